package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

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
import com.hr.zdyfy.patient.bean.XZFMyFollowVisitBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.time.DatePickerDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的随访
 */

public class XZFMyFollowVisitActivity extends BaseActivity {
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
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    private ArrowAnimator popupHelper;
    private DiagnosePersonAdapter patientAdapter;
    private XZFMyFollowVisitAdapter visitAdapter;

    private List<RegisterPatientMessageBean> patientList;
    private int patientListHeight;
    private RegisterPatientMessageBean selectedPatient;

    private int patientIndex; //就诊人列表选中位置
    private String patientId = ""; //就诊人id
    private String identityCard = "";//就诊人身份证
    private int isAutonym;//就诊人是否实名制

    private List<String> visitDates;//就诊人id列表
    private List<XZFMyFollowVisitBean> visitList;//就诊记录

    private int page = 1;//加载分页数据
    private boolean isLoadingMore = false;
    private boolean isRefreshing = true;
    private String startDate = "";
    private String endDate = "";
    private String defaultEndDate = "";
    private String minDate; //开始日期最小
    private String today; //当天日期
    private boolean isFirstResume = true;

    public XZFMyFollowVisitActivity() {
        popupHelper = new ArrowAnimator();
        patientList = new ArrayList<>();
        patientListHeight = DensityUtils.dp2px(58.0F);
        visitDates = new ArrayList<>();
        visitList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_my_follow_visit;
    }

    @Override
    protected void initViews() {
        if (userType >= 2)
            tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("");
        tvTitleRight.setVisibility(View.GONE);
        ivArrow.setVisibility(View.VISIBLE);
        today = DateUtils.getCurrentDate();
        defaultEndDate = DateUtils.getCurrentDate();
        minDate = "";
        //默认开始日期为29天前
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -29);
        Date d2 = calendar.getTime();
        startDate = new SimpleDateFormat("yyyy-MM-dd").format(d2);
        endDate = defaultEndDate;

