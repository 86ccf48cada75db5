package com.hr.zdyfy.patient.bean;

/** A follow-up record of a patient. */
public class HFollowUpRecordListModel {
    private String id;
    private String doctPhoto;
    private String doctName;
    private String doctCode;
    private String deptName;
    private String doctTitle;
    private String planTypeName;
    private String hospitalName;
    private String followUpTime;
    private int evaluateState;
    private int planType;
    private int followUpState;
    private int answerStatus;
    private String answerCode;
    private String questionNaire;
    private String questionName;
    private String patientId;

    public String getId() {
        return id;
    }

    public String getDoctPhoto() {
        return doctPhoto;
    }

    public String getDoctName() {
        return doctName;
    }

    public String getDoctCode() {
        return doctCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctTitle() {
        return doctTitle;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public int getEvaluateState() {
        return evaluateState;
    }

    public int getPlanType() {
        return planType;
    }

    public int getFollowUpState() {
        return followUpState;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public String getQuestionNaire() {
        return questionNaire;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getPatientId() {
        return patientId;
    }
}
