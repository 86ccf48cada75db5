package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.OnInputFinishListener;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.PasswordView;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * @功能:隐私数字密码验证页面
 */

public class XSNumberPswActivity extends BaseActivity {
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_id_card)
    TextView tvSexIDCard;

    private RegisterPatientMessageBean personBean;
    private PasswordView passwordView;
    private String patientId;
    private String encode;

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_number_psw;
    }

    @Override
    protected void initViews() {
        // The close button is made visible only when userType is 2 or more; otherwise the layout's
        // visibility stands.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("数字密码验证");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.xs_forget_psw));
        tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));
        // The launching intent must carry a RegisterPatientMessageBean under this key, because it
        // is dereferenced at once below. The encode extra is passed on as given.
        encode = getIntent().getStringExtra("privacy_encode");
        personBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("privacy_diagnose_person_bean");
        // Only the masked sex, ID card and name are put on screen.
        tvSexIDCard.setText(getString(R.string.order_check_sex_visit_no,
                StringUtils.getSexText(personBean.getPatientSex()),
                PrivacyUtils.maskIdCard(personBean.getPatientIdentitycard())));
        tvName.setText(PrivacyUtils.maskName(personBean.getPatientName()));
        patientId=personBean.getId();
        passwordView = findViewById(R.id.pwd_view);
        // Each completed entry from the password view sends one verification request for this
        // patient.
        passwordView.setOnFinishInput(new OnInputFinishListener() {
            @Override
            public void onInputFinish(String psw) {
                verifyPassword(patientId, encode, psw);
            }
        });
    }

    //验证数字密码
    private void verifyPassword(String patientId, String encode, String psw) {
        RequestParams params = new RequestParams();
        params.put("id", patientId);
        params.put("encode", encode);
        params.put("pass", psw);

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {


            @Override
            public void onSubscribe(Disposable d) {
                // This replaces whatever the activity's disposable field held before, so only the
                // latest request is tracked.
                disposable=d;
            }

            @Override
            public void onSuccess(XSEmptyBean result) {
                // RESULT_OK tells the caller the password was accepted.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure, a new instance of this screen is started for a result with encode
                // "0". Its outcome comes back through onActivityResult below.
                Intent intent = new Intent(activity, XSNumberPswActivity.class);
                intent.putExtra("privacy_encode", "0");
                intent.putExtra("privacy_diagnose_person_bean", personBean);
                startActivityForResult(intent, 0);
                e.getMessage();
            }
        };
        RequestObserver<XSEmptyBean> requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.verifyPrivacyPassword(requestObserver, params);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                // The back arrow reports cancellation, so the caller can tell it apart from a
                // verified password.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_title_right:
                //忘记密码
                Intent intent = new Intent(this, XSPrivacyForgetPswActivity.class);
                // The forgot-password screen is started without a result, so returning from it
                // leaves this screen open.
                intent.putExtra("privacy_encode", encode);
                intent.putExtra("privacy_diagnose_person_bean", personBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result from the screen started on error is passed up and this one closes, so the
        // caller sees a single outcome. Any other result code leaves this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
