package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码第一步
 */
public class XSForgetPswActivity extends BaseActivity {

    /**
     * Password reset step one: check the phone and SMS code, then open XSSetNewPswActivity. When
     * that returns RESULT_OK, this activity also finishes with RESULT_OK.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;      //手机号
    @BindView(R.id.modifi_psw_iv_delete_newPsw)
    ImageView ivDeleteNewPsw;      //删除输入的手机号
    @BindView(R.id.register_identifying_code_et)
    EditText registerIdentifyingCodeEt;      //验证码
    @BindView(R.id.register_get_identifying_code_tv)
    TextView registerGetIdentifyingCodeTv;      //获取验证码
    @BindView(R.id.register_register_tv)
    TextView registerRegisterTv;
    @BindView(R.id.modifi_psw_iv_delete_confirmPsw)
    ImageView ivDeleteConfirmPsw;       //删除输入的验证码
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    /**
     * This is the number the last code was requested for. It stays empty until the first request,
     * so a submit before any request fails the number match.
     */
    private String phoneNumber = "";
    /**
     * 60 s countdown that ticks each second. Integer division shows 45500 ms left as "45秒后可重发".
     * The button stays disabled until onFinish enables it again.
     */
    private CountDownTimer codeCountDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // onTick skips the views once the activity is finishing; onDestroy cancels the timer
            // so onFinish does not run after it.
            if (!XSForgetPswActivity.this.isFinishing()) {
                registerGetIdentifyingCodeTv.setText((millisUntilFinished / 1000) + "秒后可重发");
                registerGetIdentifyingCodeTv.setEnabled(false);
            }

        }

        @Override
        public void onFinish() {
            registerGetIdentifyingCodeTv.setEnabled(true);
            registerGetIdentifyingCodeTv.setText("获取验证码");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_forget_psw;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("");
        bindTextWatchers();
        registerPhoneEt.setFocusable(true);
        registerPhoneEt.setFocusableInTouchMode(true);
        registerPhoneEt.requestFocus();
        // The keyboard is requested after a 98 ms delay so the focus request above can take effect
        // first.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {

                InputMethodManager inputManager = (InputMethodManager) registerPhoneEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(registerPhoneEt, 0);
            }
        }, 98);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.modifi_psw_iv_delete_newPsw, R.id.modifi_psw_iv_delete_confirmPsw, R.id.register_get_identifying_code_tv, R.id.register_register_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.modifi_psw_iv_delete_newPsw:
                registerPhoneEt.setText("");
                new KeyboardUtils(XSForgetPswActivity.this).hideKeyboard(registerPhoneEt);
                break;
            case R.id.modifi_psw_iv_delete_confirmPsw:
                registerIdentifyingCodeEt.setText("");
                new KeyboardUtils(XSForgetPswActivity.this).hideKeyboard(registerIdentifyingCodeEt);
                break;
            case R.id.register_get_identifying_code_tv:
                requestSmsCode();
                break;
            case R.id.register_register_tv:
                submitVerifyCode();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;

        }
    }

    private void bindTextWatchers() {
        registerPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send-code background is highlighted when a phone number is present. Submit
                // is highlighted only when both fields are filled. These change the background
                // only; checks run on click.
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
                    ivDeleteNewPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteNewPsw.setVisibility(View.VISIBLE);
                }
            }
        });
        registerIdentifyingCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This repeats the submit-highlight rule because an edit to either field can
                // change it.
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
        });
    }

    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        // The field is overwritten before validation, so even a rejected number replaces the one a
        // code was sent to.
        phoneNumber = registerPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(getString(R.string.xs_phone_no_empty));
            return;
        }

        if (!PrivacyUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }

        sendSmsCode();
    }

    /**
     * 下一步
     */
    private void submitVerifyCode() {
        String enteredPhone = registerPhoneEt.getText().toString().trim();
        String code = registerIdentifyingCodeEt.getText().toString().trim();


        if (TextUtils.isEmpty(enteredPhone)) {
            ToastUtils.show("手机号不能为空");
            return;
        }

        if (!PrivacyUtils.isPhoneNumber(enteredPhone)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        }

        // After trimming, the code must be exactly 6 characters.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtils.show("验证码格式不正确");
            return;
        }

        // The number must equal the one the code was requested for, so a code cannot be checked
        // against another number.
        if (!TextUtils.equals(phoneNumber, enteredPhone)) {
            ToastUtils.show("手机号与获取验证码手机号不相符");
            return;
        }

        verifyCodeAndGoNext(enteredPhone, code);
    }


    /**
     * 获取验证码
     */
    private void sendSmsCode() {
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse o) {

                // The countdown starts only after the server accepts the send. On error it is
                // cancelled, so the button stays usable. The null check stops a late response
                // after onDestroy from restarting it.
                if (codeCountDownTimer != null)
                    codeCountDownTimer.start();
                new KeyboardUtils(XSForgetPswActivity.this).hideKeyboard(registerIdentifyingCodeEt);
            }

            @Override
            public void onError(Throwable e) {
                if (codeCountDownTimer != null)
                    codeCountDownTimer.cancel();
            }
        };
        // This sends the phoneNumber field that requestSmsCode has just validated.
        ApiService.sendSmsCode(new RequestObserver<NullResponse>(this, loadingDialog, observer), phoneNumber);


    }

    /**
     * 校验验证码
     */
    private void verifyCodeAndGoNext(final String phoneNumber ,String code) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", phoneNumber);
        params.put("msgcode", code);
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse o) {
                Intent intent = new Intent(XSForgetPswActivity.this, XSSetNewPswActivity.class);
                intent.putExtra("forgetpsw_transmit_setnewpsw_phone_number", phoneNumber);
                // Request code 13 must match the case in onActivityResult.
                startActivityForResult(intent, 13);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.checkVerifyCode(new RequestObserver<NullResponse>(this, loadingDialog, observer), params);
    }


    @Override
    public void onDestroy() {
        if (codeCountDownTimer != null) {
            codeCountDownTimer.cancel();
            // The timer is nulled so the observers' null checks skip it after destroy.
            codeCountDownTimer = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 13:
                    // Success from the new-password screen is passed on to this activity's caller.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
