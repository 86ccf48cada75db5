package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ConfirmRechargeRegisterBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.layout.RegisterTwoItemLayout;

import io.reactivex.disposables.Disposable;

/**
 * <p/>
 * 预约挂号订单详情
 */
public class OrderRegisterDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;//标题
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;//右标题

    @BindView(R.id.order_status)
    TextView orderStatus;//订单状态
    @BindView(R.id.order_margin_time)
    TextView orderMarginTime;//订单剩余时长
    @BindView(R.id.com_doctor_pic_civ)
    RoundRectImageView comDoctorPicCiv;//医生头像
    @BindView(R.id.com_doctor_name_tv)
    TextView comDoctorNameTv;//医生名称
    @BindView(R.id.com_doctor_department_tv)
    TextView comDoctorDepartmentTv;//科室
    @BindView(R.id.com_doctor_position_tv)
    TextView comDoctorPositionTv;//职位
    @BindView(R.id.com_doctor_hospital_tv)
    TextView comDoctorHospitalTv;//医院
    @BindView(R.id.confirm_order_patient)
    RegisterTwoItemLayout confirmOrderPatient;//就诊人
    @BindView(R.id.confirm_id_card_code)
    RegisterTwoItemLayout confirmIdCardCode;//身份证号码
    @BindView(R.id.oc_ps_visit_no)
    RegisterTwoItemLayout ocPsVisitNo;
    @BindView(R.id.confirm_order_clinic_time_colon)
    RegisterTwoItemLayout confirmOrderClinicTimeColon;//就诊时段
    @BindView(R.id.confirm_order_department_colon)
    RegisterTwoItemLayout confirmOrderDepartmentColon;//就诊科室
    @BindView(R.id.confirm_waiting_diagnose_location_colon)
    RegisterTwoItemLayout confirmWaitingDiagnoseLocationColon;//就医地点
    @BindView(R.id.confirm_order_charge_colon)
    RegisterTwoItemLayout confirmOrderChargeColon;//挂号费
    @BindView(R.id.confirm_order_take_order_time)
    RegisterTwoItemLayout confirmOrderTakeOrderTime;//取号时间
    @BindView(R.id.register_order_message)
    LinearLayout registerOrderMessage;

    @BindView(R.id.confirm_order_clinic_no)
    RegisterTwoItemLayout confirmOrderClinicNo;//就诊序号
    @BindView(R.id.confirm_order_time_colon)
    RegisterTwoItemLayout confirmOrderTimeColon;//下单时间

    @BindView(R.id.pay_order_method)
    RegisterTwoItemLayout payOrderMethod;//支付方式



    private String orderId;
    private Disposable disposable;
    private String preregisterNo;
    private String payRegisterPatientMessageId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_register_detail;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps the
        // visibility set in the layout.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.order_register_detail));
        tvTitleRight.setVisibility(View.GONE);
        //挂号订单信息
        ConfirmRechargeRegisterBean confirmRechargeRegisterBean = (ConfirmRechargeRegisterBean) getIntent().getBundleExtra("bundle_login").getSerializable("confirm_recharge_register_bean");
        // The "bundle_login" extra and its serialized bean are required. If either is missing,
        // initViews throws NullPointerException before any view is filled.
        preregisterNo = confirmRechargeRegisterBean.getPreregisterNo();
        //病情描述页所需参数
        payRegisterPatientMessageId = getIntent().getBundleExtra("bundle_login").getString("pay_register_patient_message_bean_id");
        //医生头像
        String doctorPicUrl = getIntent().getBundleExtra("bundle_login").getString("doctor_schema_bean_empl_pic");
        orderId = confirmRechargeRegisterBean.getId();
        //医生名称
        comDoctorNameTv.setText(confirmRechargeRegisterBean.getRegisterEmplName());
        //图片加载
        ImageLoader2.loadImage(this, doctorPicUrl, comDoctorPicCiv);
        //科室
        comDoctorDepartmentTv.setText(confirmRechargeRegisterBean.getDeptClassifyName());
        //职位
        comDoctorPositionTv.setText(confirmRechargeRegisterBean.getGradeName());
        //医院
        comDoctorHospitalTv.setText(confirmRechargeRegisterBean.getHospitalName());
        //就诊卡门诊号
        ocPsVisitNo.setMessage(confirmRechargeRegisterBean.getClinicCode());
        //就诊人
        confirmOrderPatient.setMessage(PrivacyUtils.maskName(confirmRechargeRegisterBean.getPatientName()));
        //身份证号码
        confirmIdCardCode.setMessage(confirmRechargeRegisterBean.getIdcardCode());
        //挂号科室
        confirmOrderDepartmentColon.setMessage(confirmRechargeRegisterBean.getRegisterDeptName());
        //就诊日期
        confirmOrderClinicTimeColon.setMessageTextColor(confirmRechargeRegisterBean.getReDate(), getResources().getColor(R.color.paymentColor));
        //就医地点
        confirmWaitingDiagnoseLocationColon.setMessage(confirmRechargeRegisterBean.getOutlocinfo());
        //挂号费
        confirmOrderChargeColon.setMessage(StringUtils.formatMoney(confirmRechargeRegisterBean.getTotalCost()));
        //就诊序号
        confirmOrderClinicNo.setMessage(confirmRechargeRegisterBean.getOrderNumber());
        //下单时间
        confirmOrderTimeColon.setMessage(confirmRechargeRegisterBean.getPaymentDate());
        //支付方式
        payOrderMethod.setMessage(confirmRechargeRegisterBean.getPaymentTypeName());
        // checkIn is consulted only when status is 2.
        int checkIn = confirmRechargeRegisterBean.getCheckIn();
        // Only statuses 2 and 3 change orderStatus. Any other value leaves the status and margin
        // texts as the layout defines them. Status 3 shows refunded whatever checkIn is.
        switch (confirmRechargeRegisterBean.getStatus()) {
            case 2:
                if (checkIn == 1) {//已预约
                    orderStatus.setText("已支付");
                    // The long day count is cast to int. A positive value is treated as days until
                    // the visit, so 3 shows "(3天后就诊)". Zero shows the visit-today string.
                    int days = (int) DateUtils.daysBetween(confirmRechargeRegisterBean.getRegisterDate(), DateUtils.getCurrentDate());
                    if (days > 0) {
                        orderMarginTime.setText(String.format("(%d天后就诊)", days));
                    } else if (days == 0) {
                        orderMarginTime.setText(getString(R.string.visit_today));
                    } else {
                        // A past register date overrides the paid label with voided and leaves the
                        // margin time text unset.
                        orderStatus.setText("已作废");
                    }
                } else if (checkIn == 2) {//已取号
                    orderStatus.setText("已取号");
                }
                break;
            case 3:
                orderStatus.setText("已退号");
                break;
        }
    }

    @Override
    public void cancelRequest() {
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * The back and close buttons both call resetSession instead of finish, and so does
     * onBackPressed.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.order_disease_describe_edit_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回
                resetSession();
                break;

            case R.id.order_disease_describe_edit_ll:
                //病情描述
                Intent intent = new Intent(this, XSDiseaseCaseDescribeActivity.class);
                // Both extras are plain Strings. Their keys must match the ones
                // XSDiseaseCaseDescribeActivity reads.
                intent.putExtra("register_record_case_describe_record_bean", preregisterNo);
                intent.putExtra("register_patient_message_bean", payRegisterPatientMessageId);
                startActivity(intent);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;

            default:
                break;

        }
    }

    /**
     * super is not called, so system back never just pops this page. resetSession handles leaving
     * instead.
     */
    @Override
    public void onBackPressed() {
        resetSession();
    }
}
