package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XJQueryOrderRecordBean;

import java.util.ArrayList;

/**
 * Adapter for the reservation record list. Each row shows the device, a state badge, the pickup
 * time and the pickup address of one record.
 */
public class XJOrderRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<XJQueryOrderRecordBean> records;
    private OnItemClickListener listener;

    public XJOrderRecordAdapter(BaseActivity activity, ArrayList<XJQueryOrderRecordBean> records) {
        this.context = activity;
        this.records = records;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xj_adapter_query_order_record, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast holds because onCreateViewHolder always returns this class's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        if (records == null) {
            return;
        }
        //预约设备
        holder.tvFacility.setText(records.get(position).getTypeName() == null ? "预约设备:  " : "预约设备:  " + records.get(position).getTypeName());
        //状态
        holder.tvState.setText(records.get(position).getStateName() == null ? "" : records.get(position).getStateName());
        //状态样式
        int state = records.get(position).getState() == null ? 5 : records.get(position).getState();
        // State codes 0 to 4 each choose a badge drawable and text colour. A missing state becomes
        // 5, which matches no branch, so a recycled row keeps the badge style it had from its
        // previous record.
        if (state == 0) {
            holder.tvState.setBackgroundResource(R.drawable.xj_yycg);
            holder.tvState.setTextColor(Color.parseColor("#6bce73"));
        } else if (state == 1) {
            holder.tvState.setBackgroundResource(R.drawable.xj_ylq);
            holder.tvState.setTextColor(Color.parseColor("#36a0fd"));
        } else if (state == 2) {
            holder.tvState.setBackgroundResource(R.drawable.xj_ygh);
            holder.tvState.setTextColor(Color.parseColor("#6bce73"));
        } else if (state == 3) {
            holder.tvState.setBackgroundResource(R.drawable.xj_yqx);
            holder.tvState.setTextColor(Color.parseColor("#c2c2c2"));
        } else if (state == 4) {
            holder.tvState.setBackgroundResource(R.drawable.xj_yysb);
            holder.tvState.setTextColor(Color.parseColor("#fe302e"));
        }
        //领取时间
        String preDate = records.get(position).getPreDate() == null ? "" : records.get(position).getPreDate();
        String receivePeriod = records.get(position).getReceivePeriod() == null ? "" : records.get(position).getReceivePeriod();
        // A missing date or period becomes an empty string, so the label and single space are
        // always shown, e.g. "领取时间:  " + "" + " " + "".
        holder.tvTime.setText("领取时间:  " + preDate + " " + receivePeriod);
        //领取地址
        String receiveAddr = records.get(position).getReceiveAddr() == null ? "" : records.get(position).getReceiveAddr();
        String deptName = records.get(position).getDeptName() == null ? "" : records.get(position).getDeptName();
        // The address and department are joined with no separator, e.g. "A" + "B" gives "AB".
        holder.tvAddress.setText("领取地址:  " + receiveAddr + deptName);
        // The listener is replaced on every bind and reports the position captured at that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until setListener has been called.
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, or size() throws.
        return records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_facility)
        TextView tvFacility;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
}
