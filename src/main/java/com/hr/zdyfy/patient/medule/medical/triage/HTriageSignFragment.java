package com.hr.zdyfy.patient.medule.medical.triage;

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

import java.util.ArrayList;
import java.util.Collection;

/**
 * 分诊签到
 */
public class HTriageSignFragment extends BaseFragment {

    @BindView(R.id.ry)
    RecyclerView recyclerView;
    private ArrayList<HTriageModel> patients;
    private HWaitingSignAdapter adapter;
    private String patientName = "";

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        patients = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            // The "list" argument must be a serializable collection of HTriageModel.
            patients.addAll((Collection<? extends HTriageModel>) args.getSerializable("list"));
            patientName = args.getString("patientName");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new HWaitingSignAdapter(((BaseActivity) getActivity()), patients, 2, patientName);
        recyclerView.setAdapter(adapter);
    }

    public void updateList(ArrayList<HTriageModel> list, String patientName) {
        // This covers updateList arriving before initView. Then the adapter is still null, and
        // only the list is filled.
        if (this.patients == null) {
            this.patients = new ArrayList<>();
        }
        // The adapter holds this same list object, so it is refilled in place rather than
        // replaced. Replacing it would leave the adapter showing the old list.
        this.patients.clear();
        this.patients.addAll(list);
        if (adapter != null) {
            adapter.setSelfSuffix(patientName);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_triage_sign;
    }
}
