package com.hr.zdyfy.patient.medule.introduce.new_doctor.adapter;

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
import com.hr.zdyfy.patient.bean.DepartmentDoctorInformation;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

import java.util.List;

/**
 * Shows one doctor card per list entry. The type fixed at construction decides which figures fill
 * the rating line and the three stats rows.
 */
public class HNewDoctorIntroduceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity context;

    /**
     * 0 shows online consultation figures and 1 shows the overall score. For any other value,
     * onBindViewHolder leaves the rating and stats views unset.
     */
    private int type;//筛选值

    /**
     * The reference passed in is kept as is. getItemCount reads its size on every call, so list
     * changes appear after the usual notify call.
     */
    private List<DepartmentDoctorInformation> doctorList;

    private ValueCallback<DepartmentDoctorInformation> itemListener;

    public HNewDoctorIntroduceAdapter(BaseActivity context, List<DepartmentDoctorInformation> doctorList, int type, ValueCallback<DepartmentDoctorInformation> itemListener) {
        this.context = context;
        this.doctorList = doctorList;
        this.type = type;
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_new_doctor_introduce_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry still counts in getItemCount, but it binds nothing and sets no click
        // listener.
        final DepartmentDoctorInformation doctor = doctorList.get(position);
        if (doctor == null) {
            return;
        }
        ImageLoader2.loadImage(context, doctor.getEmplPic(), holder.tvDoctorPic);
        holder.tvDoctorName.setText(StringUtils.nullToEmpty(doctor.getEmplName()));

        holder.tvDeptName.setText(StringUtils.nullToEmpty(doctor.getDeptName()));
        holder.tvJobName.setText(StringUtils.nullToEmpty(doctor.getTitle1Name()));//获取职称

        if (type == 0) {//根据筛选值去展示的样式，并把数据赋值处理好
            //网络问诊
            float inquiryGrade = doctor.getInquiryGrade();
            // The bar and the number show the same grade, so a grade of 4.5 shows as 4.5 next to
            // the bar.
            ImManager.getInstance().showRating(context, holder.ratingBar, inquiryGrade);
            holder.tvSatisfactionValue.setText(String.valueOf(inquiryGrade));
            holder.tvSatisfactionName.setText(R.string.filter_select_inquiry_grade);

            int inquiryNum = doctor.getInquiryNum();
            holder.tvStates1.setText(context.getString(R.string.filter_select_inquiry_value1));
            holder.tvStates10.setText(ImManager.getInstance().formatCount(inquiryNum));

            String inquiryRate = doctor.getInquiryRate();
            holder.tvStates2.setText(context.getString(R.string.filter_select_inquiry_value2));
            holder.tvStates20.setText(StringUtils.nullToEmpty(inquiryRate));
            // Visibility is set in both branches because holders are reused: a row hidden for one
            // doctor must show again for the next.
            if (TextUtils.isEmpty(inquiryRate)) {
                holder.tvStates20.setVisibility(View.GONE);
            } else {
                holder.tvStates20.setVisibility(View.VISIBLE);
            }

            int inquiryWaitTime = doctor.getInquiryWaitTime();
            holder.tvStates3.setText(context.getString(R.string.filter_select_inquiry_value3));
            holder.tvStates30.setText(ImManager.getInstance().formatWaitTime(inquiryWaitTime));
        } else if (type == 1) {
            //综合评分
            float synthesisGrade = doctor.getSynthesisGrade();
            ImManager.getInstance().showRating(context, holder.ratingBar, synthesisGrade);
            holder.tvSatisfactionValue.setText(String.valueOf(synthesisGrade));
            holder.tvSatisfactionName.setText(R.string.filter_select_synthesis_grade);

            int preregisterNum = doctor.getPreregisterNum();
            // In this mode the rows shift. Consultations move to row 2 and the rate moves to row
            // 3, so here the hide toggle applies to tvStates30.
            holder.tvStates1.setText(context.getString(R.string.filter_select_inquiry_value4));
            holder.tvStates10.setText(ImManager.getInstance().formatCount(preregisterNum));

            int inquiryNum = doctor.getInquiryNum();
            holder.tvStates2.setText(context.getString(R.string.filter_select_inquiry_value1));
            holder.tvStates20.setText(ImManager.getInstance().formatCount(inquiryNum));

            String inquiryRate = doctor.getInquiryRate();
            holder.tvStates3.setText(context.getString(R.string.filter_select_inquiry_value2));
            holder.tvStates30.setText(StringUtils.nullToEmpty(inquiryRate));
            if (TextUtils.isEmpty(inquiryRate)) {
                holder.tvStates30.setVisibility(View.GONE);
            } else {
                holder.tvStates30.setVisibility(View.VISIBLE);
            }
        }

        // An empty skill shows the no-data text. Otherwise the skill is put into the introduction
        // template.
        holder.tvDoctorIntroduction.setText(StringUtils.isEmpty(doctor.getSkill()) ? context.getString(R.string.current_no_data) : context.getString(R.string.filter_select_doctor_introduction, doctor.getSkill()));


        // The listener is set again on every bind so a tap reports the doctor now at this
        // position. If itemListener is null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onResult(doctor);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return doctorList.size();
    }

    /**
     * The constructor binds through ButterKnife. Its itemView field holds the same view as the
     * superclass field.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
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
        @BindView(R.id.tv_states1)
        TextView tvStates1;
        @BindView(R.id.tv_states2)
        TextView tvStates2;
        @BindView(R.id.tv_states3)
        TextView tvStates3;
        @BindView(R.id.tv_doctor_introduction)
        TextView tvDoctorIntroduction;
        @BindView(R.id.tv_states10)
        TextView tvStates10;
        @BindView(R.id.ll_states1)
        LinearLayout llStates1;
        @BindView(R.id.tv_states20)
        TextView tvStates20;
        @BindView(R.id.ll_states2)
        LinearLayout llStates2;
        @BindView(R.id.tv_states30)
        TextView tvStates30;
        @BindView(R.id.ll_states3)
        LinearLayout llStates3;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

}
