package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/***
 * @describe 实体类
 *
 ***/
public class RegisterPatientMessageBean implements Serializable {

    private String id;
    private String patientName;
    private int patientSex;
    private String patientSexName;
    private String patientIdentitycard;
    private String patientMobile;
    private String account;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private int patientStatus;
    private String patientAddress;
    private String patientDoorno;
    private String patientMedicalType;
    private int patientMedicalStatus;
    private String patientMedical;
    private String patientMedicalAddress;
    private String patientRela;
    private int patientAuthentStatus;
    private String patientAuthentInfo;
    private String patientAuthentChannel;
    private String patientAuthentStarttime;
    private String patientAuthentEndtime;
    private int defaultFlag;
    private String idcardCode;
    private String patientBirthday;
    private String cardId;
    private int isautonym;
    private int menuPrivacyStatus;
    private String patientMedicalTypeName;
    private String patientRelaName;
    private String hospitalId;
    private String hospitalName;
    private String idcardSeq;
    private String inpatientNo;
    private int privacyType;
    private String privacyPwd;
    private String privacyFingerprint;
    private int privacyStatus;
    private String privacyGesture;
    private int isReceived;
    private int isChecked;
    private String privacyMobile;
    private boolean isSelect;
    private String idcardBarCode;     //条形码
    private String idcardQrCode;

    public String getId() {
        return id;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public String getPatientIdentitycard() {
        return patientIdentitycard;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getPatientStatus() {
        return patientStatus;
    }

    public String getAccount() {
        return account;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public String getPatientDoorno() {
        return patientDoorno;
    }

    public String getPatientMedical() {
        return patientMedical;
    }

    public String getPatientMedicalType() {
        return patientMedicalType;
    }

    /**
     * Returns Integer from an int field, so the result is autoboxed and never null, and a null
     * check never fires. Comparing two results with == compares objects, not values, outside the
     * small cached range.
     */
    public Integer getPatientMedicalStatus() {
        return patientMedicalStatus;
    }

    public String getPatientMedicalAddress() {
        return patientMedicalAddress;
    }

    /**
     * Same autoboxing as getPatientMedicalStatus: never null, and 0 also means an unset status.
     */
    public Integer getPatientAuthentStatus() {
        return patientAuthentStatus;
    }

    public String getPatientAuthentInfo() {
        return patientAuthentInfo;
    }

    public String getPatientAuthentChannel() {
        return patientAuthentChannel;
    }

    public String getPatientAuthentStarttime() {
        return patientAuthentStarttime;
    }

    public String getPatientAuthentEndtime() {
        return patientAuthentEndtime;
    }

    public String getPatientRela() {
        return patientRela;
    }

    /**
     * Also autoboxed. setDefaultFlag takes a plain int, so the flag can be set but never cleared
     * to null.
     */
    public Integer getDefaultFlag() {
        return defaultFlag;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    /**
     * setPatientSexName is independent of setPatientSex, so changing one does not update the
     * other.
     */
    public void setPatientSexName(String patientSexName) {
        this.patientSexName = patientSexName;
    }

    public void setPatientIdentitycard(String patientIdentitycard) {
        this.patientIdentitycard = patientIdentitycard;
    }

    /**
     * isSelect is separate selection state with its own setter and is not tied to isChecked.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public String getCardId() {
        return cardId;
    }

    public int getMenuPrivacyStatus() {
        return menuPrivacyStatus;
    }

    public String getPatientMedicalTypeName() {
        return patientMedicalTypeName;
    }

    public String getPatientRelaName() {
        return patientRelaName;
    }

    public String getPatientSexName() {
        return patientSexName;
    }

    /**
     * 获取绑定时间
     */
    public String getBindtime() {
        return bindtime;
    }

    /**
     * bindtime is declared after its getter, which Java allows. It has no setter, so it stays null
     * unless set reflectively.
     */
    private String bindtime;

    /**
     * 获取 医院 ID
     */
    public String getHospitalId() {
        return hospitalId;
    }

    /**
     * 获取 医院 名称
     */
    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * 获取 条形码值
     */
    public String getIdcardBarCode() {
        return idcardBarCode;
    }

    /**
     * 获取 二维码值
     */
    public String getIdcardQrCode() {
        return idcardQrCode;
    }

    /**
     * 获取 就诊卡卡号
     */
    public String getIdcardSeq() {
        return idcardSeq;
    }

    /**
     * 获取 住院流水
      */
    public String getInpatientNo() {
        return inpatientNo;
    }

    /**
     * 获取 记录是否被选中
     */
    public int getIsChecked() {
        return isChecked;
    }

    /**
     * 获取 是否收到数据
     */
    public int getIsReceived() {
        return isReceived;
    }

    /**
     * 获取 指纹密码
     */
    public String getPrivacyFingerprint() {
        return privacyFingerprint;
    }

    /**
     * 获取 手势密码
     */
    public String getPrivacyGesture() {
        return privacyGesture;
    }

    /**
     * 获取 手机号码
     */
    public String getPrivacyMobile() {
        return privacyMobile;
    }

    /**
     * privacyMobile is the only privacy field with a setter, so it can change after the bean is
     * built while the others cannot.
     */
    public void setPrivacyMobile(String privacyMobile) {
        this.privacyMobile = privacyMobile;
    }

    /**
     * 获取 密码
     */
    public String getPrivacyPwd() {
        return privacyPwd;
    }

    /**
     * 获取 状态
     */
    public int getPrivacyStatus() {
        return privacyStatus;
    }

    /**
     * 获取 隐私类型
     */
    public int getPrivacyType() {
        return privacyType;
    }
    public int getIsautonym() {
        return isautonym;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
