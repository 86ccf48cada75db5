package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Doctor entry from the "empinfo" list. Unlike DepartmentDoctorInformation it has setters, so
 * instances can also be built or edited in code. Its count fields are typed differently from that
 * class.
 */
public class DeptDocBean implements Serializable {

    private String emplPic;
    private String emplName;
    private String writings;
    private String deptCode;
    private String emplCode;
    private String title2Name;
    private String title1Name;
    private String experience;
    private String fruit;
    private String title2Id;
    private String title1Id;
    private String educationId;
    private String skill;
    private String dutyName;
    private String dutyId;
    private String educationName;
    private String certificate;
    private String outPatient;
    private String profession;
    private String deptName;
    private String commduty;
    private String hospitalId;
    private String hospitalName;
    private String rewrite;
    private String sortid;
    /**
     * Kept as raw text; no check on its value happens in this class.
     */
    private String validState;
    private String id;
    private String pardepCode;
    private String pardepName;
    /**
     * Stored as given, not composed from deptName. Calling setDeptName leaves this value
     * unchanged.
     */
    private String deptNameAndArea;
    /**
     * These counts are Strings here but int in DepartmentDoctorInformation, so callers must parse
     * them. Null or non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    private String preregisterNum;
    private String inquiryNum;

    public String getId() {
        return id;
    }

    public String getEmplCode() {
        return emplCode;
    }

    public String getEmplName() {
        return emplName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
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

    /**
     * Setters store the value exactly as passed, with no null or format check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setEmplCode(String emplCode) {
        this.emplCode = emplCode;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public void setValidState(String validState) {
        this.validState = validState;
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
     * A float that defaults to 0 when absent, so 0 does not separate an unrated doctor from a
     * missing key. The String fields beside it default to null instead.
     */
    private float synthesisGrade;


    private String inquiryRate;


    public float getSynthesisGrade() {
        return synthesisGrade;
    }

    public void setSynthesisGrade(float synthesisGrade) {
        this.synthesisGrade = synthesisGrade;
    }

    public String getInquiryRate() {
        return inquiryRate;
    }

    public void setInquiryRate(String inquiryRate) {
        this.inquiryRate = inquiryRate;
    }

    public String getPreregisterNum() {
        return preregisterNum;
    }

    public void setPreregisterNum(String preregisterNum) {
        this.preregisterNum = preregisterNum;
    }

    public String getInquiryNum() {
        return inquiryNum;
    }

    public void setInquiryNum(String inquiryNum) {
        this.inquiryNum = inquiryNum;
    }

}
