package com.hr.zdyfy.patient.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * 消息处理广播接收者
 */
public class IMNoticeReceiver extends BroadcastReceiver {
    /**
     * This receiver dispatches IM notification actions to the matching screen. Cases that carry
     * data expect a Bundle extra "bundle_login" holding an IMMessageInfo under "chat_model"; if
     * either is missing, the case returns without opening anything.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Neither a null intent nor a null action can be switched on, so both end the call with no
        // effect.
        if (intent == null) return;
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case "msg_type_lyt_ghyy":
            case "msg_type_lyt_getNumber":
            case "msg_type_lyt_backNum":
            case "msg_type_lyt_visit":
            case "msg_type_lyt_hzjh":
            case "msg_type_lyt_balanceCost":
            case "msg_type_lyt_cancelYYGH":
                // These appointment and billing notices all lead to the message tab, without using
                // any payload.
                showMainWithTag(context, "tag_message_fragment", 1);
                break;
            case "msg_type_lyt_news":
                String newTitle = intent.getStringExtra("intent_title");
                String newUrl = intent.getStringExtra("intent_url");
                // The intent carries a path relative to newsBaseUrl, not a full address.
                newUrl = ImUrlConfig.newsBaseUrl + newUrl;
                openWebPage(context, newTitle, newUrl, 0);
                break;

            case "msg_type_lyt_advice_back":
                String webSocketUrl = intent.getStringExtra("intent_url");
                // The advice-back flow takes the raw intent_url as is, with no base URL in front.
                ImManager.getInstance().openAdviceBack(context, webSocketUrl);
                break;
            case "mag_type_text_message_inquiry":
            case "mag_type_text_message_medical_examination":
                Bundle bundleInquiry = intent.getBundleExtra("bundle_login");
                if (bundleInquiry == null) return;
                IMMessageInfo chatModelInquiry = (IMMessageInfo) bundleInquiry.getSerializable("chat_model");
                if (chatModelInquiry == null) return;
                // resolveMessage may return null, and then nothing is opened for this
                // notification.
                IMMessageInfo presetMessage = ImManager.getInstance().resolveMessage(chatModelInquiry);
                if (presetMessage == null) return;
                // The context is cast to BaseActivity, so this action must arrive at a receiver
                // whose context is a BaseActivity. Any other context throws ClassCastException.
                ImManager.getInstance().openInquiry((BaseActivity) context, presetMessage);
                break;
            case "msg_type_lyt_wzjzSuccess":
                Bundle bundleWzjz = intent.getBundleExtra("bundle_login");
                if (bundleWzjz == null) return;
                IMMessageInfo chatModelWzjz = (IMMessageInfo) bundleWzjz.getSerializable("chat_model");
                if (chatModelWzjz == null) return;

                String wzjzSuccessHosBranchId = chatModelWzjz.getStr1();
                String wzjzSuccessHosBranchName = chatModelWzjz.getStr2();
                String wzjzSuccessDoctorId = chatModelWzjz.getStr3();
                String wzjzSuccessDoctorName = chatModelWzjz.getStr4();
                String wzjzSuccessDate = chatModelWzjz.getStr5();
                String wzjzSuccessPeriod = chatModelWzjz.getStr6();

                // An empty or missing str3 becomes doctor id 0, but any non-numeric text makes
                // Integer.valueOf throw NumberFormatException, so str3 must hold digits or be
                // empty.
                ExamineOrderDataBean wzjzSuccessBean = new ExamineOrderDataBean(wzjzSuccessHosBranchId, wzjzSuccessHosBranchName, wzjzSuccessDate,
                        TextUtils.isEmpty(wzjzSuccessDoctorId) ? 0 : Integer.valueOf(wzjzSuccessDoctorId),
                        wzjzSuccessDoctorName, "", wzjzSuccessPeriod, "", "");
                ImManager.getInstance().openChat((BaseActivity) context, wzjzSuccessBean);
                break;

            case "msg_type_lyt_tjjzSuccess":
                Bundle bundleTjjcYySuccess = intent.getBundleExtra("bundle_login");
                if (bundleTjjcYySuccess == null) return;
                IMMessageInfo chatModelTjjcYySuccess = (IMMessageInfo) bundleTjjcYySuccess.getSerializable("chat_model");
                if (chatModelTjjcYySuccess == null) return;
                // Both exam-booking outcomes open the same detail page through
                // showExamOrderDetail.
                showExamOrderDetail((BaseActivity) context, chatModelTjjcYySuccess);
                break;

            case "msg_type_lyt_tjComfirmSuccess":
                Bundle bundleTjjcYyComfirmSuccess = intent.getBundleExtra("bundle_login");
                if (bundleTjjcYyComfirmSuccess == null) return;
                IMMessageInfo chatModelTjjcYyComfirmSuccess = (IMMessageInfo) bundleTjjcYyComfirmSuccess.getSerializable("chat_model");
                if (chatModelTjjcYyComfirmSuccess == null) return;
                showExamOrderDetail((BaseActivity) context, chatModelTjjcYyComfirmSuccess);
                break;

            case "msg_type_lyt_wzDoctorEnd":
                Bundle bundleWzDoctorEnd = intent.getBundleExtra("bundle_login");
                if (bundleWzDoctorEnd == null) return;
                IMMessageInfo chatModelWzDoctorEnd = (IMMessageInfo) bundleWzDoctorEnd.getSerializable("chat_model");
                if (chatModelWzDoctorEnd == null) return;

                String wzDoctorEndHosBranchId = chatModelWzDoctorEnd.getStr1();
                String wzDoctorEndHosBranchName = chatModelWzDoctorEnd.getStr2();
                String wzDoctorEndDoctorId = chatModelWzDoctorEnd.getStr3();
                String wzDoctorEndDoctorName = chatModelWzDoctorEnd.getStr4();
                String wzDoctorEndDate = chatModelWzDoctorEnd.getStr5();
                String wzDoctorEndPeriod = chatModelWzDoctorEnd.getStr6();

                // The fields come from the same str1–str6 slots as the wzjzSuccess case, and empty
                // doctor ids map to 0 the same way.
                ExamineOrderDataBean wzDoctorEndBean = new ExamineOrderDataBean(wzDoctorEndHosBranchId, wzDoctorEndHosBranchName, wzDoctorEndDate,
                        TextUtils.isEmpty(wzDoctorEndDoctorId) ? 0 : Integer.valueOf(wzDoctorEndDoctorId),
                        wzDoctorEndDoctorName, "", wzDoctorEndPeriod, "", "");
                ImManager.getInstance().openChat((BaseActivity) context, wzDoctorEndBean);
                break;

            //추후 상담
            case "mag_type_text_message_follow_up_consultation":
                Bundle bundleFollow = intent.getBundleExtra("bundle_login");
                if (bundleFollow == null) return;
                IMMessageInfo chatModelFollow = (IMMessageInfo) bundleFollow.getSerializable("chat_model");
                if (chatModelFollow == null) return;
                // The follow-up consultation uses the same resolve-then-open flow as the inquiry
                // cases above.
                IMMessageInfo presetMessageFollow = ImManager.getInstance().resolveMessage(chatModelFollow);
                if (presetMessageFollow == null) return;
                ImManager.getInstance().openInquiry((BaseActivity) context, presetMessageFollow);
                break;

            case "msg_type_lyt_endFollowup":
                Bundle bundleEndFollowup = intent.getBundleExtra("bundle_login");
                if (bundleEndFollowup == null) return;
                IMMessageInfo chatModelEndFollowup = (IMMessageInfo) bundleEndFollowup.getSerializable("chat_model");
                if (chatModelEndFollowup == null) return;

                // This case lays out the fields differently from the other order cases: str3 is
                // the first argument, str1 the second, str5 the date and str2 the period, while
                // the doctor id is fixed at 0 and the doctor name is empty.
                ExamineOrderDataBean endFollowupBean = new ExamineOrderDataBean(chatModelEndFollowup.getStr3(), chatModelEndFollowup.getStr1(),
                        chatModelEndFollowup.getStr5(), 0, "",
                        "", chatModelEndFollowup.getStr2(), "", "");
                ImManager.getInstance().openFollowUp((BaseActivity) context, endFollowupBean);
                break;

            case "msg_type_lyt_followup_wj":
                Bundle bundleFollowupWj = intent.getBundleExtra("bundle_login");
                if (bundleFollowupWj == null) return;
                IMMessageInfo chatModelFollowupWj = (IMMessageInfo) bundleFollowupWj.getSerializable("chat_model");
                if (chatModelFollowupWj == null) return;
                // The questionnaire reads str2, str4 and str6, not the str1/str3 slots the order
                // cases use for branch and doctor ids.
                String fuWjHosBranchId = chatModelFollowupWj.getStr2();
                String fuWjHosDoctorId = chatModelFollowupWj.getStr4();
                String fuWjIssueCode = chatModelFollowupWj.getStr6();
                ImManager.getInstance().openQuestionnaire(context, fuWjHosBranchId, fuWjHosDoctorId, fuWjIssueCode);
                break;

            case "msg_type_lyt_cancelExamMsg":
                // Status codes for openExamStatus: 0 for cancel, pay and remind, 1 for a time
                // change, and 2 for a chargeback.
                notifyExamStatus(context, intent, 0);
                break;
            case "msg_type_lyt_examPayMsg":
                notifyExamStatus(context, intent, 0);
                break;
            case "msg_type_lyt_examChangeTimeMsg":
                notifyExamStatus(context, intent, 1);
                break;
            case "msg_type_lyt_examChargeBackMsg":
                notifyExamStatus(context, intent, 2);
                break;
            case "msg_type_lyt_examRemindMsg":
                notifyExamStatus(context, intent, 0);
                break;

            case "msg_type_lyt_autonymMsg":
                registerPatientFromMessage(context, intent);
                break;
            case "msg_type_lyt_signInSuccessToFZQD":
                Bundle bundleCheckIn = intent.getBundleExtra("bundle_login");
                if (bundleCheckIn == null) return;
                IMMessageInfo chatModelCheckIn = (IMMessageInfo) bundleCheckIn.getSerializable("chat_model");
                if (chatModelCheckIn == null) return;
                String checkInHospitalBranch = StringUtils.nullToEmpty(chatModelCheckIn.getStr2());
                // The sign-in screen type follows the action: 1 for FZQD, 2 for JCQD, 3 for JYQD
                // and 4 for QYQD. Each reads the hospital branch from str2.
                ImManager.getInstance().openSignIn(context, checkInHospitalBranch, 1);
                break;

            case "msg_type_lyt_signInSuccessToJCQD":
                Bundle bundleJcqd = intent.getBundleExtra("bundle_login");
                if (bundleJcqd == null) return;
                IMMessageInfo chatModelJcqd = (IMMessageInfo) bundleJcqd.getSerializable("chat_model");
                if (chatModelJcqd == null) return;
                String jcqdHospitalBranch = StringUtils.nullToEmpty(chatModelJcqd.getStr2());
                ImManager.getInstance().openSignIn(context, jcqdHospitalBranch, 2);
                break;

            case "msg_type_lyt_signInSuccessToJYQD":
                Bundle bundleJyqd = intent.getBundleExtra("bundle_login");
                if (bundleJyqd == null) return;
                IMMessageInfo chatModelJyqd = (IMMessageInfo) bundleJyqd.getSerializable("chat_model");
                if (chatModelJyqd == null) return;
                String jyqdHospitalBranch = StringUtils.nullToEmpty(chatModelJyqd.getStr2());
                ImManager.getInstance().openSignIn(context, jyqdHospitalBranch, 3);
                break;

            case "msg_type_lyt_signInSuccessToQYQD":
                Bundle bundleQyqd = intent.getBundleExtra("bundle_login");
                if (bundleQyqd == null) return;
                IMMessageInfo chatModelQyqd = (IMMessageInfo) bundleQyqd.getSerializable("chat_model");
                if (chatModelQyqd == null) return;
                String qyqdHospitalBranch = StringUtils.nullToEmpty(chatModelQyqd.getStr2());
                ImManager.getInstance().openSignIn(context, qyqdHospitalBranch, 4);
                break;

            case "msg_type_lyt_jcResult":
                // Both the lyt and patient variants of the inspection and exam report notices open
                // the same report screens, and they need no payload.
                ImManager.getInstance().openInspectionReport(context);
                break;

            case "msg_type_lyt_jyResult":
                ImManager.getInstance().openReport(context);
                break;

            // The actions below are accepted but cause no navigation, the same result as the
            // default branch.
            case "msg_type_lyt_bindCardSuccess":
                break;

            case "msg_type_lyt_outPatientPay":
                break;

            case "msg_type_lyt_createCardSuccess":
                break;

            case "msg_type_lyt_outPatientPaidBack":
                break;

            case "msg_type_lyt_inPatientPaySuccess":
                break;


            case "msg_type_patient_common":
                Bundle bundleCommon = intent.getBundleExtra("bundle_login");
                if (bundleCommon == null) return;
                IMMessageInfo chatModelCommon = (IMMessageInfo) bundleCommon.getSerializable("chat_model");
                if (chatModelCommon == null) return;
                // Only jump_flg 1 opens a page built from str1 and str2; every other value falls
                // back to the message tab.
                if (chatModelCommon.getJump_flg() == 1) {
                    String commonTitle = StringUtils.nullToEmpty(chatModelCommon.getStr1());
                    String commonPath = StringUtils.nullToEmpty(chatModelCommon.getStr2());
                    String commonFinalUrl = "https://hospital.example:4433/lyt-interface/" + commonTitle;
                    ImManager.getInstance().openWebPage(context, commonPath, commonFinalUrl, -1);
                } else {
                    showMainWithTag(context, "tag_message_fragment", 1);
                }
                break;

            case "msg_type_patient_emrToOutter":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;
            case "msg_type_patient_appliForHos":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_patient_inHospital":
                Bundle bundleInHospital = intent.getBundleExtra("bundle_login");
                if (bundleInHospital == null) return;
                IMMessageInfo chatModelInHospital = (IMMessageInfo) bundleInHospital.getSerializable("chat_model");
                if (chatModelInHospital == null) return;
                String inHospitalTitle = StringUtils.nullToEmpty(chatModelInHospital.getMsg_menu_name());
                // The URL is the common page path plus a msgId query. For example, str1 "detail"
                // and str7 "88" give commonMessageUrl + "detail?msgId=88".
                String inHospitalWebUrl = ImUrlConfig.commonMessageUrl + StringUtils.nullToEmpty(chatModelInHospital.getStr1()) +
                        "?msgId=" + StringUtils.nullToEmpty(chatModelInHospital.getStr7());
                openWebPage(context, inHospitalTitle, inHospitalWebUrl, 0);
                break;

            case "msg_type_patient_outHospital":
                Bundle bundleOutHospital = intent.getBundleExtra("bundle_login");
                if (bundleOutHospital == null) return;
                IMMessageInfo chatModelOutHospital = (IMMessageInfo) bundleOutHospital.getSerializable("chat_model");
                if (chatModelOutHospital == null) return;
                String outHospitalTitle = StringUtils.nullToEmpty(chatModelOutHospital.getMsg_menu_name());
                // The msgId for this action comes from str8, not str7 as for inHospital. The slot
                // that carries msgId differs by action.
                String outHospitalWebUrl = ImUrlConfig.commonMessageUrl + StringUtils.nullToEmpty(chatModelOutHospital.getStr1()) +
                        "?msgId=" + StringUtils.nullToEmpty(chatModelOutHospital.getStr8());
                openWebPage(context, outHospitalTitle, outHospitalWebUrl, 0);
                break;

            case "msg_type_patient_inspection":
                Bundle bundleInspection = intent.getBundleExtra("bundle_login");
                if (bundleInspection == null) return;
                IMMessageInfo chatModelInspection = (IMMessageInfo) bundleInspection.getSerializable("chat_model");
                if (chatModelInspection == null) return;
                String inspectionTitle = StringUtils.nullToEmpty(chatModelInspection.getStr2());
                String inspectionWebUrl = ImUrlConfig.commonMessageUrl + StringUtils.nullToEmpty(chatModelInspection.getStr1()) +
                        "?msgId=" + StringUtils.nullToEmpty(chatModelInspection.getStr7());
                openWebPage(context, inspectionTitle, inspectionWebUrl, 0);
                break;

            case "msg_type_patient_inspectionReport":
                ImManager.getInstance().openInspectionReport(context);
                break;

            case "msg_type_patient_examReport":
                ImManager.getInstance().openReport(context);
                break;

            case "msg_type_patient_operate":
                Bundle bundleOperate = intent.getBundleExtra("bundle_login");
                if (bundleOperate == null) return;
                IMMessageInfo chatModelOperate = (IMMessageInfo) bundleOperate.getSerializable("chat_model");
                if (chatModelOperate == null) return;
                String operateTitle = StringUtils.nullToEmpty(chatModelOperate.getMsg_menu_name());
                // The operate URL is built from str1 and str10, and the guide URL below from str1
                // and str8.
                String operateWebUrl = ImManager.getInstance().buildOperateUrl(StringUtils.nullToEmpty(chatModelOperate.getStr1()), StringUtils.nullToEmpty(chatModelOperate.getStr10()));
                openWebPage(context, operateTitle, operateWebUrl, 0);
                break;

            case "msg_type_patient_medicalGuide":
                Bundle bundleMedicalGuide = intent.getBundleExtra("bundle_login");
                if (bundleMedicalGuide == null) return;
                IMMessageInfo chatModelMedicalGuide = (IMMessageInfo) bundleMedicalGuide.getSerializable("chat_model");
                if (chatModelMedicalGuide == null) return;
                String medicalGuideTitle = StringUtils.nullToEmpty(chatModelMedicalGuide.getMsg_menu_name());
                String medicalGuideWebUrl = ImManager.getInstance().buildGuideUrl(StringUtils.nullToEmpty(chatModelMedicalGuide.getStr1()), StringUtils.nullToEmpty(chatModelMedicalGuide.getStr8()));
                openWebPage(context, medicalGuideTitle, medicalGuideWebUrl, 0);
                break;

            case "msg_type_patient_getMedical":
                Bundle bundleGetMedical = intent.getBundleExtra("bundle_login");
                if (bundleGetMedical == null) return;
                IMMessageInfo chatModelGetMedical = (IMMessageInfo) bundleGetMedical.getSerializable("chat_model");
                if (chatModelGetMedical == null) return;
                // The title for this action comes from str9. str1, str2, str4, str8, str5 and str6
                // are passed to buildResultUrl in that order.
                String medicalTitle = StringUtils.nullToEmpty(chatModelGetMedical.getStr9());
                String p1 = StringUtils.nullToEmpty(chatModelGetMedical.getStr1());
                String p2 = StringUtils.nullToEmpty(chatModelGetMedical.getStr2());
                String p3 = StringUtils.nullToEmpty(chatModelGetMedical.getStr4());
                String p4 = StringUtils.nullToEmpty(chatModelGetMedical.getStr8());
                String p5 = StringUtils.nullToEmpty(chatModelGetMedical.getStr5());
                String p6 = StringUtils.nullToEmpty(chatModelGetMedical.getStr6());
                String getMedicalWebUrl = ImManager.getInstance().buildResultUrl(p1, p2, p3, p4, p5, p6);
                openWebPage(context, medicalTitle, getMedicalWebUrl, 0);
                break;

            case "msg_type_patient_critical":
                Bundle bundleCritical = intent.getBundleExtra("bundle_login");
                if (bundleCritical == null) return;
                IMMessageInfo chatModelCritical = (IMMessageInfo) bundleCritical.getSerializable("chat_model");
                if (chatModelCritical == null) return;
                String criticalTitle = StringUtils.nullToEmpty(chatModelCritical.getMsg_menu_name());
                // Here msgId comes from str2, and the title comes from the menu name.
                String criticalWebUrl = ImUrlConfig.commonMessageUrl + StringUtils.nullToEmpty(chatModelCritical.getStr1()) +
                        "?msgId=" + StringUtils.nullToEmpty(chatModelCritical.getStr2());
                openWebPage(context, criticalTitle, criticalWebUrl, 0);
                break;

            case "msg_type_patient_questionnaire":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_patient_questionnaireResult":
                Bundle bundleQuestionnaireResult = intent.getBundleExtra("bundle_login");
                if (bundleQuestionnaireResult == null) return;
                IMMessageInfo chatModelQuestionnaireResult = (IMMessageInfo) bundleQuestionnaireResult.getSerializable("chat_model");
                if (chatModelQuestionnaireResult == null) return;
                String questionnaireTitle = StringUtils.nullToEmpty(chatModelQuestionnaireResult.getStr6());
                // The URL is the page path plus registerId and issueCode. For example, str1
                // "page", str4 "12" and str7 "A1" give commonMessageUrl +
                // "page?registerId=12&issueCode=A1".
                String questionnaireWebUrl = ImUrlConfig.commonMessageUrl + StringUtils.nullToEmpty(chatModelQuestionnaireResult.getStr1()) + "?registerId=" + StringUtils.nullToEmpty(chatModelQuestionnaireResult.getStr4() + "&issueCode=" + StringUtils.nullToEmpty(chatModelQuestionnaireResult.getStr7()));
                openWebPage(context, questionnaireTitle, questionnaireWebUrl, 0);
                break;

            case "msg_type_patient_convenientServices_food":
                Bundle bundleFoodOrder = intent.getBundleExtra("bundle_login");
                if (bundleFoodOrder == null) return;
                IMMessageInfo chatModelFoodOrder = (IMMessageInfo) bundleFoodOrder.getSerializable("chat_model");
                if (chatModelFoodOrder == null) return;
                String foodOrderTitle = StringUtils.nullToEmpty(chatModelFoodOrder.getStr7());
                // Food orders take msgId from str6 and the title from str7.
                String foodOrderWebUrl = ImUrlConfig.commonMessageUrl + StringUtils.nullToEmpty(chatModelFoodOrder.getStr1()) +
                        "?msgId=" + StringUtils.nullToEmpty(chatModelFoodOrder.getStr6());
                openWebPage(context, foodOrderTitle, foodOrderWebUrl, 0);
                break;

            case "msg_type_patient_parking":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_patient_customer_service":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_lyt_qySignInSuccess":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_patient_inHosSteps":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_patient_evaluateRemind":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_patient_docStop":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_patient_drugRemind":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            // The version message is the only caller that passes position 2, so only this action
            // launches MainActivity with update_remind set.
            case "msg_type_lyt_android_version":
                showMainWithTag(context, "tag_message_fragment", 2);
                break;

            case "msg_type_doctor_feedback":
                showMainWithTag(context, "tag_message_fragment", 1);
                break;

            case "msg_type_lyt_international_yymz":
                break;
            case "msg_type_lyt_international_bgjd":
                break;

            case "msg_type_lyt_international_lyb":
                break;

            case "msg_type_lyt_newsSend_international":
                break;
            case "msg_type_lyt_wzDoctorMsg_international":
                break;
            case "msg_type_lyt_wj_international":
                break;
            case "msg_type_lyt_wzDoctorStart_international":
                break;
            case "msg_type_lyt_wzDoctorEnd_international":
                break;

            case "msg_type_patient_medical_result":
                Bundle bundleMedicalResult = intent.getBundleExtra("bundle_login");
                if (bundleMedicalResult == null) return;
                IMMessageInfo chatModelMedicalResult = (IMMessageInfo) bundleMedicalResult.getSerializable("chat_model");
                if (chatModelMedicalResult == null) return;
                chatModelMedicalResult.getStr4();
                // The medical-record actions hand the whole message to handleMessage, which picks
                // the screen itself.
                ImManager.getInstance().handleMessage(context, chatModelMedicalResult);
                break;
            case "msg_type_patient_medical_sendOut":
                Bundle bundleSendOut = intent.getBundleExtra("bundle_login");
                if (bundleSendOut == null) return;
                IMMessageInfo chatModelSendOut = (IMMessageInfo) bundleSendOut.getSerializable("chat_model");
                if (chatModelSendOut == null) return;
                ImManager.getInstance().handleMessage(context, chatModelSendOut);
                break;
            case "msg_type_patient_medical_printFinish":
                Bundle bundlePrintFinish = intent.getBundleExtra("bundle_login");
                if (bundlePrintFinish == null) return;
                IMMessageInfo chatModelPrintFinish = (IMMessageInfo) bundlePrintFinish.getSerializable("chat_model");
                if (chatModelPrintFinish == null) return;
                ImManager.getInstance().handleMessage(context, chatModelPrintFinish);
                break;
            case "msg_type_patient_medical_cancelAndUpdate":
                Bundle bundleCancelAndUpdate = intent.getBundleExtra("bundle_login");
                if (bundleCancelAndUpdate == null) return;
                IMMessageInfo chatModelCancelAndUpdate = (IMMessageInfo) bundleCancelAndUpdate.getSerializable("chat_model");
                if (chatModelCancelAndUpdate == null) return;
                chatModelCancelAndUpdate.getStr2();
                ImManager.getInstance().handleMessage(context, chatModelCancelAndUpdate);
                break;
            case "msg_type_patient_medical_getMedical":
                Bundle bundleGetMedicalNews = intent.getBundleExtra("bundle_login");
                if (bundleGetMedicalNews == null) return;
                IMMessageInfo chatModelGetMedicalNews = (IMMessageInfo) bundleGetMedicalNews.getSerializable("chat_model");
                if (chatModelGetMedicalNews == null) return;
                chatModelGetMedicalNews.getStr4();
                ImManager.getInstance().handleMessage(context, chatModelGetMedicalNews);
                break;

            default:
                break;
        }
    }

    /**
     * Opens the real-name registration screen prefilled from the message: name from str1, id from
     * str2, sex from str4 and identity card from str5.
     */
    private void registerPatientFromMessage(Context context, Intent intent) {
        Bundle bundleAutonymMsg = intent.getBundleExtra("bundle_login");
        if (bundleAutonymMsg == null) return;
        IMMessageInfo chatModelAutonymMsg = (IMMessageInfo) bundleAutonymMsg.getSerializable("chat_model");
        if (chatModelAutonymMsg == null) return;
        // A registration form is opened only when str3 is exactly "1". TextUtils.equals treats a
        // null str3 as not equal, so a null str3 also returns here.
        if (!TextUtils.equals(chatModelAutonymMsg.getStr3(), "1")) return;
        String registerName = StringUtils.nullToEmpty(chatModelAutonymMsg.getStr1());
        String registerId = StringUtils.nullToEmpty(chatModelAutonymMsg.getStr2());
        String registerSex = StringUtils.nullToEmpty(chatModelAutonymMsg.getStr4());
        String registerPid = StringUtils.nullToEmpty(chatModelAutonymMsg.getStr5());
        RegisterPatientMessageBean registerPatientMessageBean = new RegisterPatientMessageBean();
        registerPatientMessageBean.setPatientName(registerName);
        registerPatientMessageBean.setId(registerId);
        registerPatientMessageBean.setPatientSexName(registerSex);
        registerPatientMessageBean.setPatientIdentitycard(registerPid);
        ImManager.getInstance().openRegister(context, registerPatientMessageBean);
    }

