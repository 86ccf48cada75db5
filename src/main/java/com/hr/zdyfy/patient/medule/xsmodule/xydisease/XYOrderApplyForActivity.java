package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.OrderPagerAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//选择患者

public class XYOrderApplyForActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;

    @BindView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @BindView(R.id.order_vp)
    ViewPager orderVp;

    private List<RegisterPatientMessageBean> patientList;
    private HCheckInSelectAdapter patientAdapter;
    private ArrowAnimator arrowAnimator;
    /**
     * -1 means no row is picked yet; refreshPatient then reaches get(-1), and the exception it
     * throws is swallowed there.
     */
    private int selectedPatientIndex = -1;
    /**
     * Starts at one 58dp row and is replaced after loading by a height computed from the row
     * count.
     */
    private int selectListHeight = DensityUtils.dp2px(58.0F);

    private XYSelfApplyForFragment selfApplyFragment;
    private XYAgentApplyForFragment agentApplyFragment;
    private XYInfantApplyForFragment infantApplyFragment;

    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Starts as an empty bean so the fragments never get null. It is replaced only by a patient
     * whose getIsautonym() is non-zero.
     */
    private RegisterPatientMessageBean patientMessage = new RegisterPatientMessageBean();

    /**
     * Exactly one of these three flags is true, matching the current page. Page 0 is shown first.
     */
    private boolean isSelfTabSelected = true;
    private boolean isAgentTabSelected = false;
    private boolean isInfantTabSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.xy_activity_order_apply_for;
    }

    @Override
    protected void initViews() {
        // Only for userType 2 and above; the close button calls resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initViews22();
    }

    private void initViews22() {
        tvTitleCenter.setText("预约申请");

        // The notice comes first. Cancelling it finishes the activity, and confirming pushes the
        // current patient to the visible tab.
        showNoticeDialog(getIntent().getStringExtra("xy_disease_send_list_one"),
                getIntent().getStringExtra("xy_disease_send_list_two"),
                getIntent().getStringExtra("xy_disease_send_list_three"));

        // The verified row and the time are never shown on this screen.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rlVerifiedRoot.getLayoutParams();
        marginLayoutParams.bottomMargin = DensityUtils.dp2px(-10.0F);
        rlVerifiedRoot.setLayoutParams(marginLayoutParams);
        rlVerifiedRoot.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);

        selfApplyFragment = new XYSelfApplyForFragment();
        agentApplyFragment = new XYAgentApplyForFragment();
        infantApplyFragment = new XYInfantApplyForFragment();

        // The add order must match the titles array and the positions 0, 1 and 2 handled in
        // onPageSelected.
        fragments.add(selfApplyFragment);
        fragments.add(agentApplyFragment);
        fragments.add(infantApplyFragment);

        OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(),
                fragments, new String[]{"患者本人申请", "代理人申请", "新生儿申请"});
        orderVp.setAdapter(orderPagerAdapter);

        orderTabLayout.setupWithViewPager(orderVp);

        // Switching pages moves the tab flag and refills the new page with the current
        // patientMessage and "1".
        orderVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        isSelfTabSelected = true;
                        isAgentTabSelected = false;
                        isInfantTabSelected = false;

                        selfApplyFragment.fillPatientInfo(patientMessage, "1");

                        break;
                    case 1:
                        isSelfTabSelected = false;
                        isAgentTabSelected = true;
                        isInfantTabSelected = false;

                        agentApplyFragment.showPatient(patientMessage, "1");

                        break;
                    case 2:
                        isSelfTabSelected = false;
                        isAgentTabSelected = false;
                        isInfantTabSelected = true;

                        infantApplyFragment.showPatient(patientMessage, "1");

                        break;

                }
            }
        });

        tvPatient.setText(R.string.h_check_patient);

        patientList = new ArrayList<>();

        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        patientAdapter = new HCheckInSelectAdapter(activity, patientList, selectedPatientIndex);
        rySelect.setAdapter(patientAdapter);

        patientAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer entity) {
                // Re-runs the list animation before the pick is applied.
                showPatientList();

                // entity is the row's index in patientList.
                selectedPatientIndex = entity;

                RegisterPatientMessageBean bean = patientList.get(entity);

                String identityCard = StringUtils.nullToEmpty(bean.getPatientIdentitycard());

                // Stores the formatted ID card. loadPatients compares it against each
                // patient's card to preselect after the next load.
                UserSession.getInstance(activity).setLastIdCard(identityCard);

                // This "0" call still carries the previous patientMessage. The new patient reaches
                // the tab with "1" through showPatientInfo and then selectPatient.
                if (isSelfTabSelected) {
                    selfApplyFragment.fillPatientInfo(patientMessage, "0");
                }

                if (isAgentTabSelected) {
                    agentApplyFragment.showPatient(patientMessage, "0");
                }

                if (isInfantTabSelected) {
                    infantApplyFragment.showPatient(patientMessage, "0");
                }

                showPatientInfo(bean);
            }
        });

        arrowAnimator = new ArrowAnimator();
    }

    private void showNoticeDialog(String xyDiseaseSendListOne, String xyDiseaseSendListTwo,
                                  String xyDiseaseSendListThree) {
        new ConfirmDialog8().show(activity, xyDiseaseSendListOne, xyDiseaseSendListTwo,
                xyDiseaseSendListThree, new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only the visible tab is refreshed; the others refresh when their page is
                        // selected.
                        if (isSelfTabSelected) {
                            selfApplyFragment.fillPatientInfo(patientMessage, "1");

                        }

                        if (isAgentTabSelected) {
                            agentApplyFragment.showPatient(patientMessage, "1");
                        }

                        if (isInfantTabSelected) {
                            infantApplyFragment.showPatient(patientMessage, "1");
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    private void refreshPatient() {
        // An empty list triggers a query; any other list re-applies the cached entry at
        // selectedPatientIndex. Because onResume lands here, each resume with no patients queries
        // again.
        if (patientList != null && patientList.size() == 0) {
            loadPatients();
        } else {

            try {
                selectPatient(patientList.get(selectedPatientIndex));
            } catch (Exception e) {
            }

        }
    }

    /**
     * A null bean leaves the header untouched.
     */
    private void showPatientInfo(RegisterPatientMessageBean bean) {
        if (bean != null) {
            tvPatient.setText(getString(R.string.h_check_visit_card_patient,
                    PrivacyUtils.maskName(bean.getPatientName())));

            // Sex 1 is male, 2 is female, and any other value is unknown. The ID card is formatted
            // first, then masked.
            tvSex.setText(getString(R.string.order_check_sex_visit_no,
                    bean.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) :
                            bean.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) :
                                    getString(R.string.guide_diagnose_sex_unknown),
                    PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(bean.getPatientIdentitycard()))));

            // Runs last so the identity check sees the header already filled.
            selectPatient(bean);
        }
    }

    private void showPatientList() {
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE);

            patientAdapter.setSelectedIndex(selectedPatientIndex);
            patientAdapter.notifyDataSetChanged();

            arrowAnimator.toggle(selectListHeight, rySelect, ivArrow);
        }
    }

    private void startIdentifyCode(RegisterPatientMessageBean patient) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patient);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    /**
     * The identify screen opens only if the dialog is confirmed.
     */
    private void checkIdentity(final RegisterPatientMessageBean patient) {
        if (patient == null) {
            return;
        }

        new ConfirmDialog8().show(this,
                getString(R.string.visit_card_hint),
                getString(R.string.id_card_identify_dialog_hint),
                getString(R.string.identify_id_card),
                new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startIdentifyCode(patient);
                    }
                });
    }

    private void selectPatient(RegisterPatientMessageBean patient) {
        if (patient == null) {
            return;
        }

        int autonymType = patient.getIsautonym();

        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, autonymType);

        // A value of 0 asks for identity verification and keeps the earlier patientMessage, which
        // may still be the empty bean. The tab is refreshed with that earlier one.
        if (autonymType == 0) {
            checkIdentity(patient);
        } else {
            patientMessage = patient;
        }

        if (isSelfTabSelected) {
            selfApplyFragment.fillPatientInfo(patientMessage, "1");
        }

        if (isAgentTabSelected) {
            agentApplyFragment.showPatient(patientMessage, "1");
        }

        if (isInfantTabSelected) {
            infantApplyFragment.showPatient(patientMessage, "1");
        }
    }

    //查询当前账号下的就诊人
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the activity's disposable field.
                XYOrderApplyForActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> response) {
                // Once finishing, the views and list are left untouched.
                if (activity.isFinishing()) {
                    return;
                }

                if (response != null) {
                    // Appends. This runs only from refreshPatient on an empty list, so rows are
                    // not doubled there.
                    patientList.addAll(response);
                }

                patientAdapter.notifyDataSetChanged();

                // The current 58dp value goes in as the row height input.
                selectListHeight = ListHeightUtils.calculateHeight(rySelect, patientList.size(), selectListHeight);

                // With no patients, the checks below do nothing and no patient is selected.
                if (patientList.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                }
                String lastIdCard = UserSession.getInstance(activity).getLastIdCard();

                // Prefers the patient whose card matches the last one picked. Otherwise the first
                // row is selected.
                if (!TextUtils.isEmpty(lastIdCard)) {
                    for (int i = 0; i < patientList.size(); i++) {
                        RegisterPatientMessageBean bean = patientList.get(i);

                        if (TextUtils.equals(lastIdCard, bean.getPatientIdentitycard())) {
                            selectedPatientIndex = i;
                            showPatientInfo(bean);
                            return;
                        }
                    }
                }

                if (patientList.size() > 0) {
                    selectedPatientIndex = 0;

                    showPatientInfo(patientList.get(0));
                }

            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }

            }
        };

        // The LoadingDialog is handed to RequestObserver along with this observer.
        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity,
                new LoadingDialog(this, this), observer), params);
    }

    @OnClick({R.id.tv_title_close, R.id.rl_select, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select:
                // The picker opens only when at least one patient is loaded.
                if (patientList != null && patientList.size() > 0) {
                    showPatientList();
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume loads the patient list. Later resumes re-check the selected patient,
        // for example after returning from IdentifyCodeActivity.
        refreshPatient();
    }
}
