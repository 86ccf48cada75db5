package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Search-result doctor. Several names differ from the other doctor beans (certificate1, rewrite1,
 * hospitalid, quiryCount), so they map to different keys. Values do not carry over between the
 * classes by name.
 */
public class DoctorConsultSearchBean implements Serializable {



 
    private String       dutyName ;
    private String       dutyId ;
    private String       outPatient ;
    private String       deptName ;
    private String       educationId ;
    private String       educationName ;
    private String       skill ;
    private String       emplJno ;
    private String       virDeptCode ;
    private String       virDeptName ;
    private String       title2Name ;
    private String       title2Id ;
    private String       rewrite1 ;
    /**
     * Same misspelled key as in DepartmentDoctorInformation, but here the getter keeps the
     * spelling (getQuriyPrice). The field name must stay as is to keep the mapping.
     */
    private double       quriyPrice ;
    private String       title1Id ;
    private String       title1Name;
    private String       emplPic ;
    private String       hospitalid ;
    /**
     * Primitives default to 0 when the key is absent, so a topOrder or quiryCount of 0 may also
     * mean missing.
     */
    private int     topOrder ;
    private String       experience ;
    private String       deptCode ;
    private String       certificate1 ;
    private String       profession ;
    private String       fruit ;
    private String       emplCode ;
    private String       commduty ;
    private String       writings ;
    private String       emplName ;
    private int    quiryCount ;
    /**
     * Stored as a double and returned without rounding or unit conversion.
     */
    private double        speed ;

    public String getEmplCode() {
        return emplCode;
    }

    public String getEmplJno() {
        return emplJno;
    }

    public String getEmplName() {
        return emplName;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getVirDeptCode() {
        return virDeptCode;
    }

    public String getVirDeptName() {
        return virDeptName;
    }

    public String getHospitalid() {
        return hospitalid;
    }

    public String getTitle1Id() {
        return title1Id;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public String getTitle2Id() {
        return title2Id;
    }

    public String getTitle2Name() {
        return title2Name;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getCertificate1() {
        return certificate1;
    }

    public String getCommduty() {
        return commduty;
    }

    public String getOutPatient() {
        return outPatient;
    }

    public String getProfession() {
        return profession;
    }

    public String getSkill() {
        return skill;
    }

    public String getFruit() {
        return fruit;
    }

    public String getExperience() {
        return experience;
    }

    public String getRewrite1() {
        return rewrite1;
    }

    public String getWritings() {
        return writings;
    }

    public int getTopOrder() {
        return topOrder;
    }

    public double getQuriyPrice() {
        return quriyPrice;
    }

    public int getQuiryCount() {
        return quiryCount;
    }

    public double getSpeed() {
        return speed;
    }
}
