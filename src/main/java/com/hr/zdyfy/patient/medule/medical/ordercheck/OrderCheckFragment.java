package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.CheckItemBean;
import com.hr.zdyfy.patient.bean.OrderCheckItemBean;
import com.hr.zdyfy.patient.medule.medical.ordercheck.adapter.OrderCheckAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One list of check items shown inside OrderCheckActivity. The host must be that activity, because
 * context is cast to it throughout.
 */
public class OrderCheckFragment extends BaseFragment {


    @BindView(R.id.ocf_rcv)
    RecyclerView ocfRcv;
    @BindView(R.id.ocf_srl)
    SwipeRefreshLayout ocfSrl;
    private  Context context;
    private List<CheckItemBean> checkItems = new ArrayList<>();
    private OrderCheckAdapter adapter;
    // Selected items: list position -> sequence number
    private SparseArray<String> selectedSequenceNos = new SparseArray<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_check_fragment;
    }

    @Override
    public void onAttach(Context attachedContext) {
        super.onAttach(attachedContext);
        // Kept for the casts to OrderCheckActivity in the listeners and the request callbacks.
        context = attachedContext;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ocfSrl.setColorSchemeResources(R.color.colorAccent);
        ocfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden immediately, not when the reload finishes.
                ocfSrl.setRefreshing(false);
               ((OrderCheckActivity) context).reloadList();
            }
        });
        ocfRcv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderCheckAdapter(context,checkItems,itemActionListener);
        ocfRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Positions at or beyond checkItems.size() are ignored.
                if (position < checkItems.size()){
                    // Toggles a row. If the position is absent it is added with its sequence
                    // number and checked. Otherwise it is removed and unchecked.
                    if (selectedSequenceNos.get(position) == null){
                        selectedSequenceNos.put(position,checkItems.get(position).getSequenceNo());
                        adapter.setChecked(position,true);
                    }else {
                        selectedSequenceNos.remove(position);
                        adapter.setChecked(position,false);
                    }
                }
            }
        });
    }

    OrderCheckAdapter.ItemActionListener itemActionListener = new OrderCheckAdapter.ItemActionListener() {
        @Override
        public void onOrderClick(int position) {
            // Orders this single item by its own sequence number, regardless of the current
            // selection.
            String sequenceNo = checkItems.get(position).getSequenceNo();
            loadOrderCheckItems(sequenceNo);
        }

        @Override
        public void onRechargeClick(int position) {
            CheckItemBean itemBean = checkItems.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order_check_item_bean",itemBean);
            bundle.putSerializable("xs_check_result_person_bean",((OrderCheckActivity) context).registerPatient);
            ((OrderCheckActivity) context).navigateTo(OrderCheckRechargeItemActivity.class,bundle);
        }

        @Override
        public void onUnavailableClick(int position) {
            ToastUtils.show(getString(R.string.is_building));
        }
    } ;

    /**
     * Replaces the list and resets the selection so that every item is checked. For example, 3
     * items give keys 0, 1 and 2. flag only controls whether rows can be toggled.
     */
    public void refreshList(List<CheckItemBean> data, boolean flag) {
        checkItems.clear();
        checkItems.addAll(data);
        adapter.setSelectable(flag);
        selectedSequenceNos.clear();
        for (int i=0;i<checkItems.size();i++){
                selectedSequenceNos.put(i,checkItems.get(i).getSequenceNo());
                adapter.setChecked(i,true);
        }
        adapter.refresh();
    }

    public void submitCheck() {
        String idcardCode = "";
        // Stops with a toast when nothing is selected, so the request is never sent with an empty
        // string.
        if (selectedSequenceNos.size() == 0){
            ToastUtils.show("请至少选择一个检查");
            return;
        }
        // SparseArray iterates in ascending key order, so values follow list position. For
        // example, positions 0 and 2 holding "101" and "103" give "101,103,".
        for (int i=0;i<selectedSequenceNos.size();i++){
            idcardCode = idcardCode + selectedSequenceNos.valueAt(i) + ",";
        }

        loadOrderCheckItems(idcardCode);
    }
    public void loadOrderCheckItems(String sequenceNo){
        HttpObserver httpObserver = new HttpObserver<List<OrderCheckItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This RequestObserver is built without the dialog, so it is shown here and
                // dismissed in both onSuccess and onError.
                if (!loadingDialog.isShowing()){
                    loadingDialog.show();
                }
                OrderCheckFragment.this.disposable = d;
            }

            @Override
            public void onSuccess(List<OrderCheckItemBean> results) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("order_check_item_bean",(Serializable) results);
                bundle.putSerializable("xs_check_result_person_bean", ((OrderCheckActivity) context).getRegisterPatient());
                ((OrderCheckActivity) context).navigateTo(OrderCheckConfirmActivity.class,bundle);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
            }
        };
        RequestObserver<List<OrderCheckItemBean>> observer = new RequestObserver<>(context, httpObserver,false);
        ApiService.getOrderCheckItems(observer,sequenceNo);
    }
}
