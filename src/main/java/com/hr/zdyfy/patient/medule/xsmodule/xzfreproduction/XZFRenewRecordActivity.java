package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XZFRenewRecordBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of records for one patientId, 50 rows per request. onResume reloads page 1 each time,
 * including the first start after initViews.
 */
public class XZFRenewRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.fl)
    FrameLayout fl;
    private ArrayList<XZFRenewRecordBean> records = new ArrayList<>();
    private XZFRenewRecordAdapter adapter;
    /**
     * These flags tell onSuccess whether a response replaces the list or is appended. refreshing
     * starts true, so the first response replaces.
     */
    private boolean loadingMore = false;
    private boolean refreshing = true;
    /**
     * page is the next page to request, starting at 1. It advances only when a non-empty page
     * arrives.
     */
    private int page = 1;
    private String patientId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_renew_record;
    }

    @Override
    protected void initViews() {
        if (this.userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("续费记录");
        tvTitleRight.setVisibility(View.GONE);

        // patientId is sent unchanged with every list request and passed on to the screens opened
        // from rows.
        patientId = getIntent().getStringExtra("xzf_freeze_embryo_five");

        // The first callback restarts from page 1. The second sets loadingMore and asks for the
        // current page value without changing it.
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                refreshing = true;
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadingMore = true;
                loadData();
            }
        });

        adapter = new XZFRenewRecordAdapter(this, records);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        adapter.setOnItemActionListener(new XZFRenewRecordAdapter.OnItemActionListener() {
            @Override
            public void onFirstActionClick(View view, final int position) {
                // The order code is read at tap time, so the dialog callback cancels the row that
                // was tapped even if records is replaced in between.
                final String orderCode = records.get(position).getOrdersCode() == null ? "" : records.get(position).getOrdersCode();
                new ConfirmDialog9(activity).setTitle("取消订单").setMessage("确定取消订单?")
                        .show(new ValueCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean b) {
                                cancelOrder(orderCode);
                            }
                        });
            }

            @Override
            public void onSecondActionClick(View view, int position) {
                String ordersStatus = records.get(position).getOrdersStatus() == null ? "" : records.get(position).getOrdersStatus();
                String ordersCode = records.get(position).getOrdersCode() == null ? "" : records.get(position).getOrdersCode();
                // The second action does something only for status "0". Other statuses are
                // ignored.
                if (ordersStatus.equals("0")) {
                    Intent intent = new Intent(activity, XZFIndentParticularsActivity.class);
                    intent.putExtra("xzf_renew_record_one", ordersCode);
                    intent.putExtra("xzf_renew_record_five", patientId);
                    startActivity(intent);
                }
            }

            @Override
            public void onThirdActionClick(View view, int position) {
                String ordersStatus = records.get(position).getOrdersStatus() == null ? "" : records.get(position).getOrdersStatus();
                String ordersCode = records.get(position).getOrdersCode() == null ? "" : records.get(position).getOrdersCode();
                // Status "0" opens XZFFreezeEmbryoFeeThreeActivity with the whole record, which is
                // cast to Serializable for the extra. Any other status opens the details screen
                // instead.
                if (ordersStatus.equals("0")) {
                    Intent intent = new Intent(activity, XZFFreezeEmbryoFeeThreeActivity.class);
                    intent.putExtra("xzf_renew_record_two", "1");
                    intent.putExtra("xzf_renew_record_three", (Serializable) records.get(position));
                    intent.putExtra("xzf_renew_record_four", patientId);
                    intent.putExtra("xzf_renew_record_six", ordersCode);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, XZFIndentParticularsActivity.class);
                    intent.putExtra("xzf_renew_record_one", ordersCode);
                    intent.putExtra("xzf_renew_record_five", patientId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // This also runs on return from the screens started here, so changes made there show up
        // without a manual refresh.
        super.onResume();
        refreshing = true;
        page = 1;
        loadData();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_net_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_net_error:
                refreshing = true;
                // Tapping the network error view retries from page 1, like a refresh.
                page = 1;
                loadData();
                break;
        }
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("page", page);
        // page is 1-based and 50 rows are asked for each time.
        params.put("rows", 50);
        params.put("patientId", patientId);
        HttpObserver<List<XZFRenewRecordBean>> observer = new HttpObserver<List<XZFRenewRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZFRenewRecordBean> r) {
                // Responses that arrive after the activity starts finishing are dropped, so no
                // views are touched.
                if (activity.isFinishing()) return;
                if (r != null && r.size() > 0) {
                    // 有数据
                    page++;
                    if (refreshing) {
                        refreshing = false;
                        records.clear();
                        records.addAll(r);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (loadingMore) {
                        loadingMore = false;
                        records.addAll(r);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    showContentState();
                } else {
                    // 没有数据
                    if (refreshing) {
                        refreshing = false;
                        adapter.refresh();
                        mSwipeRefreshLayout.finishRefresh();
                        showEmptyState();
                    }
                    if (loadingMore) {
                        adapter.notifyDataSetChanged();
                        loadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // Any error clears both flags. The next load is then whatever the next trigger
                // sets up, and page stays where it was.
                refreshing = false;
                loadingMore = false;
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // A JsonSyntaxException is shown as no data. Other errors show the network error
                // view, which reloads page 1 when tapped.
                if (e instanceof JsonSyntaxException) {
                    showEmptyState();
                } else {
                    showNetErrorState();
                }
                e.getMessage();
            }
        };
        ApiService.getRenewRecordList(new RequestObserver<>(activity, observer, true), params);
    }

    /**
     * Cancels one order by ordersCode. On success the list reloads from page 1, and on error the
     * list is left as it is.
     */
    private void cancelOrder(String orderCode) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("ordersCode", orderCode);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(XSEmptyBean r) {
                refreshing = true;
                page = 1;
                loadData();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.cancelRenewOrder(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /**
     * 显示网络错误页面
     */
    private void showNetErrorState() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.VISIBLE);
    }

    /**
     * 显示空数据页面
     */
    private void showEmptyState() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.VISIBLE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
    }

    /**
     * 显示有数据页面
     */
    private void showContentState() {
        if (fl != null) fl.setVisibility(View.GONE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
    }

}
