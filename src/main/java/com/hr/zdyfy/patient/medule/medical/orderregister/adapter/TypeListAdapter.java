package com.hr.zdyfy.patient.medule.medical.orderregister.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * A bottom-sheet list of dictionary entries (sex, relation, nation...), one name a row, followed by
 * a cancel row at position list.size().
 */
public class TypeListAdapter extends RecyclerView.Adapter<TypeListAdapter.TypeHolder> {
    private Context context;
    private List<AddPatientTypeBean> list;
    private OnItemClickListener onItemClickListener;

    public TypeListAdapter(Context context, List<AddPatientTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_type_list_item, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TypeHolder holder, int position) {
        if (position == list.size()) {
            holder.nameTv.setText(R.string.cancel);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.grey_99));
        } else {
            holder.nameTv.setText(StringUtils.nullToEmpty(list.get(position).getName()));
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.grey_33));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        TypeHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.type_list_name_tv);
        }
    }
}
