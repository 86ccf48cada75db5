package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 患者随访列表
 */

public class HFollowUpListModel implements Serializable {
    /**
     * The class is Serializable and has only String and int fields, so default Java serialization
     * covers every field.
     */
    private String id;//随访编号
    private String patientId;//患者ID
    private String patientName;//患者名
    private int patientSex;//性别
    private String patientSexName;//性别名称
    private int patientAge;//年龄
    private String deptCode;//科室编号
    private String deptName;//科室名称
    private String doctCode;//医生编号
    private String doctName;//医生名字
    private String inDate;//入院日期
    private String outDate;//出院日期
    /**
     * When unset, this int reads 0, the same as a self-paid patient.
     */
    private int patienttypeCode;//患者类型 0自费 1公费 2医保
    private String patienttypeName;//患者类型名称
    /**
     * Besides 0 and 1, -1 is a valid value, so test for each state rather than treating any
     * non-zero value as done.
     */
    private int recordStatus;//随访状态,0,待回访；1,已回访； -1,患者不愿意回访；
    private String planTypeName;//计划类型
    private String hospitalName;//医院名称

    /**
     * There are no setters, and nothing in this class assigns these fields.
     */
    public String getPlanTypeName() {
        return planTypeName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public String getPatientSexName() {
        return patientSexName;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctCode() {
        return doctCode;
    }

    public String getDoctName() {
        return doctName;
    }

    public String getInDate() {
        return inDate;
    }

    public String getOutDate() {
        return outDate;
    }

    public int getPatienttypeCode() {
        return patienttypeCode;
    }

    public String getPatienttypeName() {
        return patienttypeName;
    }
}
