package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so every instance is created with an item type. Fields not
 * passed to a constructor start as null, 0.0 or false.
 */
public class DoctorHomePagerModel implements Serializable {
    private String id;
    private String emplCode;     //    医生编码
    private String emplName;         //医生姓名
    private String title1Id;
    private String title1Name;
    private String title2Id;
    private String title2Name;
    private String educationId;
    private String educationName;
    private String dutyId;
    private String dutyName;
    private String certificate;
    private String commduty;
    private String outPatient;
    private String profession;
    private String skill;
    private String fruit;
    private String writings;
    private String experience;
    private String rewrite;
    private String sortid;
    private String validState;
    private String hospitalId;
    private String hospitalName;
    private String pardepCode;
    private String pardepName;
    private String emplPic;      //头像
    private String deptNameAndArea;
    /**
     * Held as a float, while inquiryRate, preregisterNum and inquiryNum are held as text and must
     * be parsed before any arithmetic.
     */
    private float synthesisGrade;
    private String inquiryRate;
    private String preregisterNum;
    private String inquiryNum;

    /**
     * The constructors already set itemType, so this is needed only to change it after
     * construction.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;
    public String getId() {
        return id;
    }

    public String getEmplCode() {
        return emplCode;
    }

    public String getEmplName() {
        return emplName;
    }

    public String getTitle1Id() {
        return title1Id;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public String getTitle2Id() {
        return title2Id;
    }

    public String getTitle2Name() {
        return title2Name;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCommduty() {
        return commduty;
    }

    public String getOutPatient() {
        return outPatient;
    }

    public String getProfession() {
        return profession;
    }

    public String getSkill() {
        return skill;
    }

    public String getFruit() {
        return fruit;
    }

    public String getWritings() {
        return writings;
    }

    public String getExperience() {
        return experience;
    }

    public String getRewrite() {
        return rewrite;
    }

    public String getSortid() {
        return sortid;
    }

    public String getValidState() {
        return validState;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPardepCode() {
        return pardepCode;
    }

    public String getPardepName() {
        return pardepName;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public String getDeptNameAndArea() {
        return deptNameAndArea;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDeptAddr() {
        return deptAddr;
    }

    /**
     * The department fields are kept apart from deptNameAndArea. Nothing here builds one from the
     * others, so setting deptName leaves deptNameAndArea unchanged.
     */
    private String deptCode;
    private String deptName;
    private String areaCode;
    private String deptAddr;
    /**
     * Defaults to false. The getter is isSelect() and the setter is setSelect(), so bean tools see
     * the property as select, not isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public int getItemType() {
        return itemType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDeptAddr(String deptAddr) {
        this.deptAddr = deptAddr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEmplCode(String emplCode) {
        this.emplCode = emplCode;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }

    public void setTitle1Id(String title1Id) {
        this.title1Id = title1Id;
    }

    public void setTitle1Name(String title1Name) {
        this.title1Name = title1Name;
    }

    public void setTitle2Id(String title2Id) {
        this.title2Id = title2Id;
    }

    public void setTitle2Name(String title2Name) {
        this.title2Name = title2Name;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setDutyId(String dutyId) {
        this.dutyId = dutyId;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCommduty(String commduty) {
        this.commduty = commduty;
    }

    public void setOutPatient(String outPatient) {
        this.outPatient = outPatient;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setFruit(String fruit) {
        this.fruit = fruit;
    }

    public void setWritings(String writings) {
        this.writings = writings;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setRewrite(String rewrite) {
        this.rewrite = rewrite;
    }

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    /**
     * Stores the value in validState despite the parameter name. The value is kept as given, with
     * no check.
     */
    public void setValidState(String valid_state) {
        this.validState = valid_state;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setPardepCode(String pardepCode) {
        this.pardepCode = pardepCode;
    }

    public void setPardepName(String pardepName) {
        this.pardepName = pardepName;
    }

    public void setEmplPic(String emplPic) {
        this.emplPic = emplPic;
    }

    public void setDeptNameAndArea(String deptNameAndArea) {
        this.deptNameAndArea = deptNameAndArea;
    }

    /**
     * Only itemType is set. All text fields stay null and synthesisGrade stays 0.0.
     */
    public DoctorHomePagerModel(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Sets just deptName and itemType. deptCode, areaCode and deptAddr stay null, so callers that
     * read them must handle null.
     */
    public DoctorHomePagerModel(String deptName, int itemType) {
        this.deptName = deptName;
        this.itemType = itemType;
    }

    public float getSynthesisGrade() {
        return synthesisGrade;
    }

    public String getInquiryRate() {
        return inquiryRate;
    }

    public String getPreregisterNum() {
        return preregisterNum;
    }

    public String getInquiryNum() {
        return inquiryNum;
    }

    public void setSynthesisGrade(float synthesisGrade) {
        this.synthesisGrade = synthesisGrade;
    }

    public void setInquiryRate(String inquiryRate) {
        this.inquiryRate = inquiryRate;
    }

    public void setPreregisterNum(String preregisterNum) {
        this.preregisterNum = preregisterNum;
    }

    public void setInquiryNum(String inquiryNum) {
        this.inquiryNum = inquiryNum;
    }
}
