package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/** An outpatient bill: its payment, status, cost and doctor. */
public class XSOutpatientBillInfoBean implements Serializable {
    private String paymentNo;
    private int orderStatus;
    private double totCost;
    private String idcardCode;
    private String outpatientNo;
    private String reDate;
    private String paymentName;
    private String paymentDate;
    private int rechargeType;
    private DoctorBean doctor;

    public XSOutpatientBillInfoBean() {
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getTotCost() {
        return totCost;
    }

    public void setTotCost(double totCost) {
        this.totCost = totCost;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public void setOutpatientNo(String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public String getReDate() {
        return reDate;
    }

    public void setReDate(String reDate) {
        this.reDate = reDate;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public static class DoctorBean implements Serializable {
        private String employeeDeptname;
        private String employeeName;
        private String employeeHospitalName;
        private String emplPic;

        public String getEmployeeDeptname() {
            return employeeDeptname;
        }

        public void setEmployeeDeptname(String employeeDeptname) {
            this.employeeDeptname = employeeDeptname;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeeHospitalName() {
            return employeeHospitalName;
        }

        public void setEmployeeHospitalName(String employeeHospitalName) {
            this.employeeHospitalName = employeeHospitalName;
        }

        public String getEmplPic() {
            return emplPic;
        }

        public void setEmplPic(String emplPic) {
            this.emplPic = emplPic;
        }
    }
}
