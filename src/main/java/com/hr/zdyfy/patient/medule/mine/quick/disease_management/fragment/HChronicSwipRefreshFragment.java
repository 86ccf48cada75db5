package com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * List screen whose layout manager, adapter, empty text, empty image, refresh switch and loading
 * all come from the ChronicListCallback. The provider must be set before initView.
 */
public class HChronicSwipRefreshFragment extends BaseFragment {
    public RecyclerView.Adapter adapter;
    private BaseActivity activity;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;//内容布局
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;//下拉刷新
    private ChronicListCallback provider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swip_refresh3;
    }

    @Override
    protected void initView(View mViewRoot, Bundle s) {
        if(null != provider){
            RecyclerView.LayoutManager layoutManager = provider.getLayoutManager();
            ry.setLayoutManager(layoutManager);
            boolean isGrid = layoutManager instanceof GridLayoutManager;
            adapter = provider.getAdapter();
            ry.setAdapter(adapter);
            flLoading.setReplaceText(provider.getEmptyText());//替换文案
            flLoading.setReplaceDrawable(provider.getEmptyDrawable());
            swip.setEnabled(provider.isRefreshEnabled());
        }
        // These listeners are attached even with no provider. In that case a refresh only hides
        // the error view.
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once and is not tied to when loadData finishes.
                swip.setRefreshing(false);
                reloadData();
            }
        });
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                reloadData();
            }
        });

        if (null != provider && provider.isAutoLoad()){
            reloadData();
        }
    }

    /** 刷新 */
    private void reloadData() {
        if (flLoading != null){
            flLoading.setNetErrorVisible(false);
        }
        if (provider != null){
            provider.clearData();
        }
        if (adapter != null ){
            adapter.notifyDataSetChanged();
        }
        if (provider != null){
            provider.onRefresh();
        }
    }

    /** 显示 网络错误 */
    public void showNetError(boolean isShow) {
        // flLoading and llRoot are set and cleared together, so checking one covers both after
        // unbind.
        if (flLoading != null ){
            flLoading.setNetErrorVisible(isShow);
            // Content and error view are shown one at a time.
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /** 显示 空数据 */
    public void showDataEmpty(boolean isShow) {
        if (flLoading != null){
            flLoading.setDataEmptyVisible(isShow);
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Must be set before initView; a later call does not rebuild the list.
     */
    public void setProvider(ChronicListCallback  provider) {
        this.provider = provider;
    }
}