    /**
     * Shared by the exam status actions. The exam key passed on is str5, and status is the code
     * chosen by the caller.
     */
    private void notifyExamStatus(Context context, Intent intent, int status) {
        Bundle bundleExamStatus = intent.getBundleExtra("bundle_login");
        if (bundleExamStatus == null) return;
        IMMessageInfo chatModelExamStatus = (IMMessageInfo) bundleExamStatus.getSerializable("chat_model");
        if (chatModelExamStatus == null) return;
        ImManager.getInstance().openExamStatus(context, StringUtils.nullToEmpty(chatModelExamStatus.getStr5()), status);
    }

    /**
     * Builds the exam order bean from a message's str1–str6 plus its exam name, issue code and
     * register id, then opens the exam detail page.
     */
    private void showExamOrderDetail(BaseActivity baseActivity, IMMessageInfo message) {
        String s1 = message.getStr1();
        String s2 = message.getStr2();
        String s3 = message.getStr3();
        String s4 = message.getStr4();
        String s5 = message.getStr5();
        String s6 = message.getStr6();

        String examName = message.getExamName();
        String issueCode = message.getIssueCode();
        String registerId = message.getRegisterId();

        // The arguments go in the same order as the wzjzSuccess case, with examName, issueCode and
        // registerId filled in. The date comes from str5 and sits before the doctor id from str3.
        // An empty or missing str3 gives 0, and non-numeric text throws NumberFormatException.
        ExamineOrderDataBean examineOrderDataBean = new ExamineOrderDataBean(s1, s2, s5, TextUtils.isEmpty(s3) ? 0 : Integer.valueOf(s3), s4,
                examName, s6, issueCode, registerId);
        ImManager.getInstance().openChat(baseActivity, examineOrderDataBean);
    }

