package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZCheckoutResultParticularsBean;

import java.util.List;

/**
 * The lines of one test report: item, result, unit and reference range.
 */
public class CheckoutResultAdapter extends RecyclerView.Adapter<CheckoutResultAdapter.ViewHolder> {
    private Context context;
    private List<XZCheckoutResultParticularsBean> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        default void onItemClick(View view, int position) {
        }
    }

    public CheckoutResultAdapter(Context context, List<XZCheckoutResultParticularsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_checkout_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        XZCheckoutResultParticularsBean item = items.get(position);
        holder.tvName.setText(item.getNAME());
        holder.tvResult.setText(item.getRESULT());
        holder.tvUnit.setText(item.getUNIT());
        holder.tvScope.setText(item.getSCOPE());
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
        TextView tvName;
        TextView tvResult;
        TextView tvUnit;
        TextView tvScope;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_detail_name);
            tvResult = itemView.findViewById(R.id.introduce_detail_result);
            tvUnit = itemView.findViewById(R.id.introduce_detail_unit);
            tvScope = itemView.findViewById(R.id.introduce_detail_scope);
        }
    }
}
