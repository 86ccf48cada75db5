package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XUHealthDataManageBean;

import java.util.List;

/*健康数据管理-健康数值---适配器*/
public class XUUseDrugManageHealthAdapter extends RecyclerView.Adapter<XUUseDrugManageHealthAdapter.ViewHolder> {
    private final Context context;
    private final List<XUHealthDataManageBean.IndexListBean> items;
    private OnItemClickListener listener;

    public XUUseDrugManageHealthAdapter(Context context, List<XUHealthDataManageBean.IndexListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xu_adapter_use_drug_manage_health, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XUHealthDataManageBean.IndexListBean bean = items.get(position);
        holder.tvName.setText(bean.getIndexName() == null ? "" : bean.getIndexName());
        // An index with no value yet invites the patient to record one.
        if (TextUtils.isEmpty(bean.getIndexData())) {
            holder.tvValue.setText("去记录");
            holder.tvTime.setText("");
        } else {
            holder.tvValue.setText(bean.getIndexData() + (bean.getUnit() == null ? "" : bean.getUnit()));
            holder.tvTime.setText(bean.getTime() == null ? "" : bean.getTime());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvValue;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
