package com.hr.zdyfy.patient.bean;

/**
 * 描述：预约记录实体类
 */

public class XZDDiagnoseRecordBean {
    /**
     * This class is a subset of XZDDiagnoseDetailsBean's fields, and the two share no base type,
     * so an edit to one does not reach the other.
     */
    private String id;//预约id
    private String bookDate;//预约日期
    private String bookDocCode;//预约医生code
    private String employeeName;//预约医生名字
    private String patientId;//患者id
    private String bookTime;//预约时间
    private String bookRemark;//备注
    /**
     * "0" means pending here but not passed in approvalResult, so compare each code only against
     * its own field's meaning with equals.
     */
    private String approvalStatus;//审批状态 0 待审批 1已审批 2被退回
    private String approvalResult;//审批结果 0 不通过 1 通过
    private String idcardCode;//就诊code
    private String approvalResultName;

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
}
