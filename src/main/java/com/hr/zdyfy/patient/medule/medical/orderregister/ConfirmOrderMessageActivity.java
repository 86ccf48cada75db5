package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HRegisteredPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.CommonResponseResMsg;
import com.hr.zdyfy.patient.bean.ConfirmRechargeRegisterBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.medule.xsmodule.ConfirmListener;
import com.hr.zdyfy.patient.util.callback.ConfirmCallback;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.pay.AlipayHelper;
import com.hr.zdyfy.patient.pay.wechat.WxPayHelper;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 确认预约信息
 */
public class ConfirmOrderMessageActivity extends BaseActivity {
    /**
     * These fields are set by ConfirmOrderMessageActivity_ViewBinding. Every lookup there is
     * required, so each id must exist in the layout returned by getLayoutId.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.com_doctor_pic_civ)
    RoundRectImageView comDoctorPicCiv;
    @BindView(R.id.com_doctor_name_tv)
    TextView comDoctorNameTv;
    @BindView(R.id.com_doctor_position_tv)
    TextView comDoctorPositionTv;
    @BindView(R.id.confirm_order_hospital)
    HorizontalTwoItemLayout confirmOrderHospital;
    @BindView(R.id.confirm_order_department)
    HorizontalTwoItemLayout confirmOrderDepartment;
    @BindView(R.id.confirm_order_time)
    HorizontalTwoItemLayout confirmOrderTime;
    @BindView(R.id.confirm_order_charge)
    HorizontalTwoItemLayout confirmOrderCharge;

    private SelectPaymentMethodFragment paymentFragment;
    private HRegisteredPatientSelectFragment patientSelectFragment;
    private String hospitalName;
    private String deptNameAndArea;
    private String deptName;
    private String deptCode;
    private String doctorName;
    private String doctorCode;
    private String deptClassifyCode;
    private String deptClassifyName;
    private String registerDate;
    private String registerNoon;
    private String gradeCode;
    private String gradeName;
    private String expireDate;

    /**
     * paymentType is read from the payment fragment again on every pay click, and all later
     * callbacks use the value from the latest click.
     */
    private String schemaId;
    private String paymentType;
    private double totalPrice;
    private RegisterPatientMessageBean patientBean;

