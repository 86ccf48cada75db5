package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.ConfirmRechargeRegisterBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows the outcome of a today-registration payment; the result code drives every part of the
 * screen, and "-4" (processing) lets the user query the status again.
 */
public class XTodayPayStatusActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.unbind_vc_status_tv)
    TextView unbindVcStatusTv;//状态标题
    @BindView(R.id.unbind_vc_status_reason_tv)
    TextView unbindVcStatusReasonTv;//状态描述
    @BindView(R.id.unbind_vc_status_back_tv)
    TextView unbindVcStatusBackTv;//查看详情
    @BindView(R.id.iv_status_icon)
    ImageView ivStatusIcon;//状态icon
    @BindView(R.id.tv_query)
    TextView tvQuery;//查询


    private String paymentType;
    private String orderId;
    private AlipayResultModel alipayResult = new AlipayResultModel();
    private String paymentSerial;
    /**
     * Starts as "" so the equals checks in updateStatusView run even when no bean was passed; ""
     * falls into the failure branch.
     */
    private String resCode = "";
    private String resMsg = "";
    //查询方式：1或2
    private String queryType;
    private String resultStatus;
    private ConfirmRechargeRegisterBean rechargeRegisterBean;
    /**
     * Only the first "-4" result starts a query on its own; later ones wait for the user to tap
     * tvQuery.
     */
    private boolean firstCheck = true;//首次查询
    private String patientMessageBeanId;
    private double price;
    private String resultMsg;
    private String doctorEmplPic;


    @Override
    protected int getLayoutId() {
        return R.layout.x_activity_unbind_visit_card_status;
    }

    @Override
    protected void initViews() {
        // The close button appears only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.pay_status_title));
        unbindVcStatusBackTv.setText(getString(R.string.pay_status_check_detail));

        Intent intent = getIntent();
        if (intent != null) {
            // These keys must match the ones the sender puts in the bundle. Missing strings become
            // "", a missing price becomes 0, and a missing serializable becomes null.
            Bundle bundle = intent.getBundleExtra("bundle_login");
            if (bundle != null) {
                paymentType = bundle.getString("today_confirm_order_payment_one", "");
                orderId = bundle.getString("today_confirm_order_payment_two", "");
                resultStatus = bundle.getString("today_confirm_order_payment_three", "");
                queryType = bundle.getString("today_confirm_order_payment_four", "");
                paymentSerial = bundle.getString("today_confirm_order_payment_five", "");
                alipayResult = (AlipayResultModel) bundle.getSerializable("today_confirm_order_payment_six");
                patientMessageBeanId = bundle.getString("pay_register_patient_message_bean_id", "");
                doctorEmplPic = bundle.getString("doctor_schema_bean_empl_pic", "");
                price = bundle.getDouble("pay_register_price", 0);
                resultMsg = StringUtils.nullToEmpty(bundle.getString("pay_register_res_msg"));
                rechargeRegisterBean = (ConfirmRechargeRegisterBean) bundle.getSerializable("confirm_recharge_register_bean");
            }
        }

        if (rechargeRegisterBean != null) {
            resCode = rechargeRegisterBean.getResCode();
            resMsg = rechargeRegisterBean.getResMsg();
        }
        // Without a bean, resCode is "" and the failure view is shown.
        updateStatusView(resCode);
    }

    /**
     * 根据结果码刷新状态界面
     */
    private void updateStatusView(String resCode) {
        // resMsg is the title in every branch. Only "1", "-2" and "-4" are known codes; any other
        // code, including "", shows a failure with no reason text.
        unbindVcStatusTv.setText(resMsg);
        if (resCode.equals("1")) {//成功
            ivStatusIcon.setImageResource(R.drawable.unbind_vc_success);
            unbindVcStatusReasonTv.setText(StringUtils.formatMoney(price));
            unbindVcStatusBackTv.setVisibility(View.VISIBLE);
            tvQuery.setVisibility(View.GONE);//查询按钮
        } else if (resCode.equals("-2")) {
            ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            unbindVcStatusReasonTv.setText(StringUtils.formatMoney(price));
            unbindVcStatusBackTv.setVisibility(View.GONE);
            tvQuery.setVisibility(View.GONE);//查询按钮
        } else if (resCode.equals("-4")) {//处理中
            ivStatusIcon.setImageResource(R.drawable.x_pay_icon);
            unbindVcStatusReasonTv.setText(StringUtils.formatMoney(price));
            // This cast works only while x_pay_icon is an AnimationDrawable. The isRunning check
            // keeps repeated "-4" results from restarting the animation.
            AnimationDrawable animationDrawable = (AnimationDrawable) ivStatusIcon.getDrawable();
            if (animationDrawable != null && !animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            unbindVcStatusBackTv.setVisibility(View.GONE);
            tvQuery.setVisibility(View.VISIBLE);
            // If queryType is neither "1" nor "2", no query is sent, yet firstCheck is still
            // cleared.
            if (firstCheck) {
                if (queryType.equals("1")) {
                    queryPayStatus();
                } else if (queryType.equals("2")) {
                    queryPayStatusSecond();
                }
                firstCheck = false;
            }
        } else {
            ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
            unbindVcStatusReasonTv.setText("");
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            unbindVcStatusBackTv.setVisibility(View.GONE);
            tvQuery.setVisibility(View.GONE);//查询按钮
        }
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.unbind_vc_status_back_tv, R.id.tv_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.tv_title_close:
                // The back key (see onBackPressed) takes this same path.
                resetSession();
                break;
            case R.id.unbind_vc_status_back_tv:
                // The details screen receives the same keys this screen was started with.
                Bundle bundle = new Bundle();
                bundle.putSerializable("confirm_recharge_register_bean", rechargeRegisterBean);
                bundle.putString("pay_register_patient_message_bean_id", patientMessageBeanId);
                bundle.putString("doctor_schema_bean_empl_pic", doctorEmplPic);
                navigateTo(OrderRegisterDetailActivity.class, bundle);
                break;
            case R.id.tv_query://查询
                if (queryType.equals("1")) {
                    queryPayStatus();
                } else if (queryType.equals("2")) {
                    queryPayStatusSecond();
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        resetSession();
    }


    private void queryPayStatus() {
        RequestParams params = new RequestParams();
        // Any exception is swallowed here, so the request is still sent with whatever params were
        // added before it.
        try {
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("paymentType", paymentType);
            params.put("id", orderId);
            ImManager.getInstance().putAlipayResult(params, paymentSerial, alipayResult);
        } catch (Exception e) {
        }
        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean registerBean) {
                // Once the activity is finishing, results are dropped so no views are touched.
                if (activity.isFinishing()) return;
                if (null != registerBean) {
                    // A null code or message is mapped to "", so a bean without a code shows the
                    // failure view.
                    resCode = registerBean.getResCode() == null ? "" : registerBean.getResCode();
                    resMsg = registerBean.getResMsg() == null ? "" : registerBean.getResMsg();
                    // The toast appears only when the result is still "-4" and firstCheck is
                    // already false.
                    if (!firstCheck && resCode.equals("-4")) {
                        ToastUtils.show("处理中,请稍候");
                    }
                    // Because firstCheck is false by now, a "-4" here does not start another
                    // query.
                    updateStatusView(resCode);
                }
            }

            // On errors the current view is left as it is.
            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.queryPayStatus(new RequestObserver<>(this, loadingDialog, observer, true), params);
    }

    /**
     * The type "2" query sends resultStatus instead of the Alipay result and calls queryPayResult.
     */
    private void queryPayStatusSecond() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("paymentType", paymentType);
        params.put("id", orderId);
        params.put("resultStatus", resultStatus);
        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean registerBean) {
                if (activity.isFinishing()) return;
                if (null != registerBean) {
                    resCode = registerBean.getResCode() == null ? "" : registerBean.getResCode();
                    resMsg = registerBean.getResMsg() == null ? "" : registerBean.getResMsg();
                    if (!firstCheck && resCode.equals("-4")) {
                        ToastUtils.show("处理中,请稍候");
                    }
                    updateStatusView(resCode);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.queryPayResult(new RequestObserver<>(this, loadingDialog, observer, true), params);
    }
}
