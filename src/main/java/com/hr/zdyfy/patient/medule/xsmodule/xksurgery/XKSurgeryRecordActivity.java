package com.hr.zdyfy.patient.medule.xsmodule.xksurgery;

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
import com.hr.zdyfy.patient.bean.XKSurgeryRecordBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSAddInpatientNoActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows surgery records for one patient picked from the account's patient list. The patient list
 * reloads on every resume. Records load 50 rows per page, and only patients whose status is 1 get
 * records; any other status shows the verification dialog.
 */
public class XKSurgeryRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    private DiagnosePersonAdapter patientAdapter;
    private XKSurgeryRecordAdapter surgeryAdapter;
    private ArrowAnimator dropDownHelper = new ArrowAnimator();
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private int listHeight = DensityUtils.dp2px(58.0F);
    private List<String> patientIds = new ArrayList<>();
    private int selectedPosition;
    private int autonymStatus;

    private String patientId = "";
    private String idCard = "";
    private int pageIndex = 1;
    private boolean isLoadMore = false;
    private boolean isRefresh = true;
    private ArrayList<XKSurgeryRecordBean> surgeryRecords = new ArrayList<>();
    private RegisterPatientMessageBean selectedPatient;

    @Override
    protected int getLayoutId() {
        return R.layout.xk_activity_surgery_record;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("手术记录");
        patientId = getIntent().getStringExtra("xk_inhospital_surgery_case");
        idCard = getIntent().getStringExtra("xk_inhospital_surgery_case_two");
        surgeryAdapter = new XKSurgeryRecordAdapter(this, surgeryRecords);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(surgeryAdapter);
        surgeryAdapter.setOnItemClickListener(new XKSurgeryRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null id becomes an empty operateCode; plain concatenation would insert the
                // text "null".
                String url = "https://hospital.example:4433/app-interface/linkPageAction/operativeNotice.action?operateCode=" + (surgeryRecords.get(position).getId() == null ? "" : surgeryRecords.get(position).getId());
                Intent intent = new Intent(activity, XSBundleWebActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title_bundle_web", "手术信息");
                bundle1.putString("path_bundle_web", url);
                intent.putExtra("bundle_login", bundle1);
                startActivity(intent);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the footer after one second whatever the response; the response handlers
                // also close it.
                refreshLayout.finishLoadMore(1000);
                // pageIndex already points at the next page because the last non-empty response
                // advanced it.
                isLoadMore = true;
                if (null != patientList && patientList.size() > 0) {
                    // 加载更多时保留当前页码，直接请求下一页
                    if (1 == autonymStatus) {
                        requestSurgeryRecords();
                    } else {
                        updateIdentifyState(autonymStatus, selectedPatient);
                    }
                } else {
                    // With no patients loaded yet, the patient list is fetched instead of records.
                    refreshData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                isRefresh = true;
                // Page 1 plus isRefresh makes the next success replace the records rather than
                // append.
                pageIndex = 1;
                if (null != patientList && patientList.size() > 0) {
                    updateIdentifyState(autonymStatus, selectedPatient);
                } else {
                    refreshData();
                }

            }
        });
        patientAdapter = new DiagnosePersonAdapter(this, patientList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(patientAdapter);
        patientAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list is open when a row is tapped, so the toggle after selecting closes it.
                patientAdapter.setSelectedPosition(position);
                selectPatient(patientList, position);
                togglePatientList();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up patients added or verified on other screens. It also re-applies
        // the stored selection.
        refreshData();
    }

    private void refreshData() {
        // 如果列表是拉下来的状态，先收起
        if (!dropDownHelper.isCollapsed()) {
            togglePatientList();
        }
        // The list stays hidden until togglePatientList makes it visible and animates it.
        rvDiagnosePersonList.setVisibility(View.GONE);
        requestPatientList();
    }

    /**
     * 请求就诊人列表
     */
    private void requestPatientList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null response keeps the previous list; an empty one clears it and leads to the
                // empty state.
                if (null != registerPatientMessageBeans) {
                    patientList.clear();
                    patientList.addAll(registerPatientMessageBeans);
                    patientAdapter.notifyDataSetChanged();
                }
                if (patientList.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showDataEmpty();
                } else if (patientList.size() > 0) {
                    tvPatient.setText("");
                    hideStateViews();
                    restoreSelectedPatient(patientList);
                    // Drop-down height is recomputed from the row count with 58dp rows; the field
                    // starts at one row.
                    listHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), DensityUtils.dp2px(58.0F));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A parse failure shows the empty-data overlay; other errors show the tappable
                // network-error view.
                if (e instanceof JsonSyntaxException) {
                    showDataEmpty();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.getPatientList(new RequestObserver<>(this, loadingDialog, observer, false), params);
    }

    /**
     * Selects the patient whose id was stored under this preference key. It falls back to the
     * first patient when nothing is stored or nothing matches. The list must be non-empty, because
     * selectPatient(…, 0) indexes into it.
     */
    private void restoreSelectedPatient(List<RegisterPatientMessageBean> patientList) {
        String userId = SpUtils.getInstance().getString("in_hospital_surgery_case_person_selected");
        if (userId == null || userId.length() == 0) {
            patientAdapter.setSelectedPosition(0);
            selectPatient(patientList, 0);
        } else {
            for (int i = 0; i < patientList.size(); i++) {
                String patientId = patientList.get(i).getId();
                patientIds.add(patientId);
                // Every match selects and starts a records request; with duplicate ids, the last
                // match stays selected.
                if (userId.equals(patientId)) {
                    patientAdapter.setSelectedPosition(i);
                    selectPatient(patientList, i);
                }
            }
            //异常即所有id都没有需要恢复的id
            if (!patientIds.contains(userId)) {
                patientAdapter.setSelectedPosition(0);
                selectPatient(patientList, 0);
            }
        }
    }

    @OnClick({R.id.tv_title_right, R.id.tv_title_close, R.id.rl_select, R.id.tv_net_error, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right://添加住院号
                Intent intent = new Intent(activity, XSAddInpatientNoActivity.class);
                intent.putExtra("check_result_diagnose_bean", selectedPatient);
                // On return, onResume reloads the patient list.
                startActivityForResult(intent, 5);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                if (null != patientList && patientList.size() > 0) {
                    togglePatientList();
                }
                break;
            case R.id.tv_net_error:
                // Retries records for the current patient when patients are loaded, otherwise
                // retries the patient list.
                if (patientList != null && patientList.size() > 0){
                    updateIdentifyState(autonymStatus, selectedPatient);
                }else {
                    requestPatientList();
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    /**
     * The null checks cover responses that arrive after unbind has cleared the bound views.
     */
    private void showNetError() {
        if (null != fl) {
            fl.setVisibility(View.VISIBLE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the overlay with the empty-data text.
     */
    private void showDataEmpty() {
        if (null != fl) {
            fl.setVisibility(View.VISIBLE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole overlay.
     */
    private void hideStateViews() {
        if (null != fl) {
            fl.setVisibility(View.GONE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * 选择就诊人弹框 开/合
     */
    private void togglePatientList() {
        // Made visible first because refreshData sets it GONE; each call flips open/closed.
        if (patientList != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            dropDownHelper.toggle(listHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 选中就诊人弹框中的item
     */
    public void selectPatient(List<RegisterPatientMessageBean> patientList, int position) {
        selectedPosition = position;
        tvName.setText(PrivacyUtils.maskName(patientList.get(position).getPatientName()));
        autonymStatus = patientList.get(position).getIsautonym();
        selectedPatient = patientList.get(position);
        patientId = patientList.get(position).getId();
        idCard = patientList.get(position).getPatientIdentitycard();
        // Fills the format string with the sex name and the masked ID card.
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patientList.get(position).getPatientSex()), PrivacyUtils.maskIdCard(patientList.get(position).getPatientIdentitycard())));
        updateIdentifyState(autonymStatus, selectedPatient);
    }

    /**
     * Only status 1 counts as verified. Any other value hides the add-inpatient button and shows
     * the dialog instead of loading records.
     */
    private void updateIdentifyState(int autonymStatus, final RegisterPatientMessageBean patientMessage) {
        if (1 == autonymStatus) {    // 已实名
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            // Selecting a patient always starts from page 1 and replaces the shown records.
            isRefresh = true;
            pageIndex = 1;
            requestSurgeryRecords();
        } else {   // 未实名
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint),
                    getString(R.string.id_card_identify_dialog_hint),
                    getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            buildRegisterBundle(patientMessage);
                        }
                    });
        }
    }

    /**
     * 实名认证
     *
     * @param patientMessage 就诊人信息
     */
    private void buildRegisterBundle(RegisterPatientMessageBean patientMessage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patientMessage);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
    }

    /**
     * 请求手术记录
     */
    private void requestSurgeryRecords() {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("page", pageIndex);
        params.put("rows ", 50);
        params.put("idCardNo", idCard);
        HttpObserver observer = new HttpObserver<List<XKSurgeryRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XKSurgeryRecordBean> surgeryRecordBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                if (null != surgeryRecordBeans && surgeryRecordBeans.size() > 0) {
                    // The page counter only advances on a non-empty page, so an empty load-more
                    // asks for the same page again next time.
                    pageIndex++;
                    // isRefresh replaces the records and isLoadMore appends; each flag is cleared
                    // once handled.
                    if (isRefresh) {
                        isRefresh = false;
                        surgeryRecords.clear();
                        surgeryRecords.addAll(surgeryRecordBeans);
                        surgeryAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        surgeryRecords.addAll(surgeryRecordBeans);
                        surgeryAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        // Turns loading more back on after each page, so the footer can be pulled
                        // again.
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    hideStateViews();
                } else {
                    if (isRefresh) {
                        isRefresh = false;
                        mSwipeRefreshLayout.finishRefresh();
                        showDataEmpty();
                    }
                    if (isLoadMore) {
                        surgeryAdapter.notifyDataSetChanged();
                        isLoadMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        // The no-more-data footer is shown, then loading more is turned back on so
                        // a later pull can retry the same page.
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // Views may already be cleared by unbind when the response arrives.
                if (mSwipeRefreshLayout != null){
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                if (e instanceof JsonSyntaxException) {
                    showDataEmpty();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.getSurgeryRecords(new RequestObserver<>(this, loadingDialog, observer, true), params);
    }
}
