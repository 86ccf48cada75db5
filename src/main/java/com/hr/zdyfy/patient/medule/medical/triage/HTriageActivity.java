package com.hr.zdyfy.patient.medule.medical.triage;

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
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.medical.triage.adapter.HTriageAdapter;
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
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Triage screen: loads the account's patients, picks one (the session's saved patient if present,
 * else the first), then posts for that patient's triage records. Also refreshes on the local
 * broadcast "action_broadcast_refresh".
 */
public class HTriageActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_check_notice)
    RelativeLayout rlCheckNotice;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;

    private HCheckInSelectAdapter checkInSelectAdapter;
    private ArrowAnimator arrowAnimator;

    private List<RegisterPatientMessageBean> patientList;
    private ArrayList<HTriageModel> triageList;
    private HTriageAdapter triageAdapter;

    private BroadcastReceiver refreshReceiver;

    private String patientId;
    private String identityCard;
    /**
     * Stays -1 until the patient list loads. refreshData and checkAutonym call get(selectedIndex)
     * inside try/catch, so an unset or stale index makes them return quietly instead of crashing.
     */
    private int selectedIndex = -1;
    private String idcardCode = "";
    /**
     * Starts at 58dp. Once patients load, it is replaced with a height computed from the patient
     * count, and expandSelectList uses it when animating the picker.
     */
    private int selectAreaHeight = DensityUtils.dp2px(58.0F);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_triage;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(R.string.h_triage);
        tvPatient.setText(R.string.h_check_patient);
        tvTitleRight.setText(R.string.h_test_recording);
        tvTitleRight.setVisibility(View.VISIBLE);
        rlVerifiedRoot.setVisibility(View.GONE);
        tvTime.setText(DateUtils.getCurrentDateTime());
        tvTime.setVisibility(View.VISIBLE);
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_check_in));
        flLoading.setReplaceText(getString(R.string.h_replace_triage));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                refreshData();
            }
        });
        patientList = new ArrayList<>();
        triageList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        triageAdapter = new HTriageAdapter(activity, triageList, 1);
        ry.setAdapter(triageAdapter);

        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        checkInSelectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
        rySelect.setAdapter(checkInSelectAdapter);
        // A picker choice clears the old patient's rows first, so they don't stay visible while
        // the new request runs. The choice is then toggled closed and the patient id saved to the
        // session, so the next visit reselects this patient.
        checkInSelectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                triageList.clear();
                triageAdapter.notifyDataSetChanged();
                selectedIndex = data;
                expandSelectList();
                // showPatient sets patientId, identityCard and idcardCode before loadTriageList
                // reads them.
                RegisterPatientMessageBean bean = patientList.get(data);
                idcardCode = bean.getIdcardCode();

                UserSession.getInstance(activity).setSelectedPatientId(bean.getId());
                showPatient(bean);
            }
        });

        arrowAnimator = new ArrowAnimator();

        registerRefreshReceiver();

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once. Each request brings up its own
                // LoadingDialog.
                swip.setRefreshing(false);
                refreshData();
            }
        });

        loadPatients();
    }

    /**
     * With no patients loaded, this retries the patient request rather than the triage one.
     * Otherwise it reloads triage for the selected patient; a bad selectedIndex is swallowed by
     * the catch.
     */
    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        if (patientList != null && patientList.size() == 0) {
            loadPatients();
            return;
        }
        triageList.clear();
        if (triageAdapter != null) {
            triageAdapter.notifyDataSetChanged();
        }
        try {
            loadTriageList(patientList.get(selectedIndex));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Registered once from initViews and unregistered in onDestroy. Only the one action string
     * reaches refreshData; anything else is ignored.
     */
    private void registerRefreshReceiver() {
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if (!TextUtils.isEmpty(action)) {
                        switch (action) {
                            case "action_broadcast_refresh":
                                refreshData();
                                break;
                            default:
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

    /**
     * Passing true hides llRoot behind the error view, and false shows it again. The null check
     * covers calls after unbind has cleared the views.
     */
    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Same visibility rule as showNetError, but for the empty-data view.
     */
    private void showEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Order matters: the patient fields are stored before loadTriageList, because the request
     * parameters come from these fields, not from the bean. Sex code 1 shows as man, 2 as woman,
     * anything else as unknown. Name and ID card are shown masked.
     */
    private void showPatient(RegisterPatientMessageBean bean) {
        if (bean != null) {
            String idCode = bean.getIdcardCode();
            patientId = bean.getId();
            identityCard = bean.getPatientIdentitycard();
            idcardCode = idCode;
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(bean.getPatientName())));
            tvSex.setText(getString(R.string.order_check_sex_visit_no, bean.getPatientSex() == 1
                            ? getString(R.string.guide_diagnose_sex_man) : (bean.getPatientSex() == 2 ?
                            getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown)),
                    PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(bean.getPatientIdentitycard()))));
            loadTriageList(bean);
        }
    }

    /**
     * This is a toggle, not only an expand. A click on rl_select opens the picker, and a picker
     * choice calls it again to close it.
     */
    private void expandSelectList() {
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE);
            checkInSelectAdapter.setSelectedIndex(selectedIndex);
            checkInSelectAdapter.notifyDataSetChanged();
            arrowAnimator.toggle(selectAreaHeight, rySelect, ivArrow);
        }
    }

    private void gotoIdentify(RegisterPatientMessageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", bean);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    private void showIdentifyDialog(final RegisterPatientMessageBean bean) {
        if (bean == null) {
            return;
        }
        new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                gotoIdentify(bean);
            }
        });
    }

    /**
     * From the bean, only the real-name flag for the tag next to the patient name is read. Fields
     * that are null are left out of the request. startTime is always the current time.
     */
    private void loadTriageList(RegisterPatientMessageBean bean) {
        if (bean == null) {
            return;
        }
        int isautonym = bean.getIsautonym();
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isautonym);

        tvTime.setText(DateUtils.getCurrentDateTime());
        RequestParams params = new RequestParams();
        String id = UserSession.getInstance(activity).getHospitalId();
        if (id != null) {
            params.put("hospitalId", id);
        }
        if (idcardCode != null) {
            params.put("idcardCode", StringUtils.nullToEmpty(idcardCode));
        }
        if (patientId != null) {
            params.put("patientId", patientId);
        }
        if (identityCard != null) {
            params.put("idenno", identityCard);
        }
        params.put("startTime", DateUtils.getCurrentDateTime());
        com.hr.zdyfy.patient.api.HttpObserver<List<HTriageModel>> httpObserver = new com.hr.zdyfy.patient.api.HttpObserver<List<HTriageModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<HTriageModel> data) {
                // A response can arrive after the user has left, so nothing is touched while
                // finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // A null list leaves the current rows as they are. An empty result shows the empty
                // view.
                if (data != null) {
                    triageList.clear();
                    triageList.addAll(data);
                    triageAdapter.notifyDataSetChanged();
                }
                if (triageList.size() > 0) {
                    showEmpty(false);
                } else {
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // Server-reported errors show the empty view. Any other failure shows the network
                // error view, whose click handler retries.
                if (e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };

        RequestObserver<List<HTriageModel>> requestObserver = new RequestObserver<>(activity, new LoadingDialog(this, this), httpObserver);
        ApiService.getPatientTriages(requestObserver, params);
    }

    /**
     * Each answer replaces patientList, since the patients are requested again after a patient is
     * added (request 10013). refreshData only calls this when the list is empty.
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        String account = UserSession.getInstance(this).getAccount();
        params.put("account", account);
        com.hr.zdyfy.patient.api.HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new com.hr.zdyfy.patient.api.HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> data) {
                if (activity.isFinishing()) {
                    return;
                }
                patientList.clear();
                if (data != null) {
                    patientList.addAll(data);
                }
                checkInSelectAdapter.notifyDataSetChanged();
                // The picker height is recomputed from the number of patients, one 58dp row each.
                selectAreaHeight = ListHeightUtils.calculateHeight(rySelect, patientList.size(), DensityUtils.dp2px(58.0F));

                if (patientList.size() > 0) {
                    showEmpty(false);
                } else {
                    onNoPatient();
                }
                // The patient saved in the session takes priority. The return after a match keeps
                // the first patient from also being loaded below.
                String pId = UserSession.getInstance(activity).getSelectedPatientId();
                if (!TextUtils.isEmpty(pId)) {
                    for (int i = 0; i < patientList.size(); i++) {
                        RegisterPatientMessageBean pa = patientList.get(i);
                        if (TextUtils.equals(pId, pa.getId())) {
                            idcardCode = pa.getIdcardCode();
                            selectedIndex = i;
                            showPatient(pa);
                            return;
                        }
                    }
                }
                // With no saved match, the first patient is selected. With zero patients,
                // onNoPatient has already run and nothing is requested.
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
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };

        RequestObserver<List<RegisterPatientMessageBean>> requestObserver = new RequestObserver<>(activity, new LoadingDialog(this, this), httpObserver);
        ApiService.getPatientList(requestObserver, params);
    }

    @OnClick({R.id.tv_title_left, R.id.rl_select, R.id.tv_title_close, R.id.tv_title_right, R.id.iv_check_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                expandSelectList();
                break;
            case R.id.iv_check_exit:
                rlCheckNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            // The history screen opens only when there is at least one patient and the selected
            // patient is real-name verified. Otherwise onNoPatient or the identify dialog is shown
            // instead.
            case R.id.tv_title_right:
                if (null != patientList && patientList.size() == 0) {
                    onNoPatient();
                    return;
                }
                if (checkAutonym()) {
                    return;
                }
                Intent intent = new Intent(activity, HTriagehisActivity.class);
                intent.putExtra("idcardCode", idcardCode);
                intent.putExtra("patientId", patientId);
                intent.putExtra("idenno", identityCard);
                startActivity(intent);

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

    /**
     * Returns true only when it has shown the identify dialog (isautonym 0), meaning the caller
     * must stop. An empty list, a null bean or any exception, such as index -1, gives false.
     */
    public Boolean checkAutonym() {
        try {
            if (patientList == null || patientList.size() <= 0) {
                return false;
            }
            RegisterPatientMessageBean bean = patientList.get(selectedIndex);
            if (bean == null) {
                return false;
            }
            if (bean.getIsautonym() == 0) {
                showIdentifyDialog(bean);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Opens the XsModuleManager module and shows the empty view on the triage screen.
     */
    private void onNoPatient() {
        XsModuleManager.getInstance().handleNoPatient(activity);
        showEmpty(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A successful result for request 10013 reloads the patient list.
                case 10013:
                    loadPatients();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }
}
