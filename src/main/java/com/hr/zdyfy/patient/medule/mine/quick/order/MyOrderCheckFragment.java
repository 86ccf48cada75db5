package com.hr.zdyfy.patient.medule.mine.quick.order;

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
import com.hr.zdyfy.patient.medule.medical.ordercheck.ChangeOrderCheckDateActivity;
import com.hr.zdyfy.patient.medule.medical.ordercheck.OrderCheckRechargeItemActivity;
import com.hr.zdyfy.patient.medule.medical.ordercheck.adapter.HaveCheckAdapter;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The check tab. It owns checkItems and refills that list in place through setCheckItems.
 */
public class MyOrderCheckFragment extends BaseFragment {
    @BindView(R.id.ocf_rcv)
    RecyclerView ocfRcv;
    @BindView(R.id.ocf_srl)
    SwipeRefreshLayout ocfSrl;

    private HaveCheckAdapter adapter;
    private List<HaveCheckItemBean> checkItems = new ArrayList<>();
    /**
     * Set in onAttach. Every cast below assumes the host is MyOrderActivity and throws
     * ClassCastException otherwise.
     */
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_check_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ocfSrl.setColorSchemeResources(R.color.colorAccent);
        ocfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once rather than when the reload finishes.
                ocfSrl.setRefreshing(false);
                ((MyOrderActivity) context).reloadOrders();
            }
        });

        ocfRcv.setLayoutManager(new LinearLayoutManager(context));
        // setCheckItems clears and refills this same list instead of assigning a new one, so the
        // instance given to the adapter stays current.
        adapter = new HaveCheckAdapter(context, checkItems, itemListener);
        ocfRcv.setAdapter(adapter);
    }

    public void setCheckItems(List<HaveCheckItemBean> checkItems, boolean showDate) {
        // Passing this fragment's own list empties it before addAll, and a null argument throws.
        this.checkItems.clear();
        this.checkItems.addAll(checkItems);
        // Before initView the adapter is null. The items are still stored and appear once the view
        // is built.
        if (adapter != null) adapter.refresh(showDate);
    }

    //预约检查Adapter
    HaveCheckAdapter.ItemActionListener itemListener = new HaveCheckAdapter.ItemActionListener() {
        @Override
        public void onCancelClick(int position) {
            ToastUtils.show(getString(R.string.is_building));
        }

        @Override
        public void onChangeDateClick(int position) {
            Bundle bundle = new Bundle();
            // position must be a valid index into checkItems.
            bundle.putString("order_check_current_date", checkItems.get(position).getApplyTime());
            ((MyOrderActivity) context).navigateTo(ChangeOrderCheckDateActivity.class, bundle);
        }

        //点击充值
        @Override
        public void onRechargeClick(int position) {
            HaveCheckItemBean checkItem = checkItems.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("have_check_item_bean", checkItem);
            bundle.putSerializable("xs_check_result_person_bean", ((MyOrderActivity) context).patientMessage);
            ((MyOrderActivity) context).navigateTo(OrderCheckRechargeItemActivity.class, bundle);
        }

        @Override
        public void onDetailClick(int position) {
            ToastUtils.show(getString(R.string.is_building));
        }
    };
}
