package com.hr.zdyfy.patient.bean;

/**
 * Every accessor stores or returns its field unchanged; no field is checked or derived from
 * another.
 */
public class XSQueryAccountPersonListBean {
    private String account;
    private String createTime;
    private String createUser;
    /**
     * The int flags and codes (defaultFlag, isautonym, patientAuthentStatus, patientMedicalStatus,
     * patientSex, patientStatus, privacyStatus, privacyType) read as 0 when never set, which
     * cannot be told apart from a real 0.
     */
    private int defaultFlag;
    private String id;
    /**
     * idcardCode and patientIdentitycard are separate fields; nothing here keeps them in step.
     */
    private String idcardCode;
    private int isautonym;
    private int patientAuthentStatus;
    private String patientIdentitycard;
    private String patientMedical;
    private int patientMedicalStatus;
    private String patientMedicalType;
    /**
     * Names sit beside their codes (patientMedicalTypeName, patientSexName). Changing a code
     * through its setter leaves the matching name as it was.
     */
    private String patientMedicalTypeName;
    private String patientMobile;
    private String patientName;
    private String patientRela;
    private int patientSex;
    private String patientSexName;
    private int patientStatus;
    /**
     * privacyGesture, privacyMobile and privacyPwd are plain strings returned as stored; this
     * class does nothing else with them.
     */
    private String privacyGesture;
    private String privacyMobile;
    private String privacyPwd;
    private int privacyStatus;
    private int privacyType;
    /**
     * Times and the birthday are kept as strings, and no format is parsed or checked. Comparing
     * them as text gives date order only if every value shares one fixed-width layout.
     */
    private String updateTime;
    private String updateUser;
    private String patientBirthday;


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public int getIsautonym() {
        return isautonym;
    }

    public void setIsautonym(int isautonym) {
        this.isautonym = isautonym;
    }

    public int getPatientAuthentStatus() {
        return patientAuthentStatus;
    }

    public void setPatientAuthentStatus(int patientAuthentStatus) {
        this.patientAuthentStatus = patientAuthentStatus;
    }

    public String getPatientIdentitycard() {
        return patientIdentitycard;
    }

    public void setPatientIdentitycard(String patientIdentitycard) {
        this.patientIdentitycard = patientIdentitycard;
    }

    public String getPatientMedical() {
        return patientMedical;
    }

    public void setPatientMedical(String patientMedical) {
        this.patientMedical = patientMedical;
    }

    public int getPatientMedicalStatus() {
        return patientMedicalStatus;
    }

    public void setPatientMedicalStatus(int patientMedicalStatus) {
        this.patientMedicalStatus = patientMedicalStatus;
    }

    public String getPatientMedicalType() {
        return patientMedicalType;
    }

    public void setPatientMedicalType(String patientMedicalType) {
        this.patientMedicalType = patientMedicalType;
    }

    public String getPatientMedicalTypeName() {
        return patientMedicalTypeName;
    }

    public void setPatientMedicalTypeName(String patientMedicalTypeName) {
        this.patientMedicalTypeName = patientMedicalTypeName;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientRela() {
        return patientRela;
    }

    public void setPatientRela(String patientRela) {
        this.patientRela = patientRela;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientSexName() {
        return patientSexName;
    }

    public void setPatientSexName(String patientSexName) {
        this.patientSexName = patientSexName;
    }

    public int getPatientStatus() {
        return patientStatus;
    }

    public void setPatientStatus(int patientStatus) {
        this.patientStatus = patientStatus;
    }

    public String getPrivacyGesture() {
        return privacyGesture;
    }

    public void setPrivacyGesture(String privacyGesture) {
        this.privacyGesture = privacyGesture;
    }

    public String getPrivacyMobile() {
        return privacyMobile;
    }

    public void setPrivacyMobile(String privacyMobile) {
        this.privacyMobile = privacyMobile;
    }

    public String getPrivacyPwd() {
        return privacyPwd;
    }

    public void setPrivacyPwd(String privacyPwd) {
        this.privacyPwd = privacyPwd;
    }

    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public int getPrivacyType() {
        return privacyType;
    }

    public void setPrivacyType(int privacyType) {
        this.privacyType = privacyType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }
}
