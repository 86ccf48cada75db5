package com.hr.zdyfy.patient.medule.mine.collection.adapter;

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
import com.hr.zdyfy.patient.bean.MyCollectionModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

import java.util.List;

/**
 * Shows one collected doctor per row. Each row reads the list entry at its position, and clicks
 * are forwarded to the listener with that entry and position.
 */
public class HCollectionDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyCollectionModel> doctors;
    private BaseActivity activity;
    private ItemClickListener<MyCollectionModel> listener;

    public HCollectionDoctorAdapter(BaseActivity activity, List<MyCollectionModel> doctors, ItemClickListener<MyCollectionModel> listener) {
        this.activity = activity;
        this.doctors = doctors;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_new_doctor_introduce_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry returns before any view is touched, so nothing is bound for it.
        final MyCollectionModel doctor = doctors.get(position);
        if (doctor == null) {
            return;
        }
        ImageLoader2.loadImage(activity, doctor.getEmployeePhoto(), viewHolder.tvDoctorPic);

        viewHolder.tvDoctorName.setText(StringUtils.nullToEmpty(doctor.getEmployeeName()));
        viewHolder.tvDeptName.setText(StringUtils.nullToEmpty(doctor.getEmployeeVirtualDeptname()));
        viewHolder.tvJobName.setText(StringUtils.nullToEmpty(doctor.getTitle1Name()));
        float synthesisGrade = doctor.getSynthesisGrade();
        ImManager.getInstance().showRating(activity, viewHolder.ratingBar, synthesisGrade);
        // String.valueOf prints the float as is, so 4.5f shows "4.5" and 5f shows "5.0".
        viewHolder.tvSatisfactionValue.setText(String.valueOf(synthesisGrade));
        viewHolder.tvSatisfactionName.setText(R.string.filter_select_synthesis_grade);

        // Each counter row pairs a fixed label with a value that formatCount turns into text.
        int inquiryNum = doctor.getPreregisterNum();
        viewHolder.tvStates1.setText(activity.getString(R.string.filter_select_inquiry_value4));
        viewHolder.tvStates10.setText(ImManager.getInstance().formatCount(inquiryNum));

        int consultNum = doctor.getInquiryNum();
        viewHolder.tvStates2.setText(activity.getString(R.string.filter_select_inquiry_value1));
        viewHolder.tvStates20.setText(ImManager.getInstance().formatCount(consultNum));

        String satisfactionName = doctor.getInquiryRate();
        viewHolder.tvStates3.setText(activity.getString(R.string.filter_select_inquiry_value2));
        viewHolder.tvStates30.setText(StringUtils.nullToEmpty(satisfactionName));

        // Only the value view hides when the rate is null or empty. The label set just above stays
        // visible.
        if (TextUtils.isEmpty(satisfactionName)) {
            viewHolder.tvStates30.setVisibility(View.GONE);
        } else {
            viewHolder.tvStates30.setVisibility(View.VISIBLE);
        }
        // With no skill text a placeholder string is shown. Otherwise the skill is put into the
        // introduction template.
        viewHolder.tvDoctorIntroduction.setText(StringUtils.isEmpty(doctor.getSkill()) ? activity.getString(R.string.current_no_data) : activity.getString(R.string.filter_select_doctor_introduction, doctor.getSkill()));

        // Listeners are set again on every bind, so the doctor and position they capture belong to
        // the row now shown.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(doctor, position);
                }
            }
        });

        viewHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClick(doctor, position);
                }
                // Returning true consumes the long press, so the view does not also deliver a normal
                // click when it is released.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return doctors.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind. rootView is the whole item and is where
     * both click listeners go.
     */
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
        View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rootView=itemView;
        }
    }
}
