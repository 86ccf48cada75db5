package com.hr.zdyfy.patient.medule.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMAdviceReminderViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMAppointmentHospitalizationViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMCallNotificationViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMCancelRegistrationAppointmentReminderViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMCaseMailingMedicalCancelandupdateViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMCaseMailingMedicalResultViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMCaseMailingMedicalSendOutViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMCommonViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMConsultationConsultationViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMConvenientServicesFoodViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMCriticalViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMCustomerServiceViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMExamReportViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFamilyDoctorAdvisoryViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFamilyDoctorArticleViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFamilyDoctorInfoViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFamilyDoctorQuestionViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFamilyExaminationViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFollowUpAdvisoryEndViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFollowUpNoticeViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFollowUpQuestionNaireViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMFollowUpViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMGetMedicalViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMHealthBGJDViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMHealthLYBViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMHealthYYMZViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMInHospitalViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMInquiryCancelViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMInquiryChargeBackViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMInquiryConsultationAdvisoryEndViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMInquiryPayViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMInquiryViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMInspectionReportViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMInspectionViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMKnowledgeViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMMedicalAuthorizationViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMMedicalExaminationConfirmationSuccessViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMMedicalExaminationSuccessViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMMedicalExaminationViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMMedicalGuideViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMMedicalReminderViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMOperateViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMOutHospitalViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMParkingViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMPaymentSuccessRefundViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMPaymentSuccessViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMQuestionnaireResultViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMQuestionnaireViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMRechargeReminderViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMRechargeSuccessViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMRegistrationAppointmentReminderViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMRetreatReminderViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMSignViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMSuccessfulCardViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMVerifiedViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMWaitingForCallReminderViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMmedicalExaminationCancelExamViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMmedicalExaminationChangeTimeViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMmedicalExaminationChargeBackViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMmedicalExaminationExamPayViewholder;
import com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMmedicalExaminationExamRemindViewholder;
import com.hr.zdyfy.patient.util.callback.Pair;

import java.util.ArrayList;

