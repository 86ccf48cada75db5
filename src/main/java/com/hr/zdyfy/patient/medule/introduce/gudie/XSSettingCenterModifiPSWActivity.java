package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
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
import com.hr.zdyfy.patient.bean.XSModifyPswBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Password change screen with two modes, chosen by the launching intent: a 6-digit numeric
 * password tied to an ID card, or the login password with length and character rules. Both modes
 * share the three fields and send a request only after the local checks pass.
 */
public class XSSettingCenterModifiPSWActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.modify_psw_et_former_psw)
    EditText etFormerPsw;
    @BindView(R.id.modifi_psw_et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.modifi_psw_et_confirm_psw)
    EditText etConfirmPsw;
    @BindView(R.id.modifi_psw_iv_delete_formerPsw)
    ImageView ivDeleteFormerPsw;
    @BindView(R.id.modifi_psw_iv_delete_newPsw)
    ImageView ivDeleteNewPsw;
    @BindView(R.id.modifi_psw_iv_delete_confirmPsw)
    ImageView ivDeleteConfirmPsw;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.login_password_show_icon_one)
    ImageView loginPasswordShowIconOne;
    @BindView(R.id.login_password_show_icon_two)
    ImageView loginPasswordShowIconTwo;
    @BindView(R.id.login_password_show_icon_three)
    ImageView loginPasswordShowIconThree;

    @BindView(R.id.modify_psw_tv_confirm_button)
    TextView modifyButton;

    /**
     * Read from the "modify_account_psw_id_card_code" extra in ID-card mode only, and sent as
     * idcardCode.
     */
    private String idCardCode;
    /*是否是身份证号修改密码*/
    private boolean isModifyMode = false;

    /**
     * Each flag records whether its field currently shows plain text. All start false to match the
     * masking applied at the end of initViews.
     */
    private boolean formerPswVisible = false;
    private boolean newPswVisible = false;
    private boolean confirmPswVisible = false;

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // Any non-empty "modify_account_psw" extra selects ID-card mode. A missing or empty one
        // selects login-password mode.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("modify_account_psw"))) {
            idCardCode = getIntent().getStringExtra("modify_account_psw_id_card_code");
            isModifyMode = true;
            tvTitleCenter.setText(getResources().getString(R.string.xs_modify_account_psw));
            tvHint.setVisibility(View.GONE);
            etFormerPsw.setHint("请输入原密码");
            etNewPsw.setHint("请输入6位数字密码");
            etConfirmPsw.setHint("请输入6位数字密码");
            // Number input limits the soft keyboard to digits, matching the 6-digit rule checked
            // on submit.
            etFormerPsw.setInputType(InputType.TYPE_CLASS_NUMBER);
            etNewPsw.setInputType(InputType.TYPE_CLASS_NUMBER);
            etConfirmPsw.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            isModifyMode = false;
            tvTitleCenter.setText("");
        }

        addTextWatchers();

        etFormerPsw.setFocusable(true);
        etFormerPsw.setFocusableInTouchMode(true);
        etFormerPsw.requestFocus();
        // The keyboard request is delayed by 98 ms so it runs after focus has been requested. The
        // task runs on the Timer's own thread.
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) etFormerPsw.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etFormerPsw, 0);
            }
        }, 98);

        // Masking is applied after setInputType, because setInputType can replace a field's
        // transformation method and leave the text visible.
        etNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etConfirmPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etFormerPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    /**
     * Each watcher checks all three fields, since a change in any one can switch the confirm
     * button between its filled and unfilled look. The look is only a cue: the button stays
     * clickable and validation happens on click.
     */
    private void addTextWatchers() {
        etFormerPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The lengths already include this edit, so emptying a field switches the
                // background at once.
                if (etFormerPsw.length() > 0 && etNewPsw.length() > 0 && etConfirmPsw.length() > 0) {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout as it appears
                // and disappears.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDeleteFormerPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteFormerPsw.setVisibility(View.VISIBLE);
                }
            }
        });

        etNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (etFormerPsw.length() > 0 && etNewPsw.length() > 0 && etConfirmPsw.length() > 0) {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDeleteNewPsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteNewPsw.setVisibility(View.VISIBLE);
                }
            }
        });

        etConfirmPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (etFormerPsw.length() > 0 && etNewPsw.length() > 0 && etConfirmPsw.length() > 0) {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    modifyButton.setBackgroundResource(R.drawable.shape_login_bg_two);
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

    @OnClick({R.id.tv_title_left, R.id.tv_title_close,
            R.id.login_password_show_icon_one, R.id.login_password_show_icon_two, R.id.login_password_show_icon_three,
            R.id.modifi_psw_iv_delete_formerPsw, R.id.modifi_psw_iv_delete_newPsw, R.id.modifi_psw_iv_delete_confirmPsw,
            R.id.modify_psw_tv_confirm_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.login_password_show_icon_one:
                // The flag is read before it is flipped. True means the field was showing plain
                // text and is now masked again.
                if (formerPswVisible) {
                    etFormerPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIconOne.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    // HideReturnsTransformationMethod shows the typed characters as they are.
                    etFormerPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIconOne.setImageResource(R.drawable.show_psw_icon);
                }
                formerPswVisible = !formerPswVisible;

                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the text.
                etFormerPsw.setSelection(etFormerPsw.getText().length());
                break;
            case R.id.login_password_show_icon_two:
                if (newPswVisible) {
                    etNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIconTwo.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    etNewPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIconTwo.setImageResource(R.drawable.show_psw_icon);
                }
                newPswVisible = !newPswVisible;

                etNewPsw.setSelection(etNewPsw.getText().length());
                break;
            case R.id.login_password_show_icon_three:
                if (confirmPswVisible) {
                    etConfirmPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIconThree.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    etConfirmPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIconThree.setImageResource(R.drawable.show_psw_icon);
                }
                confirmPswVisible = !confirmPswVisible;

                etConfirmPsw.setSelection(etConfirmPsw.getText().length());
                break;
            case R.id.modifi_psw_iv_delete_formerPsw:
                // Clearing fires the watchers above, which hide this icon and revert the button
                // look.
                etFormerPsw.setText("");
                new KeyboardUtils(this).hideKeyboard(etFormerPsw);
                break;
            case R.id.modifi_psw_iv_delete_newPsw:
                etNewPsw.setText("");
                new KeyboardUtils(this).hideKeyboard(etNewPsw);
                break;
            case R.id.modifi_psw_iv_delete_confirmPsw:
                etConfirmPsw.setText("");
                new KeyboardUtils(this).hideKeyboard(etConfirmPsw);
                break;
            case R.id.modify_psw_tv_confirm_button:
                // Surrounding whitespace is trimmed before checking, so "  abc12345 " is validated
                // and sent as "abc12345".
                String formerPsw = etFormerPsw.getText().toString().trim();
                String newPsw = etNewPsw.getText().toString().trim();
                String confirmPsw = etConfirmPsw.getText().toString().trim();
                if (isModifyMode) {
                    //身份证修改密码
                    checkAndSubmitIdCardPsw(formerPsw, newPsw, confirmPsw);
                } else {
                    //登录密码修改
                    checkAndChangePsw(formerPsw, newPsw, confirmPsw);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and only the first failure is shown. The confirm value is compared with
     * the new password only after former and new pass the \d{6} check, so an equal confirm value
     * has the same form.
     */
    private void checkAndSubmitIdCardPsw(String formerPsw, String newPsw, String confirmPsw) {
        if (TextUtils.isEmpty(formerPsw)) {
            ToastUtils.show(getString(R.string.xs_former_psw_empty));
        } else if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.show(getString(R.string.xs_new_psw_empty));
        } else if (TextUtils.isEmpty(confirmPsw)) {
            ToastUtils.show(getString(R.string.xs_confirm_psw_empty));
        } else if (!PrivacyUtils.matches("\\d{6}", formerPsw) || !PrivacyUtils.matches("\\d{6}", newPsw)) {
            ToastUtils.show(getString(R.string.xs_modify_account_psw_hint));
        } else if (!newPsw.equals(confirmPsw)) {
            ToastUtils.show(getString(R.string.xs_new_confirm_different));
        } else {
            submitIdCardPsw(formerPsw, newPsw);
        }
    }

    /**
     * Sends both passwords with the session's hospital id and the ID card code from the intent.
     * The screen closes only when a response reaches onNext.
     */
    private void submitIdCardPsw(String formerPsw, String newPsw) {
        RequestParams params = new RequestParams();

        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("oldpass", formerPsw);
        params.put("newpass", newPsw);
        params.put("idcardCode", idCardCode);

        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                String error = throwable.getMessage();
            }
        };
        ApiService.modifyIdCardPsw(new RequestObserver<NullResponse>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Only the new password gets the length and character rules; the former one just has to be
     * non-empty. A mismatch with the confirm field is reported before length, so "abc" against
     * "abd" gives the mismatch message.
     */
    private void checkAndChangePsw(String formerPsw, String newPsw, String confirmPsw) {
        if (TextUtils.isEmpty(formerPsw)) {
            ToastUtils.show(getString(R.string.xs_former_psw_empty));
        } else if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.show(getString(R.string.xs_new_psw_empty));
        } else if (TextUtils.isEmpty(confirmPsw)) {
            ToastUtils.show(getString(R.string.xs_confirm_psw_empty));
        } else if (!newPsw.equals(confirmPsw)) {
            ToastUtils.show(getString(R.string.xs_new_confirm_different));
        } else if ((newPsw.length() > 30 ||
                newPsw.length() < 8)) {
            // Accepts 8 to 30 characters after trimming: "abc12345" (8) passes, while "abc1234"
            // (7) or any 31-character value fails.
            ToastUtils.show("密码长度应在8～30位");
        } else if (!PrivacyUtils.hasNoSpecialChars(newPsw)) {
            ToastUtils.show("不能含有特殊字符");
        } else if (!PrivacyUtils.containsTwoCharTypes(newPsw)) {
            ToastUtils.show("数字、字母、字符至少包含两种");
        } else {
            changePsw(formerPsw, newPsw);
        }
    }

    /**
     * Login-password change keyed by the session's login account. As with the ID-card request,
     * only a response in onNext closes the screen.
     */
    private void changePsw(String formerPsw, String newPsw) {
        RequestParams params = new RequestParams();
        params.put("loginAccount", UserSession.getInstance(this).getAccount());
        params.put("oldPwd", formerPsw);
        params.put("newPwd", newPsw);

        HttpObserver<XSModifyPswBean> httpObserver = new HttpObserver<XSModifyPswBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSModifyPswBean xsModifyPswBean) {
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                String error = throwable.getMessage();
            }
        };
        ApiService.modifyLoginPsw(new RequestObserver<XSModifyPswBean>(this, loadingDialog, httpObserver), params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_setting_center_modifi_psw;
    }

}
