package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HppRechargePaymentRecordBean;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.HPPRechargeDetailActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.adapter.RechargeRecordAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.dialog.DialogCallback;
import com.hr.zdyfy.patient.view.dialog.HintDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 新生儿预交费记录界面
 */

public class XZEPrePaymentRecordActivity extends BaseActivity {

    /**
     * Title-bar views and their click handlers are bound by
     * XZEPrePaymentRecordActivity_ViewBinding; each field here must match a view id in
     * activity_pre_payment_record or the binding throws when the screen is created.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.hpp_recharge_balance)
    TextView hppRechargeBalance;
    @BindView(R.id.hpp_recharge_balance_fl)
    FrameLayout hppRechargeBalanceFl;
    @BindView(R.id.hpp_recharge_record_rcv)
    RecyclerView hppRechargeRecordRcv;
    @BindView(R.id.hpp_recharge_record_srl)
    SwipeRefreshLayout hppRechargeRecordSrl;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    private String patientName ;
    private List<HppRechargePaymentRecordBean> records = new ArrayList<>();
    private RechargeRecordAdapter recordAdapter;
    /**
     * Starts true and is set back to true whenever another newborn is picked or a result is
     * cancelled; only a RESULT_OK for a request other than 10013 sets it to false.
     */
    private boolean reloadOnResume = true;
    /**
     * True when the screen was opened with a newborn in the "bundle_login" extras. The selector is
     * then hidden and the newborn list is never queried.
     */
    private boolean fromIntent = false;

    //选择
    private List<String> personIds = new ArrayList<>();//选择人就诊人ID
    private List<XZEQueryNewbornListBean> newbornList = new ArrayList<>();
    private XZEQueryNewbornListBean selectedNewborn;//选中的新生儿或婴幼儿信息
    private String displayName;//名字
    /**
     * -1 means no newborn has been picked yet; after a pick it is an index into newbornList.
     */
    private int selectedIndex = -1;//选中的位置
    private XZECheckInSelectAdapter newbornAdapter;
    private ArrowAnimator dropdownAnimator;
    /**
     * Starts as the height of one selector row (58dp). Once a list of two or more newborns loads,
     * it is replaced by the whole list height.
     */
    private int dropdownHeight = DensityUtils.dp2px(58.0F);

    /**
     * Replaces the shown newborn with the one in the new intent and reloads its records.
     * fromIntent keeps the value set in initViews.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectedNewborn = (XZEQueryNewbornListBean) intent.getBundleExtra("bundle_login").getSerializable("visit_patient_identify_bean");
        if (selectedNewborn != null) {
            patientName = PrivacyUtils.maskName(selectedNewborn.getBabyName());
        }
        checkIdentity();
        refreshPatient();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_payment_record;
    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity; the close button is shown only when it is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.medical_fm_hospital_payment_bill));
        hppRechargeBalanceFl.setVisibility(View.GONE);

        // A newborn passed in the extras fixes the patient. Without one, the user picks from the
        // account's newborn list.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        if (bundle != null) {
            selectedNewborn = (XZEQueryNewbornListBean) bundle.getSerializable("visit_patient_identify_bean");
        }
        if (selectedNewborn != null) {
            fromIntent = true;
            llSelect.setVisibility(View.GONE);
            patientName = PrivacyUtils.maskName(selectedNewborn.getBabyName());
        } else {
            fromIntent = false;
            llSelect.setVisibility(View.VISIBLE);

            rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            newbornAdapter = new XZECheckInSelectAdapter(activity, newbornList, selectedIndex);
            rySelect.setAdapter(newbornAdapter);
            dropdownAnimator = new ArrowAnimator();
            //点击选项，切换显示的数据
            newbornAdapter.setItemClickListener(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer position) {
                    toggleDropdown();
                    reloadOnResume = true;
                    clearRecords();
                    selectNewborn(position);
                    SpUtils.getInstance().put("xze_newborn_person_selected", newbornList.get(position).getId());
                }
            });
            loadNewborns();
        }
        // Must run before any request returns, because clearRecords and the record callbacks use
        // recordAdapter.
        setupRecordList();
        refreshPatient();
    }

    /**
     * Empties the shared records list in place. The adapter holds that same list, so only a
     * refresh is needed.
     */
    private void clearRecords() {
        hppRechargeBalanceFl.setVisibility(View.GONE);
        records.clear();
        recordAdapter.refresh();
    }

