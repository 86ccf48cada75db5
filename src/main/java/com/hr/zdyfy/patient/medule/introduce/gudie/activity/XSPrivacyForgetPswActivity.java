package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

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
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 忘记密码第一步
 */
public class XSPrivacyForgetPswActivity extends BaseActivity {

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
    private String mobileNumber;
    private String encodeType;
    private Disposable disposable;
    private RegisterPatientMessageBean patientBean;
    private String patientId;

    /**
     * This gives a 60 second resend lockout with one tick per second. The text shows remaining
     * milliseconds divided by 1000, so 59999 ms shows as "59秒后可重发".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Skips UI work once the activity is finishing. onFinish has no such check.
            if (!isFinishing()) {
                registerGetIdentifyingCodeTv.setText(l / 1000 + "秒后可重发");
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
        return R.layout.xs_activity_privacy_forget_psw;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps its layout
        // visibility.
        if(userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("");

        // Both extras are required. Without the bean, getId throws NullPointerException. Without
        // privacy_encode, verifyCode fails in onNext.
        encodeType = getIntent().getStringExtra("privacy_encode");
        patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("privacy_diagnose_person_bean");
        patientId = patientBean.getId();

        mobileNumber = patientBean.getPatientMobile();

        tvPhoneNumber.setText(PrivacyUtils.maskPhone(mobileNumber));
        initTextWatcher();
    }

    private void initTextWatcher() {
        registerIdentifyingCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This changes only the button background. The button stays clickable, and
                // submitCode does the real length check.
                if(registerIdentifyingCodeEt.length()>0){
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_three);
                }else{
                    registerRegisterTv.setBackgroundResource(R.drawable.shape_login_bg_two);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the delete icon's space, so the input width does not jump as
                // text is typed or cleared.
                if(TextUtils.isEmpty(s.toString())){
                    ivDeleteConfirmPsw.setVisibility(View.INVISIBLE);
                }else {
                   ivDeleteConfirmPsw.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.register_register_tv, R.id.register_get_identifying_code_tv, R.id.modifi_psw_iv_delete_confirmPsw, R.id.tv_title_close,R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_register_tv:
                submitCode();
                break;
            case R.id.register_get_identifying_code_tv:
                //发送验证码
                sendCode(mobileNumber,patientId);
                break;
            case R.id.modifi_psw_iv_delete_confirmPsw:
                registerIdentifyingCodeEt.setText("");
                new KeyboardUtils(this).showKeyboard(registerIdentifyingCodeEt);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The code is trimmed first, so surrounding spaces are ignored. Only exactly 6 characters are
     * sent. Both empty input and other lengths are refused with a toast.
     */
    private void submitCode() {
        final String code = registerIdentifyingCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
        } else if (!TextUtils.isEmpty(code) && code.length() == 6) {
            verifyCode(mobileNumber,code);
        } else {
            ToastUtils.show("验证码格式不正确");
        }
    }

    /**
     * 验证验证码
     * @param mobileNumber 手机号
     * @param code 验证码
     */
    private void verifyCode(String mobileNumber,String code) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("mobileTel",mobileNumber);
        requestParams.put("authCode",code);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both requests write this same field, so it holds only the most recent
                // subscription.
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean xsRespond) {
                // The request code equals the encode type (0, 1, 3), and onActivityResult relies
                // on this. Any other encodeType starts nothing after a successful check.
                if (encodeType.equals("0")) {
                    Intent intent = new Intent(XSPrivacyForgetPswActivity.this, XSNumberPswSettingActivity.class);
                    intent.putExtra("privacy_setting", "0");
                    intent.putExtra("privacy_encode", "0");
                    intent.putExtra("privacy_diagnose_person_bean", patientBean);
                    startActivityForResult(intent,0);
                } else if (encodeType.equals("1")) {
                    Intent intent = new Intent(XSPrivacyForgetPswActivity.this, XSSmsPswSettingActivity.class);
                    intent.putExtra("privacy_setting", "0");
                    intent.putExtra("privacy_encode", "1");
                    intent.putExtra("privacy_diagnose_person_bean", patientBean);
                    startActivityForResult(intent,1);
                } else if (encodeType.equals("3")) {
                    Intent intent = new Intent(XSPrivacyForgetPswActivity.this, XSGesturePswSettingActivity.class);
                    intent.putExtra("privacy_setting", "0");
                    intent.putExtra("privacy_encode", "3");
                    intent.putExtra("privacy_diagnose_person_bean", patientBean);
                    startActivityForResult(intent,3);
                }
            }

            @Override
            public void onError(Throwable e) {
                String error = e.getMessage();
            }
        };
        RequestObserver<XSEmptyBean> requestObserver = new RequestObserver<>(this, this.loadingDialog, httpObserver);
        ApiService.verifyAuthCode(requestObserver,requestParams);
    }

    /**
     * 发送验证码
     * @param mobileNumber 手机号
     * @param patient 就诊人ID
     */
    private void sendCode(String mobileNumber,String patient) {
        RequestParams requestParams = new RequestParams();
        // The account comes from the current session, not from the patient bean.
        requestParams.put("account", UserSession.getInstance(this).getAccount());
        requestParams.put("mobileTel",mobileNumber);
        requestParams.put("patientId",patient);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean xsRespond) {
                // The response can arrive after the activity is destroyed, when onDestroy has
                // already released the timer.
                if (XSPrivacyForgetPswActivity.this.isDestroyed()) {
                    return;
                }
                // The countdown starts only after the server accepts the send. The button is
                // disabled on the first tick, not here.
                countDownTimer.start();
                new KeyboardUtils(XSPrivacyForgetPswActivity.this).showKeyboard(registerIdentifyingCodeEt);
            }

            @Override
            public void onError(Throwable e) {
                if (XSPrivacyForgetPswActivity.this.isDestroyed()) {
                    return;
                }
             countDownTimer.cancel();
            }
        };
        RequestObserver<XSEmptyBean> requestObserver = new RequestObserver<>(this, this.loadingDialog, httpObserver);
        ApiService.sendAuthCode(requestObserver,requestParams);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching views after destroy. The null check protects
        // against onDestroy running after the field was already cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Only request code 1 passes the child's result data back to the caller. The other codes
     * return RESULT_OK without data. Any result other than OK or CANCELED leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1){
                setResult(RESULT_OK, data);
                finish();
                return;
            }
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }
}
