package com.hr.zdyfy.patient.medule.mine.quick;

import android.content.Context;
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
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSVerifyNumberVerifyActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

/*
    校验密码页面
 */
public class HCheckPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.iv_delete_newPsw)
    ImageView ivDeleteNewPsw;
    @BindView(R.id.login_password_show_icon)
    ImageView loginPasswordShowIcon;
    @BindView(R.id.tv_verify_number)
    TextView tvVerifyNumber;
    @BindView(R.id.register_register_tv)
    TextView registerRegisterTv;
    private boolean passwordVisible = false;


    @Override
    protected void initViews() {

        // The close button is shown only when userType is 2 or more; otherwise it keeps its layout
        // visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleRight.setVisibility(View.GONE);
        tvTitleCenter.setText("");
        addPasswordTextWatcher();
        registerPhoneEt.setFocusable(true);
        registerPhoneEt.setFocusableInTouchMode(true);
        registerPhoneEt.requestFocus();
        // The keyboard request waits 98 ms so the focus requested above has taken effect first.
        // The task runs on the Timer's own thread, not the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) registerPhoneEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(registerPhoneEt, 0);

            }
        }, 98);

    }

    private void addPasswordTextWatcher() {
        registerPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This uses the untrimmed length, so whitespace alone still gives the active
                // background, although submitPassword trims it and rejects it as empty.
                if (registerPhoneEt.length() > 0) {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the icon's space in the layout, so the field does not shift as
                // text comes and goes.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDeleteNewPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteNewPsw.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hcheck_password;
    }


    @OnClick({R.id.iv_delete_newPsw, R.id.login_password_show_icon, R.id.register_register_tv, R.id.tv_title_left, R.id.tv_title_close, R.id.tv_verify_number})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_newPsw:
                // Clearing the text fires the watcher, which restores the inactive background and
                // hides this icon.
                registerPhoneEt.setText("");
                new KeyboardUtils(activity).hideKeyboard(registerPhoneEt);
                break;
            case R.id.login_password_show_icon: {
                // passwordVisible holds the state before this click; it is flipped only after the
                // new transformation is applied.
                if (passwordVisible) {
                    registerPhoneEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIcon.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    registerPhoneEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIcon.setImageResource(R.drawable.show_psw_icon);
                }
                // Changing the transformation method can move the caret, so it is put back after
                // the last character.
                registerPhoneEt.setSelection(registerPhoneEt.getText().length());
                passwordVisible = !passwordVisible;
            }
            break;
            case R.id.register_register_tv:
                submitPassword();
                break;
            case R.id.tv_verify_number:
                // This page is finished so that Back from the verify-number flow does not return
                // here.
                startActivity(new Intent(activity, XSVerifyNumberVerifyActivity.class));
                finish();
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
     * 校验登录密码，通过后进入修改手机号页面
     */
    private void submitPassword() {
        // The trimmed text is both checked and sent, so leading and trailing spaces never reach
        // the server.
        String password = registerPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("登陆密码不能为空");
            return;
        }
        RequestParams params = new RequestParams();
        // The account and the password both go through StringUtils.encrypt before they are put in
        // the request.
        params.put("Account", StringUtils.encrypt(UserSession.getInstance(activity).getAccount()));
        params.put("AccountPass", StringUtils.encrypt(password));
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
                // The reply can arrive after the page is gone; starting a page from a destroyed
                // activity is skipped.
                if (activity.isDestroyed()) {
                    return;
                }
                Intent intent = new Intent(activity, HModifyPhoneNumActivity.class);
                startActivity(intent);
                // This page is finished so that Back from the modify page skips the password
                // check.
                finish();
            }

            // Nothing happens here on failure, and the user stays on this page to retry.
            @Override
            public void onError(Throwable throwable) {

            }
        };
        ApiService.checkPassword(new RequestObserver<>(this, loadingDialog, observer), params);
    }


}
