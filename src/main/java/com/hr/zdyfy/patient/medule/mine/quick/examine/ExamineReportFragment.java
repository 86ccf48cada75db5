package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineReportBean;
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
 * Lists examine reports with pull-to-refresh and load-more. It uses fragment_questionnaire_layout,
 * which must contain examine_rcv and examine_srl or binding throws.
 */
public class ExamineReportFragment extends BaseFragment {
    @BindView(R.id.examine_rcv)
    RecyclerView examineRcv;
    @BindView(R.id.examine_srl)
    SmartRefreshLayout examineSrl;
    private Context context;
    private boolean isLoadingMore = false;
    /**
     * This starts true so that the first load from initView takes the replace branch rather than
     * appending.
     */
    private boolean isRefreshing = true;
    private ExamineReportAdapter adapter;
    /**
     * The adapter holds this same list instance. It is changed in place and then refreshData is
     * called, so the variable must not be reassigned.
     */
    private ArrayList<ExamineReportBean> examineReports = new ArrayList<>();
    /**
     * Pages are 1-based. Each successful response advances the page: the first load asks for page
     * 1, leaving 2; load-more asks for 2, leaving 3; pull-to-refresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questionnaire_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context kept here feeds UserSession, the adapter, the layout manager and the request
        // wrapper.
        this.context = context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        examineSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            // 上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                loadReports();
            }

            // 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                page = 1;
                loadReports();
            }
        });

        adapter = new ExamineReportAdapter(context, examineReports);
        examineRcv.setLayoutManager(new LinearLayoutManager(context));
        examineRcv.setAdapter(adapter);
        loadReports();
    }

    private void loadReports() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(context).getHospitalId());
        params.put("account", UserSession.getInstance(context).getAccount());
        params.put("page", page);
        // Each request asks for at most 50 reports.
        params.put("rows", 50);

        HttpObserver<List<ExamineReportBean>> observer = new HttpObserver<List<ExamineReportBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<ExamineReportBean> reportBeans) {
                // The page advances even when the response list is empty.
                page++;
                if (isRefreshing) {
                    isRefreshing = false;
                    examineReports.clear();
                    examineReports.addAll(reportBeans);
                    adapter.refreshData();
                    examineSrl.finishRefresh();
                }
                if (isLoadingMore) {
                    isLoadingMore = false;
                    examineReports.addAll(reportBeans);
                    adapter.refreshData();
                    examineSrl.finishLoadMore();
                    examineSrl.setNoMoreData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more is over, so a later refresh's page is not appended as well.
                isLoadingMore = false;
                // After unbind, examineSrl is null, so a late error must not touch it.
                if (examineSrl != null) {
                    examineSrl.finishRefresh();
                    examineSrl.finishLoadMore();
                    examineSrl.setNoMoreData(false);
                }
                e.getMessage();
            }
        };

        RequestObserver<List<ExamineReportBean>> observer_trans = new RequestObserver<>(context, loadingDialog, observer);
        ApiService.getExamineReports(observer_trans, params);
    }
}
