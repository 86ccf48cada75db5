package com.hr.zdyfy.patient.medule.medical.orderregister;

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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.CommonResponseResMsg;
import com.hr.zdyfy.patient.bean.ConfirmRechargeRegisterBean;
import com.hr.zdyfy.patient.bean.ConfirmRegisterBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.pay.AlipayHelper;
import com.hr.zdyfy.patient.pay.wechat.WxPayHelper;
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
 * 挂号付款
 */

public class PayRegisterChargeActivity extends BaseActivity {

    @BindView(R.id.tv_title_close) TextView tvTitleClose;
    @BindView(R.id.confirm_order_patient) HorizontalTwoItemLayout confirmOrderPatient;
    @BindView(R.id.confirm_id_card_code) HorizontalTwoItemLayout confirmIdCardCode;
    @BindView(R.id.confirm_order_department_colon) HorizontalTwoItemLayout confirmOrderDepartmentColon;
    @BindView(R.id.confirm_order_time_colon) HorizontalTwoItemLayout confirmOrderTimeColon;
    @BindView(R.id.confirm_order_charge_colon) HorizontalTwoItemLayout confirmOrderChargeColon;
    @BindView(R.id.com_doctor_pic_civ) RoundRectImageView comDoctorPicCiv;
    @BindView(R.id.com_doctor_name_tv) TextView comDoctorNameTv;
    @BindView(R.id.com_doctor_department_tv) TextView comDoctorDepartmentTv;
    @BindView(R.id.com_doctor_position_tv) TextView comDoctorPositionTv;
    @BindView(R.id.com_doctor_hospital_tv) TextView comDoctorHospitalTv;
    @BindView(R.id.oc_recharge_num) TextView ocRechargeNum;
    @BindView(R.id.oc_recharge_count_down) TextView ocRechargeCountDown;
    @BindView(R.id.oc_payment_ll) LinearLayout ocPaymentLl;
    @BindView(R.id.tv_title_center) TextView tvTitleCenter;

    private SelectPaymentMethodFragment paymentMethodFragment;
    private CountDownTimer countDownTimer;
    private String preregisterNo;	//预约单号
    private String orderId;	//订单id
    private String paymentType;
    private String idCardCode;
    private String patientMessageId;
    private String doctorPicUrl;
    private double totalPrice;    //金额

