package com.hr.zdyfy.patient.bean;

/**
 * Mixes boxed and primitive numbers. The Integer fields (isChecked, isReceived, patientSex,
 * registerNoon) can be null to show absence. The int fields (patientStatus, privacyType,
 * defaultFlag and others) default to 0, so for them absence and zero look the same.
 */
public class HWaitingModel {

    private String patientNo;
    private String inpatientNo;
    private Integer isChecked;
    private Integer isReceived;
    private String registerDeptCode;
    private String registerEmplCode;
    private Integer registerNoon;
    private String id;
    private String patientName;
    private String patientIdentitycard;
    private String patientBirthday;
    private Integer patientSex;
    private String patientMobile;
    private int patientStatus;
    private String patientRela;
    private String medicalrecordId;
    private String patientMedical;
    private String patientMedicalType;
    private String patientMedicalTypeName;
    private int patientMedicalStatus;
    private int patientAuthentStatus;
    private String hospitalName;
    private String hospitalId;
    private String account;
    private String outpatientAccount;
    private String idCardId;
    private String idcardCode;
    private String idcardBarCode;
    private String idcardQrCode;
    private String idcardSeq;
    private String bindtime;
    /**
     * idcardBalance is a Double while banlanceCost is a String. The two cannot be compared or
     * added without parsing, and unboxing a null idcardBalance throws NullPointerException.
     */
    private Double idcardBalance;
    private String status;
    /**
     * The field is named isIn but its accessors are isIn() and setIn(), so by JavaBeans rules the
     * property is "in". Mappings by field name see "isIn" and mappings by accessor see "in".
     * Renaming either side can silently drop the value.
     */
    private boolean isIn;
    private String idcardType;
    private int isautonym;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private int defaultFlag;
    private String privacyPwd;
    private String privacyMobile;
    private String privacyFingerprint;
    private String privacyGesture;
    private int privacyType;
    private int privacyStatus;
    private String banlanceCost;
    private String idcardPassword;
    private String inDate;
    private String patientSexName;
    private String outDate;

    public String getOutDate() {
        return outDate;
    }

    public boolean isIn() {
        return isIn;
    }

    public void setIn(boolean in) {
        isIn = in;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public Integer getPatientSex() {
        return patientSex;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public Integer getIsReceived() {
        return isReceived;
    }

    public int getPatientMedicalStatus() {
        return patientMedicalStatus;
    }

    public int getPatientAuthentStatus() {
        return patientAuthentStatus;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public String getPatientSexName() {
        return patientSexName;
    }

    public String getInDate() {
        return inDate;
    }

    public String getBanlanceCost() {
        return banlanceCost;
    }

    public String getPrivacyPwd() {
        return privacyPwd;
    }

    public String getPrivacyMobile() {
        return privacyMobile;
    }

    public String getPrivacyFingerprint() {
        return privacyFingerprint;
    }

    public String getPrivacyGesture() {
        return privacyGesture;
    }

    public int getPrivacyType() {
        return privacyType;
    }

    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public int getIsautonym() {
        return isautonym;
    }

    public String getId() {
        return id;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientIdentitycard() {
        return patientIdentitycard;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public String getAccount() {
        return account;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getIdcardSeq() {
        return idcardSeq;
    }

    public String getIdcardQrCode() {
        return idcardQrCode;
    }

    public String getIdcardBarCode() {
        return idcardBarCode;
    }

    public String getBindtime() {
        return bindtime;
    }

    public Double getIdcardBalance() {
        return idcardBalance;
    }

    public String getIdcardType() {
        return idcardType;
    }

    public String getIdcardPassword() {
        return idcardPassword;
    }

    public String getOutpatientAccount() {
        return outpatientAccount;
    }

    public String getIdCardId() {
        return idCardId;
    }

    public String getStatus() {
        return status;
    }

    public String getPatientMedical() {
        return patientMedical;
    }

    public String getPatientMedicalType() {
        return patientMedicalType;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public String getRegisterDeptCode() {
        return registerDeptCode;
    }

    public String getRegisterEmplCode() {
        return registerEmplCode;
    }

    /**
     * Returns Integer. Handing it to an int parameter such as HTriageModel.setRegisterNoon unboxes
     * it and fails on null.
     */
    public Integer getRegisterNoon() {
        return registerNoon;
    }

    public String getPatientMedicalTypeName() {
        return patientMedicalTypeName;
    }

    /**
     * Most fields here have getters only. Only patientMedicalTypeName, the medical, authentication
     * and patient status fields, patientRela, the create and update stamps and isIn can be set
     * through this class.
     */
    public void setPatientMedicalTypeName(String patientMedicalTypeName) {
        this.patientMedicalTypeName = patientMedicalTypeName;
    }

    public void setPatientMedicalStatus(int patientMedicalStatus) {
        this.patientMedicalStatus = patientMedicalStatus;
    }

    public void setPatientAuthentStatus(int patientAuthentStatus) {
        this.patientAuthentStatus = patientAuthentStatus;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPatientStatus() {
        return patientStatus;
    }

    public void setPatientStatus(int patientStatus) {
        this.patientStatus = patientStatus;
    }

    public String getPatientRela() {
        return patientRela;
    }

    public void setPatientRela(String patientRela) {
        this.patientRela = patientRela;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getMedicalrecordId() {
        return medicalrecordId;
    }
}
