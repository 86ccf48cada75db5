package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 当前人员的就诊信息
 */
public class VisitPatientIdentifyBean implements Serializable {

    /**
     * The int flags in this class default to 0 when the value is absent. For each flag, 0 is also
     * a documented state (off, not bound, not enabled, not received), so a missing value cannot be
     * told apart from it.
     */
    private int privacyStatus;    //是否开启隐私管理，0关闭；1开启
    private String idcardBarCode; //连接证件条码，微信支付可能会使用
    private String idcardSeq; //就诊卡号
    private int patientSex;   //患者性别
    private int isautonym; //是否自主绑定，0否；1是
    private String patientMobile; //患者手机号
    private String hospitalId; //医院代码
    private String privacyMobile; //隐私密保手机
    /**
     * There are three states here. Only 2 means verified; 1 means verification failed, so do not
     * treat any non-zero value as passed.
     */
    private int isChecked; //实名认证，0未开启；1实名认证未通过；2实名认证通过
    /**
     * This class is Serializable, so the privacy secrets in it are written out with the object
     * whenever it is serialized.
     */
    private String privacyFingerprint; //指纹密码
    private String patientIdentitycard; //患者身份证号
    private String privacyPwd; //隐私密码
    private String id; //绑定Id
    private String idcardQrCode; //就诊二维码
    private String hospitalName; //医院名称
    /**
     * The amount is held as text, so parse it before any arithmetic or comparison.
     */
    private String account; //金额
    private String patientName; //患者姓名
    private String idcardCode; //就诊卡号
    private int isReceived; //是否领卡，0未领取；1已领取
    /**
     * This only picks the kind of secret. privacyStatus decides whether privacy management is on
     * at all.
     */
    private int privacyType; //开启的手势密码类型，0指纹密码；1手势密码
    private String inpatientNo; //住院号
    private String bindtime; //绑定时间
    private String privacyGesture; //手势密码

    public String getAccount() {
        return account;
    }

    public String getBindtime() {
        return bindtime;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getId() {
        return id;
    }

    public String getIdcardBarCode() {
        return idcardBarCode;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getIdcardQrCode() {
        return idcardQrCode;
    }

    public String getIdcardSeq() {
        return idcardSeq;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public int getIsautonym() {
        return isautonym;
    }

    public String getPatientIdentitycard() {
        return patientIdentitycard;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public String getPrivacyFingerprint() {
        return privacyFingerprint;
    }

    public String getPrivacyGesture() {
        return privacyGesture;
    }

    public String getPrivacyMobile() {
        return privacyMobile;
    }

    public String getPrivacyPwd() {
        return privacyPwd;
    }

    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public int getPrivacyType() {
        return privacyType;
    }
}