    /**
     * 打开网页
     *
     * @param context Activity
     * @param title   页面标题
     * @param path    页面path
     * @param type    type=2 时附加 type_bundle_web
     */
    private void openWebPage(Context context, String title, String path, int type) {
        // A null context returns before any intent is built.
        if (context == null) return;
        Intent intent = new Intent(context, XSBundleWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title_bundle_web", title);
        bundle.putString("path_bundle_web", path);
        // type_bundle_web is set only when type is 2. Every caller here passes 0, so this extra is
        // never sent from this class.
        if (type == 2) {
            bundle.putInt("type_bundle_web", 2);
        }
        // The web page reads its title and path from the same "bundle_login" extra key that
        // incoming notifications use.
        intent.putExtra("bundle_login", bundle);
        context.startActivity(intent);
    }

    /**
     * 带参显示Main Activity
     *
     * @param context Activity
     * @param tag     主页fragment tag
     */
    private void showMainWithTag(Context context, String tag, int tapPosition) {
        if (context == null) return;
        // Position 2 differs only by the update_remind extra on the MainActivity intent; the
        // broadcast and the tab refresh are the same in both branches.
        if (tapPosition == 2) {
            // FLAG_ACTIVITY_NEW_TASK is added because a receiver's context may not be an Activity,
            // and Android requires a new task to start an Activity from a non-Activity context.
            Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("update_remind", true);
            context.startActivity(intent);
            // The fragment tag is sent as a broadcast after MainActivity is started, so a running
            // MainActivity can switch to that fragment.
            Intent intentMain = new Intent("com.hr.zdyfy.patient.action.app.main");
            intentMain.putExtra("tag_fragment", tag);
            context.sendBroadcast(intentMain);
            ImManager.getInstance().updateState(1, null);
        } else {
            Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Intent intentMain = new Intent("com.hr.zdyfy.patient.action.app.main");
            intentMain.putExtra("tag_fragment", tag);
            context.sendBroadcast(intentMain);
            ImManager.getInstance().updateState(1, null);
        }
    }
}
