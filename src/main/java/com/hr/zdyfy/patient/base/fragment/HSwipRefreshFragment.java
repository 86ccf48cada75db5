package com.hr.zdyfy.patient.base.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Pull-to-refresh list whose layout manager, adapter, empty state and loading come from a
 * ListFragmentConfig, which must be set before initView.
 */
public class HSwipRefreshFragment extends BaseFragment {
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    private ListFragmentConfig config;
    private RecyclerView.Adapter adapter;
    private boolean loadMoreEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.include_swip_refresh;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (config != null) {
            ry.setLayoutManager(config.getLayoutManager());
            adapter = config.getAdapter();
            ry.setAdapter(adapter);
            flLoading.setReplaceText(config.getEmptyText());
            flLoading.setReplaceDrawable(config.getEmptyDrawable());
            loadMoreEnabled = config.isLoadMoreEnabled();
        }
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swip.setRefreshing(false);
                reloadData();
            }
        });
        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // At the bottom of the list the next page is asked for, while load-more is on.
                if (loadMoreEnabled && newState == RecyclerView.SCROLL_STATE_IDLE
                        && !recyclerView.canScrollVertically(1) && config != null) {
                    config.onRefresh();
                }
            }
        });
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showError(false);
                reloadData();
            }
        });
    }

    private void reloadData() {
        if (config != null) {
            config.clearData();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (config != null) {
            config.onRefresh();
        }
    }

    public void showEmpty(boolean isShow) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isShow);
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    public void showError(boolean isShow) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    public void setRefreshing(boolean refreshing) {
        swip.setRefreshing(refreshing);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setConfig(ListFragmentConfig config) {
        this.config = config;
    }
}
