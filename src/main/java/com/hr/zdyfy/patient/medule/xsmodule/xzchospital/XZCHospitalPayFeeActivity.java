package com.hr.zdyfy.patient.medule.xsmodule.xzchospital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.permission.helper.PermissionCallback;
import com.permission.helper.PermissionHelper;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.pay.wechat.WxPayHelper;
import com.hr.zdyfy.patient.pay.AlipayHelper;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.ConfirmRechargeBean;
import com.hr.zdyfy.patient.bean.HPPRechargePaymentBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.VisitPatientIdentifyBalanceBean;
import com.hr.zdyfy.patient.bean.XZCHospitalPayFeeBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.HPPRechargeDetailActivity;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DeviceUtils;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.PermissionDialogHelper;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 住院费用充值页面
 */
public class XZCHospitalPayFeeActivity extends BaseActivity {

    @BindView(R.id.visit_patient_name)
    HorizontalTwoItemBottomLineLayout visitPatientName;
    @BindView(R.id.visit_patient_id_code)
    HorizontalTwoItemBottomLineLayout visitPatientIdCode;
    @BindView(R.id.visit_patient_sex)
    HorizontalTwoItemBottomLineLayout visitPatientSex;
    @BindView(R.id.hpp_balance)
    HorizontalTwoItemBottomLineLayout hppBalance;
    @BindView(R.id.hpp_recharge_et)
    EditText hppRechargeEt;
    @BindView(R.id.recharge_money_1)
    TextView rechargeMoney1;
    @BindView(R.id.recharge_money_2)
    TextView rechargeMoney2;
    @BindView(R.id.recharge_money_3)
    TextView rechargeMoney3;
    @BindView(R.id.recharge_money_4)
    TextView rechargeMoney4;
    @BindView(R.id.recharge_money_5)
    TextView rechargeMoney5;
    @BindView(R.id.recharge_money_6)
    TextView rechargeMoney6;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    private int introduceBlackColor;
    private int accentColor;
    /**
     * Holds either the preset amount (1000 to 30000) or the last parsed custom amount. 0 means
     * nothing is chosen yet.
     */
    private double rechargeAmount = 0;
    private String paymentType;
    private RegisterPatientMessageBean patientBean;
    private VisitPatientIdentifyBalanceBean balanceBean;
    /**
     * 1 to 6 names a preset button, and 0 means none. resetMoneyButton ignores 0.
     */
    private int selectedMoneyIndex = 0;
    private SelectPaymentMethodFragment paymentFragment;
    private boolean phonePermissionGranted = false;

    @Override
    protected int getLayoutId() {
        return R.layout.xzc_activity_hospital_pay_fee;
    }

    @Override
    protected void initViews() {
        // The close button is shown only for userType 2 and above. Tapping it runs cancelRequest.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.medical_fm_recharge_card));
        introduceBlackColor = getResources().getColor(R.color.introduceBlack);
        accentColor = getResources().getColor(R.color.colorAccent);

        // The starting Intent must carry "bundle_login" with both beans. Without them the reads
        // below throw NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        patientBean = (RegisterPatientMessageBean) bundle.getSerializable("visit_patient_identify_bean");
        balanceBean = (VisitPatientIdentifyBalanceBean) bundle.getSerializable("visit_patient_identify_balance_bean");

        visitPatientName.setMessage(PrivacyUtils.maskName(patientBean.getPatientName()));
        visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(patientBean.getPatientIdentitycard()));
        visitPatientSex.setMessage(StringUtils.getSexText(patientBean.getPatientSex()));
        hppBalance.setMessageWithColor(StringUtils.formatMoney(balanceBean.getBalanceCost()), getResources().getColor(R.color.colorAccent));

