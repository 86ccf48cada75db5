package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XUUseDrugRecordBean;

import java.util.List;

/*用药记录---外部--适配器*/
public class XUUseDrugRecordOuterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One row per time point. Each row nests its own list of drug entries.
     */
    private final Context context;
    private final List<XUUseDrugRecordBean> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);   // 点击该item方法
    }

    public XUUseDrugRecordOuterAdapter(Context context, List<XUUseDrugRecordBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.xu_adapter_use_drug_record_outer, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // No row is bound from a null or empty list.
        if (items == null || items.size() == 0) return;

        String timePoint = items.get(position).getTimePoint() == null ? "" : items.get(position).getTimePoint();//服药时间点
        holder.tvOne.setText(timePoint);

        // Each bind creates a fresh inner adapter and layout manager for that row's entries.
        if (items.get(position).getList() != null && items.get(position).getList().size() > 0) {
            List<XUUseDrugRecordBean.ListBean> lineList = items.get(position).getList();
            XUUseDrugRecordWithinAdapter betweenAdapter = new XUUseDrugRecordWithinAdapter(context, lineList);
            holder.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            holder.rv.setAdapter(betweenAdapter);
            betweenAdapter.setOnItemClickListener(new XUUseDrugRecordWithinAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
        }

        // Only the last row hides its divider. INVISIBLE keeps the space. Both branches are needed
        // because holders are recycled.
        if (position == items.size() - 1) {
            holder.viewLine.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, row clicks are ignored.
                if (listener != null)
                    listener.onItemClick(view, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.view_line)
        View viewLine;

        private View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
