package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.MedicineInquireBean;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists non-drug items 50 per page. page is the next page to request, and it advances only when a
 * non-empty page arrives.
 */
public class XSNoDrugFramgent extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    private Context context;
    private LoadingDialog loadingDialog;
    private List<MedicineInquireBean> medicines = new ArrayList<>();
    private int page = 1;
    private XSNoDrugAdapter adapter;
    private boolean loadingMore = false;
    /**
     * Starts true so the first load replaces the list instead of appending to it.
     */
    private boolean refreshing = true;
    private Disposable disposable;
    private String keyword = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xs_fragment_no_drug;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(context, new ActionListener() {
            @Override
            public void cancelRequest() {
                // disposable is set in onSubscribe. Cancelling the dialog disposes the running
                // request.
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }, true);

        adapter = new XSNoDrugAdapter(context, medicines);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XSNoDrugAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                // Pull-to-refresh restarts at page 1, and its result replaces the list.
                page = 1;
                loadData();
            }
        });

        // Initial load, using the empty keyword.
        loadData();
    }

    private void loadData() {

        showLoading();
        RequestParams params = new RequestParams();
        params.put("condition", keyword);
        params.put("page", page);
        params.put("rows", 50);
        params.put("hospitalId", UserSession.getInstance(context).getHospitalId());
        HttpObserver<List<MedicineInquireBean>> observer = new HttpObserver<List<MedicineInquireBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so the dialog's cancel action can dispose this request.
                disposable = d;
            }

            @Override
            public void onSuccess(List<MedicineInquireBean> nodrugs) {
                if (nodrugs != null && nodrugs.size() > 0) {
                    page++;

                    if (refreshing) {
                        refreshing = false;
                        // Cleared only once data has arrived, so a failed refresh keeps the old
                        // rows.
                        medicines.clear();
                        medicines.addAll(nodrugs);
                        adapter.notifyDataSetChanged();
                        rv.scrollToPosition(0);
                        mSwipeRefreshLayout.finishRefresh();
                    }

                    if (loadingMore) {
                        loadingMore = false;
                        medicines.addAll(nodrugs);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        // Re-enables further load-more after a non-empty page.
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    hideStatus();

                } else {
                    if (refreshing) {
                        showEmpty();
                    }
                    if (loadingMore) {
                        loadingMore = false;
                        hideStatus();
                        // An empty page marks the end of the list for the refresh layout.
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view binding's unbind nulls these fields, so a callback arriving after the
                // view is gone must not touch them. The status helpers guard fl for the same
                // reason.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // A malformed response body is shown as empty data, not as a network error.
                if (e instanceof JsonSyntaxException){
                    showEmpty();
                }else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.queryUnMedicineList(new RequestObserver<>(context, loadingDialog, observer), params);

    }

    /**
     * Resets to page 1 and replace mode, so results for the new keyword replace the old list.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        refreshing = true;
        page = 1;
        loadData();
    }

    private void showNetError() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.VISIBLE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void hideStatus() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the status frame with both messages hidden while a request runs.
     */
    private void showLoading() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_net_error)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_net_error:
                // Retries with the current page and flags unchanged.
                loadData();
                break;
        }
    }

    /**
     * Does not reload. The cleared keyword applies to the next refresh or load-more.
     */
    public void clearKeyword(){
        keyword="";
    }
}
