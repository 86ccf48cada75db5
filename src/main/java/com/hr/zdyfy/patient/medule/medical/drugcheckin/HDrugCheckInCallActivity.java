package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HDrugModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter.HDrugCheckInSignAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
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
 * Shows the drugs waiting for check-in for one selected patient. The patient list is fetched
 * first, and drugs are then loaded per chosen patient.
 */
public class HDrugCheckInCallActivity extends BaseActivity {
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
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;

    private HCheckInSelectAdapter selectAdapter;
    private List<RegisterPatientMessageBean> patientList;
    /**
     * -1 means no patient is chosen yet. It is set by a pick in the drop-down, by the id restored
     * from UserSession, or defaults to 0 once patients load.
     */
    private int selectedIndex = -1;
    private ArrowAnimator expandAnimator;
    /**
     * Row height in px for the drop-down, e.g. 116 px for 58 dp at density 2. It is replaced by
     * ListHeightUtils' result once the patient count is known.
     */
    private int itemHeight = DensityUtils.dp2px(58.0f);

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    /**
     * 设置视图
     */
    private void setupViews() {
        tvTitleCenter.setText(R.string.h_drug_title_waiting);
        tvTitleRight.setVisibility(View.GONE);
        tvPatient.setText(R.string.h_check_patient);
        rlVerifiedRoot.setVisibility(View.GONE);

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_queue));
        flLoading.setReplaceText(getString(R.string.h_replace_triage_queue));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the error layer before reloading, so a second failure can show it
                // again.
                showNetError(false);
                refreshData();
            }
        });

        patientList = new ArrayList<>();
        drugList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        drugAdapter = new HDrugCheckInSignAdapter(activity, drugList);
        ry.setAdapter(drugAdapter);

        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        selectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
        rySelect.setAdapter(selectAdapter);
        selectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                // Clears the previous patient's drugs first so they are not shown while the new
                // list loads.
                drugList.clear();
                drugAdapter.notifyDataSetChanged();
                selectedIndex = integer;
                // Toggles the drop-down, which collapses it again after a pick.
                showSelectList();
                RegisterPatientMessageBean patient = patientList.get(integer);
                // Persisting the id lets the next patient-list load restore this choice.
                UserSession.getInstance(activity).setSelectedPatientId(patient.getId());
                showPatient(patient);
            }
        });
        expandAnimator = new ArrowAnimator();
        //下拉刷新
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner stops at once; the request's LoadingDialog shows progress
                // instead.
                swip.setRefreshing(false);
                refreshData();
            }
        });
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // An empty list means patients have not been fetched (or there are none), so they are
        // fetched first. Otherwise only the current patient's drugs reload. If selectedIndex is
        // still -1, get throws and the catch skips the load.
        if (patientList != null && patientList.size() == 0) {
            loadPatients();
        } else {
            drugList.clear();
            if (drugAdapter != null) {
                drugAdapter.notifyDataSetChanged();
            }
            RegisterPatientMessageBean patient = null;
            try {
                patient = patientList.get(selectedIndex);
                loadDrugList(patient);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 网络错误
     */
    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            // Error and empty states hide llRoot, so the overlay replaces the whole content.
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示空视图
     */
    private void showEmptyView(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示就诊人信息
     */
    private void showPatient(RegisterPatientMessageBean data) {
        if (data != null) {
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(data.getPatientName())));
            // Sex 1 is man, 2 is woman, any other value is unknown. The ID card number is turned
            // from null into empty before masking.
            tvSex.setText(getString(R.string.order_check_sex_visit_no,
                    data.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) :
                            (data.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown)),
                    PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(data.getPatientIdentitycard()))));
            // Showing a patient always triggers its drug load.
            loadDrugList(data);
        }
    }

    /**
     * 显示下拉选择框
     */
    private void showSelectList() {
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE);
            selectAdapter.setSelectedIndex(selectedIndex);
            selectAdapter.notifyDataSetChanged();
            expandAnimator.toggle(itemHeight, rySelect, ivArrow);
        }
    }

    /**
     * 去身份认证
     */
    private void goIdentify(RegisterPatientMessageBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", data);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }


    /**
     * 显示身份认证弹窗
     */
    private void showIdentifyDialog(final RegisterPatientMessageBean data) {
        if (data == null) {
            return;
        }
        new ConfirmDialog8().show(this, getString(R.string.visit_card_hint),
                getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        goIdentify(data);
                    }
                });
    }

    private ArrayList<HDrugModel> drugList;
    private HDrugCheckInSignAdapter drugAdapter;

    /**
     * 加载药品列表
     */
    private void loadDrugList(RegisterPatientMessageBean data) {
        if (data == null) {
            return;
        }
        int isautonym = data.getIsautonym();
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isautonym);
        // With isautonym 0, no drug request is sent. The empty view and the ID-card identification
        // dialog are shown instead.
        if (isautonym == 0) {
            showEmptyView(true);
            showIdentifyDialog(data);
        } else {
            RequestParams params = new RequestParams();
            params.put("idcardCode", StringUtils.nullToEmpty(data.getIdcardCode()));
            HttpObserver<List<HDrugModel>> observer = new HttpObserver<List<HDrugModel>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Keeps the subscription in the activity's disposable field.
                    disposable = d;
                }

                @Override
                public void onSuccess(List<HDrugModel> result) {
                    // Results arriving after finish are dropped so no views are touched.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // A null result leaves drugList as the caller cleared it, which ends in the
                    // empty view.
                    if (result != null) {
                        drugList.clear();
                        drugList.addAll(result);
                        drugAdapter.notifyDataSetChanged();
                    }
                    if (drugList.size() > 0) {
                        showEmptyView(false);
                    } else {
                        showEmptyView(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // ApiException shows the empty state; any other throwable shows the retryable
                    // network error.
                    if (e instanceof ApiException) {
                        showEmptyView(true);
                    } else {
                        showNetError(true);
                    }
                }
            };
            ApiService.getDrugCheckInList(new RequestObserver<List<HDrugModel>>(activity, new LoadingDialog(this, this), observer), params);
        }
    }

    /**
     * 建档列表
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> result) {
                if (activity.isFinishing()) {
                    return;
                }
                if (result != null) {
                    // Appends without clearing. This is only reached from refreshData when the
                    // list is empty.
                    patientList.addAll(result);
                }
                selectAdapter.notifyDataSetChanged();
                // Recomputes the drop-down row height from the patient count.
                itemHeight = ListHeightUtils.calculateHeight(rySelect, patientList.size(), itemHeight);
                if (patientList.size() > 0) {
                    showEmptyView(false);
                } else {
                    // With no patients, the no-patient handling runs and the empty view is shown.
                    showNoPatient();
                }

                // Reselects the patient stored in UserSession. The first id match wins and ends
                // the method.
                String pId = UserSession.getInstance(activity).getSelectedPatientId();
                if (!TextUtils.isEmpty(pId)) {
                    for (int i = 0; i < patientList.size(); i++) {
                        RegisterPatientMessageBean item = patientList.get(i);
                        if (TextUtils.equals(pId, item.getId())) {
                            selectedIndex = i;
                            showPatient(item);
                            return;
                        }
                    }
                }

                // Falls back to the first patient when there is no stored id or it matches none.
                if (patientList.size() > 0) {
                    selectedIndex = 0;
                    showPatient(patientList.get(selectedIndex));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (e instanceof ApiException) {
                    showEmptyView(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity, new LoadingDialog(this, this), observer), params);
    }


    /**
     * tv_title_right and tv_sign are clickable here, unlike in HDrugCheckInActivity.
     */
    @OnClick({R.id.tv_title_close, R.id.rl_select, R.id.tv_title_left, R.id.tv_sign, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_sign:
                // Sign reruns refreshData, reloading drugs for the current patient.
                refreshData();
                break;
            case R.id.rl_select:
                showSelectList();
                break;
            case R.id.tv_title_right:
                // With no patients, this runs the no-patient flow. Otherwise an unverified patient
                // gets the identification dialog and a verified one opens the history screen.
                if (patientList != null && patientList.size() == 0) {
                    showNoPatient();
                } else if (patientList != null && patientList.size() > 0) {
                    RegisterPatientMessageBean data = patientList.get(selectedIndex);
                    if (data != null) {
                        if (data.getIsautonym() == 0) {
                            showIdentifyDialog(data);
                        } else {
                            Intent intent = new Intent(activity, HDrugCheckInHisActivity.class);
                            // Nulls are passed as empty strings so the extras are never null.
                            intent.putExtra("idcardCode", StringUtils.nullToEmpty(data.getIdcardCode()));
                            intent.putExtra("patientId", StringUtils.nullToEmpty(data.getId()));
                            startActivity(intent);
                        }
                    }

                }
                break;
        }
    }


    /**
     * 无就诊人时的处理
     */
    private void showNoPatient() {
        XsModuleManager.getInstance().handleNoPatient(activity);
        showEmptyView(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume fetches patients. Later resumes only reload drugs, because the patient
        // list is no longer empty.
        refreshData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_drug_checkin_call;
    }
}
