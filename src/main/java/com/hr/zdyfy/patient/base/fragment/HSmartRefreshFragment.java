package com.hr.zdyfy.patient.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;

/**
 * Paged list whose layout manager, adapter and data all come from a ListFragmentConfig. This fragment
 * only tracks pageIndex and the loading, empty and error states.
 */
public class HSmartRefreshFragment extends BaseFragment {

    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;

    /**
     * Pages count from 1, and page 1 means "replace everything". The default is 20 rows per page
     * unless setPageSize changes it.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public RecyclerView.Adapter adapter;

    private BaseActivity activity;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Must be set before initView runs. If it is null, no layout manager or adapter is set and
     * nothing is ever loaded.
     */
    private ListFragmentConfig provider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_smart_refresh;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        if (provider != null) {
            RecyclerView.LayoutManager layoutManager = provider.getLayoutManager();
            ry.setLayoutManager(layoutManager);
            // Only grid layouts get the 10 dp left padding and the SpaceItemDecoration.
            if (layoutManager instanceof GridLayoutManager) {

                ry.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);

                ry.addItemDecoration(new SpaceItemDecoration());
            }

            adapter = provider.getAdapter();
            ry.setAdapter(adapter);

            flLoading.setReplaceText(provider.getEmptyText());
            flLoading.setReplaceDrawable(provider.getEmptyDrawable());
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) {
                    return;
                }

                // The indicator is finished after a fixed 1000 delay, not when the data arrives.
                refreshLayout.finishRefresh(1000);

                pageIndex = 1;
                loadPage();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) {
                    return;
                }

                // pageIndex advances before the request. If that request fails, the retry click
                // asks for the same advanced page again.
                refreshLayout.finishLoadMore(1000);

                pageIndex++;
                loadPage();
            }
        });

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNetErrorVisible(false);
                loadPage();
            }
        });

        if (provider != null && provider.isLoadMoreEnabled()) {
            loadPage();
        }
    }

    /**
     * For page 1 the old rows are cleared and shown as cleared before loading. Later pages keep
     * the existing data.
     */
    private void loadPage() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }

        if (pageIndex == 1) {
            if (provider != null) {
                provider.clearData();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        if (provider != null) {
            provider.onRefresh();
        }
    }

    public void setNetErrorVisible(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            llRoot.setVisibility(!visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setEmptyVisible(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            llRoot.setVisibility(!visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setProvider(ListFragmentConfig provider) {
        this.provider = provider;
    }

    public void scrollToTop() {
        ry.scrollToPosition(0);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
