package com.hr.zdyfy.patient.medule.xsmodule.xzgbill;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZGElectronBillBean;

import java.util.List;

/**
 * Lists electronic bills. Each row shows the bill number, issue time and status and, for some
 * statuses, a link text for viewing the bill.
 */
public class XZGElectronBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<XZGElectronBillBean> bills;
    private XZGElectronBillAdapter.OnItemClickListener itemClickListener;

    /**
     * The list is kept by reference, not copied. A caller that changes it must notify the adapter.
     */
    public XZGElectronBillAdapter(Context context, List<XZGElectronBillBean> mPatentLists) {
        this.context = context;
        this.bills = mPatentLists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xzg_adapter_electron_bill, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(XZGElectronBillAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Guards the bind step against a null list.
        if (bills == null) {
            return;
        }
        // A null field shows the label alone, never the text "null".
        viewHolder.tvOne.setText(bills.get(position).getBill_no() == null ? "电子票据号码：" : "电子票据号码：" + bills.get(position).getBill_no());
        viewHolder.tvTwo.setText(bills.get(position).getIvc_date_time() == null ? "开票时间：" : "开票时间：" + bills.get(position).getIvc_date_time());
        // A null state becomes "" so the equals checks below cannot throw.
        String state = bills.get(position).getState() == null ? ("") : (bills.get(position).getState());
        // State "1" shows a link to the bill and "3" hides the link. Each branch sets the
        // visibility of both the divider and the link, because holders are recycled and would
        // otherwise keep the previous row's state.
        if (state.equals("1")) {
            viewHolder.tvThree.setText("正常");
            viewHolder.tvThree.setTextColor(Color.parseColor("#6bce73"));
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.tvFour.setVisibility(View.VISIBLE);
            viewHolder.tvFour.setText("查看电子票据");
        } else if (state.equals("2")) {
            viewHolder.tvThree.setText("作废");
            viewHolder.tvThree.setTextColor(Color.parseColor("#ff0000"));
            // A voided bill shows a link only when getIsscarlet() is "1". The link text then names
            // the red bill.
            String isHongPiao = bills.get(position).getIsscarlet() == null ? ("") : (bills.get(position).getIsscarlet());
            if (isHongPiao.equals("1")) {
                viewHolder.tvFour.setText("查看红票电子票据");
                viewHolder.view.setVisibility(View.VISIBLE);
                viewHolder.tvFour.setVisibility(View.VISIBLE);
            } else {
                viewHolder.view.setVisibility(View.GONE);
                viewHolder.tvFour.setVisibility(View.GONE);
            }
        } else if (state.equals("3")) {
            viewHolder.tvThree.setText("已换开");
            viewHolder.tvThree.setTextColor(Color.parseColor("#6bce73"));
            viewHolder.view.setVisibility(View.GONE);
            viewHolder.tvFour.setVisibility(View.GONE);
        }
        // The listener reports the position the row was bound at. With no listener set, the tap is
        // ignored.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    /**
     * Holds one row's views. rootView is the whole item, so a tap anywhere on the row counts.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.view)
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
