package com.hr.zdyfy.patient.medule.medical.selfpayment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.SelfPaymentResultBean;
import com.hr.zdyfy.patient.bean.XSOutpatientBillInfoBean;
import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientBillDetailActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DeviceUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows the outcome of a self-service payment, chosen by resCode. "1" is success with order
 * details. "-2" is failure with a button that closes this screen. "-4" is pending with a query
 * button. Any other value, including "", is a plain failure with no buttons.
 */
public class XSelfPaymentStatusActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.hpp_recharge_hospital_name)
    TextView hppRechargeHospitalName;
    @BindView(R.id.bind_card_card_no)
    TextView bindCardCardNo;
    @BindView(R.id.hpp_recharge_pay_type)
    TextView hppRechargePayType;
    @BindView(R.id.hpp_recharge_time)
    TextView hppRechargeTime;
    @BindView(R.id.hpp_recharge_order_no)
    TextView hppRechargeOrderNo;
    @BindView(R.id.self_payment_msg_ll)
    LinearLayout selfPaymentMsgLl;
    @BindView(R.id.to_recharge_card)
    TextView toRechargeCard;
    @BindView(R.id.iv_status_icon)
    ImageView ivStatusIcon;
    @BindView(R.id.unbind_vc_status_tv)
    TextView unbindVcStatusTv;
    @BindView(R.id.unbind_vc_status_reason_tv)
    TextView unbindVcStatusReasonTv;
    @BindView(R.id.hpp_recharge_pay_method)
    TextView hppRechargePayMethod;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_recharge_status_notice)
    TextView tv_recharge_status_notice;


    private SelfPaymentResultBean selfPaymentResult;

    /**
     * Overwritten whenever the bundle is present. getSerializable returns null when the key is
     * absent, so this instance survives only when there is no bundle.
     */
    private AlipayResultModel alipayResult = new AlipayResultModel();

    private String resultStatus;
    //参数
    private String idcardCode;
    private String paymentType;
    private String clinicCode;
    private String paymentNo;
    private String stingJson;
    /**
     * Any other value, including "", means the pending state never sends a query.
     */
    private String queryType;//1 调用 queryPayResult，2 调用 queryPayResultAgain
    private XSSelfHelpPayFeeBean feeBean;

    /**
     * Starts as "" so that, without a result bean, showStatus falls into the generic failure
     * branch and reads nothing from the bean.
     */
    private String resCode = "";
    private String resMsg = "";
    /**
     * Cleared after the first automatic query. Each "-4" answer calls showStatus again, and
     * without this flag every redraw would start another request and poll without end.
     */
    private boolean firstQuery = true;

    @Override
    protected int getLayoutId() {
        return R.layout.x_activity_self_payment_status;
    }

    @Override
    protected void initViews() {
        // The close button is made visible only when userType is 2 or more; otherwise it keeps the
        // layout's visibility.
        if (userType >= 2)
            tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.hpp_recharge_detail));
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_login");
            if (bundle != null) {
                idcardCode = bundle.getString("xq_self_payment_one", "");
                paymentType = bundle.getString("xq_self_payment_two", "");
                clinicCode = bundle.getString("xq_self_payment_three", "");
                paymentNo = bundle.getString("xq_self_payment_four", "");
                stingJson = bundle.getString("xq_self_payment_five", "");
                resultStatus = bundle.getString("xq_self_payment_six", "");
                queryType = bundle.getString("xq_self_payment_seven", "");
                alipayResult = (AlipayResultModel) bundle.getSerializable("xq_self_payment_eight");
                selfPaymentResult = (SelfPaymentResultBean) bundle.getSerializable("self_payment_result_bean");
                feeBean = (XSSelfHelpPayFeeBean) bundle.getSerializable("self_payment_doctor_bean");
                bundle.getString("pay_register_res_msg");
                bundle.getBoolean("self_payment_result_status", false);
            }
        }
        // The "1", "-2" and "-4" branches of showStatus all read selfPaymentResult. resCode
        // therefore only takes a value here when the bean is non-null.
        if (selfPaymentResult != null) {
            resCode = selfPaymentResult.getResCode();
            resMsg = selfPaymentResult.getResMsg();
        }
        showStatus(resCode);

    }

    private void showStatus(String resCode) {
        // Set before branching so every state, including the generic failure, shows the server
        // message.
        unbindVcStatusTv.setText(resMsg);
        if (resCode.equals("1")) {
            ivStatusIcon.setImageResource(R.drawable.unbind_vc_success);
            unbindVcStatusReasonTv.setText(StringUtils.nullToEmpty(selfPaymentResult.getTotCost()));
            selfPaymentMsgLl.setVisibility(View.VISIBLE);
            toRechargeCard.setVisibility(View.VISIBLE);
            toRechargeCard.setText("查看详情");
            tvQuery.setVisibility(View.GONE);

            hppRechargeHospitalName.setText(selfPaymentResult.getHospitalName());
            bindCardCardNo.setText(selfPaymentResult.getIdcardCode());
            hppRechargePayMethod.setText(selfPaymentResult.getPaymentName());
            hppRechargePayType.setText(StringUtils.getTransTypeName(selfPaymentResult.getTransType()));
            hppRechargeTime.setText(selfPaymentResult.getPaymentDate());
            hppRechargeOrderNo.setText(selfPaymentResult.getTransNo());

            String msg = selfPaymentResult.getMsg();
            tv_recharge_status_notice.setText(StringUtils.nullToEmpty(msg));
            if (TextUtils.isEmpty(msg)) {
                tv_recharge_status_notice.setVisibility(View.GONE);
            } else {
                tv_recharge_status_notice.setVisibility(View.VISIBLE);
            }

            String invoiceNo = selfPaymentResult.getInvoiceNo();
            tv_invoice.setText(StringUtils.nullToEmpty(invoiceNo));
            if (TextUtils.isEmpty(invoiceNo)) {
                ll_invoice.setVisibility(View.GONE);
            } else {
                ll_invoice.setVisibility(View.VISIBLE);
            }

        } else if (resCode.equals("-2")) {
            ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            unbindVcStatusReasonTv.setText(StringUtils.nullToEmpty(selfPaymentResult.getTotCost()));
            selfPaymentMsgLl.setVisibility(View.GONE);
            toRechargeCard.setVisibility(View.VISIBLE);
            toRechargeCard.setText("重新支付");
            tvQuery.setVisibility(View.GONE);
        } else if (resCode.equals("-4")) {
            ivStatusIcon.setImageResource(R.drawable.x_pay_icon);
            unbindVcStatusReasonTv.setText(StringUtils.nullToEmpty(selfPaymentResult.getTotCost()));
            // Assumes x_pay_icon is an animation-list drawable; any other drawable type makes this
            // cast throw. The isRunning check keeps a repeated "-4" from restarting the animation.
            AnimationDrawable anim = (AnimationDrawable) ivStatusIcon.getDrawable();
            if (anim != null && !anim.isRunning()) {
                anim.start();
            }

            selfPaymentMsgLl.setVisibility(View.GONE);
            toRechargeCard.setVisibility(View.GONE);
            tvQuery.setVisibility(View.VISIBLE);
            // Only the first pending display queries by itself; later ones wait for a tap on the
            // query button.
            if (firstQuery) {
                if (queryType.equals("1")) {
                    queryPayResult();
                } else if (queryType.equals("2")) {
                    queryPayResultAgain();
                }
                firstQuery = false;
            }

        } else {
            ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
            unbindVcStatusReasonTv.setText("");
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            selfPaymentMsgLl.setVisibility(View.GONE);
            toRechargeCard.setVisibility(View.GONE);
            tvQuery.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_query, R.id.tv_title_left, R.id.to_recharge_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left: {
                onBackPressed();
            }
            break;
            case R.id.tv_query: {
                if (queryType.equals("1")) {
                    queryPayResult();
                } else if (queryType.equals("2")) {
                    queryPayResultAgain();
                }
            }
            break;
            case R.id.tv_title_close: {
                resetSession();
            }
            break;
            case R.id.to_recharge_card: {
                // Only "1" and "-2" act here; in every other state this button is hidden.
                if (resCode.equals("1")) {
                    XSOutpatientBillInfoBean payBean = new XSOutpatientBillInfoBean();
                    payBean.setPaymentNo(selfPaymentResult.getPaymentNo());
                    payBean.setOrderStatus(selfPaymentResult.getOrderStatus());
                    payBean.setTotCost(selfPaymentResult.getTotCost());
                    payBean.setIdcardCode(selfPaymentResult.getIdcardCode());
                    payBean.setOutpatientNo(selfPaymentResult.getOutpatientNo());
                    // feeBean from the bundle must be present on this path. The date and the
                    // doctor fields come from it rather than from the result bean.
                    payBean.setReDate(feeBean.getReDate());
                    payBean.setPaymentName(selfPaymentResult.getPaymentName());
                    payBean.setPaymentDate(selfPaymentResult.getPaymentDate());
                    payBean.setRechargeType(selfPaymentResult.getRechargeType());
                    payBean.setDoctor(new XSOutpatientBillInfoBean.DoctorBean());
                    XSOutpatientBillInfoBean.DoctorBean doctorBean = payBean.getDoctor();
                    doctorBean.setEmployeeDeptname(feeBean.getDoct_dpnm());
                    doctorBean.setEmployeeName(feeBean.getDoct_name());
                    doctorBean.setEmployeeHospitalName(feeBean.getHospitalName());
                    doctorBean.setEmplPic(feeBean.getEmplPic());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("outpatient_bill_bill_detail_info_bean", payBean);
                    navigateTo(XSOutpatientBillDetailActivity.class, bundle);
                } else if (resCode.equals("-2")) {
                    // Finishing returns to the previous screen so the payment can be started
                    // again.
                    finish();
                }

            }
            break;
        }
    }

    /**
     * Back, from the hardware key or the title bar, always goes through resetSession instead of
     * the default finish.
     */
    @Override
    public void onBackPressed() {
        resetSession();
    }

    /**
     * 查询结果
     */
    private void queryPayResult() {
        RequestParams params = new RequestParams();

        // Any exception while filling params is dropped, and the request is still sent with the
        // params put so far.
        try {
            params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
            params.put("idcardCode", idcardCode);
            params.put("paymentType", paymentType);
            params.put("deviceNo", DeviceUtils.getDeviceNo());
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("clinicCode", clinicCode);
            params.put("paymentNo", paymentNo);
            params.put("stingJson", stingJson);

            // The result status goes in through ImManager together with alipayResult. It is not
            // sent as a plain resultStatus param as queryPayResultAgain does.
            ImManager.getInstance().putAlipayResult(params, resultStatus, alipayResult);

        } catch (Exception E) {

        }
        HttpObserver<SelfPaymentResultBean> observer = new HttpObserver<SelfPaymentResultBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Both query methods store into the same field, so a later request replaces the
                // reference to an earlier one.
                XSelfPaymentStatusActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(SelfPaymentResultBean selfPaymentResult) {

                // A response arriving after the screen started finishing is ignored, so no views
                // are touched.
                if (XSelfPaymentStatusActivity.this.activity.isFinishing()) {
                    return;
                }
                if (selfPaymentResult != null) {
                    XSelfPaymentStatusActivity.this.selfPaymentResult = selfPaymentResult;
                    // A null code or message becomes "" so showStatus can call equals. An empty
                    // code then shows the generic failure.
                    resCode = selfPaymentResult.getResCode() == null ? "" : selfPaymentResult.getResCode();
                    resMsg = selfPaymentResult.getResMsg() == null ? "" : selfPaymentResult.getResMsg();

                    // Tells the user the payment is still pending; skipped while firstQuery is
                    // still true.
                    if (!firstQuery && resCode.equals("-4")) {
                        ToastUtils.show("处理中,请稍候");
                    }
                    showStatus(resCode);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.queryPayResult(new RequestObserver<>(this, loadingDialog, observer, true), params);
    }

    /**
     * 查询结果二次
     */
    private void queryPayResultAgain() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idcardCode);
        params.put("paymentType", paymentType);
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("clinicCode", clinicCode);
        params.put("paymentNo", paymentNo);
        params.put("stingJson", stingJson);
        // Sent as a plain param here, with no ImManager step, and params building is not guarded
        // by a try.
        params.put("resultStatus", resultStatus);

        HttpObserver<SelfPaymentResultBean> observer = new HttpObserver<SelfPaymentResultBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                XSelfPaymentStatusActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(SelfPaymentResultBean selfPaymentResult) {

                if (XSelfPaymentStatusActivity.this.activity.isFinishing()) {
                    return;
                }
                if (selfPaymentResult != null) {
                    XSelfPaymentStatusActivity.this.selfPaymentResult = selfPaymentResult;
                    resCode = selfPaymentResult.getResCode() == null ? "" : selfPaymentResult.getResCode();
                    resMsg = selfPaymentResult.getResMsg() == null ? "" : selfPaymentResult.getResMsg();

                    if (!firstQuery && resCode.equals("-4")) {
                        ToastUtils.show("处理中,请稍候");
                    }
                    showStatus(resCode);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.queryPayResultAgain(new RequestObserver<>(this, loadingDialog, observer, true), params);
    }

}
