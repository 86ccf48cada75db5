package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.InquireCardBalanceBean;
import com.hr.zdyfy.patient.bean.ModifyInpatientNoResponse;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks.ConfirmCallback;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 住院号补录
 */
public class XSAddInpatientNoActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.visit_patient_name)
    TextView visitPatientName;
    @BindView(R.id.visit_patient_id_code)
    TextView visitPatientIdCode;
    @BindView(R.id.visit_patient_sex)
    TextView visitPatientSex;
    @BindView(R.id.visit_patient_age)
    TextView visitPatientAge;
    @BindView(R.id.visit_patient_mobile_num)
    TextView visitPatientMobileNum;
    @BindView(R.id.visit_patient_id_card_code)
    TextView visitPatientIdCardCode;
    @BindView(R.id.card_balance)
    TextView cardBalance;
    @BindView(R.id.to_recharge_card)
    TextView toRechargeCard;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.card_balance_ll)
    LinearLayout cardBalanceLl;
    @BindView(R.id.visit_patient_inpatient_no)
    EditText visitPatientInpatientNo;
    @BindView(R.id.ll_failure_hint)
    LinearLayout llFailureHint;
    /**
     * patientMessage, idcardCode and cardId are filled in initViews(); inpatientNo is set only
     * when the confirm button is tapped.
     */
    private RegisterPatientMessageBean patientMessage;
    private String idcardCode;
    private String cardId;
    private String inpatientNo;

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_add_inpatient_no;
    }

    @Override
    protected void initViews() {
        // The close button is shown only for userType 2 and above; tapping it calls
        // resetSession().
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("住院号补录");
        // The caller must put a RegisterPatientMessageBean under "check_result_diagnose_bean";
        // every value below is read from it.
        patientMessage = (RegisterPatientMessageBean) getIntent().getSerializableExtra("check_result_diagnose_bean");
        // idcardCode has to be set before loadCardBalance(), which sends it in the request.
        idcardCode = patientMessage.getIdcardCode();
        //获取病人卡余额
        loadCardBalance();
        fillPatientInfo(patientMessage);
        cardId = patientMessage.getCardId();
        // With no card id the confirm button is greyed out. onClick also ignores taps in that
        // case.
        if(cardId==null||TextUtils.isEmpty(cardId)){
            toRechargeCard.setBackground(getResources().getDrawable(R.drawable.next_bg_no_click));
        }
    }

    private void fillPatientInfo(RegisterPatientMessageBean patientBaseInfomation) {
        // Name, ID card and mobile are shown masked. The unmasked ID card number is still used to
        // compute the age and is shown in the confirm dialog.
        visitPatientName.setText(PrivacyUtils.maskName(patientBaseInfomation.getPatientName()));
        visitPatientIdCode.setText(PrivacyUtils.maskIdCard(patientBaseInfomation.getPatientIdentitycard()));
        // A sex code of 1 shows man, 2 shows woman, and any other value shows unknown.
        visitPatientSex.setText(patientBaseInfomation.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) : getString(patientBaseInfomation.getPatientSex() == 2 ? R.string.guide_diagnose_sex_woman : R.string.guide_diagnose_sex_unknown));
        visitPatientMobileNum.setText(PrivacyUtils.maskPhone(patientBaseInfomation.getPatientMobile()));
        visitPatientAge.setText(DateUtils.getAgeByIdCard(patientBaseInfomation.getPatientIdentitycard()));
        visitPatientIdCardCode.setText(idcardCode);
    }
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.to_recharge_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_recharge_card:
                // Without a card id the tap does nothing at all, and no toast is shown.
                if(cardId!=null&&!TextUtils.isEmpty(cardId)){
                    // The trimmed text is kept in the field so submitInpatientNo() sends exactly
                    // what the dialog showed. An entry of only spaces counts as empty.
                    inpatientNo = visitPatientInpatientNo.getText().toString().trim();
                    if(inpatientNo!=null&&!TextUtils.isEmpty(inpatientNo)){
                        String name="姓名: "+patientMessage.getPatientName();
                        String sex="性别: "+StringUtils.getSexText(patientMessage.getPatientSex());
                        String idcard="身份证号: "+patientMessage.getPatientIdentitycard();
                        // This local shadows the field. this.inpatientNo is the bare number; the
                        // local is the labelled line for the dialog.
                        String inpatientNo="住院号: "+this.inpatientNo;
                        ConfirmDialog8 dialog = new ConfirmDialog8();
                        dialog.show(this, "住院号补录确认", name, sex,idcard, inpatientNo, new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // Nothing is sent unless the user confirms the dialog.
                                submitInpatientNo();
                            }
                        });
                    }else{
                        ToastUtils.show("住院号不能为空");
                    }
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }
    //补录住院号
    private void submitInpatientNo() {
        // The request sends the card id, the inpatient number and the ID card number. A null ID
        // card number is sent as an empty string.
        RequestParams params = new RequestParams();
        params.put("id", cardId);
        params.put("inpatientNo",inpatientNo);
        String patientIdentitycard = patientMessage.getPatientIdentitycard();
        if (patientIdentitycard != null) {
            params.put("idenno",patientIdentitycard);
        }else {
            params.put("idenno","");
        }
        HttpObserver<ModifyInpatientNoResponse> observer = new HttpObserver<ModifyInpatientNoResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Both requests on this screen store into the same disposable field, so a later
                // request replaces the earlier one.
                XSAddInpatientNoActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(ModifyInpatientNoResponse object) {
                /**
                 * -2 补录失败
                 * 2 补录成功
                 */
                if(TextUtils.equals(object.getResCode(),"-2")){
                    // On -2 the screen stays open and the server message appears in the failure
                    // hint. On 2 it returns RESULT_OK and closes. Any other code changes nothing
                    // on screen.
                    llFailureHint.setVisibility(View.VISIBLE);
                    tvHint.setText(object.getResMsg());
                }else if(TextUtils.equals(object.getResCode(),"2")){
                    ToastUtils.show(object.getResMsg());
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors leave the screen as it is and show nothing here.
                e.getMessage();
            }
        };
        ApiService.modifyInpatientNo(new RequestObserver<>(this,loadingDialog, observer),params);
    }

    /**
     * Fetches the card balance for idcardCode at the session's hospital and shows it formatted. On
     * error the balance text stays unchanged.
     */
    private void loadCardBalance() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode",idcardCode);
        HttpObserver<InquireCardBalanceBean> observer = new HttpObserver<InquireCardBalanceBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XSAddInpatientNoActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(InquireCardBalanceBean object) {
                cardBalance.setText(StringUtils.formatMoney(object.getIdcardBalance()));
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.inquireCardBalance(new RequestObserver<>(this,loadingDialog, observer),params);
    }
}
