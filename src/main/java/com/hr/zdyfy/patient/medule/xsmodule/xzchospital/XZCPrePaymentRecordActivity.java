package com.hr.zdyfy.patient.medule.xsmodule.xzchospital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HppRechargePaymentRecordBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.HPPRechargeDetailActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.adapter.RechargeRecordAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.TipDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows prepayment records, either for a patient passed in the intent or for one chosen from the
 * account's patient list behind a privacy check.
 */
public class XZCPrePaymentRecordActivity extends BaseActivity {
    private List<HppRechargePaymentRecordBean> paymentRecords = new ArrayList<>();
    /**
     * True means the selected patient must pass the privacy screen before records load.
     */
    private boolean needsVerify = true;

    @OnClick({R.id.tv_title_left, R.id.rl_select, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left: finish(); break;
            case R.id.rl_select: togglePatientList(); break;
            case R.id.tv_title_close: resetSession(); break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the current patient. It expects the "bundle_login" extra, as
        // initViews does.
        patient = (RegisterPatientMessageBean) intent.getBundleExtra("bundle_login").getSerializable("visit_patient_identify_bean");
        if (patient != null) displayName = PrivacyUtils.maskName(patient.getPatientName());
        checkIdentity(); showPatientInfo();
    }

    private HCheckInSelectAdapter patientSelectAdapter;
    private List<String> patientIds = new ArrayList<>();
    /**
     * -1 means no patient has been selected yet.
     */
    private int selectedIndex = -1;
    private ArrowAnimator dropdownHelper;
    private int itemHeight = DensityUtils.dp2px(58.0F);
    private RegisterPatientMessageBean patient;
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private boolean patientFixed = false;
    private RechargeRecordAdapter recordAdapter;
    private String patientName, displayName;

    @Override
    protected int getLayoutId() { return R.layout.activity_pre_payment_record; }

    @Override
    protected void initViews() {
        // The close button appears only when userType is 2 or more.
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.medical_fm_hospital_payment_bill));
        hppRechargeBalanceFl.setVisibility(View.GONE);
        // A patient passed in the intent is fixed. The selector is hidden and records load without
        // the privacy gate.
        patient = (RegisterPatientMessageBean) getIntent().getBundleExtra("bundle_login").getSerializable("visit_patient_identify_bean");
        if (patient != null) {
            patientFixed = true; llSelect.setVisibility(View.GONE); displayName = PrivacyUtils.maskName(patient.getPatientName());
        } else {
            patientFixed = false; llSelect.setVisibility(View.VISIBLE);
            rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            patientSelectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
            rySelect.setAdapter(patientSelectAdapter); dropdownHelper = new ArrowAnimator();
            patientSelectAdapter.setListener(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer data) {
                    // Order matters: close the dropdown, require verification again and clear the
                    // old records before switching, so the previous patient's records are never
                    // shown for the new one.
                    togglePatientList(); needsVerify = true; resetRecords(); selectPatient(data);
                    // Saved so loadPatients can preselect this patient next time.
                    SpUtils.getInstance().putString("pre_payment_record_person_selected", patientList.get(data).getId());
                }
            });
            loadPatients();
        }
        setupRecordList(); showPatientInfo();
    }

    private void setupRecordList() {
        hppRechargeRecordSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        hppRechargeRecordSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator stops at once; progress is shown by the request's loading
                // dialog.
                hppRechargeRecordSrl.setRefreshing(false);
                // A fixed patient, or a list that is already loaded, only reloads records. An
                // empty list fetches the patients first.
                if (patientFixed) { resetRecords(); showPatientInfo(); }
                else if (patientList != null && patientList.size() > 0) { resetRecords(); showPatientInfo(); }
                else { loadPatients(); }
            }
        });
        recordAdapter = new RechargeRecordAdapter(XZCPrePaymentRecordActivity.this, paymentRecords);
        hppRechargeRecordRcv.setLayoutManager(new LinearLayoutManager(XZCPrePaymentRecordActivity.this));
        hppRechargeRecordRcv.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // Ignores a position left over after the records were cleared.
                if (pos < paymentRecords.size()) {
                    HppRechargePaymentRecordBean bean = paymentRecords.get(pos);
                    Bundle bundle = new Bundle(); bundle.putSerializable("hpp_recharge_payment_record_bean", bean);
                    bundle.putInt("hpp_type", 1); bundle.putSerializable("visit_patient_identify_bean", patient);
                    navigateTo(HPPRechargeDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Hides the balance frame and empties the shown records before a reload.
     */
    private void resetRecords() { hppRechargeBalanceFl.setVisibility(View.GONE); paymentRecords.clear(); recordAdapter.refresh(); }

    private void checkIdentity() {
        // Records are shown only when getIsautonym() is 1. Otherwise the list is hidden and a
        // dialog offers identity verification.
        if (patient != null && patient.getIsautonym() == 1) { if (hppRechargeRecordRcv != null) hppRechargeRecordRcv.setVisibility(View.VISIBLE); }
        else {
            hppRechargeRecordRcv.setVisibility(View.GONE);
            TipDialog dialog = new TipDialog();
            dialog.show(XZCPrePaymentRecordActivity.this, getString(R.string.visit_card_hint),
                    getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card),
                    new ConfirmDialog.OnConfirmListener() { @Override public void onConfirm() { startIdentify(patient); } });
        }
    }

    private void startIdentify(RegisterPatientMessageBean patient) {
        Bundle bundle = new Bundle(); bundle.putSerializable("register_patient_message", patient);
        bundle.putString("identify_type", getString(R.string.identify_id_card)); navigateTo(IdentifyCodeActivity.class, bundle);
    }

    private void showPatientInfo() {
        if (patient != null) {
            if (patientFixed) { loadPaymentRecords(); }
            else {
                patientName = StringUtils.nullToEmpty(patient.getPatientName()); displayName = patientName;
                String sexName = patient.getPatientSexName(); int autonym = patient.getIsautonym();
                int privacyStatus = patient.getPrivacyStatus(); int privacyType = patient.getPrivacyType();
                int menuStatus = patient.getMenuPrivacyStatus();
                tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientName)));
                tvSex.setText(getString(R.string.order_check_sex_visit_no, StringUtils.nullToEmpty(sexName),
                        PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patient.getPatientIdentitycard()))));
                DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, autonym);
                // This patient has already passed verification, so records load without prompting.
                if (!needsVerify) { loadPaymentRecords(); return; }
                // The privacy gate applies only when privacyStatus and menuStatus are both 0. The
                // screen is chosen by privacyType (0 number, 1 SMS, 3 gesture), and the request
                // code equals the type.
                if (privacyStatus == 0) {
                    if (menuStatus == 0) {
                        Intent intent;
                        switch (privacyType) {
                            case 0: intent = new Intent(activity, XSNumberPswActivity.class);
                                intent.putExtra("privacy_encode", "0"); intent.putExtra("privacy_diagnose_person_bean", patient);
                                startActivityForResult(intent, 0); break;
                            case 1: intent = new Intent(activity, XSSmsPswSettingActivity.class);
                                intent.putExtra("privacy_setting", "2"); intent.putExtra("privacy_encode", "1");
                                intent.putExtra("privacy_diagnose_person_bean", patient); startActivityForResult(intent, 1); break;
                            case 3: intent = new Intent(activity, XSGesturePswSettingActivity.class);
                                intent.putExtra("privacy_setting", "2"); intent.putExtra("privacy_encode", "3");
                                intent.putExtra("privacy_diagnose_person_bean", patient); startActivityForResult(intent, 3); break;
                        }
                        // Cleared right after launching the verification screen, so the
                        // showPatientInfo call that follows a successful result loads records
                        // instead of prompting again. A cancelled result sets it back to true.
                        // Types other than 0, 1 and 3 launch nothing but still clear it.
                        needsVerify = false;
                    } else { loadPaymentRecords(); }
                } else { loadPaymentRecords(); }
            }
        }
    }

    /**
     * The list stays hidden until the response arrives. A null or empty result keeps the records
     * already held, which callers clear first through resetRecords.
     */
    private void loadPaymentRecords() {
        hppRechargeRecordRcv.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("curLoginAcc", UserSession.getInstance(this).getAccount());
        // Sends empty strings rather than null for missing fields.
        params.put("idCard", TextUtils.isEmpty(patient.getPatientIdentitycard()) ? "" : patient.getPatientIdentitycard());
        params.put("inpatientNo", TextUtils.isEmpty(patient.getInpatientNo()) ? "" : patient.getInpatientNo());
        HttpObserver<List<HppRechargePaymentRecordBean>> observer = new HttpObserver<List<HppRechargePaymentRecordBean>>() {
            // Keeps the latest subscription in the inherited disposable field.
            @Override public void onSubscribe(Disposable d) { disposable = d; }
            @Override public void onSuccess(List<HppRechargePaymentRecordBean> data) {
                if (activity.isFinishing()) return;
                hppRechargeRecordRcv.setVisibility(View.VISIBLE);
                if (data != null && data.size() > 0) {
                    paymentRecords.clear(); paymentRecords.addAll(data); recordAdapter.setPatientName(displayName);
                }
            }
            @Override public void onError(Throwable e) {
                if (hppRechargeRecordRcv != null) hppRechargeRecordRcv.setVisibility(View.VISIBLE);
                e.getMessage();
            }
        };
        ApiService.getPrePaymentRecords(new RequestObserver<>(XZCPrePaymentRecordActivity.this, loadingDialog, observer), params);
    }

    private void togglePatientList() {
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE); patientSelectAdapter.setSelectedIndex(selectedIndex);
            patientSelectAdapter.notifyDataSetChanged();
            if (patientList != null && patientList.size() == 1) dropdownHelper.toggle(itemHeight, rySelect, ivArrow);
            else dropdownHelper.toggle(itemHeight, rySelect, ivArrow);
        }
    }

    private void selectPatient(int position) {
        // selectedIndex is set even when the entry is null, but the current patient then stays
        // unchanged.
        selectedIndex = position; RegisterPatientMessageBean target = patientList.get(position);
        if (target != null) { patient = target; showPatientInfo(); }
    }

    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("menuAlias", "YUJIAOJILU");
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override public void onSubscribe(Disposable d) { disposable = d; }
            @Override public void onSuccess(List<RegisterPatientMessageBean> data) {
                if (activity.isFinishing()) return;
                // Replaces what is already held, since the patients are asked again after one is
                // added.
                patientList.clear(); if (data != null) patientList.addAll(data);
                // With no patients, the add-patient screen opens and the header asks the user to
                // add one first.
                if (patientList == null || patientList.size() <= 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText(getString(R.string.add_patient_first));
                    tvPatient.setTextColor(getResources().getColor(R.color.grey_33));
                    tvPatient.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (patientList.size() == 1) { rySelect.setVisibility(View.GONE); selectPatient(0); }
                else {
                    rySelect.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = rySelect.getLayoutParams();
                    // The dropdown shows at most 4 rows of 58dp. With 6 patients it is 4 rows;
                    // with 3 it is 3 rows.
                    if (patientList.size() > 4) params.height = 4 * DensityUtils.dp2px(58.0F);
                    else params.height = patientList.size() * DensityUtils.dp2px(58.0F);
                    // From here on, itemHeight holds the whole list height rather than one row,
                    // and togglePatientList passes that to the dropdown animation.
                    itemHeight = params.height; rySelect.setLayoutParams(params); patientSelectAdapter.notifyDataSetChanged();
                    // Restores the last chosen patient by id. If the saved id is gone from the
                    // list, the first patient is chosen instead.
                    String saved = SpUtils.getInstance().getString("pre_payment_record_person_selected");
                    if (!TextUtils.isEmpty(saved)) {
                        for (int i = 0; i < patientList.size(); i++) {
                            RegisterPatientMessageBean bean = patientList.get(i); patientIds.add(bean.getId());
                            if (TextUtils.equals(saved, bean.getId())) { selectedIndex = i; selectPatient(selectedIndex); return; }
                        }
                        // Reached only after the loop checked every patient without a match, so
                        // patientIds then holds all ids.
                        if (!patientIds.contains(saved)) { selectedIndex = 0; selectPatient(selectedIndex); }
                    } else { selectedIndex = 0; selectPatient(selectedIndex); }
                }
            }
            @Override public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.getPatientList(new RequestObserver<>(activity, new LoadingDialog(this, this), observer), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request 10013 reloads the patient list, and only when the patient isn't fixed. Any
            // other OK result counts as passed verification and loads the records.
            if (requestCode == 10013) { if (!patientFixed) loadPatients(); }
            else { needsVerify = false; showPatientInfo(); }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) return;
            // A cancelled verification hides the records, demands verification again and reopens
            // the patient dropdown.
            if (requestCode != 10013) { hppRechargeRecordRcv.setVisibility(View.GONE); needsVerify = true; togglePatientList(); }
        }
    }

    @BindView(R.id.tv_title_center) TextView tvTitleCenter;
    @BindView(R.id.tv_title_close) TextView tvTitleClose;
    @BindView(R.id.hpp_recharge_balance_fl) FrameLayout hppRechargeBalanceFl;
    @BindView(R.id.hpp_recharge_balance) TextView hppRechargeBalance;
    @BindView(R.id.hpp_recharge_record_rcv) RecyclerView hppRechargeRecordRcv;
    @BindView(R.id.hpp_recharge_record_srl) SwipeRefreshLayout hppRechargeRecordSrl;
    @BindView(R.id.ry_select) RecyclerView rySelect;
    @BindView(R.id.tv_patient) TextView tvPatient;
    @BindView(R.id.tv_sex) TextView tvSex;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.ll_select) LinearLayout llSelect;
}
