package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

import android.Manifest;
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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ConfirmRechargeBean;
import com.hr.zdyfy.patient.bean.HPPRechargePaymentBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.VisitPatientIdentifyBalanceBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DeviceUtils;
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
 * Hospital prepayment recharge screen. It shows masked patient data and the current balance from
 * the launch bundle, and takes an amount and a payment method. Method "4" validates the card
 * password before payment, while "1" and "2" go to confirmRecharge.
 */
public class HPPRechargeActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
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
    private RegisterPatientMessageBean patientMessage;
    private VisitPatientIdentifyBalanceBean balanceMessage;

    private SelectPaymentMethodFragment paymentFragment;
    private double rechargeAmount;
    private String paymentType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hpprecharge;
    }

    @Override
    protected void initViews() {
        // userType comes from the base class. Values of 2 or more show the close button, whose
        // click calls resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.medical_fm_recharge_card));
        // The intent must carry "bundle_login" with the patient bean. The balance bean is also
        // dereferenced below, so if either is missing this throws NullPointerException.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle_login");
        patientMessage = (RegisterPatientMessageBean) bundleExtra.getSerializable("visit_patient_identify_bean");
        balanceMessage = (VisitPatientIdentifyBalanceBean) bundleExtra.getSerializable("visit_patient_identify_balance_bean");
        visitPatientName.setMessage(PrivacyUtils.maskName(patientMessage.getPatientName()));
        visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(patientMessage.getPatientIdentitycard()));
        visitPatientSex.setMessage(StringUtils.getSexText(patientMessage.getPatientSex()));
        hppBalance.setMessageWithColor(StringUtils.formatMoney(balanceMessage.getBalanceCost()), getResources().getColor(R.color.colorAccent));
        checkPermission();
        initPaymentFragment();
        createPayTreatingView();
        hppRechargeEt.addTextChangedListener(amountWatcher);
    }

    private void initPaymentFragment() {
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.select_payment_method_container, paymentFragment)
                .commit();
    }

    @OnClick({R.id.tv_title_left, R.id.hpp_recharge, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.hpp_recharge:
                // Recharge stays blocked until READ_PHONE_STATE is granted, and each tap without
                // it asks again.
                if (!hasPhonePermission) {
                    requestPermission();
                    return;
                }
                paymentType = paymentFragment.getSelectedMethod();
                // With no payment method selected, the tap is ignored without a message.
                if (TextUtils.isEmpty(paymentType)) return;
                String rechargeAmountStr = hppRechargeEt.getText().toString().trim();
                if (TextUtils.isEmpty(rechargeAmountStr)) {
                    ToastUtils.show("请输入充值金额");
                    return;
                }
                // The reset makes a failed parse count as zero so the check below rejects it. For
                // example, "1.2.3" parses to nothing, stays 0, and shows the toast.
                rechargeAmount = 0D;
                try {
                    rechargeAmount = Double.valueOf(rechargeAmountStr);
                } catch (Exception e) {
                }
                if (rechargeAmount <= 0D) {
                    ToastUtils.show("请输入正确的充值金额");
                    return;
                }
                // Method "4" needs an idcardCode. Payment then starts only when
                // ValidateNumPswActivity returns RESULT_OK for request 1487. Payment types other
                // than "1", "2" and "4" do nothing.
                if ("4".equals(paymentType)) {
                    if (TextUtils.isEmpty(patientMessage.getIdcardCode())) {
                        ToastUtils.show(getString(R.string.donot_have_id_card_code));
                        break;
                    }
                    Intent intent = new Intent(this, ValidateNumPswActivity.class);
                    intent.putExtra("id_card_code", patientMessage.getIdcardCode());
                    startActivityForResult(intent, 1487);
                } else if ("2".equals(paymentType) || "1".equals(paymentType)) {
                    confirmRecharge();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled validation leaves the user on this screen with the amount still entered.
        if (resultCode == RESULT_OK) {
            // Card password validated
            if (requestCode == 1487) {
                startPayment();
            }
        }
    }

    /**
     * The processing view is shown before the request and hidden on both success and error.
     */
    private void confirmRecharge() {
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("inpatientNo", balanceMessage.getPatientNo());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", patientMessage.getId());
        params.put("idcardCode", patientMessage.getIdcardCode());
        params.put("totCost", rechargeAmount);
        params.put("paymentType", paymentType);
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("idCard", patientMessage.getPatientIdentitycard());
        params.put("deptCode",
                balanceMessage == null || balanceMessage.getDeptCode() == null ? "" : balanceMessage.getDeptCode());
        HttpObserver<ConfirmRechargeBean> httpObserver = new HttpObserver<ConfirmRechargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ConfirmRechargeBean confirmRechargeBean) {
                hidePayTreating();
            }

            @Override
            public void onError(Throwable throwable) {
                hidePayTreating();
                throwable.getMessage();
            }
        };
        ApiService.confirmRecharge(new RequestObserver<>(this, loadingDialog, httpObserver, false), params);
    }

    /**
     * On success this opens HPPRechargeDetailActivity with the payment bean and hpp_type 0. It
     * then finishes, so Back does not return to this form.
     */
    private void startPayment() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("paymentType", paymentType);
        params.put("totCost", rechargeAmount);
        params.put("idCard", patientMessage.getPatientIdentitycard());
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("patientId", patientMessage.getId());
        HttpObserver<HPPRechargePaymentBean> httpObserver = new HttpObserver<HPPRechargePaymentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HPPRechargePaymentBean hppRechargePaymentBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hpp_recharge_payment_bean", hppRechargePaymentBean);
                bundle.putInt("hpp_type", 0);
                navigateTo(HPPRechargeDetailActivity.class, bundle);
                finish();
            }

            @Override
            public void onError(Throwable throwable) {

            }
        };
        ApiService.prepaymentRecharge(new RequestObserver<>(this, loadingDialog, httpObserver, false), params);
    }

    /**
     * Stays false until checkPermission or the grant callback sets it.
     */
    private boolean hasPhonePermission = false;

    public void checkPermission() {
        if (PermissionHelper.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            hasPhonePermission = true;
        } else {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionHelper.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedPermissionList, boolean areAllGranted) {
                        hasPhonePermission = true;
                        ToastUtils.show("获取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissionList, boolean areAllDenied) {
                        hasPhonePermission = false;
                        // The dialog offering app settings appears only when areAllDenied is true.
                        if (areAllDenied) {
                            new ConfirmDialog8().show(HPPRechargeActivity.this, getString(R.string.permission_denied_read_phone_state),
                                    getString(R.string.permission_denied_read_phone_state_to_get), permissionListener);
                        }
                    }
                });
    }

    PermissionDialogHelper.PermissionDialogListener permissionListener = new PermissionDialogHelper.PermissionDialogListener() {
        @Override
        public void onConfirm() {
            PermissionHelper.openSettings(HPPRechargeActivity.this);
        }

        @Override
        public void onCancel() {
        }
    };

    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String amountStr = s.toString().trim();
            // setText(null) below runs this watcher again with empty text, and this early return
            // ends that second pass.
            if (TextUtils.isEmpty(amountStr)) return;
            // Amount may not start with zero or a decimal point
            if (amountStr.startsWith("0") || amountStr.startsWith(".")) {
                hppRechargeEt.setText(null);
            }
        }
    };
}
