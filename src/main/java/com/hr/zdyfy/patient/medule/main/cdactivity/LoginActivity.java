package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.content.Intent;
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
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.LoginResponse;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.view.dialog.CaptchaDialog;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSForgetPswActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xismslogin.XISmsLoginActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Password login screen. A login is two requests: the first fetches a captcha for the account and
 * password, and the second sends them again together with the code the user typed into the captcha
 * dialog.
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.login_account_et)
    EditText loginAccountEt;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;


    @BindView(R.id.login_password_show_icon)
    ImageView loginPasswordShowIcon;
    /**
     * True while the password is shown as plain text. It starts false to match the masking that
     * initViews applies.
     */
    private boolean passwordVisible = false;

    @BindView(R.id.modifi_psw_iv_delete_newPsw)
    ImageView ivDeleteNewPsw;
    @BindView(R.id.modifi_psw_iv_delete_confirmPsw)
    ImageView ivDeleteConfirmPsw;
    @BindView(R.id.login_do_login_tv)
    TextView loginDoLoginTv;//登录按钮


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // The close button in the title bar is shown only when userType is 2 or higher. Otherwise
        // it keeps its layout visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("");
        // This must run before focusInitialInput, which shows the account clear icon again when a
        // saved account is prefilled.
        ivDeleteNewPsw.setVisibility(View.GONE);
        loginPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        //获取焦点弹出密码框
        focusInitialInput();


        // The watchers are attached after the account is prefilled, so that prefill does not fire
        // them. The button background and clear icons only react from the next edit on.
        setupTitleLeftIcon();
        setupTextWatchers();
    }

    private void setupTextWatchers() {
        loginAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // This only changes the login button's look. submitLogin still checks both fields
                // itself.
                if (loginPasswordEt.length() > 0 && loginAccountEt.length() > 0) {
                    loginDoLoginTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    loginDoLoginTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE keeps the icon's space, so the field does not shift as it becomes
                // empty or non-empty.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDeleteNewPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteNewPsw.setVisibility(View.VISIBLE);
                }

            }
        });

        loginPasswordEt.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (loginPasswordEt.length() > 0 && loginAccountEt.length() > 0) {
                    loginDoLoginTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    loginDoLoginTv.setBackgroundResource(R.drawable.shape_login_bg_two);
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

    /**
     * One handler serves every clickable view on this screen. A new clickable id must be added
     * both here and in the switch.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_sms_login, R.id.tv_title_close, R.id.modifi_psw_iv_delete_newPsw, R.id.modifi_psw_iv_delete_confirmPsw, R.id.login_do_login_tv, R.id.login_register_tv, R.id.login_password_show_icon, R.id.login_foget_password_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:  //关闭
                resetSession();
                break;
            case R.id.modifi_psw_iv_delete_newPsw: //账号
                loginAccountEt.setText("");
                new KeyboardUtils(this).showKeyboard(loginAccountEt);
                break;
            case R.id.modifi_psw_iv_delete_confirmPsw: //密码
                loginPasswordEt.setText("");
                new KeyboardUtils(this).showKeyboard(loginPasswordEt);
                break;
            case R.id.login_register_tv: //注册
                // Request code 13 is shared with SMS login. A RESULT_OK from either screen closes
                // this one too, in onActivityResult.
                startActivityForResult(new Intent(this, RegisterActivity.class), 13);
                break;
            case R.id.login_foget_password_tv: //忘记密码
                // Request code 14 gets no special handling in onActivityResult.
                startActivityForResult(new Intent(this, XSForgetPswActivity.class), 14);
                break;
            case R.id.login_do_login_tv: //登录按钮
                // Both values are trimmed, so input made only of spaces counts as empty in
                // submitLogin.
                String account = loginAccountEt.getText().toString().trim();
                String password = loginPasswordEt.getText().toString().trim();
                submitLogin(account, password);
                break;

            case R.id.login_password_show_icon://眼睛闭合开关
                if (passwordVisible) {
                    loginPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIcon.setImageResource(R.drawable.hide_psw_icon);//闭合的眼睛
                } else {
                    loginPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIcon.setImageResource(R.drawable.show_psw_icon);//睁开的眼睛
                }
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the text.
                loginPasswordEt.setSelection(loginPasswordEt.getText().length());
                // The flag is flipped only after the branch above, which reads the old state.
                passwordVisible = !passwordVisible;
                break;

            case R.id.tv_title_close: //关闭
                resetSession();
                break;

            case R.id.tv_sms_login: //短信登录
                startActivityForResult(new Intent(this, XISmsLoginActivity.class), 13);
                break;
        }
    }

    /**
     * 弹出输入法
     */
    private void focusInitialInput() {
        // With a saved account, that account is prefilled and focus goes to the password field.
        // Without one, focus goes to the account field.
        String lastPhone = UserSession.getInstance(this).getAccount();

        if (!TextUtils.isEmpty(lastPhone)) {
            loginAccountEt.setText("");  //内容为空出现输入光标
            ivDeleteNewPsw.setVisibility(View.VISIBLE);
            loginAccountEt.setText(lastPhone);
            loginPasswordEt.setFocusable(true);
            loginPasswordEt.setFocusableInTouchMode(true);
            loginPasswordEt.requestFocus();
            // The keyboard is requested 98 ms after requestFocus, from the Timer's own thread.
            // Cancelling inside run ends that thread after the single run.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) loginPasswordEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(loginPasswordEt, 0);
                    timer.cancel();

                }
            }, 98);
        } else {
            loginAccountEt.setFocusable(true);
            loginAccountEt.setFocusableInTouchMode(true);
            loginAccountEt.requestFocus();
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) loginAccountEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(loginAccountEt, 0);
                    timer.cancel();

                }
            }, 98);
        }

    }

    /**
     * 提交登录方法
     */
    private void submitLogin(final String account, final String password) {
        // The account is checked first, so at most one toast is shown per tap.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show("账号或手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
            return;
        }

        // The login goes ahead only when the checker reports true. Null or false stops it without
        // any message.
        PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean granted) {
                if (granted != null && granted) {
                    requestValidateCode(account, password);
                }
            }
        }, activity);
    }

    private CaptchaDialog validateCodeDialog;//验证码对话框
    /**
     * First step: sends the account and password to get a captcha. The callback of the resulting
     * dialog carries the entered code into loginWithCode.
     */
    private void requestValidateCode(String account, String password) {
         //验证码
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", account);
        requestParams.put("passwd", password);

        RequestObserver<LoginResponse> httpObserver = new RequestObserver<>(this, loadingDialog, new HttpObserver<LoginResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites the shared disposable, so only the latest subscription
                // is kept.
                disposable=d;
            }

            @Override
            public void onSuccess(LoginResponse data) {
                if (data != null) {
                    // A new dialog replaces the previous one on every attempt. The server value
                    // goes through StringUtils.decode before it is handed to the dialog.
                    validateCodeDialog = new CaptchaDialog(activity, StringUtils.nullToEmpty(data.getValidateNum())).setCallback(new ValueCallback<String>() {
                        @Override
                        public void onResult(String response) {
                            loginWithCode(account, password, response);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        ApiService.getLoginValidateCode(httpObserver, requestParams);
    }

    /**
     * Second step: the actual login. It uses the account, the password and the code entered in the
     * captcha dialog.
     */
    private void loginWithCode(final String account, final String password,String validateCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", account);
        requestParams.put("passwd", password);
        requestParams.put("validateNum", validateCode);
        HttpObserver<LoginResponse> httpObserver = new HttpObserver<LoginResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable=d;
            }

            @Override
            public void onSuccess(LoginResponse data) {
                if (data != null) {
                    String resultCode = data.getResCode();
                    String resultMsg = data.getResMsg();
                    String validateNum = data.getValidateNum();//验证码
                    // The server message is shown for both success and failure.
                    if (!TextUtils.isEmpty(resultMsg)) {
                        ToastUtils.show(resultMsg);
                    }

                    // The result code "2" is the only one treated as success. On success the
                    // captcha dialog is closed, the login data is stored together with the
                    // password, an IM message is sent, and RESULT_OK is returned to the caller.
                    if (TextUtils.equals("2", resultCode)) { //成功
                        dismissValidateCodeDialog();
                        LoginResponse loginResponse = data.getData();
                        DensityUtils2.getInstance().saveLoginInfo(activity, loginResponse, password);
                        IMMessageInfo imMessageInfo = new IMMessageInfo();
                        imMessageInfo.setStr1("6");
                        ImManager.getInstance().sendMessage(imMessageInfo);
                        setResult(RESULT_OK);
                        finish();
                    } else { //如果有验证码弹出验证码框
                        // On failure, a fresh code from the server refreshes and reshows the
                        // existing dialog. Without a fresh code, or without a dialog, the dialog
                        // is just closed.
                        if ((!TextUtils.isEmpty(validateNum)) && (validateCodeDialog != null)) {
                            validateCodeDialog.setValidateNum(validateNum);
                            validateCodeDialog.show();
                        } else {//没有验证码--失败
                            dismissValidateCodeDialog();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error sets RESULT_CANCELED but leaves the screen open so the user can
                // retry.
                setResult(RESULT_CANCELED);
                String error = e.getMessage();
            }
        };

        // The observer is wrapped so that the loading dialog is driven by this request.
        RequestObserver<LoginResponse> myHttpObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.login(myHttpObserver, requestParams);
    }

    /*–--关闭验证码对话框--*/
    private void dismissValidateCodeDialog(){
        // Null-safe, because the dialog exists only after a successful captcha request with data.
        if (validateCodeDialog!=null) {
            validateCodeDialog.dismiss();
        }
    }

    protected void setupTitleLeftIcon() {
        tvTitleLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.title_cancel, 0, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 13 (register or SMS login) closes this screen. Its RESULT_OK is passed on
        // to this screen's caller.
        if (resultCode == RESULT_OK) {
            if (requestCode == 13) {//注册
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
