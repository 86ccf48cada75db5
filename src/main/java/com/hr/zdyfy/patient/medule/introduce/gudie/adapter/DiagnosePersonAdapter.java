package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The patients ("diagnose persons") of the account, one of them selected: name and masked ID
 * number, the selected row marked.
 */
public class DiagnosePersonAdapter extends RecyclerView.Adapter<DiagnosePersonAdapter.ViewHolder> {
    private Context context;
    private List<RegisterPatientMessageBean> items;
    public int selectedPosition = 0;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public DiagnosePersonAdapter(Context context, List<RegisterPatientMessageBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_diagnose_person, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RegisterPatientMessageBean item = items.get(position);
        boolean selected = position == selectedPosition;
        holder.tvName.setText(item.getPatientName());
        holder.tvIdCard.setText(PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(item.getPatientIdentitycard())));
        holder.tvName.setTextColor(context.getResources().getColor(selected ? R.color.colorPrimary : R.color.introduceBlack));
        holder.ivSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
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
        TextView tvIdCard;
        ImageView ivSelected;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_person_name);
            tvIdCard = itemView.findViewById(R.id.introduce_person_idcard);
            ivSelected = itemView.findViewById(R.id.introduce_person_selected);
        }
    }
}
