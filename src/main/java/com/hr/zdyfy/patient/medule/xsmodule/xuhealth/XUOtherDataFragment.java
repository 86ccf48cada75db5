package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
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
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged medicine list of 50 rows per page, filtered by a text condition, with refresh and
 * load-more.
 */
public class XUOtherDataFragment extends BaseFragment {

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
    private Disposable disposable;
    private LoadingDialog loadingHelper;
    private XUOtherDataAdapter adapter;
    /**
     * The adapter holds this same instance, so it is only cleared and refilled, never replaced.
     */
    private List<MedicineInquireBean> medicineList = new ArrayList<>();
    /**
     * The next page to request. It resets to 1 on refresh and search and advances only after a
     * non-empty page.
     */
    private int pageNumber = 1;
    private boolean loadingMore = false;
    /**
     * Starts true so the first load takes the replace branch in onSuccess.
     */
    private boolean refreshing = true;
    private String condition = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xs_fragment_no_drug;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Cancelling the loading dialog disposes the request stored by onSubscribe.
        loadingHelper = new LoadingDialog(context, new ActionListener() {
            @Override
            public void cancelRequest() {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }, true);

        RegisterPatientMessageBean manage = (RegisterPatientMessageBean) getArguments().getSerializable("xu_health_data_manage_person");
        adapter = new XUOtherDataAdapter(context, medicineList);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XUOtherDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests page pageNumber and appends it to the current rows.
                loadingMore = true;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting refreshing and page 1 makes onSuccess replace the list instead of
                // appending.
                refreshing = true;
                pageNumber = 1;
                loadData();
            }
        });
        // First load. refreshing is already true, so the result replaces the empty list.
        loadData();

    }

    /**
     * Requests 50 rows of page pageNumber for condition and the session hospital. The refreshing
     * and loadingMore flags decide whether a result replaces or appends.
     */
    private void loadData() {
        // fl stays visible with both messages hidden until the response decides what to show.
        showLoading();
        RequestParams params = new RequestParams();
        params.put("condition", condition);
        params.put("page", pageNumber);
        params.put("rows", 50);
        params.put("hospitalId", UserSession.getInstance(context).getHospitalId());
        HttpObserver<List<MedicineInquireBean>> observer = new HttpObserver<List<MedicineInquireBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XUOtherDataFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<MedicineInquireBean> datas) {
                // pageNumber advances only on a non-empty page, e.g. after pages 1 and 2 load it
                // is 3, and an empty page is asked for again next time.
                if (datas != null && datas.size() > 0) {
                    pageNumber++;
                    // The flag is cleared here so the loadingMore branch does not also act on this
                    // same response.
                    if (refreshing) {
                        refreshing = false;
                        medicineList.clear();
                        medicineList.addAll(datas);
                        adapter.notifyDataSetChanged();
                        rv.scrollToPosition(0);
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (loadingMore) {
                        loadingMore = false;
                        medicineList.addAll(datas);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    showContent();
                } else {
                    // An empty result in refresh mode shows the empty message. refreshing stays
                    // true, so the next non-empty result replaces the list.
                    if (refreshing) {
                        showEmpty();
                    }
                    // An empty extra page keeps the existing rows on screen.
                    if (loadingMore) {
                        loadingMore = false;
                        showContent();
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // The check covers an error that arrives after unbind has nulled the views.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // A malformed response is treated as "no data"
                if (t instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
                t.getMessage();
            }
        };
        ApiService.queryUnMedicineList(new RequestObserver<List<MedicineInquireBean>>(context, loadingHelper, observer), params);
    }

    /**
     * Starts a new search from page 1, and the result replaces the list.
     */
    public void search(String condition) {
        this.condition = condition;
        refreshing = true;
        pageNumber = 1;
        loadData();
    }

    /**
     * Retries with the current page, condition and flags unchanged.
     */
    @OnClick(R.id.tv_net_error)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_net_error:
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Only clears the stored text. Nothing reloads until search or a refresh.
     */
    public void clearCondition() {
        condition = "";
    }

    /**
     * The fl null checks in these helpers skip updates once unbind has cleared the views.
     */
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

    private void showContent() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }
}
