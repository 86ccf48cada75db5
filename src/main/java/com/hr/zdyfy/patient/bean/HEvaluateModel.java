package com.hr.zdyfy.patient.bean;

/**
 * 就诊评价
 */

public class HEvaluateModel {
    /**
     * Scores are primitive doubles. An unset score reads 0.0, the same as a real zero rating, and
     * is never null.
     */
    private double environment;//就医环境
    private double technology;//医生技术
    private double attitude;//医生态度
    /**
     * serviceOverall is stored separately, not computed from the three scores above.
     */
    private double serviceOverall;//就医整体评价
    private double effectOverall;//门诊效果
    private String serviceSuggestion;//服务小计
    private String effectSuggestion;//疗效小计

    private String registerDeptName;
    private String registerEmplName;
    private String preregisterNo;
    private String registerNoonName;
    private String emplPic;
    /**
     * registerDate is kept as text, and nothing here checks its format.
     */
    private String registerDate;
    private String patientId;//用户编号
    /**
     * This holds the text Y or N. Compare with equals, since == checks the identity of String
     * objects; a null value matches neither.
     */
    private String isEvaluated;//是否评价过：Y 已评价，N 未评价
    private String employeeDeptname;
    private String gradeName;//等级名称
    private String hospitalName;//医院名称

    /**
     * serviceSuggestion and patientId have getters only, and no method in this class assigns them.
     */
    public String getServiceSuggestion() {
        return serviceSuggestion;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getIsEvaluated() {
        return isEvaluated;
    }

    public void setIsEvaluated(String isEvaluated) {
        this.isEvaluated = isEvaluated;
    }

    public String getEmployeeDeptname() {
        return employeeDeptname;
    }

    public void setEmployeeDeptname(String employeeDeptname) {
        this.employeeDeptname = employeeDeptname;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getPreregisterNo() {
        return preregisterNo;
    }

    public void setPreregisterNo(String preregisterNo) {
        this.preregisterNo = preregisterNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getRegisterDeptName() {
        return registerDeptName;
    }

    public void setRegisterDeptName(String registerDeptName) {
        this.registerDeptName = registerDeptName;
    }

    public String getRegisterEmplName() {
        return registerEmplName;
    }

    public void setRegisterEmplName(String registerEmplName) {
        this.registerEmplName = registerEmplName;
    }

    public String getRegisterNoonName() {
        return registerNoonName;
    }

    public void setRegisterNoonName(String registerNoonName) {
        this.registerNoonName = registerNoonName;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public void setEmplPic(String emplPic) {
        this.emplPic = emplPic;
    }

    /**
     * Any double is accepted, and no range is enforced on scores here.
     */
    public double getEnvironment() {
        return environment;
    }

    public void setEnvironment(double environment) {
        this.environment = environment;
    }

    public double getTechnology() {
        return technology;
    }

    public void setTechnology(double technology) {
        this.technology = technology;
    }

    public double getAttitude() {
        return attitude;
    }

    public void setAttitude(double attitude) {
        this.attitude = attitude;
    }

    public double getServiceOverall() {
        return serviceOverall;
    }

    public void setServiceOverall(double serviceOverall) {
        this.serviceOverall = serviceOverall;
    }

}
