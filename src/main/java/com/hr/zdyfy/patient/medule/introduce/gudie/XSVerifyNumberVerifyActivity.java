package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.medule.mine.quick.HCheckPasswordActivity;
import com.hr.zdyfy.patient.medule.mine.quick.HModifyPhoneNumActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Screen that sends an SMS code to the phone number in UserSession. Once the server accepts the
 * code, it opens HModifyPhoneNumActivity. The tv_psw_verify button switches to
 * HCheckPasswordActivity instead.
 */
public class XSVerifyNumberVerifyActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.register_identifying_code_et)
    EditText registerIdentifyingCodeEt;
    @BindView(R.id.register_get_identifying_code_tv)
    TextView registerGetIdentifyingCodeTv;
    @BindView(R.id.modifi_psw_iv_delete_confirmPsw)
    ImageView ivDeleteConfirmPsw;
    @BindView(R.id.register_register_tv)
    TextView registerRegisterTv;

    private String phoneNumber;

    /**
     * The resend button is locked for 60 s, ticking every 1 s. The label shows whole seconds by
     * integer division, so 59,400 ms left shows 59. onTick disables the button and onFinish
     * re-enables it, so the lock lasts only while the timer runs.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can still arrive after finish() is called, so views are left alone then.
            if (!isFinishing()) {
                registerGetIdentifyingCodeTv.setText(millisUntilFinished / 1000 + "秒后可重发");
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
        return R.layout.xs_activity_verify_number_verify;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("");
        phoneNumber = UserSession.getInstance(activity).getPhone();
        // Only the masked form is displayed. The raw number stays in phoneNumber and is sent with
        // both requests.
        tvPhoneNumber.setText(PrivacyUtils.maskPhone(phoneNumber));

        initTextWatcher();
    }

    /**
     * 设置监听事件
     */
    private void initTextWatcher() {
        registerIdentifyingCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only changes the button's look. Clicks are handled and validated in
                // submitVerifyCode whatever is typed.
                if (registerIdentifyingCodeEt.length() > 0) {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE, so the clear icon keeps its space and the field does
                // not shift.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDeleteConfirmPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteConfirmPsw.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.register_get_identifying_code_tv, R.id.register_register_tv, R.id.modifi_psw_iv_delete_confirmPsw, R.id.tv_psw_verify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.register_get_identifying_code_tv://获取验证码
                requestVerifyCode();
                break;
            case R.id.register_register_tv://提交验证码
                submitVerifyCode();
                break;
            case R.id.modifi_psw_iv_delete_confirmPsw:
                registerIdentifyingCodeEt.setText("");
                // After clearing, focus goes back to the field with the keyboard open, ready to
                // type again.
                new KeyboardUtils(this).showKeyboard(registerIdentifyingCodeEt);
                break;
            case R.id.tv_psw_verify://密码验证
                startActivity(new Intent(activity, HCheckPasswordActivity.class));
                // This screen is finished so that going back from the password check does not
                // return here.
                finish();
                break;
        }
    }

    /**
     * 提交 验证码
     */
    private void submitVerifyCode() {
        // Input is trimmed first. Only emptiness and a length of exactly 6 are checked, so any 6
        // characters reach the server.
        String code = registerIdentifyingCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        } else if (!TextUtils.isEmpty(code) && code.length() != 6) {
            ToastUtils.show("验证码格式不正确");
            return;
        }
        verifyPhoneCode(phoneNumber, code);
    }

    /**
     * 请求获取验证码
     */
    private void requestVerifyCode() {
        // The countdown starts only after the server confirms the send.
        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored in the inherited disposable field. Each new request
                // overwrites the previous one.
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {
                if (XSVerifyNumberVerifyActivity.this.activity.isDestroyed()) {
                    return;
                }
                countDownTimer.cancel();
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                // The response can arrive after the activity is destroyed, when onDestroy has
                // already released the timer.
                if (XSVerifyNumberVerifyActivity.this.activity.isDestroyed()) {
                    return;
                }
                countDownTimer.start();
                new KeyboardUtils(XSVerifyNumberVerifyActivity.this).showKeyboard(registerIdentifyingCodeEt);
            }
        };
        ApiService.sendSmsCode(new RequestObserver(this, loadingDialog, httpObserver), phoneNumber);
    }

    private void verifyPhoneCode(String phone, String code) {
        RequestParams params = new RequestParams();
        // Server parameter names; the phone number comes from the session, not from user input.
        params.put("mobileTel", phone);
        params.put("msgcode", code);
        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                // The response may arrive after the activity is destroyed. Navigation is skipped
                // then.
                if (XSVerifyNumberVerifyActivity.this.activity.isDestroyed()) {
                    return;
                }
                Intent intent = new Intent(XSVerifyNumberVerifyActivity.this.activity, HModifyPhoneNumActivity.class);
                startActivity(intent);
                finish();
            }
        };
        ApiService.checkVerifyCode(new RequestObserver(this, loadingDialog, httpObserver), params);
    }


    @Override
    public void onDestroy() {
        //这里不停止，定时器还是会运行
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
