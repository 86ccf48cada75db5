package com.hr.zdyfy.patient.bean;

/**
 * 取药
 */

public class HDrugModelNew {

    /**
     * Fields are split between the top and the bottom of the class. Position has no effect on
     * behaviour.
     */
    private String preregisterNo;//预约单号
    private String registerEmplName;
    private String patientId;//用户编号
    private String deptClassifyCode;
    private String deptClassifyName;
    private String registerDeptCode;//就诊科室编号
    private String registerDeptName;//就诊科室名称
    private String registerEmplCode;//就诊医生编号
    private String qrCode;//确认码
    private String barCode;//条形码

    /**
     * idcardCode and patientIdentity are separate fields, each with its own setter, and nothing
     * here keeps them equal.
     */
    private String idcardCode;//身份证号
    private String hospitalId;
    private String hospitalName;
    private String patientName;//挂号人姓名
    /**
     * This is a primitive int, so an unset sex reads 0, which cannot be told apart from a 0 that
     * was sent.
     */
    private int patientSex;//挂号人姓别
    private String patientIdentity;//用户身份证号
    private String patientMobile ;//用户电话
    private String gradeCode;//等级编号
    private String gradeName;//等级名称
    private String schemaID;
    private int type;
    private String emplPic;
    /**
     * Dates are held as text, and no format is enforced here.
     */
    private String reDate;//取号日期
    private String clinicCode;//就诊卡号


    public String getPreregisterNo() {
        return preregisterNo;
    }

    public void setPreregisterNo(String preregisterNo) {
        this.preregisterNo = preregisterNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientIdentity() {
        return patientIdentity;
    }

    public void setPatientIdentity(String patientIdentity) {
        this.patientIdentity = patientIdentity;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getRegisterDeptCode() {
        return registerDeptCode;
    }

    public void setRegisterDeptCode(String registerDeptCode) {
        this.registerDeptCode = registerDeptCode;
    }

    public String getRegisterDeptName() {
        return registerDeptName;
    }

    public void setRegisterDeptName(String registerDeptName) {
        this.registerDeptName = registerDeptName;
    }

    public String getRegisterEmplCode() {
        return registerEmplCode;
    }

    public void setRegisterEmplCode(String registerEmplCode) {
        this.registerEmplCode = registerEmplCode;
    }

    public String getRegisterEmplName() {
        return registerEmplName;
    }

    public void setRegisterEmplName(String registerEmplName) {
        this.registerEmplName = registerEmplName;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public int getRegisterNoon() {
        return registerNoon;
    }

    public void setRegisterNoon(int registerNoon) {
        this.registerNoon = registerNoon;
    }

    public String getRegisterNoonName() {
        return registerNoonName;
    }

    public void setRegisterNoonName(String registerNoonName) {
        this.registerNoonName = registerNoonName;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * Returns a primitive double, so callers never need a null check, unlike the Double accessors
     * in HCheckInModel.
     */
    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public double getOwnCost() {
        return ownCost;
    }

    public void setOwnCost(double ownCost) {
        this.ownCost = ownCost;
    }

    public double getPubCost() {
        return pubCost;
    }

    public void setPubCost(double pubCost) {
        this.pubCost = pubCost;
    }

    public double getPayCost() {
        return payCost;
    }

    public void setPayCost(double payCost) {
        this.payCost = payCost;
    }

    public double getEcoCost() {
        return ecoCost;
    }

    public void setEcoCost(double ecoCost) {
        this.ecoCost = ecoCost;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeptClassifyCode() {
        return deptClassifyCode;
    }

    public void setDeptClassifyCode(String deptClassifyCode) {
        this.deptClassifyCode = deptClassifyCode;
    }

    public String getDeptClassifyName() {
        return deptClassifyName;
    }

    public void setDeptClassifyName(String deptClassifyName) {
        this.deptClassifyName = deptClassifyName;
    }

    public String getReDate() {
        return reDate;
    }

    public void setReDate(String reDate) {
        this.reDate = reDate;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getSchemaID() {
        return schemaID;
    }

    public void setSchemaID(String schemaID) {
        this.schemaID = schemaID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public void setEmplPic(String emplPic) {
        this.emplPic = emplPic;
    }

    /**
     * Amounts are primitive doubles, so absent values read 0.0, never null. They are binary
     * floating point: 0.1 + 0.2 gives 0.30000000000000004, so round before display.
     */
    private double totalCost;//挂号合计金额
    private double ownCost;//自费金额
    private double pubCost;//公费金额
    private double payCost;//医保支付金额
    private double ecoCost;//补助金额
    /**
     * An unset transType reads 0, the code the comment gives to self-paid, so a missing value
     * looks like 0-自费.
     */
    private int transType;//医保类型(0-自费 1-社保 2-城保 3-新农合 4-绿通)
    /**
     * registerNoon and registerNoonName are set independently, and nothing keeps the name in step
     * with the code. Set both, e.g. 1 together with the 下午 label.
     */
    private int registerNoon;//0-上午；1-下午；2-晚上
    private String registerNoonName;//取号时段(0-上午；1-下午；2-晚上)
    private String registerDate;
    /**
     * status defaults to 0 when never set.
     */
    private int status;
}
