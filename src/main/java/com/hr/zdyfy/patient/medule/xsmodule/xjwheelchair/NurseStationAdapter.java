package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XJQueryNurseStationBean;

import java.util.List;

/*护士站查询---适配器: one row per nurse station; a search hands it the matches with setData*/
public class NurseStationAdapter extends RecyclerView.Adapter<NurseStationAdapter.ViewHolder> {
    private final Context context;
    private List<XJQueryNurseStationBean> stations;
    private NurseStationItemClickListener listener;

    public NurseStationAdapter(Context context, List<XJQueryNurseStationBean> stations) {
        this.context = context;
        this.stations = stations;
    }

    public void setOnItemClickListener(NurseStationItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the given list instead and redraws. */
    public void setData(List<XJQueryNurseStationBean> stations) {
        this.stations = stations;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xj_adapter_bottom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        XJQueryNurseStationBean bean = stations.get(position);
        holder.tvName.setText(bean.getDeptName() == null ? "" : bean.getDeptName());
        holder.tvName.setTextColor(Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations == null ? 0 : stations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface NurseStationItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