        openRecordOrPrivacy();
        addPaymentFragment();
        createPayTreatingView();
        hppRechargeEt.addTextChangedListener(rechargeTextWatcher);
    }

    /**
     * The selected method is read from this fragment when recharge is tapped, so it must be added
     * before any tap.
     */
    private void addPaymentFragment() {
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.select_payment_method_container, paymentFragment)
                .commit();
    }

    @OnClick({R.id.tv_title_left, R.id.recharge_money_1, R.id.recharge_money_2, R.id.recharge_money_3,
            R.id.recharge_money_4, R.id.recharge_money_5, R.id.recharge_money_6, R.id.hpp_recharge,
            R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                cancelRequest();
                break;
            case R.id.recharge_money_1:
                selectRechargeMoney(1);
                break;
            case R.id.recharge_money_2:
                selectRechargeMoney(2);
                break;
            case R.id.recharge_money_3:
                selectRechargeMoney(3);
                break;
            case R.id.recharge_money_4:
                selectRechargeMoney(4);
                break;
            case R.id.recharge_money_5:
                selectRechargeMoney(5);
                break;
            case R.id.recharge_money_6:
                selectRechargeMoney(6);
                break;
            case R.id.hpp_recharge:
                // Recharge stays blocked until the READ_PHONE_STATE flag is set. A tap without it
                // asks for the permission again instead of continuing.
                if (!phonePermissionGranted) {
                    requestPhonePermission();
                    return;
                }
                String trim = hppRechargeEt.getText().toString().trim();
                // Either a preset must be selected or an amount typed. Empty text with
                // rechargeAmount 0 means neither has happened.
                if (TextUtils.isEmpty(trim) && rechargeAmount == 0) {
                    ToastUtils.show("请选择充值金额或输入充值金额");
                    return;
                }
                // Typed text always overrides a highlighted preset. Text that fails to parse (for
                // example ".") leaves the amount at 0 and is rejected like zero or negative input.
                if (!TextUtils.isEmpty(trim)) {
                    rechargeAmount = 0;
                    try {
                        rechargeAmount = Double.valueOf(trim);
                    } catch (Exception e) {
                    }
                    if (rechargeAmount <= 0) {
                        ToastUtils.show("请输入正确的充值金额");
                        return;
                    }
                }
                // Type "4" goes through password validation and then submitHppRecharge. Type "2"
                // (Alipay) and type "1" (WeChat) go through confirmRecharge. Any other value,
                // including an empty selection, does nothing.
                paymentType = paymentFragment.getSelectedMethod();
                // 类型 "4" 需先校验密码
                if ("4".equals(paymentType)) {
                    if (TextUtils.isEmpty(patientBean.getIdcardCode())) {
                        ToastUtils.show(getString(R.string.donot_have_id_card_code));
                    } else {
                        Intent intent = new Intent(this, ValidateNumPswActivity.class);
                        intent.putExtra("id_card_code", patientBean.getIdcardCode());
                        // Request code 1487 is the one onActivityResult checks before submitting.
                        startActivityForResult(intent, 1487);
                    }
                } else if ("2".equals(paymentType) || "1".equals(paymentType)) {
                    if (!TextUtils.isEmpty(paymentType)) confirmRecharge();
                }
                break;
        }
    }

    /**
     * 选中预设金额
     */
    private void selectRechargeMoney(int index) {
        // Clearing the field first matters: it fires the text watcher with empty text, which sets
        // rechargeAmount to 0. highlightMoneyButton must run afterwards to store the preset
        // amount, or the choice would be wiped.
        if (index > 0) {
            hppRechargeEt.setText(null);
        }
        resetMoneyButton(selectedMoneyIndex);
        selectedMoneyIndex = index;
        highlightMoneyButton(selectedMoneyIndex);
    }

    private void resetMoneyButton(int index) {
        switch (index) {
            case 1:
                rechargeMoney1.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney1.setTextColor(introduceBlackColor);
                break;
            case 2:
                rechargeMoney2.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney2.setTextColor(introduceBlackColor);
                break;
            case 3:
                rechargeMoney3.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney3.setTextColor(introduceBlackColor);
                break;
            case 4:
                rechargeMoney4.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney4.setTextColor(introduceBlackColor);
                break;
            case 5:
                rechargeMoney5.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney5.setTextColor(introduceBlackColor);
                break;
            case 6:
                rechargeMoney6.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney6.setTextColor(introduceBlackColor);
                break;
            default:
                break;
        }
    }

    /**
     * Preset amounts: 1 is 1000, 2 is 2000, 3 is 5000, 4 is 10000, 5 is 20000 and 6 is 30000. An
     * index outside 1 to 6 leaves both the amount and the styling unchanged.
     */
    private void highlightMoneyButton(int index) {
        switch (index) {
            case 1:
                rechargeAmount = 1000;
                rechargeMoney1.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney1.setTextColor(accentColor);
                break;
            case 2:
                rechargeAmount = 2000;
                rechargeMoney2.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney2.setTextColor(accentColor);
                break;
            case 3:
                rechargeAmount = 5000;
                rechargeMoney3.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney3.setTextColor(accentColor);
                break;
            case 4:
                rechargeAmount = 10000;
                rechargeMoney4.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney4.setTextColor(accentColor);
                break;
            case 5:
                rechargeAmount = 20000;
                rechargeMoney5.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney5.setTextColor(accentColor);
                break;
            case 6:
                rechargeAmount = 30000;
                rechargeMoney6.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney6.setTextColor(accentColor);
                break;
            default:
                break;
        }
    }

    /**
     * 充值
     *
     */
    private void confirmRecharge() {
        // Creates the payment order and then passes its order string to Alipay or WeChat,
        // depending on paymentType. The payment number is kept so the order can be queried
        // afterwards.
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("inpatientNo", balanceBean.getPatientNo());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", patientBean.getId());
        params.put("idcardCode", patientBean.getIdcardCode());
        params.put("totCost", rechargeAmount);
        params.put("paymentType", paymentType);
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("idCard", patientBean.getPatientIdentitycard());
        params.put("medicalrecordId", balanceBean.getMedicalrecordId() == null ? "" : balanceBean.getMedicalrecordId());
        params.put("deptCode", balanceBean == null || balanceBean.getDeptCode() == null ? "" : balanceBean.getDeptCode());
        HttpObserver<ConfirmRechargeBean> httpObserver = new HttpObserver<ConfirmRechargeBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(ConfirmRechargeBean bean) {
                hidePayTreating();
                // On a null response no payment is launched, but the progress view has already
                // been hidden.
                if (bean == null) return;
                // A missing payment number becomes "", so the later order query still has a value
                // to send.
                final String payNo = bean.getPaymentNo() == null ? "" : bean.getPaymentNo();
                //支付宝支付
                if (TextUtils.equals("2", paymentType)) {
                    AlipayHelper.getInstance().pay(activity,
                            StringUtils.nullToEmpty(bean.getOrderString()),
                            new Pair<String, AlipayResultModel>() {
                                @Override
                                public void onResult(String status, AlipayResultModel model) {
                                    handleAlipayResult(status, model, payNo);
                                }
                            });
                } else if (TextUtils.equals("1", paymentType)) {
                    WxPayHelper.getInstance().pay(bean.getOrderString(), new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {
                            if (integer != null) {
                                handleWxPayResult(integer, payNo);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
                e.getMessage();

            }
        };
        ApiService.confirmRecharge(new RequestObserver<>(this, loadingDialog,
                httpObserver, false), params);
    }


    /**
     * 处理支付宝支付结果, 查询订单状态
     */
    private void handleAlipayResult(String status, AlipayResultModel model, String orderNo) {
        // cancelOrder runs for every Alipay result. An empty status or "6001" skips the progress
        // view. The order is still queried, but "6001" never opens the result page.
        ImManager.getInstance().cancelOrder(status);
        if (!TextUtils.isEmpty(status) && !TextUtils.equals("6001", status))
            showPayTreating();

        RequestParams params = new RequestParams();
        try {
            params.put("orderNo", orderNo);
        } catch (Exception e) {
        }
        HttpObserver<XZCHospitalPayFeeBean> consumer = new HttpObserver<XZCHospitalPayFeeBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(XZCHospitalPayFeeBean bean) {
                // A query that returns after the page is destroyed is dropped, so no progress or
                // navigation touches a dead activity.
                if (activity != null && activity.isDestroyed()) return;
                hidePayTreating();
                if (!TextUtils.equals("6001", status))
                    openPayResult(bean, orderNo);
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
            }
        };
        ApiService.queryOrder(new RequestObserver<>(this, loadingDialog, consumer, false), params);
    }


    /**
     * 处理微信支付结果, 查询订单状态
     *
     * @param status 0成功
     */
    private void handleWxPayResult(Integer status, String orderNo) {
        LogUtils.log("wxpay status --- " + status);
        // Only status 0 leads to an order query. Any other code returns without a query or any UI
        // change.
        if (null != status && status == 0) { // 成功
            showPayTreating();
        } else return;

        RequestParams params = new RequestParams();
        params.put("orderNo", orderNo);
        HttpObserver<XZCHospitalPayFeeBean> consumer = new HttpObserver<XZCHospitalPayFeeBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(XZCHospitalPayFeeBean bean) {
                if (activity != null && activity.isDestroyed()) return;
                hidePayTreating();
                openPayResult(bean, orderNo);
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
            }
        };
        ApiService.queryOrder(new RequestObserver<>(this, loadingDialog, consumer, false), params);
    }

    /**
     * Passes the order number, the query result and both patient beans to XZCPayResultActivity.
     */
    private void openPayResult(XZCHospitalPayFeeBean bean, String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("XZC_Hospital_Pay_Fee_one", orderNo);
        bundle.putSerializable("XZC_Hospital_Pay_Fee_two", bean);
        bundle.putSerializable("xzc_hospital_pay_fee_three", patientBean);
        bundle.putSerializable("xzc_hospital_pay_fee_four", balanceBean);
        navigateTo(XZCPayResultActivity.class, bundle);
    }

    /**
     * Runs only after password validation for payment type "4". On success it opens
     * HPPRechargeDetailActivity with hpp_type 0 and finishes this page, so Back does not return
     * here.
     */
    private void submitHppRecharge() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("paymentType", this.paymentType);
        params.put("totCost", this.rechargeAmount);
        params.put("idCard", patientBean.getPatientIdentitycard());
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("patientId", patientBean.getId());
        HttpObserver<HPPRechargePaymentBean> httpObserver = new HttpObserver<HPPRechargePaymentBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Only this request stores its subscription in the inherited disposable field.
                XZCHospitalPayFeeActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(HPPRechargePaymentBean bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hpp_recharge_payment_bean", bean);
                bundle.putInt("hpp_type", 0);
                bundle.putSerializable("visit_patient_identify_bean", patientBean);
                navigateTo(HPPRechargeDetailActivity.class, bundle);

                finish();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.prepaymentRecharge(new RequestObserver<>(this, loadingDialog,
                httpObserver, false), params);
    }

    /**
     * 开启隐私权限. or请求隐私权限
     */
    public void openRecordOrPrivacy() {
        if (PermissionHelper.isGranted(this, "android.permission.READ_PHONE_STATE")) {
            phonePermissionGranted = true;
        } else {
            requestPhonePermission();
        }
    }

    /**
     * 请求隐私权限
     */
    public void requestPhonePermission() {
        PermissionHelper.with(this).permission("android.permission.READ_PHONE_STATE").request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean all) {
                phonePermissionGranted = true;
                ToastUtils.show("获取权限成功");
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                // The flag is cleared on every denial. The explanatory dialog appears only when
                // the second argument is true.
                phonePermissionGranted = false;
                if (never) {
                    new ConfirmDialog8().show(XZCHospitalPayFeeActivity.this,
                            getString(R.string.permission_denied_read_phone_state),
                            getString(R.string.permission_denied_read_phone_state_to_get),
                            permissionDialogListener);
                }
            }
        });
    }

    PermissionDialogHelper.PermissionDialogListener permissionDialogListener = new PermissionDialogHelper.PermissionDialogListener() {
        @Override
        public void onConfirm() {
            PermissionHelper.openSettings((Context) XZCHospitalPayFeeActivity.this);
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful password validation submits. Cancelling leaves the page as it is.
        if (resultCode == RESULT_OK && requestCode == 1487) {
            submitHppRecharge();
        }
    }

    TextWatcher rechargeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String trim = s.toString().trim();
            if (TextUtils.isEmpty(trim)) {
                rechargeAmount = 0;
                return;
            }
            // A leading zero clears the field, so amounts such as "05" or "0.5" cannot be typed.
            // Clearing re-enters this watcher with empty text, which zeroes rechargeAmount.
            if (trim.startsWith("0")) {
                ToastUtils.show("金额输入不正确");
                hppRechargeEt.setText(null);
            }
            try {
                double inputMoney = Double.valueOf(trim);
                // Typed amounts are capped at 50000. Setting "50000" re-enters this watcher, and
                // that value passes the check. The cursor is moved to the end of the replaced
                // text.
                if (inputMoney > 50000) {
                    ToastUtils.show("自定义金额最多5万");
                    String limit = "50000";
                    hppRechargeEt.setText(limit);
                    hppRechargeEt.setSelection(limit.length());
                    return;
                } else {
                    // A valid typed amount removes the preset highlight and zeroes the stored
                    // amount. The typed text is parsed again when recharge is tapped.
                    rechargeAmount = 0;
                    resetMoneyButton(selectedMoneyIndex);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