/**
 * The IM notice cards of the messages tab and of the message search. Each row's card is chosen by
 * its msgtip_type: 9 to 12 are the conversations the IM layer keeps (inquiry, examination,
 * follow-up, family doctor), the others the notices the server sends with their type; a type
 * without a card of its own is shown as the common card. The sign-in card tells its kinds apart by
 * msgtip_sort_type. The callback gets the cards' long presses (0, position) and, in select mode,
 * their taps (1, position).
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    private ArrayList<DBMsgTipDoInfo> messages;
    private Pair<Integer, Integer> callback;
    //是否为选择(删除)模式
    private boolean selectMode = false;

    public MessageAdapter(BaseActivity activity, ArrayList<DBMsgTipDoInfo> messages, Pair<Integer, Integer> callback) {
        this.activity = activity;
        this.messages = messages;
        this.callback = callback;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        DBMsgTipDoInfo info = messages.get(position);
        if (info == null || info.getMsgtip_type() == null) {
            return 0;
        }
        return info.getMsgtip_type();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new IMSignViewholder(inflate(R.layout.item_im_sign, parent), activity, callback);
            case 2:
                return new IMRegistrationAppointmentReminderViewholder(inflate(R.layout.item_im_registration_appointment_reminder, parent), activity, callback);
            case 3:
                return new IMCancelRegistrationAppointmentReminderViewholder(inflate(R.layout.item_im_cancel_registration_appointment_reminder, parent), activity, callback);
            case 4:
                return new IMWaitingForCallReminderViewholder(inflate(R.layout.item_im_waiting_for_call_reminder, parent), activity, callback);
            case 5:
                return new IMRetreatReminderViewholder(inflate(R.layout.item_im_retreat_reminder, parent), activity, callback);
            case 6:
                return new IMRechargeReminderViewholder(inflate(R.layout.item_im_recharge_reminder, parent), activity, callback);
            case 7:
                return new IMRechargeSuccessViewholder(inflate(R.layout.item_im_recharge_success, parent), activity, callback);
            case 8:
                return new IMPaymentSuccessViewholder(inflate(R.layout.item_im_payment_success, parent), activity, callback);
            case 9:
                return new IMInquiryViewholder(inflate(R.layout.item_im_inquiry, parent), activity, callback);
            case 10:
                return new IMMedicalExaminationViewholder(inflate(R.layout.item_im_medical_examination, parent), activity, callback);
            case 11:
                return new IMFollowUpViewholder(inflate(R.layout.item_im_follow_up, parent), activity, callback);
            case 12:
                return new IMFamilyExaminationViewholder(inflate(R.layout.item_im_family_examination, parent), activity, callback);
            case 13:
                return new IMPaymentSuccessRefundViewholder(inflate(R.layout.item_im_payment_success_refund, parent), activity, callback);
            case 14:
                return new IMSuccessfulCardViewholder(inflate(R.layout.item_im_successful_card, parent), activity, callback);
            case 15:
                return new IMVerifiedViewholder(inflate(R.layout.item_im_verified, parent), activity, callback);
            case 16:
                return new IMInquiryPayViewholder(inflate(R.layout.item_im_inquiry_pay, parent), activity, callback);
            case 17:
                return new IMInquiryCancelViewholder(inflate(R.layout.item_im_inquiry_cancel, parent), activity, callback);
            case 18:
                return new IMInquiryChargeBackViewholder(inflate(R.layout.item_im_inquiry_charge_back, parent), activity, callback);
            case 19:
                return new IMInquiryConsultationAdvisoryEndViewholder(inflate(R.layout.item_im_inquiry_consultation_advisory_end, parent), activity, callback);
            case 20:
                return new IMFollowUpAdvisoryEndViewholder(inflate(R.layout.item_im_follow_up_advisory_end, parent), activity, callback);
            case 21:
                return new IMFollowUpQuestionNaireViewholder(inflate(R.layout.item_im_follow_up_question_naire, parent), activity, callback);
            case 22:
                return new IMFollowUpNoticeViewholder(inflate(R.layout.item_im_follow_up_notice, parent), activity, callback);
            case 23:
                return new IMMedicalExaminationSuccessViewholder(inflate(R.layout.item_im_medical_examination_success, parent), activity, callback);
            case 24:
                return new IMMedicalExaminationConfirmationSuccessViewholder(inflate(R.layout.item_im_medical_examination_confirmation_success, parent), activity, callback);
            case 25:
                return new IMmedicalExaminationCancelExamViewholder(inflate(R.layout.item_im_medical_examination_cancel_exam, parent), activity, callback);
            case 26:
                return new IMmedicalExaminationExamPayViewholder(inflate(R.layout.item_im_medical_examination_exam_pay, parent), activity, callback);
            case 27:
                return new IMmedicalExaminationChangeTimeViewholder(inflate(R.layout.item_im_medical_examination_change_time, parent), activity, callback);
            case 28:
                return new IMmedicalExaminationChargeBackViewholder(inflate(R.layout.item_im_medical_examination_charge_back, parent), activity, callback);
            case 29:
                return new IMmedicalExaminationExamRemindViewholder(inflate(R.layout.item_im_medical_examination_exam_remind, parent), activity, callback);
            case 30:
                return new IMAppointmentHospitalizationViewholder(inflate(R.layout.item_im_appointment_hospitalization, parent), activity, callback);
            case 31:
                return new IMInHospitalViewholder(inflate(R.layout.item_im_in_hospital, parent), activity, callback);
            case 32:
                return new IMOutHospitalViewholder(inflate(R.layout.item_im_out_hospital, parent), activity, callback);
            case 33:
                return new IMInspectionViewholder(inflate(R.layout.item_im_inspection, parent), activity, callback);
            case 34:
                return new IMInspectionReportViewholder(inflate(R.layout.item_im_inspection_report, parent), activity, callback);
            case 35:
                return new IMExamReportViewholder(inflate(R.layout.item_im_exam_report, parent), activity, callback);
            case 36:
                return new IMOperateViewholder(inflate(R.layout.item_im_operate, parent), activity, callback);
            case 37:
                return new IMMedicalGuideViewholder(inflate(R.layout.item_im_medical_guide, parent), activity, callback);
            case 38:
                return new IMGetMedicalViewholder(inflate(R.layout.item_im_get_medical, parent), activity, callback);
            case 39:
                return new IMCriticalViewholder(inflate(R.layout.item_im_critical, parent), activity, callback);
            case 40:
                return new IMQuestionnaireViewholder(inflate(R.layout.item_im_questionnaire, parent), activity, callback);
            case 41:
                return new IMQuestionnaireResultViewholder(inflate(R.layout.item_im_questionnaire_result, parent), activity, callback);
            case 42:
                return new IMConvenientServicesFoodViewholder(inflate(R.layout.item_im_convenient_services_food, parent), activity, callback);
            case 43:
                return new IMParkingViewholder(inflate(R.layout.item_im_parking, parent), activity, callback);
            case 44:
                return new IMCustomerServiceViewholder(inflate(R.layout.item_im_customer_service, parent), activity, callback);
            case 45:
                return new IMMedicalReminderViewholder(inflate(R.layout.item_im_medical_reminder, parent), activity, callback);
            case 46:
                return new IMAdviceReminderViewholder(inflate(R.layout.item_im_advice_reminder, parent), activity, callback);
            case 47:
                return new IMMedicalAuthorizationViewholder(inflate(R.layout.item_im_medical_authorization, parent), activity, callback);
            case 48:
                return new IMKnowledgeViewholder(inflate(R.layout.item_im_knowledge, parent), activity, callback);
            case 49:
                return new IMFamilyDoctorAdvisoryViewholder(inflate(R.layout.item_im_family_doctor_advisory, parent), activity, callback);
            case 50:
                return new IMFamilyDoctorArticleViewholder(inflate(R.layout.item_im_family_doctor_article, parent), activity, callback);
            case 51:
                return new IMFamilyDoctorInfoViewholder(inflate(R.layout.item_im_family_doctor_info, parent), activity, callback);
            case 52:
                return new IMFamilyDoctorQuestionViewholder(inflate(R.layout.item_im_family_doctor_question, parent), activity, callback);
            case 53:
                return new IMConsultationConsultationViewholder(inflate(R.layout.item_im_consultation_consultation, parent), activity, callback);
            case 54:
                return new IMHealthYYMZViewholder(inflate(R.layout.item_im_health_yymz, parent), activity, callback);
            case 55:
                return new IMHealthBGJDViewholder(inflate(R.layout.item_im_health_bgjd, parent), activity, callback);
            case 56:
                return new IMHealthLYBViewholder(inflate(R.layout.item_im_health_lyb, parent), activity, callback);
            case 71:
            case 72:
                return new IMCaseMailingMedicalResultViewholder(inflate(R.layout.item_im_case_mailing_medical_result, parent), activity, callback);
            case 73:
                return new IMCaseMailingMedicalSendOutViewholder(inflate(R.layout.item_im_case_mailing_medical_send_out, parent), activity, callback);
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
                return new IMCaseMailingMedicalCancelandupdateViewholder(inflate(R.layout.item_im_case_mailing_medical_cancelandupdate, parent), activity, callback);
            case 81:
                return new IMCallNotificationViewholder(inflate(R.layout.item_im_call_notification, parent), activity, callback);
            default:
                return new IMCommonViewholder(inflate(R.layout.item_im_common, parent), activity, callback);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DBMsgTipDoInfo info = messages.get(position);
        int type = getItemViewType(position);
        if (holder instanceof IMCommonViewholder) {
            ((IMCommonViewholder) holder).bindCommon(position, messages, selectMode);
        } else if (holder instanceof IMSignViewholder) {
            ((IMSignViewholder) holder).bindSignMessage(position, messages, selectMode, info.getMsgtip_sort_type() == null ? 0 : info.getMsgtip_sort_type());
        } else if (holder instanceof IMRegistrationAppointmentReminderViewholder) {
            ((IMRegistrationAppointmentReminderViewholder) holder).bind(position, messages, selectMode);
        } else if (holder instanceof IMCancelRegistrationAppointmentReminderViewholder) {
            ((IMCancelRegistrationAppointmentReminderViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMWaitingForCallReminderViewholder) {
            ((IMWaitingForCallReminderViewholder) holder).bindWaitingCallMessage(position, messages, selectMode);
        } else if (holder instanceof IMRetreatReminderViewholder) {
            ((IMRetreatReminderViewholder) holder).bind(position, messages, selectMode);
        } else if (holder instanceof IMRechargeReminderViewholder) {
            ((IMRechargeReminderViewholder) holder).bindRechargeReminderMessage(position, messages, selectMode);
        } else if (holder instanceof IMRechargeSuccessViewholder) {
            ((IMRechargeSuccessViewholder) holder).bind(position, messages, selectMode);
        } else if (holder instanceof IMPaymentSuccessViewholder) {
            ((IMPaymentSuccessViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMInquiryViewholder) {
            ((IMInquiryViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMMedicalExaminationViewholder) {
            ((IMMedicalExaminationViewholder) holder).bindItem(position, messages, selectMode);
        } else if (holder instanceof IMFollowUpViewholder) {
            ((IMFollowUpViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMFamilyExaminationViewholder) {
            ((IMFamilyExaminationViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMPaymentSuccessRefundViewholder) {
            ((IMPaymentSuccessRefundViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMSuccessfulCardViewholder) {
            ((IMSuccessfulCardViewholder) holder).bindSuccessfulCardMessage(position, messages, selectMode);
        } else if (holder instanceof IMVerifiedViewholder) {
            ((IMVerifiedViewholder) holder).bindVerifiedMessage(position, messages, selectMode);
        } else if (holder instanceof IMInquiryPayViewholder) {
            ((IMInquiryPayViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMInquiryCancelViewholder) {
            ((IMInquiryCancelViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMInquiryChargeBackViewholder) {
            ((IMInquiryChargeBackViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMInquiryConsultationAdvisoryEndViewholder) {
            ((IMInquiryConsultationAdvisoryEndViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMFollowUpAdvisoryEndViewholder) {
            ((IMFollowUpAdvisoryEndViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMFollowUpQuestionNaireViewholder) {
            ((IMFollowUpQuestionNaireViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMFollowUpNoticeViewholder) {
            ((IMFollowUpNoticeViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMMedicalExaminationSuccessViewholder) {
            ((IMMedicalExaminationSuccessViewholder) holder).bindItem(position, messages, selectMode);
        } else if (holder instanceof IMMedicalExaminationConfirmationSuccessViewholder) {
            ((IMMedicalExaminationConfirmationSuccessViewholder) holder).bindItem(position, messages, selectMode);
        } else if (holder instanceof IMmedicalExaminationCancelExamViewholder) {
            ((IMmedicalExaminationCancelExamViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMmedicalExaminationExamPayViewholder) {
            ((IMmedicalExaminationExamPayViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMmedicalExaminationChangeTimeViewholder) {
            ((IMmedicalExaminationChangeTimeViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMmedicalExaminationChargeBackViewholder) {
            ((IMmedicalExaminationChargeBackViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMmedicalExaminationExamRemindViewholder) {
            ((IMmedicalExaminationExamRemindViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMAppointmentHospitalizationViewholder) {
            ((IMAppointmentHospitalizationViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMInHospitalViewholder) {
            ((IMInHospitalViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMOutHospitalViewholder) {
            ((IMOutHospitalViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMInspectionViewholder) {
            ((IMInspectionViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMInspectionReportViewholder) {
            ((IMInspectionReportViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMExamReportViewholder) {
            ((IMExamReportViewholder) holder).setData(position, messages, selectMode);
        } else if (holder instanceof IMOperateViewholder) {
            ((IMOperateViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMMedicalGuideViewholder) {
            ((IMMedicalGuideViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMGetMedicalViewholder) {
            ((IMGetMedicalViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMCriticalViewholder) {
            ((IMCriticalViewholder) holder).setData(position, messages, selectMode);
        } else if (holder instanceof IMQuestionnaireViewholder) {
            ((IMQuestionnaireViewholder) holder).bindQuestionnaireMessage(position, messages, selectMode);
        } else if (holder instanceof IMQuestionnaireResultViewholder) {
            ((IMQuestionnaireResultViewholder) holder).bindResultMessage(position, messages, selectMode);
        } else if (holder instanceof IMConvenientServicesFoodViewholder) {
            ((IMConvenientServicesFoodViewholder) holder).bindFood(position, messages, selectMode);
        } else if (holder instanceof IMParkingViewholder) {
            ((IMParkingViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMCustomerServiceViewholder) {
            ((IMCustomerServiceViewholder) holder).setData(position, messages, selectMode);
        } else if (holder instanceof IMMedicalReminderViewholder) {
            ((IMMedicalReminderViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMAdviceReminderViewholder) {
            ((IMAdviceReminderViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMMedicalAuthorizationViewholder) {
            ((IMMedicalAuthorizationViewholder) holder).bindItem(position, messages, selectMode);
        } else if (holder instanceof IMKnowledgeViewholder) {
            ((IMKnowledgeViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMFamilyDoctorAdvisoryViewholder) {
            ((IMFamilyDoctorAdvisoryViewholder) holder).setData(position, messages, selectMode, parseCode(info.getMsgtip_content5()));
        } else if (holder instanceof IMFamilyDoctorArticleViewholder) {
            ((IMFamilyDoctorArticleViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMFamilyDoctorInfoViewholder) {
            ((IMFamilyDoctorInfoViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMFamilyDoctorQuestionViewholder) {
            ((IMFamilyDoctorQuestionViewholder) holder).bindData(position, messages, selectMode);
        } else if (holder instanceof IMConsultationConsultationViewholder) {
            ((IMConsultationConsultationViewholder) holder).bindConsultation(position, messages, selectMode);
        } else if (holder instanceof IMHealthYYMZViewholder) {
            ((IMHealthYYMZViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMHealthBGJDViewholder) {
            ((IMHealthBGJDViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMHealthLYBViewholder) {
            ((IMHealthLYBViewholder) holder).bindMessage(position, messages, selectMode);
        } else if (holder instanceof IMCaseMailingMedicalResultViewholder) {
            ((IMCaseMailingMedicalResultViewholder) holder).bindMedicalResult(position, messages, selectMode, type);
        } else if (holder instanceof IMCaseMailingMedicalSendOutViewholder) {
            ((IMCaseMailingMedicalSendOutViewholder) holder).bindMedicalSendOut(position, messages, selectMode, type);
        } else if (holder instanceof IMCaseMailingMedicalCancelandupdateViewholder) {
            ((IMCaseMailingMedicalCancelandupdateViewholder) holder).bindData(position, messages, selectMode, type);
        } else if (holder instanceof IMCallNotificationViewholder) {
            ((IMCallNotificationViewholder) holder).bindData(position, messages, selectMode);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    private View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    /**
     * The signing package state a family doctor card carries as text (content5); 0 when absent.
     */
    private int parseCode(String code) {
        try {
            return Integer.parseInt(code == null ? "" : code.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
