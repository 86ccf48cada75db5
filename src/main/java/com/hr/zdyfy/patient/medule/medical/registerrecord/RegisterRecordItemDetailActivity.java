package com.hr.zdyfy.patient.medule.medical.registerrecord;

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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.PayRegisterChargeActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.XPayRegisterChargeActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks2;
import com.hr.zdyfy.patient.view.layout.RegisterTwoItemLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.observer.RequestObserver;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

/**
 * 预约挂号记录详情界面
 */
public class RegisterRecordItemDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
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
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_margin_time)
    TextView orderMarginTime;
    @BindView(R.id.confirm_order_patient)
    RegisterTwoItemLayout confirmOrderPatient;
    @BindView(R.id.confirm_id_card_code)
    RegisterTwoItemLayout confirmIdCardCode;
    @BindView(R.id.oc_ps_visit_no)
    RegisterTwoItemLayout ocPsVisitNo;
    @BindView(R.id.confirm_order_department_colon)
    RegisterTwoItemLayout confirmOrderDepartmentColon;
    @BindView(R.id.confirm_order_clinic_time_colon)
    RegisterTwoItemLayout confirmOrderClinicTimeColon;
    @BindView(R.id.confirm_waiting_diagnose_location_colon)
    RegisterTwoItemLayout confirmWaitingDiagnoseLocationColon;
    @BindView(R.id.confirm_order_charge_colon)
    RegisterTwoItemLayout confirmOrderChargeColon;
    @BindView(R.id.confirm_order_clinic_no)
    RegisterTwoItemLayout confirmOrderClinicNo;
    @BindView(R.id.confirm_order_time_colon)
    RegisterTwoItemLayout confirmOrderTimeColon;
    @BindView(R.id.confirm_order_take_order_time)
    RegisterTwoItemLayout confirmOrderTakeOrderTime;
    @BindView(R.id.pay_order_method)
    RegisterTwoItemLayout payOrderMethod;
    @BindView(R.id.to_payment_register)
    TextView toPaymentRegister;
    @BindView(R.id.order_disease_describe_edit_ll)
    LinearLayout orderDiseaseDescribeEditLl;
    @BindView(R.id.order_disease_describe_hint_ll)
    LinearLayout orderDiseaseDescribeHintLl;
    @BindView(R.id.register_order_message)
    LinearLayout registerOrderMessage;
    @BindView(R.id.rr_detail_appraise_ll)
    LinearLayout rrDetailAppraiseLl;
    @BindView(R.id.rr_detail_visit_service_appraise)
    TextView rrDetailVisitServiceAppraise;
    @BindView(R.id.rr_detail_treatment_effect_appraise)
    TextView rrDetailTreatmentEffectAppraise;
    private String orderNumber;//订单号
    private String recordId;
    private String preregisterNo;//预约编号
    private String registerDate;//预约时间
    private String patientId;
    private RegisterRecordBean registerRecordBean;
    /**
     * 0 means the title-right button has no action; only bindRecord sets 1 or 2.
     */
    private int actionType = 0;
    private CountDownTimer paymentCountDownTimer;//支付倒计时
    private String clinicCode;
    /**
     * "1" selects the full, actionable detail view in bindRecord.
     */
    private String flag;
    private RegisterPatientMessageBean patientMessageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_record_item_detail;
    }


    @Override
    protected void initViews() {
        // Only users with userType 2 or higher get the close button, which calls resetSession.
        if (this.userType >= 2) {
            this.tvTitleClose.setVisibility(View.VISIBLE);
        }
        this.tvTitleCenter.setText(this.getString(R.string.rr_register_detail));

        // Both extras come from the "bundle_login" bundle. The patient message bean may be null;
        // it is only passed on to the payment screens.
        this.registerRecordBean = (RegisterRecordBean) getIntent().getBundleExtra("bundle_login").getSerializable("register_record_bean");
        this.patientMessageBean = (RegisterPatientMessageBean) getIntent().getBundleExtra("bundle_login").getSerializable("order_register_patient_message_bean");
        if (this.registerRecordBean != null) {
            this.bindRecord(this.registerRecordBean);
        } else {
            String registerRecordId = getIntent().getBundleExtra("bundle_login").getString("register_record_id");
            // Loading by id forces the full view unless the fetched record brings its own flag.
            // This must be set before the request so bindRecord sees it.
            flag = "1";
            this.loadRecordById(registerRecordId);
        }
    }

    /**
     * 加载数据
     *
     * @param record 记录信息
     */
    private void bindRecord(RegisterRecordBean record) {
        ImageLoader2.loadImage(this, record.getEmplPic(), comDoctorPicCiv);
        preregisterNo = record.getPreregisterNo();
        this.recordId = record.getId();
        this.clinicCode = record.getClinicCode();
        comDoctorNameTv.setText(record.getRegisterEmplName());//主治医生
        comDoctorDepartmentTv.setText(record.getDeptClassifyName());//科室
        comDoctorPositionTv.setText(record.getGradeName());//职称
        comDoctorHospitalTv.setText(record.getHospitalName());//医院
        // The patient name is masked; the id card number is shown as received.
        confirmOrderPatient.setMessage(PrivacyUtils.maskName(record.getPatientName()));
        confirmIdCardCode.setMessage(record.getIdcardCode());//身份证号
        // Shown by default and hidden again for pending payments.
        ocPsVisitNo.setVisibility(View.VISIBLE);
        ocPsVisitNo.setMessage(record.getClinicCode());//就诊编号
        confirmOrderDepartmentColon.setMessage(record.getRegisterDeptName());
        confirmOrderClinicTimeColon.setMessage(record.getReDate());//预约时间
        confirmWaitingDiagnoseLocationColon.setMessage(record.getOutlocinfo());//门诊诊室
        confirmOrderChargeColon.setMessage(StringUtils.formatMoney(record.getTotalCost()));//挂号费
        confirmOrderClinicNo.setMessage(record.getOrderNumber());
        confirmOrderTimeColon.setMessage(record.getPaymentDate());
        payOrderMethod.setMessage(record.getPaymentTypeName());
        patientId = record.getPatientId();
        orderNumber = record.getOrderNumber();
        registerDate = record.getRegisterDate();
        int paymentStatus = record.getStatus();
        // A record without its own flag keeps the current value. This is "1" when the record was
        // loaded by id, otherwise whatever was set before (initially null, which selects the
        // read-only view).
        flag = TextUtils.isEmpty(record.getFlag()) ? flag : record.getFlag();
        int checkStatus = record.getCheckIn();
        record.getOfferNumber();
        String savaTime = record.getExpireDate();//到期时间
        String paymentLeftTime = record.getValidDate();//支付过期时间
        // Flag "1" gives the full view, with the title-right action and the describe/message
        // sections. Any other flag gives a read-only view that hides those controls. Only statuses
        // 2 and 3 are handled there, so 1 and 4 keep the layout defaults.
        if ("1".equals(flag)) {
            this.tvTitleRight.setVisibility(View.VISIBLE);
            switch (paymentStatus) {//支付状态  1:待支付 2:已支付 3:已退号 4:取消预约
                case 1://待支付
                    // Remaining payment time is validDate minus now, in milliseconds. When it is
                    // zero or negative, nothing in this case runs: no countdown starts, actionType
                    // stays 0, and the pay button keeps its layout visibility.
                    long leftTime = DateUtils.parseTime(paymentLeftTime) - DateUtils.currentTimeMillis();//剩余支付时间(毫秒)
                    if (leftTime > 0) {
                        orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                        orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                        rrDetailAppraiseLl.setVisibility(View.GONE);
                        toPaymentRegister.setVisibility(View.VISIBLE);
                        // Re-sets the charge text with the payment-countdown colour so it matches
                        // the status line.
                        confirmOrderChargeColon.setMessageTextColor(StringUtils.formatMoney(record.getTotalCost()),
                                getResources().getColor(R.color.orderCheckPaymentLeftTimeColor));
                        orderStatus.setText("待支付");
                        // The visit number row was just made visible above; a pending-payment
                        // order hides it again.
                        ocPsVisitNo.setVisibility(View.GONE);
                        tvTitleRight.setText("取消预约");
                        // actionType decides what the title-right button does: 1 cancels the
                        // reservation, 2 returns the number, and 0 (the default) does nothing.
                        actionType = 1;
                        // Example: leftTime 125000 gives 125000/1000/60 = 2 minutes and
                        // 125000/1000%60 = 5 seconds.
                        orderMarginTime.setText(String.format(Locale.CHINESE, "支付时间剩余%d分%d秒",
                                leftTime / 1000 / 60, leftTime / 1000 % 60));
                        orderStatus.setTextColor(getResources().getColor(R.color.orderCheckPaymentLeftTimeColor));
                        orderMarginTime.setTextColor(getResources().getColor(R.color.orderCheckPaymentLeftTimeColor));
                        startPaymentCountdown(leftTime);
                    }

                    break;
                case 2://已支付
                    if (checkStatus == 1) {//未就诊
                        long validTime = DateUtils.parseTime(savaTime) - DateUtils.currentTimeMillis();//有效期
                        // savaTime is the record's expire date. Once it has passed, the paid order
                        // shows no describe entry and no 退号 action, and actionType stays as it
                        // was.
                        if (validTime < 0) {//有效期过期时间

                            orderStatus.setText("已支付");
                            orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                            orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                            rrDetailAppraiseLl.setVisibility(View.GONE);
                            toPaymentRegister.setVisibility(View.GONE);
                        } else {//有效期内
                            orderStatus.setText("已支付");
                            orderDiseaseDescribeEditLl.setVisibility(View.VISIBLE);
                            orderDiseaseDescribeHintLl.setVisibility(View.VISIBLE);
                            rrDetailAppraiseLl.setVisibility(View.GONE);
                            toPaymentRegister.setVisibility(View.GONE);
                            registerOrderMessage.setVisibility(View.VISIBLE);
                            tvTitleRight.setText("退号");
                            actionType = 2;
                            // Days from the register date to today. Positive shows "N天后就诊", zero
                            // shows the visit-today text, and negative leaves orderMarginTime
                            // unchanged.
                            int diffDay = (int) DateUtils.daysBetween(registerDate, DateUtils.getCurrentDate());
                            if (diffDay > 0) {
                                orderMarginTime.setText(String.format("(%d天后就诊)", diffDay));
                            } else if (diffDay == 0) {
                                orderMarginTime.setText(getString(R.string.visit_today));
                            }
                        }
                    } else if (checkStatus == 2) {
                        orderStatus.setText("已就诊");//已就诊
                        orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                        orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                        rrDetailAppraiseLl.setVisibility(View.GONE);
                        toPaymentRegister.setVisibility(View.GONE);
                    }
                    // The reservation date is recoloured for every paid record, whether or not the
                    // visit has happened.
                    confirmOrderClinicTimeColon.setMessageTextColor(record.getReDate(), getResources().getColor(R.color.paymentColor));

                    break;
                case 3://已退号
                    orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                    orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                    rrDetailAppraiseLl.setVisibility(View.GONE);
                    toPaymentRegister.setVisibility(View.GONE);
                    confirmOrderClinicTimeColon.setMessageTextColor(record.getReDate(), getResources().getColor(R.color.paymentColor));
                    orderStatus.setText("已退号");
                    orderMarginTime.setText("");
                    registerOrderMessage.setVisibility(View.VISIBLE);
                    break;
                case 4://取消预约
                    orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                    orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                    rrDetailAppraiseLl.setVisibility(View.GONE);
                    toPaymentRegister.setVisibility(View.GONE);
                    confirmOrderClinicTimeColon.setMessageTextColor(record.getReDate(), getResources().getColor(R.color.paymentColor));
                    orderStatus.setText("已取消预约");
                    break;
            }
        } else {
            // The read-only view never shows the title-right action, even if actionType was set
            // earlier.
            this.tvTitleRight.setVisibility(View.GONE);
            orderDiseaseDescribeEditLl.setVisibility(View.GONE);
            orderDiseaseDescribeHintLl.setVisibility(View.GONE);
            registerOrderMessage.setVisibility(View.GONE);
            switch (paymentStatus) {
                case 2://已支付
                    if (checkStatus == 1) {//未就诊
                        long validTime = DateUtils.parseTime(savaTime) - DateUtils.currentTimeMillis();//有效期
                        if (validTime < 0) {//有效期过期
                            orderStatus.setText("已支付");
                            orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                            orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                            registerOrderMessage.setVisibility(View.GONE);
                            rrDetailAppraiseLl.setVisibility(View.GONE);
                            toPaymentRegister.setVisibility(View.GONE);
                        } else {//有效期内
                            orderStatus.setText("已支付");
                            orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                            orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                            registerOrderMessage.setVisibility(View.GONE);
                            rrDetailAppraiseLl.setVisibility(View.GONE);
                            toPaymentRegister.setVisibility(View.GONE);

                            int diffDay = (int) DateUtils.daysBetween(registerDate, DateUtils.getCurrentDate());
                            if (diffDay > 0) {
                                orderMarginTime.setText(String.format("(%d天后就诊)", diffDay));
                            } else if (diffDay == 0) {
                                orderMarginTime.setText(getString(R.string.visit_today));
                            }
                        }
                    } else if (checkStatus == 2) {
                        orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                        orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                        registerOrderMessage.setVisibility(View.GONE);
                        rrDetailAppraiseLl.setVisibility(View.GONE);
                        toPaymentRegister.setVisibility(View.GONE);
                        orderStatus.setText("已就诊");//已就诊
                    }
                    confirmOrderClinicTimeColon.setMessageTextColor(record.getReDate(), getResources().getColor(R.color.paymentColor));

                    break;
                case 3://已退号
                    orderDiseaseDescribeEditLl.setVisibility(View.GONE);
                    orderDiseaseDescribeHintLl.setVisibility(View.GONE);
                    registerOrderMessage.setVisibility(View.GONE);
                    rrDetailAppraiseLl.setVisibility(View.GONE);
                    toPaymentRegister.setVisibility(View.GONE);
                    // The take-order time row is hidden only in the read-only refunded case.
                    confirmOrderTakeOrderTime.setVisibility(View.GONE);
                    confirmOrderClinicTimeColon.setMessageTextColor(record.getReDate(), getResources().getColor(R.color.paymentColor));
                    orderStatus.setText("已退号");

                    break;
            }
        }
    }

    /**
     * 启动支付倒计时
     *
     * @param time 剩余时间 毫秒
     */
    private void startPaymentCountdown(long time) {
        // Ticks every 1000 ms until the remaining payment time runs out. With 125000 ms left, the
        // first tick shows "支付时间剩余02分05秒". The initial text set in bindRecord is not zero-padded
        // ("2分5秒"), so the first tick changes the format.
        paymentCountDownTimer = new CountDownTimer(time, 1000) {

            public void onTick(long millisUntilFinished) {
                // Skips the view update once the activity is finishing, so ticks that arrive after
                // the user leaves do not touch the text views.
                if (!isFinishing()) {
                    long minutes = millisUntilFinished / (60 * 1000);
                    long seconds = millisUntilFinished % (60 * 1000) / 1000;
                    String timeLeftMinue = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                    String timeLeftSecond = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
                    String leftPayTime = String.format(Locale.CHINESE, "支付时间剩余%s分%s秒",
                            timeLeftMinue, timeLeftSecond);
                    orderMarginTime.setText(leftPayTime);
                }

            }

            public void onFinish() {
                // When the countdown view is still bound, it marks the order as timed out and
                // removes status, pay and cancel controls. Otherwise it opens the record list
                // instead of touching views.
                if (orderMarginTime != null) {
                    orderMarginTime.setText("支付超时");
                    orderStatus.setVisibility(View.GONE);
                    toPaymentRegister.setVisibility(View.GONE);
                    tvTitleRight.setVisibility(View.GONE);
                } else {
                    startActivity(new Intent(RegisterRecordItemDetailActivity.this, RegisterRecordActivity.class));
                }
            }
        };
        paymentCountDownTimer.start();
    }

    /**
     * 点击事件
     *
     * @param v 控件v
     */
    @OnClick({R.id.order_disease_describe_edit_ll, R.id.to_payment_register, R.id.tv_title_left, R.id
            .tv_title_right, R.id.rr_detail_visit_service_appraise, R.id.rr_detail_treatment_effect_appraise, R.id
            .tv_title_close, R.id.rl_doctor_home})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_disease_describe_edit_ll://病情描述
                Intent intent = new Intent(this, XSDiseaseCaseDescribeActivity.class);
                intent.putExtra("register_record_case_describe_record_bean", preregisterNo);
                intent.putExtra("register_patient_message_bean", patientId);
                startActivity(intent);
                break;
            case R.id.to_payment_register://去支付

                // Type 2 records pay through XPayRegisterChargeActivity, all others through
                // PayRegisterChargeActivity. Both get the same two keys this screen reads in
                // initViews.
                if (registerRecordBean.getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("register_record_bean", registerRecordBean);
                    bundle.putSerializable("order_register_patient_message_bean", patientMessageBean);
                    this.navigateTo(XPayRegisterChargeActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("register_record_bean", registerRecordBean);
                    bundle.putSerializable("order_register_patient_message_bean", patientMessageBean);
                    this.navigateTo(PayRegisterChargeActivity.class, bundle);
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left://返回
                this.finish();
                break;
            case R.id.tv_title_right://取消预约/退号
                if (actionType == 1) {//待支付:取消预约
                    // Dismissing the cancel dialog runs finishListener, which closes this screen.
                    new ConfirmDialog8().show(this, preregisterNo, orderNumber, recordId,
                            getString(R.string.rr_detail_cancel_register), getString(R.string.rr_detail_cancel_register_confirm), disposable, loadingDialog, finishListener);
                } else if (actionType == 2) {//已支付:退号
                    // Returning the number shares the same disposable, loading dialog and
                    // finishListener as the cancel flow.
                    ImManager.getInstance().returnRegister(activity, disposable, loadingDialog, finishListener, registerDate, recordId, clinicCode);
                }
                break;
            case R.id.rr_detail_visit_service_appraise:
                ToastUtils.show(getString(R.string.is_building));
                break;
            case R.id.rr_detail_treatment_effect_appraise://治疗效果评价
                ToastUtils.show(getString(R.string.is_building));
                break;
            case R.id.rl_doctor_home://与医生聊天
                // The record can still be null while loadRecordById is in flight, so the chat is
                // only opened once data is bound.
                if (registerRecordBean != null) {
                    ImManager.getInstance().openChat(activity, StringUtils.nullToEmpty(registerRecordBean.getRegisterEmplCode()));
                }
                break;
        }
    }

    /**
     * Shared by the cancel and return flows; any dismiss finishes the detail screen.
     */
    DialogCallbacks2.DismissListener finishListener = new DialogCallbacks2.DismissListener() {

        @Override
        public void onDismiss() {
            finish();
        }
    };

    /**
     * 根据id加载挂号记录
     *
     * @param registerId 记录id
     */
    private void loadRecordById(String registerId) {
        RequestParams params = new RequestParams();
        params.put("id", registerId);
        HttpObserver<RegisterRecordBean> httpObserver = new HttpObserver<RegisterRecordBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the subscription in the shared disposable field, the same one handed to
                // the cancel and return flows.
                disposable = d;
            }

            @Override
            public void onSuccess(RegisterRecordBean response) {
                // A null response leaves the screen unbound, with title-right actions at
                // actionType 0.
                if (null != response) {
                    registerRecordBean = response;
                    bindRecord(registerRecordBean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
            }
        };

        ApiService.getRegisterRecordDetail(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }


}
