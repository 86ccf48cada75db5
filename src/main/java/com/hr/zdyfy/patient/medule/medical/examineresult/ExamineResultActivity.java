package com.hr.zdyfy.patient.medule.medical.examineresult;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineReportBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPatientFragment;
import com.hr.zdyfy.patient.medule.mine.quick.examine.adapter.ExamineReportAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows paged check-up reports. Loads start only from the refresh layout callbacks and from
 * onPatientSelected.
 */
public class ExamineResultActivity extends BaseActivity {

    @BindView(R.id.examine_rcv)
    RecyclerView examineRcv;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    private SelectPatientFragment selectPatientFragment;
    @BindView(R.id.examine_srl)
    SmartRefreshLayout examineSrl;
    private boolean isLoadingMore = false;  //是否正在加载更多数据
    /**
     * Starts true so the first successful response replaces the list rather than appending to it.
     */
    private boolean isRefreshing = true; //是否正在刷新
    private ArrayList<ExamineReportBean> examineReports = new ArrayList<>();
    /**
     * Page number of the next request: reset to 1 for a refresh, advanced by one after every
     * successful response.
     */
    private int page = 1;
    private ExamineReportAdapter examineAdapter;
    private String patientId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_result;
    }

    @Override
    protected void initViews() {
        //初始化选择就诊人fragment
        initSelectPatientFragment();

        tvTitleCenter.setText("体检结果");

        //SmartRefreshLayout 初始化
        examineSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                isLoadingMore = true;
                loadExamineReports();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                isRefreshing = true;
                // Reset before the request so a refresh fetches the first page again.
                page = 1;
                loadExamineReports();
            }
        });


        examineAdapter = new ExamineReportAdapter(this, examineReports);
        examineRcv.setLayoutManager(new LinearLayoutManager(this));
        examineRcv.setAdapter(examineAdapter);
    }

    private void initSelectPatientFragment() {
        selectPatientFragment = new SelectPatientFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_patient_container, selectPatientFragment).commit();
    }

    //加载体检报告
    private void loadExamineReports() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("page", page);
        params.put("patientId", patientId);
        // Page size is 50. patientId is sent as is and stays null until onPatientSelected runs.
        params.put("rows", 50);

        HttpObserver httpObserver = new HttpObserver<List<ExamineReportBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<ExamineReportBean> examineReportBeans) {
                // Advanced before either branch runs, so after a refresh the next load-more asks
                // for page 2.
                page += 1;
                //刷新
                if (isRefreshing) {
                    isRefreshing = false;
                    examineReports.clear();
                    examineReports.addAll(examineReportBeans);
                    examineAdapter.notifyDataSetChanged();
                    examineSrl.finishRefresh();
                }

                //加载更多
                if (isLoadingMore) {
                    isLoadingMore = false;
                    examineReports.addAll(examineReportBeans);
                    examineAdapter.notifyDataSetChanged();
                    examineSrl.finishLoadMore();
                    examineSrl.setNoMoreData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failed load ends here, so the next response is not taken for it as well.
                isRefreshing = false;
                isLoadingMore = false;
                // examineSrl becomes null once the bindings are cleared, so it is checked before
                // use here.
                if (examineSrl != null) {
                    examineSrl.finishRefresh();
                    examineSrl.finishLoadMore();
                    examineSrl.setNoMoreData(false);
                }
                e.getMessage();
            }
        };
        ApiService.getExamineReports(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    @OnClick(R.id.tv_title_left)
    public void onViewClicked() {
        finish();
    }

    public void onPatientSelected(RegisterPatientMessageBean mPatient) {
        patientId = mPatient.getId();
        isRefreshing = true;
        page = 1;
        loadExamineReports();

        //清空数据
        examineReports.clear();
        examineAdapter.notifyDataSetChanged();
    }
}
