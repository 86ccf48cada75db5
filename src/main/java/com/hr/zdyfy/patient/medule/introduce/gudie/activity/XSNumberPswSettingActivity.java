package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 隐私监护
 * 密码设置
 *      修改密码
 */
public class XSNumberPswSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.iv_delete_psw)
    ImageView ivDeletePsw;
    @BindView(R.id.iv_delete_confirm)
    ImageView ivDeleteConfirm;
    @BindView(R.id.et_confirm_psw)
    EditText etConfirmPsw;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.login_password_show_icon_one)
    ImageView loginPasswordShowIconOne;
    @BindView(R.id.login_password_show_icon_two)
    ImageView loginPasswordShowIconTwo;
    @BindView(R.id.tv_confirm_button)
    TextView tvConfirmButton;

    /**
     * "1" selects the change-password layout with old, new and repeated-new fields. Any other
     * value selects the two-field set layout. It must not be null, because equals is called on it
     * in several places.
     */
    private String privacyType;//从隐私监护设置的类型
    /**
     * Sent to the server unchanged as privacyType in both requests.
     */
    private String privacyEncode;

    private RegisterPatientMessageBean diagnosePersonBean;
    private String personId;

    @Override
    protected int getLayoutId() {
        // The extras are read here rather than in initViews because the layout choice depends on
        // privacyType. The person bean extra is required, since getId is called on it without a
        // check.
        privacyType = getIntent().getStringExtra("privacy_setting");
        privacyEncode = getIntent().getStringExtra("privacy_encode");
        diagnosePersonBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("privacy_diagnose_person_bean");
        personId = diagnosePersonBean.getId();
        if (privacyType.equals("1")) {
            return R.layout.xs_activity_number_psw_modify;
        } else {
            return R.layout.xs_activity_number_psw_setting;
        }
    }

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        if (privacyType.equals("1")) {
            tvTitleCenter.setText("");
            tvTitleRight.setVisibility(View.GONE);
            tvTitleRight.setText(getString(R.string.xs_forget_psw));
            tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));

            // These three views exist only in the change layout and have no bound field, so they
            // are looked up here. They must be assigned before initModifyMode and
            // addInputWatchers, whose watchers read modifyEt in this mode.
            modifyEt = findViewById(R.id.modifi_psw_et_confirm_psw);
            modifyDeleteIcon = findViewById(R.id.modifi_psw_iv_delete_confirmPsw);
            modifyShowIcon = findViewById(R.id.login_password_show_icon_three);

            initModifyMode();
        } else {
            tvTitleCenter.setText("");
        }
        // In set mode modifyEt stays null. The watchers never touch it because they test
        // privacyType first.
        addInputWatchers();
        etPsw.setFocusable(true);
        etPsw.setFocusableInTouchMode(true);
        etPsw.requestFocus();
        // The keyboard is requested 98 ms after focus is taken rather than at once. Keep
        // requestFocus ahead of this call.
        DelayUtils.delay(98, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long delay) {
                InputMethodManager inputManager = (InputMethodManager)
                        etPsw.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPsw, 0);
            }
        });
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_right_two, R.id.iv_delete_psw, R.id.iv_delete_confirm,
            R.id.login_password_show_icon_one, R.id.login_password_show_icon_two,
            R.id.tv_confirm_button, R.id.tv_title_close, R.id.login_password_show_icon_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_delete_psw:
                etPsw.setText("");
                new KeyboardUtils(this).showKeyboard(etPsw);
                break;
            case R.id.iv_delete_confirm:
                etConfirmPsw.setText("");
                new KeyboardUtils(this).showKeyboard(etConfirmPsw);
                break;
            case R.id.login_password_show_icon_one:
                // A false flag means the field is masked. Each tap swaps the transformation, the
                // icon and the flag together.
                if (psw_btn_visible) {
                    etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIconOne.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIconOne.setImageResource(R.drawable.show_psw_icon);
                }
                psw_btn_visible = !psw_btn_visible;
                // Moves the cursor back to the end after the transformation change.
                etPsw.setSelection(etPsw.getText().length());
                break;
            case R.id.login_password_show_icon_two:
                if (confirm_btn_visible) {
                    etConfirmPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPasswordShowIconTwo.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    etConfirmPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPasswordShowIconTwo.setImageResource(R.drawable.show_psw_icon);
                }
                confirm_btn_visible = !confirm_btn_visible;
                etConfirmPsw.setSelection(etConfirmPsw.getText().length());
                break;
            case R.id.login_password_show_icon_three:
                if (modifyVisible) {
                    modifyEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    modifyShowIcon.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    modifyEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyShowIcon.setImageResource(R.drawable.show_psw_icon);
                }
                modifyVisible = !modifyVisible;
                modifyEt.setSelection(modifyEt.getText().length());
                break;
            case R.id.tv_confirm_button:
                // The session is refreshed on every confirm tap, including taps that fail
                // validation below.
                UserSession.getInstance(this).refresh();
                // Both values are trimmed, so leading and trailing spaces neither count toward the
                // 6-character minimum nor take part in the match.
                String nowPsw = etPsw.getText().toString().trim();
                String confirmPsw = etConfirmPsw.getText().toString().trim();
                // In change mode etPsw holds the old password, etConfirmPsw the new one and
                // modifyEt the repeated new one. Checks run empty, then match, then length, and
                // only the first failure is shown. For example, "12345" typed as both new and
                // repeat passes the match but gets the xs_set_number_psw message.
                if (privacyType.equals("1")) {
                    String modifyNowPsw = modifyEt.getText().toString().trim();
                    if (nowPsw == null || TextUtils.isEmpty(nowPsw)) {
                        ToastUtils.show(getString(R.string.xs_former_psw_empty));
                    } else if (confirmPsw == null || TextUtils.isEmpty(confirmPsw)) {
                        ToastUtils.show(getString(R.string.xs_new_psw_empty));
                    } else if (modifyNowPsw == null || TextUtils.isEmpty(modifyNowPsw)) {
                        ToastUtils.show(getString(R.string.xs_confirm_psw_empty));
                    } else if (!confirmPsw.equals(modifyNowPsw)) {
                        ToastUtils.show(getString(R.string.xs_new_confirm_different));
                    } else {
                        // 设置密码
                        if (!TextUtils.isEmpty(confirmPsw) && confirmPsw.length() >= 6) {
                            // The argument order is id, encode, old, new, while setPrivacyPsw
                            // takes id, password, encode.
                            modifyPrivacyPsw(personId, privacyEncode, nowPsw, confirmPsw);
                        } else {
                            ToastUtils.show(getString(R.string.xs_set_number_psw));
                        }
                    }
                } else {
                    // In set mode etPsw is the new password and etConfirmPsw its repeat.
                    if (nowPsw == null || TextUtils.isEmpty(nowPsw)) {
                        ToastUtils.show(getString(R.string.xs_new_psw_empty));
                    } else if (confirmPsw == null || TextUtils.isEmpty(confirmPsw)) {
                        ToastUtils.show(getString(R.string.xs_confirm_psw_empty));
                    } else if (!nowPsw.equals(confirmPsw)) {
                        ToastUtils.show(getString(R.string.xs_new_confirm_different));
                    } else {
                        // 设置密码
                        if (!TextUtils.isEmpty(nowPsw) && nowPsw.length() >= 6) {
                            setPrivacyPsw(personId, nowPsw, privacyEncode);
                        } else {
                            ToastUtils.show(getString(R.string.xs_set_number_psw));
                        }
                    }
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            // The forget flow always gets "0" as its encode, not privacyEncode. Request code 4 is
            // matched in onActivityResult.
            case R.id.tv_title_right_two:
                Intent forgetIntent = new Intent(XSNumberPswSettingActivity.this, XSPrivacyForgetPswActivity.class);
                forgetIntent.putExtra("privacy_encode", "0");
                forgetIntent.putExtra("privacy_diagnose_person_bean", diagnosePersonBean);
                startActivityForResult(forgetIntent, 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the forget flow (code 4) acts here. Change mode then opens
        // the guard screen, while "2" does nothing. This screen stays open in both cases.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                if (privacyType.equals("1")) {
                    Intent bindIntent = new Intent(activity, XSPrivacyGuardActivity.class);
                    bindIntent.putExtra("privacy_diagnose_person_bean", diagnosePersonBean);
                    startActivity(bindIntent);
                } else if (privacyType.equals("2")) {
                }
            }
        }
    }

    /**
     * Sets a first password, and pass is always sent empty. On success the caller receives
     * RESULT_OK and this screen closes. On error it stays open with the input kept.
     */
    private void setPrivacyPsw(String personId, String privacyPwd, String privacyEn) {
        RequestParams params = new RequestParams();
        params.put("id", personId);
        params.put("privacyPwd", privacyPwd);
        params.put("privacyType", privacyEn);
        params.put("pass", "");
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in disposable.
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean xsEmptyBean) {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.setPrivacyPassword(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * Assigned only when privacyType is "1", and null otherwise.
     */
    private EditText modifyEt;
    private ImageView modifyDeleteIcon;
    private ImageView modifyShowIcon;

    /**
     * false means the matching field is masked, which is the starting state.
     */
    private boolean psw_btn_visible = false;
    private boolean confirm_btn_visible = false;
    private boolean modifyVisible = false;

    /**
     * Wires the third field of the change layout. The button look here checks all three fields,
     * matching the watchers in addInputWatchers.
     */
    private void initModifyMode() {
        modifyDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyEt.setText("");
            }
        });
        modifyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPsw.length() > 0 && etConfirmPsw.length() > 0 && modifyEt.length() > 0) {
                    tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                } else {
                    tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the field's layout space when the delete icon
                // hides.
                if (TextUtils.isEmpty(s.toString())) {
                    modifyDeleteIcon.setVisibility(View.INVISIBLE);
                } else {
                    modifyDeleteIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * The button background only signals that the required fields are filled. Tapping it runs the
     * full validation regardless of the background.
     */
    private void addInputWatchers() {
        etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (privacyType.equals("1")) {
                    if (etPsw.length() > 0 && etConfirmPsw.length() > 0 && modifyEt.length() > 0) {
                        tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                    } else {
                        tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_two);
                    }
                } else {
                    if (etPsw.length() > 0 && etConfirmPsw.length() > 0) {
                        tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                    } else {
                        tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_two);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDeletePsw.setVisibility(View.INVISIBLE);
                } else {
                    ivDeletePsw.setVisibility(View.VISIBLE);
                }
            }
        });
        etConfirmPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (privacyType.equals("1")) {
                    if (etPsw.length() > 0 && etConfirmPsw.length() > 0 && modifyEt.length() > 0) {
                        tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                    } else {
                        tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_two);
                    }
                } else {
                    if (etPsw.length() > 0 && etConfirmPsw.length() > 0) {
                        tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_three);
                    } else {
                        tvConfirmButton.setBackgroundResource(R.drawable.shape_login_bg_two);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDeleteConfirm.setVisibility(View.INVISIBLE);
                } else {
                    ivDeleteConfirm.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 修改密码
     */
    private void modifyPrivacyPsw(String id, String privacyType, String oldPwd, String newPwd) {
        // privacyType here is the encode argument, not the field. privacyPwd carries the old
        // password and newPass the new one.
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("privacyType", privacyType);
        params.put("privacyPwd", oldPwd);
        params.put("newPass", newPwd);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean responseValue) {
                // On success the guard screen is started while this one stays open with no result
                // set.
                Intent backMain = new Intent(activity, XSPrivacyGuardActivity.class);
                backMain.putExtra("privacy_diagnose_person_bean", diagnosePersonBean);
                startActivity(backMain);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.modifyPrivacyPassword(new RequestObserver<>(this, loadingDialog, observer), params);
    }

}
