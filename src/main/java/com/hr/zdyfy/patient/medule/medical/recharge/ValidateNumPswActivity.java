package com.hr.zdyfy.patient.medule.medical.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.OnInputFinishListener;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.PasswordView;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Asks for the account password of the card given by "id_card_code". Returns RESULT_OK to the
 * caller when the server accepts it.
 */
public class ValidateNumPswActivity extends BaseActivity {

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.pwd_view)
    PasswordView pwdView;

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_number_psw;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(getString(R.string.xs_identify_account_psw));
        // The listener below captures this value once.
        String idCardCode = getIntent().getStringExtra("id_card_code");
        // A verification request is sent each time PasswordView reports finished input.
        pwdView.setOnFinishInput(new OnInputFinishListener() {
            @Override
            public void onInputFinish(String psw) {
                verifyPassword(idCardCode, psw);
            }
        });

    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }


    /**
     * 验证账户密码
     */
    private void verifyPassword(String idCardCode, String password) {
        // The server expects the card code, the session's hospitalId and the entered password as
        // "pass".
        RequestParams params = new RequestParams();
        params.put("idcardCode", idCardCode);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("pass", password);

        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse data) {
                // RESULT_OK is set only on success. On error no result is set here and the screen
                // stays open.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }
        };
        RequestObserver<NullResponse> observer = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.verifyAccountPassword(observer, params);
    }
}
