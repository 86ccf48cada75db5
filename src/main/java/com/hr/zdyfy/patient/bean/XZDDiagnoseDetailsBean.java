package com.hr.zdyfy.patient.bean;

/**
 * describe:预约详情实体类
 */

public class XZDDiagnoseDetailsBean {
    /**
     * This class has the same fields as XZDDiagnoseRecordBean plus docReplyContent and
     * patientName. Changing a shared field here leaves the other class unchanged.
     */
    private String id;//预约id
    private String bookDate;//预约日期
    private String bookDocCode;//预约医生code
    private String employeeName;//预约医生名字
    private String patientId;//患者id
    private String bookTime;//预约时间
    private String bookRemark;//备注
    /**
     * Both codes are strings, and "0" means pending in approvalStatus but not passed in
     * approvalResult, so never test one code against the other's meaning.
     */
    private String approvalStatus;//审批状态 0 待审批 1已审批 2被退回
    private String approvalResult;//审批结果 0 不通过 1 通过
    private String idcardCode;//就诊code
    /**
     * The display text sits beside the coded approvalResult, and nothing here keeps the two in
     * step.
     */
    private String approvalResultName;//审批结果 不通过/通过
    private String docReplyContent;//医生回复内容
    private String patientName;//患者名称

    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getBookDate() {
        return bookDate;
    }

    public String getBookDocCode() {
        return bookDocCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getBookRemark() {
        return bookRemark;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalResult() {
        return approvalResult;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getApprovalResultName() {
        return approvalResultName;
    }

    public String getDocReplyContent() {
        return docReplyContent;
    }

    public String getPatientName() {
        return patientName;
    }
}
