package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.VisitPatientIdentifyBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Screen where the visiting patient confirms identity with an SMS code sent to the bound phone. On
 * success it opens PrePaymentRecordActivity.
 */
public class SMSIdentifyActivity extends BaseActivity {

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
    @BindView(R.id.register_register_tv)
    TextView registerRegisterTv;
    private String privacyMobile;//访客患者绑定的手机号码
    private Bundle loginBundle;
    private VisitPatientIdentifyBean identifyBean;

    /**
     * Counts down 60 s in 1 s ticks. onTick shows whole seconds left, e.g. 42500 ms left shows
     * "42秒后可重发". The button stays disabled until onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // No view updates once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            registerGetIdentifyingCodeTv.setText((millisUntilFinished / 1000) + "秒后可重发");
            registerGetIdentifyingCodeTv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            registerGetIdentifyingCodeTv.setEnabled(true);
            registerGetIdentifyingCodeTv.setText("获取验证码");
        }
    };

    @Override

    protected void initViews() {
        // The close button is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.hpp_sms_identify));
        // Requires the "bundle_login" extra with a VisitPatientIdentifyBean under
        // "visit_patient_identify_bean". The same bundle is passed on after verification.
        loginBundle = getIntent().getBundleExtra("bundle_login");
        identifyBean = (VisitPatientIdentifyBean) loginBundle.getSerializable("visit_patient_identify_bean");
        privacyMobile = identifyBean.getPrivacyMobile();
        // Only the masked number is shown. The unmasked privacyMobile is what gets sent with both
        // requests.
        registerPhoneEt.setText(PrivacyUtils.maskPhone(privacyMobile)); //用户手机号作为默认手机号
        disableEditing(registerPhoneEt);//禁止输入或者更改手机号码
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.register_get_identifying_code_tv, R.id.register_register_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.register_get_identifying_code_tv:
                startCountdown();
                break;
            case R.id.register_register_tv:
                submitIdentifyCode();
                break;
        }
    }

    /**
     * 启动计时器，发送验证码
     */
    private void startCountdown() {
        // The timer starts before the request is made, so the button locks whether or not the send
        // succeeds.
        countDownTimer.start();
        requestSmsCode();
    }

    /**
     * 提交验证码
     */
    private void submitIdentifyCode() {
        // The code is trimmed, then must be non-empty and exactly 6 characters before it goes to
        // the server.
        String code = registerIdentifyingCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
        } else if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtils.show("验证码格式不正确");
        } else {
            verifyPrivacyPassword(code);
        }
    }

    /**
     * 发送短信验证码
     */
    private void requestSmsCode() {
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.sendSmsCode(new RequestObserver(this, loadingDialog, observer), privacyMobile);
    }

    /**
     * 验证验证码是否正确
     */
    private void verifyPrivacyPassword(String code) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", privacyMobile);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("idcardCode", identifyBean.getIdcardCode());
        params.put("privacyType", 1);
        params.put("privacyPwd", code);
        HttpObserver<NullResponse> requestObserver = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
                // The login bundle is forwarded and this screen is finished, so back does not
                // return to code entry.
                navigateTo(PrePaymentRecordActivity.class, loginBundle);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }
        };
        ApiService.postPrivacyPassword((Observer) new RequestObserver(this, loadingDialog, requestObserver), params);
    }


    @Override
    public void onDestroy() {
        /**
         * 释放资源
         */
        if (countDownTimer != null) {
            // Cancelled so no onTick or onFinish touches views after destroy. The field is nulled
            // afterwards.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 禁止编辑手机号
     **/
    private void disableEditing(EditText editText) {
        // Turning off focus blocks typing into the field, while setText from code still works.
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smsidentify;
    }
}
