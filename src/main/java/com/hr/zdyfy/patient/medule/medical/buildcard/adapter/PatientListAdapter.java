package com.hr.zdyfy.patient.medule.medical.buildcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The patients of the account in the drop-down patient picker: masked name, sex and visit card
 * number; the selected one is marked.
 */
public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.PatientHolder> {
    private Context context;
    private List<RegisterPatientMessageBean> patients;
    private OnItemClickListener onItemClickListener;
    private int selected = -1;

    public PatientListAdapter(Context context, List<RegisterPatientMessageBean> patients) {
        this.context = context;
        this.patients = patients;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelected(int index) {
        selected = index;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PatientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_patient_list_item, parent, false);
        return new PatientHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PatientHolder holder, int position) {
        RegisterPatientMessageBean patient = patients.get(position);
        holder.nameTv.setText(PrivacyUtils.maskName(patient.getPatientName()) + "  " + StringUtils.getSexText(patient.getPatientSex()));
        holder.cardTv.setText(StringUtils.nullToEmpty(patient.getIdcardCode()));
        boolean isSelected = position == selected;
        holder.nameTv.setTextColor(context.getResources().getColor(isSelected ? R.color.colorPrimary : R.color.grey_33));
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
        return patients.size();
    }

    static class PatientHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView cardTv;

        PatientHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.patient_list_item_name_tv);
            cardTv = itemView.findViewById(R.id.patient_list_item_card_tv);
        }
    }
}
