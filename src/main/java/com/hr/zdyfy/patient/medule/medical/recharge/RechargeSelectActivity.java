package com.hr.zdyfy.patient.medule.medical.recharge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.hr.zdyfy.patient.bean.RechargeSuccessSaveResultBean;
import com.hr.zdyfy.patient.bean.VisitCardBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.DeviceUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.PermissionDeniedDialog;
import com.hr.zdyfy.patient.view.dialog.PermissionDialogHelper;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @des 充值金额选择
 */

public class RechargeSelectActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.vc_name_tv)
    TextView vcNameTv;
    @BindView(R.id.vc_sex_tv)
    TextView vcSexTv;
    @BindView(R.id.vc_id_code_tv)
    TextView vcIdCodeTv;
    @BindView(R.id.vc_bar_code_iv)
    ImageView vcBarCodeIv;
    @BindView(R.id.vc_card_no_tv)
    TextView vcCardNoTv;
    @BindView(R.id.vc_identify_type_tv)
    TextView vcIdentifyTypeTv;
    @BindView(R.id.vc_qr_code_iv)
    ImageView vcQrCodeIv;
    @BindView(R.id.recharge_balance)
    TextView rechargeBalance;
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
    @BindView(R.id.recharge_user_defined_money_et)
    EditText rechargeUserDefinedMoneyEt;
    @BindView(R.id.recharge_card)
    TextView rechargeCard;
    private int textColorNormal;
    private int textColorSelected;
    /**
     * 0 means the custom amount typed in the EditText, and 1 to 6 are the preset buttons. For
     * presets, highlightMoneyOption writes the matching amount into rechargeMoneyText.
     */
    private int selectedMoneyIndex = 0;
    private String idCardCode;
    private SelectPaymentMethodFragment paymentMethodFragment;
    private String paymentType = "";
    /**
     * For index 0 this is overwritten from the EditText at submit, so the "0.0" start value is
     * never sent. An empty field stops at the empty check instead.
     */
    private String rechargeMoneyText = "0.0";
    /**
     * rechargeAmount and paymentType stay in fields because requestSaveResult runs after the
     * password screen returns. It sends the values from the submit that launched that screen.
     */
    private double rechargeAmount;
    private boolean isIdentified;
    private String idCardId;
    /**
     * This gates submitRecharge. It is set by checkPhonePermission and by the permission request
     * callbacks.
     */
    private boolean hasPhonePermission = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_select;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unhighlights the current preset, drops the selection and empties the custom field. The
        // card is refetched by the stored idCardCode, and the new intent's extras are not read here.
        resetMoneyOptionStyle(selectedMoneyIndex);
        selectedMoneyIndex = 0;
        rechargeUserDefinedMoneyEt.setText("");
        //强制刷新就诊卡
        loadVisitCard();

    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.medical_fm_recharge_card));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.recharge_record));
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        // The starting intent must carry a "bundle_login" bundle holding a VisitCardBean under
        // "visit_card_bean". A missing bundle or bean throws NullPointerException here or in
        // bindVisitCard.
        Bundle args = getIntent().getBundleExtra("bundle_login");
        VisitCardBean bean = (VisitCardBean) args.getSerializable("visit_card_bean");
        bindVisitCard(bean);
        textColorNormal = getResources().getColor(R.color.introduceBlack);
        textColorSelected = getResources().getColor(R.color.colorAccent);

        rechargeUserDefinedMoneyEt.addTextChangedListener(userDefinedMoneyWatcher);

        // Asked up front, but submitRecharge checks the flag again because the user may deny.
        checkPhonePermission();
        initPaymentFragment();

        createPayTreatingView();

    }

    private void initPaymentFragment() {
        paymentMethodFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentMethodFragment).commit();
    }

    /**
     * Used for both the intent bean and each refreshed card. Every call overwrites idCardCode,
     * idCardId and isIdentified, and later requests use these values.
     */
    private void bindVisitCard(VisitCardBean bean) {
        vcNameTv.setText(PrivacyUtils.maskName(bean.getPatientName()));
        vcSexTv.setText(bean.getPatientSexName());
        vcIdCodeTv.setText(PrivacyUtils.maskIdCard(bean.getPatientIdentitycard()));
        idCardCode = bean.getIdcardCode();
        vcCardNoTv.setText(getString(R.string.visit_card_no, idCardCode));
        // Only 1 counts as identified. Any other value shows the unidentified text.
        if (bean.getIsChecked() == 1) {
            vcIdentifyTypeTv.setText(getString(R.string.visit_card_identify));
            isIdentified = true;
        } else {
            vcIdentifyTypeTv.setText(getString(R.string.visit_card_un_identify));
            isIdentified = false;

        }
        idCardId = bean.getIdCardId();
        String code = bean.getIdcardBarCode();
        CodeImageUtils.showQrCode(bean.getIdcardQrCode(), vcQrCodeIv);
        CodeImageUtils.showBarCode(this, code, vcBarCodeIv);

        // The formatted balance goes into a resource string. buildBalanceSpan then colours it from
        // character 5 to the end.
        String balance = StringUtils.formatMoney(bean.getIdcardBalance());
        balance = getString(R.string.recharge_visit_card_balance_show, balance);
        SpannableString balanceSpan = buildBalanceSpan(balance);
        rechargeBalance.setText(balanceSpan);
    }


    @OnClick({R.id.recharge_card, R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.recharge_money_1, R.id.recharge_money_2, R.id.recharge_money_3, R.id.recharge_money_4, R.id.recharge_money_5, R.id.recharge_money_6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_card:
                submitRecharge();
                break;
            case R.id.recharge_money_1:
                //50元
                selectMoneyOption(1);
                break;
            case R.id.recharge_money_2:
                //100元
                selectMoneyOption(2);
                break;
            case R.id.recharge_money_3:
                //200元
                selectMoneyOption(3);
                break;
            case R.id.recharge_money_4:
                //500元
                selectMoneyOption(4);
                break;
            case R.id.recharge_money_5:
                //1000元
                selectMoneyOption(5);
                break;
            case R.id.recharge_money_6:
                //2000元
                selectMoneyOption(6);
                break;
            case R.id.tv_title_right:
                Bundle bundle = new Bundle();
                bundle.putString("id_card_code", idCardCode);
                navigateTo(RechargeRecordActivity.class, bundle);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * Checks run in this order: amount, then phone permission, then payment method, then the
     * type-specific step. When permission is missing, the request is started and the method
     * returns, so the user has to tap again after granting.
     */
    private void submitRecharge() {
        if (selectedMoneyIndex == 0) {
            //用户自定义输入的金额
            rechargeMoneyText = rechargeUserDefinedMoneyEt.getText().toString().trim();
        }
        if (TextUtils.isEmpty(rechargeMoneyText)) {
            ToastUtils.show("请选择或输入充值金额");
            return;
        }
        rechargeAmount = 0;
        // A parse failure leaves 0, which the next check rejects. For example, "12.5" gives 12.5
        // and passes, while "1.2.3" gives 0 and shows the toast.
        try {
            rechargeAmount = Double.valueOf(rechargeMoneyText);
        } catch (Exception e) {

        }
        if (rechargeAmount <= 0) {
            ToastUtils.show("请输入正确的充值金额");
            return;
        }
        //判断是否有手机权限
        if (!hasPhonePermission) {
            requestPhonePermission();
            return;
        }
        // Read from the fragment on each submit, not cached.
        paymentType = paymentMethodFragment.getSelectedMethod();
        if (TextUtils.isEmpty(paymentType)) {
            ToastUtils.show("请选择支付方式");
            return;
        }

        // "4" opens the password screen, and the save step runs from onActivityResult on success.
        // "1" and "2" need an idCardCode and go to requestConfirm. Any other non-empty type does
        // nothing.
        if ("4".equals(paymentType)) {
            //到达输入密码页面
            Intent intent = new Intent(this, ValidateNumPswActivity.class);
            intent.putExtra("id_card_code", idCardCode);
            startActivityForResult(intent, 1487);
        } else if ("2".equals(paymentType) || "1".equals(paymentType)) {
            if (TextUtils.isEmpty(idCardCode)) {
                ToastUtils.show(getString(R.string.donot_have_id_card_code));
                return;
            }
            requestConfirm();
        }


    }

    private void requestConfirm() {
        // The paying overlay is shown before the request and hidden in both onNext and onError.
        showPayTreating();
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("transSum", rechargeAmount);
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("paymentType", paymentType);
        HttpObserver<ConfirmRechargeBean> observer = new HttpObserver<ConfirmRechargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ConfirmRechargeBean confirmRechargeBean) {
                hidePayTreating();
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
                String message = e.getMessage();

            }
        };
        ApiService.confirmRecharge(new RequestObserver<>(this, loadingDialog, observer,false), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 1487 must match the request code used in submitRecharge. Non-OK results and
                // other codes are ignored, so backing out of the password screen leaves this page
                // unchanged.
                case 1487:
                    //密码验证通过，保存充值结果
                    requestSaveResult();
                    break;
            }
        }

    }

    private PermissionDialogHelper.PermissionDialogListener permissionDialogListener = new PermissionDialogHelper.PermissionDialogListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onConfirm() {
            //打开权限设置页面
            PermissionHelper.openSettings((Context) RechargeSelectActivity.this);
        }
    };

    /**
     * Sets the flag directly when READ_PHONE_STATE is already held; otherwise asks for it.
     */
    public void checkPhonePermission() {
        //判断是否获取了手机状态权限
        if (PermissionHelper.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            hasPhonePermission = true;
            return;
        }
        //没有则获取
        requestPhonePermission();
    }

    //申请手机状态权限
    public void requestPhonePermission() {
        // The grant callback sets the flag true. The denial callback sets it false, and only on a
        // permanent denial shows a dialog whose confirm goes through permissionDialogListener.
        PermissionHelper.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean allGranted) {
                        hasPhonePermission = true;
                        ToastUtils.show("获取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean deniedPermanent) {
                        hasPhonePermission = false;
                        if (deniedPermanent) {
                            PermissionDeniedDialog dialog = new PermissionDeniedDialog();
                            dialog.show(RechargeSelectActivity.this,
                                    getString(R.string.permission_denied_read_phone_state),
                                    getString(R.string.permission_denied_read_phone_state_to_get),
                                    permissionDialogListener);
                        }
                    }
                });
    }


    /**
     * Both outcomes open RechargeStatusActivity with "recharge_status". Success passes the result
     * bean; failure passes the error message and idCardCode instead.
     */
    private void requestSaveResult() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);
        params.put("transSum", rechargeAmount);
        params.put("deviceNo", DeviceUtils.getDeviceNo());
        params.put("paymentType", paymentType);
        params.put("paymentAccount", "mucc");
        HttpObserver<RechargeSuccessSaveResultBean> observer = new HttpObserver<RechargeSuccessSaveResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(RechargeSuccessSaveResultBean s) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("recharge_status", true);
                bundle.putSerializable("recharge_success_save_result_bean", s);
                navigateTo(RechargeStatusActivity.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                Bundle bundle = new Bundle();
                bundle.putBoolean("recharge_status", false);
                bundle.putString("recharge_failed", message);
                bundle.putString("id_card_code", idCardCode);
                navigateTo(RechargeStatusActivity.class, bundle);
            }
        };
        ApiService.saveRechargeResult(new RequestObserver<RechargeSuccessSaveResultBean>(this, loadingDialog, observer), params);
    }

    private void loadVisitCard() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);

        HttpObserver<List<VisitCardBean>> observer = new HttpObserver<List<VisitCardBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<VisitCardBean> list) {
                // Only the first card is bound. A null or empty list, or an error, leaves the
                // current display as it is.
                if (null != list && list.size() > 0) {
                    VisitCardBean item = list.get(0);
                    bindVisitCard(item);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.getVisitCardList(new RequestObserver<>(this, loadingDialog, observer), params);
    }


    /**
     * For i > 0 the custom field is cleared; the watcher skips the empty text, so this does not
     * loop. The old index must be reset before it is overwritten, or the previous button stays
     * highlighted. With 0, only the old highlight is removed.
     */
    private void selectMoneyOption(int i) {
        if (i > 0) {
            rechargeUserDefinedMoneyEt.setText(null);
        }
        resetMoneyOptionStyle(selectedMoneyIndex);
        selectedMoneyIndex = i;
        highlightMoneyOption(selectedMoneyIndex);

    }

    /**
     * Indexes outside 1 to 6, including 0, change nothing.
     */
    private void resetMoneyOptionStyle(int index) {
        switch (index) {
            case 1:
                //50元
                rechargeMoney1.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney1.setTextColor(textColorNormal);
                break;
            case 2:
                //100元
                rechargeMoney2.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney2.setTextColor(textColorNormal);
                break;
            case 3:
                //200元
                rechargeMoney3.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney3.setTextColor(textColorNormal);
                break;
            case 4:
                //500元
                rechargeMoney4.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney4.setTextColor(textColorNormal);
                break;
            case 5:
                //1000元
                rechargeMoney5.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney5.setTextColor(textColorNormal);
                break;
            case 6:
                //2000元
                rechargeMoney6.setBackgroundResource(R.drawable.shape_recharge_unselect_bg);
                rechargeMoney6.setTextColor(textColorNormal);
                break;

        }
    }

    /**
     * Sets the preset amount; for example, 4 gives "500". Index 0 leaves rechargeMoneyText
     * untouched, and submit reads the EditText instead.
     */
    private void highlightMoneyOption(int newIndex) {

        switch (newIndex) {
            case 1:
                rechargeMoneyText = "50";
                rechargeMoney1.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney1.setTextColor(textColorSelected);
                break;
            case 2:
                //100元
                rechargeMoneyText = "100";
                rechargeMoney2.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney2.setTextColor(textColorSelected);
                break;
            case 3:
                //200元
                rechargeMoneyText = "200";
                rechargeMoney3.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney3.setTextColor(textColorSelected);
                break;
            case 4:
                rechargeMoneyText = "500";
                //500元
                rechargeMoney4.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney4.setTextColor(textColorSelected);
                break;
            case 5:
                rechargeMoneyText = "1000";
                //1000元
                rechargeMoney5.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney5.setTextColor(textColorSelected);
                break;
            case 6:
                rechargeMoneyText = "2000";
                //2000元
                rechargeMoney6.setBackgroundResource(R.drawable.money_type_bg_select);
                rechargeMoney6.setTextColor(textColorSelected);
                break;

        }
    }

    TextWatcher userDefinedMoneyWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimmed text starting with "0" or "." clears the whole field, so "05" and "0.5"
            // can't be typed and amounts below 1 can't be entered. Clearing re-enters here with
            // empty text, which is skipped. Other non-empty text switches to custom (index 0) on
            // each keystroke; this does not loop because index 0 never clears the field.
            String curText = editable.toString().trim();
            if (!TextUtils.isEmpty(curText)) {
                //不允许以0或小数点开头
                if (curText.startsWith("0") || curText.startsWith(".")) {
                    rechargeUserDefinedMoneyEt.setText(null);
                } else {
                    selectMoneyOption(0);
                }
            }
        }
    };


    /**
     * The balance must be at least 5 characters long, since a span start past the length makes
     * setSpan throw IndexOutOfBoundsException. For example, a 12-character string gets characters
     * 5 to 11 coloured. INCLUSIVE_EXCLUSIVE colours text inserted at the span start but not at its
     * end.
     */
    private SpannableString buildBalanceSpan(String balance) {
        int lastIndex = balance.length();
        SpannableString spannableString = new SpannableString(balance);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.doctorOrderPriceColor)), 5, lastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
