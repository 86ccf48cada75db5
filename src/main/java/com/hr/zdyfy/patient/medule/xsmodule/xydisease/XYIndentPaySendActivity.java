package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XYIndentParticularsBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 描述:邮寄信息
 */

public class XYIndentPaySendActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private String ordersCode = "";
    private Double sendCost = 0.00;

    @Override
    protected int getLayoutId() {
        return R.layout.xy_activity_indent_pay_send;
    }

    @Override
    protected void initViews() {
        // Only users whose userType is 2 or higher get the close button. resetSession is reached
        // only through it.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent counIntent = getIntent();
        // getStringExtra returns null when the extra is absent, replacing the "" default. That
        // null is then sent as ordersCode in both requests.
        ordersCode = counIntent.getStringExtra("xy_pay_result_five");
        initTitle();
    }

    private void initTitle() {
        tvTitleCenter.setText("运费支付");
        loadOrderDetail();
    }

    /**
     * The tv_net_error case lets the error overlay act as a retry button that reloads the order
     * detail.
     */
    @OnClick({R.id.ll_pay, R.id.tv_title_close, R.id.tv_title_left, R.id.tv_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay:
                payOrder();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_net_error:
                loadOrderDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the recipient, courier and freight fields, then sets the overlay state. Data shows the
     * content, a null body shows the empty view, and an error shows the retry view.
     */
    private void loadOrderDetail() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("ordersCode", ordersCode);
        HttpObserver<XYIndentParticularsBean> httpObserver = new HttpObserver<XYIndentParticularsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYIndentParticularsBean xyIndentParticularsBean) {
                // No views are touched once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                if (xyIndentParticularsBean != null) {
                    xyIndentParticularsBean.getDetailList();
                    xyIndentParticularsBean.getOrdersVo();
                    XYIndentParticularsBean.IndentVoBean indentVoBean = xyIndentParticularsBean.getIndentVo();//订单数据
                    if (indentVoBean != null) {
                        // A missing send cost counts as 0.00. The same value is later passed to
                        // the result screen, so paying before this load succeeds reports 0.00.
                        sendCost = indentVoBean.getSendCost() == null ? 0.00 : indentVoBean.getSendCost().doubleValue();//运费
                        // Both views show the same cost, one through formatMoney and one through
                        // formatPrice.
                        tvTwo.setText(StringUtils.formatMoney(sendCost));
                        tvPrice.setText(StringUtils.formatMoney(sendCost));
                    }
                    XYIndentParticularsBean.OtherVoBean otherVoBean = xyIndentParticularsBean.getOtherVo();
                    if (otherVoBean != null) {
                        String delivery = otherVoBean.getDelivery() == null ? "" : otherVoBean.getDelivery();//配送公司
                        tvSend.setText(delivery);
                    }
                    XYIndentParticularsBean.PatientVoBean patientVoBean = xyIndentParticularsBean.getPatientVo();
                    if (patientVoBean != null) {
                        String receiver = patientVoBean.getReceiver() == null ? "" : patientVoBean.getReceiver();//收件人
                        String telephone = patientVoBean.getTelephone() == null ? "" : patientVoBean.getTelephone();//联系电话
                        String addressDistrict = patientVoBean.getAddressDistrict() == null ? "" : patientVoBean.getAddressDistrict();//地址+区域
                        String addressDetail = patientVoBean.getAddressDetail() == null ? "" : patientVoBean.getAddressDetail();//详细地址
                        // Name and phone are masked before display. The raw values are never shown
                        // here.
                        tvName.setText(PrivacyUtils.maskName(receiver));
                        tvPhone.setText(PrivacyUtils.maskPhone(telephone));
                        // When both address parts are empty this shows a single space.
                        tvAddress.setText(addressDistrict + " " + addressDetail);
                    }
                    hideStateViews();
                } else {
                    showDataEmpty();
                }

            }


            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                showNetError();
                e.getMessage();
            }
        };
        ApiService.getIndentParticulars(new RequestObserver<>(XYIndentPaySendActivity.this, loadingDialog, httpObserver), params);
    }

    /**
     * Success and error both open XYPayResultActivity, with "1" and "2" marking the outcome. A
     * null success body opens nothing.
     */
    private void payOrder() {
        RequestParams params = new RequestParams();
        params.put("ordersCode", ordersCode);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean xsmineBean) {
                if (activity.isFinishing()) {
                    return;
                }
                if (xsmineBean != null) {
                    Intent intent = new Intent(XYIndentPaySendActivity.this.activity, XYPayResultActivity.class);
                    intent.putExtra("xy_pay_result_one", "1");
                    intent.putExtra("xy_pay_result_two", ordersCode);
                    intent.putExtra("xy_pay_result_three", sendCost);
                    // 3 is passed under xy_pay_result_four in both branches.
                    intent.putExtra("xy_pay_result_four", 3);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(XYIndentPaySendActivity.this.activity, XYPayResultActivity.class);
                intent.putExtra("xy_pay_result_one", "2");
                intent.putExtra("xy_pay_result_two", ordersCode);
                intent.putExtra("xy_pay_result_three", sendCost);
                intent.putExtra("xy_pay_result_four", 3);
                startActivity(intent);
            }
        };
        // This request gets its own new LoadingDialog rather than the shared loadingDialog used by
        // loadOrderDetail.
        ApiService.paySendCost(new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }

    /**
     * Shows the overlay with only the net-error view, which is clickable for retry.
     */
    private void showNetError() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the overlay with only the empty-data view. There is no retry from this state.
     */
    private void showDataEmpty() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.VISIBLE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
    }

    /**
     * Hides the whole overlay so the loaded content is visible.
     */
    private void hideStateViews() {
        if (fl != null) fl.setVisibility(View.GONE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
    }
}
