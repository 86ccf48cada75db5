package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * This shares many fields with XZFIndentParticularsBean but is a separate type with no conversion
 * between them. It has patientId, which that class lacks, and it has no rroPtDueDateAfter. No
 * serialVersionUID is declared, so editing the field list breaks reading previously serialized
 * instances.
 */
public class XZFRenewRecordBean implements Serializable {

    /**
     * Counts, costs and dates are all Strings, so parse them before comparing, because "9" sorts
     * after "10" as text.
     */
    private String frozenPtNum;
    private String spouseName;
    private String spouseIdentityNum;
    private String renewalYearsCodeName;
    private String idcardCodeNo;
    private String rroPtDueDateBefore;
    private String itemUnit;
    private String itemCode;
    private String ordersCode;
    private String ordersStatus;
    private String ordersStatusName;
    private String paymentEndTime;
    private String createTime;
    private String objectName;
    private String payCost;
    private String orderApprovalStatus;
    private String orderApprovalStatusName;
    private String patientName;
    private String idCardCode;
    private String clinicCode;
    private String patientId;
    private String renewalYearsCode;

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

    public String getRenewalYearsCodeName() {
        return renewalYearsCodeName;
    }

    public String getIdcardCodeNo() {
        return idcardCodeNo;
    }

    public String getRroPtDueDateBefore() {
        return rroPtDueDateBefore;
    }

    public String getSpouseIdentityNum() {
        return spouseIdentityNum;
    }

    public String getFrozenPtNum() {
        return frozenPtNum;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getRenewalYearsCode() {
        return renewalYearsCode;
    }
}
