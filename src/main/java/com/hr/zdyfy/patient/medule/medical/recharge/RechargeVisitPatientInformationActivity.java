package com.hr.zdyfy.patient.medule.medical.recharge;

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
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.VisitCardBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSSettingCenterModifiPSWActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog2;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.MoreMenuPopup;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

import io.reactivex.disposables.Disposable;

/**
 * Shows the details of the visit card passed in and offers a menu for recharge records, unbinding
 * the card and changing the account password.
 */
public class RechargeVisitPatientInformationActivity extends BaseActivity {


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
    @BindView(R.id.visit_patient_next_step)
    TextView visitPatientNextStep;
    @BindView(R.id.visit_patient_visit_card_no)
    HorizontalTwoItemBottomLineLayout visitPatientVisitCardNo;
    @BindView(R.id.visit_patient_medical_insurance)
    HorizontalTwoItemBottomLineLayout visitPatientMedicalInsurance;
    @BindView(R.id.visit_patient_medical_insurance_num)
    HorizontalTwoItemBottomLineLayout visitPatientMedicalInsuranceNum;
    @BindView(R.id.visit_patient_card_balance)
    HorizontalTwoItemBottomLineLayout visitPatientCardBalance;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private MoreMenuPopup morePopup;
    private VisitCardBean visitCard;
    private String idCardCode;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_visit_patient_information;
    }

    @Override
    protected void initViews() {
        // The close button appears only when userType is 2 or more, and tapping it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getText(R.string.visit_card_visit_patient_message));
        tvTitleRight.setVisibility(View.VISIBLE);
        setRightIcon();

        fillVisitInfo();
    }

    /**
     * Requires an intent bundle under "bundle_login" that holds a VisitCardBean at
     * "visit_card_bean". If either is absent, this line throws. idCardCode is cached here because
     * menu items 0 and 3 read it later.
     */
    private void fillVisitInfo() {
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        visitCard = (VisitCardBean) bundle.getSerializable("visit_card_bean");
        idCardCode = visitCard.getIdcardCode();
        // Name, ID number and mobile go through PrivacyUtils before display. Age is worked out
        // from the ID number, not from a separate field.
        visitPatientName.setMessage(PrivacyUtils.maskName(visitCard.getPatientName()));
        visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(visitCard.getPatientIdentitycard()));

        String sex;
        // Only codes 1 and 2 map to a sex string. Any other value, such as 0, shows the unknown
        // string.
        if (visitCard.getPatientSex() == 1) {
            sex = getString(R.string.guide_diagnose_sex_man);
        } else if (visitCard.getPatientSex() == 2) {
            sex = getString(R.string.guide_diagnose_sex_woman);
        } else {
            sex = getString(R.string.guide_diagnose_sex_unknown);
        }
        visitPatientSex.setMessage(sex);
        visitPatientAge.setMessage(DateUtils.getAgeByIdCard(visitCard.getPatientIdentitycard()));
        visitPatientMobile.setMessage(PrivacyUtils.maskPhone(visitCard.getPatientMobile()));
        visitPatientMedicalInsurance.setMessage(visitCard.getPatientMedicalType());
        // The insurance-number row is hidden only when the medical type equals this fixed literal.
        // A null type fails the equals check, so the row stays visible.
        if (!"\u81ea\u8d39".equals(visitCard.getPatientMedicalType())) {
            visitPatientMedicalInsuranceNum.setMessage(visitCard.getPatientMedical());
        } else {
            visitPatientMedicalInsuranceNum.setVisibility(View.GONE);
        }
        visitPatientVisitCardNo.setMessage(idCardCode);
        visitPatientCardBalance.setMessageWithColor(StringUtils.formatMoney(visitCard.getIdcardBalance()), getResources().getColor(R.color.colorAccent));
    }

    /**
     * Next step has no action of its own yet and only shows the is_building toast.
     */
    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right, R.id.visit_patient_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.visit_patient_next_step:
                ToastUtils.show(getString(R.string.is_building));
                break;
            case R.id.tv_title_right:
                // A new popup is built on every tap. morePopup keeps the latest one so the menu
                // listener can dismiss it.
                morePopup = new MoreMenuPopup(RechargeVisitPatientInformationActivity.this, menuListener);
                morePopup.show(tvTitleRight);
                break;
            default:
                break;
        }
    }


    MoreMenuPopup.MoreMenuListener menuListener = new MoreMenuPopup.MoreMenuListener() {
        @Override
        public void onMenuItemClick(int position) {
            // Positions are handled as 0 records, 1 unbind, 2 is_building toast, 3 change
            // password.
            switch (position) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putString("id_card_code", idCardCode);
                    navigateTo(RechargeRecordActivity.class, bundle);
                    break;
                case 1:
                    final ConfirmDialog8 unBindCardDialog = new ConfirmDialog8();
                    // Confirming in this dialog runs unbindCard through unbindListener. Cancelling
                    // does nothing.
                    unBindCardDialog.show(RechargeVisitPatientInformationActivity.this, visitCard.getIdcardCode(), unbindListener);
                    break;
                case 2:
                    ToastUtils.show(getString(R.string.is_building));
                    break;
                case 3:
                    Intent modifyPswIntent = new Intent(RechargeVisitPatientInformationActivity.this, XSSettingCenterModifiPSWActivity.class);
                    // This extra uses its own key as its value.
                    modifyPswIntent.putExtra("modify_account_psw", "modify_account_psw");
                    modifyPswIntent.putExtra("modify_account_psw_id_card_code", idCardCode);
                    startActivity(modifyPswIntent);
                    break;
                default:
                    break;
            }
            // Runs after every position, including unknown ones. morePopup is assigned before
            // show, so it is set by now.
            morePopup.dismiss();
        }
    };
    ConfirmDialog2.ConfirmListener unbindListener = new ConfirmDialog2.ConfirmListener() {
        @Override
        public void onConfirm() {
            //解绑就诊卡
            unbindCard();
        }


        @Override
        public void onCancel() {
        }
    };

    /**
     * 解绑就诊卡
     */
    private void unbindCard() {
        // Either outcome opens RechargeUnBindCardStatusActivity, and this screen stays on the
        // stack. Success passes status true. Failure passes false plus the error message.
        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest subscription is kept in the shared disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse data) {
                Intent unbindVisitCardIntent = new Intent(RechargeVisitPatientInformationActivity.this, RechargeUnBindCardStatusActivity.class);
                unbindVisitCardIntent.putExtra("unbind_visit_card_status", true);
                startActivity(unbindVisitCardIntent);
            }

            @Override
            public void onError(Throwable e) {
                Intent unbindVisitCardIntent = new Intent(RechargeVisitPatientInformationActivity.this, RechargeUnBindCardStatusActivity.class);
                unbindVisitCardIntent.putExtra("unbind_visit_card_status", false);
                unbindVisitCardIntent.putExtra("unbind_visit_card_status_failed", e.getMessage());
                startActivity(unbindVisitCardIntent);
            }
        };
        RequestObserver<NullResponse> observer = new RequestObserver<>(RechargeVisitPatientInformationActivity.this, loadingDialog, httpObserver);
        // The request is keyed by getIdCardId, while the menu and the card-number row use
        // idcardCode.
        ApiService.unbindVisitCard(observer, visitCard.getIdCardId());

    }


    private void setRightIcon() {
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_right_more_icon, 0);
    }
}
