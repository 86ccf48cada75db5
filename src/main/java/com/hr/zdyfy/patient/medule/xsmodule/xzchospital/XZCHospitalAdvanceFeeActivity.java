package com.hr.zdyfy.patient.medule.xsmodule.xzchospital;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.VisitPatientIdentifyBalanceBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Inpatient prepayment screen. A patient is picked first, then real-name status is checked, then
 * the privacy password if needed, and only then is the in-hospital balance loaded. The bill link
 * and next step depend on that balance.
 */
public class XZCHospitalAdvanceFeeActivity extends BaseActivity {

    @BindView(R.id.iv_arrow)
    ImageView        ivArrow;
    @BindView(R.id.ll_select)
    LinearLayout     llSelect;
    @BindView(R.id.ry_select)
    RecyclerView     rySelect;
    @BindView(R.id.ll_show)
    LinearLayout     llShow;
    @BindView(R.id.tv_title_center)
    TextView         tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView         tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView         tvTitleClose;
    @BindView(R.id.tv_patient)
    TextView         tvPatient;
    @BindView(R.id.tv_sex)
    TextView         tvSex;
    @BindView(R.id.hpp_in_hospital_time)
    HorizontalTwoItemBottomLineLayout hppInHospitalTime;
    @BindView(R.id.hpp_hospital_no)
    HorizontalTwoItemBottomLineLayout hppHospitalNo;
    @BindView(R.id.hpp_hospital_number)
    HorizontalTwoItemBottomLineLayout hppHospitalNumber;
    @BindView(R.id.hpp_balance)
    HorizontalTwoItemBottomLineLayout hppBalance;
    @BindView(R.id.hpp_recharge_record_srl)
    SwipeRefreshLayout                hppRechargeRecordSrl;
    @BindView(R.id.visit_patient_name)
    HorizontalTwoItemBottomLineLayout visitPatientName;
    @BindView(R.id.visit_patient_id_code)
    HorizontalTwoItemBottomLineLayout visitPatientIdCode;
    @BindView(R.id.visit_patient_sex)
    HorizontalTwoItemBottomLineLayout visitPatientSex;
    @BindView(R.id.visit_patient_age)
    HorizontalTwoItemBottomLineLayout visitPatientAge;
    @BindView(R.id.visit_patient_next_step)
    TextView                          visitPatientNextStep;
    /**
     * True means the next fillPatientInfo may open a privacy password screen. It is cleared once
     * that screen has been launched or has returned OK, so the refill that follows does not prompt
     * again.
     */
    private boolean needPrivacyCheck = true;
    private List<String>                     selectedPatientIds;
    private VisitPatientIdentifyBalanceBean  balanceBean;
    private RegisterPatientMessageBean       selectedPatient;
    private List<RegisterPatientMessageBean> patientList;
    private ArrowAnimator  dropdownAnimator;
    private HCheckInSelectAdapter selectAdapter;
    /**
     * Starts as one 58dp row. With two or more patients, loadPatientList overwrites it with the
     * selector's whole height, and that value is what the dropdown toggle receives.
     */
    private int    itemHeight = DensityUtils.dp2px(58);
    /**
     * -1 means no patient has been chosen yet.
     */
    private int    selectedIndex;
    private Bundle extras;
    private String patientName;
    private boolean featureOpen;

