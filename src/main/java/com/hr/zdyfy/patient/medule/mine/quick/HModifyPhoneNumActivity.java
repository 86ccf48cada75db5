package com.hr.zdyfy.patient.medule.mine.quick;

import android.app.Service;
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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

public class HModifyPhoneNumActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_identifying_code_et)
    EditText registerIdentifyingCodeEt;
    @BindView(R.id.register_get_identifying_code_tv)
    TextView registerGetIdentifyingCodeTv;
    @BindView(R.id.modifi_psw_iv_delete_newPsw)
    ImageView ivDeleteNewPsw;
    @BindView(R.id.modifi_psw_iv_delete_confirmPsw)
    ImageView ivDeleteConfirmPsw;
    @BindView(R.id.register_register_tv)
    TextView registerRegisterTv;

    /**
     * Holds the trimmed number from the last "get code" tap. submitModify only accepts a number
     * equal to it, so editing the number after requesting a code blocks submission until a new
     * code is requested.
     */
    private String phoneNum = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hmodify_phone_num;
    }

    @Override
    protected void initViews() {
        // The close button is made visible only when userType is 2 or more. Otherwise its layout
        // visibility is left as it is.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("");
        initTextWatchers();

        //使软键盘默认弹出,获取焦点延时弹出
        registerPhoneEt.setFocusable(true);
        registerPhoneEt.setFocusableInTouchMode(true);
        registerPhoneEt.requestFocus();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) registerPhoneEt.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.showSoftInput(registerPhoneEt, 0);
            }
        }, 98);
    }

    private void initTextWatchers() {
        registerPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // These backgrounds only change how the buttons look. Clicks still go through, and
                // the real checks happen in requestVerifyCode and submitModify.
                if (registerPhoneEt.length() > 0) {
                    registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }

                // The submit look depends on both fields, so this watcher and the code field's
                // watcher must use the same condition.
                if (registerPhoneEt.length() > 0 && registerIdentifyingCodeEt.length() > 0) {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDeleteNewPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteNewPsw.setVisibility(View.VISIBLE);
                }
            }
        });

        registerIdentifyingCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (registerPhoneEt.length() > 0 && registerIdentifyingCodeEt.length() > 0) {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDeleteConfirmPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteConfirmPsw.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.modifi_psw_iv_delete_newPsw, R.id.modifi_psw_iv_delete_confirmPsw, R.id.register_register_tv
            , R.id.register_get_identifying_code_tv, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.modifi_psw_iv_delete_newPsw:
                registerPhoneEt.setText("");
                new KeyboardUtils(this).showKeyboard(registerPhoneEt);
                break;
            case R.id.modifi_psw_iv_delete_confirmPsw:
                registerIdentifyingCodeEt.setText("");
                new KeyboardUtils(this).showKeyboard(registerIdentifyingCodeEt);
                break;
            case R.id.register_get_identifying_code_tv:
                requestVerifyCode();
                break;
            case R.id.register_register_tv:
                submitModify();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    private void requestVerifyCode() {
        // This is stored before validation, so an empty or malformed number still replaces the
        // previously requested one.
        phoneNum = registerPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(getString(R.string.xs_phone_no_empty));
            return;
        }

        if (!PrivacyUtils.isPhoneNumber(phoneNum)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        sendVerifyCode(phoneNum);
    }

    private void submitModify() {
        String newPhone = registerPhoneEt.getText().toString().trim();
        String confirmPhone = registerIdentifyingCodeEt.getText().toString().trim();


        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.show("手机号不能为空");
            return;
        }

        if (!PrivacyUtils.isPhoneNumber(newPhone)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(confirmPhone)) {
            ToastUtils.show("验证码不能为空");
            return;
        }

        // The code must be exactly 6 characters after trimming. Its characters are not checked
        // here.
        if (TextUtils.isEmpty(confirmPhone) || confirmPhone.length() != 6) {
            ToastUtils.show("验证码格式不正确");
            return;
        }

        // If no code was requested yet, phoneNum is empty, so a non-empty number always fails
        // here.
        if (!TextUtils.equals(phoneNum, newPhone)) {
            ToastUtils.show("手机号与获取验证码手机号不相符");
            return;
        }

        modifyPhone(newPhone, confirmPhone);
    }

    private void sendVerifyCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", StringUtils.nullToEmpty(phone));
        HttpObserver<NullResponse> sendCodeOb = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Both request observers write this same field, so only the latest request's
                // disposable is kept.
                HModifyPhoneNumActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                // The response can arrive after the activity is destroyed, when onDestroy has
                // already released the timer. Then there is nothing to count down.
                if (HModifyPhoneNumActivity.this.activity.isDestroyed()) {
                    return;
                }
                // The countdown starts only after the server accepts the send. A failed send
                // leaves the button enabled for retrying.
                countDownTimer.start();
                KeyboardUtils keyboardUtils = new KeyboardUtils(HModifyPhoneNumActivity.this);
                keyboardUtils.showKeyboard(registerIdentifyingCodeEt);
            }

            @Override
            public void onError(Throwable e) {
                if (HModifyPhoneNumActivity.this.activity.isDestroyed()) {
                    return;
                }
                // cancel() does not call onFinish, so the label is not reset here.
                countDownTimer.cancel();
            }
        };
        ApiService.sendSmsCode(new RequestObserver<NullResponse>(HModifyPhoneNumActivity.this, loadingDialog, sendCodeOb), params);
    }

    private void modifyPhone(final String newPhone, String code) {
        RequestParams params = new RequestParams();
        // The server is given the current account, the new number and the code.
        params.put("Account", StringUtils.nullToEmpty(UserSession.getInstance(activity).getAccount())); //当前登录账号
        params.put("AccountMobile", StringUtils.nullToEmpty(newPhone));
        params.put("msgcode", StringUtils.nullToEmpty(code));
        HttpObserver<NullResponse> httpOb = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                HModifyPhoneNumActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                // The response can arrive after the activity is destroyed. In that case the
                // session is left unchanged and finish is not called.
                if (HModifyPhoneNumActivity.this.activity.isDestroyed()) {
                    return;
                }
                // The session account is replaced only after the server confirms the change.
                UserSession.getInstance(HModifyPhoneNumActivity.this.activity)
                        .setAccount(StringUtils.nullToEmpty(newPhone)); //换手机号成功后保存新手机号为账号
                HModifyPhoneNumActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.modifyPhoneNum(new RequestObserver<NullResponse>(this, loadingDialog, httpOb), params);
    }

    /**
     * Runs for 60 s with 1 s ticks. The label shows whole seconds left by truncating, e.g. 59999
     * ms shows "59秒后可重发".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                registerGetIdentifyingCodeTv.setText(millisUntilFinished / 1000 + "秒后可重发");
                // A disabled view gets no clicks, so no new code can be requested until onFinish
                // re-enables it.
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
    public void onDestroy() {
        // Cancelling stops ticks from touching views after destroy. Nulling makes this run only
        // once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
