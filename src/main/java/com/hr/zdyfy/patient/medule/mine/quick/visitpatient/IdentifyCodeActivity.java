package com.hr.zdyfy.patient.medule.mine.quick.visitpatient;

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
import com.hr.zdyfy.patient.bean.InquirePatientIdentifyStateBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.EncodeUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows a patient's details and a QR code. In ID card mode it also shows the online real-name
 * status and lets the user start or retry online identification.
 */
public class IdentifyCodeActivity extends BaseActivity {

  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.com_add_patient_name)
  HorizontalTwoItemBottomLineLayout comAddPatientName;
  @BindView(R.id.com_add_patient_sex)
  HorizontalTwoItemBottomLineLayout comAddPatientSex;
  @BindView(R.id.com_add_patient_id_code)
  HorizontalTwoItemBottomLineLayout comAddPatientIdCode;
  @BindView(R.id.com_add_patient_medical_insurance)
  HorizontalTwoItemBottomLineLayout comAddPatientMedicalInsurance;
  @BindView(R.id.com_add_patient_medical_insurance_num)
  HorizontalTwoItemBottomLineLayout comAddPatientMedicalInsuranceNum;
  @BindView(R.id.iv_qr_code)
  ImageView ivQrCode;
  @BindView(R.id.iv_bar_code)
  ImageView ivBarCode;
  @BindView(R.id.identify_online_hint)
  TextView identifyOnlineHint;
  @BindView(R.id.id_card_identify_online_failed_reason)
  TextView idCardIdentifyOnlineFailedReason;
  @BindView(R.id.identify_online_ll)
  LinearLayout identifyOnlineLl;
  private RegisterPatientMessageBean patientInfo;
  private String patientId;
  private String patientName;
  private String autonymFlag;
  private String autonymReason;
  private String autonymFlagName;

  /**
   * initViews is not run again here, and getIntent still returns the first intent, so the new
   * intent's bundle is not read; only the status is refreshed.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Statuses "1" and "3" set no drawables, so the icons are cleared first; otherwise an arrow or
    // failure icon from an earlier status would remain.
    identifyOnlineHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    loadAutonymState();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_identify_code;
  }

  @Override
  protected void initViews() {
    // With no patient in the bundle nothing is filled in, patientId stays null, and every later
    // status load or identification tap returns early.
    Bundle bundle = getIntent().getBundleExtra("bundle_login");
    patientInfo = (RegisterPatientMessageBean) bundle.getSerializable("register_patient_message");
    String identifyType = bundle.getString("identify_type");
    String idCard = getString(R.string.identify_id_card);
    String accountId = UserSession.getInstance(this).getAccountId();
    tvTitleCenter.setText(identifyType);
    if (patientInfo != null) {
      comAddPatientName.setMessage(PrivacyUtils.maskName(patientInfo.getPatientName()));
      comAddPatientIdCode.setMessage(PrivacyUtils.maskIdCard(patientInfo.getPatientIdentitycard()));
      patientId = patientInfo.getId();
      patientName = patientInfo.getPatientName();
      String content;
      // The title text decides the mode: the ID card string selects ID card mode, and anything
      // else selects medical insurance mode.
      if (idCard.equals(identifyType)) {
        comAddPatientMedicalInsurance.setVisibility(View.GONE);
        comAddPatientMedicalInsuranceNum.setVisibility(View.GONE);
        // Falls back to the raw sex code when the display name is null.
        comAddPatientSex.setMessage(patientInfo.getPatientSexName() == null ? StringUtils
            .nullToEmpty(patientInfo.getPatientSex()) : patientInfo.getPatientSexName());
        loadAutonymState();
        identifyOnlineLl.setVisibility(View.VISIBLE);
        // Fields are joined with "|" and end with "&". The name and ID number go through
        // EncodeUtils.encode; the other fields are used as they are. For example:
        // patientId|accountId|enc(name)|sex|enc(idCard)&.
        content = patientId + "|" + accountId + "|" + EncodeUtils.encode(patientName)
            + "|" + patientInfo.getPatientSex() + "|"
            + EncodeUtils.encode(patientInfo.getPatientIdentitycard()) + "&";
      } else {
        comAddPatientSex.setVisibility(View.GONE);
        comAddPatientMedicalInsurance.setMessage(patientInfo.getPatientMedicalTypeName());
        comAddPatientMedicalInsuranceNum.setMessage(PrivacyUtils.maskMedicalCard(patientInfo.getPatientMedical()));
        identifyOnlineLl.setVisibility(View.GONE);
        content = patientId + "|" + accountId + "|"
            + EncodeUtils.encode(patientInfo.getPatientIdentitycard()) + "|"
            + EncodeUtils.encode(patientInfo.getPatientMedical())
            + "|" + patientInfo.getPatientMedicalType() + "&";
      }
      // The code is drawn only when patient data is present.
      CodeImageUtils.showQrCode(content, 159, 159, ivQrCode);
    }
  }

  @OnClick({R.id.identify_online_ll, R.id.id_card_identify_online_failed_reason, R.id.tv_title_left})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_title_left:
        finish();
        break;
      case R.id.identify_online_ll:
        startIdentifyOnline();
        break;
      case R.id.id_card_identify_online_failed_reason:
        // The failure reason is shown only for status "2", which is also the only status that
        // makes this view visible.
        if ("2".equals(autonymFlag)) {
          new ConfirmDialog8().show(this, getString(R.string.id_card_identify_failed_reason), autonymReason, new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
          });
        }
        break;
    }
  }

  private void loadAutonymState() {
    // Without a patient id there is nothing to query.
    if (TextUtils.isEmpty(patientId)) {
      return;
    }
    RequestParams params = new RequestParams();
    params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
    params.put("id", patientId);
    HttpObserver<InquirePatientIdentifyStateBean> httpObserver = new HttpObserver<InquirePatientIdentifyStateBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onSuccess(InquirePatientIdentifyStateBean bean) {
        showAutonymState(bean);
      }

      @Override
      public void onError(Throwable throwable) {
        throwable.getMessage();
      }
    };
    ApiService.getPatientIdentifyState(new RequestObserver<>(this, loadingDialog, httpObserver), params);
  }

  private void startIdentifyOnline() {
    if (TextUtils.isEmpty(patientId)) {
      return;
    }
    // If the status is not known yet (not loaded, or the load failed), a tap starts a load instead
    // of navigating; the user must tap again.
    if (TextUtils.isEmpty(autonymFlag)) {
      loadAutonymState();
      return;
    }
    // Statuses "0" and "2" open online identification; "1", "3" and any other value do nothing.
    switch (autonymFlag) {
      case "0":
      case "2":
        Bundle bundle = new Bundle();
        bundle.putString("patient_id", patientId);
        bundle.putString("patient_name", patientName);
        navigateTo(IdentifyOnlineActivity.class, bundle);
        break;
      case "1":
      case "3":
        break;
    }
  }

  private void showAutonymState(InquirePatientIdentifyStateBean bean) {
    // Stored for later taps: the flag gates navigation and the dialog, and the reason fills the
    // dialog.
    autonymFlag = bean.getAutonymFlag();
    autonymReason = bean.getAutonymReason();
    autonymFlagName = bean.getAutonymFlagName();
    // The response must carry a flag, since switching on a null String throws
    // NullPointerException. Unlisted values change nothing on screen.
    switch (autonymFlag) {
      case "0":
        identifyOnlineHint.setText(autonymFlagName);
        identifyOnlineHint.setTextColor(getResources().getColor(R.color.commonBlack));
        identifyOnlineHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sideslip_menu_item_right, 0);
        idCardIdentifyOnlineFailedReason.setVisibility(View.GONE);
        break;
      case "1":
        identifyOnlineHint.setText(autonymFlagName);
        identifyOnlineHint.setTextColor(getResources().getColor(R.color.commonBlack));
        idCardIdentifyOnlineFailedReason.setVisibility(View.GONE);
        break;
      case "2":
        identifyOnlineHint.setText(autonymFlagName);
        identifyOnlineHint.setTextColor(getResources().getColor(R.color.noRegisterRed));
        identifyOnlineHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.identify_failed, 0, R.drawable.sideslip_menu_item_right, 0);
        idCardIdentifyOnlineFailedReason.setVisibility(View.VISIBLE);
        break;
      case "3":
        identifyOnlineHint.setText(autonymFlagName);
        identifyOnlineHint.setTextColor(getResources().getColor(R.color.commonBlack));
        idCardIdentifyOnlineFailedReason.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the status is current after returning from online identification.
    loadAutonymState();
  }
}
