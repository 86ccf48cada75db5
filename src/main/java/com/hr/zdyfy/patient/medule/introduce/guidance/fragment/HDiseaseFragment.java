package com.hr.zdyfy.patient.medule.introduce.guidance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.GuidanceDiseaseModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.medule.introduce.guidance.adapter.HDiseaseAdapter;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Shows the diseases in a three-column vertical grid. Tapping a disease opens a chat conversation
 * for it.
 */
public class HDiseaseFragment extends BaseFragment {

    @BindView(R.id.ry)
    RecyclerView ryDisease;

    private List<GuidanceDiseaseModel> diseases;
    private HDiseaseAdapter adapter;
    private BaseActivity activity;
    private String diseaseSource;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws when the fragment attaches.
        activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_disease;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ryDisease.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        ryDisease.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        ryDisease.addItemDecoration(new SpaceItemDecoration());
        // diseases is read only once, here, so setDiseases must run before the view is built. A
        // later call only replaces the field and never reaches this adapter.
        adapter = new HDiseaseAdapter(activity, diseases, new ItemClickListener<GuidanceDiseaseModel>() {
            @Override
            public void onItemClick(GuidanceDiseaseModel o, int position) {
                if(o!=null){
                    // Null names and codes become empty strings. diseaseSource is passed as it is,
                    // and stays null if setDiseaseSource was never called.
                    String msg=StringUtils.nullToEmpty(o.getDiseaseName());
                    String pid=StringUtils.nullToEmpty(o.getDiseaseCode());
                    ImManager.getInstance().openChat(activity,msg, diseaseSource, pid, 1);
                }
            }

            @Override
            public void onItemLongClick(GuidanceDiseaseModel o, int position) {

            }
        });
        ryDisease.setAdapter(adapter);
    }

    /**
     * Must be called before initView for the list to be shown.
     */
    public void setDiseases(List<GuidanceDiseaseModel> diseases) {
        this.diseases = diseases;
    }

    public void setDiseaseSource(String diseaseSource) {
        this.diseaseSource = diseaseSource;
    }
}
