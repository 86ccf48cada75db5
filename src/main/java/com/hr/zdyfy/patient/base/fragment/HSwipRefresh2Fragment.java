package com.hr.zdyfy.patient.base.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

public class HSwipRefresh2Fragment extends BaseFragment {
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    /**
     * Read once in initView for setup, so it must be set through setDataSource before the view is
     * created; if null, no content view, empty-state text or initial load is applied.
     */
    private EmptyStateCallback dataSource;

    @Override
    protected int getLayoutId() {
        return R.layout.include_swip_refresh2;
    }

    @Override
    protected void initView(View view,Bundle savedInstanceState) {
        if(dataSource != null){
            llRoot.addView(dataSource.getContentView());
            flLoading.setReplaceText(dataSource.getEmptyText());
            flLoading.setReplaceDrawable(dataSource.getEmptyImage());
        }
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the pull indicator at once rather than after the load finishes.
                swip.setRefreshing(false);
                refreshData();
            }
        });
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error view and shows the content again before reloading.
                showNetError(false);
                refreshData();
            }
        });
        if(dataSource != null && dataSource.isRetryVisible()){
            refreshData();
        }
    }

    /**
     * Leaves the content hidden; it reappears only through showNetError(false),
     * showDataEmpty(false) or setContentVisibility.
     */
    private void refreshData() {
        if(flLoading != null){
            flLoading.setNetErrorVisible(false);
        }
        if(llRoot != null){
            llRoot.setVisibility(View.GONE);
        }
        if(dataSource != null){
            dataSource.clearData();
        }
        if(dataSource != null){
            dataSource.onRetry();
        }
    }

    public void showNetError(boolean b) {
        if(flLoading != null){
            flLoading.setNetErrorVisible(b);
            llRoot.setVisibility(b ? View.GONE : View.VISIBLE);
        }
    }

    public void showDataEmpty(boolean dataEmpty)
    {
        if(flLoading != null){
            flLoading.setDataEmptyVisible(dataEmpty);
            llRoot.setVisibility(dataEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A source set after initView is used by later refreshes but not by the initial setup.
     */
    public void setDataSource(EmptyStateCallback dataSource) {
        this.dataSource = dataSource;
    }

    public void setContentVisibility(int visibility)
    {
        if(llRoot != null){
            llRoot.setVisibility(visibility);
        }
    }
}
