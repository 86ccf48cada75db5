package com.hr.zdyfy.patient.bean;

/**
 * Plain holder for one inquiry record. Setters store values as given, with no checks. All dates
 * and times are kept as strings, so their format is whatever the caller supplies.
 */
public class InquiryAdvisoryModel {
    private String evaluate;
    private String name;
    private String sex;
    private String age;
    private String peopleNum;
    private String inquiryDate;
    private String idCardNo;
    private String sexName;
    /**
     * Primitive int, so an unset age reads as 0 and cannot be told apart from a real age of 0.
     */
    private int patientAge;
    private String inquiryTypeName;
    private String ordersCode;
    private String patientId;
    private String patientName;
    /**
     * Kept separately from sex and sexName. Nothing in this class keeps the three in step.
     */
    private Integer patientSex;
    /**
     * Wrapper type, so this is null until set. Unboxing it into a long then throws
     * NullPointerException.
     */
    private Long haveTime;

    private String inquiryStarttime;  // 咨询单的开始时间
    private String inquiryStatus;
    private String statusName;
    private String paymentDate;
    private String inquiryType;
    private String description;
    private String doctorCode;
    private String account;
    private String accountPhoto;


    private String ordersStatus; // 待接诊 待就诊 已结束（待付款、已取消） 已拒绝
    private String endDate;

    private String briefDescription;
    private String paymentEndDate;
    private String isVisited;


    private String overall;  // 好评  差评 中评
    private String timeExtent; // 时间段


    /**
     * Both deadline bounds are plain strings. This class never checks that start comes before end.
     */
    private String inquiryDeadlineStart;
    private String inquiryDeadlineEnd;
    private String createTime;


    public void setOverall(String overall) {
        this.overall = overall;
    }

    public void setInquiryStarttime(String inquiryStarttime) {
        this.inquiryStarttime = inquiryStarttime;
    }

    public String getTimeExtent() {
        return timeExtent;
    }

    public void setTimeExtent(String timeExtent) {
        this.timeExtent = timeExtent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }


    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }


    public String getInquiryDate() {
        return inquiryDate;
    }

    public void setInquiryDate(String inquiryDate) {
        this.inquiryDate = inquiryDate;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getInquiryStarttime() {
        return inquiryStarttime;
    }

    public String getOverall() {
        return overall;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Two overloads exist. Calls with an int pick this one, and calls with an Integer pick the one
     * further down.
     */
    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setInquiryTypeName(String inquiryTypeName) {
        this.inquiryTypeName = inquiryTypeName;
    }

    public String getBriefDescription() {
        return briefDescription;
    }

    public void setBriefDescription(String briefDescription) {
        this.briefDescription = briefDescription;
    }

    public String getInquiryTypeName() {
        return inquiryTypeName;
    }

    public String getOrdersCode() {
        return ordersCode;
    }

    public void setOrdersCode(String ordersCode) {
        this.ordersCode = ordersCode;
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

    public Integer getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(Integer patientSex) {
        this.patientSex = patientSex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    /**
     * Returns 0 when no age was ever set.
     */
    public int getPatientAge() {
        return this.patientAge;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException here instead
     * of storing null.
     */
    public void setPatientAge(Integer patientAge) {
        this.patientAge = patientAge;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public void setInquiryStatus(String inquiryStatus) {
        this.inquiryStatus = inquiryStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getInquiryType() {
        return inquiryType;
    }

    public void setInquiryType(String inquiryType) {
        this.inquiryType = inquiryType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountPhoto() {
        return accountPhoto;
    }

    public void setAccountPhoto(String accountPhoto) {
        this.accountPhoto = accountPhoto;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


    public Long getHaveTime() {
        return haveTime;
    }

    public void setHaveTime(Long haveTime) {
        this.haveTime = haveTime;
    }

    public String getIsVisited() {
        return isVisited;
    }

    public void setIsVisited(String isVisited) {
        this.isVisited = isVisited;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getOrdersStatus() {
        return ordersStatus;
    }

    public void setOrdersStatus(String ordersStatus) {
        this.ordersStatus = ordersStatus;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public void setPaymentEndDate(String paymentEndDate) {
        this.paymentEndDate = paymentEndDate;
    }

    public String getInquiryDeadlineStart() {
        return inquiryDeadlineStart;
    }

    public void setInquiryDeadlineStart(String inquiryDeadlineStart) {
        this.inquiryDeadlineStart = inquiryDeadlineStart;
    }

    public String getInquiryDeadlineEnd() {
        return inquiryDeadlineEnd;
    }

    public void setInquiryDeadlineEnd(String inquiryDeadlineEnd) {
        this.inquiryDeadlineEnd = inquiryDeadlineEnd;
    }
}
