package com.hr.zdyfy.patient.bean;

/**
 * 挂号缴费时获取账户收藏科室医生
 */
public class AccountCollectionDoctorBean {

    /**
     * 医生工号
     */
    private String employeeJobno;
    /**
     * 医生名称
     */
    private String employeeName;
    /**
     * 科室编码
     */
    private String employeeVirtualDeptcode;
    /**
     * 科室名称
     */
    private String employeeVirtualDeptname;
    /**
     * 医生照片编码
     */
    private String employeePhoto;
    /**
     * 医生职称名称
     */
    private String title1Name;
    /**
     * 医生擅长
     */
    private String skill;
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
     * Read-only from outside. With no setters, any field never filled reads as null.
     */
    public String getEmployeeJobno() {
        return employeeJobno;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeVirtualDeptcode() {
        return employeeVirtualDeptcode;
    }

    public String getEmployeeVirtualDeptname() {
        return employeeVirtualDeptname;
    }

    /**
     * employeePhoto holds a photo code as a String, not image data. It stays null when missing, so
     * check it before building an image request.
     */
    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public String getSkill() {
        return skill;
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
     * These type fields have the same layout as in AccountCollectionDepartmentBean. Compare them
     * as text with equals.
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
