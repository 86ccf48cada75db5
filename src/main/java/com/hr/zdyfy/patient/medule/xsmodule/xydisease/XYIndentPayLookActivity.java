package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XYIndentParticularsBean;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付订单
 */
public class XYIndentPayLookActivity extends BaseActivity {
    /**
     * These fields are assigned by XYIndentPayLookActivity_ViewBinding and set back to null by its
     * unbind. That is why the view-state helpers below check each one for null before use.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_send_fee)
    TextView tvSendFee;
    @BindView(R.id.rl_send_fee)
    RelativeLayout rlSendFee;

    /**
     * detailList is handed to the adapter in initViews. After that it is only cleared and refilled
     * in place, never reassigned.
     */
    private ArrayList<XYIndentParticularsBean.DetailListBean> detailList;
    private XYIndentDiseaseInfoAdapter detailAdapter;
    public LoadingDialog loadingDialog16;

    private String ordersCode;
    private String payType;
    /**
     * Running sum of printNum × medicalNum over the detail rows. It starts at 0.
     */
    private Integer totalPages;//总页数
    /**
     * Non-null defaults. ordersCode and payType are replaced in initViews by the intent extras.
     */
    public XYIndentPayLookActivity() {
        detailList = new ArrayList<>();
        ordersCode = "";
        payType = "";
        totalPages = 0;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("支付订单");
        // The right title view starts hidden. Its click case still reloads the page if it is ever
        // shown.
        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        ordersCode = getIntent().getStringExtra("xy_disease_send_list_five");
        payType = getIntent().getStringExtra("xy_disease_send_list_eight");

        // The dialog's action listener does nothing.
        loadingDialog16 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {

            }
        });
        detailAdapter = new XYIndentDiseaseInfoAdapter(activity, detailList);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(detailAdapter);
        // Loading always starts with the per-page price. The order detail is requested only after
        // that reply has the expected shape.
        loadPagePrice();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right, R.id.tv_net_error, R.id
            .tv_pay})
    public void onClick(View view) {
        // tv_net_error and tv_title_right share a case, so both retry from the price step.
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_net_error:
            case R.id.tv_title_right:
                loadPagePrice();
                break;
            case R.id.tv_pay:
                // "0" opens XYIndentPayActivity with the order code under
                // "xy_indent_pay_look_one". "1" opens XYIndentPaySendActivity under
                // "xy_pay_result_five". Any other value does nothing.
                if (payType.equals("0")) {
                    //去支付
                    Intent intent = new Intent(activity, XYIndentPayActivity.class);
                    intent.putExtra("xy_indent_pay_look_one", ordersCode);
                    startActivity(intent);
                } else if (payType.equals("1")) {
                    //支付发药
                    Intent intent = new Intent(activity, XYIndentPaySendActivity.class);
                    intent.putExtra("xy_pay_result_five", ordersCode);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 查询订单详细信息
     */
    private void loadOrderDetail() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("ordersCode", ordersCode);

        // onStart stores the subscription in the activity's disposable field. The price request
        // writes the same field, so the latest request replaces the earlier one.
        HttpObserver<XYIndentParticularsBean> detailParse = new HttpObserver<XYIndentParticularsBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                if (!loadingDialog16.isShowing()) {
                    loadingDialog16.show();
                }
                XYIndentPayLookActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XYIndentParticularsBean bean) {
                // Replies that arrive while the activity is finishing are ignored, so no views are
                // touched.
                if (activity.isFinishing()) return;
                if (bean != null) {
                    List<XYIndentParticularsBean.DetailListBean> temp = bean.getDetailList();
                    // A null or empty detail list keeps the previous rows and page count.
                    if (temp != null && temp.size() > 0) {
                        detailList.clear();
                        detailList.addAll(temp);
                        detailAdapter.notifyDataSetChanged();

                        for (int i = 0; i < temp.size(); i++) {
                            // Missing counts count as 0. Example: rows (2, 3) and (null, 5) add
                            // 2×3 + 0×5 = 6, shown as "6页". Each successful load adds to
                            // totalPages; it is not reset here.
                            Integer printNum = temp.get(i).getPrintNum() == null ? 0 : temp.get(i).getPrintNum();
                            Integer medicalNum = temp.get(i).getMedicalNum() == null ? 0 : temp.get(i).getMedicalNum();
                            Integer multiply = printNum * medicalNum;
                            totalPages += multiply;
                        }
                        tvFour.setText(String.valueOf(totalPages) + "页");
                    }
                    XYIndentParticularsBean.OrdersVoBean ordersVoBean = bean.getOrdersVo();
                    if (ordersVoBean != null) {
                        String ordersCode = ordersVoBean.getOrdersCode() == null ? "" : ordersVoBean.getOrdersCode();
                        String patientName = ordersVoBean.getPatientName() == null ? "" : ordersVoBean.getPatientName();
                        String patientIdno = ordersVoBean.getPatientIdno() == null ? "" : ordersVoBean.getPatientIdno();
                        String proxyName = ordersVoBean.getProxyName() == null ? "" : ordersVoBean.getProxyName();
                        String proxyIdno = ordersVoBean.getProxyIdno() == null ? "" : ordersVoBean.getProxyIdno();
                    }
                    XYIndentParticularsBean.IndentVoBean indentVoBean = bean.getIndentVo();
                    if (indentVoBean != null) {
                        String invoiceFlagName = indentVoBean.getInvoiceFlagName() == null ? "" : indentVoBean.getInvoiceFlagName();
                        String usedTypeName = indentVoBean.getUsedTypeName() == null ? "" : indentVoBean.getUsedTypeName();
                        Double printCost = indentVoBean.getPrintCost() == null ? 0.00 : indentVoBean.getPrintCost();
                        // A missing sendType defaults to 2, which takes the non-zero branch below.
                        Integer sendType = indentVoBean.getSendType() == null ? 2 : indentVoBean.getSendType();//发送方式
                        Double sendCost = indentVoBean.getSendCost() == null ? 0.00 : indentVoBean.getSendCost();
                        String sendCostrmAfter1 = StringUtils.formatMoney(sendCost);
                        tvSendFee.setText(sendCostrmAfter1);
                        tvTwo.setText(invoiceFlagName);
                        tvThree.setText(usedTypeName);
                        String printCostAfter1 = StringUtils.formatMoney(printCost);
                        tvSix.setText(printCostAfter1);
                        // sendType 0 shows llOne and the delivery fee row. Any other value shows
                        // llTwo and hides the fee.
                        if (sendType == 0) {
                            llOne.setVisibility(View.VISIBLE);
                            llTwo.setVisibility(View.GONE);
                            rlSendFee.setVisibility(View.VISIBLE);
                        } else {
                            llOne.setVisibility(View.GONE);
                            llTwo.setVisibility(View.VISIBLE);
                            rlSendFee.setVisibility(View.GONE);
                        }
                    }
                    XYIndentParticularsBean.OtherVoBean otherVoBean = bean.getOtherVo();
                    if (otherVoBean != null) {
                        String sendersAddress = otherVoBean.getSendersAddress() == null ? "" : otherVoBean.getSendersAddress();
                    }

                    XYIndentParticularsBean.PatientVoBean patientVoBean = bean.getPatientVo();
                    if (patientVoBean != null) {
                        String receiver = patientVoBean.getReceiver() == null ? "" : patientVoBean.getReceiver();
                        String telephone = patientVoBean.getTelephone() == null ? "" : patientVoBean.getTelephone();
                        String addressDistrict = patientVoBean.getAddressDistrict() == null ? "" : patientVoBean.getAddressDistrict();
                        String addressDetail = patientVoBean.getAddressDetail() == null ? "" : patientVoBean.getAddressDetail();

                        // The name and phone are masked before display. The address is district
                        // and detail joined by one space, so both empty gives " ".
                        tvName.setText(PrivacyUtils.maskName(receiver));
                        tvPhone.setText(PrivacyUtils.maskPhone(telephone));
                        String result = addressDistrict + " " + addressDetail;
                        tvAddress.setText(result);
                    }
                    // Any non-null bean hides the overlay, even when every part is null. A null
                    // bean shows the empty state.
                    hideStateViews();
                } else {
                    showDataEmpty();
                }
                // The dialog is dismissed on both branches.
                loadingDialog16.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                String message = e.getMessage();
                // The net-error view is clickable, and its click retries from the price step.
                showNetError();
                loadingDialog16.dismiss();
            }
        };
        ApiService.getIndentParticulars(new RequestObserver<XYIndentParticularsBean>(XYIndentPayLookActivity.this,
                loadingDialog, detailParse, false), params);
    }

    /**
     * 查询每页费用
     */
    private void loadPagePrice() {
        // Shows the overlay with both messages hidden while the price is loading.
        showLoadingState();

        RequestParams paramsTwo = new RequestParams();
        paramsTwo.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        paramsTwo.put("reminderCode", "medicalPerPagePrice");

        HttpObserver<String> tipParse = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                if (!loadingDialog16.isShowing()) {
                    loadingDialog16.show();
                }
                XYIndentPayLookActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(String o) {
                if (activity.isFinishing()) return;
                // The reply must be "<price>###<label>" with exactly two parts. Trailing empty
                // parts are dropped by split, so "5###" gives one part and is rejected. Other
                // shapes stop here without requesting the order detail.
                if (o != null && !TextUtils.isEmpty(o) && o.contains("###")) {
                    String[] split = o.split("###");
                    if (split.length == 2) {
                        String page = split[0] == null ? "" : split[0];
                        String pageName = split[1] == null ? "" : split[1];
                        tvOne.setText(pageName);
                        // An unparsable price leaves tvFive unchanged, but the order detail is
                        // still loaded.
                        try {
                            Double aDouble = Double.parseDouble(page);
                            String pageAfter = StringUtils.formatMoney(aDouble);
                            tvFive.setText(pageAfter);
                        } catch (Exception e) {
                        }
                        loadOrderDetail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                String message = e.getMessage();
                showNetError();
                loadingDialog16.dismiss();
            }
        };
        ApiService.queryReminder(new RequestObserver<String>(XYIndentPayLookActivity.this, loadingDialog,
                tipParse, false), paramsTwo);
    }

    /**
     * 查询失败时
     */
    private void showNetError() {
        // Overlay shown with only the net-error message visible.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询无数据时
     */
    private void showDataEmpty() {
        // Overlay shown with only the empty-data message visible.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * 查询结束时
     */
    private void hideStateViews() {
        // Hides the overlay and both messages once data has been shown.
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * 查询中
     */
    private void showLoadingState() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binding requires, or binding throws.
        return R.layout.xy_activity_indent_pay_look;
    }
}
