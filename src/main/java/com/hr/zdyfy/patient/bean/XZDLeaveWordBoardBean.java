package com.hr.zdyfy.patient.bean;

/**
 * describe:留言返回实体
 */

public class XZDLeaveWordBoardBean {
    private String id;
    private String docCode;//医生code
    private String patientRemark;//患者留言信息
    private String patientRemarkTime;//留言时间
    private String employeeName;//医生名称
    /**
     * The status is a String, so test it with equals("1"). Null or any value other than "1" and
     * "2" is neither listed state.
     */
    private String docReplyStatus;//处理状态 1 有回复 2 未回复
    private String docReplyTime;//医生回复时间
    private String docReplyContent;//医生回复内容
    /**
     * The display name is stored apart from the code, and nothing here derives it from
     * docReplyStatus or keeps the two consistent.
     */
    private String docReplyStatusName;
    public String getId() {
        return id;
    }

    public String getPatientRemark() {
        return patientRemark;
    }

    public String getPatientRemarkTime() {
        return patientRemarkTime;
    }

    public String getDocCode() {
        return docCode;
    }

    public String getDocReplyStatus() {
        return docReplyStatus;
    }

    public String getDocReplyTime() {
        return docReplyTime;
    }

    public String getDocReplyContent() {
        return docReplyContent;
    }

    public String getDocReplyStatusName() {
        return docReplyStatusName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

}
