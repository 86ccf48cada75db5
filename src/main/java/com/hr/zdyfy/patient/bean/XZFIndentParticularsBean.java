package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * There are no setters or constructor, so fields stay null unless written directly. No
 * serialVersionUID is declared, so any change to the field list alters the default one and breaks
 * reading older serialized copies.
 */
public class XZFIndentParticularsBean implements Serializable {

    private String ordersCode;
    private String createTime;
    /**
     * The cost stays a String, so parse it before arithmetic: "12.50" + "1" concatenates to
     * "12.501".
     */
    private String payCost;
    private String tradeNo;
    private String paymentEndTime;
    private String paymentDate;
    private String renewalYearsCode;
    private String backApprovalResult;
    private String backApprovalDate;
    private String backApprovalRemark;
    private String patientName;
    private String idCardCode;
    private String clinicCode;
    private String objectName;
    /**
     * The before and after due dates are separate strings, and nothing here makes the after date
     * follow the before date.
     */
    private String rroPtDueDateBefore;
    private String rroPtDueDateAfter;
    private String frozenPtNum;
    /**
     * This is independent of idCardCode, and the two values are never reconciled here.
     */
    private String idcardCodeNo;
    private String spouseName;
    private String spouseIdentityNum;
    private String renewalYearsCodeName;
    private String itemCode;
    private String itemUnit;


    /**
     * Each code field has its own matching name field, and nothing here keeps the pair consistent.
     */
    private String ordersStatus;
    private String ordersStatusName;
    private String orderApprovalStatus;
    private String orderApprovalStatusName;
    private String paymentType;
    private String paymentTypeName;
    private String backApprovalResultName;

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPayCost() {
        return payCost;
    }

    public String getOrdersStatus() {
        return ordersStatus;
    }
    public String getOrdersStatusName() {
        return ordersStatusName;
    }
    public String getOrderApprovalStatus() {
        return orderApprovalStatus;
    }
    public String getOrderApprovalStatusName() {
        return orderApprovalStatusName;
    }
    public String getPaymentEndTime() {
        return paymentEndTime;
    }

    public String getPaymentType() {
        return paymentType;
    }
    public String getPaymentTypeName() {
        return paymentTypeName;
    }
    public String getTradeNo() {
        return tradeNo;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getRenewalYearsCode() {
        return renewalYearsCode;
    }
    public String getRenewalYearsCodeName() {
        return renewalYearsCodeName;
    }
    public String getBackApprovalResult() {
        return backApprovalResult;
    }

    public String getBackApprovalResultName() {
        return backApprovalResultName;
    }

    public String getBackApprovalRemark() {
        return backApprovalRemark;
    }

    public String getBackApprovalDate() {
        return backApprovalDate;
    }

    public String getRroPtDueDateBefore() {
        return rroPtDueDateBefore;
    }

    public String getRroPtDueDateAfter() {
        return rroPtDueDateAfter;
    }

    public String getIdcardCodeNo() {
        return idcardCodeNo;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getFrozenPtNum() {
        return frozenPtNum;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getSpouseIdentityNum() {
        return spouseIdentityNum;
    }
}