    /**
     * Starts as "" so the notice dialog can open even if the config load below has not returned
     * yet.
     */
    private String hospitalNotice = "";
    /**
     * Null until the first createRegisterOrder succeeds. A non-empty id makes the next pay click
     * pay this order instead of creating a new one.
     */
    private String registerId;
    private String doctorPicUrl;
    /**
     * Only the WeChat path passes this field to the status page. The Alipay callbacks use their
     * own alipayResult parameter, which hides this field.
     */
    private AlipayResultModel alipayResult = new AlipayResultModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_confirm_order_payment;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        bindOrderInfo();
        initPaymentFragments();//初始化支付方式和就诊人选择
        loadNoticeText();
        createPayTreatingView();
    }

    @OnClick({R.id.tv_title_left, R.id.today_register_pay, R.id.today_register_cancel, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
            case R.id.today_register_cancel:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.today_register_pay:
                // The click stops here unless the patient fragment accepts the current selection.
                if (patientSelectFragment != null && !patientSelectFragment.validateSelection()) {
                    return;
                }
                // "1" and "2" go through the payment SDKs, and "4" goes through card number and
                // password. An empty type does nothing, and any other type passes both dialogs
                // without starting a payment.
                paymentType = paymentFragment.getSelectedMethod();//1 微信，2 支付宝
                if (!TextUtils.isEmpty(paymentType)) {//有支付方式
                    // Two confirmations run in sequence, first the hospital notice and then the
                    // self-pay prompt. Payment starts only after a positive answer to both.
                    new ConfirmDialog8().show(activity, hospitalNotice, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            ConfirmDialog9 cd = new ConfirmDialog9(activity);
                            cd.setTitle("温馨提示").setMessage("目前仅支持自费支付，是否继续？")
                                    .setPositiveText("是").setNegativeText("否").show(new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if ("4".equals(paymentType)) {//如果是4，输入卡号和密码
                                        Intent i = new Intent(activity, ValidateNumPswActivity.class);
                                        i.putExtra("id_card_code", patientBean.getIdcardCode());
                                        // 1487 must match the case in onActivityResult, which
                                        // opens the order detail on RESULT_OK.
                                        startActivityForResult(i, 1487);
                                    } else if ("2".equals(paymentType) || "1".equals(paymentType)) {
                                        //2或者是1，走三方接口获取支付详情，orderString执行支付操作
                                        if (TextUtils.isEmpty(registerId)) {//还没有挂号订单
                                            submitRegisterOrder();//提交挂号订单
                                        } else {
                                            submitRechargePayment();//按已有订单id支付
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Both 0 and 10013 only reload the patient list.
                case 0:
                case 10013:
                    refreshPatientList();
                    break;
                case 1487://卡号密码验证返回
                    openOrderDetail();
                    break;
            }
        }
    }

    /**
     * 绑定预约信息
     */
    private void bindOrderInfo() {
        // The intent must carry "bundle_login". A missing key gives null for the strings below,
        // and the price falls back to 0.00.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        hospitalName = UserSession.getInstance(activity).getHospitalName();
        doctorName = bundle.getString("doctor_name");//医生名称
        doctorCode = bundle.getString("doctor_code");//医生编码
        String doctorPosition = bundle.getString("doctor_reglevl_name");//医生等级
        deptName = bundle.getString("doctor_dept_name");//医生科室
        deptCode = bundle.getString("doctor_dept_code");//科室编码
        deptNameAndArea = bundle.getString("dept_name_and_area");//院区名称|科室名称
        schemaId = bundle.getString("order_register_schema_id");
        deptClassifyName = bundle.getString("doctor_dept_name_big");//大科室名称
        deptClassifyCode = bundle.getString("doctor_dept_code_big");//大科室编码
        registerDate = bundle.getString("doctor_schema_bean_ymd");//挂号日期
        registerNoon = bundle.getString("doctor_schema_bean_noon");//下午上午
        gradeCode = bundle.getString("doctor_grade_code");//挂号等级编码
        gradeName = bundle.getString("doctor_grade_name");//挂号等级名称
        expireDate = bundle.getString("doctor_schema_bean_end_time");//挂号截至日期
        doctorPicUrl = bundle.getString("doctor_schema_bean_empl_pic");//医生头像
        ImageLoader2.loadImage(this, doctorPicUrl, comDoctorPicCiv);
        tvTitleCenter.setText(getString(R.string.confirm_order_message));//标题固定
        comDoctorNameTv.setText(doctorName);
        comDoctorPositionTv.setText(doctorPosition);
        confirmOrderHospital.setMessage(hospitalName);
        confirmOrderDepartment.setMessage(deptNameAndArea);
        String fixedTime = bundle.getString("doctor_schema_bean_time");
        confirmOrderTime.setMessageTextColor(fixedTime, getResources().getColor(R.color.comOrderTimeColor));
        // This value is sent unchanged as totalCost and handed on to the status page as
        // pay_register_price.
        totalPrice = bundle.getDouble("doctor_schema_bean_price", 0.00D);//应付金额
        confirmOrderCharge.setMessage(StringUtils.formatMoney(totalPrice));//金额
    }

    /**
     * 初始化支付列表
     */
    private void initPaymentFragments() {
        paymentFragment = new SelectPaymentMethodFragment();//获取支付方式页面
        // Both fragments go through this single transaction fm.
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.select_payment_method_container, paymentFragment);
        //获取就诊人选择页面
        patientSelectFragment = new HRegisteredPatientSelectFragment();
        // selectListener is the only place patientBean is assigned, and every request below reads
        // from patientBean.
        patientSelectFragment.setup(activity, true, selectListener);
        fm.replace(R.id.fl, patientSelectFragment);
        fm.commit();
    }

    /**
     * Only onPatientSelected keeps state here. canSelect always allows selection, and the other
     * callbacks do nothing.
     */
    PatientSelectListener selectListener = new PatientSelectListener() {
        @Override
        public String getPreselectedId() {
            return null;
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean bean) {
            patientBean = bean;
        }

        @Override
        public void setIdCard(String patientID) {

        }

        @Override
        public void setPatientId(String msg) {
        }

        @Override
        public void setEmpty(boolean hasRegisteredPatients) {
        }

        @Override
        public void setError(boolean registedPatient) {
        }

        @Override
        public void onBeforeSelect() {
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }
    };

    /**
     * 按已有订单id提交支付
     */
    private void submitRechargePayment() {
        // The waiting view is hidden again by both onSuccess and onError, unless the activity has
        // already been destroyed.
        showPayTreating();//展示 支付等待过渡页
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("paymentType", paymentType);//paymentType==1微信，2支付宝
        params.put("id", registerId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        params.put("patientId", patientBean.getId());
        params.put("idcardCode", patientBean.getIdcardCode());

        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSuccess(ConfirmRechargeRegisterBean bean) {
                // Returning here after destroy keeps the UI and the payment SDKs from being
                // touched on a dead activity.
                if (null != activity && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                if (bean != null) {
                    // paymentType is read when the response arrives, not when the request was
                    // sent.
                    if (TextUtils.equals("2", paymentType)) {
                        // Alipay receives "" in place of a null orderString, while WeChat receives
                        // the value as it is.
                        AlipayHelper.getInstance().pay(activity, StringUtils.nullToEmpty(bean.getOrderString()), new Pair<String, AlipayResultModel>() {
                            @Override
                            public void onResult(String status, AlipayResultModel alipayResult) {
                                payByAlipay(status, alipayResult);
                            }
                        });
                    } else if (TextUtils.equals("1", paymentType)) {
                        WxPayHelper.getInstance().pay(bean.getOrderString(), new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer status) {
                                // A null WeChat status is dropped, so payByWechat is only called
                                // with a value.
                                if (status != null) {
                                    payByWechat(status);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != activity && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };

        ApiService.payRegisterOrder(new RequestObserver<>(this, loadingDialog, observer, false), params);

    }


    /**
     * 提交挂号支付
     */
    private void submitRegisterOrder() {
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("idcardCode", patientBean.getIdcardCode());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());//医院id
        params.put("patientId", patientBean.getId());//就诊人id
        params.put("patientName", patientBean.getPatientName());//就诊人名称
        params.put("patientSex", patientBean.getPatientSex());//就诊人性别
        params.put("patientIdentity", patientBean.getPatientIdentitycard());//就诊人身份证
        params.put("patientMobile", patientBean.getPatientMobile());//就诊人电话
        params.put("registerDeptCode", deptCode);//科室编码
        params.put("registerDeptName", deptName);//科室名称，不是bigDept的科室名称
        params.put("registerEmplCode", doctorCode);//医生编码
        params.put("registerEmplName", doctorName);//医生名称
        params.put("registerDate", registerDate);//挂号日期
        params.put("registerNoon", registerNoon);//上午下午
        params.put("gradeCode", gradeCode);//挂号等级编码
        params.put("gradeName", gradeName);//挂号等级名称
        params.put("totalCost", totalPrice);//应付金额
        params.put("expireDate", expireDate);//号源失效时间
        params.put("deptClassifyCode", deptClassifyCode);//大科室编码
        params.put("deptClassifyName", deptClassifyName);//大科室名称
        params.put("schemaID", schemaId);
        params.put("paymentType", paymentType);//支付方式
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSuccess(ConfirmRechargeRegisterBean registerBean) {
                if (null != activity && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                if (registerBean != null) {
                    // The id is saved before the SDK starts, so the confirm calls and any retry
                    // use this order. A null id becomes "", which counts as empty at the next
                    // click, so another order would be created.
                    registerId = StringUtils.nullToEmpty(registerBean.getId());
                    if (TextUtils.equals("2", paymentType)) {
                        //参数：活动，订单字符串，回调
                        AlipayHelper.getInstance().pay(activity, StringUtils.nullToEmpty(registerBean.getOrderString()), new Pair<String, AlipayResultModel>() {
                            @Override
                            public void onResult(String status, AlipayResultModel alipayResult) {
                                payByAlipay(status, alipayResult);
                            }
                        });
                    } else if (TextUtils.equals("1", paymentType)) {
                        WxPayHelper.getInstance().pay(registerBean.getOrderString(), new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer status) {
                                if (status != null) {
                                    payByWechat(status);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != activity && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        ApiService.createRegisterOrder(new RequestObserver<>(this, loadingDialog, observer, false), params);
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay(final String status, final AlipayResultModel alipayResult) {
        // The status is stored before any check below, including for an empty status or "6001".
        ImManager.getInstance().saveAlipayStatus(status);//保存了当前状态

        // For an empty status or "6001" the waiting view is not shown, but the confirm request is
        // still sent.
        if (!TextUtils.isEmpty(status) && !TextUtils.equals("6001", status)) {
            showPayTreating();
        }
        RequestParams params = new RequestParams();
        // Any exception here is swallowed, and the request goes out with only the params put
        // before it.
        try {
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("paymentType", paymentType);//支付类型
            params.put("id", registerId);
            ImManager.getInstance().putAlipayResult(params, status, alipayResult);
        } catch (Exception e) {
        }
        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean bean) {
                if (null != activity && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                // A "6001" status opens no status page even when the confirm request succeeds.
                if (!TextUtils.equals("6001", status)) {
                    openPayStatusPage(bean, paymentType, registerId, "", "1", status, alipayResult);//1代表阿里
                }
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        ApiService.confirmAlipayResult(new RequestObserver<>(this, loadingDialog, observer, false), params);
    }

    /**
     * 微信支付
     */
    private void payByWechat(final Integer status) {
        LogUtils.log("wxpay status --- " + status);
        // Only status 0 is confirmed with the server. Any other value is only logged.
        if (status != null && status == 0) {
            showPayTreating();
            RequestParams params = new RequestParams();
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("paymentType", paymentType);
            params.put("id", registerId);
            params.put("resultStatus", String.valueOf(status));//支付后的状态

            HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
                @Override
                public void onSuccess(ConfirmRechargeRegisterBean bean) {
                    if (null != activity && activity.isDestroyed()) {
                        return;
                    }
                    hidePayTreating();
                    // payWay is "2" with the WeChat status and an empty Alipay status. The Alipay
                    // path sends payWay "1" with an empty WeChat status.
                    openPayStatusPage(bean, paymentType, registerId, String.valueOf(status), "2", "", alipayResult);
                }

                @Override
                public void onError(Throwable e) {
                    hidePayTreating();
                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            };

            ApiService.confirmWxPayResult(new RequestObserver<>(this, loadingDialog, observer, false), params);
        }
    }

    /**
     * 打开支付状态页
     */
    private void openPayStatusPage(ConfirmRechargeRegisterBean bean, String paymentType, String id, String resultStatus, String payWay, String value, AlipayResultModel alipayResult) {
        // resMsg is read when this page opens, which is after the confirm request has returned.
        String resMsg = CommonResponseResMsg.getResMsg();
        Bundle bundle = new Bundle();
        bundle.putString("confirm_order_message_one", paymentType);//支付方式
        bundle.putString("confirm_order_message_two", id);//订单id
        bundle.putString("confirm_order_message_three", resultStatus);//微信支付后状态
        bundle.putString("confirm_order_message_four", payWay);//支付渠道
        bundle.putString("confirm_order_message_five", value);//支付宝支付结果状态
        bundle.putSerializable("confirm_order_message_six", alipayResult);//支付宝支付结果
        bundle.putString("pay_register_patient_message_bean_id", patientBean.getId());//就诊人id
        bundle.putString("doctor_schema_bean_empl_pic", doctorPicUrl);//医生头像
        bundle.putDouble("pay_register_price", totalPrice);//支付金额
        bundle.putString("pay_register_res_msg", resMsg);
        bundle.putSerializable("confirm_recharge_register_bean", bean);
        navigateTo(XOrderPayStatusActivity.class, bundle);
    }

    /**
     * 刷新就诊人列表
     */
    private void refreshPatientList() {
        if (patientSelectFragment != null) {
            patientSelectFragment.loadPatients();
        }
    }

    /**
     * 前往预约详情
     */
    private void openOrderDetail() {
        // This uses the same endpoint and parameters as submitRegisterOrder, but opens the order
        // detail instead of a payment SDK, and it never sets registerId.
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("idcardCode", patientBean.getIdcardCode());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());//医院id
        params.put("patientId", patientBean.getId());//就诊人id
        params.put("patientName", patientBean.getPatientName());//就诊人名称
        params.put("patientSex", patientBean.getPatientSex());//就诊人性别
        params.put("patientIdentity", patientBean.getPatientIdentitycard());//就诊人身份证
        params.put("patientMobile", patientBean.getPatientMobile());//就诊人电话
        params.put("registerDeptCode", deptCode);//科室编码
        params.put("registerDeptName", deptName);//科室名称，不是bigDept的科室名称
        params.put("registerEmplCode", doctorCode);//医生编码
        params.put("registerEmplName", doctorName);//医生名称
        params.put("registerDate", registerDate);//挂号日期
        params.put("registerNoon", registerNoon);//上午下午
        params.put("gradeCode", gradeCode);//挂号等级编码
        params.put("gradeName", gradeName);//挂号等级名称
        params.put("totalCost", totalPrice);//应付金额
        params.put("expireDate", expireDate);//号源失效时间
        params.put("deptClassifyCode", deptClassifyCode);//大科室编码
        params.put("deptClassifyName", deptClassifyName);//大科室名称
        params.put("schemaID", schemaId);
        params.put("paymentType", paymentType);//支付方式
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());

        HttpObserver<ConfirmRechargeRegisterBean> observer = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only this request keeps its Disposable in the disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(ConfirmRechargeRegisterBean bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("confirm_recharge_register_bean", bean);//挂号订单实体
                bundle.putString("pay_register_patient_message_bean_id", patientBean.getId());//就诊人id
                bundle.putString("doctor_schema_bean_empl_pic", doctorPicUrl);//医生头像
                navigateTo(OrderRegisterDetailActivity.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        ApiService.createRegisterOrder(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * 加载医院通知文本
     */
    private void loadNoticeText() {
        // The cached notice takes priority, and config "MYYGH" is loaded only when the cache is
        // empty.
        String notice = SpUtils.getInstance().getString("XG_REGISTRATION_NOTIFICATION", "");//本地缓存的挂号通知
        if (notice.equals("")) {
            new ConfigLoader(this).load("MYYGH", new ValueCallback<String>() {
                @Override
                public void onResult(String notice) {
                    // Each "###" becomes a CRLF line break, for example "a###b" becomes "a\r\nb".
                    // "###" has no regex meaning, so replaceAll matches it literally.
                    if (notice.contains("###")) {
                        hospitalNotice = notice.replaceAll("###", "\r\n");
                    } else {
                        hospitalNotice = notice;
                    }
                }
            });
        } else {
            if (notice.contains("###")) {
                hospitalNotice = notice.replaceAll("###", "\r\n");
            } else {
                hospitalNotice = notice;
            }
        }
    }
}
