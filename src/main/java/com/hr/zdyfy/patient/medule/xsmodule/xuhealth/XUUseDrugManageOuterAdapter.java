package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XUUseDrugManageBean;

import java.util.List;

/*健康数据管理-今日用药提醒---外部适配器*/
public class XUUseDrugManageOuterAdapter extends RecyclerView.Adapter<XUUseDrugManageOuterAdapter.ViewHolder> {
    private final Context context;
    private final List<XUUseDrugManageBean> items;
    private OnOuterItemClickListener listener;

    public XUUseDrugManageOuterAdapter(Context context, List<XUUseDrugManageBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnOuterItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xu_adapter_use_drug_manage_outer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XUUseDrugManageBean bean = items.get(position);
        holder.tvOne.setText(bean.getTimePoint() == null ? "" : bean.getTimePoint());//服药时间点
        // The reminders of this time point; the first icon ignores one, the second marks it taken.
        XUUseDrugManageWithinAdapter withinAdapter = new XUUseDrugManageWithinAdapter(context, bean.getList() == null ? new java.util.ArrayList<XUUseDrugManageBean.ListBean>() : bean.getList());
        holder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rv.setAdapter(withinAdapter);
        withinAdapter.setListener(new XUUseDrugManageWithinAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }

            @Override
            public void onIconOneClick(View view, int childPosition) {
                if (listener != null) {
                    listener.onSubItemClick(view, position, childPosition);
                }
            }

            @Override
            public void onIconTwoClick(View view, int childPosition) {
                if (listener != null) {
                    listener.onSubItemLongClick(view, position, childPosition);
                }
            }
        });
        holder.viewLine.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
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
        TextView tvOne;
        RecyclerView rv;
        View viewLine;

        ViewHolder(View itemView) {
            super(itemView);
            tvOne = itemView.findViewById(R.id.tv_one);
            rv = itemView.findViewById(R.id.rv);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    public interface OnOuterItemClickListener {
        void onItemClick(View view, int groupPosition);

        void onSubItemClick(View view, int groupPosition, int childPosition);

        void onSubItemLongClick(View view, int groupPosition, int childPosition);
    }
}
