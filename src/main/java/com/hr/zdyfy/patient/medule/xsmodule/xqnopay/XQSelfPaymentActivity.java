package com.hr.zdyfy.patient.medule.xsmodule.xqnopay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.hr.zdyfy.patient.bean.ConfirmRechargeBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.SelfPaymentResultBean;
import com.hr.zdyfy.patient.bean.XQDetailsJsonBean;
import com.hr.zdyfy.patient.bean.XQNoPayFeeBean;
import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.medule.medical.selfpayment.SelfPaymentStatusActivity;
import com.hr.zdyfy.patient.medule.medical.selfpayment.XSelfPaymentStatusActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.pay.AlipayHelper;
import com.hr.zdyfy.patient.pay.wechat.WxPayHelper;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DeviceUtils;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 未缴费记录缴费界面
 */
public class XQSelfPaymentActivity extends BaseActivity {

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

    @BindView(R.id.visit_department)
    TextView visitDepartment;
    @BindView(R.id.visit_time)
    TextView visitTime;
    @BindView(R.id.visit_no)
    TextView visitNo;

    @BindView(R.id.total_fee)
    TextView totalFee;

    @BindView(R.id.self_payment_medical_rcv)
    RecyclerView selfPaymentMedicalRcv;
    @BindView(R.id.self_payment_total_cost)
    TextView selfPaymentTotalCost;

    private SelectPaymentMethodFragment paymentFragment;

    private AlipayResultModel alipayResult = new AlipayResultModel(); // 支付返回结果

    private String paymentType, clinicCode, idCardCode, paymentNo;

    private XSSelfHelpPayFeeBean doctorBean;

