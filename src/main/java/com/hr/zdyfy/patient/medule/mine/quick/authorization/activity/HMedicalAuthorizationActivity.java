package com.hr.zdyfy.patient.medule.mine.quick.authorization.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.MedicalAuthorizationModel;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.fragment.HMedicalFingerprintFragment;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.fragment.HMedicalSMSFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 电子病历授权
 */
public class HMedicalAuthorizationActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    /**
     * Holds the fingerprint or SMS page, chosen once in initFragment. It stays null when the
     * activity is started without an intent.
     */
    private Fragment fragment;
    /**
     * The patient passed in under "chat_model". It may be null, and then both submit requests send
     * an empty patientId.
     */
    private MedicalAuthorizationModel authorizationModel;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_medical_authorization;
    }

    @Override
    protected void initViews() {
        // The close button is shown only for user types 2 and above. It calls resetSession instead
        // of only finishing this page.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initFragment();
    }

    /**
     * 初始化所用的fragment
     */
    private void initFragment() {
        tvTitleRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            authorizationModel = intent.getParcelableExtra("chat_model");
            // An action_app_enable extra of 0, or no such extra, selects fingerprint
            // authorization. Any other value selects SMS.
            if (intent.getIntExtra("com.hr.zdyfy.patient.action_app_enable", 0) == 0) {
                tvTitleCenter.setText(R.string.h_electronic_medical_fingerprint_title);
                fragment = new HMedicalFingerprintFragment();
                showFragment();
            } else {
                tvTitleCenter.setText(R.string.h_electronic_medical_sms_title);
                fragment = new HMedicalSMSFragment();
                showFragment();
            }
        }
    }

    private void showFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                //返回
                finishWithCancel();
                break;
            case R.id.tv_title_close:
                //关闭
                resetSession();
                break;
            default:
                break;
        }
    }

    /**
     * 提交电子病历授权
     */
    public void submitAuthorization() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", null == authorizationModel ? "" : StringUtils.nullToEmpty(authorizationModel.getId()));
        // authorizeState 1 grants access. The list screen sends 0 for the same call to revoke it.
        params.put("authorizeState", 1);
        HttpObserver observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
                // A response that arrives after the page has started closing is ignored, so no
                // second result is set.
                if (activity.isFinishing()) {
                    return;
                }

                finishWithSuccess();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.updateAuthorizeState(new RequestObserver<>(activity, loadingDialog, observer), params);
    }


    /**
     * This is a 60 s countdown that ticks once a second. Integer division drops the fraction, so
     * both 59999 ms and 59000 ms left show "59秒后可重发".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can still be delivered while the activity is being torn down.
            if (activity.isDestroyed()) {
                return;
            }
            if (null != codeTextView) {
                codeTextView.setText(millisUntilFinished / 1000 + "秒后可重发");
                codeTextView.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            // Re-enable the button so a new code can be requested after the wait.
            if (null != codeTextView) {
                codeTextView.setEnabled(true);
                codeTextView.setText(getString(R.string.register_get_identifying_code));
            }
        }
    };
    private TextView codeTextView;

    /**
     * 发送验证码
     *
     * @param textView 获取验证码TextView
     */
    public void sendSmsCode(final TextView textView) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", UserSession.getInstance(this).getPhone());
        HttpObserver observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
                if (activity.isFinishing()) {
                    return;
                }
                // Record the button before starting the timer, so the first tick already has a
                // view to update.
                codeTextView = textView;

                // The timer is null once onDestroy has run.
                if (null != countDownTimer) {
                    countDownTimer.start();
                }

                DensityUtils2.getInstance().updateTextView(activity, textView);
            }

            @Override
            public void onError(Throwable e) {
                // A failed send stops any countdown still running from an earlier send.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }
            }
        };
        ApiService.sendSmsCode(new RequestObserver<>(activity, loadingDialog, observer), params);
    }


    /**
     * 提交验证码
     *
     * @param code 验证码
     */
    public void submitSmsCode(String code) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", null == authorizationModel ? "" : StringUtils.nullToEmpty(authorizationModel.getId()));
        params.put("authorizeState", 1);
        // Same patient and state fields as submitAuthorization, plus the phone number and the
        // entered code.
        params.put("mobileTel", UserSession.getInstance(this).getPhone());
        params.put("msgcode", StringUtils.nullToEmpty(code));
        HttpObserver observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                if (activity.isFinishing()) {
                    return;
                }

                finishWithSuccess();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.submitSmsAuthorization(new RequestObserver<>(activity, loadingDialog, observer), params);
    }


    @Override
    public void onBackPressed() {
        // finishWithCancel already sets RESULT_CANCELED and finishes, so the caller never sees
        // RESULT_OK from a back press.
        finishWithCancel();
        super.onBackPressed();
    }

    /**
     * 取消
     */
    private void finishWithCancel() {
        // The result must be set before finish() for the caller's onActivityResult to receive it.
        setResult(RESULT_CANCELED);
        finish();
    }


    /**
     * 成功
     */
    public void finishWithSuccess() {
        // RESULT_OK is what the list screen checks, together with request code 0, before it
        // reloads.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancel so no tick reaches a destroyed activity. Setting it to null makes the null checks
        // in the SMS callbacks skip the timer.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
