package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so any change to the field list changes the derived ID
 * and breaks loading of copies serialized before.
 */
public class XSDiaSerAndCureEffEvaluateQueryBean implements Serializable {
    /**
     * These nine fields share names and types with XSEvaluateRecordQueryBean, but the classes are
     * unrelated types. One cannot be cast to the other, so values must be copied field by field.
     */
    private String employeeDeptname;
    private String gradeName;
    private String hospitalName;
    private String preregisterNo;
    private String registerDate;
    private String registerDeptName;
    private String registerEmplName;
    private String registerNoonName;
    private String emplPic;

    public String getEmployeeDeptname() {
        return this.employeeDeptname;
    }

    public void setEmployeeDeptname(String employeeDeptname) {
        this.employeeDeptname = employeeDeptname;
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

    public String getEmplPic() {
        return this.emplPic;
    }

    public void setEmplPic(String emplPic) {
        this.emplPic = emplPic;
    }
}
