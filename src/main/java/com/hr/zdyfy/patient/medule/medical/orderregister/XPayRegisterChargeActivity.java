package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.pay.AlipayHelper;
import com.hr.zdyfy.patient.pay.wechat.WxPayHelper;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.CommonResponseResMsg;
import com.hr.zdyfy.patient.bean.ConfirmRechargeRegisterBean;
import com.hr.zdyfy.patient.bean.ConfirmRegisterBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.medule.mine.quick.pending_payment.HPendingPaymentActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ActivityStack;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 支付充值界面
 */
public class XPayRegisterChargeActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.com_doctor_pic_civ)
    RoundRectImageView comDoctorPicCiv;
    @BindView(R.id.com_doctor_name_tv)
    TextView comDoctorNameTv;
    @BindView(R.id.com_doctor_department_tv)
    TextView comDoctorDepartmentTv;
    @BindView(R.id.com_doctor_position_tv)
    TextView comDoctorPositionTv;
    @BindView(R.id.com_doctor_hospital_tv)
    TextView comDoctorHospitalTv;
    @BindView(R.id.confirm_order_patient)
    HorizontalTwoItemLayout confirmOrderPatient;//就诊人
    @BindView(R.id.confirm_id_card_code)
    HorizontalTwoItemLayout confirmIdCardCode;//就诊人身份证
    @BindView(R.id.confirm_order_department_colon)
    HorizontalTwoItemLayout confirmOrderDepartmentColon;//挂号科室
    @BindView(R.id.confirm_order_time_colon)
    HorizontalTwoItemLayout confirmOrderTimeColon;
    @BindView(R.id.confirm_order_charge_colon)
    HorizontalTwoItemLayout confirmOrderChargeColon;//应付金额

    @BindView(R.id.oc_recharge_num)
    TextView ocRechargeNum;
    @BindView(R.id.oc_recharge_count_down)
    TextView ocRechargeCountDown;
    @BindView(R.id.oc_payment_ll)
    LinearLayout ocPaymentLl;

    private SelectPaymentMethodFragment paymentFragment;//选择支付方式页面
    private CountDownTimer countDownTimer;//倒计时
    private String paymentType;//支付方式
    private boolean paymentExpired=false;//支付是否过期
    private RegisterPatientMessageBean patientMessage;
    
    private RegisterRecordBean registerRecord;

    private String patientMessageId;
    private String idCardCode;
    private String doctorPicUrl;
    private String registerId;
    private String preregisterNo;
    private double totalCost;
    private AlipayResultModel alipayResult = new AlipayResultModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_register_charge;
    }

    @Override
    protected void initViews() {
        //初始化title
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.pay_order));
        loadOrderInfo();

        addPaymentMethodFragment();
        //初始化支付中
        createPayTreatingView();
    }

    private void addPaymentMethodFragment() {
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.select_payment_method_container, paymentFragment)
                .commit();
    }


    /**
     * 加载界面数据
     */
    private void loadOrderInfo() {
        // The launching intent must carry a "bundle_login" bundle. Without it this line throws
        // before any view is filled.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle_login");
        doctorPicUrl = bundleExtra.getString("doctor_schema_bean_empl_pic");
        //默认加载挂号
        ConfirmRegisterBean confirmRegisterBean = (ConfirmRegisterBean) bundleExtra.getSerializable("confirm_register_bean");
        // This reads the same bundle as above. A missing patient message bean throws at getId
        // below, in both the registration and pending modes.
        patientMessage = (RegisterPatientMessageBean) getIntent()
                .getBundleExtra("bundle_login")
                .getSerializable("order_register_patient_message_bean");
        patientMessageId = patientMessage.getId();//就诊人ID

        String emplName, gradeName, hospitalName, patient, deptName, deptClassifyName, payTime, validDate;
        // There are two entry modes. A ConfirmRegisterBean means a fresh registration. Otherwise a
        // RegisterRecordBean is expected, which is the pending-payment path.
        if (confirmRegisterBean != null) {//挂号充值订单界面
            preregisterNo = confirmRegisterBean.getPreregisterNo();
            registerId = confirmRegisterBean.getId();
            emplName = confirmRegisterBean.getRegisterEmplName();
            deptName = confirmRegisterBean.getRegisterDeptName();
            gradeName = confirmRegisterBean.getGradeName();
            hospitalName = confirmRegisterBean.getHospitalName();
            patient = confirmRegisterBean.getPatientName();
            idCardCode = confirmRegisterBean.getIdcardCode();
            confirmRegisterBean.getRegisterDate();
            payTime = confirmRegisterBean.getReDate();
            totalCost = confirmRegisterBean.getTotalCost();//总费用
            deptClassifyName = confirmRegisterBean.getDeptClassifyName();
            validDate = confirmRegisterBean.getValidDate();
            
        } else {//待支付加载
            registerRecord = (RegisterRecordBean) bundleExtra.getSerializable("register_record_bean");
            // With neither bean present, the views stay empty and no countdown starts, so
            // paymentExpired stays false.
            if (registerRecord == null) {
                return;
            }
            // In pending mode the record's own picture URL replaces the one passed in the bundle.
            doctorPicUrl=registerRecord.getEmplPic();
            preregisterNo = registerRecord.getPreregisterNo();
            registerId = registerRecord.getId();
            emplName = registerRecord.getRegisterEmplName();
            deptName = registerRecord.getRegisterDeptName();
            gradeName = registerRecord.getGradeName();
            hospitalName = registerRecord.getHospitalName();
            patient = registerRecord.getPatientName();
            idCardCode = registerRecord.getIdcardCode();
            registerRecord.getRegisterDate();
            payTime = registerRecord.getReDate();
            totalCost = registerRecord.getTotalCost();//总费用
            deptClassifyName = registerRecord.getDeptClassifyName();
            validDate = registerRecord.getValidDate();
            
        }
        comDoctorNameTv.setText(emplName);
        ImageLoader2.loadImage(this, doctorPicUrl, comDoctorPicCiv);
        comDoctorDepartmentTv.setText(deptClassifyName);
        comDoctorPositionTv.setText(gradeName);
        comDoctorHospitalTv.setText(hospitalName);
        confirmOrderPatient.setMessage(PrivacyUtils.maskName(patient));
        confirmIdCardCode.setMessage(idCardCode);
        confirmOrderDepartmentColon.setMessage(deptName);
        confirmOrderTimeColon.setMessage(payTime);
        confirmOrderChargeColon.setMessageTextColor(StringUtils.formatMoney(totalCost), getResources().getColor(R.color.paymentColor));
        //充值部分
        ocRechargeNum.setText(StringUtils.formatMoney(totalCost));
        // Remaining time is validDate minus now. For example, a deadline 125000 ms ahead starts at
        // "02:05". A deadline already past gives zero or a negative duration, and
        // CountDownTimer.start() then calls onFinish at once, so the order shows as expired
        // immediately.
        startCountDown(DateUtils.parseTime(validDate) - DateUtils.currentTimeMillis());
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left,R.id.oc_payment_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left://返回
                // If the pending-payment list is still on the stack, finishing returns to it.
                // Otherwise the session is reset, which closes all screens.
                if (ActivityStack.getInstance().contains(HPendingPaymentActivity.class.getSimpleName())) {
                    finish();
                } else {
                    resetSession();
                }
                break;
            case R.id.tv_title_close://关闭
                resetSession();//关闭所有界面
                break;
            case R.id.oc_payment_ll:
                // Expiry is checked before the payment method is read, so no request is sent after
                // the countdown ends.
                if(paymentExpired){
                    ToastUtils.show("支付超时,请重新挂号");
                    return;
                }
                paymentType = paymentFragment.getSelectedMethod();
                if (TextUtils.isEmpty(paymentType)){
                    return;
                }
                // Method "4" goes through password validation first. The payment request is only
                // sent from onActivityResult with request code 1487 and RESULT_OK.
                if ("4".equals(paymentType)) {//验证密码后支付
                    Intent intent = new Intent(activity, ValidateNumPswActivity.class);
                    intent.putExtra("id_card_code",idCardCode);
                    startActivityForResult(intent, 1487);
                } else if ("2".equals(paymentType) || "1".equals(paymentType)){//支付宝支付 || 微信支付
                    requestPayment();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case 1487://密码验证通过
                    requestRechargeConfirm();
                    break;
            }
    }

    /**
     * 密码验证后充值确认
     */
    private void requestRechargeConfirm() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("paymentType", paymentType);
        params.put("id", registerId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        final HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Only this confirm request stores its disposable in the shared activity field.
                // The other requests leave it untouched.
                XPayRegisterChargeActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(final ConfirmRechargeRegisterBean o) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("confirm_recharge_register_bean", o);
                bundle.putString("pay_register_patient_message_bean_id",patientMessageId);
                bundle.putString("doctor_schema_bean_empl_pic",doctorPicUrl);
                navigateTo(OrderRegisterDetailActivity.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.payRegisterOrder(new RequestObserver<>(this, loadingDialog, observer), params);
    }
    /**
     * 挂号充值确认 -- 调起支付宝或微信支付
     */
    private void requestPayment(){
        // The in-progress view is shown before the request. Both onSuccess and onError hide it,
        // unless the activity is already destroyed.
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("paymentType", paymentType);
        params.put("id", registerId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        final HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSuccess(ConfirmRechargeRegisterBean o) {
                // These callbacks can arrive after the activity is destroyed. They return early so
                // no view or navigation is touched.
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                if(o!=null){
                    if (TextUtils.equals("2", paymentType)) {//支付宝支付
                        // Alipay gets the order string after formatMoney-style formatting by
                        // StringUtils.formatOrderString. WeChat below receives it unchanged.
                        AlipayHelper.getInstance().pay(activity, StringUtils.nullToEmpty(o.getOrderString()), new Pair<String, AlipayResultModel>() {
                            @Override
                            public void onResult(String resultStatus, AlipayResultModel extraObj) {
                                handleAlipayResult(resultStatus,extraObj);
                            }
                        });
                    }else if (TextUtils.equals("1", paymentType)){//微信支付
                        WxPayHelper.getInstance().pay(o.getOrderString(), new ValueCallback<Integer>() {
                            @Override
                            public void onResult(final Integer result) {
                                // A null WeChat result is ignored, and the in-progress view is not
                                // shown again.
                                if (result != null) {
                                    handleWxPayResult(result);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        };
        ApiService.payRegisterOrder(new RequestObserver<>(this, loadingDialog, observer,false), params);
    }

    /**
     * handle支付宝支付信息
     */
    private void handleAlipayResult(final String resultCode, final AlipayResultModel extraObj) {
        // The raw Alipay status is recorded on ImManager before the server is notified.
        ImManager.getInstance().saveAlipayStatus(resultCode);
        // The in-progress view appears for any non-empty code except "6001". onSuccess also skips
        // the status page for "6001", so the user stays here and can pay again.
        if (!TextUtils.isEmpty(resultCode) && !TextUtils.equals("6001",resultCode)) {//6001时不显示支付中
            showPayTreating();
        }
        RequestParams param = new RequestParams();
        // If filling the params throws, the notify request is still sent with whatever entries
        // were added before the failure.
        try {
        	param.put("account", UserSession.getInstance(this).getAccount());
        	param.put("paymentType", paymentType);
        	param.put("id", registerId);
        	ImManager.getInstance().putAlipayResult(param, resultCode, extraObj);
		} catch (Exception e) {
		}
        final HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSuccess(final ConfirmRechargeRegisterBean o) {
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                if (!TextUtils.equals("6001", resultCode)){
                    openPayStatusPage(o,paymentType,registerId,"","1",resultCode,extraObj);
                }
            }

            @Override
            public void onError(final Throwable e) {
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        };
        ApiService.confirmAlipayResult(new RequestObserver<>(this, loadingDialog, observer,false), param);
    }
    /**
     * handle微信支付信息
     */
    private void handleWxPayResult(final Integer status) {
        LogUtils.log("wxpay status --- " + status);
        // Only status 0 notifies the server and opens the status page. Any other WeChat status is
        // only logged.
        if (status != null && status == 0) {
            showPayTreating();
            RequestParams params = new RequestParams();
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("paymentType", paymentType);
            params.put("id", registerId);
            params.put("resultStatus", String.valueOf(status));
            final HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
                @Override
                public void onSuccess(final ConfirmRechargeRegisterBean o) {
                    if (activity != null && activity.isDestroyed()) {
                        return;
                    }
                    hidePayTreating();
                    // WeChat passes its status in the status slot and an empty callId.
                    // alipayResult here is the empty model created with the field.
                    openPayStatusPage(o,paymentType,registerId,String.valueOf(status),"2","",alipayResult);
                }

                @Override
                public void onError(Throwable e) {
                    hidePayTreating();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }
            };
            ApiService.confirmWxPayResult(new RequestObserver<>(this, loadingDialog, observer,false), params);
        }
    }
    /**
     * 跳转到支付状态界面
     */
    private void openPayStatusPage(ConfirmRechargeRegisterBean o,String paymentType,String id,String status,String type,String callId,AlipayResultModel alipayResultModel){
        // The receiving page reads these fixed keys. type "1" is Alipay and "2" is WeChat. callId
        // carries the Alipay result code, and status carries the WeChat code; whichever one does
        // not apply is an empty string.
        String resMsg = CommonResponseResMsg.getResMsg();
        Bundle bundle = new Bundle();
        bundle.putString("today_confirm_order_payment_one",paymentType);
        bundle.putString("today_confirm_order_payment_two",id);
        bundle.putString("today_confirm_order_payment_three",status);
        bundle.putString("today_confirm_order_payment_four",type);//1表示支付宝支付,2表示微信支付
        bundle.putString("today_confirm_order_payment_five",callId);
        bundle.putSerializable("today_confirm_order_payment_six",alipayResultModel);
        bundle.putString("pay_register_patient_message_bean_id",patientMessageId);
        bundle.putString("doctor_schema_bean_empl_pic",doctorPicUrl);
        bundle.putDouble("pay_register_price",totalCost);
        bundle.putString("pay_register_res_msg",resMsg);
        bundle.putSerializable("confirm_recharge_register_bean",o);
        navigateTo(XTodayPayStatusActivity.class,bundle);
    }
    /**
     * 倒计时
     */
    private void startCountDown(long duration) {
        // The timer ticks once per second. Each tick shows the remaining time as mm:ss.
        countDownTimer = new CountDownTimer(duration, 1000L) {
            @Override
            public void onTick(long time) {
                // Ticks are skipped while the activity is finishing, so no text is set on a
                // closing screen.
                if (!isFinishing()) {
                    // Minutes are not capped at 59 and there is no hour field. For example,
                    // 6000000 ms shows as "100:00".
                    long minu = time / (1000L * 60);
                    long sec = time % (1000L * 60) / 1000L;
                    String countDown = (minu < 10L ? ("0" + minu) : minu + "") + ":" + (sec < 10L ? ("0" + sec) : sec + "");
                    ocRechargeCountDown.setText(countDown);
                }
            }

            @Override
            public void onFinish() {
            	// Expiry is permanent for this screen. paymentExpired blocks further clicks on the
            	// payment area, and the background marks it as unavailable.
            	ocRechargeCountDown.setText(getString(R.string.limit_payment_time_exhaust));
            	paymentExpired = true;
            	ocPaymentLl.setBackgroundResource(R.color.noOrderBg);
            }
        };
        countDownTimer.start();
    }


    @Override
    public void onDestroy() {
        // The timer is cancelled here so that onTick and onFinish never run against a destroyed
        // activity's views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // This follows the same rule as the title back button: return to the pending-payment list
        // if it is on the stack, otherwise reset the session.
        if (ActivityStack.getInstance().contains(HPendingPaymentActivity.class.getSimpleName())) {
            finish();
        } else {
            resetSession();
        }
    }

}
