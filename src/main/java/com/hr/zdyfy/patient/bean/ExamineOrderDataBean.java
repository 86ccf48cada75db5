package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 检查订单详情
 *
 */
public class ExamineOrderDataBean implements Serializable {

    /**
     * No serialVersionUID is declared, so changing the fields changes the computed one and older
     * serialized copies no longer load.
     */
    private String patientName;
    private String hospitalId;
    private String account;
    private int transType;
    private int ordersType;
    private int ordersStatus;
    private int paymentStatus;
    private String examCode;
    private String examName;
    private String patientId;
    private String patientSex;
    private int patientAge;
    /**
     * Neither constructor sets id or createTime, so both stay null after either constructor runs.
     */
    private String id;
    private String createTime;
    private String ordersListNo;
    private String paymentStatusName;
    private String ordersStatusName;
    private String examDate;
    private long haveTime;
    private String paymentEndDate;
    private String doctCode;
    private String registerId;
    private String issueCode;
    private String hospitalName;
    private String doctName;
    private String doctPic;
    private String deptName;

    /**
     * The parameter order differs from the field order: patientName, patientId, doctCode,
     * patientAge, patientSex, examName, ordersListNo, issueCode, registerId. Swapping two String
     * arguments still compiles, so check the order at each call. hospitalName, doctName, doctPic
     * and deptName stay null.
     */
    public ExamineOrderDataBean(String patientName, String patientId, String doctCode, int patientAge,
                                   String patientSex, String examName, String ordersListNo, String issueCode, String registerId) {
        this.ordersListNo = ordersListNo;
        this.examName = examName;
        this.patientId = patientId;
        this.patientName = patientName;
        this.patientSex = patientSex;
        this.patientAge = patientAge;
        this.doctCode = doctCode;
        this.registerId = registerId;
        this.issueCode = issueCode;
    }

    /**
     * Takes ordersListNo first and doctPic before doctCode. examName, registerId and issueCode
     * stay null, and the int status fields and haveTime stay 0.
     */
    public ExamineOrderDataBean(String ordersListNo, String hospitalName, String patientId,
                                String patientName, String patientSex, int patientAge, String doctPic,
                                String doctCode, String doctName, String deptName) {
        this.ordersListNo = ordersListNo;
        this.hospitalName = hospitalName;
        this.patientId = patientId;
        this.patientName = patientName;
        this.patientSex = patientSex;
        this.patientAge = patientAge;
        this.doctCode = doctCode;
        this.doctName = doctName;
        this.doctPic = doctPic;
        this.deptName = deptName;
    }

    public int getOrdersType() {
        return ordersType;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public String getOrdersStatusName() {
        return ordersStatusName;
    }

    public String getPaymentStatusName() {
        return paymentStatusName;
    }

    public long getHaveTime() {
        return haveTime;
    }

    public String getExamDate() {
        return examDate;
    }

    public String getOrdersListNo() {
        return ordersListNo;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getAccount() {
        return account;
    }

    public int getTransType() {
        return transType;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getExamCode() {
        return examCode;
    }

    public String getExamName() {
        return examName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDoctCode() {
        return doctCode;
    }

    public String getDoctName() {
        return doctName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getIssueCode() {
        return issueCode;
    }
}
