package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZBServiceRecordBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class XZBServiceRecordActivity extends BaseActivity {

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

    private DiagnosePersonAdapter personAdapter;
    private ArrowAnimator dropdownHelper = new ArrowAnimator();
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private int dropdownHeight = com.hr.zdyfy.patient.widget.refresh.util.DensityUtils.dp2px(58.0F);

    private int selectedPosition;
    private String patientId = "";
    private String patientIdCard = "";
    private List<String> patientIdsLoaded = new ArrayList<>();
    private int identifyType;
    private RegisterPatientMessageBean selectedPatient;


    private XZBServiceRecordAdapter recordAdapter;
    private List<XZBServiceRecordBean> serviceRecords = new ArrayList<>();
    private int pageNumber = 1;
    private boolean loadingMore = false;
    private boolean refreshing = true;
    private String startDate = "";
    private String endDate = "";

    private String defaultPickerValue;
    private String minDate;
    private String today = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzb_activity_service_record;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("");
        tvTitleRight.setVisibility(View.GONE);
        ivArrow.setVisibility(View.GONE);

        minDate = DateUtils.getMinDate();
        today = DateUtils.getCurrentDate();
        defaultPickerValue = "";

        Calendar calendar=Calendar. getInstance();
        calendar.setTime(new Date());   //设置当前日期
        calendar.add(Calendar.DATE, -29); //日期减 如果不够减会将月变动
        Date monDate = calendar.getTime();
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        startDate = format.format(monDate);
        endDate = today;
        refreshStartDateText();
        refreshEndDateText();

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                loadServiceRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                pageNumber = 1;
                loadServiceRecords();
                mSwipeRefreshLayout.setEnableLoadMore(true);
            }
        });

        personAdapter = new DiagnosePersonAdapter(this, patientList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                refreshing = true;
                pageNumber = 1;
                personAdapter.setSelectedPosition(position);
                selectPatient(patientList, position);
                showPatientList();
                SpUtils.getInstance().putString("family_doctor_person_selected", patientList.get(position).getId());
            }
        });

        recordAdapter = new XZBServiceRecordAdapter(this, serviceRecords);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setAdapter(recordAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshing = true;
        loadingMore = false;
        pageNumber = 1;
        loadPatients();
    }

    @OnClick({R.id.tv_end_time, R.id.tv_net_error, R.id.tv_start_time, R.id.tv_title_close, R.id.tv_title_left, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                DatePickerDialog dialog2 = new DatePickerDialog(this, "", new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String value) {
                        endDate = value.split(" ")[0];
                        onEndDateChanged();
                    }
                }, defaultPickerValue, minDate, false);
                dialog2.setShowTime(false);
                dialog2.setShowTime(false);
                dialog2.setSelectedDate(endDate);
                break;
            case R.id.tv_net_error:
                if (patientList != null && patientList.size() > 0) {//判断是否有数据
                    onIdentifyChanged(identifyType, selectedPatient);
                }else{
                    loadPatients();
                }
                break;
            case R.id.tv_start_time:
                DatePickerDialog dialog = new DatePickerDialog(this, "", new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String value) {
                        startDate = value.split(" ")[0];
                        onStartDateChanged();
                    }
                }, defaultPickerValue, minDate, false);
                dialog.setShowTime(false);
                dialog.setShowTime(false);
                dialog.setSelectedDate(startDate);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    private void onStartDateChanged() {
        refreshStartDateText();
        if(isDateOrderValid(startDate, endDate, 3)){
            refreshing = true;
            pageNumber = 1;
            loadServiceRecords();
        } else {
            endDate = startDate;
            refreshEndDateText();
            refreshing = true;
            pageNumber = 1;
            loadServiceRecords();
        }
    }

    private void onEndDateChanged() {
        refreshEndDateText();
        if (isDateOrderValid(startDate, endDate, 3)) {
            refreshing = true;
            pageNumber = 1;
            loadServiceRecords();
        } else {
            startDate = endDate;
            refreshStartDateText();
            refreshing = true;
            pageNumber = 1;
            loadServiceRecords();
        }
    }

    private void refreshEndDateText() {
        try {
            if (endDate != null && endDate.contains("-")) {
                String[] arr = endDate.split("-");
                tvEndTime.setText(endDate);
            }
        } catch (Exception e) {
        }
    }

    private void refreshStartDateText() {
        try {
            if (startDate != null && startDate.contains("-")) {
                String[] arr = startDate.split("-");
                tvStartTime.setText(startDate);
            }
        } catch (Exception e) {
        }
    }

    /**
     * dateType 2: empty pattern, 3: day (equal dates allowed), 4: minute
     */
    private boolean isDateOrderValid(String startTime, String endTime, int dateType) {
        SimpleDateFormat sdf = new SimpleDateFormat("");
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdYM = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        if (dateType == 2) {
            try {
                Date start = sdf.parse(startTime);
                Date end = sdf.parse(endTime);
                if (start.getTime() >= end.getTime()) {
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (dateType == 3) {
            try {
                Date start = sdfDay.parse(startTime);
                Date end = sdfDay.parse(endTime);
                if (start.getTime() > end.getTime()) {
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (dateType == 4) {
            try {
                Date start = sdYM.parse(startTime);
                Date end = sdYM.parse(endTime);
                if (start.getTime() >= end.getTime()) {
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    private void loadServiceRecords() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(this).getAccount());
        requestParams.put("hospitalId",UserSession.getInstance(this).getHospitalId());
        requestParams.put("patientId",patientId);
        requestParams.put("startTime", startDate);
        requestParams.put("endTime", endDate);
        requestParams.put("page", pageNumber);
        requestParams.put("rows", 50);
        HttpObserver<List<XZBServiceRecordBean>> observer = new HttpObserver<List<XZBServiceRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZBServiceRecordBean> list) {
                if (activity.isFinishing()){
                    return;
                }
                if (list != null && list.size() > 0) {
                    pageNumber++;
                    if(refreshing){
                        refreshing = false;
                        serviceRecords.clear();
                        serviceRecords.addAll(list);
                        recordAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (loadingMore) {
                        loadingMore = false;
                        serviceRecords.addAll(list);
                        recordAdapter.notifyDataSetChanged();

                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    hideStatusViews();
                } else {
                    if(refreshing){
                        refreshing = false;
                        mSwipeRefreshLayout.finishRefresh();
                        showEmptyState();
                    }
                    if(loadingMore){
                        recordAdapter.notifyDataSetChanged();
                        loadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setEnableLoadMore(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()){
                    return;
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                if (e instanceof JsonSyntaxException) {
                    showEmptyState();
                } else {
                    showNetError();
                }
                String localizedMessage = e.getMessage();
            }
        };
        Observer<List<XZBServiceRecordBean>> requestObserver = new RequestObserver<List<XZBServiceRecordBean>>(this, loadingDialog, observer);
        ApiService.getServiceRecords(requestObserver, requestParams);
    }

    private void loadPatients() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBeanList) {
                if (activity.isFinishing()){
                    return;
                }
                if (registerPatientMessageBeanList != null) {
                    patientList.clear();
                    patientList.addAll(registerPatientMessageBeanList);
                    personAdapter.notifyDataSetChanged();
                }
                if (patientList.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);

                    tvPatient.setText("请先添加就诊人");
                    showEmptyState();
                } else if (patientList.size() > 0) {
                    tvPatient.setText("");
                    hideStatusViews();
                    restoreSelection(patientList);
                    dropdownHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), com.hr.zdyfy.patient.widget.refresh.util.DensityUtils.dp2px(58.0F));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()){
                    return;
                }
                String localizedMessage = e.getMessage();
                showNetError();
            }
        };
        Observer<List<RegisterPatientMessageBean>> requestObserver = new RequestObserver<List<RegisterPatientMessageBean>>(this, loadingDialog, observer, false);
        ApiService.getPatientList(requestObserver, requestParams);
    }

    private void restoreSelection(List<RegisterPatientMessageBean> list) {
        String patientId = SpUtils.getInstance().getString("family_doctor_person_selected");
        if (patientId != null && patientId.length() != 0) {
            patientIdsLoaded.clear();
            for (int i = 0; i < list.size(); i++) {
                String patientIdStr = list.get(i).getId();
                patientIdsLoaded.add(patientIdStr);
                if (patientId.equals(patientIdStr)) {
                    personAdapter.setSelectedPosition(i);
                    selectPatient(list, i);
                }
            }
            if (!patientIdsLoaded.contains(patientId)) {
                personAdapter.setSelectedPosition(0);
                selectPatient(list, 0);
            }
        } else {
            personAdapter.setSelectedPosition(0);
            selectPatient(list, 0);
        }
    }

    private void showPatientList() {
        if (patientList != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            dropdownHelper.toggle(dropdownHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 这里需要更新页面
     */
    public void selectPatient(List<RegisterPatientMessageBean> registerPatientMessageBeanList, int position) {
        selectedPosition = position;
        String realName = PrivacyUtils.maskName(registerPatientMessageBeanList.get(position).getPatientName());
        tvName.setText(realName);
        identifyType = registerPatientMessageBeanList.get(position).getIsautonym();
        selectedPatient = registerPatientMessageBeanList.get(position);
        recordAdapter.setPatientMessage(selectedPatient);
        patientId = registerPatientMessageBeanList.get(position).getId();
        patientIdCard = registerPatientMessageBeanList.get(position).getPatientIdentitycard();
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(registerPatientMessageBeanList.get(position).getPatientSex()), PrivacyUtils.maskIdCard(registerPatientMessageBeanList.get(position).getPatientIdentitycard())));
        onIdentifyChanged(identifyType, selectedPatient);
    }

    private void onIdentifyChanged(int identifyType, RegisterPatientMessageBean message) {
        if(1==identifyType){
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            refreshing = true;
            pageNumber = 1;
            loadServiceRecords();
        }else{
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            ConfirmDialog8 identifyDialog8 = new ConfirmDialog8();
            identifyDialog8.show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    prepareIdentifyBundle(message);
                }
            });
        }
    }

    private void prepareIdentifyBundle(RegisterPatientMessageBean message) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", message);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
    }

    private void showNetError() {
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

    private void showEmptyState() {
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

    private void hideStatusViews() {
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
