package com.hr.zdyfy.patient.medule.medical.parking_reservation.activity;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ReservationPaymentModel;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.adapter.HReservationPaymentListAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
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
 * 停车缴费预约列表
 */
public class HReservationPaymentListActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ArrayList<ReservationPaymentModel> payments = new ArrayList<>();
    private HReservationPaymentListAdapter adapter;
    /**
     * Page numbers start at 1. Page 1 means the list is replaced; any higher page is appended.
     */
    private int page = 1;
    /**
     * Sent as "rows", the number of records requested per page.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_parking_reservation_list;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initViews11();
    }

    private void initViews11() {
        tvTitleRight.setVisibility(View.GONE);
        tvTitleCenter.setText(R.string.h_parking_his_reservation_title);
        flLoading.setReplaceText(getString(R.string.h_parking_his_reservation_title_no));
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.load_nothing));

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the error layer and reloads whatever page is current.
                showNetError(false);
                reloadData();
            }
        });
        // The adapter must receive this exact list instance. Later loads mutate it in place and
        // call notifyDataSetChanged, and never hand the adapter a new list.
        payments = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HReservationPaymentListAdapter(activity, payments);
        ry.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull gestures can still fire while the activity is being torn down.
                if (activity.isDestroyed()) return;
                // The spinner stops after 1000 ms whether or not the request has finished.
                refreshLayout.finishRefresh(1000);
                // Pull-to-refresh always starts over at page 1, so reloadData clears the rows.
                page = 1;
                reloadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) return;
                refreshLayout.finishLoadMore(1000);
                // The page advances before the request, and the result is appended in onNext.
                page++;
                reloadData();
            }
        });

        reloadData();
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

    private void reloadData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Rows are cleared on page 1 so stale entries don't show while the request runs.
        if (page == 1) {
            payments.clear();
            adapter.notifyDataSetChanged();
        }
        requestPayments();
    }

    /**
     * The loading frame and the content root are shown in opposition. The null check covers the
     * time after unbind has cleared flLoading.
     */
    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void requestPayments() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(this).getAccount());
        requestParams.put("page", page);
        requestParams.put("rows", pageSize);

        HttpObserver<List<ReservationPaymentModel>> httpObserver = new HttpObserver<List<ReservationPaymentModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<ReservationPaymentModel> paymentsTemp) {
                if (activity.isFinishing()) return;
                // Cleared again so a page-1 result replaces anything added since reloadData
                // cleared the list.
                if (page == 1) {
                    payments.clear();
                }
                // paymentsTemp must not be null, because addAll throws on null. An empty list is
                // fine.
                payments.addAll(paymentsTemp);
                adapter.notifyDataSetChanged();
                // The empty state depends on the whole list. An empty later page keeps the rows
                // already shown.
                if (payments.size() > 0) {
                    showEmpty(false);
                } else {
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // A server-reported ApiException shows the empty state unless rows are loaded; a
                // later page's is asked again on the next pull. Any other failure shows the
                // retryable network error.
                if (e instanceof ApiException) {
                    if (page > 1) page--;
                    showEmpty(payments.isEmpty());
                } else {
                    showNetError(true);
                }
            }
        };
        RequestObserver<List<ReservationPaymentModel>> requestObserver = new RequestObserver<>(activity, loadingDialog,
                httpObserver);
        ApiService.getPaymentList(requestObserver, requestParams);
    }
}
