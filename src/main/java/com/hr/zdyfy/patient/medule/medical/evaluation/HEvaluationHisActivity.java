package com.hr.zdyfy.patient.medule.medical.evaluation;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HEvaluateModel;
import com.hr.zdyfy.patient.medule.medical.evaluation.adapter.HEvaluationAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a patient's evaluation history, 20 rows per request with pages counted from 1. An
 * empty or network-error placeholder replaces the list when there is nothing to show.
 */
public class HEvaluationHisActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ArrayList<HEvaluateModel> evaluations;
    private HEvaluationAdapter adapter;

    private int type;
    private String patientId = "";

    private int pageIndex=1;
    private int pageSize=20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_evaluation_his;
    }

    @Override
    protected void initViews() {

        // The close button is shown only when userType is 2 or above; otherwise it keeps its
        // layout visibility.
        if(userType>=2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }


        initView();
    }

    private void initView(){

        Intent intent = getIntent();
        // A missing "type" extra counts as 0. A missing "patientId" replaces the empty default
        // with null.
        type = intent.getIntExtra("type",0);
        patientId = intent.getStringExtra("patientId");

        tvTitleCenter.setText(R.string.h_evaluation_recording);
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_appraise));
        flLoading.setReplaceText(getString(R.string.h_replace_evaluation_his));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry starts again from the first page and does nothing once the activity is
                // destroyed.
                if(activity.isDestroyed())
                    return;
                pageIndex = 1;
                loadData();
            }
        });

        evaluations = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        adapter = new HEvaluationAdapter(activity,evaluations,2,type);
        ry.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                if(activity.isDestroyed())
                    return;
                // The indicator closes after one second whether or not the request has returned.
                refreshlayout.finishRefresh(1000);
                pageIndex = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if(activity.isDestroyed())
                    return;
                refreshlayout.finishLoadMore(1000);
                pageIndex++;
                loadData();
            }
        });

        loadData();
    }

    private void showNetError(boolean isVisible){
        // The update is skipped when the bound view is no longer set.
        if(flLoading != null){
            flLoading.setNetErrorVisible(isVisible);
            flLoading.setVisibility(isVisible? View.VISIBLE:View.GONE);
            ry.setVisibility(isVisible? View.GONE:View.VISIBLE);
        }
    }

    private void showEmpty(boolean isVisible){
        if(flLoading != null){
            flLoading.setDataEmptyVisible(isVisible);
            flLoading.setVisibility(isVisible? View.VISIBLE:View.GONE);
            ry.setVisibility(isVisible? View.GONE:View.VISIBLE);
        }
    }

    private void loadData(){
        flLoading.setNetErrorVisible(false);
        // Page 1 empties the list before the request, so old rows are gone during a reload.
        if(pageIndex==1){
            evaluations.clear();
            adapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams();
        params.put("patientId",patientId);
        // Any non-zero type is sent as 1, so the request only ever carries 0 or 1.
        if(type==0){
            params.put("type",0);
        } else {
            params.put("type",1);
        }
        params.put("page",pageIndex);
        params.put("rows",pageSize);

        HttpObserver<List<HEvaluateModel>> httpObserver = new HttpObserver<List<HEvaluateModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable=d;
            }
            @Override
            public void onSuccess(List<HEvaluateModel> beans) {
                if(activity.isFinishing())
                    return;
               if(beans!=null){
                   // Cleared again on arrival so page 1 replaces whatever the list holds when the
                   // response comes, such as rows from an overlapping earlier load.
                   if(pageIndex==1)
                        evaluations.clear();
                   evaluations.addAll(beans);
                   adapter.notifyDataSetChanged();
               }
               // A null response adds nothing, but the empty placeholder still follows what the
               // list already holds.
               if(evaluations.size()>0){
                   showEmpty(false);
               } else{
                   showEmpty(true);
               }
            }

            @Override
            public void onError(Throwable t) {
                if(activity.isFinishing())
                    return;
                // A later page that fails keeps the rows shown, and the next load-more asks for it
                // again.
                if(pageIndex>1){
                    pageIndex--;
                    return;
                }
                // An ApiException shows the empty placeholder. Any other failure shows the network
                // error, whose retry reloads page 1.
                if(t instanceof ApiException){
                    showEmpty(true);
                } else{
                    showNetError(true);
                }
            }
        };
        RequestObserver requestObserver = new RequestObserver<List<HEvaluateModel>>(activity, new LoadingDialog(this, this), httpObserver);

        ApiService.queryEvaluationHistory(requestObserver, params);
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }
}
