package com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.fragment.DiseaseListConfig;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter.HChronicDiseaseAdapter;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;

import java.util.ArrayList;

/**
 * Shows the items given with a DiseaseListConfig (one page's) in a vertical grid. The config must
 * be set before initView runs, or the list stays empty with no adapter.
 */
public class HChronicDiseaseFragment<T> extends BaseFragment {

    private BaseActivity activity;
    @BindView(R.id.ry)
    RecyclerView ryDisease;//慢病管理
    private HChronicDiseaseAdapter<T> adapter;
    private DiseaseListConfig<T> config;
    private ArrayList<T> items;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity.
        this.activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_disease;
    }

    @Override
    protected void initView(View mView, Bundle saveState) {
        if(null != config){
            // Adds 10dp of left padding only; the other sides are 0.
            ryDisease.setPadding(DensityUtils2.dp2px(10),0,0,0);

            ryDisease.setLayoutManager(new GridLayoutManager(activity, config.getColumnCount(),GridLayoutManager.VERTICAL,false));
            ryDisease.addItemDecoration(new SpaceItemDecoration());
            adapter = new HChronicDiseaseAdapter<>(activity, items,config);
            ryDisease.setAdapter(adapter);
        }
    }

    /**
     * Must be called before the view is built, because initView reads the config only once.
     */
    public void setConfig(DiseaseListConfig<T> config, ArrayList<T> items) {
        this.config = config;
        this.items = items;
    }
}
