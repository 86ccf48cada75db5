package com.hr.zdyfy.patient.medule.medical.checkin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInDetailsAdapter;
import com.hr.zdyfy.patient.util.utils.LogUtils;

import java.util.ArrayList;

/**
 * One pager page: a vertical list of the items passed in the "list" argument.
 */
public class HCheckInDetails3Fragment extends BaseFragment {

    private HCheckInDetailsAdapter adapter;
    private ArrayList<HCheckInListModel> items;
    @BindView(R.id.ry)
    RecyclerView ry;
    private boolean initialized = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_triage_sign;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        items = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If arguments exist, they must contain "list"; otherwise addAll throws on the null.
            ArrayList<HCheckInListModel> datas = (ArrayList<HCheckInListModel>) bundle.getSerializable("list");
            items.addAll(datas);
        }
        ry.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new HCheckInDetailsAdapter((BaseActivity) getActivity(),items);
        ry.setAdapter(adapter);
        // Set last, so updateItems calls made during setup are ignored until the adapter exists.
        initialized = true;
        LogUtils.log("---HWaittingSignFragment  -initView"+hashCode());
    }

    /**
     * Ignored until initView has run. newItems must not be null. updateItems refills the same list
     * and notifies the adapter.
     */
    public void updateItems(ArrayList<HCheckInListModel> newItems){
        LogUtils.log("---HWaittingSignFragment  -select"+hashCode()+"isInit == "+initialized);
        if (!initialized) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(newItems);
        if(adapter != null)adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
        LogUtils.log("---HWaittingSignFragment  -onDestroyView"+hashCode());
    }
}
