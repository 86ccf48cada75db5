package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.VisitCardBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSSettingCenterModifiPSWActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.RechargeRecordActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog2;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.InpatientNoDialog;
import com.hr.zdyfy.patient.view.dialog.MoreMenuPopup;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 就诊卡详情
 */
public class VisitCardDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.item_visit_card_top)
    View itemVisitCardTop;
    @BindView(R.id.vc_name_tv)
    TextView vcNameTv;
    @BindView(R.id.vc_bar_code_iv)
    ImageView vcBarCodeIv;
    @BindView(R.id.vc_card_no_tv)
    TextView vcCardNoTv;
    @BindView(R.id.vc_identify_type_tv)
    TextView vcIdentifyTypeTv;
    @BindView(R.id.vc_qr_code_iv)
    ImageView vcQrCodeIv;
    @BindView(R.id.visit_patient_name)
    TextView visitPatientName;
    @BindView(R.id.visit_patient_id_code)
    HorizontalTwoItemBottomLineLayout visitPatientIdCode;
    @BindView(R.id.visit_patient_sex)
    HorizontalTwoItemBottomLineLayout visitPatientSex;
    @BindView(R.id.visit_patient_age)
    HorizontalTwoItemBottomLineLayout visitPatientAge;
    @BindView(R.id.visit_patient_mobile_num)
    HorizontalTwoItemBottomLineLayout visitPatientMobileNum;
    @BindView(R.id.visit_patient_id_card_code)
    HorizontalTwoItemBottomLineLayout visitPatientIdCardCode;
    @BindView(R.id.card_balance)
    TextView cardBalance;
    @BindView(R.id.to_recharge_card)
    TextView toRechargeCard;
    @BindView(R.id.card_balance_ll)
    LinearLayout cardBalanceLl;
    @BindView(R.id.visit_patient_inpatient_no)
    TextView visitPatientInpatientNo;
    private String idCardCode;
    private VisitCardBean visitCard;
    private boolean isChecked = false;
    private String unbindCardCode;
    private MoreMenuPopup moreMenuDialog;
    private String idCardId;
    private InpatientNoDialog inpatientNoDialog;
    private String inpatientNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_card_detail;
    }


    @Override
    protected void initViews() {
        // userType comes from BaseActivity. Only values of 2 or more show the close button, which
        // resets the session instead of just going back.
        if(userType>= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.visit_card_visit_patient_message));
        // The card arrives serialized inside the "bundle_login" bundle, and both display calls
        // below read from it.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        visitCard = (VisitCardBean) bundle.getSerializable("visit_card_bean");
        // showCardStatus runs first. showPatientInfo sets idCardCode, which loadCardBalance in
        // onResume sends, so the balance request depends on this having run.
        showCardStatus(visitCard);
        showPatientInfo(visitCard);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so the balance refreshes after returning from recharge records
        // or other screens.
        loadCardBalance();

    }


    private void showPatientInfo(VisitCardBean visitCard) {
        idCardCode = visitCard.getIdcardCode();
        // Name, identity number and mobile are masked. The card code and inpatient number below
        // are shown as they are.
        visitPatientName.setText(PrivacyUtils.maskName(visitCard.getPatientName()));
        visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(visitCard.getPatientIdentitycard()));
        // 1 maps to male, 2 to female, and any other value to unknown.
        visitPatientSex.setMessage(visitCard.getPatientSex() == 1 ?
                getString(R.string.guide_diagnose_sex_man) : (visitCard.getPatientSex() == 2 ?
                getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown)));
        visitPatientMobileNum.setMessage(PrivacyUtils.maskPhone(visitCard.getPatientMobile()));
        inpatientNo = visitCard.getInpatientNo();
        visitPatientInpatientNo.setText(inpatientNo);
        // Age is derived from the identity number rather than read from a field of the card.
        visitPatientAge.setMessage(DateUtils.getAgeByIdCard(visitCard.getPatientIdentitycard()));
        visitPatientIdCardCode.setMessage(idCardCode);
    }

    private void showCardStatus(VisitCardBean target) {
        unbindCardCode = target.getIdcardCode();
        // Only an isChecked of 1 shows the more menu. Any other value leaves it hidden and
        // relabels the recharge button, whose click still only shows the is_building toast.
        if (target.getIsChecked() == 1) {
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_right_more_icon, 0);
            isChecked = true;
        } else {
            toRechargeCard.setText(getString(R.string.visit_card_to_identify));
            isChecked = false;
        }
        idCardId = target.getIdCardId();
    }


    @OnClick({R.id.to_recharge_card, R.id.tv_title_close, R.id.tv_title_left,R.id.tv_title_right,R.id.visit_patient_inpatient_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_recharge_card:
                ToastUtils.show(getString(R.string.is_building));
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // A new popup is built on each click. The field keeps the latest one so the menu
                // listener can dismiss it.
                moreMenuDialog = new MoreMenuPopup(VisitCardDetailActivity.this,moreMenuListener);
                moreMenuDialog.show(tvTitleRight);
                break;
            case R.id.visit_patient_inpatient_no:
                inpatientNoDialog = new InpatientNoDialog(VisitCardDetailActivity.this,inpatientNo,inpatientNoListener);
                inpatientNoDialog.show();
                break;
        }
    }


    MoreMenuPopup.MoreMenuListener moreMenuListener = new MoreMenuPopup.MoreMenuListener() {
        @Override
        public void onMenuItemClick(int id) {
            Bundle bundle;
            // Menu ids run 0 to 3. Id 2 only shows the is_building toast.
            switch (id) {
                case 0: {//充值记录
                    bundle = new Bundle();
                    bundle.putString("id_card_code", idCardCode);
                    navigateTo(RechargeRecordActivity.class, bundle);
                    break;
                }
                case 1: {//解绑就诊卡
                    new ConfirmDialog8().show(VisitCardDetailActivity.this, unbindCardCode, unbindListener);
                    break;
                }
                case 2: {
                    ToastUtils.show(getString(R.string.is_building));
                    break;
                }
                case 3: {//修改账户密码
                    Intent intent = new Intent(VisitCardDetailActivity.this, XSSettingCenterModifiPSWActivity.class);
                    intent.putExtra("modify_account_psw", "modify_account_psw");
                    intent.putExtra("modify_account_psw_id_card_code", idCardCode);
                    startActivity(intent);
                    break;
                }
            }
            // Runs for every id, including ones no case matches.
            moreMenuDialog.dismiss();
        }
    };

    ConfirmDialog2.ConfirmListener unbindListener = new ConfirmDialog2.ConfirmListener() {
        @Override
        public void onConfirm() {
            unbindCard();
        }

        @Override
        public void onCancel() {

        }
    };

    private void unbindCard() {
        // Success and failure both open the status screen. The boolean extra tells which, and on
        // failure the error message goes along. This screen stays open underneath.
        HttpObserver<NullResponse> unbindCardObserver = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request in this class stores its Disposable into the same inherited field,
                // so the most recent request replaces the earlier one.
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse resp) {
                Intent intent = new Intent(VisitCardDetailActivity.this, UnbindVisitCardStatusActivity.class);
                intent.putExtra("unbind_visit_card_status", true);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                Intent intent = new Intent(VisitCardDetailActivity.this, UnbindVisitCardStatusActivity.class);
                intent.putExtra("unbind_visit_card_status", false);
                intent.putExtra("unbind_visit_card_status_failed", e.getMessage());
                startActivity(intent);
            }
        };
        // Unbinding is keyed by idCardId, while balance, records and password change use
        // idCardCode.
        ApiService.unbindVisitCard(new RequestObserver<NullResponse>(this, loadingDialog, unbindCardObserver), idCardId);
    }


    /**
     * 获取就诊卡余额
     */
    private void loadCardBalance() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);
        HttpObserver<InquireCardBalanceBean> observer = new HttpObserver<InquireCardBalanceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(InquireCardBalanceBean bean) {
                // Only success updates the text. On error the last shown balance stays.
                cardBalance.setText(StringUtils.formatMoney(bean.getIdcardBalance()));
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.inquireCardBalance(new RequestObserver<>(this, loadingDialog, observer), params);
    }


    /**
     * 修改就诊住院号
     */
    InpatientNoDialog.InpatientNoListener inpatientNoListener = new InpatientNoDialog.InpatientNoListener() {
        @Override
        public void onConfirm(String inpatientNo) {
            modifyInpatientNo(inpatientNo);
        }
    };


    private void modifyInpatientNo(final String inpatientNo) {
        RequestParams params = new RequestParams();
        params.put("id", visitCard.getIdCardId());
        params.put("inpatientNo", inpatientNo);
        params.put("idenno", visitCard.getPatientIdentitycard());
        HttpObserver<ModifyInpatientNoResponse> observer = new HttpObserver<ModifyInpatientNoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ModifyInpatientNoResponse response) {
                // "-2" keeps the dialog open and shows the server message. "2" stores the new
                // number and closes the dialog. Any other code leaves the dialog and field as they
                // are.
                if (TextUtils.equals(response.getResCode(), "-2")) {
                    inpatientNoDialog.showError(response.getResMsg());
                } else if (TextUtils.equals(response.getResCode(), "2")) {
                    ToastUtils.show(response.getResMsg());
                    // Qualified because the parameter shadows the field of the same name.
                    VisitCardDetailActivity.this.inpatientNo = inpatientNo;
                    visitPatientInpatientNo.setText(VisitCardDetailActivity.this.inpatientNo);
                    inpatientNoDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.modifyInpatientNo(new RequestObserver<>(this, loadingDialog, observer), params);
    }
}
