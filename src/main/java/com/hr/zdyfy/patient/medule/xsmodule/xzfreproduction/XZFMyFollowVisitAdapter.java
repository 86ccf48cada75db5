package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZFMyFollowVisitBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;

import java.util.List;

/**
 * Lists follow-up questionnaires. Each row's action button opens the questionnaire page in
 * XSBundleWebActivity, and the row's answer status picks the button label and the target page.
 */
public class XZFMyFollowVisitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    private List<XZFMyFollowVisitBean> visitList;
    private RegisterPatientMessageBean patientMessage = new RegisterPatientMessageBean();

    public XZFMyFollowVisitAdapter(BaseActivity activity, List<XZFMyFollowVisitBean> visitList) {
        this.activity = activity;
        this.visitList = visitList;
    }

    public void setPatientMessage(RegisterPatientMessageBean patientMessage) {
        this.patientMessage = patientMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.xzf_adapter_my_follow_visit,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if(visitList == null)return;
        holder.tvOne.setText(visitList.get(i).getQuestionName()==null?"":visitList.get(i).getQuestionName());
        String createTime = visitList.get(i).getCreateTime()==null?"":visitList.get(i).getCreateTime();
        holder.tvThree.setText(createTime);
        String approvalStatus = visitList.get(i).getApprovalStatus()==null?"":visitList.get(i).getApprovalStatus();
        String approvalStatusName = visitList.get(i).getApprovalStatusName()==null?"":visitList.get(i).getApprovalStatusName();
        String answerStatus = visitList.get(i).getAnswerStatus()==null?"":visitList.get(i).getAnswerStatus();
        String id = visitList.get(i).getId()==null?"":visitList.get(i).getId();
        String questionCode = visitList.get(i).getQuestionCode()==null?"":visitList.get(i).getQuestionCode();
        String questionName= visitList.get(i).getQuestionName()==null?"":visitList.get(i).getQuestionName();
        // Every field was replaced by "" when null, so the status checks and URL building never
        // see null. A missing id gives "registerId=&issueCode=…".
        String path = "";
        // "0": not started, "1": partly answered, anything else: answered and viewable
        if(answerStatus.equals("0")){
            // Rows are recycled, so the approval badge must be hidden explicitly here, or a
            // previous row's badge would remain.
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvFour.setText("填写问卷");
            path = "https://patient-portal.example:4433/app-interface/linkPageAction/startVisitPageToFerClinic.action?registerId="+id + "&issueCode=" + questionCode;
        }else if(answerStatus.equals("1")){
            holder.tvTwo.setVisibility(View.GONE);
            holder.tvFour.setText("继续答题");
            path = "https://patient-portal.example:4433/app-interface/linkPageAction/startVisitPageToFerClinic.action?registerId="+id + "&issueCode=" + questionCode;
        }else{
            holder.tvFour.setText("查看问卷");
            path = "https://patient-portal.example:4433/app-interface/linkPageAction/startVisitBackPage.action?registerId="+id + "&issueCode=" + questionCode;
            // Only approval status "1" or "2" shows the badge, each with its own text and
            // background colour. Any other value hides it even though its text is set.
            holder.tvTwo.setText(approvalStatusName);
            if(approvalStatus.equals("1")){
                holder.tvTwo.setVisibility(View.VISIBLE);
                holder.tvTwo.setTextColor(Color.parseColor("#fda65a"));
                holder.tvTwo.setBackgroundColor(Color.parseColor("#fcf5f5"));
            }else if(approvalStatus.equals("2")){
                holder.tvTwo.setVisibility(View.VISIBLE);
                holder.tvTwo.setTextColor(Color.parseColor("#8bd991"));
                holder.tvTwo.setBackgroundColor(Color.parseColor("#f0faf1"));
            }else{
                holder.tvTwo.setVisibility(View.GONE);
            }
        }
        // Captured copies for the listener. Each bind replaces the listener, so a recycled row
        // never opens a previous item's page.
        String finalPath = path;
        String finalAnswerStatus = answerStatus;
        holder.tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, XSBundleWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title_bundle_web","问卷详情");
                bundle.putString("path_bundle_web", finalPath);
                // The type extra is left out only when the answer status is "2". Every other value
                // reaching this point, including the viewable branch above, sends 10035.
                if ( !finalAnswerStatus.equals("2")){
                    bundle.putInt("type_bundle_web", 10035);
                }
                intent.putExtra("bundle_login",bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // visitList must be non-null here, because size() is read without the check made in
        // onBindViewHolder.
        return visitList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind. rootView keeps the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl_button)
        RelativeLayout rlButton;

        @BindView(R.id.tv_one)
        TextView tvOne;

        @BindView(R.id.tv_two)
        TextView tvTwo;

        @BindView(R.id.tv_three)
        TextView tvThree;

        @BindView(R.id.tv_four)
        TextView tvFour;

        private View rootView;

        ViewHolder(View view){
            super(view);
            rootView = view;
            ButterKnife.bind(this,view);
        }
    }

}
