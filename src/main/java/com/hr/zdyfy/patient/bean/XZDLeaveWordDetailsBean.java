package com.hr.zdyfy.patient.bean;

/**
 * describe:留言详情实体
 */

public class XZDLeaveWordDetailsBean {
    /**
     * This class adds businessType, patientId, patientAccount and patientName to the board entry's
     * fields, and the two classes share no base type.
     */
    private String id;//留言详情id
    /**
     * This numbering differs from packageNum in XZDRenewSetMealBean. Here 2 is consultation
     * booking, while there 2 is nutrition prescription, so never map one code to the other
     * directly.
     */
    private String businessType;//业务类型 1 营养处方 2 预约会诊 3 线下问诊 4 报告解读 5 留言
    private String patientId;//患者id
    private String patientAccount;
    private String patientRemark;//留言信息
    private String patientRemarkTime;//留言时间
    private String docCode;//医生code
    private String docReplyStatus;//处理状态 1 有回复 2 未回复
    private String docReplyTime;//医生回复时间
    private String docReplyContent;//医生回复信息
    private String docReplyStatusName;
    private String employeeName;//员工名称
    private String patientName;

    public String getId() {
        return id;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientAccount() {
        return patientAccount;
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

    public String getPatientName() {
        return patientName;
    }
}