    public XZCHospitalAdvanceFeeActivity() {
        featureOpen = false;
        selectedIndex = -1;
        selectedPatientIds = new ArrayList<>();
        patientList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzc_activity_hospital_advance_fee;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initViews() {
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.medical_fm_hospital_pre_payment));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.medical_fm_hospital_payment_bill));
        // The bill link stays grey and unclickable until a balance with a non-empty patient number
        // arrives.
        tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
        tvTitleRight.setClickable(false);
        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        selectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
        rySelect.setAdapter(selectAdapter);
        dropdownAnimator = new ArrowAnimator();
        selectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                // Toggles the dropdown closed. needPrivacyCheck is then re-armed so a newly picked
                // patient is asked for the password again. The id is stored so the next list load
                // can restore this choice.
                showPatientSelector();
                needPrivacyCheck = true;
                selectPatient(integer);
                SpUtils.getInstance().putString("hospital_prepayment_person_selected", patientList.get(integer).getId());
            }
        });
        hppRechargeRecordSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        hppRechargeRecordSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dropped at once because the requests show their own loading
                // dialogs. With a list already loaded, only the current patient is refilled, which
                // may prompt for the password again.
                hppRechargeRecordSrl.setRefreshing(false);
                if (patientList != null && patientList.size() > 0) {
                    fillPatientInfo();
                } else {
                    loadPatientList();
                }
            }
        });
        loadPatientList();
    }

    /**
     * Order matters. A patient who is not real-name verified (isautonym 0) only gets the verify
     * dialog, and no balance is loaded. Otherwise the password screen is opened when a check is
     * due and both privacy flags are 0, and the balance then loads from onActivityResult. Every
     * other case loads the balance directly. Any exception silently stops the fill, and views
     * already set keep their values.
     */
    private void fillPatientInfo() {
        try {
            visitPatientName.setMessage(PrivacyUtils.maskName(selectedPatient.getPatientName()));
            visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(selectedPatient.getPatientIdentitycard()));
            visitPatientSex.setMessage(StringUtils.getSexText(selectedPatient.getPatientSex()));
            visitPatientAge.setMessage(DateUtils.getAgeByIdCard(selectedPatient.getPatientIdentitycard()));
            int def = selectedPatient.getIsautonym();
            patientName = StringUtils.nullToEmpty(selectedPatient.getPatientName());
            String sexName = selectedPatient.getPatientSexName();
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientName)));
            tvSex.setText(getString(R.string.order_check_sex_visit_no,
                    StringUtils.nullToEmpty(sexName),
                    PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(selectedPatient.getPatientIdentitycard()))));
            DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, def);
            if (selectedPatient.getIsautonym() == 0) {
                new ConfirmDialog8().show(this,
                        getString(R.string.visit_card_hint),
                        getString(R.string.id_card_identify_dialog_hint),
                        getString(R.string.identify_id_card),
                        new ConfirmDialog4.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                startIdentify();
                            }
                        });
            } else {
                int flag = selectedPatient.getPrivacyStatus();
                int privacyType = selectedPatient.getPrivacyType();
                int status = selectedPatient.getMenuPrivacyStatus();
                if (needPrivacyCheck) {
                    if (flag == 0) {
                        if (status == 0) {
                            // Ask for the password matching the patient's privacy type before showing data
                            Intent intent;
                            switch (privacyType) {
                                case 0:
                                    intent = new Intent(activity, XSNumberPswActivity.class);
                                    intent.putExtra("privacy_encode", "0");
                                    intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                                    // Request codes 0, 1 and 3 mirror the privacy type.
                                    // onActivityResult treats every code except 10013 as a
                                    // password-screen result.
                                    startActivityForResult(intent, 0);
                                    break;
                                case 1:
                                    intent = new Intent(activity, XSSmsPswSettingActivity.class);
                                    intent.putExtra("privacy_setting", "2");
                                    intent.putExtra("privacy_encode", "1");
                                    intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                                    startActivityForResult(intent, 1);
                                    break;
                                case 3:
                                    intent = new Intent(activity, XSGesturePswSettingActivity.class);
                                    intent.putExtra("privacy_setting", "2");
                                    intent.putExtra("privacy_encode", "3");
                                    intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                                    startActivityForResult(intent, 3);
                                    break;
                            }
                            // Cleared so the refill after a RESULT_OK goes straight to the balance
                            // instead of reopening the screen.
                            needPrivacyCheck = false;
                        } else {
                            loadInHospitalBalance();
                        }
                    } else {
                        loadInHospitalBalance();
                    }
                } else {
                    loadInHospitalBalance();
                }
            }
        } catch (Exception ignore) {
        }
    }

    private void startIdentify() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", selectedPatient);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    /**
     * A null or empty patient number greys the bill link and the next-step background. Only the
     * look of next step changes: its click still reaches checkIdentity, which checks balanceBean
     * alone.
     */
    private void showInHospitalInfo() {
        hppInHospitalTime.setMessage(balanceBean.getInDate());
        String patientNo = balanceBean.getPatientNo() == null ? "" : balanceBean.getPatientNo();
        if (patientNo.equals("")) {
            tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
            tvTitleRight.setClickable(false);
            visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
            hppHospitalNo.setMessage("");
        } else {
            visitPatientNextStep.setBackgroundResource(R.drawable.next_bg);
            tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));
            tvTitleRight.setClickable(true);
            hppHospitalNo.setMessage(XsModuleManager.getInstance().formatNumber(patientNo));
        }
        hppHospitalNumber.setMessage(balanceBean.getMedicalrecordId());
        hppBalance.setMessageWithColor(StringUtils.formatMoney(balanceBean.getBalanceCost()), getResources().getColor(R.color.colorAccent));
    }

    /**
     * Blanks the four balance fields so the previous patient's values do not show while the new
     * request is in flight.
     */
    private void clearBalanceInfo() {
        hppInHospitalTime.setMessage("");
        hppHospitalNo.setMessage("");
        hppHospitalNumber.setMessage("");
        hppBalance.setMessageWithColor("", getResources().getColor(R.color.colorAccent));
    }

    /**
     * Hides the info panel, clears it, then queries the balance by hospital, ID card and inpatient
     * number. Missing values are sent as empty strings.
     */
    private void loadInHospitalBalance() {
        llShow.setVisibility(View.GONE);
        clearBalanceInfo();
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idCard", TextUtils.isEmpty(selectedPatient.getPatientIdentitycard()) ? "" :
                selectedPatient.getPatientIdentitycard());
        params.put("patientNo", TextUtils.isEmpty(selectedPatient.getInpatientNo()) ? "" :
                selectedPatient.getInpatientNo());
        HttpObserver observer = new HttpObserver<VisitPatientIdentifyBalanceBean>() {
            @Override
            public void onSubscribe(Disposable g) {
                // The base-class field holds only the most recent request; each new one replaces
                // it.
                disposable = g;
            }

            @Override
            public void onSuccess(VisitPatientIdentifyBalanceBean value) {
                balanceBean = value;
                llShow.setVisibility(View.VISIBLE);
                showInHospitalInfo();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                // With balanceBean null, next step and the bill link both end in a toast instead
                // of navigating.
                balanceBean = null;
                llShow.setVisibility(View.VISIBLE);
                visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
                tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
                tvTitleRight.setClickable(false);
                hppHospitalNo.setMessage("");
            }
        };
        ApiService.getInHospitalBalance(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    @OnClick({R.id.rl_select, R.id.visit_patient_next_step, R.id.tv_title_close, R.id.tv_title_right, R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select:
                showPatientSelector();
                break;
            case R.id.visit_patient_next_step:
                if (selectedPatient != null) checkIdentity();
                else XsModuleManager.getInstance().handleNoPatient(activity);
                break;
            case R.id.tv_title_close:
            case R.id.tv_title_left:
                resetSession();
                break;
            // Checks run in order: no patient opens the add-patient dialog, an unverified patient
            // gets the verify dialog, a missing balance shows a toast, and only then does the
            // record screen open.
            case R.id.tv_title_right:
                if (selectedPatient == null) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    break;
                } else if (selectedPatient.getIsautonym() == 0) {
                    new ConfirmDialog8().show(this,
                            getString(R.string.visit_card_hint),
                            getString(R.string.id_card_identify_dialog_hint),
                            getString(R.string.identify_id_card),
                            new ConfirmDialog4.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startIdentify();
                                }
                            });
                    break;
                }else if (selectedPatient == null || balanceBean == null) {
                    ToastUtils.show("未查询到该患者的在院信息");
                    break;
                } else {
                    openPrePaymentRecord();
                    break;
                }
        }
    }

    private void checkIdentity() {
        if (selectedPatient == null || balanceBean == null) {
            ToastUtils.show("未查询到该患者的在院信息");
        } else
            checkDeptFeature(balanceBean.getDeptCode() == null ? "" : balanceBean.getDeptCode());
    }

    /**
     * Repeats the null and real-name checks so the method can be called on its own.
     */
    private void openPrePaymentRecord() {
        if (selectedPatient == null || balanceBean == null) {
            ToastUtils.show(getString(R.string.record_patient_no_inpatient_no));
        } else if (selectedPatient.getIsautonym() == 0) {
            new ConfirmDialog8().show(this,
                    getString(R.string.visit_card_hint),
                    getString(R.string.id_card_identify_dialog_hint),
                    getString(R.string.identify_id_card),
                    new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startIdentify();
                        }
                    });
        } else {
            extras = new Bundle();
            extras.putSerializable("visit_patient_identify_bean", selectedPatient);
            navigateTo(XZCPrePaymentRecordActivity.class, extras);
        }
    }

    /**
     * Asks the server which departments may pay online, then opens the pay screen only when
     * featureOpen ends true. A null or empty answer returns at once: nothing is shown, nothing
     * opens, and featureOpen keeps its old value.
     */
    private void checkDeptFeature(final String deptCode) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("reminderCode", "zyTestDeptCode");
        HttpObserver observer = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable g) {
                disposable = g;
            }

            @Override
            public void onSuccess(String s) {
                if (s == null || TextUtils.isEmpty(s)) {
                    return;
                }
                // The server answers OPENALL, CLOSEALL or a "###"-separated list of enabled department codes
                if (s.equals("OPENALL")) {
                    featureOpen = true;
                } else if (s.contains("###")) {
                    String[] split = s.split("###");
                    boolean in = false;
                    for (int i = 0; i < split.length; i++) {
                        if (deptCode.equals(split[i])) {
                            featureOpen = true;
                            in = true;

                        }
                    }
                    if (!in) {
                        ToastUtils.show("该功能暂只对部分试点科室开放");
                        featureOpen = false;
                    }
                } else if (s.equals("CLOSEALL")) {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                    featureOpen = false;
                } else {
                    ToastUtils.show("请稍后再试");
                    featureOpen = false;
                }
                if (featureOpen) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("visit_patient_identify_bean", selectedPatient);
                    bundle.putSerializable("visit_patient_identify_balance_bean", balanceBean);
                    navigateTo(XZCHospitalPayFeeActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                ToastUtils.show("请稍后再试");
            }
        };
        ApiService.queryReminder(new RequestObserver<String>(this, loadingDialog, observer), params);
    }

    /**
     * Each call flips the dropdown between open and closed. It also marks the current
     * selectedIndex in the adapter first, so the highlight matches before it opens.
     */
    private void showPatientSelector() {
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE);
            selectAdapter.setSelectedIndex(selectedIndex);
            selectAdapter.notifyDataSetChanged();
            if (patientList != null && patientList.size() == 1) {
                dropdownAnimator.toggle(itemHeight, rySelect, ivArrow);
            } else {
                dropdownAnimator.toggle(itemHeight, rySelect, ivArrow);
            }
        }
    }

    /**
     * index must be within patientList. A null entry still moves selectedIndex but keeps the
     * previous selectedPatient.
     */
    private void selectPatient(int index) {
        selectedIndex = index;
        RegisterPatientMessageBean patient = patientList.get(index);
        if (patient != null) {
            selectedPatient = patient;
            fillPatientInfo();
        }
    }

    private void loadPatientList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("menuAlias", "ZHUYUANYUJIAOFEI");
        HttpObserver observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable g) {
                disposable = g;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> appointPatients) {
                // Skips all view work once the activity is finishing.
                if (activity.isFinishing()) return;
                // Results replace what the list holds, since the patients are asked again after
                // one is added.
                patientList.clear();
                if (appointPatients != null) patientList.addAll(appointPatients);
                if (patientList == null || patientList.size() <= 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText(getString(R.string.add_patient_first));
                    tvPatient.setTextColor(getResources().getColor(R.color.grey_33));
                    tvPatient.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    // With a single patient it is chosen directly. The selector stays hidden and
                    // its height is never set.
                    if (patientList.size() == 1) {
                        rySelect.setVisibility(View.GONE);
                        selectPatient(0);
                        return;
                    } else {
                        rySelect.setVisibility(View.GONE);
                        // Selector shows at most four rows
                        ViewGroup.LayoutParams params = rySelect.getLayoutParams();
                        // The height is capped at four rows. For example, 6 patients give 4 × 58dp
                        // = 232dp, and 3 patients give 174dp.
                        if (patientList.size() > 4) {
                            params.height = DensityUtils.dp2px(58) * 4;
                        } else {
                            params.height = DensityUtils.dp2px(58) * patientList.size();
                        }
                        itemHeight = params.height;
                        rySelect.setLayoutParams(params);
                        selectAdapter.notifyDataSetChanged();
                        // Restore the last selected patient, falling back to the first one
                        String id = SpUtils.getInstance().getString("hospital_prepayment_person_selected");
                        if (!TextUtils.isEmpty(id)) {
                            for (int i = 0; i < patientList.size(); i++) {
                                RegisterPatientMessageBean patient = patientList.get(i);
                                selectedPatientIds.add(patient.getId());
                                if (TextUtils.equals(id, patient.getId())) {
                                    selectedIndex = i;
                                    selectPatient(selectedIndex);
                                    return;
                                }
                            }
                            if (!selectedPatientIds.contains(id)) {
                                selectedIndex = 0;
                                selectPatient(0);
                            }
                        }else {
                            selectedIndex = 0;
                            selectPatient(0);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        // Uses its own LoadingDialog rather than the shared loadingDialog used by the balance and
        // config requests.
        ApiService.getPatientList(new RequestObserver<>(activity, new LoadingDialog(this, this), observer), params);
    }

    // Request code 10013 reloads the patient list; other codes come from the privacy password screens
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from a password screen clears the check and refills, which loads the balance.
        // RESULT_CANCELED hides the panel, re-arms the check and reopens the selector so another
        // patient can be picked. 10013 reloads only on OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10013) {
                loadPatientList();
            } else {
                needPrivacyCheck = false;
                fillPatientInfo();
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode != 10013) {
                // Results can arrive after destruction, when the views must not be touched.
                if (activity.isDestroyed()) return;
                llShow.setVisibility(View.GONE);
                needPrivacyCheck = true;
                showPatientSelector();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Goes through resetSession instead of super, matching the title close and back buttons.
        resetSession();
    }
}
