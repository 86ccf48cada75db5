package com.hr.zdyfy.patient.medule.medical.medicalinquire.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.MedicineInquireBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Price list rows. A medicine shows its spec, maker and retail price per packing unit; any other
 * charge item shows its price per unit.
 */
public class MedicineInquireAdapter extends RecyclerView.Adapter<MedicineInquireAdapter.MedicineHolder> {
    private Context context;
    private List<MedicineInquireBean> medicines;
    private boolean isMedicine;
    private OnItemClickListener onItemClickListener;

    public MedicineInquireAdapter(Context context, List<MedicineInquireBean> medicines, boolean isMedicine) {
        this.context = context;
        this.medicines = medicines;
        this.isMedicine = isMedicine;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MedicineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_medicine_inquire_item, parent, false);
        return new MedicineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MedicineHolder holder, int position) {
        MedicineInquireBean medicine = medicines.get(position);
        holder.nameTv.setText(StringUtils.nullToEmpty(medicine.getName()));
        if (isMedicine) {
            holder.specTv.setVisibility(View.VISIBLE);
            holder.makerTv.setVisibility(View.VISIBLE);
            holder.specTv.setText(context.getString(R.string.medicine_inquire_spec, StringUtils.nullToEmpty(medicine.getSpec())));
            holder.makerTv.setText(StringUtils.nullToEmpty(medicine.getDrugManufacturerName()));
            holder.priceTv.setText(context.getString(R.string.medicine_inquire_price,
                    StringUtils.formatMoney(medicine.getDrugRetailprice()), StringUtils.nullToEmpty(medicine.getDrugPackagingunit())));
        } else {
            holder.specTv.setVisibility(View.GONE);
            holder.makerTv.setVisibility(View.GONE);
            holder.priceTv.setText(context.getString(R.string.medicine_inquire_price,
                    StringUtils.formatMoney(medicine.getDefaultprice()), StringUtils.nullToEmpty(medicine.getUnit())));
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
        return medicines.size();
    }

    static class MedicineHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView specTv;
        TextView makerTv;
        TextView priceTv;

        MedicineHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.medicine_inquire_item_name_tv);
            specTv = itemView.findViewById(R.id.medicine_inquire_item_spec_tv);
            makerTv = itemView.findViewById(R.id.medicine_inquire_item_maker_tv);
            priceTv = itemView.findViewById(R.id.medicine_inquire_item_price_tv);
        }
    }
}
