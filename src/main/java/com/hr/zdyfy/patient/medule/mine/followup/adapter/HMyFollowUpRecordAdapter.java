package com.hr.zdyfy.patient.medule.mine.followup.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.HFollowUpListModel;
import com.hr.zdyfy.patient.bean.HFollowUpRecordListModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpRecordFragment;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpRecordSearchActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.ArrayList;

/**
 * Shows the follow-up records of one plan. The fragment supplies the patient details that are
 * needed to start a chat from a record.
 */
public class HMyFollowUpRecordAdapter extends RecyclerView.Adapter<HMyFollowUpRecordAdapter.ViewHolderList> {
    private HMyFollowUpRecordFragment fragment;
    private BaseActivity activity;
    private ArrayList<HFollowUpRecordListModel> recordList;

    public HMyFollowUpRecordAdapter(HMyFollowUpRecordFragment fragment, BaseActivity activity, ArrayList<HFollowUpRecordListModel> recordList) {
        this.fragment = fragment;
        this.activity = activity;
        this.recordList = recordList;
    }

    @Override
    @NonNull
    public HMyFollowUpRecordAdapter.ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_hmy_follow_record_item, parent, false);
        return new HMyFollowUpRecordAdapter.ViewHolderList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        final HFollowUpRecordListModel model = recordList.get(position);
        // A null entry hides the row, so a recycled holder shows no other record and takes no tap.
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        String doctPicUrl = model.getDoctPhoto();
        String doctName = model.getDoctName();
        String deptName = model.getDeptName();
        String doctTitleName = model.getDoctTitle();
        String plantTypeName = model.getPlanTypeName();
        String hospitalName = model.getHospitalName();
        String followTime = model.getFollowUpTime();
        // These values are final because the click listeners below capture them.
        final int evaState = model.getEvaluateState();
        int planType = model.getPlanType();
        int planState = model.getFollowUpState();
        final int answerStatus = model.getAnswerStatus();
        model.getAnswerCode();
        model.getQuestionNaire();
        final String followUpId = model.getId();

        // Only the search screen hides the bar on its first row. In every other host, every row
        // shows the bar.
        if (activity instanceof HMyFollowUpRecordSearchActivity) {
            if (position == 0) {
                holder.llBar.setVisibility(View.GONE);
            } else {
                holder.llBar.setVisibility(View.VISIBLE);
            }
        } else {
            holder.llBar.setVisibility(View.VISIBLE);
        }

        ImageLoader2.loadImage(activity, doctPicUrl, holder.tvDoctorPic);

        holder.tvDoctorName.setText(StringUtils.nullToEmpty(doctName));
        holder.tvDoctorDepartment.setText(StringUtils.nullToEmpty(deptName) + " " + StringUtils.nullToEmpty(doctTitleName));
        holder.tvCheckIn.setText(StringUtils.nullToEmpty(plantTypeName));
        holder.tvDoctorHospital.setText(StringUtils.nullToEmpty(hospitalName));
        holder.tvTime.setText(activity.getString(R.string.h_follow_up_time, StringUtils.nullToEmpty(followTime)));

        // The text passed in starts as null and stays null unless the plan type is 3, or the type
        // is 0 with planState 1 or 2. This call also sets the visibility of both buttons and their
        // container.
        String buttonTextStr = configureButtons(planType, null, planState, answerStatus, holder.tvCancelPay, holder.tvPay, holder.llButtonRoot);

        // An evaluation state other than 0 or 1 gives a null label.
        String evaluatoinStr = evaluateLabel(evaState, null);

        holder.tvCancelPay.setText(StringUtils.nullToEmpty(buttonTextStr));
        holder.tvPay.setText(StringUtils.nullToEmpty(evaluatoinStr));

        holder.tvCancelPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleRecordClick(model, followUpId);
            }
        });

        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看评价
                if (evaState == 1) {
                    ImManager.getInstance().openEvaluation(activity, followUpId);
                } else {
                    // 去评价
                    ImManager.getInstance().openEvaluation(activity, followUpId);
                }
            }
        });
    }

    /**
     * Sets pay-button visibility from the plan state first, then button visibility and text from
     * the plan type. Types 1, 2 and 4 show only the container. Type 3 labels the questionnaire
     * button by answerStatus: 1 continues, 2 views, and anything else fills in. Type 0 labels the
     * chat button by planState. Any other type hides everything. Returns the given text when a
     * branch does not replace it.
     */
    private String configureButtons(int planType, String buttonTextStr, int planState,
                                    int answerStatus,
                                    TextView cancelBtn, TextView payBtn, LinearLayout buttonRoot) {
        // This must run before the switch. The default branch hides payBtn again, and that would
        // be undone if this ran later.
        updatePayVisibility(planState, payBtn);

        switch (planType) {
            case 1:
            case 2:
            case 4:
                cancelBtn.setVisibility(View.GONE);
                buttonRoot.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (answerStatus == 1) {
                    buttonTextStr = activity.getString(R.string.follow_up_adapter_continue_to_answer_questions);
                } else if (answerStatus == 2) {
                    buttonTextStr = activity.getString(R.string.follow_up_adapter_view_questions);
                } else {
                    buttonTextStr = activity.getString(R.string.follow_up_adapter_fill_out_the_questions);
                }

                cancelBtn.setVisibility(View.VISIBLE);
                buttonRoot.setVisibility(View.VISIBLE);
                break;
            case 0:
                // A planState of 0, or any value above 2, leaves no chat action, so the whole
                // button row is hidden.
                if (planState == 0) {
                    buttonTextStr = "";
                    cancelBtn.setVisibility(View.GONE);
                    buttonRoot.setVisibility(View.GONE);
                } else if (planState == 1) {
                    buttonTextStr = activity.getString(R.string.follow_up_adapter_chat);

                    cancelBtn.setVisibility(View.VISIBLE);
                    buttonRoot.setVisibility(View.VISIBLE);
                } else if (planState == 2) {
                    buttonTextStr = activity.getString(R.string.follow_up_adapter_show_chat);

                    cancelBtn.setVisibility(View.VISIBLE);
                    buttonRoot.setVisibility(View.VISIBLE);
                } else {
                    buttonTextStr = "";
                    cancelBtn.setVisibility(View.GONE);
                    buttonRoot.setVisibility(View.GONE);
                }
                break;
            default:
                cancelBtn.setVisibility(View.GONE);
                payBtn.setVisibility(View.GONE);
                buttonRoot.setVisibility(View.GONE);
                break;
        }
        return buttonTextStr;
    }

    /**
     * Label of the evaluation button; other states keep the given text.
     */
    private String evaluateLabel(int evaState, String evaString) {
        // Only states 0 and 1 have labels. Any other state returns evaString unchanged, which is
        // null from the caller.
        switch (evaState) {
            case 0:
                evaString = activity.getString(R.string.follow_up_adapter_to_evaluate);
                break;
            case 1:
                evaString = activity.getString(R.string.follow_up_adapter_view_reviews);
                break;
            default:
                break;
        }
        return evaString;
    }

    private void updatePayVisibility(int planState, TextView payBtn) {
        // The evaluation button appears only when planState is exactly 2.
        if (planState == 2) {
            payBtn.setVisibility(View.VISIBLE);
        } else {
            payBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps on tvCancelPay. Type 3 opens the questionnaire in its current answer state.
     * Type 0 starts a chat only when the fragment and its follow-up plan are present. Every other
     * type, or a missing plan, does nothing.
     */
    private void handleRecordClick(HFollowUpRecordListModel recordModel, String followUpId) {
        int planType = recordModel.getPlanType();
        recordModel.getAnswerCode();
        String questionType = recordModel.getQuestionNaire();
        String questionName = recordModel.getQuestionName();
        int answerStatus = recordModel.getAnswerStatus();

        switch (planType) {
            case 3:
                ImManager.getInstance().openQuestionnaire(activity, answerStatus, followUpId, questionType, questionName);
                break;
            case 0:
                if (fragment != null) {
                    HFollowUpListModel followUpListModel = fragment.getFollowUp();
                    if (followUpListModel != null) {
                        String patientName = followUpListModel.getPatientName();
                        // The patient id comes from the record, while name, age and sex come from
                        // the fragment's plan.
                        String patientMuId = recordModel.getPatientId();
                        int patientAge = followUpListModel.getPatientAge();
                        String patientSex = followUpListModel.getPatientSexName();
                        String doctCode = recordModel.getDoctCode();
                        // The record id is passed in the appointment-id slot. The date and
                        // profession name are sent as empty strings.
                        String appointmentId = recordModel.getId();
                        String appointDateStr = "";
                        String textProfessionNameStr = "";
                        ExamineOrderDataBean examineOrderData = new ExamineOrderDataBean(
                                patientName, patientMuId, doctCode, patientAge,
                                patientSex, textProfessionNameStr, appointmentId,
                                appointDateStr, "");
                        ImManager.getInstance().openChat(activity, examineOrderData);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Null entries are counted too and bind as blank rows.
        return recordList.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bar)
        View llBar;
        @BindView(R.id.tv_doctor_pic)
        RoundRectImageView tvDoctorPic;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_doctor_department)
        TextView tvDoctorDepartment;
        @BindView(R.id.tv_check_in)
        TextView tvCheckIn;
        @BindView(R.id.ll_doctor)
        LinearLayout llDoctor;
        @BindView(R.id.ll_button_root)
        LinearLayout llButtonRoot;
        @BindView(R.id.tv_doctor_hospital)
        TextView tvDoctorHospital;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_cancel_pay)
        TextView tvCancelPay;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        ViewHolderList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
