package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field makes copies serialized earlier fail to load with
 * InvalidClassException.
 */
public class XSCheckResultPersonBean implements Serializable {
    /**
     * String fields stay null until set, so getters return null rather than an empty string.
     */
    private String account;
    private String createTime;
    private String createUser;
    /**
     * The int fields start at 0 and are never null, so an unset flag cannot be told apart from one
     * whose value is 0.
     */
    private int defaultFlag;
    private String id;
    private String idcardCode;
    private int isautonym;
    private int patientAuthentStatus;
    /**
     * Dates and times in this class are plain Strings; no format is parsed or checked, so any text
     * is accepted.
     */
    private String patientBirthday;
    private String patientIdentitycard;
    private String patientMedical;
    private int patientMedicalStatus;
    /**
     * patientMedicalType and patientMedicalTypeName are set independently; nothing here checks
     * that the name matches the code.
     */
    private String patientMedicalType;
    private String patientMedicalTypeName;
    private String patientMobile;
    private String patientName;
    private String patientRela;
    /**
     * patientSex holds a number and patientSexName holds text; the setters do not keep the two in
     * step.
     */
    private int patientSex;
    private String patientSexName;
    private int patientStatus;
    private String privacyGesture;
    private String privacyMobile;
    private String privacyPwd;
    private int privacyStatus;
    private int privacyType;
    private String updateTime;
    private String updateUser;

    /**
     * Every setter stores its argument as is, with no null, length or format check anywhere in the
     * class.
     */
    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getDefaultFlag() {
        return this.defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdcardCode() {
        return this.idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public int getIsautonym() {
        return this.isautonym;
    }

    public void setIsautonym(int isautonym) {
        this.isautonym = isautonym;
    }

    public int getPatientAuthentStatus() {
        return this.patientAuthentStatus;
    }

    public void setPatientAuthentStatus(int patientAuthentStatus) {
        this.patientAuthentStatus = patientAuthentStatus;
    }

    public String getPatientIdentitycard() {
        return this.patientIdentitycard;
    }

    public void setPatientIdentitycard(String patientIdentitycard) {
        this.patientIdentitycard = patientIdentitycard;
    }

    public String getPatientMedical() {
        return this.patientMedical;
    }

    public void setPatientMedical(String patientMedical) {
        this.patientMedical = patientMedical;
    }

    public int getPatientMedicalStatus() {
        return this.patientMedicalStatus;
    }

    public void setPatientMedicalStatus(int patientMedicalStatus) {
        this.patientMedicalStatus = patientMedicalStatus;
    }

    public String getPatientMedicalType() {
        return this.patientMedicalType;
    }

    public void setPatientMedicalType(String patientMedicalType) {
        this.patientMedicalType = patientMedicalType;
    }

    public String getPatientMedicalTypeName() {
        return this.patientMedicalTypeName;
    }

    public void setPatientMedicalTypeName(String patientMedicalTypeName) {
        this.patientMedicalTypeName = patientMedicalTypeName;
    }

    public String getPatientMobile() {
        return this.patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getPatientName() {
        return this.patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientRela() {
        return this.patientRela;
    }

    public void setPatientRela(String patientRela) {
        this.patientRela = patientRela;
    }

    public int getPatientSex() {
        return this.patientSex;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientSexName() {
        return this.patientSexName;
    }

    public void setPatientSexName(String patientSexName) {
        this.patientSexName = patientSexName;
    }

    public int getPatientStatus() {
        return this.patientStatus;
    }

    public void setPatientStatus(int patientStatus) {
        this.patientStatus = patientStatus;
    }

    public String getPrivacyGesture() {
        return this.privacyGesture;
    }

    public void setPrivacyGesture(String privacyGesture) {
        this.privacyGesture = privacyGesture;
    }

    public String getPrivacyMobile() {
        return this.privacyMobile;
    }

    public void setPrivacyMobile(String privacyMobile) {
        this.privacyMobile = privacyMobile;
    }

    public String getPrivacyPwd() {
        return this.privacyPwd;
    }

    public void setPrivacyPwd(String privacyPwd) {
        this.privacyPwd = privacyPwd;
    }

    public int getPrivacyStatus() {
        return this.privacyStatus;
    }

    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public int getPrivacyType() {
        return this.privacyType;
    }

    public void setPrivacyType(int privacyType) {
        this.privacyType = privacyType;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getPatientBirthday() {
        return this.patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }
}
