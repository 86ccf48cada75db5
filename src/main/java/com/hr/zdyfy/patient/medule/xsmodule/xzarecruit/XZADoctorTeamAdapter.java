package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZADoctorTeamBean;

import java.util.List;

/*药物招募-医生团队---适配器: one row per doctor of the trial's team*/
public class XZADoctorTeamAdapter extends RecyclerView.Adapter<XZADoctorTeamAdapter.ViewHolder> {
    private final Context context;
    private final List<XZADoctorTeamBean> doctors;
    private OnItemClickListener listener;

    public XZADoctorTeamAdapter(Context context, List<XZADoctorTeamBean> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xza_adapter_recruit_doctor_team, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XZADoctorTeamBean bean = doctors.get(position);
        holder.tvName.setText(bean.getEmplName() == null ? "" : bean.getEmplName());
        String title = bean.getTitle1Name() == null ? "" : bean.getTitle1Name();
        String dept = bean.getDeptName() == null ? "" : bean.getDeptName();
        holder.tvTitle.setText((dept + " " + title).trim());
        if (!TextUtils.isEmpty(bean.getEmplPic())) {
            Glide.with(context).load(bean.getEmplPic()).into(holder.ivHead);
        }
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
        return doctors == null ? 0 : doctors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
