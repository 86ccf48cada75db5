package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable and self-referencing: dataHZ, dataZD and row hold further HTriageModel instances.
 * Serializing one writes the whole nested graph, and any list object stored here must itself be
 * serializable or writing fails with NotSerializableException. No serialVersionUID is declared, so
 * changing fields changes the derived one and earlier serialized data stops loading.
 */
public class HTriageModel implements Serializable {

    private String schemaID;
    private String TL_FZTID;

    public String getSchemaID() {
        return schemaID;
    }

    /**
     * Under JavaBeans rules a name whose first two letters after "get" are capitals keeps them.
     * This getter and the other TL_ getters therefore yield properties such as "TL_FZTID", and
     * renaming a field or getter changes that key.
     */
    public String getTL_FZTID() {
        return TL_FZTID;
    }

    private String clinicCode;
    private String reDate;
    private String mark;
    private String hzstate;
    private String emplPic;
    private int offerNumber;
    /**
     * dataHZ and dataZD have no setters and default to null. Callers must check for null before
     * iterating, since a missing list and an empty one are different states.
     */
    private List<HTriageModel> dataHZ;
    private String TL_CardID;
    private String TL_Name;
    private String TL_Stype;
    private String TL_DeptID;
    private String TL_Order;
    private String TL_Mode;

    public String getClinicCode() {
        return clinicCode;
    }

    public String getReDate() {
        return reDate;
    }

    public String getMark() {
        return mark;
    }

    public String getHzstate() {
        return hzstate;
    }

    public String getEmplPic() {
        return emplPic;
    }

    /**
     * checkIn is a boxed Integer and may be null, unlike the int fields around it. Unboxing it
     * without a check throws NullPointerException.
     */
    private Integer checkIn;

    public Integer getCheckIn() {
        return checkIn;
    }

    public List<HTriageModel> getDataHZ() {
        return dataHZ;
    }

    public String getTL_CardID() {
        return TL_CardID;
    }

    public String getTL_Name() {
        return TL_Name;
    }

    public String getTL_Stype() {
        return TL_Stype;
    }

    public String getTL_DeptID() {
        return TL_DeptID;
    }

    public String getTL_Order() {
        return TL_Order;
    }

    public String getTL_Mode() {
        return TL_Mode;
    }

    private List<HTriageModel> dataZD;

    public String getOutlocinfo() {
        return outlocinfo;
    }

    public List<HTriageModel> getDataZD() {
        return dataZD;
    }

    public HTriageModel getRow() {
        return row;
    }

    private HTriageModel row;
    private String outlocinfo;

    private String id;
    private String deptClassifyCode;
    private String deptClassifyName;
    private String preregisterNo;
    private String qrCode;
    private String barCode;
    private String account;
    private String idcardCode;
    private String hospitalId;
    private String hospitalName;
    private String patientId;
    private String patientName;
    /**
     * patientSex, patientAge, registerNoon, status and the other primitive number fields default
     * to 0 or 0.0. An unset value reads the same as a real zero.
     */
    private int patientSex;
    private int patientAge;
    private String ageUnit;
    private String patientIdentity;
    private String patientMobile;
    private String registerDeptCode;
    private String registerDate;
    private String registerDeptName;
    private String registerEmplCode;
    private String registerEmplName;
    private int registerNoon;
    private String gradeCode;
    private String gradeName;
    private double totalCost;
    private double ownCost;
    private double pubCost;
    private double payCost;
    private double ecoCost;
    private int transType;
    private int preregisterType;
    private int status;
    private String expireDate;
    private String validDate;
    private String blackReason;
    private String createUser;
    private String createTime;
    private int stop_flg;
    private int del_flg;
    private String employeeName;
    private String title1Name;
    private String zsdz;
    private String num;
    private String datac;

    public String getDeptClassifyCode() {
        return deptClassifyCode;
    }

    public String getDeptClassifyName() {
        return deptClassifyName;
    }

    public String getPreregisterNo() {
        return preregisterNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getAccount() {
        return account;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getAgeUnit() {
        return ageUnit;
    }

    public String getPatientIdentity() {
        return patientIdentity;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public String getRegisterDeptCode() {
        return registerDeptCode;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getRegisterDeptName() {
        return registerDeptName;
    }

    public String getRegisterEmplCode() {
        return registerEmplCode;
    }

    public String getRegisterEmplName() {
        return registerEmplName;
    }

    public int getRegisterNoon() {
        return registerNoon;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public String getGradeName() {
        return gradeName;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getOwnCost() {
        return ownCost;
    }

    public double getPubCost() {
        return pubCost;
    }

    public double getPayCost() {
        return payCost;
    }

    public double getEcoCost() {
        return ecoCost;
    }

    public int getTransType() {
        return transType;
    }

    public int getPreregisterType() {
        return preregisterType;
    }

    public int getStatus() {
        return status;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getBlackReason() {
        return blackReason;
    }

    public int getOfferNumber() {
        return offerNumber;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public void setTitle1Name(String title1Name) {
        this.title1Name = title1Name;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getId() {
        return id;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStop_flg() {
        return stop_flg;
    }

    public int getDel_flg() {
        return del_flg;
    }

    public String getZsdz() {
        return zsdz;
    }

    public void setZsdz(String zsdz) {
        this.zsdz = zsdz;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDatac() {
        return datac;
    }

    public void setDatac(String datac) {
        this.datac = datac;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setRegisterDeptCode(String registerDeptCode) {
        this.registerDeptCode = registerDeptCode;
    }

    public void setRegisterEmplCode(String registerEmplCode) {
        this.registerEmplCode = registerEmplCode;
    }

    /**
     * Takes an int, while HWaitingModel.getRegisterNoon returns Integer. Passing that value
     * straight in unboxes it and throws NullPointerException when it is null.
     */
    public void setRegisterNoon(int registerNoon) {
        this.registerNoon = registerNoon;
    }

    /**
     * schemaID is the only field near the top with a setter. TL_FZTID and the TL_ fields have
     * getters only and are filled from outside.
     */
    public void setSchemaID(String schemaID) {
        this.schemaID = schemaID;
    }
}
