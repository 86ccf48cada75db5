package com.hr.zdyfy.patient.bean;

/**
 * 挂号缴费时获取账户收藏科室
 */
public class AccountCollectionDepartmentBean {

    /**
     * 医院编码
     */
    private String medicineCode;
    /**
     * 科室ID/医生ID
     */
    private String collectionCode;
    /**
     * 科室名称/医生名称
     */
    private String deptName;
    /**
     * 医院id
     */
    private String hospitalId;
    /**
     * 医院name
     */
    private String hospitalName;
    /**
     * 账号
     */
    private String account;
    /**
     * 收藏类型编码
     */
    private String typeCode;
    /**
     * 收藏类型名称
     * 101 门诊收藏医生编码
     * <p>
     * 102 门诊收藏科室编码
     * <p>
     * 201 体检收藏套餐编码
     * <p>
     * 301 预约检查服务收藏套餐编码
     */
    private String typeName;
    /**
     * 唯一表示
     */
    private String id;

    /**
     * There are no setters, so callers cannot change these values, and any field never filled
     * reads as null.
     */
    public String getMedicineCode() {
        return medicineCode;
    }

    public String getCollectionCode() {
        return collectionCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Type values are Strings, so codes such as 102 must be compared as text with equals, not ==.
     */
    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getId() {
        return id;
    }
}
