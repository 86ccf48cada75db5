package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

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
import com.hr.zdyfy.patient.bean.XUUseDrugRecordBean;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.List;

/*
 * description 用药记录-的item
 *
 */


public class XUUseDrugRecordWithinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and must be non-null, because getItemCount reads its size with no null
     * check.
     */
    private final List<XUUseDrugRecordBean.ListBean> items;
    private final Context context;
    private ItemClickListener itemClickListener;

    /**
     * The caller owns the list. Changes to it appear only after the adapter is told to refresh.
     */
    public XUUseDrugRecordWithinAdapter(Context context, List<XUUseDrugRecordBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.xu_adapter_use_drug_record_within, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // If the list is empty, the holder is left as it was and nothing is read.
        if (items == null || items.size() == 0) {
            return;
        }

        //根据不同的状态，给药品名显示不同的颜色
        String status = items.get(position).getStatus() == null ? "" : items.get(position).getStatus();
        // Status "1" to "4" each pick a colour for the drug name. Any other value, including null,
        // uses #40404c.
        if (status.equals("1")) {
            viewHolder.tvOne.setTextColor(Color.parseColor("#6bce73"));
        } else if (status.equals("2")) {
            viewHolder.tvOne.setTextColor(Color.parseColor("#ffa92c"));
        } else if (status.equals("3")) {
            viewHolder.tvOne.setTextColor(Color.parseColor("#67baf0"));
        } else if (status.equals("4")) {
            viewHolder.tvOne.setTextColor(Color.parseColor("#f34242"));
        } else {
            viewHolder.tvOne.setTextColor(Color.parseColor("#40404c"));
        }

        // Final so the click listener below can capture it. Null becomes "", which the listener
        // treats as no name.
        final String one = items.get(position).getDrugName() == null ? "" : items.get(position).getDrugName();
        viewHolder.tvOne.setText(one);
        viewHolder.tvTwo.setText(items.get(position).getMonitorName() == null ? "" : items.get(position).getMonitorName());
        // A null dose still shows the "剂量: " label, with nothing after it.
        viewHolder.tvThree.setText(items.get(position).getDoseNum() == null ? "剂量: " : "剂量: " + items.get(position).getDoseNum());
        String four = items.get(position).getTiemOut() == null ? "" : items.get(position).getTiemOut();
        //没有时间不显示
        if (four.equals("")) {
            // GONE when there is no time, VISIBLE otherwise. Both branches are needed because
            // holders are reused.
            viewHolder.tvFour.setVisibility(View.GONE);
        } else {
            viewHolder.tvFour.setVisibility(View.VISIBLE);
            viewHolder.tvFour.setText(four);
        }

        // A new listener replaces the old one on every bind, so it always holds this row's name.
        viewHolder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //药品名称不为空才弹框
                if (!one.equals("")) {
                    ToastUtils.show(one);
                }
            }
        });

        // Reports the position from the last bind, not a position looked up at click time.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and is read at click time, so it can be set after
                // binding.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        /**
         * The whole item view. Clicks on it go to the item listener.
         */
        private View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Fills the @BindView fields. A missing id or wrong view type fails here, when the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }

    }
}
