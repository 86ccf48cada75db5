package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XJQueryOrderRecordBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能 描 述：预约记录《XJOrderRecordActivity》
 */

public class XJOrderRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rv)
    RecyclerView rv;

    private XJOrderRecordAdapter orderAdapter;
    private ArrayList<XJQueryOrderRecordBean> records = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xj_activity_order_record;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("预约记录");

        orderAdapter = new XJOrderRecordAdapter(this, records);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(orderAdapter);
        orderAdapter.setListener(new XJOrderRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, XJOrderRecordParticularsActivity.class);
                // A null id is sent as a single space, not as null or an empty string.
                intent.putExtra("xj_order_record_particulars", records.get(position).getId() == null ? " " : records.get(position).getId());
                startActivity(intent);
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped right away rather than when the reload ends.
                mSwipeRefreshLayout.setRefreshing(false);
                loadRecords();
            }
        });

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error view is hidden before the retry, and the result of the new request
                // decides which view appears next.
                showNetError(false);
                loadRecords();
            }
        });

        loadRecords();

    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * @desc 加载预约数据
     */
    private void loadRecords() {
        RequestParams requestParams = new RequestParams();
        // Records are queried by the logged-in user's account only.
        requestParams.put("userAcc", UserSession.getInstance(this).getAccount());


        HttpObserver<List<XJQueryOrderRecordBean>> commonObserver = new HttpObserver<List<XJQueryOrderRecordBean>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                XJOrderRecordActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<XJQueryOrderRecordBean> orderRecordBean) {
                if (activity.isFinishing()) return;
                // A null or empty result shows the empty view and keeps the records already
                // listed.
                if (orderRecordBean == null || orderRecordBean.size() <= 0) {
                    showEmptyState(true);
                    return;
                }

                // records is refilled in place because the adapter was built on this same list.
                records.clear();
                records.addAll(orderRecordBean);
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex) {
                if (activity.isFinishing()) return;
                // A JsonSyntaxException is shown as "no records". Any other failure shows the
                // network error view, whose click retries.
                if (ex instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                ex.getMessage();
            }
        };

        com.hr.zdyfy.patient.api.ApiService.queryOrderRecords(new RequestObserver<>(this, loadingDialog, commonObserver), requestParams);
    }

    /**
     * rlRoot is toggled rather than the RecyclerView, so the whole content area swaps places with
     * the loading frame.
     */
    private void showNetError(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            rlRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Uses the same visibility swap as showNetError, but with the empty-data view inside the
     * loading frame.
     */
    private void showEmptyState(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            rlRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

}
