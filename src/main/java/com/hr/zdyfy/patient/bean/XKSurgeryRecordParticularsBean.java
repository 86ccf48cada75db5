package com.hr.zdyfy.patient.bean;

public class XKSurgeryRecordParticularsBean {

    private String name;              //名字
    /**
     * Three codes are used. A missing value gives null, which is separate from -1 (unknown), so
     * null-check before unboxing.
     */
    private Integer sex;              //性别，1-男；2-女;-1-未知
    /**
     * This is display text only; branch on sex.
     */
    private String sexName;           //性别名字
    private String idCardNo;         //身份证
    private String admissionNum;      //入院号
    private String operationTime;     //手术时间
    private String operationDiagnose;  //手术诊断
    private String operationName;     //手术名称
    /**
     * This is a boxed Integer and is null when absent; do not read null as 0.
     */
    private Integer age;               //年龄
    private String operationDoctor;   //手术医生
    private String anesthetist;       //麻醉师
    private String anesthesiaMethod;   //麻醉方式
    private String position;            //体位
    private String deptName;            //科室名称

    public String getDeptName() {
        return deptName;
    }

    public String getAdmissionNum() {
        return admissionNum;
    }

    public String getName() {
        return name;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSexName() {
        return sexName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOperationDiagnose() {
        return operationDiagnose;
    }

    public String getOperationName() {
        return operationName;
    }

    public Integer getAge() {
        return age;
    }

    public String getOperationDoctor() {
        return operationDoctor;
    }

    public String getAnesthetist() {
        return anesthetist;
    }

    public String getAnesthesiaMethod() {
        return anesthesiaMethod;
    }

    public String getPosition() {
        return position;
    }
}
