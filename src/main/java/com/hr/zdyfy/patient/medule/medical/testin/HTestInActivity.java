package com.hr.zdyfy.patient.medule.medical.testin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.hr.zdyfy.patient.bean.HTestInModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.medical.testin.adapter.HTestInAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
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
 * @des ${检验入口}
 */

public class HTestInActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;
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
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.rl_check_notice)
    RelativeLayout rlCheckNotice;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;

    private ArrowAnimator arrowAnimator;
    private ArrayList<HTestInModel> testInList;
    private HTestInAdapter testInAdapter;
    private BroadcastReceiver refreshReceiver;

    private List<RegisterPatientMessageBean> patientList;
    // 已注册的就诊人
    private HCheckInSelectAdapter patientSelectAdapter;

    /**
     * -1 means no patient is selected. Once the patient list is non-empty, the load callback
     * always sets this to 0 or higher.
     */
    private int selectedIndex = -1;
    private String idcardCode = "";
    /**
     * Starts as the 58dp height of one row. It is recomputed from the patient count after the list
     * loads and is used as the picker's expand height.
     */
    private int selectHeight = DensityUtils.dp2px(58.0F);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_htestin;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // Adapters and lists must exist before the patient request starts, because its callback
        // fills patientList and notifies patientSelectAdapter.
        initViews12();
        // Fetches the registered patients. Loading the results follows from its success callback.
        loadPatients();
    }

    private void initViews12() {
        tvTitleCenter.setText(R.string.h_test_in);
        tvTitleRight.setText(R.string.h_test_recording);
        tvTitleRight.setVisibility(View.VISIBLE);

        rlVerifiedRoot.setVisibility(View.GONE);
        tvPatient.setText(R.string.h_check_patient);
        tvTime.setText(DateUtils.getCurrentDateTime());
        tvTime.setVisibility(View.VISIBLE);

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_check_in));
        flLoading.setReplaceText(getString(R.string.h_replace_test));
        // Retry hides the error overlay, then either reloads the patients or reloads the current
        // patient's results.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNetErrorState(false);
                refreshData();
            }
        });

        patientList = new ArrayList<>();
        testInList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        testInAdapter = new HTestInAdapter(activity, testInList, 1);
        ry.setAdapter(testInAdapter);

        rySelect.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        patientSelectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
        rySelect.setAdapter(patientSelectAdapter);

        // Picking a patient clears the old results, stores the index, toggles the picker, saves
        // the patient id to the session, then loads that patient.
        patientSelectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer index) {
                // Cleared before the new request, so the previous patient's rows never show under
                // the new header.
                testInList.clear();
                testInAdapter.notifyDataSetChanged();
                selectedIndex = index;
                // 展开和收缩已注册的就诊人
                togglePatientPicker();
                RegisterPatientMessageBean message = patientList.get(index);
                idcardCode = message.getIdcardCode();
                UserSession.getInstance(activity).setSelectedPatientId(message.getId());
                showPatient(message);
            }
        });

        arrowAnimator = new ArrowAnimator();
        registerRefreshReceiver();

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the request itself still runs.
                swip.setRefreshing(false);
                refreshData();
            }
        });
    }

    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // 当前无就诊人时重新加载就诊人列表
        if (patientList != null && patientList.size() == 0) {
            loadPatients();
            return;
        }
        testInList.clear();
        if (testInAdapter != null) {
            testInAdapter.notifyDataSetChanged();
        }
        try {
            // selectedIndex stays -1 until a patient is chosen, so this lookup can fail before
            // then.
            loadTestIns(patientList.get(selectedIndex));
        } catch (Exception e) {
            // 尚未选中就诊人时忽略
        }
    }

    //-------------------------------------------------广播刷新--------------------------------------------------------------------
    private void registerRefreshReceiver() {
        // Reacts only to "action_broadcast_refresh", which triggers the same reload as a swipe.
        this.refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                switch (action) {
                    case "action_broadcast_refresh":
                        refreshData();
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_broadcast_refresh");
        // Local broadcasts stay in-process. The receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(activity).registerReceiver(refreshReceiver, filter);
    }

    /**
     * Both the error state and the empty state hide llRoot, so the overlay replaces the whole
     * content.
     */
    private void setNetErrorState(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void setEmptyState(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    //-------------------------------------------------广播刷新--------------------------------------------------------------------

    private void showPatient(RegisterPatientMessageBean message) {
        // A null patient leaves the header and the results unchanged.
        if (message != null) {
            idcardCode = message.getIdcardCode();
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(message.getPatientName())));
            tvSex.setText(getString(R.string.order_check_sex_visit_no,
                    message.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) : message.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown),
                    PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(message.getPatientIdentitycard()))));
            loadTestIns(message);
        }
    }

    private void togglePatientPicker() {
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE);
            // The adapter is given the current index before the refresh, so the selected row is
            // highlighted when the picker expands.
            patientSelectAdapter.setSelectedIndex(selectedIndex);
            patientSelectAdapter.notifyDataSetChanged();
            arrowAnimator.toggle(selectHeight, rySelect, ivArrow);
        }
    }

    /**
     * 显示未实名认证的就诊人的弹框
     */
    private void showIdentifyDialog(final RegisterPatientMessageBean message) {
        if (message == null) {
            return;
        }
        ConfirmDialog8 mConfirmDialog8 = new ConfirmDialog8();
        mConfirmDialog8.show(this, getString(R.string.visit_card_hint),
                getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card),
                new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        gotoIdentifyCode(message);
                    }
                });
    }

    private void gotoIdentifyCode(RegisterPatientMessageBean message) {
        Bundle params = new Bundle();
        params.putSerializable("register_patient_message", message);
        params.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, params);
    }


    /**
     * Unverified patients (isautonym 0) get the empty state and the verify dialog, and no request
     * is sent.
     */
    private void loadTestIns(RegisterPatientMessageBean message) {
        int isAutonym = message.getIsautonym();
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isAutonym);
        tvTime.setText(DateUtils.getCurrentDateTime());
        // 判断当前就诊人是否实名认证
        if (isAutonym == 0) {
            // 当前就诊人未实名认证
            setEmptyState(true);
            showIdentifyDialog(message);
        } else {
            RequestParams params = new RequestParams();
            String hospitalId = UserSession.getInstance(activity).getHospitalId();
            if (hospitalId != null) {
                params.put("hospitalId", hospitalId);
            }
            // Uses the idcardCode field rather than the message. Every caller sets the field
            // before calling this method. A null hospitalId or idcardCode is left out of the
            // request.
            if (idcardCode != null) {
                params.put("idcardCode", idcardCode);
            }
            // The current time is sent as startTime.
            params.put("startTime", DateUtils.getCurrentDateTime());

            HttpObserver<List<HTestInModel>> httpObserver = new HttpObserver<List<HTestInModel>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // This field is not declared in this class. Both requests write to it, so it
                    // holds the most recent subscription.
                    disposable = d;
                }

                @Override
                public void onSuccess(List<HTestInModel> inModels) {
                    // Callbacks that arrive after finish() touch no views.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // A null body keeps the current list, and the empty state is then decided by
                    // whatever that list holds.
                    if (inModels != null) {
                        testInList.clear();
                        testInList.addAll(inModels);
                        testInAdapter.notifyDataSetChanged();
                    }
                    if (testInList.size() > 0) {
                        setEmptyState(false);
                    } else {
                        setEmptyState(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // An ApiException shows the empty state. Any other error shows the net-error
                    // overlay with retry.
                    if (e instanceof ApiException) {
                        setEmptyState(true);
                    } else {
                        setNetErrorState(true);
                    }
                }
            };
            ApiService.getTestInHistory(
                    new RequestObserver<List<HTestInModel>>(activity,
                            new LoadingDialog(this, this), httpObserver), params);
        }
    }

    /**
     * 获取已注册的就诊人列表
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        // Patients are looked up by the account stored in the session.
        params.put("account", UserSession.getInstance(this).getAccount());

        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> messages) {
                if (activity.isFinishing()) {
                    return;
                }
                if (messages != null) {
                    // Appends rather than replaces. refreshData relies on this by reloading only
                    // when the list is empty.
                    patientList.addAll(messages);
                }
                patientSelectAdapter.notifyDataSetChanged();
                // Picker height is derived from the new patient count and the previous row height.
                selectHeight = ListHeightUtils.calculateHeight(rySelect, patientList.size(), selectHeight);
                if (patientList.size() > 0) {
                    setEmptyState(false);
                } else {
                    // With no patients, the module is opened through XsModuleManager and the empty
                    // state is shown.
                    showNoPatient();
                }
                // 获取当前的就诊人id
                String selectedPatientId = UserSession.getInstance(activity).getSelectedPatientId();
                // The session's selected patient is preferred. If it is absent or not in the list,
                // the first patient is used.
                if (!TextUtils.isEmpty(selectedPatientId)) {
                    for (int i = 0; i < patientList.size(); i++) {
                        RegisterPatientMessageBean message = patientList.get(i);
                        if (TextUtils.equals(selectedPatientId, message.getId())) {
                            idcardCode = message.getIdcardCode();
                            selectedIndex = i;
                            showPatient(message);
                            // Returns so the first-patient fallback below does not override the
                            // match.
                            return;
                        }
                    }
                }
                if (patientList.size() > 0) {
                    selectedIndex = 0;
                    showPatient(patientList.get(0));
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
        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity, new LoadingDialog(this, this), httpObserver), params);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.iv_check_exit, R.id.rl_select, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_check_exit:
                rlCheckNotice.setVisibility(View.GONE);
                break;
            case R.id.rl_select:
                // 展开和收缩已注册的就诊人
                togglePatientPicker();
                break;
            case R.id.tv_title_right:
                // 检验记录
                if (patientList != null && patientList.size() == 0) {
                    showNoPatient();
                    return;
                }
                if (patientList != null && patientList.size() > 0) {
                    RegisterPatientMessageBean message = patientList.get(selectedIndex);
                    if (message != null && message.getIsautonym() == 0) {
                        showIdentifyDialog(message);
                        return;
                    }
                }
                // The records screen receives the idcardCode of the currently shown patient, which
                // may be empty if none was loaded.
                Intent intent = new Intent(activity, HTestInhisActivity.class);
                intent.putExtra("idcardCode", idcardCode);
                startActivity(intent);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * Shared by the no-patient paths: opens the module, then shows the empty state.
     */
    private void showNoPatient() {
        XsModuleManager.getInstance().handleNoPatient(activity);
        setEmptyState(true);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, so no refresh runs on a destroyed
        // screen.
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
