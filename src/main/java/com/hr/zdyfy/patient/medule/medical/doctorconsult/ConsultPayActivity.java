package com.hr.zdyfy.patient.medule.medical.doctorconsult;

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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.CommonResponseResMsg;
import com.hr.zdyfy.patient.bean.ConfirmRechargeBean;
import com.hr.zdyfy.patient.bean.ConsultRechargeOrderBean;
import com.hr.zdyfy.patient.bean.CreateConsultOrderBean;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DeviceUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Pays for a doctor consultation order. It shows the doctor and fee, counts down to the order's
 * payment deadline, and routes the pay click by the selected method.
 */
public class ConsultPayActivity extends BaseActivity {

    //region----------------------控件属性----------------------------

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

    @BindView(R.id.consult_patient)
    HorizontalTwoItemLayout consultPatient;
    @BindView(R.id.consult_charge)
    HorizontalTwoItemLayout consultCharge;

    @BindView(R.id.oc_recharge_num)
    TextView ocRechargeNum;
    @BindView(R.id.oc_recharge_count_down)
    TextView ocRechargeCountDown;

    @BindView(R.id.oc_payment_ll)
    LinearLayout ocPaymentLl;

    //endregion

    //region----------------------共有属性----------------------------
    private SelectPaymentMethodFragment paymentMethodFragment;
    private CountDownTimer countDownTimer;
    private String paymentType;
    private String idCardCode;
    private CreateConsultOrderBean createOrderBean;
    private ExamineOrderDataBean examineOrderData;
    private double consultPrice;
    /**
     * Set once the countdown finishes. After that the pay button only shows a timeout toast.
     */
    private boolean paymentExpired = false;
    //endregion

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_pay;
    }

    //region----------------------初始化---------------------------------
    @Override
    protected void initViews() {
        // The close button is made visible only when userType is 2 or more. Otherwise it keeps its
        // layout visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("支付方式");

        // The bundle must be present. getBundleExtra returns null when it is absent, and the reads
        // below would then throw.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle_login");
        bundleExtra.getString("doctor_consult_empl_jno");
        String doctorPic = bundleExtra.getString("doctor_consult_empl_pic");
        String doctorName = bundleExtra.getString("doctor_consult_empl_name");
        String doctorDepartment = bundleExtra.getString("doctor_consult_empl_dept");
        String doctorPosition = bundleExtra.getString("doctor_consult_empl_position");
        // getDouble returns 0.0 for a missing key, so an absent price is displayed and sent as
        // zero.
        consultPrice = bundleExtra.getDouble("doctor_consult_price");
        String patientName = bundleExtra.getString("doctor_consult_patient_name");
        idCardCode = bundleExtra.getString("id_card_code");
        // createOrderBean is required. Its payment end date drives the countdown, and its order
        // code goes into both payment requests.
        createOrderBean = (CreateConsultOrderBean) bundleExtra.getSerializable("create_consult_order_bean");
        examineOrderData = (ExamineOrderDataBean) bundleExtra.getSerializable("create_consult_order_data_bean");

        // 医生头像
        ImageLoader2.loadImage(this, doctorPic, comDoctorPicCiv);
        comDoctorNameTv.setText(doctorName);
        comDoctorDepartmentTv.setText(doctorDepartment);
        comDoctorPositionTv.setText(doctorPosition);
        // 所在医院
        comDoctorHospitalTv.setText(UserSession.getInstance(this).getHospitalName());
        // 就诊患者信息
        consultPatient.setMessage(PrivacyUtils.maskName(patientName));
        // 诊费
        consultCharge.setMessageTextColor(StringUtils.formatMoney(consultPrice), getResources().getColor(R.color.paymentColor));
        // 支付金额显示
        ocRechargeNum.setText(StringUtils.formatMoney(consultPrice));
        // 支付方式fragment
        showPaymentFragment();

        // Remaining time is the deadline minus now. For example, a deadline 15 minutes away gives
        // 900000 ms. A deadline already past makes the timer finish at once, so payment is marked
        // expired.
        startCountDown(DateUtils.parseTime(createOrderBean.getPaymentEndDate()) - DateUtils.currentTimeMillis());
        createPayTreatingView();
    }


    //endregion

    //region---------------------私有方法体------------------------------
    private void showPaymentFragment() {
        paymentMethodFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentMethodFragment).commit();
    }
    //endregion

    //region---------------------点击方法体------------------------------

    /**
     * 点击
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.oc_payment_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.oc_payment_ll:
                // Expiry is checked before the payment method is read, so an expired order never
                // starts a payment.
                if (paymentExpired) {
                    ToastUtils.show("支付超时,请重新提交");
                } else {
                    // An empty selection does nothing. "4" goes through ValidateNumPswActivity,
                    // "1" and "2" submit a recharge order, and any other value is ignored.
                    paymentType = paymentMethodFragment.getSelectedMethod();
                    if (!TextUtils.isEmpty(paymentType)) {
                        if ("4".equals(paymentType)) {
                            // Method "4" needs the ID card code. Without it the click stops at a
                            // toast.
                            if (TextUtils.isEmpty(idCardCode)) {
                                ToastUtils.show(getString(R.string.donot_have_id_card_code));
                            } else {
                                Intent intent = new Intent(this, ValidateNumPswActivity.class);
                                intent.putExtra("id_card_code", idCardCode);
                                startActivityForResult(intent, 0x5CF);
                            }
                        } else if ("2".equals(paymentType) || "1".equals(paymentType)) {
                            submitRechargeOrder();
                        }
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A checked card password submits the payment. A cancelled check leaves the order unpaid.
        if (resultCode == RESULT_OK && requestCode == 0x5CF) {
            handleRechargeResult("", null);
        }
    }

    /**
     * 提交充值订单并发起支付宝支付
     */
    private void submitRechargeOrder() {

        // The progress view is shown before the request and hidden in both the success and error
        // callbacks.
        showPayTreating();

        final RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("ordersCode", createOrderBean.getOrdersCode());
        params.put("paymentType", paymentType);
        // paymentType is sent as rechargeType too. The follow-up request in handleRechargeResult
        // sends rechargeType 0 instead.
        params.put("rechargeType", paymentType);
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("remark", "");

        // 获取支付信息
        final HttpObserver<ConfirmRechargeBean> confirmObserver = new HttpObserver<ConfirmRechargeBean>() {
            @Override
            public void onSuccess(ConfirmRechargeBean bean) {
                hidePayTreating();
                AlipayHelper.getInstance().pay(activity, StringUtils.nullToEmpty(bean.getOrderString()), new Pair<String, AlipayResultModel>() {
                    @Override
                    public void onResult(String status, AlipayResultModel model) {
                        onAlipayResult(status, model);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
                e.getMessage();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        ApiService.confirmConsultRecharge(new RequestObserver<>(this, loadingDialog, confirmObserver, false), params);
    }

    /**
     * ImManager is told the status first. The result is then sent to the server whatever the
     * status is.
     */
    private void onAlipayResult(String s, AlipayResultModel model) {
        ImManager.getInstance().onPayResult(s);
        handleRechargeResult(s, model);
    }

    private void handleRechargeResult(final String resultStatus, AlipayResultModel model) {

        // The progress view is shown only for a non-empty status other than "6001". The request
        // below is still sent for every status.
        if (!TextUtils.isEmpty(resultStatus) && !TextUtils.equals("6001", resultStatus)) {
            showPayTreating();
        }
        final RequestParams params = new RequestParams();
        // An exception while filling params is swallowed, and the request still goes out with the
        // entries added so far.
        try {
            params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
            params.put("ordersCode", createOrderBean.getOrdersCode());
            params.put("paymentType", paymentType);
            params.put("rechargeType", 0);
            params.put("deviceNo", DeviceUtils.getDeviceNo());
            params.put("remark", "");
            ImManager.getInstance().putAlipayResult(params, resultStatus, model);
        } catch (Exception ex) {
        }

        HttpObserver<ConsultRechargeOrderBean> rechargeObserver = new HttpObserver<ConsultRechargeOrderBean>() {
            @Override
            public void onSuccess(ConsultRechargeOrderBean bean) {
                hidePayTreating();
                // For status "6001", both callbacks leave the user on this screen. Any other
                // status opens the result screen.
                if (!TextUtils.equals("6001", resultStatus)) {
                    String resMsg = CommonResponseResMsg.getResMsg();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("recharge_status", true);
                    bundle.putString("pay_register_res_msg", resMsg);
                    bundle.putDouble("doctor_consult_price", consultPrice);
                    bundle.putSerializable("recharge_success_save_result_bean", bean);
                    navigateTo(ConsultPayStatusActivity.class, bundle);
                    // Only the success path finishes this activity. The error path opens the
                    // status screen and leaves this one on the back stack.
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
                if (!TextUtils.equals("6001", resultStatus)) {
                    String resMsg = e.getMessage();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("recharge_status", false);
                    bundle.putString("pay_register_res_msg", resMsg);
                    bundle.putDouble("doctor_consult_price", consultPrice);
                    navigateTo(ConsultPayStatusActivity.class, bundle);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        ApiService.consultRechargeOrder(new RequestObserver<>(this, loadingDialog, rechargeObserver, false), params);
    }

    /**
     * 设置显示倒计时
     */
    private void startCountDown(long timeAt) {
        // Ticks once per second until the deadline.
        this.countDownTimer = new CountDownTimer(timeAt, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive while the activity is finishing are ignored.
                if (isFinishing()) {
                    return;
                }

                // The remaining time is shown as mm:ss. For example, 125000 ms gives minute 2 and
                // second 5, shown as "02:05". More than 99 minutes shows three minute digits.
                long minute = millisUntilFinished /60000;
                long second = millisUntilFinished %60000 /1000;
                String result = (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" + (second < 10 ? "0" + second : String.valueOf(second));
                ocRechargeCountDown.setText(result);

            }

            @Override
            public void onFinish() {
                ocRechargeCountDown.setText(getString(R.string.limit_payment_time_exhaust));
                paymentExpired = true;
                ocPaymentLl.setBackgroundResource(R.color.noOrderBg);
            }
        };
        this.countDownTimer.start();
    }

    //endregion

    //region---------------------生命周期方法体---------------------------

    @Override
    public void onDestroy() {
        // Cancelling stops later callbacks from touching views after destroy. Nulling the field
        // makes a repeated call a no-op.
        if (null != this.countDownTimer) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroy();
    }

    //endregion
}
