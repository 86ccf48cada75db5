package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.support.annotation.NonNull;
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
import com.hr.zdyfy.patient.bean.XZDDoctorListBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

import java.util.List;

/**
 * Binds each XZDDoctorListBean to one row of xza_adapter_doctor_team. There is a single view type,
 * so every holder this adapter receives is the nested ViewHolder.
 */
public class XZDDoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<XZDDoctorListBean> doctors;
    private final BaseActivity activity;
    private OnItemClickListener itemClickListener;

    /**
     * Keeps the caller's list by reference, not a copy. After changing that list the caller must
     * call a notify method.
     */
    public XZDDoctorListAdapter(BaseActivity activity, List<XZDDoctorListBean> doctors) {
        this.activity = activity;
        this.doctors = doctors;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params. attachToRoot is false because RecyclerView attaches
        // the row itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.xza_adapter_doctor_team, parent, false);
        return new ViewHolder(inflate);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder only ever returns the nested ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        //数据为空就返回
        if (doctors == null) {
            return;
        }
        XZDDoctorListBean doctorListBean = doctors.get(position);
        if (doctorListBean != null) {
            //头像
            ImageLoader2.loadImage(this.activity, doctorListBean.getEmplPic(), viewHolder.tvDoctorPic);
            //名字
            viewHolder.tvDoctorName.setText(StringUtils.nullToEmpty(doctorListBean.getEmplName()));
            //科室
            viewHolder.tvDeptName.setText(StringUtils.nullToEmpty(doctorListBean.getDeptName()));
            //职务
            viewHolder.tvJobName.setText(StringUtils.nullToEmpty(doctorListBean.getTitle1Name()));
            //星级评分
            float mRatingBarRank = doctorListBean.getSynthesisGrade();
            // The same float drives the rating bar and the number printed below it. String.valueOf
            // prints 4f as "4.0" and 4.5f as "4.5".
            ImManager.getInstance().showRating(this.activity, viewHolder.ratingBar, mRatingBarRank);
            //评分值
            viewHolder.tvSatisfactionValue.setText(String.valueOf(mRatingBarRank));
            //综合满意度
            viewHolder.tvSatisfactionName.setText("综合满意度");
            //预约量
            Integer preregisterNum = doctorListBean.getPreregisterNum();
            viewHolder.tvStates1.setText("预约量");
            viewHolder.tvStates10.setText(ImManager.getInstance().formatCount(preregisterNum));
            //问诊量
            Integer inquiryNum = doctorListBean.getInquiryNum();
            viewHolder.tvStates2.setText(this.activity.getString(R.string.filter_select_inquiry_value1));
            viewHolder.tvStates20.setText(ImManager.getInstance().formatCount(inquiryNum));
            if (TextUtils.isEmpty(inquiryNum + "")) {
                //问诊Visibility
                viewHolder.tvStates20.setVisibility(View.GONE);
            } else {
                //问诊Visibility
                viewHolder.tvStates20.setVisibility(View.VISIBLE);
            }
            //回复率
            String inquiryRate = doctorListBean.getInquiryRate();
            viewHolder.tvStates3.setText(this.activity.getString(R.string.filter_select_inquiry_value2));
            viewHolder.tvStates30.setText(inquiryRate);
            //擅长
            viewHolder.tvDoctorIntroduction.setText(StringUtils.isEmpty(doctorListBean.getSkill())
                    ? this.activity.getString(R.string.current_no_data) : this.activity.getString(R.string.filter_select_doctor_introduction,
                    doctorListBean.getSkill()));
        }

        // Only the last row shows the trailing `view`. Holders are recycled, so the else branch is
        // needed. Without it, a holder once bound as the last row would keep showing it in other
        // positions.
        if (position == doctors.size() - 1) {
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view.setVisibility(View.GONE);
        }

        // A new listener is set on every bind. It reports the position captured at bind time, not
        // getAdapterPosition().
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before setOnItemClickListener is called are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return doctors.size();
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
        @BindView(R.id.view)
        View view;
        /**
         * This field hides RecyclerView.ViewHolder.itemView but is assigned the same view in the
         * constructor.
         */
        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills every @BindView field from the row. Each id must exist in the row layout, or
            // binding throws here.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the clicked row view and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
