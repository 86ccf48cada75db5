package com.hr.zdyfy.patient.medule.mine.followup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HFollowUpListModel;
import com.hr.zdyfy.patient.bean.HFollowUpRecordListModel;
import com.hr.zdyfy.patient.medule.mine.followup.adapter.HMyFollowUpRecordAdapter;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * @描述： TODO(随访记录)
 */
public class HMyFollowUpRecordFragment extends BaseFragment implements ActionListener {
    /**
     * Lists the records of one follow-up plan in pages of pageSize rows. It uses the same layout,
     * overlay and paging rules as HMyFollowUpFragment, but without the host-activity check.
     */
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseActivity activity;
    private ArrayList<HFollowUpRecordListModel> records;
    private HMyFollowUpRecordAdapter adapter;

    /**
     * The plan whose records are listed; its id is sent as "planId". setFollowUp ignores null, so
     * once a plan is set it is never cleared.
     */
    private HFollowUpListModel followUp;
    private int pageNo = 1;
    private int pageSize = 20;
    private String queryName = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_up;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();

        flLoading.setReplaceText(getString(R.string.h_replace_follow_up));
        // Retry always restarts from page 1.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isDestroyed()) {
                    return;
                }
                pageNo = 1;
                loadData();
            }
        });
        records = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HMyFollowUpRecordAdapter(this, activity, records);
        ry.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) {
                    return;
                }
                refreshLayout.finishRefresh(1000);
                pageNo = 1;
                loadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) {
                    return;
                }
                refreshLayout.finishLoadMore(1000);
                // pageNo is advanced before the request, so the next page is fetched and appended.
                pageNo++;
                loadData();
            }
        });
    }

    private void showNetError(boolean isError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isError);
            flLoading.setVisibility(isError ? View.VISIBLE : View.GONE);
            ry.setVisibility(isError ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean isEmpty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isEmpty);
            flLoading.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            ry.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    public void setFollowUp(HFollowUpListModel value) {
        if (value != null) {
            followUp = value;
        }
    }

    public HFollowUpListModel getFollowUp() {
        return followUp;
    }

    public void setQueryName(String value) {
        queryName = value;
    }

    public void resetPage() {
        pageNo = 1;
    }

    public void loadData() {
        // Requires initView to have run, since flLoading, records and adapter are used here
        // without null checks.
        flLoading.setNetErrorVisible(false);
        // On page 1 the rows are cleared here and again on success, so a page-1 response always
        // replaces the list.
        if (pageNo == 1) {
            records.clear();
            adapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams();
        // Without a plan, the request goes out with no planId key at all.
        if (followUp != null) {
            params.put("planId", StringUtils.nullToEmpty(followUp.getId()));
        }
        params.put("page", pageNo);
        params.put("rows", pageSize);
        params.put("queryName", StringUtils.nullToEmpty(queryName));
        HttpObserver<ArrayList<HFollowUpRecordListModel>> httpObserver = new HttpObserver<ArrayList<HFollowUpRecordListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ArrayList<HFollowUpRecordListModel> recordListModels) {
                if (activity.isFinishing()) {
                    return;
                }
                DensityUtils2.getInstance().cancelCountDown();
                // A null response keeps the existing rows. The empty state then reflects only
                // those rows.
                if (recordListModels != null) {
                    if (pageNo == 1) {
                        // 清空当前数据
                        records.clear();
                    }
                    // 添加数据源
                    records.addAll(recordListModels);
                    // 刷新适配器
                    adapter.notifyDataSetChanged();
                }
                if (records.size() > 0) {
                    showEmpty(false);
                } else {
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A later page that fails keeps the rows shown, and the next load-more asks for it
                // again.
                if (pageNo > 1) {
                    pageNo--;
                    return;
                }
                // An ApiException shows the empty state. Other throwables show the net-error view,
                // whose click reloads page 1.
                if (e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };
        // This fragment is the loading dialog's ActionListener. The Disposable stored in
        // onRequestStart is what cancelRequest disposes.
        ApiService.getFollowUpRecordList(new RequestObserver<>(activity, new LoadingDialog(activity, HMyFollowUpRecordFragment.this), httpObserver), params);
    }

    @Override
    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
