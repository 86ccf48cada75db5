package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable with String, int and double fields only. A new field of another type must be
 * Serializable too, or writeObject throws.
 */
public class VisitCardBean implements Serializable {

    /**
     * id, idCardId and idcardCode are three separate fields with no link in code. Reading one
     * never yields another.
     */
    private String id;
    private String patientName;
    /**
     * patientSex and patientSexName are stored independently. setPatientSex leaves patientSexName
     * unchanged, so the two can disagree.
     */
    private int patientSex;
    private String patientIdentitycard;
    private String patientBirthday;
    private String patientMobile;
    private String account;
    private String idcardCode;
    /**
     * hospitalId has a getter but no setter, unlike hospitalName. Through this class it stays null
     * unless written straight into the field.
     */
    private String hospitalId;
    private String hospitalName;
    private String idcardSeq;
    private String idcardQrCode;
    private String idcardBarCode;
    /**
     * isChecked and isReceived are ints, not booleans. Unset, they read as 0.
     */
    private int isChecked;
    private int isReceived;
    private String bindtime;
    private String patientSexName;
    /**
     * From inpatientNo through idCardId only getters exist. These fields stay null or 0.0 unless
     * written straight into them.
     */
    private String inpatientNo;
    private String patientMedical;
    private String patientMedicalType;
    private String idcardPassword;
    private String outpatientAccount;
    /**
     * idcardBalance is a double, so rounding can show. For example, 0.3 - 0.1 gives
     * 0.19999999999999998.
     */
    private double idcardBalance;
    private String idCardId;

    public String getPatientSexName() {
        return patientSexName;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public String getPatientMedical() {
        return patientMedical;
    }

    public String getPatientMedicalType() {
        return patientMedicalType;
    }

    public String getIdcardPassword() {
        return idcardPassword;
    }

    public String getOutpatientAccount() {
        return outpatientAccount;
    }

    public double getIdcardBalance() {
        return idcardBalance;
    }

    public String getIdCardId() {
        return idCardId;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientIdentitycard() {
        return patientIdentitycard;
    }

    public void setPatientIdentitycard(String patientIdentitycard) {
        this.patientIdentitycard = patientIdentitycard;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getIdcardSeq() {
        return idcardSeq;
    }

    public void setIdcardSeq(String idcardSeq) {
        this.idcardSeq = idcardSeq;
    }

    public String getIdcardQrCode() {
        return idcardQrCode;
    }

    public void setIdcardQrCode(String idcardQrCode) {
        this.idcardQrCode = idcardQrCode;
    }

    public String getIdcardBarCode() {
        return idcardBarCode;
    }

    public void setIdcardBarCode(String idcardBarCode) {
        this.idcardBarCode = idcardBarCode;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public String getBindtime() {
        return bindtime;
    }

    public void setBindtime(String bindtime) {
        this.bindtime = bindtime;
    }
}
