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
 * This status page reads the result as a string code. Besides success and failure it has a pending
 * state, which can query the server again.
 */
public class XOrderPayStatusActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.unbind_vc_status_tv)
    TextView unbindVcStatusTv;
    @BindView(R.id.unbind_vc_status_reason_tv)
    TextView unbindVcStatusReasonTv;
    @BindView(R.id.unbind_vc_status_back_tv)
    TextView unbindVcStatusBackTv;
    @BindView(R.id.iv_status_icon)
    ImageView ivStatusIcon;
    @BindView(R.id.tv_query)
    TextView tvQuery;

    private double price;
    private String resultMessage;

    private String patientMessageId;
    private String doctorPic;
    private ConfirmRechargeRegisterBean registerBean;

    private String paymentType;
    private String orderId;
    private String resultStatus;
    private String queryType;
    private String alipayParam;
    /**
     * 支付宝结果信息
     */
    private AlipayResultModel alipayResult = new AlipayResultModel();
    /**
     * The empty defaults make updateStatus take its fallback branch when no bean is passed in.
     */
    private String resCode = "";
    private String resMsg = "";
    /**
     * While true, the first pending result starts a query by itself. It is cleared right after
     * that query is issued.
     */
    private boolean firstCheck = true;

    @Override
    protected int getLayoutId() {
        return R.layout.x_activity_unbind_visit_card_status;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.pay_status_title));
        unbindVcStatusBackTv.setText(getString(R.string.pay_status_check_detail));

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle_login");
            if (bundle != null) {
                // The numbered keys map to paymentType, orderId, resultStatus, queryType and
                // alipayParam. These are sent in the status queries.
                paymentType = bundle.getString("confirm_order_message_one", "");
                orderId = bundle.getString("confirm_order_message_two", "");
                resultStatus = bundle.getString("confirm_order_message_three", "");
                queryType = bundle.getString("confirm_order_message_four", "");
                alipayParam = bundle.getString("confirm_order_message_five", "");
                // This replaces the default AlipayResultModel, and it becomes null when the key is
                // absent.
                alipayResult = (AlipayResultModel) bundle.getSerializable("confirm_order_message_six");

                patientMessageId = bundle.getString("pay_register_patient_message_bean_id", "");
                doctorPic = bundle.getString("doctor_schema_bean_empl_pic", "");
                price = bundle.getDouble("pay_register_price", 0.00);
                resultMessage = StringUtils.nullToEmpty(bundle.getString("pay_register_res_msg"));
                registerBean = (ConfirmRechargeRegisterBean) bundle.getSerializable("confirm_recharge_register_bean");
            }
        }

        if (registerBean != null) {
            // Only the bean's code and message drive the view. If there is no bean, both stay "".
            resCode = registerBean.getResCode();
            resMsg = registerBean.getResMsg();

            //return code '1':成功 '-2':失败 '-4':处理中
        }

        updateStatus(resCode);
    }

    /**
     * 更新支付状态 成功 失败 处理中
     */
    private void updateStatus(String status) {
        // The message is set before branching, so even unknown codes show the server text.
        unbindVcStatusTv.setText(resMsg);

        if (status.equals("1")) {
            ivStatusIcon.setImageResource(R.drawable.unbind_vc_success);
            unbindVcStatusReasonTv.setText(StringUtils.formatMoney(price));

            unbindVcStatusBackTv.setVisibility(View.VISIBLE);
            tvQuery.setVisibility(View.GONE);
            //缴费成功
        } else if (status.equals("-2")) {
            ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            unbindVcStatusReasonTv.setText(StringUtils.formatMoney(price));

            unbindVcStatusBackTv.setVisibility(View.GONE);
            tvQuery.setVisibility(View.GONE);
            //缴费失败
        } else if (status.equals("-4")) {
            ivStatusIcon.setImageResource(R.drawable.x_pay_icon);
            unbindVcStatusReasonTv.setText(StringUtils.formatMoney(price));
            // x_pay_icon is expected to be an AnimationDrawable. The isRunning check keeps
            // repeated pending updates from restarting the animation.
            AnimationDrawable drawable = (AnimationDrawable) ivStatusIcon.getDrawable();
            if (drawable != null && !drawable.isRunning()) {
                drawable.start();
            }

            unbindVcStatusBackTv.setVisibility(View.GONE);
            tvQuery.setVisibility(View.VISIBLE);
            //处理中
            if (firstCheck) {
                // queryType "1" checks a recharge and "2" checks an order. Any other value sends
                // no query.
                if (queryType.equals("1")) {
                    queryRechargeStatus();
                } else if (queryType.equals("2")) {
                    queryOrderStatus();
                }
                firstCheck = false;
            }
        } else {
            // For an unrecognised code the price line is cleared and the query and detail buttons
            // are hidden.
            ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
            unbindVcStatusReasonTv.setText("");
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            unbindVcStatusBackTv.setVisibility(View.GONE);
            tvQuery.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.unbind_vc_status_back_tv, R.id.tv_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.unbind_vc_status_back_tv:
                Bundle bundle = new Bundle();
                bundle.putSerializable("confirm_recharge_register_bean", registerBean);
                bundle.putString("pay_register_patient_message_bean_id", patientMessageId);
                bundle.putString("doctor_schema_bean_empl_pic", doctorPic);

                navigateTo(OrderRegisterDetailActivity.class, bundle);
                break;
            case R.id.tv_query:
                // A manual query uses the same queryType dispatch as the automatic one.
                if (queryType.equals("1")) {
                    queryRechargeStatus();
                } else if (queryType.equals("2")) {
                    queryOrderStatus();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        resetSession();
    }

    /**
     * The recharge query also hands alipayParam and the Alipay result to ImManager.putPayResult.
     * An exception while the parameters are built is ignored, and the request is still sent.
     */
    private void queryRechargeStatus() {
        //充值结果查询
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("account", UserSession.getInstance(this).getAccount());
            requestParams.put("paymentType", paymentType);
            requestParams.put("id", orderId);

            ImManager.getInstance().putAlipayResult(requestParams, alipayParam, alipayResult);
        } catch (Exception e) {
        }

        HttpObserver<ConfirmRechargeRegisterBean> httpObserver = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean bean) {
                // A reply that arrives after the activity began finishing does not touch the
                // views.
                if (activity.isFinishing()) return;
                if (bean != null) {
                    // A null code or message becomes "", so the equals calls in updateStatus get a
                    // non-null string.
                    resCode = bean.getResCode() == null ? "" : bean.getResCode();
                    resMsg = bean.getResMsg() == null ? "" : bean.getResMsg();

                    // The toast shows for a still-pending reply once firstCheck is false. That is
                    // already the case when the first automatic reply arrives after the query was
                    // issued.
                    if (!firstCheck) {
                        if (resCode.equals("-4")) {
                            ToastUtils.show("处理中,请稍候");
                        }
                    }

                    //return code '1':成功 '-2':失败 '-4':处理中
                    updateStatus(resCode);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        RequestObserver<ConfirmRechargeRegisterBean> requestObserver = new RequestObserver<ConfirmRechargeRegisterBean>(this, loadingDialog, httpObserver, true);
        ApiService.queryRechargeStatus(requestObserver, requestParams);
    }

    /**
     * The order query sends resultStatus as well, but no Alipay data.
     */
    private void queryOrderStatus() {
        //充值结果查询
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(this).getAccount());
        requestParams.put("paymentType", paymentType);
        requestParams.put("id", orderId);
        requestParams.put("resultStatus", resultStatus);

        HttpObserver<ConfirmRechargeRegisterBean> httpObserver = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean bean) {
                if (activity.isFinishing()) return;
                if (bean != null) {
                    resCode = bean.getResCode() == null ? "" : bean.getResCode();
                    resMsg = bean.getResMsg() == null ? "" : bean.getResMsg();

                    if (!firstCheck) {
                        if (resCode.equals("-4")) {
                            ToastUtils.show("处理中,请稍候");
                        }
                    }

                    //return code '1':成功 '-2':失败 '-4':处理中
                    updateStatus(resCode);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        RequestObserver<ConfirmRechargeRegisterBean> requestObserver = new RequestObserver<ConfirmRechargeRegisterBean>(this, loadingDialog, httpObserver, true);
        ApiService.queryOrderStatus(requestObserver, requestParams);
    }

}
