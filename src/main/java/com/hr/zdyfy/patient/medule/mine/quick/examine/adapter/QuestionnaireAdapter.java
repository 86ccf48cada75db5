package com.hr.zdyfy.patient.medule.mine.quick.examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ExamineQuestionnaireBean;

import java.util.List;

/**
 * Examination questionnaires. answerStatus "2" lists submitted ones (view it; choose a recommended
 * group, or open the order once there is one), "1" the drafts (continue answering). Every row
 * can open the patient's details.
 */
public class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireAdapter.ViewHolder> {
    private Context context;
    private List<ExamineQuestionnaireBean> questionnaires;
    private String answerStatus;
    private QuestionnaireItemListener itemListener;

    public QuestionnaireAdapter(Context context, List<ExamineQuestionnaireBean> questionnaires, String answerStatus,
                                QuestionnaireItemListener itemListener) {
        this.context = context;
        this.questionnaires = questionnaires;
        this.answerStatus = answerStatus;
        this.itemListener = itemListener;
    }

    /** Redraws the list after the caller changed it. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_examine_questionnaire, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ExamineQuestionnaireBean bean = questionnaires.get(position);
        holder.tvName.setText(bean.getQuestionName());
        holder.tvPatient.setText(bean.getPatientName() + "  " + (bean.getSex() == null ? "" : bean.getSex()) + "  " + bean.getAge() + "岁");
        holder.tvTime.setText(bean.getAnswerTime());

        boolean submitted = "2".equals(answerStatus);
        boolean hasOrder = !TextUtils.isEmpty(bean.getOrdersListNo());
        holder.tvView.setVisibility(submitted ? View.VISIBLE : View.GONE);
        holder.tvSelectGroup.setVisibility(submitted && !hasOrder ? View.VISIBLE : View.GONE);
        holder.tvOrderDetail.setVisibility(submitted && hasOrder ? View.VISIBLE : View.GONE);
        holder.tvContinue.setVisibility(submitted ? View.GONE : View.VISIBLE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener == null) {
                    return;
                }
                int p = holder.getAdapterPosition();
                int id = v.getId();
                if (id == R.id.tv_view_questionnaire) {
                    itemListener.onViewQuestionnaire(p);
                } else if (id == R.id.tv_select_group) {
                    itemListener.onSelectRecommendGroup(p);
                } else if (id == R.id.tv_order_detail) {
                    itemListener.onOrderDetail(p);
                } else if (id == R.id.tv_continue_answer) {
                    itemListener.onContinueAnswer(p);
                } else if (id == R.id.tv_patient_msg) {
                    itemListener.onPatientMsg(p);
                }
            }
        };
        holder.tvView.setOnClickListener(listener);
        holder.tvSelectGroup.setOnClickListener(listener);
        holder.tvOrderDetail.setOnClickListener(listener);
        holder.tvContinue.setOnClickListener(listener);
        holder.tvPatientMsg.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return questionnaires == null ? 0 : questionnaires.size();
    }

    public interface QuestionnaireItemListener {
        void onSelectRecommendGroup(int i);

        void onOrderDetail(int i);

        void onViewQuestionnaire(int i);

        void onContinueAnswer(int i);

        void onPatientMsg(int i);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPatient;
        TextView tvTime;
        TextView tvView;
        TextView tvSelectGroup;
        TextView tvOrderDetail;
        TextView tvContinue;
        TextView tvPatientMsg;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPatient = itemView.findViewById(R.id.tv_patient);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvView = itemView.findViewById(R.id.tv_view_questionnaire);
            tvSelectGroup = itemView.findViewById(R.id.tv_select_group);
            tvOrderDetail = itemView.findViewById(R.id.tv_order_detail);
            tvContinue = itemView.findViewById(R.id.tv_continue_answer);
            tvPatientMsg = itemView.findViewById(R.id.tv_patient_msg);
        }
    }
}
