package com.hr.zdyfy.patient.medule.mine.followup;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HMyFollowUpActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_patient)
    TextView tvPatient;//患者姓名
    @BindView(R.id.tv_sex)
    TextView tvSex;//性别
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;//箭头
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    private HMyFollowUpFragment followUpFragment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;
    private HCheckInSelectAdapter selectAdapter;

    public List<RegisterPatientMessageBean> patientList;

    /**
     * -1 means no patient is selected yet. It stays that way until patients load or the user picks
     * one.
     */
    private int selectedIndex = -1;
    /**
     * A start value of 58dp. It is recalculated from the patient count once the list arrives.
     */
    private int selectPanelHeight = DensityUtils.dp2px(58.0F);
    private ArrowAnimator dropdownAnimator;
    private String selectedPatientName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_my_follow_up;
    }


    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText(R.string.h_follow_up_title);
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bill_search_icon, 0, 0, 0);
        followUpFragment = new HMyFollowUpFragment();
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            fm.beginTransaction().replace(R.id.fl, followUpFragment).commit();
        }
        rlVerifiedRoot.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        tvPatient.setText(R.string.h_check_patient);
        patientList = new ArrayList<>();
        rySelect.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        selectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
        rySelect.setAdapter(selectAdapter);
        // The index is stored before togglePatientList runs, so the adapter highlights the new
        // choice. The chosen id is saved in the session so later loads reselect this patient.
        selectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                //切换显示选中的就诊人
                selectedIndex = value;
                togglePatientList();

                RegisterPatientMessageBean patientMessageBean = patientList.get(value);
                UserSession.getInstance(activity).setSelectedPatientId(patientMessageBean.getId());
                showPatient(patientMessageBean);
            }
        });
        dropdownAnimator = new ArrowAnimator();
        refreshData();
    }

    /**
     * An empty list starts a patient query, which ends in a fragment load through showPatient.
     * Otherwise the fragment reloads for the current patient.
     */
    public void refreshData() {
        if (patientList != null && patientList.size() == 0) {
            loadPatients();
        } else {
            reloadForPatient();
        }
    }

    private void showPatient(RegisterPatientMessageBean patientMessageBean) {
        if (patientMessageBean != null) {
            selectedPatientName = patientMessageBean.getPatientName();
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(selectedPatientName)));
            tvSex.setText(getString(R.string.order_check_sex_visit_no,
                    patientMessageBean.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) : (patientMessageBean.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown)),
                    PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patientMessageBean.getPatientIdentitycard()))));//1男2女，其余未知
            int isautonym = patientMessageBean.getIsautonym();
            //是否实名认证
            DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isautonym);
            // Every patient shown reloads the follow-up list for that patient's name.
            reloadForPatient();
        }
    }

    /**
     * Loads the account's patients and appends them to patientList. Nothing clears the list first,
     * so this is meant for an empty list, as refreshData ensures.
     */
    private void loadPatients() {
        //查询账户下的就诊人
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccountId());
        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> patientList) {
                // A reply that arrives after the activity started finishing is ignored.
                if (activity.isFinishing()) {
                    return;
                }
                if (patientList != null) {
                    HMyFollowUpActivity.this.patientList.addAll(patientList);
                }
                selectAdapter.notifyDataSetChanged();
                // The panel height is recalculated from the new count, and the current height is
                // passed in.
                selectPanelHeight = ListHeightUtils.calculateHeight(rySelect, HMyFollowUpActivity.this.patientList.size(), selectPanelHeight);
                if (HMyFollowUpActivity.this.patientList.size() > 0) {
                    setFragmentEmpty(false);
                } else {
                    // With no patients, showNoPatient shows the module and puts the fragment in
                    // its empty state.
                    showNoPatient();
                }
                // The patient saved in the session is restored by id when still present. Otherwise
                // the first patient is used. With an empty list nobody is shown and the fragment
                // is not reloaded here.
                String selectedPatientId = UserSession.getInstance(activity).getSelectedPatientId();
                if (!TextUtils.isEmpty(selectedPatientId)) {
                    for (int i = 0; i < HMyFollowUpActivity.this.patientList.size(); i++) {
                        RegisterPatientMessageBean patientMessageBean = HMyFollowUpActivity.this.patientList.get(i);
                        if (TextUtils.equals(selectedPatientId, patientMessageBean.getId())) {
                            selectedIndex = i;
                            showPatient(patientMessageBean);
                            return;
                        }
                    }
                }
                if (HMyFollowUpActivity.this.patientList.size() > 0) {
                    selectedIndex = 0;
                    RegisterPatientMessageBean firstPatient = HMyFollowUpActivity.this.patientList.get(0);
                    showPatient(firstPatient);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the fragment's empty state through setFragmentEmpty. Any
                // other failure shows its network-error state through setFragmentNetError.
                if (e instanceof ApiException) {
                    setFragmentEmpty(true);
                } else {
                    setFragmentNetError(true);
                }
            }
        };
        ApiService.getPatientList(new RequestObserver<>(activity, new LoadingDialog(this, this), httpObserver), params);
    }

    private void showNoPatient() {
        XsModuleManager.getInstance().handleNoPatient(activity);
        setFragmentEmpty(true);
    }

    /**
     * Passes the current index to the adapter and runs the dropdown animation with the calculated
     * panel height.
     */
    private void togglePatientList() {
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE);
            selectAdapter.setSelectedIndex(selectedIndex);
            selectAdapter.notifyDataSetChanged();
            dropdownAnimator.toggle(selectPanelHeight, rySelect, ivArrow);
        }
    }

    private void setFragmentNetError(boolean isError) {
        if (followUpFragment != null) {
            followUpFragment.showNetError(isError);
        }
    }

    private void setFragmentEmpty(boolean isEmpty) {
        if (followUpFragment != null) {
            followUpFragment.showEmpty(isEmpty);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.tv_title_close, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(activity, HMyFollowUpSearchActivity.class));
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                // The dropdown opens only when there is at least one patient.
                if (patientList != null && patientList.size() > 0) {
                    togglePatientList();
                }
                break;
        }
    }

    /**
     * The query name is set and paging reset before loadData, so the first page is fetched for the
     * selected patient. Before any selection the name is null.
     */
    private void reloadForPatient() {
        if (followUpFragment != null) {
            followUpFragment.setQueryName(selectedPatientName);
            followUpFragment.resetPage();
            followUpFragment.loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 10013 refreshes. A cancelled result changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 10013:
                        refreshData();
                        break;
                }
                break;
            case RESULT_CANCELED:
                if (activity.isDestroyed()) {
                    return;
                }
                break;
        }

    }
}
