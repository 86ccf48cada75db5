package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.content.Intent;
import android.os.Bundle;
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
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.EditTextWithDel;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.DialogHelper;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.SubmitDialogListeners;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing a patient and creating a visit card. The chosen patient arrives from the
 * embedded SelectPatientFragment through setPatientMessage. Whether ID verification is needed
 * comes from patientState, which is loaded at start.
 */
public class VisitPatientInformationActivity extends BaseActivity {

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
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
    @BindView(R.id.visit_patient_inpatient)
    EditTextWithDel visitPatientInpatient;

    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private SelectPatientFragment selectPatientFragment;
    private RegisterPatientMessageBean patientMessage;
    /**
     * Starts true, so the agreement counts as accepted until the user taps the checkbox. onClick
     * flips it and keeps the button background and icon in step.
     */
    private boolean agreed = true;

    private LoadingDialog progressDialog;

    /**
     * Empty means the setting has not loaded yet, and onSuccess replaces it with the server value.
     * A failed load leaves it empty, so the next-step check loads it again.
     */
    private String patientState = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_patient_information;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectPatientFragment.restorePatientList();
    }

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is 2 or more. Tapping it resets the
        // session rather than only finishing.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getText(R.string.visit_card_visit_patient_message));
        showSelectPatientFragment();
        // Loaded up front so the value is normally ready before the user taps next step.
        loadPatientState();
    }

    private void showSelectPatientFragment() {
        selectPatientFragment = new SelectPatientFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_patient_container, selectPatientFragment).commit();
    }

    /**
     * Called with the chosen patient. The argument must be non-null because fillPatientInfo reads
     * it at once.
     */
    public void setPatientMessage(RegisterPatientMessageBean patientMessage) {
        this.patientMessage = patientMessage;
        fillPatientInfo();
    }

    /**
     * Name, ID number and mobile are masked before display. Age is derived from the ID number, so
     * it always follows that field.
     */
    private void fillPatientInfo() {
        visitPatientName.setMessage(PrivacyUtils.maskName(patientMessage.getPatientName()));
        visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(patientMessage.getPatientIdentitycard()));
        visitPatientSex.setMessage(StringUtils.getSexText(patientMessage.getPatientSex()));
        visitPatientMobile.setMessage(PrivacyUtils.maskPhone(patientMessage.getPatientMobile()));
        visitPatientAge.setMessage(DateUtils.getAgeByIdCard(patientMessage.getPatientIdentitycard()));
    }

    @OnClick({R.id.visit_patient_agree_accept, R.id.visit_patient_next_step, R.id.visit_patient_agreement, R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.visit_patient_agree_accept:
                // Background and checkbox icon both follow the new value, so the button only looks
                // active while agreed is true.
                agreed = !agreed;
                if (agreed) {
                    visitPatientNextStep.setBackgroundResource(R.drawable.next_bg);
                    visitPatientAgreeAccept.setCompoundDrawablesWithIntrinsicBounds(R.drawable.order_patient_select, 0, 0, 0);
                } else {
                    visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
                    visitPatientAgreeAccept.setCompoundDrawablesWithIntrinsicBounds(R.drawable.order_patient_unselect, 0, 0, 0);
                }
                break;
            case R.id.visit_patient_agreement:
                Intent intent = new Intent(this, OrderRegisterNoticeActivity.class);
                intent.putExtra("visit_card_agreement", getString(R.string.visit_card_agreement));
                startActivity(intent);
                break;
            case R.id.visit_patient_next_step:
                // Checks run in order: agreement, then chosen patient, then loaded setting. Each
                // failure stops here, and only the last one sends a request.
                if (!agreed) {
                    ToastUtils.show("\u6dfb\u52a0\u5c31\u8bca\u5361\u9700\u8981\u540c\u610f\u63a5\u53d7\u5c31\u8bca\u5361\u534f\u8bae");
                    return;
                }
                if (patientMessage == null) {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u5c31\u8bca\u4eba");
                    return;
                }
                // Starts a reload and returns. The user has to tap again once patientState is
                // filled.
                if (TextUtils.isEmpty(patientState)) {
                    loadPatientState();
                    return;
                }
                // Either the patient's own flag being 1 or a setting of "1" leads to card creation
                // after a confirm dialog. Every other case sends the user to verify the ID card
                // first.
                if (1 == patientMessage.getIsautonym() || "1".equals(patientState)) {
                    new DialogHelper().showSubmitDialog(this, new SubmitDialogListeners.OnSubmitListener() {
                        @Override
                        public void onSubmit() {
                            checkInpatientNoAndCreateCard();
                        }
                    });
                } else {
                    new DialogHelper().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint),
                            getString(R.string.identify_id_card),
                            new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    goToIdentify();
                                }
                            });
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            default:
                break;
        }
    }


    /**
     * Hands the whole patient bean and the identify type on to IdentifyCodeActivity.
     */
    private void goToIdentify() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patientMessage);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    /**
     * With no inpatient number, the card is created at once with an empty string. Otherwise the
     * number is checked against the patient's ID number, and the card is created only if that
     * check succeeds.
     */
    private void checkInpatientNoAndCreateCard() {
        String inpatientNo = visitPatientInpatient.getText().toString().trim();
        if (TextUtils.isEmpty(inpatientNo)) {
            createVisitCard(inpatientNo);
        } else {
            verifyInpatientNo(inpatientNo, patientMessage.getPatientIdentitycard());
        }
    }

    /**
     * Both outcomes leave this screen. Success carries the returned card, and failure carries the
     * error message.
     */
    private void createVisitCard(String inpatientNo) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", patientMessage.getId());
        params.put("inpatientNo", inpatientNo);

        HttpObserver<VisitCardBean> httpObserver = new HttpObserver<VisitCardBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog is created here and dismissed in onSuccess or onError, so it exists
                // whenever those run.
                progressDialog = new DialogHelper().showLoadingDialog(VisitPatientInformationActivity.this);
                disposable = d;
            }

            @Override
            public void onSuccess(VisitCardBean visitCardBean) {
                progressDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("visit_card_bean", visitCardBean);
                navigateTo(BuildVisitCardSuccessActivity.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                String errorMessage = e.getMessage();
                Bundle bundle = new Bundle();
                bundle.putString("visit_card_failed", errorMessage);
                navigateTo(BuildVisitCardFailedActivity.class, bundle);
            }
        };
        ApiService.buildVisitCard(new RequestObserver<VisitCardBean>(this, loadingDialog, httpObserver, false), params);
    }

    private void verifyInpatientNo(final String inpatientNo, String idenno) {
        RequestParams params = new RequestParams();
        params.put("inpatientNo", inpatientNo);
        params.put("idenno", idenno);

        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                // The same trimmed number that passed the check is sent with the card request.
                createVisitCard(inpatientNo);
            }

            @Override
            public void onError(Throwable e) {
                String errorMessage = e.getMessage();
            }
        };
        ApiService.verifyInpatientIdentity(new RequestObserver<NullResponse>(this, loadingDialog, observer), params);
    }

    protected void loadPatientState() {
        HttpObserver<String> httpObserver = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(String state) {
                patientState = state;
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.getAutonymSetting(new RequestObserver<String>(
                this, loadingDialog, httpObserver), UserSession.getInstance(this).getHospitalId());
    }
}
