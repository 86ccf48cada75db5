package com.hr.zdyfy.patient.bean;

/**
 * Unlike the other beans here, it does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
public class XZFMyFollowVisitBean {

    private String patientId;
    private String questionCode;
    /**
     * Status codes and their name labels are independent fields, and nothing here keeps them
     * consistent.
     */
    private String answerStatus;
    private String approvalStatus;
    private String useSex;
    private String questionName;
    private String answerStatusName;
    private String approvalStatusName;
    private String useSexName;
    private String id;

    private String createTime;

    public String getPatientId() {
        return patientId;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getUseSex() {
        return useSex;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getAnswerStatusName() {
        return answerStatusName;
    }

    public String getApprovalStatusName() {
        return approvalStatusName;
    }

    public String getUseSexName() {
        return useSexName;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }
}