        showStartTime();
        showEndTime();

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                loadVisitList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                page = 1;
                loadVisitList();
                mSwipeRefreshLayout.setEnableLoadMore(true);
            }
        });

        patientAdapter = new DiagnosePersonAdapter(this, patientList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(patientAdapter);

        patientAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int id) {
                isRefreshing = true;
                page = 1;
                patientAdapter.setSelectedPosition(id);
                selectPatient(patientList, id);
                showPatientList();
                SpUtils.getInstance().putString("xzf_freeze_embryo_one", patientList.get(id).getId());
            }
        });

        visitAdapter = new XZFMyFollowVisitAdapter(this, visitList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(visitAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRefreshing = true;
        isLoadingMore = false;
        page = 1;
        if (isFirstResume) {
            loadPatientList();
            isFirstResume = false;
        } else
            loadVisitList();
    }

    @OnClick({R.id.tv_title_left, R.id.rl_select, R.id.tv_net_error, R.id.tv_title_close, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time://就诊结束时间
                DatePickerDialog datePickerDialogEnd = new DatePickerDialog(this, "", new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        endDate = date.split(" ")[0];
                        onEndTimeChanged();
                    }
                }, minDate, today, false);
                datePickerDialogEnd.setShowTime(false);
                datePickerDialogEnd.setLoop(false);
                datePickerDialogEnd.show(endDate);
                break;
            case R.id.tv_start_time://就诊开始时间
                DatePickerDialog datePickerDialogStart = new DatePickerDialog(this, "", new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        startDate = date.split(" ")[0];
                        onStartTimeChanged();
                    }
                }, minDate, today, false);
                datePickerDialogStart.setShowTime(false);
                datePickerDialogStart.setLoop(false);
                datePickerDialogStart.show(startDate);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                if (patientList != null && patientList.size() > 0)
                    showPatientList();
                break;
            case R.id.tv_net_error:
                if (patientList != null && patientList.size() > 0) {
                    checkIdentify(isAutonym, selectedPatient);
                } else {
                    loadPatientList();
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * 设置开始时间
     */
    private void onStartTimeChanged() {
        showStartTime();
        boolean timeInvalid = isDateRangeValid(startDate, endDate, 3);
        if (timeInvalid) {
            isRefreshing = true;
            page = 1;
            loadVisitList();
        } else {
            endDate = startDate;
            showEndTime();
            isRefreshing = true;
            page = 1;
            loadVisitList();
        }
    }

    /**
     * 设置结束时间
     */
    private void onEndTimeChanged() {
        showEndTime();
        boolean timeInvalid = isDateRangeValid(startDate, endDate, 3);
        if (timeInvalid) {
            isRefreshing = true;
            page = 1;
            loadVisitList();
        } else {
            startDate = endDate;
            showStartTime();
            isRefreshing = true;
            page = 1;
            loadVisitList();
        }
    }

    /**
     * 显示结束时间
     */
    private void showEndTime() {
        try {
            if (endDate != null && endDate.contains("-")) {
                String[] split = endDate.split("-");
                tvEndTime.setText(endDate);
            }
        } catch (Exception e) {

        }

    }

    /**
     * 显示开始时间
     */
    private void showStartTime() {
        try {
            //设置开始描述
            if (startDate != null && startDate.contains("-")) {
                String[] split = startDate.split("-");
                tvStartTime.setText(startDate);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 边界值，结束时间不能小于开始时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param type      2.默认格式  3.yyyy-MM-dd  4.yyyy-MM-dd HH:mm
     */
    private boolean isDateRangeValid(String startTime, String endTime, int type) {
        boolean invalid = false;
        SimpleDateFormat sdf1 = new SimpleDateFormat("");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (type == 2) {
            try {
                long lstart = sdf1.parse(startTime).getTime();
                long lend = sdf1.parse(endTime).getTime();
                invalid = lstart >= lend ? false : true;
            } catch (Exception e) {
                e.printStackTrace();
                invalid = false;
            }
        } else if (type == 3) {
            try {
                long lstart = sdf2.parse(startTime).getTime();
                long lend = sdf2.parse(endTime).getTime();
                invalid = lstart > lend ? false : true;
            } catch (Exception e) {
                e.printStackTrace();
                invalid = false;
            }
        } else if (type == 4) {
            try {
                long lstart = sdf3.parse(startTime).getTime();
                long lend = sdf3.parse(endTime).getTime();
                invalid = lstart >= lend ? false : true;
            } catch (Exception e) {
                e.printStackTrace();
                invalid = false;
            }
        }
        return invalid;
    }

    /**
     * 获取我的随访列表
     */
    private void loadVisitList() {
        if (patientId == null || patientId.equals("")) {
            showEmpty();
            return;
        }
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("page", page);
        params.put("rows", 50);
        HttpObserver<List<XZFMyFollowVisitBean>> xzfMyFollowVisit = new HttpObserver<List<XZFMyFollowVisitBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZFMyFollowVisitBean> visitBeans) {
                if (activity.isFinishing())
                    return;
                if (visitBeans != null && visitBeans.size() > 0) {
                    page++;
                    if (isRefreshing) {
                        isRefreshing = false;
                        visitList.clear();
                        visitList.addAll(visitBeans);
                        visitAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (isLoadingMore) {
                        isLoadingMore = false;
                        visitList.addAll(visitBeans);
                        visitAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    hideStatus();
                } else {
                    if (isRefreshing) {
                        isRefreshing = false;
                        mSwipeRefreshLayout.finishRefresh();
                        showEmpty();
                    }
                    if (isLoadingMore) {
                        visitAdapter.notifyDataSetChanged();
                        isLoadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setEnableLoadMore(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing())
                    return;
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }

                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }

                String message = e.getMessage();
            }
        };
        ApiService.getFollowVisitList(new RequestObserver(this, loadingDialog, xzfMyFollowVisit), params);
    }

    /**
     * 获取就诊人列表
     */
    private void loadPatientList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> diagnoseObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> diagnosePersonBeen) {
                if (activity.isFinishing())
                    return;
                if (diagnosePersonBeen != null) {
                    patientList.clear();
                    patientList.addAll(diagnosePersonBeen);
                    patientAdapter.notifyDataSetChanged();
                }
                if (patientList.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showEmpty();
                } else if (patientList.size() > 0) {
                    tvPatient.setText("");
                    hideStatus();
                    selectSavedPatient(patientList);
                    patientListHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), DensityUtils.dp2px(58.0F));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing())
                    return;
                String message = e.getMessage();
                showNetError();
            }
        };
        ApiService.getPatientList(new RequestObserver(this, loadingDialog, diagnoseObserver, false), params);
    }

    /**
     * 定位缓存就诊人
     *
     * @param list
     */
    private void selectSavedPatient(List<RegisterPatientMessageBean> list) {
        String xzf_freeze_embryo_patient_id = SpUtils.getInstance().getString("xzf_freeze_embryo_one");
        if (xzf_freeze_embryo_patient_id == null || xzf_freeze_embryo_patient_id.length() == 0) {
            patientAdapter.setSelectedPosition(0);
            selectPatient(list, 0);
        } else {
            for (int i = 0; i < list.size(); i++) {
                String patientId = list.get(i).getId();
                visitDates.add(patientId);
                if (xzf_freeze_embryo_patient_id.equals(patientId)) {
                    patientAdapter.setSelectedPosition(i);
                    selectPatient(list, i);
                }
            }
            if (!visitDates.contains(xzf_freeze_embryo_patient_id)) {
                patientAdapter.setSelectedPosition(0);
                selectPatient(list, 0);
            }
        }
    }

    private void showPatientList() {
        if (patientList == null)
            return;
        rvDiagnosePersonList.setVisibility(View.VISIBLE);
        popupHelper.toggle(patientListHeight, rvDiagnosePersonList, ivArrow);
    }

    public void selectPatient(List<RegisterPatientMessageBean> list, int i) {
        patientIndex = i;
        tvName.setText(PrivacyUtils.maskName(list.get(i).getPatientName()));
        isAutonym = list.get(i).getIsautonym();
        selectedPatient = list.get(i);
        visitAdapter.setPatientMessage(selectedPatient);
        patientId = list.get(i).getId();
        identityCard = list.get(i).getPatientIdentitycard();
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(list.get(i).getPatientSex()), PrivacyUtils.maskIdCard(list.get(i).getPatientIdentitycard())));
        checkIdentify(isAutonym, selectedPatient);
    }

    private void checkIdentify(int isAutonym, final RegisterPatientMessageBean patient) {
        if (1 == isAutonym) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            isRefreshing = true;
            page = 1;
            loadVisitList();
        } else {
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);

            ConfirmDialog8 diagnoseAutonymDialog = new ConfirmDialog8();
            diagnoseAutonymDialog.show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startIdentify(patient);
                }
            });
        }
    }

    private void startIdentify(RegisterPatientMessageBean patientMessageBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patientMessageBean);
        String idCardStatus = getString(R.string.identify_id_card);
        bundle.putString("identify_type", idCardStatus);
    }

    /**
     * 网络缺失
     */
    private void showNetError() {
        if (fl != null)
            fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null)
            tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null)
            tvNetError.setVisibility(View.VISIBLE);
    }

    /**
     * 网络数据缺失
     */
    private void showEmpty() {
        if (fl != null)
            fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null)
            tvDataEmpty.setVisibility(View.VISIBLE);
        if (tvNetError != null)
            tvNetError.setVisibility(View.GONE);
    }

    /**
     * 隐藏缺省页
     */
    private void hideStatus() {
        if (fl != null)
            fl.setVisibility(View.GONE);
        if (tvDataEmpty != null)
            tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null)
            tvNetError.setVisibility(View.GONE);
    }
}
