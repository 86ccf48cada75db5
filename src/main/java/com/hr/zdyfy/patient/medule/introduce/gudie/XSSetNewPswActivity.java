package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 设置新密码页面
 */
public class XSSetNewPswActivity extends BaseActivity {

    @BindView(R.id.modifi_psw_et_new_psw)
    EditText etNewPsw;//新密码
    @BindView(R.id.modifi_psw_et_confirm_psw)
    EditText etConfirmPsw;//确认新密码
    @BindView(R.id.modify_psw_tv_confirm_button)
    TextView modifyButton;//确定按钮
    @BindView(R.id.modifi_psw_iv_delete_newPsw)
    ImageView ivDeleteNewPsw;//删除
    @BindView(R.id.modifi_psw_iv_delete_confirmPsw)
    ImageView ivDeleteConfirmPsw;
    @BindView(R.id.login_password_show_icon_one)
    ImageView loginPasswordShowIconOne;//新密码显示按钮图标
    @BindView(R.id.login_password_show_icon_two)
    ImageView loginPasswordShowIconTwo;//确认新密码显示按钮图标
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    private boolean newPswVisible = false;//新密码是否明文显示
    private boolean confirmPswVisible = false;//确认密码是否明文显示
    private String phoneNumber;//手机号码


    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_set_new_psw;
    }

    @Override
    protected void initViews() {
        // The close button is only made visible when userType is 2 or more; otherwise it keeps the
        // visibility the layout gives it.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("");

        // The phone number comes only from this intent extra and is sent unchanged as mobileTel;
        // it is null if the starting intent did not put it.
        phoneNumber = getIntent().getStringExtra("forgetpsw_transmit_setnewpsw_phone_number");
        setupListeners();

    }

    private void setupListeners() {
        // Focus starts in the new-password field so typing can begin at once.
        etNewPsw.setFocusable(true);
        etNewPsw.setFocusableInTouchMode(true);
        etNewPsw.requestFocus();

        etNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers test both fields, because either edit can complete or break the
                // pair. Only the background changes; the button is always clickable and the click
                // does its own checks.
                if (etNewPsw.length() > 0 && etConfirmPsw.length() > 0) {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the field does not
                    // shift as it empties and fills.
                    ivDeleteNewPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteNewPsw.setVisibility(View.VISIBLE);
                }
            }
        });

        etConfirmPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etNewPsw.length() > 0 && etConfirmPsw.length() > 0) {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_two);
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

    @OnClick({R.id.modifi_psw_iv_delete_newPsw, R.id.modifi_psw_iv_delete_confirmPsw,
            R.id.login_password_show_icon_one, R.id.login_password_show_icon_two,
            R.id.tv_title_left, R.id.tv_title_close, R.id.modify_psw_tv_confirm_button
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modifi_psw_iv_delete_newPsw://清除新密码
                etNewPsw.setText("");
                //弹出软件盘
                new KeyboardUtils(XSSetNewPswActivity.this).showKeyboard(etNewPsw);
                break;
            case R.id.modifi_psw_iv_delete_confirmPsw://清除确认新密码
                etConfirmPsw.setText("");
                //弹出软件盘
                new KeyboardUtils(XSSetNewPswActivity.this).showKeyboard(etConfirmPsw);
                break;
            case R.id.login_password_show_icon_one://新密码小眼睛
                // The transformation is chosen from the old flag, and the flag is flipped
                // afterwards. Each eye icon controls only its own field.
                if (newPswVisible) {
                    etNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIconOne.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    etNewPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIconOne.setImageResource(R.drawable.show_psw_icon);
                }

                newPswVisible = !newPswVisible;
                // After the transformation changes, the caret is put back at the end of the text.
                etNewPsw.setSelection(etNewPsw.getText().length());
                break;
            case R.id.login_password_show_icon_two://确认新密码小眼睛
                if (confirmPswVisible) {
                    etConfirmPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIconTwo.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    etConfirmPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIconTwo.setImageResource(R.drawable.show_psw_icon);
                }

                confirmPswVisible = !confirmPswVisible;
                etConfirmPsw.setSelection(etConfirmPsw.getText().length());
                break;
            case R.id.modify_psw_tv_confirm_button://确定按钮
                // The stored session is cleared on every tap of this button, before any check
                // below runs.
                UserSession.getInstance(this).clear();
                String newPsw = etNewPsw.getText().toString().trim();//新密码
                String confirmPsw = etConfirmPsw.getText().toString().trim();//确认密码

                // Checks run in this order and only the first failure is shown. Both values are
                // trimmed, so surrounding spaces neither count nor need to match.
                if (newPsw == null || TextUtils.isEmpty(newPsw)) {
                    ToastUtils.show(getString(R.string.xs_new_psw_empty));
                } else if (confirmPsw == null || TextUtils.isEmpty(confirmPsw)) {
                    ToastUtils.show(getString(R.string.xs_confirm_psw_empty));
                } else if (!newPsw.equals(confirmPsw)) {
                    ToastUtils.show(getString(R.string.xs_new_confirm_different));
                } else if (newPsw.length() > 30 || newPsw.length() < 8) {
                    ToastUtils.show("密码长度应在8～30位");
                } else { //密码强弱度验证
                    // The special-character check comes before the two-type check, so a password
                    // that fails both shows only the special-character message.
                    if (!PrivacyUtils.hasNoSpecialChars(newPsw)) {
                        ToastUtils.show("不能含有特殊字符");
                    } else if (!PrivacyUtils.containsTwoCharTypes(newPsw)) {
                        ToastUtils.show("数字、字母、字符至少包含两种");
                    } else {
                        modifyPassword(phoneNumber, newPsw);
                    }
                }
                break;
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_title_close:
                // Falls through to default, which only breaks.
                resetSession();
            default:
                break;
        }
    }

    @Override
    public void cancelRequest() {

    }

    private void modifyPassword(String phone, String password) {
        RequestParams params = new RequestParams();
        // Request keys are mobileTel and newPwd; the password is the trimmed value.
        params.put("mobileTel", phone);
        params.put("newPwd", password);
        HttpObserver<NullResponse> subscribe = new HttpObserver<NullResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited field.
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse data) {
                // The caller receives RESULT_OK only when the request succeeds, and the page
                // closes right after.
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }
        };
        // The loading dialog is handed to the wrapping observer together with this callback.
        ApiService.setNewPassword(new RequestObserver<>(this, loadingDialog, subscribe), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK resets the session; other results are passed to the
        // superclass only.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            resetSession();
        }
    }

}
