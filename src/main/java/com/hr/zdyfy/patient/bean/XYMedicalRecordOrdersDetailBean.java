package com.hr.zdyfy.patient.bean;

/**
 * 订单明细表
 */

public class XYMedicalRecordOrdersDetailBean {

    /**
     * One detail row, tied to its main order only by ordersCode. Nothing here checks that the code
     * exists or matches hospitalId.
     */
    private String ordersCode; //订单编号
    private String hospitalId; //医院id
    private String inTime; //由getInpatientNo/setInpatientNo读写
    private String patientNo;
    private String outTime;
    /**
     * visitId is an Integer and may be null, so unbox it only after a null check.
     */
    private Integer visitId;
    private String deptCode; //科室代码
    private String deptName; //科室名称
    private String usedTypeCode; //用途类型代码
    private String usedTypeName; //用途类型名称
    /**
     * printNum is a String here but an Integer in XYIndentParticularsBean.DetailListBean, so
     * moving values between them needs parsing. medicalNum stays an Integer in both.
     */
    private String printNum;
    private Integer medicalNum; //打印份数

    public String getOrdersCode() {
        return ordersCode;
    }

    public void setOrdersCode(String ordersCode) {
        this.ordersCode = ordersCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getInpatientNo() {
        return inTime;
    }

    public void setInpatientNo(String inTime) {
        this.inTime = inTime;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }

    public Integer getMedicalNum() {
        return medicalNum;
    }

    public void setMedicalNum(Integer medicalNum) {
        this.medicalNum = medicalNum;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUsedTypeCode() {
        return usedTypeCode;
    }

    public void setUsedTypeCode(String usedTypeCode) {
        this.usedTypeCode = usedTypeCode;
    }

    public String getUsedTypeName() {
        return usedTypeName;
    }

    public void setUsedTypeName(String usedTypeName) {
        this.usedTypeName = usedTypeName;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }
}
