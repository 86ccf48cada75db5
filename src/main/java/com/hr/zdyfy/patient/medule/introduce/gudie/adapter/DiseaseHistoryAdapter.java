package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XSNewAlreadyPayFeeBean;
import com.hr.zdyfy.patient.bean.XSOutpatientDiseaseHistoryBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Rows of an outpatient visit: the medical records of a visit (XSOutpatientDiseaseHistoryBean,
 * numbered) or the fees paid at it (XSNewAlreadyPayFeeBean: department, serial number, total).
 */
public class DiseaseHistoryAdapter extends RecyclerView.Adapter<DiseaseHistoryAdapter.ViewHolder> {
    private Context context;
    private List<?> items;
    private com.hr.zdyfy.patient.base.OnItemClickListener listener;

    /**
     * A row listener that may leave the taps unanswered.
     */
    public interface OnItemClickListener extends com.hr.zdyfy.patient.base.OnItemClickListener {
        @Override
        default void onItemClick(View view, int position) {
        }
    }

    public DiseaseHistoryAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(com.hr.zdyfy.patient.base.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_two_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof XSNewAlreadyPayFeeBean) {
            XSNewAlreadyPayFeeBean fee = (XSNewAlreadyPayFeeBean) item;
            holder.tvTitle.setText(StringUtils.nullToEmpty(fee.getExecDept()));
            holder.tvSubtitle.setText(StringUtils.nullToEmpty(fee.getSeqNO()));
            holder.tvValue.setText("¥" + StringUtils.formatMoney(fee.getTotal()));
        } else if (item instanceof XSOutpatientDiseaseHistoryBean) {
            holder.tvTitle.setText("门诊病历" + (position + 1));
            holder.tvSubtitle.setText(StringUtils.nullToEmpty(((XSOutpatientDiseaseHistoryBean) item).getBllsh0()));
            holder.tvValue.setText("");
        }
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
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubtitle;
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.introduce_row_title);
            tvSubtitle = itemView.findViewById(R.id.introduce_row_subtitle);
            tvValue = itemView.findViewById(R.id.introduce_row_value);
        }
    }
}