    private JSONArray itemsJson;
    private String stingJson;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_payment;
    }

    @Override
    protected void initViews() {
        // Only user types 2 and above get the close button; for others it stays as the layout
        // declares it.
        if (this.userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.oc_to_payment));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The "5" extra is kept raw and forwarded as stingJson to the Alipay and WeChat
            // requests; card payment sends itemsJson instead.
            stingJson = bundle.getString("5");
        }
        // Order matters: bindDoctorInfo sets doctorBean and clinicCode, and loadFeeList builds
        // itemsJson, all of which the pay requests read later.
        bindDoctorInfo(bundle);
        loadIdCardCode(bundle);
        loadFeeList(bundle);
        showPaymentFragment(); // 加载选择支付页
        createPayTreatingView();
    }

    private void showPaymentFragment() {
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentFragment).commit();
    }

    // 加载idCardCode
    private void loadIdCardCode(Bundle bundle) {
        // Expects the extras to hold the patient bean; its ID card code is sent with every payment
        // request.
        RegisterPatientMessageBean confirmPatBean = (RegisterPatientMessageBean) bundle.getSerializable("confirm_order_patient");
        idCardCode = confirmPatBean.getIdcardCode();
    }

    private void loadFeeList(Bundle bundle) {
        // The total is summed per bill from getBillmoney, not from item costs. For example, bills
        // "12.50" and "7.30" show 19.80. A bill money that is null or not numeric makes
        // parseDouble throw.
        ArrayList<XQNoPayFeeBean> feeArrays = (ArrayList<XQNoPayFeeBean>) bundle.getSerializable("xs_no_pay_fee_bean");
        List<XQDetailsJsonBean> detailsBeans = new ArrayList<>();
        double totalCost = 0.00;
        for (int i = 0 ; i < feeArrays.size(); i++){
            totalCost = totalCost + Double.parseDouble(feeArrays.get(i).getBillmoney());
            List<XQNoPayFeeBean.DataBean> dataBeans = feeArrays.get(i).getData();
            // Items from all bills are flattened into one list in bill order, so itemsJson holds
            // every line item of every selected bill.
            for (int j = 0; j < dataBeans.size(); j++){
                XQNoPayFeeBean.DataBean  dataBean = dataBeans.get(j);
                XQDetailsJsonBean detailsBean = new XQDetailsJsonBean(dataBean.getFlowno(), dataBean.getCostName(),
                        dataBean.getCostSum(), dataBean.getUnit(), dataBean.getAmount(), dataBean.getPrescriptionNum(),
                        dataBean.getSpec(), dataBean.getSingleCount(), dataBean.getGroupCode(), dataBean.getCostAmount(),
                        dataBean.getItemNum());
                detailsBeans.add(detailsBean);
            }
        }
        itemsJson = buildItemsJson(detailsBeans);
        FeeListAdapter feeListAdapter = new FeeListAdapter(this, feeArrays);
        selfPaymentMedicalRcv.setLayoutManager(new LinearLayoutManager(this));
        selfPaymentMedicalRcv.setAdapter(feeListAdapter);
        // The list sits inside a scrolling page, so its own nested scrolling is turned off to let
        // the page scroll as one.
        selfPaymentMedicalRcv.setNestedScrollingEnabled(false);
        // The footer and the header show the same formatted total.
        selfPaymentTotalCost.setText(getString(R.string.total_cost, StringUtils.formatMoney(totalCost)));
        totalFee.setText(getString(R.string.total_cost, StringUtils.formatMoney(totalCost)));
    }

    /**
     * Key names are the field names the card payment request expects, so they must not be renamed
     * here alone.
     */
    private JSONArray buildItemsJson(List<XQDetailsJsonBean> detailsBeans) {
        JSONArray itemsJary = new JSONArray();
        for (XQDetailsJsonBean detailsBean : detailsBeans) {
            JSONObject object = new JSONObject();
            try {
                object.put("RecipeNO", detailsBean.getRecipeNO());
                object.put("SeqNO", detailsBean.getSeqNO());
                object.put("MoOrder", detailsBean.getMoOrder());
                object.put("ItemName", detailsBean.getItemName());
                // DoseOnce is sent as text, not as a number.
                object.put("DoseOnce", String.valueOf(detailsBean.getDoseOnce()));
                object.put("DoseUnit", detailsBean.getDoseUnit());
                object.put("Qty", detailsBean.getQty());
                object.put("Price", detailsBean.getPrice());
                object.put("PriceUnit", detailsBean.getPriceUnit());
                object.put("Cost", detailsBean.getCost());
                object.put("ComBo", detailsBean.getComBo());
                // The DrugFlag key is filled from getClassName.
                object.put("DrugFlag", detailsBean.getClassName());
                object.put("ExecDept", detailsBean.getExecDept());
                object.put("SPECS", detailsBean.getSPECS());
            } catch (Exception e) {
            }
            itemsJary.put(object);
        }
        return itemsJary;
    }

    private void bindDoctorInfo(Bundle bundle) {
        // Expects the extras to hold the doctor bean; it is also forwarded to the result screen.
        doctorBean = (XSSelfHelpPayFeeBean) bundle.getSerializable("xs_self_help_pay_fee_bean");
        comDoctorNameTv.setText(doctorBean.getDoct_name());
        ImageLoader2.loadImage(this, doctorBean.getEmplPic(), comDoctorPicCiv);
        comDoctorDepartmentTv.setText(doctorBean.getDeptClassifyName());
        comDoctorPositionTv.setText(doctorBean.getTitle1Name());
        comDoctorHospitalTv.setText(doctorBean.getHospitalName());

        // A null clinic code becomes "" so no request carries null for clinicCode.
        clinicCode = (doctorBean.getClinic_code() == null) ? "" : doctorBean.getClinic_code();
        // A null field still shows its label, followed by an empty value.
        visitDepartment.setText((doctorBean.getDoct_dpnm() == null) ? "就诊科室: " : "就诊科室: " + doctorBean.getDoct_dpnm());
        visitNo.setText((doctorBean.getClinic_code() == null) ? "就诊流水号: " : "就诊流水号: " + doctorBean.getClinic_code());
        visitTime.setText((doctorBean.getReDate() == null) ? "就诊时间: " : "就诊时间: " + doctorBean.getReDate());

    }

    @OnClick({R.id.tv_title_left, R.id.pay, R.id.tv_title_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_title_close:
                resetSession();
                break;

            case R.id.pay:
                paymentType = paymentFragment.getSelectedMethod();
                // With no method selected, tapping pay does nothing. Types other than 4, 2 and 1
                // are also ignored.
                if (!TextUtils.isEmpty(paymentType)) {
                    // Type 4 first goes through number and password validation. The charge is sent
                    // only when that screen returns RESULT_OK for request 1487.
                    if ("4".equals(paymentType)) {
                        Intent in = new Intent(this, ValidateNumPswActivity.class);
                        in.putExtra("id_card_code",idCardCode);
                        startActivityForResult(in, 1487);
                    } else if("2".equals(paymentType)||"1".equals(paymentType)){
                        submitPayment();
                    }
                }
                break;
        }
    }

    /**
     * paymentType must already be set by onClick. Type "2" pays through Alipay and type "1"
     * through WeChat.
     */
    private void submitPayment() {
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);
        params.put("paymentType", paymentType);
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("clinicCode", clinicCode);
        params.put("stingJson", stingJson);
        params.put("deptCode", (doctorBean != null && doctorBean.getDoct_dpcd() != null) ? doctorBean.getDoct_dpcd() : "");

        HttpObserver<ConfirmRechargeBean> observer = new HttpObserver<ConfirmRechargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ConfirmRechargeBean confirmRechargeBean) {
                // Callbacks can arrive after the screen is gone, so they return before touching
                // views or the progress state.
                if (activity != null&& activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                if (confirmRechargeBean != null) {
                    // Kept for the later report of the Alipay or WeChat result, which must name
                    // the same order.
                    paymentNo = confirmRechargeBean.getPaymentNo();
                    if (TextUtils.equals("2", paymentType)) {
                        // Only the Alipay order string is converted first; WeChat gets the server
                        // string unchanged.
                        AlipayHelper.getInstance().pay(activity, StringUtils.nullToEmpty(confirmRechargeBean.getOrderString()), new Pair<String, AlipayResultModel>() {
                            @Override
                            public void onResult(String first, AlipayResultModel second) {
                                handleAlipayResult(first, second);
                            }
                        });
                    } else if (TextUtils.equals("1", paymentType)) {
                        WxPayHelper.getInstance().pay(confirmRechargeBean.getOrderString(), new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer status) {
                                // A null WeChat status is dropped, so nothing is reported to the
                                // server.
                                if (status != null) {
                                    handleWxPayResult(status);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity != null&& activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
            }
        };

        ApiService.confirmXqPayment(new RequestObserver<ConfirmRechargeBean>(this, loadingDialog, observer, false), params);
    }

    private void handleAlipayResult(String resultStatus, AlipayResultModel alipayResultModel) {
        // The raw status is recorded before anything else, including when the user cancels.
        ImManager.getInstance().saveAlipayStatus(resultStatus);
        // Progress is shown only for a non-empty status that is not the cancel code. The result is
        // still reported to the server in every case.
        if (!TextUtils.isEmpty(resultStatus) && !TextUtils.equals("6001", resultStatus)) { // 手动取消支付
            showPayTreating();
        }
        final RequestParams params = new RequestParams();

        try {
            params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
            params.put("idcardCode", idCardCode);
            params.put("paymentType", paymentType);
            params.put("deviceNo", DeviceUtils.getDeviceNo());
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("clinicCode", clinicCode);
            params.put("paymentNo", paymentNo);
            params.put("stingJson", stingJson);
            ImManager.getInstance().putAlipayResult(params, resultStatus, alipayResultModel);
        } catch (Exception e) {
        }
        HttpObserver<SelfPaymentResultBean> observer = new HttpObserver<SelfPaymentResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(SelfPaymentResultBean selfPaymentResultBean) {
                if (activity != null&& activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
                // On cancel the server is told, but the user stays on this screen to choose again.
                if (!TextUtils.equals("6001", resultStatus)) { // 手动取消支付
                    navigateToPaymentResult(selfPaymentResultBean, idCardCode, paymentType, clinicCode, paymentNo, stingJson,
                            resultStatus, "1", alipayResultModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity != null&& activity.isDestroyed()) {
                    return;
                }
                hidePayTreating();
            }
        };
        ApiService.submitXqAlipayResult(new RequestObserver<SelfPaymentResultBean>(this, loadingDialog, observer, false), params);
    }

    private void handleWxPayResult(final Integer resultStatus) {
        LogUtils.log("wxpay status --- " + resultStatus);
        // Only WeChat status 0 is reported. Any other status leaves this screen open without
        // contacting the server.
        if (resultStatus != null && resultStatus == 0) {
            showPayTreating();
            final RequestParams params = new RequestParams();
            params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
            params.put("idcardCode", idCardCode);
            params.put("paymentType", paymentType);
            params.put("deviceNo", DeviceUtils.getDeviceNo());
            params.put("account", UserSession.getInstance(this).getAccount());
            params.put("clinicCode", clinicCode);
            params.put("paymentNo", paymentNo);
            params.put("stingJson", stingJson);
            params.put("resultStatus", String.valueOf(resultStatus));
            HttpObserver<SelfPaymentResultBean> observer = new HttpObserver<SelfPaymentResultBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(SelfPaymentResultBean selfPaymentResultBean) {
                    if (activity != null&& activity.isDestroyed()) {
                        return;
                    }
                    hidePayTreating();
                    // WeChat passes the unused alipayResult field so the result screen always
                    // receives a model. Distinguish type "2" marks WeChat, and "1" marks Alipay.
                    navigateToPaymentResult(selfPaymentResultBean, idCardCode, paymentType, clinicCode, paymentNo, stingJson,
                            String.valueOf(resultStatus), "2", alipayResult);
                }

                @Override
                public void onError(Throwable e) {
                    if (activity != null&& activity.isDestroyed()) {
                        return;
                    }
                    hidePayTreating();
                }
            };
            ApiService.submitXqWxPayResult(new RequestObserver<SelfPaymentResultBean>(this, loadingDialog, observer, false), params);
        }
    }

    private void navigateToPaymentResult(SelfPaymentResultBean bean, String idCardCode, String paymentType, String clinicCode, String paymentNo,
                                         String stingJson, String resultStatus, String distinguishType, AlipayResultModel alipayResultModel) {
        // Reads the message kept from the last response and shows it on the result screen.
        String status = CommonResponseResMsg.getResMsg();

        Bundle bundle = new Bundle();
        // Renaming a key here breaks any screen that looks it up by that name.
        bundle.putString("xq_self_payment_one", idCardCode);
        bundle.putString("xq_self_payment_two", paymentType);
        bundle.putString("xq_self_payment_three", clinicCode);
        bundle.putString("xq_self_payment_four", paymentNo);
        bundle.putString("xq_self_payment_five", stingJson);
        bundle.putString("xq_self_payment_six", resultStatus);
        bundle.putString("xq_self_payment_seven", distinguishType);
        bundle.putSerializable("xq_self_payment_eight", alipayResultModel);
        bundle.putSerializable("self_payment_result_bean", bean);
        bundle.putSerializable("self_payment_doctor_bean", doctorBean);
        bundle.putString("pay_register_res_msg", status);
        bundle.putBoolean("self_payment_result_status", true);
        navigateTo(XSelfPaymentStatusActivity.class, bundle);
        // Finishing keeps back navigation from returning to a bill that has already been paid.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1487 must match the request code used when starting ValidateNumPswActivity. A
            // cancelled validation does nothing.
            if (requestCode == 1487) {
                queryPaymentStatus();
            }
        }
    }

    /**
     * Card payment builds its item list from the local fee list, unlike the Alipay and WeChat
     * paths. It sends an empty paymentAccount.
     */
    private void queryPaymentStatus() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);
        params.put("clinicCode", clinicCode);
        params.put("paymentType", paymentType);
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("paymentAccount", "");
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("stingJson", itemsJson.toString());
        HttpObserver<SelfPaymentResultBean> observer = new HttpObserver<SelfPaymentResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so the request can be disposed through the shared disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(SelfPaymentResultBean result) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("self_payment_result_bean", result);
                // Unlike the Alipay and WeChat paths, this screen stays in the back stack after
                // card payment.
                navigateTo(SelfPaymentStatusActivity.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.submitCardPayment(new RequestObserver<SelfPaymentResultBean>(this, loadingDialog, observer), params);
    }

}
