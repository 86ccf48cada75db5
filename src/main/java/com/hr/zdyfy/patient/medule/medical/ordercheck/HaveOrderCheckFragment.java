package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HaveCheckItemBean;
import com.hr.zdyfy.patient.medule.medical.ordercheck.adapter.HaveCheckAdapter;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab that lists check items already ordered. It does no loading of its own and asks
 * OrderCheckActivity to reload.
 */
public class HaveOrderCheckFragment extends BaseFragment {
    @BindView(R.id.ocf_rcv)
    RecyclerView ocfRcv;
    @BindView(R.id.ocf_srl)
    SwipeRefreshLayout ocfSrl;

    private HaveCheckAdapter adapter;

    /**
     * The adapter is built on this same list, so refreshList must change its contents in place and
     * never replace the list.
     */
    private List<HaveCheckItemBean> checkItems = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_check_fragment;
    }
    private Context context;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The handlers below cast context to OrderCheckActivity, so only that activity can host
        // this fragment.
        this.context=context;
    }
    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        ocfSrl.setColorSchemeResources(R.color.colorAccent);
        ocfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once. reloadList reloads whichever tab the activity has
                // selected at that moment.
                ocfSrl.setRefreshing(false);
                ((OrderCheckActivity)context).reloadList();
            }
        });

        ocfRcv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HaveCheckAdapter(context, checkItems, itemActionListener);
        ocfRcv.setAdapter(adapter);
    }

    /**
     * otherItems is copied in. If checkItems itself were passed, clear() would empty it before
     * addAll and the list would end up empty.
     */
    public void refreshList(List<HaveCheckItemBean> otherItems, boolean loading) {
        checkItems.clear();
        checkItems.addAll(otherItems);

        adapter.refresh(loading);
    }

    HaveCheckAdapter.ItemActionListener itemActionListener = new HaveCheckAdapter.ItemActionListener() {
        @Override
        public void onRechargeClick(int position) {
            // position indexes checkItems, so it must come from the adapter that is bound to this
            // list.
            HaveCheckItemBean item = checkItems.get(position);

            Bundle bundle = new Bundle();
            bundle.putSerializable("have_check_item_bean", item);
            bundle.putSerializable("xs_check_result_person_bean", ((OrderCheckActivity) context).registerPatient);

            ((OrderCheckActivity) context).navigateTo(OrderCheckRechargeItemActivity.class, bundle);
        }

        @Override
        public void onCancelClick(int position) {
            ToastUtils.show(getString(R.string.is_building));
        }

        @Override
        public void onDetailClick(int position) {
            ToastUtils.show(getString(R.string.is_building));
        }

        @Override
        public void onChangeDateClick(int position) {
            Bundle bundle = new Bundle();
            // The item's apply time is passed to the change-date screen as its current date.
            bundle.putString("order_check_current_date", checkItems.get(position).getApplyTime());
            ((OrderCheckActivity) context).navigateTo(ChangeOrderCheckDateActivity.class, bundle);
        }
    };
}
