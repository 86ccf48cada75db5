package com.hr.zdyfy.patient.bean;

/** A consultation order's details. */
public class XHIndentParticularsBean {
    private String inquiryStatusName;
    private String inquiryStatus;
    private String ordersStatus;
    private String evaluate;
    private String paymentEndTimeMsecs;
    private String paymentEndTime;
    private String inquiryDeadlineStart;
    private String patientName;
    private String patientSex;
    private String patientAge;
    private String patientId;
    private String emplPic;
    private String employeeName;
    private String employeeJobno;
    private String titleName;
    private String employeeDeptName;
    private String hospitalName;
    private String inquiryTypeName;
    private String preferPrice;
    private String paymentType;
    private String ordersCreateTime;
    private String ordersCode;
    private String briefDescription;

    public String getInquiryStatusName() {
        return inquiryStatusName;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public String getOrdersStatus() {
        return ordersStatus;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getPaymentEndTimeMsecs() {
        return paymentEndTimeMsecs;
    }

    public String getPaymentEndTime() {
        return paymentEndTime;
    }

    public String getInquiryDeadlineStart() {
        return inquiryDeadlineStart;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeJobno() {
        return employeeJobno;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getEmployeeDeptName() {
        return employeeDeptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getInquiryTypeName() {
        return inquiryTypeName;
    }

    public String getPreferPrice() {
        return preferPrice;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getOrdersCreateTime() {
        return ordersCreateTime;
    }

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getBriefDescription() {
        return briefDescription;
    }
}
