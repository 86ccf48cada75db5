package com.hr.zdyfy.patient.medule.medical.waiting;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 候诊叫号
 */
public class HWaitingCallActivity extends BaseActivity {

    /**
     * Screen that lists the selected patient's queues, one ViewPager tab per queue, each showing
     * that queue's waiting and calling information.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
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
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    /**
     * tabTitles, signFragments and triageModels are index-aligned: position i in each belongs to
     * the same queue; showTriageList refills all three together.
     */
    private ArrayList<String> tabTitles;
    private HCheckInSelectAdapter selectAdapter;
    private List<RegisterPatientMessageBean> patients;
    private ArrowAnimator arrowAnimator;
    /**
     * Stays -1 until a patient is picked or restored in loadRegisterList. While it is -1 and
     * patients is non-empty, patients.get(-1) in loadQueue throws, its catch drops it, and nothing
     * loads.
     */
    private int selectedIndex = -1;
    private List<HWaittingSignInformationFragment> signFragments;
    private List<HTriageModel> triageModels;
    private String patientName;
    private String startTime;
    private BroadcastReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_waiting_call1;
    }

    /**
     * One 58dp row until the patient list arrives, then ListHeightUtils.calculateHeight's result;
     * the height arrowAnimator toggles the selector with.
     */
    private int popupHeight = DensityUtils.dp2px(58.0F);
    /**
     * Passed to ImManager.handleQueueInfo; reloads the queue only on a non-null true, so null or
     * false does nothing.
     */
    private ValueCallback<Boolean> refreshCallback;

    @Override
    protected void initViews() {
        // userType comes from BaseActivity; the close button is shown only for values of 2 or
        // more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("候诊叫号");
        tvTitleRight.setText(R.string.h_triage_refresh);
        tvTitleRight.setVisibility(View.VISIBLE);
        // Kept invisible until a sign-info result calls setEmptyState(false).
        llRoot.setVisibility(View.INVISIBLE);
        tvPatient.setText(R.string.h_check_patient);
        rlVerifiedRoot.setVisibility(View.GONE);
        // Taken once per activity instance; every later request, refreshes included, sends this
        // same startTime.
        startTime = DateUtils.getDefaultStartTime();
        patients = new ArrayList<>();
        signFragments = new ArrayList<>();
        triageModels = new ArrayList<>();
        tabTitles = new ArrayList<>();
        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        selectAdapter = new HCheckInSelectAdapter(activity, patients, selectedIndex);
        rySelect.setAdapter(selectAdapter);
        // Picking a row saves the patient id in UserSession so loadRegisterList can restore it
        // next time, toggles the selector again, and reloads through showPatient and
        // checkPatientIdentity.
        selectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                selectedIndex = integer;
                expandSelectList();
                final RegisterPatientMessageBean patient = patients.get(integer);
                UserSession.getInstance(activity).setSelectedPatientId(patient.getId());
                showPatient(patient);
            }
        });
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_queue));
        flLoading.setReplaceText(getString(R.string.h_replace_triage_queue));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueue();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once; each request carries its own LoadingDialog
                // instead.
                swip.setRefreshing(false);
                loadQueue();
            }
        });
        arrowAnimator = new ArrowAnimator();

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab change resets that page's fragment and requests its sign info again.
                showPage(position);
                LogUtils.log("---HWaitingCallActivity  -onPageSelected  position== " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        refreshCallback = new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    loadQueue();
                }
            }
        };

    }

    /**
     * Runs on every onResume and on refresh. With no patients yet it fetches the list, which then
     * selects one and chains into checkPatientIdentity; otherwise it re-checks the current
     * patient, fetching the list again while that patient is unverified. An empty patient list is
     * fetched again on each call.
     */
    private void loadQueue() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        if (llRoot != null) {
            llRoot.setVisibility(View.INVISIBLE);
        }
        if (patients != null && patients.size() == 0) {
            loadRegisterList();
        } else {
            try {
                final RegisterPatientMessageBean registerPatientMessageBean = patients.get(selectedIndex);
                // An unverified patient may have been verified on the identify screen since, so
                // the patients are requested again for their current state.
                if (registerPatientMessageBean.getIsautonym() == 0) {
                    loadRegisterList();
                } else {
                    checkPatientIdentity(registerPatientMessageBean);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rebuilds all pages from scratch with fresh fragment instances. patientName is kept for
     * showPage, which runs on later tab changes.
     */
    private void showTriageList(List<HTriageModel> registerList, String patientName) {
        this.patientName = patientName;
        vp.removeAllViews();
        vp.removeAllViewsInLayout();

        signFragments.clear();
        triageModels.clear();
        tabTitles.clear();

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        ImManager.getInstance().setFragmentManager(supportFragmentManager);
        for (int i = 0; i < registerList.size(); i++) {
            final HTriageModel model = registerList.get(i);
            String outlocinfo = null;
            if (model != null) {
                outlocinfo = model.getOutlocinfo();
            }
            // A null model or null outlocinfo gives an empty tab title, so titles stay aligned
            // with fragments.
            tabTitles.add(StringUtils.nullToEmpty(outlocinfo));
            final HWaittingSignInformationFragment waittingSignInformationFragment = new HWaittingSignInformationFragment();
            signFragments.add(waittingSignInformationFragment);
            LogUtils.log("---HWaittingSignInformationFragment  -creatPager" + waittingSignInformationFragment.hashCode());

        }
        triageModels.addAll(registerList);

        final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager);
        vp.setAdapter(tabPagerAdapter);
        tab.setupWithViewPager(vp);
        // The tab row is shown only when there is more than one queue.
        if (signFragments != null && signFragments.size() > 1) {
            rlTab.setVisibility(View.VISIBLE);
        } else {
            rlTab.setVisibility(View.GONE);
        }
        tab.setTabGravity(TabLayout.GRAVITY_CENTER);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);

        // ViewPager does not call onPageSelected for the first page after setAdapter, so page 0 is
        // loaded explicitly here.
        if (signFragments != null && signFragments.size() > 0) {
            showPage(0);
        }

    }


    /**
     * destroyItem is a no-op, so pages scrolled off are never removed from the FragmentManager.
     * POSITION_NONE reports every page as changed.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return signFragments.get(position);
        }

        @Override
        public int getCount() {
            return signFragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Each rebuild makes new fragments; a fresh id per instance keeps the FragmentManager from
         * handing back the page of the previous build (whose view removeAllViews dropped).
         */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(signFragments.get(position));
        }

    }

    /**
     * An index outside triageModels or signFragments throws, and the catch makes the call do
     * nothing.
     */
    private void showPage(int position) {
        try {
            final HTriageModel model = triageModels.get(position);
            final HWaittingSignInformationFragment fragment = signFragments.get(position);
            if (fragment != null) {
                fragment.hideContent();
                loadSignInfo(model, fragment, patientName);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Called both to open and to close the selector: arrowAnimator.toggle flips its state using
     * popupHeight.
     */
    private void expandSelectList() {
        if (patients != null) {
            rySelect.setVisibility(View.VISIBLE);
            selectAdapter.setSelectedIndex(selectedIndex);
            selectAdapter.notifyDataSetChanged();
            arrowAnimator.toggle(popupHeight, rySelect, ivArrow);
        }
    }


    /**
     * Null request fields go out as empty strings. Only a non-empty dataZD reaches the fragment
     * and ImManager; a null result or empty dataZD shows the empty state.
     */
    private void loadSignInfo(HTriageModel hTriageModel, HWaittingSignInformationFragment fragment, String patientName) {
        if (hTriageModel == null) {
            return;
        }
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        final RequestParams params = new RequestParams();
        params.put("noonCode", String.valueOf(hTriageModel.getRegisterNoon()));
        params.put("hospitalId", StringUtils.nullToEmpty(hTriageModel.getHospitalId()));
        params.put("idcardCode", StringUtils.nullToEmpty(hTriageModel.getIdcardCode()));
        params.put("doctCode", StringUtils.nullToEmpty(hTriageModel.getRegisterEmplCode()));
        params.put("deptCode", StringUtils.nullToEmpty(hTriageModel.getRegisterDeptCode()));
        params.put("startTime", StringUtils.nullToEmpty(startTime));
        params.put("schemaID", StringUtils.nullToEmpty(hTriageModel.getSchemaID()));
        final HttpObserver<HTriageModel> httpObserver = new HttpObserver<HTriageModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HTriageModel result) {
                // The response can arrive after the user has left; views are not touched then.
                if (activity.isFinishing()) {
                    return;
                }
                DensityUtils2.getInstance().cancelCountDown();
                if (result != null) {
                    final List<HTriageModel> dataZD = result.getDataZD();
                    if (dataZD != null && dataZD.size() > 0) {
                        if (fragment != null) {
                            LogUtils.log("---HWaitingCallActivity  -sign" + fragment.hashCode());
                            fragment.bindData(result, patientName);
                            setEmptyState(false);

                            ImManager.getInstance().handleQueueInfo(activity, result, refreshCallback);

                        } else {
                            setEmptyState(true);
                        }
                    } else {
                        setEmptyState(true);
                    }
                } else {
                    setEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // ApiException means the server answered, so the empty state is shown. Any other
                // error shows the net-error view, whose click listener calls loadQueue again.
                if (e instanceof ApiException) {
                    setEmptyState(true);
                } else {
                    setNetErrorState(true);
                }
            }
        };
        ApiService.getWaitingQueue(new RequestObserver<HTriageModel>(activity, new LoadingDialog(HWaitingCallActivity.this, HWaitingCallActivity.this), httpObserver), params);
    }


    /**
     * Replaces patients; loadQueue calls it while the list is empty or the selected patient is
     * unverified.
     */
    private void loadRegisterList() {
        final RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        final HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> result) {
                if (activity.isFinishing()) {
                    return;
                }
                // The answer replaces the list, since patients are requested again while the
                // selected one is unverified.
                patients.clear();
                if (result != null) {
                    patients.addAll(result);
                }
                selectAdapter.notifyDataSetChanged();
                // Sizes the selector from the final number of patients, one 58dp row each, so a
                // repeated answer does not grow it.
                popupHeight = ListHeightUtils.calculateHeight(rySelect, patients.size(), DensityUtils.dp2px(58.0F));
                if (patients.size() <= 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                }
                // Restores the patient saved in UserSession; the return skips the first-patient
                // fallback. With no match the first patient is used, and with none selectedIndex
                // stays -1.
                final String id = UserSession.getInstance(activity).getSelectedPatientId();
                if (!TextUtils.isEmpty(id)) {
                    for (int i = 0; i < patients.size(); i++) {
                        final RegisterPatientMessageBean patient = patients.get(i);
                        if (TextUtils.equals(id, patient.getId())) {
                            selectedIndex = i;
                            showPatient(patient);
                            return;
                        }
                    }
                }
                if (patients.size() > 0) {
                    selectedIndex = 0;
                    final RegisterPatientMessageBean patient = patients.get(0);
                    showPatient(patient);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (e instanceof ApiException) {
                    setEmptyState(true);
                } else {
                    setNetErrorState(true);
                }
            }
        };
        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity, new LoadingDialog(HWaitingCallActivity.this, HWaitingCallActivity.this), httpObserver), params);
    }

    /**
     * 验证当前就诊人状态
     */
    public void checkPatientIdentity(final RegisterPatientMessageBean patient) {
        if (patient == null) {
            return;
        }
        final int isautonym = patient.getIsautonym();
        // Paired with dismiss in onPause and in loadSignInfo's success path.
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isautonym);
        if (isautonym == 0) {
            setEmptyState(true);
            showIdCardDialog(patient);
        } else {
            llRoot.setVisibility(View.INVISIBLE);
            final RequestParams params = new RequestParams();
            params.put("patientId", StringUtils.nullToEmpty(patient.getId()));//就诊者id
            params.put("startTime", StringUtils.nullToEmpty(startTime));//排队起始时间
            params.put("idcardCode", StringUtils.nullToEmpty(patient.getIdcardCode()));
            params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
            params.put("idenno", StringUtils.nullToEmpty(patient.getPatientIdentitycard()));

            final HttpObserver<List<HTriageModel>> httpObserver = new HttpObserver<List<HTriageModel>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onSuccess(List<HTriageModel> result) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (result != null && result.size() > 0) {
                        final List<HTriageModel> list = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            HTriageModel model = result.get(i);
                            if (model != null) {
                                Integer checkIn = model.getCheckIn();
                                // Only models whose checkIn is exactly 2 get a tab; a null checkIn
                                // is dropped.
                                if (checkIn != null && checkIn.intValue() == 2) {
                                    list.add(model);
                                }
                            }
                        }
                        if (list.size() > 0) {
                            showTriageList(list, patient.getPatientName());
                        } else {
                            setEmptyState(true);
                        }
                    } else {
                        setEmptyState(true);
                        ToastUtils.show(getString(R.string.h_waiting_empty));
                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (e instanceof ApiException) {
                        setEmptyState(true);

                    } else {
                        setNetErrorState(true);
                    }
                }
            };
            ApiService.getPatientTriages(new RequestObserver<List<HTriageModel>>(activity, new LoadingDialog(HWaitingCallActivity.this, HWaitingCallActivity.this), httpObserver), params);
        }
    }

    /**
     * 去核实身份
     */
    private void startIdentifyCode(RegisterPatientMessageBean registerPatientMessageBean) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", registerPatientMessageBean);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }


    /**
     * 验证身份的提示框
     */
    private void showIdCardDialog(final RegisterPatientMessageBean registerPatientMessageBean) {
        if (registerPatientMessageBean == null) {
            return;
        }
        new ConfirmDialog8().show(HWaitingCallActivity.this,
                getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startIdentifyCode(registerPatientMessageBean);
                    }
                });
    }


    /**
     * true hides llRoot; false only hides the error view and leaves llRoot unchanged. Nothing
     * happens once flLoading is null.
     */
    private void setNetErrorState(boolean isNetError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isNetError);
            if (isNetError) {
                llRoot.setVisibility(isNetError ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * false is the one place llRoot becomes visible. Nothing happens once flLoading is null.
     */
    private void setEmptyState(boolean isEmpty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isEmpty);
            llRoot.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    private void showPatient(RegisterPatientMessageBean patient) {
        if (patient != null) {

            // Name and id card number are masked before display. Sex 1 is shown as man, 2 as
            // woman, and any other value as unknown.
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patient.getPatientName())));
            tvSex.setText(getString(R.string.order_check_sex_visit_no,
                    patient.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man)
                            : patient.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown)
                    , PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patient.getPatientIdentitycard()))));
            // Showing a patient always triggers the identity check and queue request.
            checkPatientIdentity(patient);
        }


    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                loadQueue();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                expandSelectList();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (receiver != null) {
            unregisterReceiver(receiver);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also re-checks the patient when returning from IdentifyCodeActivity, so a newly verified
        // patient loads the queue.
        loadQueue();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides what checkPatientIdentity showed when the screen goes to the background.
        DensityUtils2.getInstance().cancelCountDown();
    }
}
