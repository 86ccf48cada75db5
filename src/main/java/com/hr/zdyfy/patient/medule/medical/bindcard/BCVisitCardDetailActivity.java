package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

public class BCVisitCardDetailActivity extends BaseActivity {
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
    @BindView(R.id.visit_patient_inpatient_no)
    TextView visitPatientInpatientNo;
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
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private MoreMenuPopup moreMenu;
    private String idCardCode;
    private boolean moreIconShown = false;
    private VisitCardBean visitCard;
    private InpatientNoDialog inpatientNoDialog;
    private String inpatientNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_card_detail;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Tapping it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.visit_card_visit_patient_message));
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle_login");
        // The caller must put a bundle under "bundle_login" holding a VisitCardBean under
        // "visit_card_bean". This screen does not null-check it: if either is missing, the next
        // two calls throw.
        visitCard = (VisitCardBean) bundle.getSerializable("visit_card_bean");
        updateMoreIcon(visitCard);
        fillPatientInfo(visitCard);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is queried on every resume, so it refreshes when returning from recharge
        // records or the password screen. The query sends idCardCode, so fillPatientInfo must
        // already have run.
        queryCardBalance();
    }

    /**
     * 填充就诊卡患者信息
     */
    private void fillPatientInfo(VisitCardBean visitCard) {
        // idCardCode is kept for later use by the balance query, recharge records, the unbind
        // dialog and the password change.
        idCardCode = visitCard.getIdcardCode();
        visitPatientName.setText(PrivacyUtils.maskName(visitCard.getPatientName()));
        visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(visitCard.getPatientIdentitycard()));
        // Sex code 1 shows male, 2 shows female, and any other value shows unknown.
        visitPatientSex.setMessage(visitCard.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) :
                (visitCard.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) :
                getString(R.string.guide_diagnose_sex_unknown)));
        // The number is kept so the edit dialog opens with the current value. It is replaced only
        // after the server confirms a change.
        inpatientNo = visitCard.getInpatientNo();
        visitPatientInpatientNo.setText(inpatientNo);
        visitPatientMobileNum.setMessage(PrivacyUtils.maskPhone(visitCard.getPatientMobile()));
        visitPatientAge.setMessage(DateUtils.getAgeByIdCard(visitCard.getPatientIdentitycard()));
        visitPatientIdCardCode.setMessage(idCardCode);
    }

    /**
     * 更新标题栏右上角更多图标
     */
    private void updateMoreIcon(VisitCardBean visitCard) {
        // The more menu icon is set and made visible only when isChecked is 1. Otherwise the
        // button keeps its layout visibility.
        int isMain = visitCard.getIsChecked();
        if (isMain == 1) {
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_right_more_icon, 0);
            moreIconShown = true;
        } else {
            moreIconShown = false;
        }
    }

    @OnClick({R.id.to_recharge_card, R.id.tv_title_close, R.id.visit_patient_inpatient_no, R.id.tv_title_right, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_recharge_card:       // 充值
                ToastUtils.show(getString(R.string.is_building));
                break;

            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_title_close:
                resetSession();
                break;

            case R.id.tv_title_right:
                // A new popup is built on each tap. The field holds the latest one so the menu
                // listener can dismiss it.
                moreMenu = new MoreMenuPopup(this, moreMenuListener);
                moreMenu.show(tvTitleRight);
                break;

            case R.id.visit_patient_inpatient_no:
                inpatientNoDialog = new InpatientNoDialog(this, inpatientNo, inpatientNoListener);
                inpatientNoDialog.show();
                break;
        }
    }

    InpatientNoDialog.InpatientNoListener inpatientNoListener = new InpatientNoDialog.InpatientNoListener() {

        @Override
        public void onConfirm(String inpatientNo) {
            modifyInpatientNo(inpatientNo);
        }
    };

    MoreMenuPopup.MoreMenuListener moreMenuListener = new MoreMenuPopup.MoreMenuListener() {
        @Override
        public void onMenuItemClick(int tag) {
            // Tags: 0 opens recharge records, 1 unbinds, 2 is not built yet, 3 changes the
            // password.
            switch (tag) {
                case 0:    // 充值记录
                    Bundle bundle = new Bundle();
                    bundle.putString("id_card_code", idCardCode);
                    navigateTo(RechargeRecordActivity.class, bundle);
                    break;

                case 1:    // 解绑
                    ConfirmDialog8 confirmDialog = new ConfirmDialog8();
                    confirmDialog.show(BCVisitCardDetailActivity.this, idCardCode, unbindListener);
                    break;

                case 2:
                    ToastUtils.show(getString(R.string.is_building));
                    break;

                case 3:     // 修改密码
                    Intent intent = new Intent(BCVisitCardDetailActivity.this, XSSettingCenterModifiPSWActivity.class);
                    intent.putExtra("modify_account_psw", "modify_account_psw");
                    intent.putExtra("modify_account_psw_id_card_code", idCardCode);
                    startActivity(intent);
                    break;
            }
            // The popup is dismissed for every tag, including unknown ones.
            moreMenu.dismiss();
        }
    };

    ConfirmDialog2.ConfirmListener unbindListener = new ConfirmDialog2.ConfirmListener() {

        @Override
        public void onConfirm() {
            unbindVisitCard();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * 解绑就诊卡
     */
    private void unbindVisitCard() {
        // Success and failure both open the status screen. The boolean flag tells them apart, and
        // a failure also passes the error message.
        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the shared disposable field, so each new request
                // replaces the previous one.
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                Intent intent = new Intent(BCVisitCardDetailActivity.this, BCUnbindVCStatusActivity.class);
                intent.putExtra("unbind_visit_card_status", true);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                Intent intent = new Intent(BCVisitCardDetailActivity.this, BCUnbindVCStatusActivity.class);
                intent.putExtra("unbind_visit_card_status", false);
                intent.putExtra("unbind_visit_card_status_failed", e.getMessage());
                startActivity(intent);
            }
        };

        RequestObserver<NullResponse> requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        // The card id is sent as "" when the bean or its id is null.
        ApiService.unbindVisitCard(requestObserver, visitCard == null ? "" : StringUtils.nullToEmpty(visitCard.getIdCardId()));
    }

    // 查询自费账户信息
    private void queryCardBalance() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);
        HttpObserver<InquireCardBalanceBean> httpObserver = new HttpObserver<InquireCardBalanceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(InquireCardBalanceBean inquireCardBalanceBean) {
                cardBalance.setText(StringUtils.formatMoney(inquireCardBalanceBean.getIdcardBalance()));
            }

            @Override
            public void onError(Throwable e) {
                // A failure leaves the previously shown balance unchanged.
                String ex = e.getMessage();
            }
        };
        RequestObserver<InquireCardBalanceBean> requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.queryCardBalance(requestObserver, params);
    }

    // 修改住院号
    private void modifyInpatientNo(final String inpatientNo) {
        RequestParams params = new RequestParams();
        // The request identifies the card by its id and the patient's identity card number.
        params.put("id", visitCard.getIdCardId());
        params.put("inpatientNo", inpatientNo);
        params.put("idenno", visitCard.getPatientIdentitycard());
        HttpObserver<ModifyInpatientNoResponse> httpObserver = new HttpObserver<ModifyInpatientNoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ModifyInpatientNoResponse response) {
                // A result of "-2" keeps the dialog open and shows the server message in it. A
                // result of "2" stores the new number, updates the view and closes the dialog. Any
                // other code changes nothing.
                if (TextUtils.equals(response.getResCode(), "-2")) {  // 验证未通过
                    // inpatientNoDialog is the dialog whose confirm started this request.
                    inpatientNoDialog.showError(response.getResMsg());
                } else if (TextUtils.equals(response.getResCode(), "2")) {  // 修改成功
                    ToastUtils.show(response.getResMsg());
                    BCVisitCardDetailActivity.this.inpatientNo = inpatientNo;
                    visitPatientInpatientNo.setText(BCVisitCardDetailActivity.this.inpatientNo);
                    inpatientNoDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                String ex = e.getMessage();
            }
        };
        RequestObserver<ModifyInpatientNoResponse> requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.modifyInpatientNo(requestObserver, params);
    }
}
