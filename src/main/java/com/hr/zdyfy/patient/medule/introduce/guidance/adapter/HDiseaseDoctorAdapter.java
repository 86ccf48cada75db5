package com.hr.zdyfy.patient.medule.introduce.guidance.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.GuidanceDiseaseModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

import java.util.List;

/**
 * Doctor cards show a photo, name, department, title, rating, three labelled counts and a skill
 * summary. Every label and value is reset on each bind of a non-null entry, so a recycled holder
 * shows the current doctor. An empty skill shows current_no_data instead of the formatted summary.
 */
public class HDiseaseDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    private List<GuidanceDiseaseModel> doctorList;
    private ItemClickListener<GuidanceDiseaseModel> clickListener;
    public HDiseaseDoctorAdapter(BaseActivity activity, List<GuidanceDiseaseModel> doctorList, ItemClickListener<GuidanceDiseaseModel> clickListener) {
        this.activity = activity;
        this.doctorList = doctorList;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_new_doctor_introduce_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast runs before the null check. onCreateViewHolder only ever returns this
        // ViewHolder, so the cast succeeds.
        final ViewHolder holder = (ViewHolder) viewHolder;
        final GuidanceDiseaseModel doctor = doctorList.get(position);
        if (doctor == null) {
            return;
        }
        ImageLoader2.loadImage(activity, doctor.getEmplPic(), holder.tvDoctorPic);
        holder.tvDoctorName.setText(StringUtils.nullToEmpty(doctor.getEmplName()));
        holder.tvDeptName.setText(StringUtils.nullToEmpty(doctor.getDeptName()));
        holder.tvJobName.setText(StringUtils.nullToEmpty(doctor.getTitle1Name()));

        // 设置综合评分
        final float synthesisGrade = doctor.getSynthesisGrade();
        // One grade feeds both the stars and the text. String.valueOf on a float keeps the
        // decimal: 4.5f gives "4.5" and 5f gives "5.0".
        ImManager.getInstance().showRating(activity, holder.ratingBar, synthesisGrade);
        holder.tvSatisfactionValue.setText(String.valueOf(synthesisGrade));
        holder.tvSatisfactionName.setText(R.string.filter_select_synthesis_grade);

        final int preregisterNum = doctor.getPreregisterNum();
        holder.tvStates1.setText(activity.getString(R.string.filter_select_inquiry_value4));
        holder.tvStates10.setText(ImManager.getInstance().formatCount(preregisterNum));

        // 设置问诊总量
        final int inquiryNum = doctor.getInquiryNum();
        holder.tvStates2.setText(activity.getString(R.string.filter_select_inquiry_value1));
        holder.tvStates20.setText(ImManager.getInstance().formatCount(inquiryNum));

        final String inquiryRate = doctor.getInquiryRate();
        holder.tvStates3.setText(activity.getString(R.string.filter_select_inquiry_value2));
        holder.tvStates30.setText(StringUtils.nullToEmpty(inquiryRate));
        // TextUtils.isEmpty treats null and "" alike. A missing rate hides only the value; its
        // label stays visible.
        if (TextUtils.isEmpty(inquiryRate)) {
            holder.tvStates30.setVisibility(View.GONE);
        } else {
            holder.tvStates30.setVisibility(View.VISIBLE);
        }

        // 设置简介
        holder.tvDoctorIntroduction.setText(
                StringUtils.isEmpty(doctor.getSkill()) ?
                        activity.getString(R.string.current_no_data)
                        : activity.getString(R.string.filter_select_doctor_introduction, doctor.getSkill()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap is ignored. Otherwise the listener gets the doctor and
                // the position it was bound at.
                if (clickListener != null) {
                    clickListener.onItemClick(doctor, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return doctorList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_doctor_pic)
        RoundRectImageView tvDoctorPic;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_dept_name)
        TextView tvDeptName;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.rating_bar)
        CBRatingBar ratingBar;
        @BindView(R.id.tv_satisfaction_value)
        TextView tvSatisfactionValue;
        @BindView(R.id.tv_satisfaction_name)
        TextView tvSatisfactionName;
        @BindView(R.id.ll_satisfaction)
        LinearLayout llSatisfaction;
        @BindView(R.id.tv_doctor_introduction)
        TextView tvDoctorIntroduction;
        @BindView(R.id.tv_states10)
        TextView tvStates10;
        @BindView(R.id.tv_states1)
        TextView tvStates1;
        @BindView(R.id.ll_states1)
        LinearLayout llStates1;
        @BindView(R.id.tv_states20)
        TextView tvStates20;
        @BindView(R.id.tv_states2)
        TextView tvStates2;
        @BindView(R.id.ll_states2)
        LinearLayout llStates2;
        @BindView(R.id.tv_states30)
        TextView tvStates30;
        @BindView(R.id.tv_states3)
        TextView tvStates3;
        @BindView(R.id.ll_states3)
        LinearLayout llStates3;
        /**
         * This holds the same view as the base class's itemView, kept under its own field.
         */
        View itemView;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
        }


    }
}
