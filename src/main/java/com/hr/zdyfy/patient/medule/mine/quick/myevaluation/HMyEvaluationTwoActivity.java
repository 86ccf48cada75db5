package com.hr.zdyfy.patient.medule.mine.quick.myevaluation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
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
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.OrderPagerAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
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

/**
 * 我的评价
 */

public class HMyEvaluationTwoActivity extends BaseActivity {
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
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    private List<RegisterPatientMessageBean> patients;
    private HCheckInSelectAdapter selectAdapter;
    /**
     * -1 means no patient is chosen yet. refreshSelectedPatient relies on patients.get(-1)
     * throwing, and swallows that exception.
     */
    private int selectedIndex = -1;
    /**
     * This starts at 58dp and is replaced after the list loads, using the number of patients.
     */
    private int selectListHeight = DensityUtils.dp2px(58.0F);
    private ArrowAnimator arrowAnimator;
    private List<BaseFragment> fragments = new ArrayList<>();
    private XZWaitEvaluateFragment waitFragment;
    private XZAlreadyEvaluateFragment evaluatedFragment;
    private RegisterPatientMessageBean selectedPatient = new RegisterPatientMessageBean();
    /**
     * These two flags are always set as a pair and are never both true. Only waitTabSelected is
     * read.
     */
    private boolean waitTabSelected = true;
    private boolean evaluatedTabSelected = false;
    private BroadcastReceiver refreshReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_my_evaluation_two;
    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity. The close button shows only when it is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initViews15();
    }

    private void initViews15() {
        tvTitleCenter.setText("就诊评价");

        rlNotice.setVisibility(View.VISIBLE);
        ivContent.setText("提示：当天就诊记录需隔日才能进行评价");
        ivImg.setImageResource(R.drawable.drawable_exit);

        //适配rlVerifiedRoot隐藏margin
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlVerifiedRoot.getLayoutParams();
        // The -10dp bottom margin is set before the view is hidden on the next lines.
        layoutParams.bottomMargin = DensityUtils.dp2px(-10.0F);
        rlVerifiedRoot.setLayoutParams(layoutParams);


        rlVerifiedRoot.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);

        waitFragment = new XZWaitEvaluateFragment();
        evaluatedFragment = new XZAlreadyEvaluateFragment();
        // The order here must match the tab titles array and the 0 and 1 cases in onPageSelected.
        fragments.add(waitFragment);
        fragments.add(evaluatedFragment);
        //初始化PagerAdapter
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"待评价", "已评价"});
        orderVp.setAdapter(pagerAdapter);
        orderTabLayout.setupWithViewPager(orderVp);

        // Each tab switch hands the current patient to the newly visible fragment. For the
        // evaluated tab, setPatient starts a new request every time.
        orderVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0: {
                        waitTabSelected = true;
                        evaluatedTabSelected = false;
                        waitFragment.setPatientInfo(selectedPatient);
                    }
                    break;

                    case 1: {
                        waitTabSelected = false;
                        evaluatedTabSelected = true;
                        evaluatedFragment.setPatient(selectedPatient);
                    }
                    break;
                }

            }
        });

        tvPatient.setText(R.string.h_check_patient);
        patients = new ArrayList<>();
        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        selectAdapter = new HCheckInSelectAdapter(activity, patients, selectedIndex);
        rySelect.setAdapter(selectAdapter);
        // A tap on an item first toggles the picker shut, then applies the choice. The id card is
        // saved in UserSession so the next list load picks this patient again.
        selectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                togglePatientList();
                selectedIndex = integer;
                RegisterPatientMessageBean bean = patients.get(integer);
                String patientId = StringUtils.nullToEmpty(bean.getPatientIdentitycard());
                UserSession.getInstance(activity).setPatientIdCard(patientId);
                showPatientInfo(bean);
            }
        });
        arrowAnimator = new ArrowAnimator();

        /* 注册刷新广播  */
        registerRefreshReceiver();
    }

    /* 刷新当前选择的患者  */
    private void refreshSelectedPatient() {
        // This also runs from onResume, so it does the first load. An empty list means nothing has
        // been fetched or the account has no patients, so it fetches again. Because the fetch runs
        // only while the list is empty, addAll in onSuccess never adds duplicates.
        if (patients != null && patients.size() == 0) {
            loadPatients();
        } else {
            try {
                selectPatient(patients.get(selectedIndex));
            } catch (Exception ignored) {
            }
        }
    }

    //注册刷新广播接收者
    private void registerRefreshReceiver() {
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only "action_broadcast_refresh" is handled. The receiver is registered with
                // LocalBroadcastManager, so only broadcasts from inside this app reach it. It is
                // unregistered in onDestroy.
                if (intent != null) {
                    String action = intent.getAction();
                    if (!TextUtils.isEmpty(action)) {
                        switch (action) {
                            case "action_broadcast_refresh":
                                refreshSelectedPatient();
                                break;
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("action_broadcast_refresh");
        LocalBroadcastManager.getInstance(activity).registerReceiver(refreshReceiver, filter);
    }

    //展示患者信息
    private void showPatientInfo(RegisterPatientMessageBean bean) {
        if (bean != null) {
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(bean.getPatientName())));

            // Sex code 1 maps to man, 2 to woman, and any other value to unknown. The name and the
            // id card are both shown masked.
            tvSex.setText(getString(R.string.order_check_sex_visit_no, bean.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man)
                    : bean.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown), PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(bean.getPatientIdentitycard()))));

            selectPatient(bean);
        }
    }

    //展开绑定过的就诊码
    private void togglePatientList() {
        // Both the header click and an item pick go through this method. The arrow animator's
        // toggle, using selectListHeight, decides whether the list opens or closes.
        if (patients != null) {
            rySelect.setVisibility(View.VISIBLE);
            selectAdapter.setSelectedIndex(selectedIndex);
            selectAdapter.notifyDataSetChanged();

            arrowAnimator.toggle(selectListHeight, rySelect, ivArrow);
        }
    }

    //跳转认证
    private void gotoIdentify(RegisterPatientMessageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", bean);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    //认证弹窗
    private void showIdentifyDialog(RegisterPatientMessageBean bean) {
        if (bean == null) return;
        ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
        confirmDialog8.show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                gotoIdentify(bean);
            }
        });
    }

    /* 选择就诊卡  */
    private void selectPatient(RegisterPatientMessageBean bean) {
        // When isautonym is 0, the identify dialog is shown and selectedPatient is left as it was.
        // No fragment is updated until the patient is verified.
        if (bean == null) return;

        int isautonym = bean.getIsautonym();
        // 实名认证判断
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isautonym);
        if (isautonym == 0) {
            // 认证弹窗
            showIdentifyDialog(bean);
        } else {
            selectedPatient = bean;
            if(waitTabSelected) {
                waitFragment.setPatientInfo(this.selectedPatient);
            } else {
                evaluatedFragment.setPatient(selectedPatient);
            }
        }

    }

    //获取绑定过的就诊卡
    private void loadPatients() {
        // Fetches the bound patients for the logged-in account. The Disposable goes into the
        // inherited disposable field.
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(HMyEvaluationTwoActivity.this).getAccount());

        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                HMyEvaluationTwoActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> bean) {
                // Results that arrive after the activity has started finishing are dropped.
                if (activity.isFinishing()) return;
                if (bean != null) {
                    patients.addAll(bean);
                }
                selectAdapter.notifyDataSetChanged();
                // The height is recomputed from the patient count and the current height, so the
                // picker fits the loaded rows.
                selectListHeight = ListHeightUtils.calculateHeight(rySelect, patients.size(), selectListHeight);
                if (patients.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                }

                // Reselects the patient whose id card was saved last time. If none matches, the
                // first patient is shown.
                String inpatientId = UserSession.getInstance(activity).getPatientIdCard();
                if (!TextUtils.isEmpty(inpatientId)) {
                    for (int i = 0; i < patients.size(); i++) {
                        RegisterPatientMessageBean p = patients.get(i);
                        if (TextUtils.equals(inpatientId, p.getPatientIdentitycard())) {
                            selectedIndex = i;
                            showPatientInfo(p);
                            return;
                        }
                    }
                }
                if (patients.size() > 0) {
                    selectedIndex = 0;
                    showPatientInfo(patients.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors leave patients empty, so the next onResume or refresh broadcast tries the
                // fetch again.
                if (activity.isFinishing()) return;

            }
        };

        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity, new LoadingDialog(HMyEvaluationTwoActivity.this, HMyEvaluationTwoActivity.this), httpObserver), params);

    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.rl_select, R.id.iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                // The picker opens only when there is at least one patient.
                if (patients != null && patients.size() > 0) {
                    togglePatientList();
                }
                break;
            case R.id.iv_img:
                rlNotice.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* 页面重新展示，刷新当前选择的患者 */
        refreshSelectedPatient();
    }
}
