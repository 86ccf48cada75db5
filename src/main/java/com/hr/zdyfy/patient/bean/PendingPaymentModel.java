package com.hr.zdyfy.patient.bean;

/***
 * @describe 待支付订单实体类
 *
 ***/
public class PendingPaymentModel {

    /**
     * Every field is a String, including cost, deadline and patientAge, so callers must parse them
     * and handle null or non-numeric text.
     */
    private String id;
    private String orderNum;
    private String deadline;
    private String hospitalName;
    private String patientName;
    private String registerDeptName;
    private String encode;
    private String encodeName;
    private String createDate;
    private String paymentEndTime;
    private String cost;
    private String doctorName;
    private String noon;
    private String titleName;
    private String gradeName;
    private String employeeJobno;
    private String emplPic;
    private String patientId;
    private String patientSex;
    private String patientAge;
    private String deptClassifyName;
    private String reDate;
    private String idcardCode;

    /**
     * No setters or constructors exist, so every field stays null unless written by reflection.
     */
    public String getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getEncode() {
        return encode;
    }

    public String getEncodeName() {
        return encodeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPaymentEndTime() {
        return paymentEndTime;
    }

    public String getCost() {
        return cost;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getNoon() {
        return noon;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getDeptClassifyName() {
        return deptClassifyName;
    }

    public String getReDate() {
        return reDate;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getRegisterDeptName() {
        return registerDeptName;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getEmployeeJobno() {
        return employeeJobno;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientSex() {
        return patientSex;
    }
}
