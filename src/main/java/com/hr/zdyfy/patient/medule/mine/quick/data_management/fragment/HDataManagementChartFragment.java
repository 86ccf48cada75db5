package com.hr.zdyfy.patient.medule.mine.quick.data_management.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.base.fragment.LoadMoreListener;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter.HDataManagementChartAdapter;

import java.util.ArrayList;

/**
 * 图表 页面
 */

public class HDataManagementChartFragment extends BaseFragment {
    //BaseActivity
    private BaseActivity activity;
    //数据集合
    private ArrayList<DataManagementModel> dataList;
    //adapter
    private HDataManagementChartAdapter adapter;
    //上拉加载的回调
    private LoadMoreListener callback;
    //swipRefreshfragment
    private HSwipRefreshFragment refreshFragment;


    /**
     * The host must be a BaseActivity, otherwise this cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_data_chart;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The adapter keeps this same list, so refreshData and clearData act directly on what it
        // shows.
        dataList = new ArrayList<>();
        adapter = new HDataManagementChartAdapter(activity, dataList);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        refreshFragment = new HSwipRefreshFragment();
        refreshFragment.setConfig(refreshCallback);
        transaction.replace(R.id.fl_smart_refresh, refreshFragment);
        transaction.commit();
    }

    /**
     * 设置上拉加载的回调
     */
    public void setCallback(LoadMoreListener callback) {
        this.callback = callback;
    }

    /**
     * 刷新数据
     */
    public void refreshData(ArrayList<DataManagementModel> list) {
        // Callable only after initView has created the list. Passing a null list throws on addAll.
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置加载状态
     */
    public void setRefreshing(boolean isEnable) {
        // refreshFragment exists only after initView, so an earlier call throws
        // NullPointerException.
        refreshFragment.setRefreshing(isEnable);
    }

    /**
     * 设置上拉加载是否可用
     */
    public void setLoadMoreEnabled(boolean isEnabled) {
        refreshFragment.setLoadMoreEnabled(isEnabled);
    }


    public ListFragmentConfig refreshCallback = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(activity);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        @Override
        public void clearData() {
            // Empties the list without notifying the adapter, so the caller must trigger the
            // redraw.
            dataList.clear();
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public String getEmptyText() {
            return null;
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }

        @Override
        public void onRefresh() {
            // Does nothing until setCallback has supplied a listener.
            if (callback != null) {
                callback.onLoadMore();
            }
        }
    };
}
