package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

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
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XZEPatientBabyBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Form for adding a newborn. The name is required, plus at least one of the inpatient number and
 * the diagnose code. A guardian phone and a 6-character SMS code sent to that same phone are also
 * required.
 */
public class XZEAddNewbornActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.iv_inhospital_code)
    ImageView ivInHospitalCode;
    @BindView(R.id.iv_diagnose_code)
    ImageView ivDiagnoseCode;
    @BindView(R.id.iv_phone_number)
    ImageView ivPhoneNumber;
    @BindView(R.id.iv_verify_code)
    ImageView ivVerifyCode;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_inhospital_code)
    EditText etInHospitalCode;
    @BindView(R.id.et_diagnose_code)
    EditText etDiagnoseCode;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private String nameText = "";
    private String inHospitalCodeText = "";
    private String diagnoseCodeText = "";
    private String phoneText = "";
    private String verifyCodeText = "";

    private String phoneForCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xze_activity_add_newborn;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("添加新生儿");
        tvTitleRight.setVisibility(View.GONE);

        bindTextWatchers();
    }

    private void bindTextWatchers() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The typed text is cached in nameText for the focus listener. The clear icon shows
            // only while the field is non-empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameText = s + "";
                if (TextUtils.isEmpty(nameText)) {
                    ivName.setVisibility(View.GONE);
                } else {
                    ivName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the focused field shows its clear icon. On focus loss it always hides; on focus
        // gain it follows the cached text.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(nameText)) {
                        ivName.setVisibility(View.GONE);
                    } else {
                        ivName.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivName.setVisibility(View.GONE);
                }
            }
        });

        etInHospitalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inHospitalCodeText = s + "";
                if (TextUtils.isEmpty(inHospitalCodeText)) {
                    ivInHospitalCode.setVisibility(View.GONE);
                } else {
                    ivInHospitalCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etInHospitalCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(inHospitalCodeText)) {
                        ivInHospitalCode.setVisibility(View.GONE);
                    } else {
                        ivInHospitalCode.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivInHospitalCode.setVisibility(View.GONE);
                }
            }
        });

        etDiagnoseCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                diagnoseCodeText = s + "";
                if (TextUtils.isEmpty(diagnoseCodeText)) {
                    ivDiagnoseCode.setVisibility(View.GONE);
                } else {
                    ivDiagnoseCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDiagnoseCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(diagnoseCodeText)) {
                        ivDiagnoseCode.setVisibility(View.GONE);
                    } else {
                        ivDiagnoseCode.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDiagnoseCode.setVisibility(View.GONE);
                }
            }
        });

        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneText = s + "";
                if (TextUtils.isEmpty(phoneText)) {
                    ivPhoneNumber.setVisibility(View.GONE);
                } else {
                    ivPhoneNumber.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(phoneText)) {
                        ivPhoneNumber.setVisibility(View.GONE);
                    } else {
                        ivPhoneNumber.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivPhoneNumber.setVisibility(View.GONE);
                }
            }
        });

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verifyCodeText = s + "";
                if (TextUtils.isEmpty(verifyCodeText)) {
                    ivVerifyCode.setVisibility(View.GONE);
                } else {
                    ivVerifyCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(verifyCodeText)) {
                        ivVerifyCode.setVisibility(View.GONE);
                    } else {
                        ivVerifyCode.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivVerifyCode.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.tv_save, R.id.tv_title_left, R.id.tv_title_close,
            R.id.iv_verify_code, R.id.iv_phone_number, R.id.iv_diagnose_code,
            R.id.iv_inhospital_code, R.id.iv_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.iv_name:
                // setText("") fires the text watcher, which empties nameText and hides this icon.
                // The keyboard is then raised so the user can type again.
                etName.setText("");
                new KeyboardUtils(this).showKeyboard(etName);
                break;
            case R.id.iv_inhospital_code:
                etInHospitalCode.setText("");
                new KeyboardUtils(this).showKeyboard(etInHospitalCode);
                break;
            case R.id.iv_diagnose_code:
                etDiagnoseCode.setText("");
                new KeyboardUtils(this).showKeyboard(etDiagnoseCode);
                break;
            case R.id.iv_phone_number:
                etPhoneNumber.setText("");
                new KeyboardUtils(this).showKeyboard(etPhoneNumber);
                break;
            case R.id.iv_verify_code:
                etVerifyCode.setText("");
                new KeyboardUtils(this).showKeyboard(etVerifyCode);
                break;
            case R.id.tv_get_code:
                // The number is trimmed, so leading or trailing spaces neither fail validation nor
                // break the match checked at save time.
                phoneForCode = etPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phoneForCode)) {
                    ToastUtils.show("手机号不能为空");
                } else if (!PrivacyUtils.isPhoneNumber(phoneForCode)) {
                    ToastUtils.show("手机号格式不正确");
                } else {
                    // The countdown starts before the request is sent and does not depend on its
                    // result. The button stays locked for the full 60 s either way.
                    codeCountDownTimer.start();
                    sendVerifyCode(phoneForCode);
                }
                break;
            case R.id.tv_save:
                String name = etName.getText().toString().trim();
                String inHospitalCode = etInHospitalCode.getText().toString().trim();
                String diagnoseCode = etDiagnoseCode.getText().toString().trim();
                String phone = etPhoneNumber.getText().toString().trim();
                String verifyCode = etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("新生儿姓名不能为空");
                } else if (TextUtils.isEmpty(inHospitalCode) && TextUtils.isEmpty(diagnoseCode)) {
                    ToastUtils.show("新生儿住院号和就诊卡号不能都为空");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("监护人手机号不能为空");
                } else if (!PrivacyUtils.isPhoneNumber(phone)) {
                    ToastUtils.show("手机号格式不正确");
                } else if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("验证码不能为空");
                } else if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
                    ToastUtils.show("验证码格式不正确");
                } else {
                    // phoneForCode is recorded on every get-code tap, and the button stays
                    // disabled during the countdown. If the number is edited after a code was
                    // requested, save is refused until a new code is requested for the new number.
                    if (!TextUtils.equals(phoneForCode, phone)) {
                        ToastUtils.show("手机号与获取验证码手机号不相符");
                    } else {
                        XZEPatientBabyBean bean = new XZEPatientBabyBean();
                        bean.setBabyName(name);
                        bean.setBabyInpatientNo(inHospitalCode);
                        bean.setParentMobile(phone);
                        bean.setDiagnoseCode(diagnoseCode);

                        ConfirmDialog8 dialog = new ConfirmDialog8();
                        // Nothing is sent until the user confirms. bean and verifyCode are
                        // captured as they were when save was tapped.
                        dialog.show(this.activity, "提示", "确定保存?", "确定", new DialogCallbacks.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                submitNewborn(bean, verifyCode);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 提交绑定
     */
    private void submitNewborn(XZEPatientBabyBean bean, String authCode) {
        RequestParams params = new RequestParams();
        // The request names the logged-in account, the code typed by the user, and the baby's
        // details.
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("authCode", authCode);

        params.put("babyName", bean.getBabyName());
        params.put("babyInpatientNo", bean.getBabyInpatientNo());
        params.put("parentMobile", bean.getParentMobile());
        // The diagnose code is sent under the key idCard.
        params.put("idCard", bean.getDiagnoseCode());

        HttpObserver<XSEmptyBean> callback = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field, replacing any
                // earlier one.
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
                // The screen closes only on success. On error the form stays filled in for another
                // attempt.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.addNewborn(new RequestObserver<>(this, loadingDialog, callback), params);
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", phone);
        HttpObserver<XSEmptyBean> callback = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.sendAuthCode(new RequestObserver<>(this, loadingDialog, callback), params);
    }

    /**
     * Lasts 60 s and ticks every 1 s. The label shows whole seconds left, with the fraction
     * dropped. Example: 59400 ms shows "59秒后可重发".
     */
    private CountDownTimer codeCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can still arrive while the activity is finishing; the guard skips view updates
            // then.
            if (isFinishing()) {
                return;
            }
            tvGetCode.setText((millisUntilFinished / 1000) + "秒后可重发");
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        // The pending timer is cancelled so no tick or onFinish touches tvGetCode after the
        // activity is destroyed.
        if (codeCountDownTimer != null) {
            codeCountDownTimer.cancel();
            codeCountDownTimer = null;
        }
        super.onDestroy();
    }
}
