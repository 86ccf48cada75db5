package com.hr.zdyfy.patient.medule.medical.doctorconsult.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.DoctorConsultSearchBean;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The doctors open for online consultation: photo, name, title, department, skill, price and number
 * of consultations. Tapping a doctor opens the doctor's page, where the consultation is booked.
 */
public class ConsultAdapter extends RecyclerView.Adapter<ConsultAdapter.ConsultHolder> {
    private Context context;
    private List<DoctorConsultSearchBean> doctors;

    public ConsultAdapter(Context context, List<DoctorConsultSearchBean> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConsultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_doctor_consult_item, parent, false);
        return new ConsultHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultHolder holder, int position) {
        final DoctorConsultSearchBean doctor = doctors.get(position);
        ImageLoader2.loadImage(context, doctor.getEmplPic(), holder.picIv);
        holder.nameTv.setText(StringUtils.nullToEmpty(doctor.getEmplName()));
        holder.titleTv.setText(StringUtils.nullToEmpty(doctor.getTitle1Name()));
        holder.deptTv.setText(StringUtils.nullToEmpty(doctor.getDeptName()));
        holder.skillTv.setText(StringUtils.isEmpty(doctor.getSkill()) ? context.getString(R.string.current_no_data) : context.getString(R.string.filter_select_doctor_introduction, doctor.getSkill()));
        holder.priceTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(doctor.getQuriyPrice())));
        holder.countTv.setText(context.getString(R.string.doctor_consult_count, doctor.getQuiryCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorActivity.class);
                intent.putExtra("doctor_information", doctor.getEmplCode());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    static class ConsultHolder extends RecyclerView.ViewHolder {
        ImageView picIv;
        TextView nameTv;
        TextView titleTv;
        TextView deptTv;
        TextView skillTv;
        TextView priceTv;
        TextView countTv;

        ConsultHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.doctor_consult_item_pic_iv);
            nameTv = itemView.findViewById(R.id.doctor_consult_item_name_tv);
            titleTv = itemView.findViewById(R.id.doctor_consult_item_title_tv);
            deptTv = itemView.findViewById(R.id.doctor_consult_item_dept_tv);
            skillTv = itemView.findViewById(R.id.doctor_consult_item_skill_tv);
            priceTv = itemView.findViewById(R.id.doctor_consult_item_price_tv);
            countTv = itemView.findViewById(R.id.doctor_consult_item_count_tv);
        }
    }
}
