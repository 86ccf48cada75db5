package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.content.Intent;
import android.text.TextUtils;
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
import com.hr.zdyfy.patient.bean.VisitCardBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPatientFragment;
import com.hr.zdyfy.patient.medule.medical.orderregister.OrderRegisterNoticeActivity;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks.ConfirmCallback;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.EditTextWithDel;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Screen for binding a visit card to a chosen patient: it shows the patient, reads a card number
 * and an optional inpatient number, asks for confirmation and then submits.
 */
public class BCVisitPatientInformationActivity extends BaseActivity{

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.visit_patient_name)
    HorizontalTwoItemBottomLineLayout visitPatientName;
    @BindView(R.id.visit_patient_id_code)
    HorizontalTwoItemBottomLineLayout visitPatientIdCode;
    @BindView(R.id.visit_patient_sex)
    HorizontalTwoItemBottomLineLayout visitPatientSex;
    @BindView(R.id.visit_patient_age)
    HorizontalTwoItemBottomLineLayout visitPatientAge;
    @BindView(R.id.visit_patient_mobile)
    HorizontalTwoItemBottomLineLayout visitPatientMobile;
    @BindView(R.id.visit_patient_agree_accept)
    TextView visitPatientAgreeAccept;
    @BindView(R.id.visit_patient_next_step)
    TextView visitPatientNextStep;
    @BindView(R.id.bind_card_card_no_et)
    EditTextWithDel bindCardCardNoEt;
    @BindView(R.id.visit_patient_inpatient)
    EditTextWithDel visitPatientInpatient;

    private SelectPatientFragment selectPatientFragment;

    private RegisterPatientMessageBean registerPatientMessage;

    /**
     * Starts accepted. Toggling changes only the button and checkbox look; the next-step button
     * stays clickable and is blocked by the check in onClick.
     */
    private boolean agreeAccepted = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card_visit_patient_information;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectPatientFragment.restorePatientList();
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getText(R.string.visit_card_visit_patient_message));

        addSelectPatientFragment();
    }

    private void addSelectPatientFragment() {
        selectPatientFragment = new SelectPatientFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_patient_container, selectPatientFragment).commit();
    }

    /**
     * Stores the chosen patient and redraws the details. Until this is called,
     * registerPatientMessage is null and next step stops at the patient check.
     */
    public void setRegisterPatientMessage(RegisterPatientMessageBean patientMessageBean){
        registerPatientMessage = patientMessageBean;
        showPatientMessage();
    }

    /**
     * Name, ID number and mobile are shown masked. Age is worked out from the ID number, not from
     * a stored field.
     */
    private void showPatientMessage() {
        visitPatientName.setMessage(PrivacyUtils.maskName(registerPatientMessage.getPatientName()));
        visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(registerPatientMessage.getPatientIdentitycard()));
        visitPatientSex.setMessage(StringUtils.getSexText(registerPatientMessage.getPatientSex()));
        visitPatientMobile.setMessage(PrivacyUtils.maskPhone(registerPatientMessage.getPatientMobile()));
        visitPatientAge.setMessage(DateUtils.getAgeByIdCard(registerPatientMessage.getPatientIdentitycard()));
    }

    @OnClick({R.id.tv_title_left, R.id.visit_patient_next_step, R.id.visit_patient_agree_accept, R.id.visit_patient_agreement, R.id.tv_title_close})

    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.visit_patient_agree_accept:
                agreeAccepted = !agreeAccepted;
                if (agreeAccepted) {
                    visitPatientNextStep.setBackgroundResource(R.drawable.next_bg);
                    visitPatientAgreeAccept.setCompoundDrawablesWithIntrinsicBounds(R.drawable.order_patient_select, 0, 0, 0);
                } else {
                    visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
                    visitPatientAgreeAccept.setCompoundDrawablesWithIntrinsicBounds(R.drawable.order_patient_unselect, 0, 0, 0);
                }
                break;
            case R.id.visit_patient_agreement:
                Intent intent = new Intent(this, OrderRegisterNoticeActivity.class);
                intent.putExtra("visit_card_agreement",getString(R.string.visit_card_agreement));
                startActivity(intent);
                break;
            case R.id.visit_patient_next_step:
                // Checks run in a fixed order (agreement, patient, card number), and each one
                // returns after its toast. A card number of only spaces counts as empty after
                // trim.
                if (!agreeAccepted) {
                    ToastUtils.show("添加就诊卡需要同意接受就诊卡协议");
                    return;
                }
                if (registerPatientMessage == null) {
                    ToastUtils.show("请选择就诊人");
                    return;
                }
                if (TextUtils.isEmpty(bindCardCardNoEt.getText().toString().trim())) {
                    ToastUtils.show("请输入就诊卡号");
                    return;
                }

                // The confirm dialog shows the unmasked name, unlike the details panel.
                String name = "姓名: " + registerPatientMessage.getPatientName();
                String sex = "性别: " + StringUtils.getSexText(registerPatientMessage.getPatientSex());
                String cardNo = "卡号: " + bindCardCardNoEt.getText().toString().trim();
                new ConfirmDialog8().show(this, "确认就诊卡信息", name, sex, cardNo, "", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Nothing is sent until the user confirms. bindVisitCard reads the card
                        // number from the field again when it builds the request.
                        verifyInpatient();
                    }
                });
                break;
        }
    }

    /**
     * inpatientNo is an empty string for an outpatient binding. The request carries both the card
     * number and the inpatient number.
     */
    private void bindVisitCard(final String inpatientNo) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", registerPatientMessage.getId());
        params.put("idcardCode", bindCardCardNoEt.getText().toString().trim());
        params.put("inpatientNo", inpatientNo);
        HttpObserver<VisitCardBean> httpObserver = new HttpObserver<VisitCardBean>() {
            @Override
            public void onSubscribe(Disposable disposable1) {
                // Both requests write this shared field. Because binding starts only after the
                // inpatient check succeeds, the field ends up holding the later request.
                disposable = disposable1;
            }

            @Override
            public void onSuccess(final VisitCardBean visitCardBean) {

                Intent intent = new Intent(BCVisitPatientInformationActivity.this,BCSuccessActivity.class);
                intent.putExtra("visit_card_bean",visitCardBean);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable error) {
                // getMessage may be null, so the failure screen can receive a null message.
                String errorMessage = error.getMessage();

                // Success and failure each open a result screen, and this activity is left open
                // underneath.
                Intent intent = new Intent(BCVisitPatientInformationActivity.this,BCFailedActivity.class);
                intent.putExtra("visit_card_failed",errorMessage);
                startActivity(intent);

            }
        };
        ApiService.bindVisitCard(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }
    private void verifyInpatient() {
        String inpatientNo = visitPatientInpatient.getText().toString().trim();
        // 默认满足门诊绑卡 如果输入了住院卡号 满足住院绑定

        if (TextUtils.isEmpty(inpatientNo)) {
            bindVisitCard(inpatientNo);
        } else {
            // A typed inpatient number is first checked against the patient's ID card. Binding
            // happens only if that check succeeds.
            checkInpatientIdentity(inpatientNo, registerPatientMessage.getPatientIdentitycard());
        }
    }

    private void checkInpatientIdentity(final String inpatientNo, final String idenNo) {
        RequestParams params = new RequestParams();
        params.put("inpatientNo", inpatientNo);
        params.put("idenno", idenNo);
        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable disposable1) {
                disposable = disposable1;
            }

            @Override
            public void onSuccess(NullResponse data) {
                bindVisitCard(inpatientNo);
            }

            @Override
            public void onError(Throwable error) {
                error.getMessage();
            }

        };
        ApiService.verifyInpatientIdentity(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }
}
