package com.hr.zdyfy.patient.medule.medical.todayregister;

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
import com.hr.zdyfy.patient.pay.AlipayHelper;
import com.hr.zdyfy.patient.pay.wechat.WxPayHelper;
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
import com.hr.zdyfy.patient.medule.medical.orderregister.OrderRegisterDetailActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.XTodayPayStatusActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.medule.xsmodule.ConfirmListener;
import com.hr.zdyfy.patient.util.callback.ConfirmCallback;
import com.hr.zdyfy.patient.observer.RequestObserver;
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
 * 当前日期挂号确认订单和缴费 页面
 */


public class TodayConfirmOrderPaymentActivity extends BaseActivity {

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
    /**
     * Starts as "" so the notice dialog has non-null text before the notice is loaded.
     */
    private String notice="";

    private String hospitalName;
    private String deptNameAndArea;

    private String doctorPicUrl;
    private String deptClassifyName;
    private String deptClassifyCode;
    private String orderRegisterSchemaId;
    /**
     * Empty until createRegisterOrder succeeds; it decides between creating an order and paying an
     * existing one.
     */
    private String orderId;
    private double registerPrice;

    //挂号人信息
    private RegisterPatientMessageBean patientMessage;
    private HRegisteredPatientSelectFragment patientSelectFragment;
    private SelectPaymentMethodFragment paymentMethodFragment;
    private String paymentType;
    private AlipayResultModel alipayResult = new AlipayResultModel();
    private String expireDate;
    private String gradeName;
    private String gradeCode;
    private String registerNoon;
    private String registerDate;
    private String deptCode;
    private String deptName;
    private String doctorName;
    private String doctorCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_confirm_order_payment;
    }

    @Override
    protected void initViews() {
        // The close button is shown only for userType 2 and above. It calls resetSession instead
        // of finish.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // Reads the launch bundle first, because every later step uses these fields. The launching
        // screen must supply the "bundle_login" extra; without it getBundleExtra returns null and
        // initViews throws.
        initIntentData();
        initPaymentFragments();
        // 加载挂号须知内容
        loadRegistrationNotice();
        loadDemoData();
    }

    @OnClick({R.id.today_register_pay, R.id.today_register_cancel, R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.today_register_pay:
                //检查挂号人信息
                if(patientSelectFragment != null && !patientSelectFragment.validateSelection()){
                    return;
                }
                paymentType = paymentMethodFragment.getSelectedMethod();
                // With no payment method selected the tap does nothing and shows no dialog.
                if(!TextUtils.isEmpty(paymentType)){
                    // Two confirmations run in order: first the registration notice, then the
                    // self-pay prompt. notice may still be the empty default if the config request
                    // has not answered yet.
                    new ConfirmDialog8().show(activity, notice, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            new ConfirmDialog9(activity)
                                    .setTitle("温馨提示").setMessage("目前仅支持自费支付，是否继续？")
                                    .setPositiveText("是").setNegativeText("否")
                                    .show(new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Type "4" does not go to a payment SDK. It opens
                                            // ValidateNumPswActivity under request code 1487, and
                                            // the order is only created when that screen returns
                                            // RESULT_OK.
                                            if ("4".equals(paymentType)) {
                                                Intent intent = new Intent(activity, ValidateNumPswActivity.class);
                                                intent.putExtra("id_card_code",patientMessage.getIdcardCode());
                                                startActivityForResult(intent, 1487);
                                            } else if ("2".equals(paymentType) || "1".equals(paymentType)) {
                                                // orderId stays empty until the first create-order
                                                // response arrives. A later tap therefore pays the
                                                // order that already exists instead of creating a
                                                // second one for the same schedule slot.
                                                if (TextUtils.isEmpty(orderId)) {
                                                    createOrderAndPay();//点击确认按钮 去请求订单创建数据
                                                } else {
                                                    payExistingOrder();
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
            case R.id.today_register_cancel:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Requests 0 and 10013 both reload the patient list,
        // and 1487 is the return from ValidateNumPswActivity started in onClick.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 0:
                    reloadPatients();
                    break;
                case 10013:
                    reloadPatients();
                    break;
                case 1487:
                    createOrderAndOpenDetail();
                    break;
            }
        }
    }


    private void initIntentData() {
        Bundle bundle = getIntent().getBundleExtra("bundle_login");

        hospitalName = bundle.getString("hospital_name");

        doctorName = bundle.getString("doctor_name");
        doctorCode = bundle.getString("doctor_code");
        String doctorLevlName = bundle.getString("doctor_reglevl_name");
        deptName = bundle.getString("doctor_dept_name");
        deptCode = bundle.getString("doctor_dept_code");
        deptNameAndArea = bundle.getString("dept_name_and_area");
        orderRegisterSchemaId = bundle.getString("order_register_schema_id");

        deptClassifyName = bundle.getString("doctor_dept_name_big");
        deptClassifyCode = bundle.getString("doctor_dept_code_big");
        registerDate = bundle.getString("doctor_schema_bean_ymd");
        registerNoon = bundle.getString("doctor_schema_bean_noon");
        gradeCode = bundle.getString("doctor_grade_code");
        gradeName =bundle.getString("doctor_grade_name");
        expireDate = bundle.getString("doctor_schema_bean_end_time");
        // 获取医生头像pic
        doctorPicUrl = bundle.getString("doctor_schema_bean_empl_pic");
        // 加载图像
        ImageLoader2.loadImage(TodayConfirmOrderPaymentActivity.this, doctorPicUrl, comDoctorPicCiv);

        tvTitleCenter.setText(getString(R.string.confirm_order_message));
        comDoctorNameTv.setText(doctorName);
        comDoctorPositionTv.setText(doctorLevlName);
        confirmOrderHospital.setMessage(hospitalName);// 显示医院名称
        confirmOrderDepartment.setMessage(deptNameAndArea);
        String re_time = bundle.getString("doctor_schema_bean_time");
        confirmOrderTime.setMessageTextColor(re_time,getResources().getColor(R.color.comOrderTimeColor));
        // A missing price defaults to 0. That 0 is displayed and also sent as totalCost.
        registerPrice = bundle.getDouble("doctor_schema_bean_price", 0);
        confirmOrderCharge.setMessage(StringUtils.formatMoney(registerPrice));
    }

    private void initPaymentFragments() {
        paymentMethodFragment = new SelectPaymentMethodFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.select_payment_method_container, paymentMethodFragment);
        patientSelectFragment = new HRegisteredPatientSelectFragment();
        patientSelectFragment.setup(activity, true, patientSelectListener);
        fragmentTransaction.replace(R.id.fl, patientSelectFragment);
        fragmentTransaction.commit();

    }

    /**
     * isMultiSelect returns true, but only selectPatient stores anything. Each call overwrites
     * patientMessage, so the last patient reported is the one registered and paid for.
     */
    PatientSelectListener patientSelectListener = new PatientSelectListener() {

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }

        @Override
        public void setEmpty(boolean isShow) {
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean patientMessage) {
            TodayConfirmOrderPaymentActivity.this.patientMessage = patientMessage;
        }

        @Override
        public String getPreselectedId() {
            return null;
        }

        @Override
        public void setIdCard(String id) {
        }

        @Override
        public void setPatientId(String input) {
        }

        @Override
        public void setError(boolean isEnabled) {
        }

        @Override
        public void onBeforeSelect() {
        }
    };


    /**
     * Pays an order that was already created. It sends only the order id, payment type, device
     * number and patient ids, not the schedule details.
     */
    private void payExistingOrder() {
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("paymentType", paymentType);
        params.put("id", orderId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        params.put("patientId", patientMessage.getId());
        params.put("idcardCode", patientMessage.getIdcardCode());
        final HttpObserver<ConfirmRechargeRegisterBean> payObserver = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSuccess(ConfirmRechargeRegisterBean confirmRechargeRegisterBean) {
                // The response can arrive after the screen is closed. Returning here keeps
                // hidePayTreating and the SDK launch away from a destroyed activity.
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                if (confirmRechargeRegisterBean != null) {
                    if (TextUtils.equals("2", paymentType)) {
                        // The Alipay order string is run through StringUtils.decode before it is
                        // handed to the SDK. The WeChat branch passes getOrderString() unchanged.
                        AlipayHelper.getInstance().pay(activity, StringUtils.nullToEmpty(confirmRechargeRegisterBean.getOrderString()),
                                new Pair<String, AlipayResultModel>() {
                                    @Override
                                    public void onResult(String resultStatus, AlipayResultModel resultModel) {
                                        TodayConfirmOrderPaymentActivity.this.handleAlipayResult(resultStatus, resultModel);
                                    }
                                });
                    } else if (TextUtils.equals("1", paymentType)) {
                        WxPayHelper.getInstance().pay(confirmRechargeRegisterBean.getOrderString(), new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer code) {
                                // A null code from the WeChat helper is dropped and never reaches
                                // handleWxPayResult.
                                if (code != null) {
                                    TodayConfirmOrderPaymentActivity.this.handleWxPayResult(code);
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
            public void onSubscribe(Disposable d) {
            }
        };
        RequestObserver<ConfirmRechargeRegisterBean> observer = new RequestObserver<>(this, loadingDialog, payObserver, false);
        ApiService.payRegisterOrder(observer, params);
    }

    //Activity 向 后台发送数据
    private void createOrderAndPay() {
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        String idcardCode = patientMessage.getIdcardCode();

        // A null or empty id-card code is sent as "" so the key is always present.
        if (TextUtils.isEmpty(patientMessage.getIdcardCode())) {
            idcardCode="";
        }
        params.put("idcardCode", idcardCode);


        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", patientMessage.getId());
        params.put("patientName", patientMessage.getPatientName());
        params.put("patientSex", patientMessage.getPatientSex());
        params.put("patientIdentity", patientMessage.getPatientIdentitycard());
        params.put("patientMobile", patientMessage.getPatientMobile());
        params.put("registerDeptCode", deptCode);
        params.put("registerDeptName", deptName);
        params.put("registerEmplCode", doctorCode);
        params.put("registerEmplName", doctorName);
        params.put("registerDate", registerDate);
        params.put("registerNoon", registerNoon);
        params.put("gradeCode", gradeCode);
        params.put("gradeName", gradeName);
        params.put("totalCost", registerPrice);
        params.put("expireDate", expireDate);
        params.put("deptClassifyName", deptClassifyName);
        params.put("deptClassifyCode", deptClassifyCode);
        params.put("schemaID", orderRegisterSchemaId);
        // The payment type is read again from the fragment here. The branch in onSuccess, however,
        // uses the paymentType field captured on click.
        params.put("paymentType", paymentMethodFragment.getSelectedMethod());
        final HttpObserver<ConfirmRechargeRegisterBean> createOrderObserver = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSuccess(ConfirmRechargeRegisterBean confirmRechargeRegisterBean) {
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                if (confirmRechargeRegisterBean != null) {            //这里是后台传递过来的值
                    // The order id is stored before the SDK is launched. Retries then go through
                    // payExistingOrder, and the result confirmation can send this id.
                    orderId = confirmRechargeRegisterBean.getId();
                    if (TextUtils.equals("2", paymentType)) {
                        AlipayHelper.getInstance().pay(activity, StringUtils.nullToEmpty(confirmRechargeRegisterBean.getOrderString()),
                                new Pair<String, AlipayResultModel>() {
                                    @Override
                                    public void onResult(String resultStatus, AlipayResultModel resultModel) {
                                        TodayConfirmOrderPaymentActivity.this.handleAlipayResult(resultStatus, resultModel);
                                    }
                                });
                    } else if (TextUtils.equals("1", paymentType)) {
                        WxPayHelper.getInstance().pay(confirmRechargeRegisterBean.getOrderString(), new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer code) {
                                //做下空指针处理...
                                if (code != null) {
                                    TodayConfirmOrderPaymentActivity.this.handleWxPayResult(code);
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
            public void onSubscribe(Disposable d) {
            }
        };
        RequestObserver<ConfirmRechargeRegisterBean> observer = new RequestObserver<>(this, loadingDialog, createOrderObserver, false);
        ApiService.createRegisterOrder(observer, params);      //ApiService类中的方法
    }

    /**
     * Saves the raw Alipay status and forwards it with the SDK result model to the server before
     * any status page is shown.
     */
    private void handleAlipayResult(final String resultStatus, final AlipayResultModel resultModel) {
        ImManager.getInstance().saveAlipayStatus(resultStatus);
        // The spinner is skipped when resultStatus is empty or "6001". The result is still posted
        // to the server in every case.
        if (!TextUtils.isEmpty(resultStatus) && !TextUtils.equals("6001", resultStatus)) {
            showPayTreating();
        }
        RequestParams params = new RequestParams();
        // Any exception while the params are built is swallowed. The confirmation request is still
        // sent with whatever keys were added before the failure.
        try {
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("paymentType", paymentType);
            params.put("id", orderId);
            ImManager.getInstance().putAlipayResult(params, resultStatus, resultModel);
        } catch (Exception e) {
        }
        final HttpObserver<ConfirmRechargeRegisterBean> alipayObserver = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSuccess(ConfirmRechargeRegisterBean confirmRechargeRegisterBean) {
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                // For "6001" the server is told the result, but no status page is opened, so the
                // user stays on this screen and can pay again.
                if (!TextUtils.equals("6001", resultStatus)) {
                    openPayStatusPage(confirmRechargeRegisterBean, paymentType, orderId, "", "1", resultStatus, resultModel);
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
            public void onSubscribe(Disposable d) {
            }
        };
        RequestObserver<ConfirmRechargeRegisterBean> observer = new RequestObserver<>(this, loadingDialog, alipayObserver, false);
        ApiService.confirmAlipayResult(observer, params);
    }

    /**
     * status is final so the success callback below can pass it on as the result code.
     */
    private void handleWxPayResult(final Integer status) {
        LogUtils.log("wxpay status --- " + status);
        // Only WeChat code 0 is reported to the server. Any other non-null code ends here, and the
        // user stays on this screen.
        if (status != null && status == 0) {
            showPayTreating();
            RequestParams params = new RequestParams();
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("paymentType", paymentType);
            params.put("id", orderId);
            params.put("resultStatus", String.valueOf(status));
            final HttpObserver<ConfirmRechargeRegisterBean> wxObserver = new HttpObserver<ConfirmRechargeRegisterBean>() {
                @Override
                public void onSuccess(ConfirmRechargeRegisterBean confirmRechargeRegisterBean) {
                    if (activity != null && activity.isDestroyed()) {
                        return;
                    }
                    hidePayTreating();
                    // WeChat has no Alipay result of its own, so it passes the alipayResult field
                    // created at declaration. The status page always receives a non-null model
                    // this way.
                    openPayStatusPage(confirmRechargeRegisterBean, paymentType, orderId, String.valueOf(status), "2", "", alipayResult);
                }

                @Override
                public void onError(Throwable e) {
                    hidePayTreating();
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            };
            RequestObserver<ConfirmRechargeRegisterBean> observer = new RequestObserver<>(this, loadingDialog, wxObserver, false);
            ApiService.confirmWxPayResult(observer, params);
        }
    }

    // 打开支付状态页面
    private void openPayStatusPage(final ConfirmRechargeRegisterBean confirmRegisterRecharge, String paymentType,
                                   String id, String code, String source, String message, AlipayResultModel resultModel) {
        // The message is read from the static CommonResponseResMsg at the moment the page opens.
        String resMsg = CommonResponseResMsg.getResMsg();

        Bundle bundle = new Bundle();
        bundle.putString("today_confirm_order_payment_one", paymentType);// paymentType一般是为1或者2
        bundle.putString("today_confirm_order_payment_two", id);// 订单id
        bundle.putString("today_confirm_order_payment_three", code);// WX resultStatus
        bundle.putString("today_confirm_order_payment_four", source);// 1为支付宝, 2为微信
        bundle.putString("today_confirm_order_payment_five", message);
        bundle.putSerializable("today_confirm_order_payment_six", resultModel);// AlipayResultModel

        // Requires a selected patient; a null patientMessage throws here.
        bundle.putString("pay_register_patient_message_bean_id",patientMessage.getId());// 将id带到下一个页面
        bundle.putString("doctor_schema_bean_empl_pic", doctorPicUrl);
        bundle.putDouble("pay_register_price", registerPrice);
        bundle.putString("pay_register_res_msg", resMsg);// CommonResponseResMsg
        bundle.putSerializable("confirm_recharge_register_bean", confirmRegisterRecharge);// 将onResponse中的对象带到下一个页面
        navigateTo(XTodayPayStatusActivity.class, bundle);// 将信息和对象通过bundle带到下一个activity页面
    }

    private void reloadPatients() {
        if (patientSelectFragment != null) {
            patientSelectFragment.loadPatients();
        }
    }

    /**
     * Runs after the 1487 check succeeds. It sends the same create-order params as
     * createOrderAndPay plus deviceNo, then opens OrderRegisterDetailActivity instead of a payment
     * SDK.
     */
    private void createOrderAndOpenDetail() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        String idcardCode = patientMessage.getIdcardCode();
        if (TextUtils.isEmpty(patientMessage.getIdcardCode())) {
            idcardCode="";
        }
        params.put("idcardCode", idcardCode);

        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", patientMessage.getId());
        params.put("patientName", patientMessage.getPatientName());
        params.put("patientSex", patientMessage.getPatientSex());
        params.put("patientIdentity", patientMessage.getPatientIdentitycard());
        params.put("patientMobile", patientMessage.getPatientMobile());
        params.put("registerDeptCode", deptCode);
        params.put("registerDeptName", deptName);
        params.put("registerEmplCode", doctorCode);
        params.put("registerEmplName", doctorName);
        params.put("registerDate", registerDate);
        params.put("registerNoon", registerNoon);
        params.put("gradeCode", gradeCode);
        params.put("gradeName", gradeName);
        params.put("totalCost", registerPrice);
        params.put("expireDate", expireDate);
        params.put("deptClassifyName", deptClassifyName);
        params.put("deptClassifyCode", deptClassifyCode);
        params.put("schemaID", orderRegisterSchemaId);
        params.put("paymentType", paymentMethodFragment.getSelectedMethod());
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        final HttpObserver<ConfirmRechargeRegisterBean> orderDetailObserver = new HttpObserver<ConfirmRechargeRegisterBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Keeps the subscription in the activity's disposable field, which this observer
                // is the only one here to set.
                TodayConfirmOrderPaymentActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(final ConfirmRechargeRegisterBean confirmRechargeRegisterBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("confirm_recharge_register_bean", confirmRechargeRegisterBean);// 将onResponse中的对象带到下一个页面
                bundle.putSerializable("pay_register_patient_message_bean", patientMessage);// 将挂号人的详细信息带到下一个页面

                bundle.putString("doctor_schema_bean_empl_pic", doctorPicUrl);

                navigateTo(OrderRegisterDetailActivity.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        // Unlike the other requests, this one uses the RequestObserver constructor without the
        // trailing false argument.
        RequestObserver<ConfirmRechargeRegisterBean> observer = new RequestObserver<>(this, loadingDialog, orderDetailObserver);
        ApiService.createRegisterOrder(observer, params);
    }

    /**
     * 加载挂号须知信息
     */
    private void loadRegistrationNotice(){
        // This local value shadows the notice field; the field is written only through this.notice
        // or the outer-class reference.
        String  notice = SpUtils.getInstance().getString("XG_REGISTRATION_NOTIFICATION","");

        // Only an empty cached notice triggers the asynchronous "MYYGH" config load; the result
        // lands in the field whenever the callback fires.
        if (notice.equals("")){
            new ConfigLoader(this).load("MYYGH", new ValueCallback<String>() {
                @Override
                public void onResult(String content) {
                    // "###" in the text marks a line break and becomes CRLF. replaceAll takes a
                    // regex, but "###" holds no metacharacters, so it is matched literally.
                    if (content.contains("###")){
                        TodayConfirmOrderPaymentActivity.this.notice = content.replaceAll("###","\r\n");
                    }else{
                        TodayConfirmOrderPaymentActivity.this.notice = content;
                    }
                }
            });
        }else{
            if (notice.contains("###")){
                this.notice = notice.replaceAll("###","\r\n");
            }else{
                this.notice = notice;
            }

        }
    }
}
