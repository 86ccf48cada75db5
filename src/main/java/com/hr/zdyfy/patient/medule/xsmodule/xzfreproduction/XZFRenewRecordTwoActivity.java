package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XZFRenewRecordBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XZFRenewRecordTwoActivity extends BaseActivity {

    // 续费记录adapter
    private XZFRenewRecordAdapter renewRecordAdapter;
    // 续费集合
    private ArrayList<XZFRenewRecordBean> renewRecords = new ArrayList<>();
    // 正在加载
    private boolean loadingMore = false;
    // 正在刷新
    private boolean refreshing = true;
    // 页数
    private int page = 1;
    private String sourceCode = "";
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    // 控制就诊人list展开/闭合的动画类
    private ArrowAnimator expandAnimator = new ArrowAnimator();
    // 就诊人集合
    private List<RegisterPatientMessageBean> patients = new ArrayList<>();
    // 控制list展开的高度
    private int listHeight = DensityUtils.dp2px(58.0F);
    private int selectedIndex;
    // 就诊人adapter
    private DiagnosePersonAdapter patientAdapter;
    // 实名认证状态，1为已认证
    private int isAutonym;
    // 保存就诊人id
    private String patientId = "";
    // 保存就诊人身份证号码
    private String patientIdCard = "";
    // 所有就诊人的ID都保存在这个集合
    private List<String> patientIds = new ArrayList<>();
    // 是否是第一次进入当前页面
    private boolean firstResume = true;
    // 当前选中的就诊人
    private RegisterPatientMessageBean currentPatient;

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_renew_record_two;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher. It is the only way to reach
        // resetSession from this screen.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("续费记录");
        tvTitleRight.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        // The value is passed on unchanged to the detail and fee screens.
        sourceCode = getIntent().getStringExtra("xzf_freeze_embryo_five");
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not changed here. The last successful non-empty load already advanced it
                // to the next page to fetch.
                loadingMore = true;
                loadRenewRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                // A pull-to-refresh always restarts at page 1. The reply then replaces the list
                // instead of appending to it.
                page = 1;
                loadRenewRecords();
            }
        });
        patientAdapter = new DiagnosePersonAdapter(this, patients);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(patientAdapter);
        patientAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                patientAdapter.setSelectedPosition(position);
                selectPatient(patients, position);
                // This runs after selectPatient, so the toggle collapses the list once the
                // selection is already shown.
                showPatientList();
                // The chosen id is stored under the same key that selectDefaultPatient reads, so
                // this patient is preselected next time.
                SpUtils.getInstance().putString("xzf_freeze_embryo_one", patients.get(position).getId());
            }
        });
        renewRecordAdapter = new XZFRenewRecordAdapter(this, renewRecords);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(renewRecordAdapter);
        renewRecordAdapter.setOnItemActionListener(new XZFRenewRecordAdapter.OnItemActionListener() {
            @Override
            public void onFirstActionClick(View v, final int position) {
                // 取消订单
                final String orderCode = renewRecords.get(position).getOrdersCode() == null ? "" : renewRecords.get(position).getOrdersCode();
                new ConfirmDialog9(activity).setTitle("取消订单").setMessage("确定取消订单?").show(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean val) {
                        // 确定取消订单
                        cancelOrder(orderCode);
                    }
                });
            }

            @Override
            public void onSecondActionClick(View v, final int position) {
                // 订单详情
                String flowStatus = renewRecords.get(position).getOrdersStatus() == null ? "" : renewRecords.get(position).getOrdersStatus();
                String orderCode = renewRecords.get(position).getOrdersCode() == null ? "" : renewRecords.get(position).getOrdersCode();
                // Only status "0" opens the order detail. Any other status ignores this action.
                if (flowStatus.equals("0")) {
                    Intent intent = new Intent(activity, XZFIndentParticularsActivity.class);
                    intent.putExtra("xzf_renew_record_one", orderCode);
                    intent.putExtra("xzf_renew_record_five", sourceCode);
                    startActivity(intent);
                }
            }

            @Override
            public void onThirdActionClick(View v, final int position) {
                String flowStatus = renewRecords.get(position).getOrdersStatus() == null ? "" : renewRecords.get(position).getOrdersStatus();
                String orderCode = renewRecords.get(position).getOrdersCode() == null ? "" : renewRecords.get(position).getOrdersCode();
                // Status "0" goes to the fee screen with flag "1" and the whole record. Every
                // other status opens the detail screen instead.
                if (flowStatus.equals("0")) {
                    Intent intent = new Intent(activity, XZFFreezeEmbryoFeeThreeActivity.class);
                    intent.putExtra("xzf_renew_record_two", "1");
                    // The cast requires the record to be Serializable. Otherwise putExtra fails
                    // with ClassCastException at this point.
                    intent.putExtra("xzf_renew_record_three", (Serializable) renewRecords.get(position));
                    intent.putExtra("xzf_renew_record_four", sourceCode);
                    intent.putExtra("xzf_renew_record_six", orderCode);
                    startActivity(intent);
                } else {
                    // 订单详情
                    Intent intent = new Intent(activity, XZFIndentParticularsActivity.class);
                    intent.putExtra("xzf_renew_record_one", orderCode);
                    intent.putExtra("xzf_renew_record_five", sourceCode);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume resets paging, so the next reply replaces the list. This is what refreshes
        // it after returning from the detail or fee screens.
        refreshing = true;
        loadingMore = false;
        page = 1;
        // The first resume loads patients, and choosing a patient triggers the records load. Later
        // resumes reload records for the patientId already chosen.
        if (firstResume) {
            loadPatients();
            firstResume = false;
        } else {
            loadRenewRecords();
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_net_error, R.id.rl_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_net_error:
                // A retry with patients present goes through updateIdentifyState. Records reload
                // only for a verified patient; otherwise the verification dialog appears again.
                if (patients != null && patients.size() > 0) {
                    updateIdentifyState(isAutonym, currentPatient);
                } else {
                    loadPatients();
                }
                break;
            case R.id.rl_select:
                // With no patients there is nothing to expand, so the tap is ignored.
                if (patients != null && patients.size() > 0) {
                    showPatientList();
                }
                break;
        }
    }

    /**
     * 加载续费记录
     */
    private void loadRenewRecords() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("page", page);
        // Pages hold 50 rows. page advances by one per non-empty reply: starting at 1, two
        // non-empty replies leave page = 3.
        params.put("rows", 50);
        params.put("patientId", patientId);
        HttpObserver<List<XZFRenewRecordBean>> renewRecordObserver = new HttpObserver<List<XZFRenewRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The inherited disposable keeps only the latest subscription. The patient and
                // record requests overwrite each other here.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZFRenewRecordBean> beans) {
                // Replies that arrive while the activity is finishing are dropped, so views are
                // not touched during teardown.
                if (activity.isFinishing()) {
                    return;
                }
                // Only a non-empty reply advances page. An empty one leaves it unchanged, so the
                // same page is asked for again on the next load-more.
                if (beans != null && beans.size() > 0) {
                    page++;
                    // The flags are checked independently. If both are set, the same rows are
                    // first used as the new list and then appended again.
                    if (refreshing) {
                        refreshing = false;
                        renewRecords.clear();
                        renewRecords.addAll(beans);
                        renewRecordAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (loadingMore) {
                        loadingMore = false;
                        renewRecords.addAll(beans);
                        renewRecordAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    hideStatusViews();
                } else {
                    // An empty refresh clears the adapter and shows the empty-data view rather
                    // than the network-error view.
                    if (refreshing) {
                        refreshing = false;
                        renewRecordAdapter.refresh();
                        mSwipeRefreshLayout.finishRefresh();
                        showEmptyState();
                    }
                    if (loadingMore) {
                        renewRecordAdapter.notifyDataSetChanged();
                        loadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // The null check is needed because unbind clears the bound views.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // A reply that cannot be parsed is shown as empty data. Any other failure shows
                // the retryable network-error view.
                if (e instanceof JsonSyntaxException) {
                    showEmptyState();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.getRenewRecordList(new RequestObserver<List<XZFRenewRecordBean>>(activity, renewRecordObserver, true), params);
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderCode) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("ordersCode", orderCode);
        HttpObserver<XSEmptyBean> cancelObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
                // After a successful cancel, the list reloads from page 1. A failed cancel leaves
                // the list unchanged, and no disposable is stored.
                refreshing = true;
                page = 1;
                loadRenewRecords();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.cancelRenewOrder(new RequestObserver<XSEmptyBean>(activity, new LoadingDialog(activity, null), cancelObserver), params);
    }

    /**
     * 加载就诊人
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> patientsObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> beans) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null reply keeps the previous patient list. An empty list is handled just
                // below.
                if (beans != null) {
                    patients.clear();
                    patients.addAll(beans);
                    patientAdapter.notifyDataSetChanged();
                }
                // With no patients, the method returns before listHeight is recomputed, so
                // listHeight keeps its one-row (58dp) value.
                if (patients.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showEmptyState();
                    return;
                } else if (patients.size() > 0) {
                    tvPatient.setText("");
                    hideStatusViews();
                    selectDefaultPatient(patients);
                }
                // The expand height comes from the patient count and a 58dp row height.
                listHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patients.size(), DensityUtils.dp2px(58.0F));
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
                showNetError();
            }
        };
        ApiService.getPatientList(new RequestObserver<>(this, loadingDialog, patientsObserver, false), params);
    }

    /**
     * 选择默认就诊人
     */
    private void selectDefaultPatient(List<RegisterPatientMessageBean> patients) {
        String defaultPatientId = SpUtils.getInstance().getString("xzf_freeze_embryo_one");
        // With no saved id, the first patient is chosen.
        if (defaultPatientId == null || defaultPatientId.length() == 0) {
            patientAdapter.setSelectedPosition(0);
            selectPatient(patients, 0);
        } else {
            // Every index whose id matches calls selectPatient, and each call can start a records
            // load. With duplicate ids, the last match stays selected.
            for (int i = 0; i < patients.size(); i++) {
                String id = patients.get(i).getId();
                patientIds.add(id);
                if (defaultPatientId.equals(id)) {
                    patientAdapter.setSelectedPosition(i);
                    selectPatient(patients, i);
                }
            }
            // patientIds is never cleared, so this check also sees ids collected on earlier calls.
            // A saved id not found falls back to index 0.
            if (!(patientIds.contains(defaultPatientId))) {
                patientAdapter.setSelectedPosition(0);
                selectPatient(patients, 0);
            }
        }
    }

    /**
     * 显示就诊人list
     */
    private void showPatientList() {
        // patients is never null in the shown code, so this check always passes.
        if (patients != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            expandAnimator.toggle(listHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 选择就诊人
     */
    public void selectPatient(List<RegisterPatientMessageBean> patients, int position) {
        // position must be a valid index into patients. currentPatient and isAutonym are set
        // before updateIdentifyState reads them.
        selectedIndex = position;
        tvName.setText(PrivacyUtils.maskName(patients.get(position).getPatientName()));
        isAutonym = patients.get(position).getIsautonym();
        currentPatient = patients.get(position);
        patientId = patients.get(position).getId();
        patientIdCard = patients.get(position).getPatientIdentitycard();
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patients.get(position).getPatientSex()), PrivacyUtils.maskIdCard(patients.get(position).getPatientIdentitycard())));
        updateIdentifyState(isAutonym, currentPatient);
    }

    /**
     * 更新就诊人身份证验证状态
     */
    private void updateIdentifyState(int isAutonym, final RegisterPatientMessageBean patientBean) {
        // Only isAutonym == 1 loads records. Any other value hides the right title and shows the
        // verification dialog without reloading.
        if (1 == isAutonym) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            refreshing = true;
            page = 1;
            loadRenewRecords();
        } else {
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    buildIdentifyBundle(patientBean);
                }
            });
        }
    }

    /**
     * 构建验证实名参数bundle
     */
    private void buildIdentifyBundle(RegisterPatientMessageBean patientBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patientBean);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
    }

    /**
     * 网络错误提示
     */
    private void showNetError() {
        // showNetError shows the network-error prompt and hides the empty-data prompt. The
        // null checks cover calls made after unbind.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 空数据提示
     */
    private void showEmptyState() {
        // showEmptyState shows the empty-data prompt and hides the network-error prompt.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏所有提示
     */
    private void hideStatusViews() {
        // hideStatusViews hides the overlay and both prompts, so the list becomes visible.
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }
}
