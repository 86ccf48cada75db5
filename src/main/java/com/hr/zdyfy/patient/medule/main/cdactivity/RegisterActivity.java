package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.hr.zdyfy.patient.bean.LoginResponse;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.CaptchaDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_identifying_code_et)
    EditText registerIdentifyingCodeEt;
    @BindView(R.id.register_get_identifying_code_tv)
    TextView registerGetIdentifyingCodeTv;
    @BindView(R.id.register_password_et)
    EditText registerPasswordEt;
    @BindView(R.id.register_password_et_two)
    EditText registerPasswordEtTwo;
    @BindView(R.id.delete_account_icon)
    ImageView deleteAccountIcon;
    @BindView(R.id.clear_identify_code_icon)
    ImageView clearIdentifyCodeIcon;
    @BindView(R.id.clear_psw_icon)
    ImageView clearPswIcon;
    @BindView(R.id.clear_psw_icon_two)
    ImageView clearPswIconTwo;
    @BindView(R.id.login_password_show_icon)
    ImageView loginPasswordShowIcon;
    @BindView(R.id.login_password_show_icon_two)
    ImageView loginPasswordShowIconTwo;
    @BindView(R.id.register_register_tv)
    TextView registerRegisterTv;
    private boolean isPswShown = false;
    private boolean isPswTwoShown = false;

    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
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
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText("");

        registerPhoneEt.setFocusable(true);
        registerPhoneEt.setFocusableInTouchMode(true);
        registerPhoneEt.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                if (registerPhoneEt != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) registerPhoneEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(registerPhoneEt, 0);
                }
                if (timer != null) {
                    timer.cancel();
                }
            }
        }, 260);

        bindInputWatcher(registerPhoneEt, deleteAccountIcon, 0);
        bindInputWatcher(registerIdentifyingCodeEt, clearIdentifyCodeIcon, 1);
        bindInputWatcher(registerPasswordEt, clearPswIcon, 2);
        bindInputWatcher(registerPasswordEtTwo, clearPswIconTwo, 2);
        registerPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        registerPasswordEtTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void bindInputWatcher(EditText editText, final ImageView imageView, final int type) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (registerPhoneEt.length() > 0
                        && registerIdentifyingCodeEt.length() > 0
                        && registerPasswordEt.length() > 0
                        && registerPasswordEtTwo.length() > 0) {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
                if (type == 0) {
                    if (registerPhoneEt.length() > 0) {
                        registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                    } else {
                        registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imageView.setVisibility(View.INVISIBLE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @OnClick({R.id.tv_title_left, R.id.delete_account_icon, R.id.clear_identify_code_icon, R.id.clear_psw_icon,
            R.id.clear_psw_icon_two, R.id.login_password_show_icon, R.id.login_password_show_icon_two,
            R.id.register_get_identifying_code_tv, R.id.register_register_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.delete_account_icon:
                registerPhoneEt.setText("");
                new KeyboardUtils(this).showKeyboard(registerPhoneEt);
                break;
            case R.id.clear_identify_code_icon:
                registerIdentifyingCodeEt.setText("");
                new KeyboardUtils(this).showKeyboard(registerIdentifyingCodeEt);
                break;
            case R.id.clear_psw_icon:
                registerPasswordEt.setText("");
                new KeyboardUtils(this).showKeyboard(registerPasswordEt);
                break;
            case R.id.clear_psw_icon_two:
                registerPasswordEtTwo.setText("");
                new KeyboardUtils(this).showKeyboard(registerPasswordEtTwo);
                break;
            case R.id.login_password_show_icon:
                if (isPswShown) {
                    registerPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIcon.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    registerPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIcon.setImageResource(R.drawable.show_psw_icon);
                }
                isPswShown = !isPswShown;
                registerPasswordEt.setSelection(registerPasswordEt.getText().length());
                break;
            case R.id.login_password_show_icon_two:
                if (isPswTwoShown) {
                    registerPasswordEtTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIconTwo.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    registerPasswordEtTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIconTwo.setImageResource(R.drawable.show_psw_icon);
                }
                isPswTwoShown = !isPswTwoShown;
                registerPasswordEtTwo.setSelection(registerPasswordEtTwo.getText().length());
                break;
            case R.id.register_get_identifying_code_tv:
                requestIdentifyingCode();
                break;
            case R.id.register_register_tv:
                submitRegister();
                break;
        }
    }

    private String phoneNumber = "";

    /**
     * 请求验证码
     */
    private void requestIdentifyingCode() {
        phoneNumber = registerPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show("手机号不能为空");
            return;
        }

        if (!PrivacyUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        fetchValidateNum(phoneNumber);
    }

    private CaptchaDialog codeDialog;

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void verifyValidateNum(final String phone, String validateNumWin) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", phone);
        params.put("validateNumWin", validateNumWin);
        HttpObserver<LoginResponse> ob = new HttpObserver<LoginResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(LoginResponse data) {
                // The response can arrive after the activity is destroyed, when onDestroy has
                // already released the timer.
                if (activity.isDestroyed()) {
                    return;
                }
                if (data != null) {
                    String resCode = data.getResCode();
                    String resMsg = data.getResMsg();
                    String validateNum = data.getValidateNum();
                    if (!TextUtils.isEmpty(resMsg)) {
                        ToastUtils.show(resMsg);
                    }

                    if (TextUtils.equals("2", resCode)) {
                        resetCodeState();
                        countDownTimer.start();

                        KeyboardUtils keyboardUtils = new KeyboardUtils(activity);
                        keyboardUtils.showKeyboard(registerIdentifyingCodeEt);
                    } else {
                        if (!TextUtils.isEmpty(validateNum) && codeDialog != null) {
                            codeDialog.setValidateNum(validateNum);
                            codeDialog.show();
                        } else {
                            resetCodeState();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };

        ApiService.checkValidateNum(new RequestObserver<>(this, loadingDialog, ob), params);
    }


    private void fetchValidateNum(final String phone) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", phone);
        HttpObserver<LoginResponse> ob = new HttpObserver<LoginResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(LoginResponse data) {
                if (data != null) {
                    //以后台返回验证码为准
                    codeDialog = new CaptchaDialog(activity, StringUtils.nullToEmpty(data.getValidateNum()))
                            .setCallback(new ValueCallback<String>() {
                                @Override
                                public void onResult(String value) {
                                    verifyValidateNum(phone, value);
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.getValidateNum(new RequestObserver<>(this, loadingDialog, ob), params);
    }

    private void resetCodeState() {
        if (codeDialog != null) {
            codeDialog.dismiss();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * 注册提交
     */
    private void submitRegister() {
        final String phone = registerPhoneEt.getText().toString().trim();
        String code = registerIdentifyingCodeEt.getText().toString().trim();
        final String psw = registerPasswordEt.getText().toString().trim();
        String pswTwo = registerPasswordEtTwo.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空");
            return;
        }

        if (!PrivacyUtils.isPhoneNumber(phone)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtils.show("验证码格式不正确");
            return;
        }

        if (TextUtils.isEmpty(psw)) {
            ToastUtils.show("密码不能为空");
            return;
        }

        if ((psw.length() > 30 || psw.length() < 8)) {
            ToastUtils.show("密码长度应在8～30位");
            return;
        }

        if (TextUtils.isEmpty(pswTwo)) {
            ToastUtils.show("确认密码不能为空");
            return;
        }

        if ((pswTwo.length() > 30 || pswTwo.length() < 8)) {
            ToastUtils.show("确认密码长度应在8～30位");
            return;
        }

        if (!psw.equals(pswTwo)) {
            ToastUtils.show("确认密码与设置密码不一致");
            return;
        }

        if (!PrivacyUtils.hasNoSpecialChars(psw)) {
            ToastUtils.show("不能含有特殊字符");
            return;
        }

        if (!PrivacyUtils.containsTwoCharTypes(psw)) {
            ToastUtils.show("数字、字母、字符至少包含两种");
            return;
        }

        if (!TextUtils.equals(phoneNumber, phone)) {
            ToastUtils.show("手机号与获取验证码手机号不相符");
            return;
        }

        registerAccount(phone, code, psw);
    }

    private void registerAccount(final String phone, final String code, final String password) {
        RequestParams params = new RequestParams();
        params.put("accountMobile", phone);
        params.put("accountPass", password);
        params.put("authCode", code);
        HttpObserver<LoginResponse> ob = new HttpObserver<LoginResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(LoginResponse data) {
                // 存储注册成功账号
                DensityUtils2.getInstance().saveLoginInfo(activity, data, password);
                setResult(RESULT_OK);
                finish();
                //广播通知注册成功
                Intent intent = new Intent("action_add_diagnose_person");
                activity.sendBroadcast(intent);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.register(new RequestObserver<>(this, loadingDialog, ob), params);
    }
}
