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
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Drug catalogue list, fetched 50 rows per page and filtered by keyword and the session's hospital
 * id. Supports pull to refresh and load more.
 */
public class XSYesDrugFramgent extends BaseFragment {
    private Context context;
    //recycleview
    @BindView(R.id.rv)
    RecyclerView rv;
    //下拉刷新
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    //蒙层等待显示
    private LoadingDialog listLoadingDialog;
    //蒙层
    @BindView(R.id.fl)
    FrameLayout stateLayout;
    //暂无数据
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    //数据请求
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    //网络请求订阅
    private Disposable requestDisposable;
    //数据集合
    private List<MedicineInquireBean> medicines = new ArrayList<>();
    private XSYesDrugAdapter adapter;
    //分页、查询页数
    private int page = 1;
    //是否刷新及加载变量
    private boolean isRefreshing = true;
    private boolean isLoadingMore = false;
    private String keyword = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        listLoadingDialog = new LoadingDialog(context, new ActionListener() {
            @Override
            public void cancelRequest() {
                // requestDisposable is set in onSubscribe. Cancelling the dialog disposes the
                // request in flight so its result is never delivered.
                if (!requestDisposable.isDisposed()) {//判断：订阅是否已取消（rxjava）
                    requestDisposable.dispose();//取消订阅则不接收网络请求
                }
            }
        }, true);
        //adapter中recyclerview
        adapter = new XSYesDrugAdapter(context, medicines);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setItemClickListener(new XSYesDrugAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                loadMedicines();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                page = 1;
                loadMedicines();
            }
        });
        // The first load runs with an empty keyword.
        loadMedicines();
    }

    private void loadMedicines() {
        // The overlay stays visible until hideState runs, which happens only on a non-empty result
        // or a finished load-more.
        showLoadingState();
        RequestParams params = new RequestParams();
        params.put("name", keyword);
        params.put("page", page);
        // Fifty rows per page, with pages counted from 1, so page 3 is the third block of 50.
        params.put("rows", 50);
        params.put("hospitalId", UserSession.getInstance(context).getHospitalId());

        //物价查询接口，进行数据列表查询
        HttpObserver<List<MedicineInquireBean>> listHttpObserver = new HttpObserver<List<MedicineInquireBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                requestDisposable = d;
            }

            @Override
            public void onSuccess(List<MedicineInquireBean> medicineInquireBean) {
                // On a null or empty result the page number stays as it is. A refresh shows the
                // empty state, and a load-more is marked as having no more data.
                if (medicineInquireBean != null && medicineInquireBean.size() > 0) {
                    page++;
                } else {
                    if (isRefreshing) {
                        showEmpty();
                    }
                    if (isLoadingMore) {
                        isLoadingMore = false;
                        hideState();
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                // A refresh replaces the whole list; a load-more appends to it.
                if (isRefreshing) {
                    isRefreshing = false;
                    medicines.clear();
                    medicines.addAll(medicineInquireBean);
                    adapter.notifyDataSetChanged();
                    rv.scrollToPosition(0);
                    mSwipeRefreshLayout.finishRefresh();
                }
                if (isLoadingMore) {
                    isLoadingMore = false;
                    medicines.addAll(medicineInquireBean);
                    adapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                hideState();
            }

            @Override
            public void onError(Throwable e) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // Malformed JSON shows the empty state; any other error shows the retry text.
                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
                String errorMsg = e.getMessage();
            }

        };
        ApiService.queryMedicineList(new RequestObserver<>(context, listLoadingDialog, listHttpObserver), params);
    }

    @OnClick({R.id.tv_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_net_error:
                // Retry reuses the current page number and keyword.
                loadMedicines();
                break;
        }
    }

    //搜索关键字进行查询
    public void search(String keyWord) {
        // A new keyword restarts from page 1 and replaces the list.
        this.keyword = keyWord;
        isRefreshing = true;
        page = 1;
        loadMedicines();
    }

    // 清除药品关键词搜索
    public void clearKeyword() {
        // Only resets the stored keyword; nothing reloads here. The next search or refresh uses
        // it.
        this.keyword = "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xs_fragment_yes_drug;
    }

    /**
     * This and the other state helpers do nothing while stateLayout is null.
     */
    private void showNetError() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.VISIBLE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void hideState() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.GONE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void showLoadingState() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }
}
