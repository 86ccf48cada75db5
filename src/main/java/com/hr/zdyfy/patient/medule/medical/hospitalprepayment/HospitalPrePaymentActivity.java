package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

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
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPatientFragment;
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

public class HospitalPrePaymentActivity extends BaseActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.visit_patient_name)
    HorizontalTwoItemBottomLineLayout visitPatientName;
    @BindView(R.id.visit_patient_id_code)
    HorizontalTwoItemBottomLineLayout visitPatientIdCode;
    @BindView(R.id.visit_patient_sex)
    HorizontalTwoItemBottomLineLayout visitPatientSex;
    @BindView(R.id.visit_patient_age)
    HorizontalTwoItemBottomLineLayout visitPatientAge;
    @BindView(R.id.hpp_in_hospital_time)
    HorizontalTwoItemBottomLineLayout hppInHospitalTime;
    @BindView(R.id.hpp_hospital_number)
    HorizontalTwoItemBottomLineLayout hppHospitalNumber;
    @BindView(R.id.hpp_balance)
    HorizontalTwoItemBottomLineLayout hppBalance;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.visit_patient_next_step)
    TextView visitPatientNextStep;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.hpp_recharge_record_srl)
    SwipeRefreshLayout hppRechargeRecordSrl;
    @BindView(R.id.hpp_hospital_no)
    HorizontalTwoItemBottomLineLayout hppHospitalNo;

    private HCheckInSelectAdapter patientSelectAdapter;
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private ArrowAnimator expandAnimHelper;
    //查询到的结果信息

    private VisitPatientIdentifyBalanceBean identifyBalance;

    private RegisterPatientMessageBean patientMessage;
    private boolean needPrivacyCheck = true;
    private Bundle prePaymentBundle;

    private String patientName;
    private SelectPatientFragment selectPatientFragment;
    private List<String> patientIds = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_pre_payment;
    }


    /**
     * Setting a patient from outside also arms the privacy check again.
     */
    public void setPatientMessage(RegisterPatientMessageBean message) {
        this.patientMessage = message;
        needPrivacyCheck = true;
    }

    @Override
    protected void initViews() {
        // The close button appears only for userType 2 or above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.medical_fm_hospital_pre_payment));
        // The bill button starts grey and not clickable. showInHospitalInfo enables it only when
        // the balance result has a patient number.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.medical_fm_hospital_payment_bill));
        tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
        tvTitleRight.setClickable(false);

        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter gets selectedIndex by value. expandPatientList pushes the current index with
        // setSelectedIndex before each redraw.
        patientSelectAdapter = new HCheckInSelectAdapter(activity, patients, selectedIndex);
        rySelect.setAdapter(patientSelectAdapter);
        expandAnimHelper = new ArrowAnimator();
        patientSelectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                expandPatientList();
                needPrivacyCheck = true;
                selectPatient(value);
                SpUtils.getInstance().put("hospital_prepayment_person_selected", patients.get(value).getId());
            }
        });
        hppRechargeRecordSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        hppRechargeRecordSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hppRechargeRecordSrl.setRefreshing(false);
                if (patients != null && patients.size() > 0) {
                    showPatientInfo();
                } else {
                    loadPatientList();
                }
            }
        });
        loadPatientList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (selectPatientFragment != null)
            selectPatientFragment.restorePatientList();
    }

    /**
     * Field initializers run before initViews, so the adapter at construction already receives
     * this list instance and the -1 index.
     */
    private List<RegisterPatientMessageBean> patients = new ArrayList<>();
    private int selectedIndex = -1;

    /**
     * One row height. After loading it is replaced by the capped list height.
     */
    private int listHeight = DensityUtils.dp2px(58.0F);


    /**
     * Fills the patient header, then either asks for real-name verification or runs the privacy
     * gate before querying the in-hospital balance. Any exception ends the display silently,
     * leaving fields set so far in place.
     */
    private void showPatientInfo() {
        try {
            visitPatientName.setMessage(PrivacyUtils.maskName(patientMessage.getPatientName()));
            visitPatientIdCode.setMessage(PrivacyUtils.maskIdCard(patientMessage.getPatientIdentitycard()));
            visitPatientSex.setMessage(StringUtils.getSexText(patientMessage.getPatientSex()));
            visitPatientAge.setMessage(DateUtils.getAgeByIdCard(patientMessage.getPatientIdentitycard()));
            int isautonym = patientMessage.getIsautonym();
            patientName = StringUtils.nullToEmpty(patientMessage.getPatientName());
            String patientSex = patientMessage.getPatientSexName();

            String visitTxt1 = getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientName));
            tvPatient.setText(visitTxt1);
            String visitTxt2 = getString(R.string.order_check_sex_visit_no, StringUtils.nullToEmpty(patientSex), PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patientMessage.getPatientIdentitycard())));
            tvSex.setText(visitTxt2);
            DensityUtils2.getInstance().setAutonymIcon(HospitalPrePaymentActivity.this.activity, tvPatient, isautonym);
            // Only unverified patients (isautonym 0) get the prompt. No balance query is sent for
            // them.
            if (patientMessage.getIsautonym() == 0) {
                new ConfirmDialog8()
                        .show(this,
                                getString(R.string.visit_card_hint),
                                getString(R.string.id_card_identify_dialog_hint),
                                getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        startIdentifyCode();
                                    }
                                });
            } else {
                int privacyStatus = patientMessage.getPrivacyStatus();
                int privacyType = patientMessage.getPrivacyType();//隐私绑定类型 0.数字 1.短信 3.手势
                int menuPrivacyStatus = patientMessage.getMenuPrivacyStatus();
                // The verification screen is launched only when a check is pending and both
                // privacyStatus and menuPrivacyStatus are 0. Every other combination goes straight
                // to the balance query.
                if (needPrivacyCheck) {   //是否需要隐私检查
                    if (privacyStatus == 0) {
                        if (menuPrivacyStatus == 0) {
                            // The request code equals privacyType (0, 1 or 3), and privacy_encode
                            // carries the same value as a string.
                            switch (privacyType) {
                                case 0: {
                                    Intent intent = new Intent(activity, XSNumberPswActivity.class);
                                    intent.putExtra("privacy_encode", "0");
                                    intent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                    startActivityForResult(intent, 0);
                                    break;
                                }
                                case 1: {
                                    Intent intent = new Intent(activity, XSSmsPswSettingActivity.class);
                                    intent.putExtra("privacy_setting", "2");
                                    intent.putExtra("privacy_encode", "1");
                                    intent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                    startActivityForResult(intent, 1);
                                    break;
                                }
                                case 3: {
                                    Intent intent = new Intent(activity, XSGesturePswSettingActivity.class);
                                    intent.putExtra("privacy_setting", "2");
                                    intent.putExtra("privacy_encode", "3");
                                    intent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                    startActivityForResult(intent, 3);
                                    break;
                                }
                                // An unlisted privacyType launches nothing and sends no balance
                                // query, yet the flag below is still cleared.
                                default:
                                    break;
                            }
                            // Cleared once the screen is launched, so a later showPatientInfo call
                            // does not open it a second time. onActivityResult shows the balance
                            // on success and sets the flag again on cancel.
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

        } catch (Exception e) {
        }
    }


    /**
     * 展开就诊人选择列表
     */
    private void expandPatientList() {
        // toggle opens or closes the list to listHeight. The same call is made for one patient or
        // many.
        if (patients != null) {
            rySelect.setVisibility(View.VISIBLE);
            patientSelectAdapter.setSelectedIndex(selectedIndex);
            patientSelectAdapter.notifyDataSetChanged();
            if (patients != null && patients.size() == 1) {
                expandAnimHelper.toggle(listHeight, rySelect, ivArrow);
            } else
                expandAnimHelper.toggle(listHeight, rySelect, ivArrow);
        }
    }

    /**
     * 选中某个人时
     *
     * @param index
     */
    private void selectPatient(int index) {
        // Stored before the lookup so expandPatientList later highlights this row.
        selectedIndex = index;
        RegisterPatientMessageBean bean = patients.get(index);
        if (bean != null) {   //展示选中患者的信息
            patientMessage = bean;
            showPatientInfo();
        }
    }

    /**
     * 展示就诊人当前的在院信息
     */
    private void showInHospitalInfo() {
        hppInHospitalTime.setMessage(identifyBalance.getInDate());
        String patientNo = identifyBalance.getPatientNo() == null ? "" : identifyBalance.getPatientNo();
        // A missing patient number is treated like an empty one: the bill entry stays disabled and
        // the hospital number is blank.
        if (patientNo.equals("")){
            tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
            tvTitleRight.setClickable(false);
            visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
            hppHospitalNo.setMessage("");
        }else {
            tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));
            tvTitleRight.setClickable(true);
            visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
            // Only a non-empty number is shown, and it is shown masked.
            hppHospitalNo.setMessage(XsModuleManager.getInstance().formatNumber(patientNo));
        }

        hppHospitalNumber.setMessage(identifyBalance.getMedicalrecordId());
        hppBalance.setMessageWithColor(com.hr.zdyfy.patient.util.utils.StringUtils.formatMoney(identifyBalance.getBalanceCost()), getResources().getColor(R.color.colorAccent));
    }


    /**
     * Blanks the in-hospital fields so the previous patient's values do not show while a new query
     * runs.
     */
    private void clearInHospitalFields() {
        //初始化界面
        hppInHospitalTime.setMessage("");
        hppHospitalNo.setMessage("");
        hppHospitalNumber.setMessage("");
        hppBalance.setMessageWithColor("", getResources().getColor(R.color.colorAccent));
    }

    /**
     * Hides the balance area, clears it and queries the in-hospital balance for the current
     * patient. Null id card or inpatient number are sent as "".
     */
    private void loadInHospitalBalance() {
        llShow.setVisibility(View.GONE);
        clearInHospitalFields();

        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idCard", TextUtils.isEmpty(patientMessage.getPatientIdentitycard()) ? "" : patientMessage.getPatientIdentitycard());
        params.put("patientNo", TextUtils.isEmpty(patientMessage.getInpatientNo()) ? "" : patientMessage.getInpatientNo());
        HttpObserver httpObserver = new HttpObserver<VisitPatientIdentifyBalanceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(VisitPatientIdentifyBalanceBean bean) {
                identifyBalance = bean;
                llShow.setVisibility(View.VISIBLE);
                showInHospitalInfo();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                // Clearing the result makes the bill button show the not-found toast. The area is
                // still shown with blank fields.
                identifyBalance = null;
                llShow.setVisibility(View.VISIBLE);

                visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
                tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
                tvTitleRight.setClickable(false);
                hppHospitalNo.setMessage("");
            }
        };
        ApiService.getInHospitalBalance(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }


    @OnClick({R.id.tv_title_left, R.id.visit_patient_next_step, R.id.tv_title_right, R.id.tv_title_close, R.id.rl_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                expandPatientList();
                break;
            case R.id.tv_title_right:
                if (patientMessage == null) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    break;
                } else {
                    // Unverified patients are sent to verification before anything else. Verified
                    // ones need a balance result to open the bill list.
                    if (patientMessage.getIsautonym() == 0) {
                        new ConfirmDialog8()
                                .show(this,
                                        getString(R.string.visit_card_hint),
                                        getString(R.string.id_card_identify_dialog_hint),
                                        getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                startIdentifyCode();
                                            }
                                        });
                    } else {
                        if (patientMessage != null && identifyBalance != null) {
                            openPrePaymentRecord();
                        } else {
                            ToastUtils.show("未查询到该患者的在院信息");
                        }
                    }
                }
                break;
            case R.id.visit_patient_next_step:
                if (patientMessage == null) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    break;
                } else {
                    // Only shows a not-yet-available message.
                    showIsBuildingToast();
                }
                break;
        }
    }

    private void showIsBuildingToast() {
        ToastUtils.show(getResources().getString(R.string.is_building));
    }

    /**
     * Checks the same conditions again because it can be reached independently of onClick. The
     * patient bean is passed under visit_patient_identify_bean.
     */
    private void openPrePaymentRecord() {
        if (patientMessage != null && identifyBalance != null) {
            if (patientMessage.getIsautonym() == 0) {
                new ConfirmDialog8()
                        .show(this,
                                getString(R.string.visit_card_hint),
                                getString(R.string.id_card_identify_dialog_hint),
                                getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        startIdentifyCode();
                                    }
                                });
            } else {
                prePaymentBundle = new Bundle();
                prePaymentBundle.putSerializable("visit_patient_identify_bean", patientMessage);
                navigateTo(PrePaymentRecordActivity.class, prePaymentBundle);
            }
        } else {
            ToastUtils.show(getString(R.string.record_patient_no_inpatient_no));
        }

    }

    /**
     * 加载就诊人列表
     */
    private void loadPatientList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        // Identifies this menu to the server for the patient list query.
        params.put("menuAlias", "ZHUYUANYUJIAOFEI");
        HttpObserver httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> bean) {
                // The request can finish after the user has left the screen, so views are not
                // touched then.
                if (activity.isFinishing()) {
                    return;
                }
                // The answer replaces patients, the same list the adapter holds, since the
                // patients are asked again after one is added.
                patients.clear();
                if (bean != null) {
                    patients.addAll(bean);
                }
                if (patients != null && patients.size() > 0) {
                    // One patient needs no picker: the list stays hidden and that patient is shown
                    // at once, privacy gate included.
                    if (patients.size() == 1) {  //就诊人只有一个时,默认选中并显示就诊人的信息(要判断绑定信息)
                        rySelect.setVisibility(View.GONE);
                        selectPatient(0);
                    } else { //有多个就诊人时
                        rySelect.setVisibility(View.GONE);
                        // The list height is capped at four rows. At 58dp per row, 3 patients
                        // give 174dp and 6 give 232dp.
                        ViewGroup.LayoutParams params = rySelect.getLayoutParams();
                        if (patients.size() > 4) {
                            params.height = DensityUtils.dp2px(58.0F) * 4;
                        } else
                            params.height = DensityUtils.dp2px(58.0F) * patients.size();
                        // From here listHeight holds the total list height rather than one row,
                        // and expandPatientList toggles to that value.
                        listHeight = params.height;
                        rySelect.setLayoutParams(params);
                        patientSelectAdapter.notifyDataSetChanged();
                        //取出上次选择的病人
                        String pid = SpUtils.getInstance().get("hospital_prepayment_person_selected");
                        if (!TextUtils.isEmpty(pid)) {
                            for (int i = 0; i < patients.size(); i++) {
                                RegisterPatientMessageBean temp = patients.get(i);
                                patientIds.add(temp.getId());
                                if (TextUtils.equals(pid, temp.getId())) {
                                    selectedIndex = i;
                                    selectPatient(selectedIndex);
                                    return;
                                }
                            }
                            if (!patientIds.contains(pid)) {
                                selectedIndex = 0;
                                selectPatient(0);
                            }
                        } else {
                            selectedIndex = 0;
                            selectPatient(0);
                        }
                    }
                } else {  //没有就诊人
                    // With no patients the user is asked to add one, and the header loses its
                    // real-name icon.
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText(getString(R.string.add_patient_first));
                    tvPatient.setTextColor(getResources().getColor(R.color.grey_33));
                    tvPatient.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
            }

        };
        ApiService.getPatientList(new RequestObserver<>(activity, new LoadingDialog(this, this), httpObserver), params);
    }


    /**
     * 跳转查看返回
     *
     * @param requestCode 请求码
     * @param resultCode  -1 表示成功, 0 表示取消
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Request code 10013 only reloads the
        // patient list. Any other code is treated as a privacy screen returning.
        if (resultCode == -1) {
            if (requestCode == 10013) {
                loadPatientList();
            } else {
                // Verification passed, so showPatientInfo skips the gate and goes straight to the
                // balance query.
                needPrivacyCheck = false;
                showPatientInfo();
            }
        } else if (resultCode == 0) {
            // On cancel the balance area is hidden, the check is armed again and the list is
            // toggled so another patient can be chosen.
            if (requestCode != 10013) {
                // The result can arrive after the activity is destroyed, and touching views then
                // would fail.
                if (activity.isDestroyed()) {
                    return;
                }
                llShow.setVisibility(View.GONE);
                needPrivacyCheck = true;
                expandPatientList();
            }
        }
    }

    /**
     * Opens verification with the current patient and the id-card type label.
     */
    private void startIdentifyCode() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patientMessage);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }


}