    //配置预交费记录
    private void setupRecordList() {
        hppRechargeRecordSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        hppRechargeRecordSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; progress is shown by the loading dialog of
                // the request instead.
                hppRechargeRecordSrl.setRefreshing(false);
                if (fromIntent) {
                    clearRecords();
                    refreshPatient();
                } else if (newbornList == null || newbornList.size() <= 0) {
                    loadNewborns();
                } else {
                    clearRecords();
                    refreshPatient();
                }
            }
        });
        recordAdapter = new RechargeRecordAdapter(this, records);
        hppRechargeRecordRcv.setLayoutManager(new LinearLayoutManager(this));
        hppRechargeRecordRcv.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a click on a row that no longer has a record after clearRecords.
                if (position < records.size()) {
                    HppRechargePaymentRecordBean bean = records.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hpp_recharge_payment_record_bean", bean);
                    bundle.putInt("hpp_type",1);
                    navigateTo(HPPRechargeDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * With no newborn the record list is hidden and a hint dialog is shown; its confirm button
     * does nothing.
     */
    private void checkIdentity() {
        if (selectedNewborn != null) {
            if (hppRechargeRecordRcv != null) hppRechargeRecordRcv.setVisibility(View.VISIBLE);
        } else {
            hppRechargeRecordRcv.setVisibility(View.GONE);
            new HintDialog().show(this, getString(R.string.visit_card_hint),
                    getString(R.string.id_card_identify_dialog_hint),
                    getString(R.string.identify_id_card), new DialogCallback.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
        }
    }

    /**
     * Does nothing until a newborn is set. In the selector path, patientName holds the formatted
     * name unmasked, and only the header text is masked.
     */
    private void refreshPatient() {
        if (selectedNewborn != null) {
            if (fromIntent) {
                loadPaymentRecords();
            } else {
                displayName = StringUtils.nullToEmpty(selectedNewborn.getBabyName());
                patientName = displayName;
                tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(displayName)));
                tvSex.setText("");
                DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, 1);
                if (reloadOnResume) {
                    loadPaymentRecords();
                } else {
                    loadPaymentRecords();
                }
            }
        }
    }

    //获取预交费记录
    private void loadPaymentRecords() {
        hppRechargeRecordRcv.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        // A newborn without an inpatient number is sent as an empty string, not null.
        params.put("inpatient", (selectedNewborn.getBabyInpatientNo() == null) ? "" : selectedNewborn.getBabyInpatientNo() );
        HttpObserver<List<HppRechargePaymentRecordBean>> observer = new HttpObserver<List<HppRechargePaymentRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in disposable; the later of this request and the newborn-list request
                // overwrites it.
                disposable = d;
            }

            @Override
            public void onSuccess(List<HppRechargePaymentRecordBean> response) {
                // Ignores answers that arrive after the screen began finishing.
                if (activity.isFinishing()) return;
                hppRechargeRecordRcv.setVisibility(View.VISIBLE);
                if (response != null && response.size() > 0) {
                    records.clear();
                    records.addAll(response);
                    recordAdapter.setPatientName(patientName);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (hppRechargeRecordRcv != null) hppRechargeRecordRcv.setVisibility(View.VISIBLE);
                e.getMessage();
            }
        };
        ApiService.getRechargeRecords(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.rl_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                toggleDropdown();
                break;
        }
    }

    /**
     * Syncs the highlighted row with selectedIndex before the animator expands or collapses
     * rySelect and turns ivArrow.
     */
    private void toggleDropdown() {
        if (newbornList != null) {
            rySelect.setVisibility(View.VISIBLE);
            newbornAdapter.setSelectedPosition(selectedIndex);
            newbornAdapter.notifyDataSetChanged();
            if (newbornList != null && newbornList.size() == 1) {
                dropdownAnimator.toggle(dropdownHeight, rySelect, ivArrow);
            } else {
                dropdownAnimator.toggle(dropdownHeight, rySelect, ivArrow);

            }
        }
    }

    /**
     * Ignores a null entry, so an earlier newborn stays selected.
     */
    private void selectNewborn(int position) {
        selectedIndex = position;
        XZEQueryNewbornListBean bean = newbornList.get(position);
        if (bean != null) {
            selectedNewborn = bean;
            refreshPatient();
        }
    }

    //获取新生儿或婴幼儿列表
    private void loadNewborns() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccountId());
        HttpObserver<List<XZEQueryNewbornListBean>> observer = new HttpObserver<List<XZEQueryNewbornListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZEQueryNewbornListBean> response) {
                if (activity.isFinishing()) return;
                newbornList.clear();
                if (response != null) {
                    newbornList.addAll(response);
                }
                if (newbornList != null && newbornList.size() > 0) {
                    // With a single newborn the dropdown stays hidden and that newborn is selected
                    // without asking.
                    if (newbornList.size() == 1) {
                        rySelect.setVisibility(View.GONE);
                        selectNewborn(0);
                    } else {
                        rySelect.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = rySelect.getLayoutParams();
                        // The dropdown shows at most four rows. With 6 newborns it is 4 ×
                        // dp2px(58) high; with 3 it is 3 × dp2px(58).
                        if (newbornList.size() > 4) {
                            layoutParams.height = DensityUtils.dp2px(58.0F) * 4;
                        } else {
                            layoutParams.height = DensityUtils.dp2px(58.0F) * newbornList.size();
                        }
                        dropdownHeight = layoutParams.height;
                        rySelect.setLayoutParams(layoutParams);
                        newbornAdapter.notifyDataSetChanged();
                        // Restores the newborn saved by the item click. If the saved id is not in
                        // the list, or nothing was saved, the first newborn is chosen.
                        String selectPersonId = SpUtils.getInstance().get("xze_newborn_person_selected");
                        if (!TextUtils.isEmpty(selectPersonId)) {
                            for (int i = 0; i < newbornList.size(); i++) {
                                XZEQueryNewbornListBean bean = newbornList.get(i);
                                personIds.add(bean.getId());
                                if (TextUtils.equals(selectPersonId, bean.getId())) {
                                    selectedIndex = i;
                                    selectNewborn(selectedIndex);
                                    break;
                                }
                            }
                            if (!personIds.contains(selectPersonId)) {
                                selectedIndex = 0;
                                selectNewborn(selectedIndex);
                            }
                        } else {
                            selectedIndex = 0;
                            selectNewborn(selectedIndex);
                        }
                    }
                } else {
                    // No newborn on the account: start the add flow and show a prompt in place of
                    // the patient name.
                    XsModuleManager.getInstance().promptAddNewborn(activity);
                    tvPatient.setText("请先添加新生儿");
                    tvPatient.setTextColor(getResources().getColor(R.color.grey_33));
                    tvPatient.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are not shown here beyond what RequestObserver does.
                if (activity.isFinishing()) return;
            }
        };
        ApiService.queryNewborns(new RequestObserver<>(activity, new LoadingDialog(this, this), observer), params);
    }

    /**
     * RESULT_OK for request 10013 reloads the newborn list, but only in the selector path. Any
     * other OK result reloads the current newborn's records.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10013) {
                if (!fromIntent) loadNewborns();
            } else {
                reloadOnResume = false;
                refreshPatient();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled result for any request other than 10013 hides the records and toggles
            // the dropdown so a newborn can be picked.
            if (activity.isDestroyed()) return;
            if (requestCode != 10013) {
                hppRechargeRecordRcv.setVisibility(View.GONE);
                reloadOnResume = true;
                toggleDropdown();
            }
        }
    }

}
