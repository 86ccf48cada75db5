package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XUChoiceDrugBean;

import java.util.List;

/*选择药品-右侧药品---适配器*/
public class XUChoiceDrugRightAdapter extends RecyclerView.Adapter<XUChoiceDrugRightAdapter.ViewHolder> {
    private final Context context;
    private final List<XUChoiceDrugBean.ListBean> drugs;
    private OnItemClickListener listener;

    public XUChoiceDrugRightAdapter(Context context, List<XUChoiceDrugBean.ListBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xu_adapter_choice_drug_right, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XUChoiceDrugBean.ListBean bean = drugs.get(position);
        holder.tvName.setText(bean.getDrugName() == null ? "" : bean.getDrugName());
        String unit = bean.getDrugMinimumunitName() == null ? "" : bean.getDrugMinimumunitName();
        // The remaining amount, e.g. "剩余: 56ml"; nothing when the server gives none.
        holder.tvNumber.setText(bean.getSumNumber() == null ? "" : "剩余: " + bean.getSumNumber() + unit);
        holder.tvRemark.setText(bean.getRemake() == null ? "" : bean.getRemake());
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
        return drugs == null ? 0 : drugs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNumber;
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvRemark = itemView.findViewById(R.id.tv_remark);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
