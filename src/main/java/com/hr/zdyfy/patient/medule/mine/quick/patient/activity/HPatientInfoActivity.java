package com.hr.zdyfy.patient.medule.mine.quick.patient.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows one patient's details from the intent, masks the sensitive fields, and lets the user make
 * this patient the default.
 */
public class HPatientInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_patient_default)
    TextView tvPatientDefault;

    private RegisterPatientMessageBean patientMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_patient_info;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        showPatientInfo();
    }

    private void showPatientInfo() {
        tvTitleCenter.setText(R.string.h_patient_info_title);
        tvTitleRight.setVisibility(View.GONE);

        Intent intent = getIntent();

        if (intent != null) {
            // The bean sits in a bundle extra named "chat_model" under the same key. If the bundle
            // or the bean is missing, the fields are left as the layout sets them.
            Bundle bundle3 = intent.getBundleExtra("chat_model");
            if (bundle3 != null) {
                patientMessage = (RegisterPatientMessageBean) bundle3.getSerializable("chat_model");

                if (patientMessage != null){
                    tvRelationship.setText(StringUtils.nullToEmpty(patientMessage.getPatientRelaName()));
                    // ID card, name and phone are masked. The other fields are shown as is, with
                    // null shown as empty.
                    tvIdCard.setText(PrivacyUtils.maskIdCard(patientMessage.getPatientIdentitycard()));
                    tvPatientName.setText(PrivacyUtils.maskName(patientMessage.getPatientName()));
                    tvPatientSex.setText(StringUtils.nullToEmpty(patientMessage.getPatientSexName()));
                    tvAddress.setText(StringUtils.nullToEmpty(patientMessage.getPatientAddress()));
                    tvPhone.setText(PrivacyUtils.maskPhone(patientMessage.getPatientMobile()));
                    tvIdcard.setText(StringUtils.nullToEmpty(patientMessage.getIdcardCode()));

                    // A flag of 1 marks the default patient and selects the toggle.
                    tvPatientDefault.setSelected(patientMessage.getDefaultFlag().intValue() == 1);
                }
            }
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_patient_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                // Close button.
                resetSession();
                break;
            case R.id.tv_title_left:
                // The title-left button and the back key both return RESULT_OK.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_patient_default:
                // A patient who is already the default only gets a toast. This screen cannot unset
                // the default.
                if (tvPatientDefault.isSelected()) {
                    ToastUtils.show(getString(R.string.h_patient_list_default_patient));
                } else {
                    if (patientMessage!=null){
                        setDefaultPatient(patientMessage.getId());
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * 设置默认就诊人
     */
    private void setDefaultPatient(String memberId) {
        // The request sends the account from UserSession and the patient id.
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("id", memberId);
        final HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites the activity's disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {

                // Only the toggle changes. patientMessage keeps its old flag.
                tvPatientDefault.setSelected(true);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.setDefaultPatient(new RequestObserver<NullResponse>(this, loadingDialog, observer), params);
    }
}
