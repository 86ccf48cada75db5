package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so renaming, adding or removing a field breaks loading of
 * instances serialized earlier.
 */
public class XSEvaluateRecordQueryBean implements Serializable {
    /**
     * The scores attitude, environment, technology, serviceOverall and effectOverall are ints
     * defaulting to 0, so a score never set reads as 0. The setters enforce no range.
     */
    private int attitude;
    private int effectOverall;
    /**
     * Each overall score has a matching free-text suggestion. The two are set separately, and
     * either may be present without the other.
     */
    private String effectSuggestion;
    /**
     * The fields from emplPic through registerNoonName repeat those of
     * XSDiaSerAndCureEffEvaluateQueryBean. There is no shared base type, so changing one class
     * does not change the other.
     */
    private String emplPic;
    private String employeeDeptname;
    private int environment;
    private String gradeName;
    private String hospitalName;
    private String preregisterNo;
    private String registerDate;
    private String registerDeptName;
    private String registerEmplName;
    private String registerNoonName;
    private int serviceOverall;
    private String serviceSuggestion;
    private int technology;

    public int getAttitude() {
        return this.attitude;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public int getEffectOverall() {
        return this.effectOverall;
    }

    public void setEffectOverall(int effectOverall) {
        this.effectOverall = effectOverall;
    }

    public String getEffectSuggestion() {
        return this.effectSuggestion;
    }

    public void setEffectSuggestion(String effectSuggestion) {
        this.effectSuggestion = effectSuggestion;
    }

    public String getEmplPic() {
        return this.emplPic;
    }

    public void setEmplPic(String emplPic) {
        this.emplPic = emplPic;
    }

    public String getEmployeeDeptname() {
        return this.employeeDeptname;
    }

    public void setEmployeeDeptname(String employeeDeptname) {
        this.employeeDeptname = employeeDeptname;
    }

    public int getEnvironment() {
        return this.environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getPreregisterNo() {
        return this.preregisterNo;
    }

    public void setPreregisterNo(String preregisterNo) {
        this.preregisterNo = preregisterNo;
    }

    public String getRegisterDate() {
        return this.registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getRegisterDeptName() {
        return this.registerDeptName;
    }

    public void setRegisterDeptName(String registerDeptName) {
        this.registerDeptName = registerDeptName;
    }

    public String getRegisterEmplName() {
        return this.registerEmplName;
    }

    public void setRegisterEmplName(String registerEmplName) {
        this.registerEmplName = registerEmplName;
    }

    public String getRegisterNoonName() {
        return this.registerNoonName;
    }

    public void setRegisterNoonName(String registerNoonName) {
        this.registerNoonName = registerNoonName;
    }

    public int getServiceOverall() {
        return this.serviceOverall;
    }

    public void setServiceOverall(int serviceOverall) {
        this.serviceOverall = serviceOverall;
    }

    public String getServiceSuggestion() {
        return this.serviceSuggestion;
    }

    public void setServiceSuggestion(String serviceSuggestion) {
        this.serviceSuggestion = serviceSuggestion;
    }

    public int getTechnology() {
        return this.technology;
    }

    public void setTechnology(int technology) {
        this.technology = technology;
    }
}
