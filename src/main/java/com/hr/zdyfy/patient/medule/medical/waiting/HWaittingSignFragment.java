package com.hr.zdyfy.patient.medule.medical.waiting;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.medule.medical.waiting.adapter.HWaitingSignAdapter;
import com.hr.zdyfy.patient.util.utils.LogUtils;

import java.util.ArrayList;

/**
 * One page of rows inside the pager of HWaittingSignInformationFragment. Its first rows come from
 * the "list" and "patientName" arguments, and later page selections go through refreshData.
 */
public class HWaittingSignFragment extends BaseFragment {
    @BindView(R.id.ry)
    RecyclerView         recyclerView;
    private HWaitingSignAdapter  adapter;
    private ArrayList<HTriageModel> triageList;
    private String patientName = "";
    /**
     * True only between initView and onDestroyView. refreshData is ignored outside that window.
     */
    private boolean isInit = false;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        triageList = new ArrayList<>();
        Bundle arguments = getArguments();
        if(arguments != null){
            ArrayList<HTriageModel> dataList = ( ArrayList<HTriageModel> ) arguments.getSerializable("list");
            triageList.addAll(dataList);
            patientName = arguments.getString("patientName");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // The host must be a BaseActivity; any other activity throws ClassCastException here.
        adapter = new HWaitingSignAdapter((BaseActivity) getActivity(),triageList,2,patientName);
        recyclerView.setAdapter(adapter);
        isInit = true;
        LogUtils.log("---HWaittingSignFragment  -initView"+hashCode());
    }

    /**
     * Replaces the shown rows with dataList and updates the name suffix. A call made before the
     * view exists is dropped, so the arguments Bundle must already hold the same rows.
     */
    public void refreshData(ArrayList<HTriageModel> dataList,String patientName){
        LogUtils.log("---HWaittingSignFragment  -select"+hashCode()+"isInit == "+isInit);
        if(!isInit) {
            return;
        }
        if(triageList == null){
            triageList = new ArrayList<>();
        }
        triageList.clear();
        triageList.addAll(dataList);
        if(adapter != null){
            adapter.setSelfSuffix(patientName);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_triage_sign;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        LogUtils.log("---HWaittingSignFragment  -onDestroyView"+hashCode());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.log("---HWaittingSignFragment  -onAttach"+hashCode());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.log("---HWaittingSignFragment  -onDetach"+hashCode());
    }
}
