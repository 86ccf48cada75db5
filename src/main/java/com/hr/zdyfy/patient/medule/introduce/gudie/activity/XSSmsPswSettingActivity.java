package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 验证短信页面
 */

public class XSSmsPswSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_get_identifying_code_tv)
    TextView registerGetIdentifyingCodeTv;
    @BindView(R.id.register_identifying_code_et)
    EditText registerIdentifyingCodeEt;
    @BindView(R.id.register_register_tv)
    TextView registerRegisterTv;
    private String settingType, encode//隐私密码设置类型0：初次设置，1：修改，2：验证
            , personId, privacyMobile, patientMobile;
    private RegisterPatientMessageBean personBean;
    @BindView(R.id.rl_forget_psw)
    RelativeLayout rlForgetPsw;
    private String inputPhone = "";
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.modifi_psw_iv_delete_newPsw)
    ImageView ivDeleteNewPsw;
    @BindView(R.id.modifi_psw_iv_delete_confirmPsw)
    ImageView ivDeleteConfirmPsw;

    //验证码
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Ticks can still arrive while the activity is finishing; this guard keeps them off
            // the views.
            if (isFinishing()) return;
            // The remaining milliseconds are truncated to whole seconds, e.g. 59400 ms shows
            // "59秒后可重发".
            registerGetIdentifyingCodeTv.setText(l / 1000 + "秒后可重发");
            registerGetIdentifyingCodeTv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            registerGetIdentifyingCodeTv.setEnabled(true);
            registerGetIdentifyingCodeTv.setText("获取验证码");
        }
    };

    @Override
    protected int getLayoutId() {
        // This runs before the layout is inflated, so the extras are read here. The
        // "privacy_setting" extra and the person bean must both be present, or the calls below
        // throw. Any value other than "0" or "1" gets the verify layout.
        settingType = getIntent().getStringExtra("privacy_setting");
        encode = getIntent().getStringExtra("privacy_encode");
        personBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("privacy_diagnose_person_bean");
        personId = personBean.getId();
        privacyMobile = personBean.getPrivacyMobile();
        patientMobile = personBean.getPatientMobile();
        if (settingType.equals("0")) {
            return R.layout.xs_activity_sms_psw_setting;
        } else if (settingType.equals("1")) {
            return R.layout.xs_activity_sms_psw_modify;
        } else {
            return R.layout.xs_activity_sms_psw_verify;
        }
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        if (settingType.equals("0")) {//设置
            tvTitleCenter.setText("");
            rlForgetPsw.setVisibility(View.GONE);
            registerPhoneEt.setVisibility(View.VISIBLE);
            tvPhoneNumber.setVisibility(View.GONE);
            // Prefer the stored privacy mobile. Fall back to the patient mobile when it is null or
            // empty.
            if (null == privacyMobile || privacyMobile.equals("")) {
                registerPhoneEt.setText(patientMobile);
            } else {
                registerPhoneEt.setText(privacyMobile);
            }
            ivDeleteNewPsw.setVisibility(View.VISIBLE);
        } else if (settingType.equals("1")) {//修改
            tvTitleCenter.setText("");
            rlForgetPsw.setVisibility(View.VISIBLE);
            registerPhoneEt.setVisibility(View.GONE);
            tvPhoneNumber.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(PrivacyUtils.maskPhone(privacyMobile));
            // In modify and verify modes the phone field is hidden but still holds the masked
            // number. That way the watchers see a non-empty phone and highlight the buttons once a
            // code is typed.
            registerPhoneEt.setText(PrivacyUtils.maskPhone(privacyMobile));
            ivDeleteNewPsw.setVisibility(View.GONE);
        } else if (settingType.equals("2")) {//验证
            tvTitleCenter.setText(getString(R.string.xs_sms_verify));
            TextView tvName = findViewById(R.id.tv_name);
            TextView tvSex = findViewById(R.id.tv_sex_id_card);
            tvSex.setText(getString(R.string.order_check_sex_visit_no,
                    StringUtils.getSexText(personBean.getPatientSex()), PrivacyUtils.maskIdCard(personBean.getPatientIdentitycard())));
            tvName.setText(PrivacyUtils.maskName(personBean.getPatientName()));
            rlForgetPsw.setVisibility(View.VISIBLE);
            registerPhoneEt.setVisibility(View.GONE);
            tvPhoneNumber.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(PrivacyUtils.maskPhone(privacyMobile));
            registerPhoneEt.setText(PrivacyUtils.maskPhone(privacyMobile));
            ivDeleteNewPsw.setVisibility(View.GONE);
        }

        bindInputWatchers();

        //弹出软键盘
        //编辑框获取焦点
        registerPhoneEt.setFocusable(true);
        registerPhoneEt.setFocusableInTouchMode(true);
        registerPhoneEt.requestFocus();
        //弹出键盘
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) registerPhoneEt.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(registerPhoneEt, 0);
            }
        }, 98);

    }

    private void bindInputWatchers() {
        registerPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers apply the same rule. The get-code button is highlighted when a
                // phone is present, and the next button when both phone and code are present. Only
                // backgrounds change; the buttons stay clickable either way.
                if (registerPhoneEt.length() > 0) {
                    registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
                if (registerPhoneEt.length() > 0 && registerIdentifyingCodeEt.length() > 0) {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden rather than removed while the field is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDeleteNewPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteNewPsw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });
        registerIdentifyingCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (registerPhoneEt.length() > 0) {
                    registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
                if (registerPhoneEt.length() > 0 && registerIdentifyingCodeEt.length() > 0) {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDeleteConfirmPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteConfirmPsw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });
    }

    /**
     * The two delete icons clear their field and bring the keyboard back to it. The close button
     * resets the session, and the back button only finishes.
     */
    @OnClick({R.id.modifi_psw_iv_delete_confirmPsw, R.id.rl_forget_psw, R.id.modifi_psw_iv_delete_newPsw, R.id.register_get_identifying_code_tv, R.id.tv_title_close, R.id.register_register_tv, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.modifi_psw_iv_delete_newPsw:
                registerPhoneEt.setText("");
                new KeyboardUtils(XSSmsPswSettingActivity.this).showKeyboard(registerPhoneEt);
                break;
            case R.id.modifi_psw_iv_delete_confirmPsw:
                registerIdentifyingCodeEt.setText("");
                new KeyboardUtils(XSSmsPswSettingActivity.this).showKeyboard(registerIdentifyingCodeEt);
                break;
            case R.id.rl_forget_psw:
                Intent intentForget = new Intent(XSSmsPswSettingActivity.this, XSPrivacyForgetPswActivity.class);
                // The forgot-password flow is always started with encode "1" and request code 4,
                // which onActivityResult checks.
                intentForget.putExtra("privacy_encode", "1");
                intentForget.putExtra("privacy_diagnose_person_bean", personBean);
                startActivityForResult(intentForget, 4);
                break;
            case R.id.register_get_identifying_code_tv://获取验证码
                requestVerifyCode();
                break;
            case R.id.register_register_tv://下一步
                submitForm();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {

        // The number a code was requested for is kept here. In setting mode, submitForm compares
        // it with the field so the code matches the number. If no code was ever requested it stays
        // "", and a new number is rejected as not matching.
        inputPhone = registerPhoneEt.getText().toString().trim();
        if (settingType.equals("0")) {
            if (TextUtils.isEmpty(inputPhone)) {
                ToastUtils.show(getString(R.string.xs_phone_no_empty));
            } else if (inputPhone.equals(PrivacyUtils.maskPhone(privacyMobile))) {
                sendCodeForMobile(privacyMobile);
            } else if (!PrivacyUtils.isPhoneNumber(inputPhone)) {
                ToastUtils.show("手机号格式不正确");
            } else {
                sendCodeForMobile(inputPhone);
            }
        } else if (settingType.equals("1")) {
            // Modify sends by person id plus the stored privacy mobile; what the user typed is
            // ignored.
            sendCodeForId(personId, privacyMobile);
        } else {
            // Verify mode, and any other type, sends to the stored privacy mobile.
            sendCodeForMobile(privacyMobile);
        }
    }

    //下一步
    private void submitForm() {
        String phone = registerPhoneEt.getText().toString().trim();
        String verifyCode = registerIdentifyingCodeEt.getText().toString().trim();
        if (settingType.equals("0")) {
            // An empty field, or one that differs from the masked stored number, is treated as a
            // new number. It must pass the format check and match the number the code was sent to.
            // Otherwise the stored number is used.
            if (phone.equals("") || !phone.equals(PrivacyUtils.maskPhone(privacyMobile))) {

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                } else if (!PrivacyUtils.isPhoneNumber(phone)) {
                    ToastUtils.show("手机号格式不正确");
                } else if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("验证码不能为空");
                } else if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
                    ToastUtils.show("验证码格式不正确");
                } else {

                    if (!TextUtils.equals(inputPhone, phone)) {
                        ToastUtils.show("手机号与获取验证码手机号不相符");
                    } else {
                        // Only null counts as not yet set; an empty privacyMobile takes the modify
                        // path.
                        if (privacyMobile == null) {//未设置，完成设置
                            savePrivacyPassword(personId, phone, encode, verifyCode);
                        } else {//已经设置，完成修改
                            modifyPrivacyPassword(personId, encode, phone, verifyCode);
                        }
                    }
                }

            } else {
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("验证码不能为空");
                } else if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
                    ToastUtils.show("验证码格式不正确");
                } else {
                    if (privacyMobile == null) {//未设置，完成设置
                        savePrivacyPassword(personId, phone, encode, verifyCode);
                    } else {//已经设置，完成修改
                        // The masked field text is never sent; the stored privacyMobile goes
                        // instead.
                        modifyPrivacyPassword(personId, encode, privacyMobile, verifyCode);
                    }
                }
            }
        } else if (settingType.equals("1")) {
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show("验证码不能为空");
            } else if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
                ToastUtils.show("验证码格式不正确");
            } else {
                verifyPrivacyPassword(personId, encode, verifyCode);
            }
        } else if (settingType.equals("2")) {
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show("验证码不能为空");
            } else if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
                ToastUtils.show("验证码格式不正确");
            } else {
                verifyPrivacyPassword(personId, encode, verifyCode);
            }
        }
    }

    /**
     * 设置隐私密码
     */

    private void savePrivacyPassword(String personId, String privacyPwd, String privacyType, String pass) {
        RequestParams params = new RequestParams();
        params.put("id", personId);
        params.put("privacyPwd", privacyPwd);
        params.put("privacyType", privacyType);
        params.put("pass", pass);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(XSEmptyBean response) {
                if (settingType.equals("0")) {
                    Intent intentNext = new Intent(activity, XSPrivacyGuardActivity.class);
                    // The bean is updated with the submitted number before it goes to the guard
                    // screen, so that screen sees the new value.
                    personBean.setPrivacyMobile(privacyPwd);
                    intentNext.putExtra("privacy_diagnose_person_bean", personBean);
                    startActivity(intentNext);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("save_phone_number", privacyPwd);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.setPrivacyPassword(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * 修改隐私密码
     */

    private void modifyPrivacyPassword(String personId, String privacyType, String privacyMobile, String newPass) {
        RequestParams params = new RequestParams();
        params.put("id", personId);
        params.put("privacyType", privacyType);
        params.put("privacyMobile", privacyMobile);
        params.put("newPass", newPass);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(XSEmptyBean response) {
                Intent intentNext = new Intent(activity, XSPrivacyGuardActivity.class);
                personBean.setPrivacyMobile(privacyMobile);
                intentNext.putExtra("privacy_diagnose_person_bean", personBean);
                startActivity(intentNext);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();

            }
        };
        ApiService.modifyPrivacySetting(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * 验证智能诊断隐私密码
     */

    private void verifyPrivacyPassword(String id, String encode, String pass) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("encode", encode);
        params.put("pass", pass);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(XSEmptyBean response) {
                // A successful verify in modify mode reopens this activity in setting mode with
                // encode "1" so a number can be chosen. In verify mode it returns RESULT_OK to the
                // caller instead.
                if (settingType.equals("1")) {
                    Intent intent = new Intent(activity, XSSmsPswSettingActivity.class);
                    intent.putExtra("privacy_setting", "0");
                    intent.putExtra("privacy_encode", "1");
                    intent.putExtra("privacy_diagnose_person_bean", personBean);
                    startActivityForResult(intent, 1);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.verifyPrivacyPassword(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * 根据隐私手机号发送验证码
     */

    private void sendCodeForMobile(String mobile) {
        RequestParams params = new RequestParams();
        params.put("privacyMobile", mobile);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(XSEmptyBean response) {
                // The response can arrive after the activity is destroyed, when onDestroy has
                // already released the timer.
                if (XSSmsPswSettingActivity.this.isDestroyed()) {
                    return;
                }
                // The countdown starts only after the server accepts the send request, so a failed
                // send leaves the button usable.
                countDownTimer.start();
                //让编辑框获取焦点
                new KeyboardUtils(XSSmsPswSettingActivity.this).showKeyboard(registerIdentifyingCodeEt);

            }

            @Override
            public void onError(Throwable e) {
                if (XSSmsPswSettingActivity.this.isDestroyed()) {
                    return;
                }
                // Cancel stops the ticks but does not call onFinish, so the button text and state
                // are left as they were.
                countDownTimer.cancel();
            }
        };
        ApiService.sendPrivacyCode(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * 根据id获取验证码
     */

    private void sendCodeForId(String userId, String privacyMobile) {
        RequestParams params = new RequestParams();
        params.put("id", userId);
        params.put("privacyMobile", privacyMobile);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(XSEmptyBean response) {
                if (XSSmsPswSettingActivity.this.isDestroyed()) {
                    return;
                }
                countDownTimer.start();
                //让编辑框获取焦点
                new KeyboardUtils(XSSmsPswSettingActivity.this).showKeyboard(registerIdentifyingCodeEt);
            }

            @Override
            public void onError(Throwable e) {
                if (XSSmsPswSettingActivity.this.isDestroyed()) {
                    return;
                }
                countDownTimer.cancel();
            }
        };
        ApiService.sendPrivacyCodeById(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    @Override
    public void onDestroy() {
        // The null check is needed because the field is cleared right after cancelling. Cancelling
        // stops ticks from touching views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 4 is the forgot-password flow. In modify mode it goes on to the guard
        // screen. In verify mode the result must carry "save_phone_number", which is shown as
        // returned, unmasked, and becomes the number the next code is sent to.
        if (resultCode == RESULT_OK && requestCode == 4) {
            if (settingType.equals("1")) {
                Intent intentNext = new Intent(activity, XSPrivacyGuardActivity.class);
                intentNext.putExtra("privacy_diagnose_person_bean", personBean);
                startActivity(intentNext);
            } else if (settingType.equals("2")) {
                // Data and its extras must be non-null here when the result is RESULT_OK.
                Bundle bundle = data.getExtras();
                String phoneNumber = bundle.getString("save_phone_number");
                tvPhoneNumber.setText(phoneNumber);
                registerPhoneEt.setText(phoneNumber);
                privacyMobile = phoneNumber;
                personBean.setPrivacyMobile(phoneNumber);
            }
        }
    }

}
