package com.hr.zdyfy.patient.medule.medical.testin;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.listener.OnConfirmListener;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 叫号页面
 */

public class HTestInCallActivity extends BaseActivity {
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
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;

    private List<RegisterPatientMessageBean> patientList;
    private HCheckInSelectAdapter selectAdapter;
    /**
     * -1 means no patient is chosen yet. In that state loadData sends no status request, because
     * the list lookup throws and the exception is swallowed.
     */
    private int selectedIndex = -1;
    private String patientId;
    private String patientName;
    private ArrowAnimator expandHelper;
    /**
     * Starts as 58 dp converted to pixels. It is replaced by the ListHeightUtils result once
     * patients load, and is passed to expandHelper as the selector height.
     */
    private int selectHeight = DensityUtils.dp2px(58.0F);

    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;
    @BindView(R.id.tv_itemname)
    TextView tvItemname;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_testin_call;
    }

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(R.string.h_testin_call_title);
        // Content stays invisible until a request reports data; setEmptyState(false) is what shows
        // it.
        llRoot.setVisibility(View.INVISIBLE);
        tvPatient.setText(R.string.h_check_patient);
        patientList = new ArrayList<>();

        rlVerifiedRoot.setVisibility(View.GONE);
        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        selectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
        rySelect.setAdapter(selectAdapter);

        // Picking a patient does three things. It stores the id in UserSession so later list loads
        // preselect it, updates the selector, and requests that patient's status. selectedIndex is
        // set first so the adapter highlights the new row.
        selectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer position) {
                selectedIndex = position;
                expandSelectList();
                RegisterPatientMessageBean selectPatient = patientList.get(position);
                UserSession.getInstance(activity).setSelectedPatientId(selectPatient.getId());
                selectPatient(selectPatient);
            }
        });

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_queue));
        flLoading.setReplaceText(getString(R.string.h_replace_triage_queue));
        // Retrying from the network-error view runs the same path as the sign button.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        expandHelper = new ArrowAnimator();
    }

    /**
     * With an empty list, or an unverified patient at selectedIndex, it loads patients first,
     * which then selects one and requests status. Otherwise it requests status again for the
     * patient at selectedIndex.
     */
    private void loadData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        if (patientList != null && patientList.size() == 0) {
            loadPatientList();
        } else {
            // An index of -1, or one past the end of the list, throws here. The empty catch makes
            // that a no-op.
            try {
                RegisterPatientMessageBean selectPatient = patientList.get(selectedIndex);
                // An unverified patient may have been verified on the identify screen since, so
                // the patients are requested again for their current state.
                if (selectPatient.getIsautonym() == 0) {
                    loadPatientList();
                } else {
                    checkAutonym(selectPatient);
                }
            } catch (Exception ex) {
            }
        }
    }

    private void expandSelectList() {
        if (patientList == null) {
            return;
        }
        rySelect.setVisibility(View.VISIBLE);
        // The adapter gets the current index before redrawing, so the highlighted row matches
        // selectedIndex.
        selectAdapter.setSelectedIndex(selectedIndex);
        selectAdapter.notifyDataSetChanged();
        expandHelper.toggle(selectHeight, rySelect, ivArrow);
    }

    /**
     * tv_sign only reloads data. tv_title_close calls resetSession.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_sign, R.id.rl_select, R.id.tv_title_close})
    public void onViewClicked(View mView) {
        switch (mView.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                expandSelectList();
                break;
            case R.id.tv_sign:
                loadData();
                break;
        }
    }

    /**
     * An unverified patient (isautonym 0) gets the empty view and the identity dialog instead of a
     * request. Any other value fetches the call status.
     */
    private void checkAutonym(RegisterPatientMessageBean patientBean) {
        if (patientBean == null) {
            return;
        }
        int autonym = patientBean.getIsautonym();
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, autonym);
        if (autonym == 0) {
            setEmptyState(true);
            showIdentifyDialog(patientBean);
        } else {
            if (flLoading != null) {
                flLoading.setNetErrorVisible(false);
            }
            if (llRoot != null) {
                llRoot.setVisibility(View.INVISIBLE);
            }
            RequestParams params = new RequestParams();
            // With no selected patientId, the request is sent without an "id" parameter.
            if (!TextUtils.isEmpty(patientId)) {
                params.put("id", patientId);
            }
            HttpObserver<HTestInModel> observer = new HttpObserver<HTestInModel>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Only the latest request's disposable is kept. Starting another request
                    // overwrites it.
                    HTestInCallActivity.this.disposable = disposable;
                }

                @Override
                public void onSuccess(HTestInModel hTestInModel) {
                    // Results that arrive after the activity has begun finishing are ignored, so
                    // no views are touched during teardown.
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (hTestInModel != null) {
                        String applyClinic = hTestInModel.getApplyClinic();
                        // A response without applyClinic is treated as having nothing queued and
                        // shows the empty view.
                        if (TextUtils.isEmpty(applyClinic)) {
                            setEmptyState(true);
                            return;
                        }
                        String clinic = hTestInModel.getClinic();
                        String sum = hTestInModel.getSum();
                        String time = hTestInModel.getTime();
                        String itemName = hTestInModel.getItemName();
                        String matters = hTestInModel.getMatters();
                        tvAddress.setText(StringUtils.nullToEmpty(clinic));
                        tvNum.setText(StringUtils.nullToEmpty(sum));
                        tvName.setText(getString(R.string.h_test_sign_name, PrivacyUtils.maskName(patientName)));
                        tvItemname.setText(StringUtils.nullToEmpty(itemName));
                        tvNotice.setText(StringUtils.nullToEmpty(matters));
                        tvDept.setText(getString(R.string.h_test_sign_dept, StringUtils.nullToEmpty(applyClinic)));
                        tvWaitTime.setText(getString(R.string.h_test_sign_waiting_notice, StringUtils.nullToEmpty(time)));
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
                    // An ApiException shows the empty view. Any other failure shows the
                    // network-error view, whose retry calls loadData.
                    if (e instanceof ApiException) {
                        setEmptyState(true);
                    } else {
                        setNetErrorState(true);
                    }
                }
            };
            ApiService.getTestInCallInfo(new RequestObserver<HTestInModel>(activity, new LoadingDialog(this, this), observer), params);
        }
    }

    /**
     * This runs while patientList is empty or the selected patient is unverified; the answer
     * replaces the list.
     */
    private void loadPatientList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                HTestInCallActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> list) {
                if (activity.isFinishing()) {
                    return;
                }
                // The answer replaces the list, since patients are requested again while the
                // selected one is unverified.
                patientList.clear();
                if (list != null) {
                    patientList.addAll(list);
                }
                selectAdapter.notifyDataSetChanged();
                // Recomputed after the adapter update so the height uses the new row count, from
                // one 58dp row so a repeated answer does not grow it.
                selectHeight = ListHeightUtils.calculateHeight(rySelect, patientList.size(), DensityUtils.dp2px(58.0F));
                if (patientList.size() > 0) {
                    setEmptyState(false);
                } else {
                    // With no patients, XsModuleManager is asked to show its module before the
                    // empty view appears.
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    setEmptyState(true);
                }
                // 默认选中本地缓存人
                String selectedPatientId = UserSession.getInstance(activity).getSelectedPatientId();
                // The patient id saved in UserSession is preferred; otherwise the first entry is
                // used. The return skips that fallback once a saved match is found.
                if (!TextUtils.isEmpty(selectedPatientId)) {
                    for (int i = 0; i < patientList.size(); i++) {
                        RegisterPatientMessageBean patientBean = patientList.get(i);
                        if (TextUtils.equals(selectedPatientId, patientBean.getId())) {
                            selectedIndex = i;
                            selectPatient(patientBean);
                            return;
                        }
                    }
                }
                if (patientList.size() > 0) {
                    selectedIndex = 0;
                    selectPatient(patientList.get(0));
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
        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity, new LoadingDialog(this, this), observer), params);
    }

    /**
     * Passing false only hides the error view and leaves llRoot as it was.
     */
    private void setNetErrorState(boolean netError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(netError);
            if (netError) {
                llRoot.setVisibility(netError ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * The empty view and llRoot are always set opposite each other: content is visible exactly
     * when the state is not empty.
     */
    private void setEmptyState(boolean emptyState) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(emptyState);
            llRoot.setVisibility(emptyState ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 切换患者
     */
    private void selectPatient(RegisterPatientMessageBean patientBean) {
        // patientId and patientName must be set before checkAutonym, because the request sends
        // patientId and the result shows patientName.
        if (patientBean != null) {
            patientId = patientBean.getId();
            patientName = StringUtils.nullToEmpty(patientBean.getPatientName());
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientName)));
            // Sex 1 shows the man label, 2 the woman label, and any other value the unknown label.
            // The id card number is masked before display.
            tvSex.setText(getString(R.string.order_check_sex_visit_no,
                    (patientBean.getPatientSex() == 1) ? getString(R.string.guide_diagnose_sex_man) :
                            ((patientBean.getPatientSex() == 2) ? getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown)),
                    PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patientBean.getPatientIdentitycard()))));
            checkAutonym(patientBean);
        }
    }

    /**
     * 认证弹框
     */
    private void showIdentifyDialog(final RegisterPatientMessageBean mPatientBean) {
        if (mPatientBean == null) {
            return;
        }
        ConfirmDialog8 dialog = new ConfirmDialog8();
        dialog.show(this, getString(R.string.visit_card_hint),
                getString(R.string.id_card_identify_dialog_hint),
                getString(R.string.identify_id_card),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming opens IdentifyCodeActivity. When the user comes back,
                        // onResume reloads this patient's status.
                        openIdentifyCode(mPatientBean);
                    }
                });
    }

    private void openIdentifyCode(RegisterPatientMessageBean mPatientBean) {
        Bundle mBundle = new Bundle();
        // These are the extras passed to IdentifyCodeActivity. putSerializable requires
        // RegisterPatientMessageBean to be Serializable.
        mBundle.putSerializable("register_patient_message", mPatientBean);
        mBundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, mBundle);
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, so status is fetched again after leaving and
        // coming back, for example after identity verification.
        super.onResume();
        loadData();
    }
}
