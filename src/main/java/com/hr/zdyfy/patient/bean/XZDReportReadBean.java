package com.hr.zdyfy.patient.bean;

/**
 * describe: 历史解读报告Bean
 */

public class XZDReportReadBean {
    /**
     * All fields are read-only Strings, so times and ids stay as text and are never parsed here.
     */
    private String id;//id
    private String patientAccount;//记录id
    private String patientName;//患者名
    private String patientAskContent;//问题描述
    private String docName;//专家名称
    private String patientApplyTime;//申请时间
    private String docExplainTime;//解读时间
    private String docReplyStatus;//解读状态 1、待解读 2、已完成 3、无法完成
    /**
     * The display name is stored apart from docReplyStatus, and nothing here derives one from the
     * other.
     */
    private String docReplyStatusName;//解读状态名

    public String getPatientAccount() {
        return patientAccount;
    }

    public String getPatientAskContent() {
        return patientAskContent;
    }

    public String getPatientApplyTime() {
        return patientApplyTime;
    }

    public String getDocExplainTime() {
        return docExplainTime;
    }

    public String getDocReplyStatus() {
        return docReplyStatus;
    }

    public String getDocReplyStatusName() {
        return docReplyStatusName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getDocName() {
        return docName;
    }

    public String getId() {
        return id;
    }
}