    private boolean paymentTimedOut=false;//支付超时
    private AlipayResultModel alipayResult = new AlipayResultModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_register_charge;
    }

    @Override
    protected void initViews() {

        //显示关闭按钮
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.pay_order));
        // The order info is loaded before the fragment is added. Both must exist before any click
        // reaches onClick.
        loadRegisterInfo();
        showPaymentMethodFragment();
        createPayTreatingView();
    }

    private void showPaymentMethodFragment() {
        paymentMethodFragment = new SelectPaymentMethodFragment();

        // commitAllowingStateLoss keeps the commit from throwing if the state was already saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.select_payment_method_container, paymentMethodFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Fills the screen from one of two extras. "confirm_register_bean" is a freshly confirmed
     * order; "register_record_bean" is used when it is absent. Both branches show getReDate in the
     * time row.
     */
    private void loadRegisterInfo() {

        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        doctorPicUrl = bundle.getString("doctor_schema_bean_empl_pic");
        ConfirmRegisterBean confirmRegisterBean = (ConfirmRegisterBean) bundle.getSerializable("confirm_register_bean");
        RegisterPatientMessageBean registerPatientMessageBean = (RegisterPatientMessageBean) getIntent().getBundleExtra("bundle_login").getSerializable("order_register_patient_message_bean");
        // patientMessageId is only passed on to the next screens' bundles.
        patientMessageId = registerPatientMessageBean.getId();
        String departmentName;
        if (confirmRegisterBean != null) {
            preregisterNo = confirmRegisterBean.getPreregisterNo();		//预约单号
            orderId = confirmRegisterBean.getId();						//订单id
            String doctorName = confirmRegisterBean.getRegisterEmplName();		//挂号医生
            departmentName = confirmRegisterBean.getRegisterDeptName();			//挂号科室
            String doctorJobTitleName = confirmRegisterBean.getGradeName();		//挂号医生职称
            String hospitalName = confirmRegisterBean.getHospitalName();		//挂号医院
            String patientName = confirmRegisterBean.getPatientName();			//就诊患者
            idCardCode = confirmRegisterBean.getIdcardCode();

            String appointmentStartTime = confirmRegisterBean.getRegisterDate();			//就诊日期开始
            String appointmentEndTime = confirmRegisterBean.getReDate();
            totalPrice = confirmRegisterBean.getTotalCost();					//挂号费用
            String visitType = confirmRegisterBean.getDeptClassifyName();			//就诊类型
            String orderStartTime = confirmRegisterBean.getValidDate();					//订单开始时间
            //设置数据
            comDoctorNameTv.setText(doctorName);
            ImageLoader2.loadImage(this, doctorPicUrl, comDoctorPicCiv);
            comDoctorDepartmentTv.setText(visitType);
            comDoctorPositionTv.setText(doctorJobTitleName);
            comDoctorHospitalTv.setText(hospitalName);
            confirmOrderPatient.setMessage(PrivacyUtils.maskName(patientName));
            confirmIdCardCode.setMessage(idCardCode);
            confirmOrderDepartmentColon.setMessage(departmentName);
            confirmOrderTimeColon.setMessage(appointmentEndTime);
            confirmOrderChargeColon.setMessageTextColor(StringUtils.formatMoney(totalPrice), getResources().getColor(R.color.paymentColor));
            ocRechargeNum.setText(StringUtils.formatMoney((totalPrice)));
            // Remaining payment window in ms, from the order's validDate to now. For example,
            // validDate 15 minutes ahead gives 900000.
            long countDownTime=DateUtils.parseTime(orderStartTime)- DateUtils.currentTimeMillis();
            startCountDown(countDownTime);
        } else {
            RegisterRecordBean registerRecordBean = (RegisterRecordBean) bundle.getSerializable("register_record_bean");
            // With neither bean present, the method returns early. No countdown starts, and
            // orderId and preregisterNo stay null.
            if (registerRecordBean == null) {
                return;
            }
            String startTime;
            String registerStartTime, registerType;
            long countDownTime;

            // This branch replaces the picture URL read from the bundle with the record's own.
            doctorPicUrl = registerRecordBean.getEmplPic();
            preregisterNo = registerRecordBean.getPreregisterNo();			//预约单号
            orderId = registerRecordBean.getId();							//订单编号
            String doctorName = registerRecordBean.getRegisterEmplName();			//挂号医生
            departmentName = registerRecordBean.getRegisterDeptName();					//挂号科室
            String doctorJobTitleName = registerRecordBean.getGradeName();			//挂号医生职称
            String hospitalName = registerRecordBean.getHospitalName();			//挂号医院
            String patientName = registerRecordBean.getPatientName();			//就诊患者
            idCardCode = registerRecordBean.getIdcardCode();

            startTime = registerRecordBean.getRegisterDate();				//就诊的开始时间
            registerStartTime = registerRecordBean.getReDate();					//挂号的开始时间

            totalPrice = registerRecordBean.getTotalCost();						//挂号费用
            registerType = registerRecordBean.getDeptClassifyName();				//挂号类型
            String orderStartTime = registerRecordBean.getValidDate();					//订单的开始时间

            //设置数据
            comDoctorNameTv.setText(doctorName);
            ImageLoader2.loadImage(this, doctorPicUrl, comDoctorPicCiv);
            comDoctorDepartmentTv.setText(registerType);
            comDoctorPositionTv.setText(doctorJobTitleName);
            comDoctorHospitalTv.setText(hospitalName);
            confirmOrderPatient.setMessage(PrivacyUtils.maskName(patientName));
            confirmIdCardCode.setMessage(idCardCode);
            confirmOrderDepartmentColon.setMessage(departmentName);
            confirmOrderTimeColon.setMessage(registerStartTime);
            confirmOrderChargeColon.setMessageTextColor(StringUtils.formatMoney(totalPrice), getResources().getColor(R.color.paymentColor));
            ocRechargeNum.setText(StringUtils.formatMoney((totalPrice)));
            countDownTime = DateUtils.parseTime(orderStartTime) - DateUtils.currentTimeMillis();
            startCountDown(countDownTime);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.oc_payment_ll, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                // When the pending-payment list is in the stack, the screen just finishes back to
                // it. Otherwise it goes through resetSession.
                if(ActivityStack.getInstance().contains(HPendingPaymentActivity.class.getSimpleName())){
                    finish();
                }else {
                    resetSession();
                }
                break;
            case R.id.oc_payment_ll:
                // The timeout stops every payment type before the selection is even read.
                if(paymentTimedOut){
                    ToastUtils.show("支付超时,请重新挂号");
                    return ;
                }
                paymentType = paymentMethodFragment.getSelectedMethod();
                // With no method selected, the click is ignored without any message.
                if(TextUtils.isEmpty(paymentType)){
                    return;
                }
                //"4" 需先校验密码，"2"/"1" 走第三方支付
                if("4".equals(paymentType)){
                    Intent intent = new Intent(activity,ValidateNumPswActivity.class);
                    intent.putExtra("id_card_code",idCardCode);
                    // The password screen must return RESULT_OK with this same request code, or
                    // nothing is charged.
                    startActivityForResult(intent,1487);
                }else if("2".equals(paymentType) ||"1".equals(paymentType)){
                    render();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A cancelled or failed password check does nothing here.
            if(requestCode==1487){
                confirmRecharge();
            }
        }
    }

    /**
     * This request is sent only after the password check. paymentType still holds the value chosen
     * at click time.
     */
    private void confirmRecharge() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("paymentType", paymentType);
        params.put("id",orderId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only this request stores its Disposable in the inherited field. The other
                // requests leave that field untouched.
                PayRegisterChargeActivity.this.disposable = d;

            }

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean t) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("confirm_recharge_register_bean", t);
                bundle.putString("pay_register_patient_message_bean_id",patientMessageId);
                bundle.putString("doctor_schema_bean_empl_pic", doctorPicUrl);
                navigateTo(OrderRegisterDetailActivity.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.payRegisterOrder(new RequestObserver<>(this, loadingDialog, observer), params);
    }
    //1.显示支付处理中界面 2.发送收银台签名请求 3.根据收银台返回数据调用sdk
    private void render() {
        // The overlay goes up before the signing request. Every exit path hides it again, except
        // when the activity is already destroyed.
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("paymentType", paymentType);
        params.put("id", orderId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean t) {
                // The reply can arrive after the screen is gone. In that case nothing touches the
                // views or starts the payment SDK.
                if(activity!=null&&activity.isDestroyed()){
                    return;
                }
                hidePayTreating();

                if (t == null) {
                    return;
                }
                //"2" 支付宝，"1" 微信
                if (TextUtils.equals("2", paymentType)){
                    // The Alipay order string goes through StringUtils.formatOrderString first.
                    // The WeChat branch passes the raw string.
                    AlipayHelper.getInstance().pay(PayRegisterChargeActivity.this.activity, StringUtils.nullToEmpty(t.getOrderString()), new Pair<String, AlipayResultModel>() {
                        @Override
                        public void onResult(String s, AlipayResultModel alipayResultModel) {
                            handleAlipayResult(s,alipayResultModel);
                        }
                    });
                } else if (TextUtils.equals("1", paymentType)) {
                    WxPayHelper.getInstance().pay(t.getOrderString(), new ValueCallback<Integer>() {

                        @Override
                        public void onResult(Integer status) {
                            if(status!=null){
                                handleWxPayResult(status);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                if(PayRegisterChargeActivity.this.activity!=null&&activity.isDestroyed()){
                    return;
                }
                hidePayTreating();
            }
        };
        ApiService.payRegisterOrder(new RequestObserver<>(this, loadingDialog, observer, false), params);
    }

    private void handleAlipayResult(final String resultCode, final AlipayResultModel model) {
        // The raw code is saved before any check, so even a cancelled or empty result is kept.
        ImManager.getInstance().saveAlipayStatus(resultCode);
        // A result code of "6001" or an empty one skips the overlay. The result is still saved and
        // submitted below.
        if(!TextUtils.isEmpty(resultCode)&&!TextUtils.equals("6001",resultCode)){
            showPayTreating();
        }

        RequestParams params = new RequestParams();
        // A throw from putPayParams is swallowed. The request still goes out with whatever params
        // were added before it.
        try {
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("paymentType", paymentType);
            params.put("id", orderId);
            ImManager.getInstance().putAlipayResult(params,resultCode,model);
        } catch (Exception ignore) {

        }
        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean t) {
                if(PayRegisterChargeActivity.this.activity!=null&&activity.isDestroyed()){
                    return;
                }
                hidePayTreating();
                // For "6001" the server is told the result but the user stays on this screen. Any
                // other code, including empty, opens the status screen with payStatus "1".
                if(!TextUtils.equals("6001",resultCode)){
                    navigateToPayStatus(t,paymentType,orderId,"","1",resultCode,model);
                }
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
            }
        };
        ApiService.confirmAlipayResult(new RequestObserver<>(this, loadingDialog, observer, false), params);

    }

    private void handleWxPayResult(final Integer status) {
        LogUtils.log("wxpay status --- " + status);
        // Only status 0 queries the server. Any other status leaves the screen as it is, with no
        // overlay and no request.
        if (status != null && status == 0) {
            showPayTreating();
            RequestParams params = new RequestParams();
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("paymentType", paymentType);
            params.put("id", orderId);
            params.put("resultStatus", String.valueOf(status));


            HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(ConfirmRechargeRegisterBean t) {
                    if(PayRegisterChargeActivity.this.activity!=null&&activity.isDestroyed()){
                        return;
                    }
                    hidePayTreating();
                    // WeChat reuses the Alipay slots with "" and the empty field model, so the
                    // status screen always gets the same keys. payStatus "2" marks this channel.
                    navigateToPayStatus(t,paymentType,orderId,String.valueOf(status),"2","",alipayResult);
                }

                @Override
                public void onError(Throwable e) {

                    hidePayTreating();
                }
            };
            ApiService.queryRechargeStatus(new RequestObserver<>(this, loadingDialog, observer, false), params);
        }
    }

    /**
     * Builds the status screen bundle. resMsg is read from CommonResponseResMsg when this is
     * called, not when the request was made.
     */
    private void navigateToPayStatus(ConfirmRechargeRegisterBean bean,String paymentType,String orderId,String resultStatus,String payStatus, String alipayResultCode,AlipayResultModel alipayResultModel) {
        //跳转支付结果界面
        String resMsg = CommonResponseResMsg.getResMsg();
        Bundle bundle = new Bundle();
        bundle.putString("confirm_order_message_one", paymentType);
        bundle.putString("confirm_order_message_two", orderId);
        bundle.putString("confirm_order_message_three", resultStatus);
        bundle.putString("confirm_order_message_four", payStatus);
        bundle.putString("confirm_order_message_five", alipayResultCode);
        bundle.putSerializable("confirm_order_message_six", alipayResultModel);
        bundle.putString("pay_register_patient_message_bean_id",patientMessageId);
        bundle.putString("doctor_schema_bean_empl_pic", doctorPicUrl);
        bundle.putDouble("pay_register_price", totalPrice);
        bundle.putString("pay_register_res_msg",resMsg);
        bundle.putSerializable("confirm_recharge_register_bean", bean);

        navigateTo(XOrderPayStatusActivity.class, bundle);

    }

    private void startCountDown(long countDownTime) {

        // If validDate is already past, countDownTime is zero or negative. CountDownTimer then
        // calls onFinish at once, so payment is blocked right away.
        countDownTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still fire while the activity is finishing. This skips writing to its
                // views then.
                if (isFinishing()) {
                    return;
                }
                // Example: 125000 ms gives min 2 and sec 5, shown as "02:05". Minutes are not
                // wrapped at 60, so 3700000 ms shows "61:40".
                long min = millisUntilFinished / 1000 / 60;
                long sec = millisUntilFinished % (1000 * 60) / 1000;
                String minStr = min < 10 ? "0" + min : String.valueOf(min);
                String secStr = sec < 10 ? "0" + sec : String.valueOf(sec);
                String countDownStr = minStr + ":" + secStr;
                ocRechargeCountDown.setText(countDownStr);
            }

            @Override
            public void onFinish() {
                ocRechargeCountDown.setText(getString(R.string.limit_payment_time_exhaust));
                // This flag, not the grey background, is what blocks the payment button.
                paymentTimedOut=true;
                ocPaymentLl.setBackgroundResource(R.color.noOrderBg);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so no tick or finish runs against released
        // views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title back button.
        if(ActivityStack.getInstance().contains(HPendingPaymentActivity.class.getSimpleName())){
            finish();
        }else {
            resetSession();
        }

    }

}
