package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable, so every field must stay a primitive, a String or another Serializable type. A
 * field of any other type makes writeObject throw NotSerializableException.
 */
public class RegisterRecordBean  implements Serializable {
    private String patientId;
    private String account ;//	医院用户普通就诊卡
    private String patientName ;//	就诊人姓名
    private String idcardCode ;//	身份证编号
    /**
     * An unset int reads as 0 and an unset String as null, so a sex, age, status or flag of 0
     * cannot be told apart from a value never supplied.
     */
    private int patientSex ;//	就诊人性别
    private int patientAge ;//	就诊人年龄
    /**
     * ageUnit qualifies patientAge. The age number alone does not say what it counts.
     */
    private String ageUnit ;//	年龄单位
    private String patientMobile ;//	就诊人手机号
    private int registerNoon ;//	看诊时段
    /**
     * Dates and times here are plain strings. Nothing in this class parses or checks their format,
     * so compare or sort them only after parsing.
     */
    private String registerDate;
    private String registerDeptCode;
    private String registerDeptName ;//	科室名称
    private String registerEmplCode ;//	医生编码
    private String registerEmplName ;//	医生姓名
    private String emplPic ;//	医生头像URL
    private String gradeCode ;//	医生等级编码
    private String gradeName ;//	医生等级名称
    private String hospitalId ;//	医院代码
    private String hospitalName ;//	医院名称
    private String patientIdentity ;//	就诊人身份CODE
    /**
     * Amounts are doubles, so sums carry binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so an == check of a sum against another amount can fail by that margin.
     */
    private double totalCost ;//	总费用
    private double pubCost ;//	公费金额
    private double ownCost ;//	自费金额
    /**
     * payCost and ecoCost have no tie in code to totalCost, pubCost or ownCost. Each is set and
     * read on its own.
     */
    private double payCost;
    private double ecoCost;
    private int transType ;//	交易类型
    private int preregisterType ;//	预约类型
    private int status ;//	预约状态
    private int offerNumber;
    private String barCode;
    private String qrCode;
    private String clinicCode;
    private String paymentDate;
    private int checkIn;
    private String reDate ;//	退号时间
    private String deptClassifyCode;
    private String deptClassifyName;
    private String outlocinfo;
    private String expireDate;
    private String validDate;
    private String blackReason;//	拉黑原因
    private String id;//	主键ID
    private String createUser;//	创建人
    private String createTime;//	创建时间
    private String flagname;//	退号、过期标识
    private String flag;
    private String paymentTypeName;
    /**
     * The underscored names carry into the accessors (getStop_flg, setDel_flg), so a rename must
     * change the field and both accessors together.
     */
    private int stop_flg;
    private int del_flg;
    private String orderNumber;
    private String preregisterNo;
    /**
     * type has a getter but no setter here. Through this class it stays 0 unless written straight
     * into the field.
     */
    private int type;

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getFlagname() {
        return flagname;
    }

    public int getCheckIn() {
        return checkIn;
    }

    public String getFlag() {
        return flag;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    /**
     * Builds a record holding only preregisterNo. Every other field keeps its default of null, 0
     * or 0.0.
     */
    public RegisterRecordBean(String preregisterNo) {
        this.preregisterNo = preregisterNo;
    }

    /**
     * Declaring the one-argument constructor removes Java's implicit no-argument one, so this line
     * keeps new RegisterRecordBean() compiling.
     */
    public RegisterRecordBean(){}
    /**
     * Setters store their argument as given, with no null, range or format check. An empty or null
     * value passes straight through.
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public void setCheckIn(int checkIn) {
        this.checkIn = checkIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlagname(String flagname) {
        this.flagname = flagname;
    }

    public void setStop_flg(int stop_flg) {
        this.stop_flg = stop_flg;
    }

    public void setDel_flg(int del_flg) {
        this.del_flg = del_flg;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setAgeUnit(String ageUnit) {
        this.ageUnit = ageUnit;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public void setRegisterNoon(int registerNoon) {
        this.registerNoon = registerNoon;
    }

    public void setRegisterDeptCode(String registerDeptCode) {
        this.registerDeptCode = registerDeptCode;
    }

    public void setRegisterDeptName(String registerDeptName) {
        this.registerDeptName = registerDeptName;
    }

    public void setRegisterEmplCode(String registerEmplCode) {
        this.registerEmplCode = registerEmplCode;
    }

    public void setRegisterEmplName(String registerEmplName) {
        this.registerEmplName = registerEmplName;
    }

    public void setEmplPic(String emplPic) {
        this.emplPic = emplPic;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setPatientIdentity(String patientIdentity) {
        this.patientIdentity = patientIdentity;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setPubCost(double pubCost) {
        this.pubCost = pubCost;
    }

    public void setOwnCost(double ownCost) {
        this.ownCost = ownCost;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public void setPreregisterType(int preregisterType) {
        this.preregisterType = preregisterType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setReDate(String reDate) {
        this.reDate = reDate;
    }

    public void setDeptClassifyCode(String deptClassifyCode) {
        this.deptClassifyCode = deptClassifyCode;
    }

    public void setDeptClassifyName(String deptClassifyName) {
        this.deptClassifyName = deptClassifyName;
    }

    public void setOutlocinfo(String outlocinfo) {
        this.outlocinfo = outlocinfo;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setBlackReason(String blackReason) {
        this.blackReason = blackReason;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getEmplPic() {
        return emplPic;
    }


    public String getReDate() {
        return reDate;
    }


    public String getOutlocinfo() {
        return outlocinfo;
    }

    public String getDeptClassifyCode() {
        return deptClassifyCode;
    }

    public String getDeptClassifyName() {
        return deptClassifyName;
    }

    public String getPatientId() {
        return patientId;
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

    public String getPatientName() {
        return patientName;
    }

    public String getIdcardCode() {
        return idcardCode;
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

    public String getPatientMobile() {
        return patientMobile;
    }

    public int getRegisterNoon() {
        return registerNoon;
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



    public String getGradeCode() {
        return gradeCode;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPatientIdentity() {
        return patientIdentity;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getPubCost() {
        return pubCost;
    }

    public double getOwnCost() {
        return ownCost;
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

    public int getType() {
        return type;
    }

    public void setPreregisterNo(String preregisterNo) {
        this.preregisterNo = preregisterNo;
    }
    /**
     * preregisterNo is the only field the one-argument constructor sets. setPreregisterNo replaces
     * it without any check, null included.
     */
    public String getPreregisterNo() {
        return preregisterNo;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setPayCost(double payCost) {
        this.payCost = payCost;
    }

    public void setEcoCost(double ecoCost) {
        this.ecoCost = ecoCost;
    }

    public void setOfferNumber(int offerNumber) {
        this.offerNumber = offerNumber;
    }
}
