package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZDDeptListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*签约医生-科室筛选---适配器: one row per department, ticked as the screen's checked map says*/
public class XZDDeptListAdapter extends RecyclerView.Adapter<XZDDeptListAdapter.ViewHolder> {
    private final Context context;
    private final List<XZDDeptListBean> depts;
    private Map<Integer, Boolean> checked = new HashMap<>();
    private OnItemClickListener listener;

    public XZDDeptListAdapter(Context context, List<XZDDeptListBean> depts) {
        this.context = context;
        this.depts = depts;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Takes the ticks by position and redraws. */
    public void setChecked(Map<Integer, Boolean> checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xzd_adapter_dept_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XZDDeptListBean bean = depts.get(position);
        holder.tvName.setText(bean.getDeptName() == null ? "" : bean.getDeptName());
        Boolean isChecked = checked.get(position);
        holder.cbCheck.setChecked(isChecked != null && isChecked);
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
        return depts == null ? 0 : depts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CheckBox cbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            cbCheck = itemView.findViewById(R.id.cb_check);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
