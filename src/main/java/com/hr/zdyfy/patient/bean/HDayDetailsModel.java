package com.hr.zdyfy.patient.bean;

import java.util.ArrayList;
import java.util.List;

/** A day list (in-patient daily costs): the patient and the rows. */
public class HDayDetailsModel {
    private String name;
    private String sex;
    private String age;
    private String bedNo;
    private String patientNo;
    private String deptName;
    private String inDate;
    private String costTime;
    private ArrayList<HDayDetailsListModel> rows;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getInDate() {
        return inDate;
    }

    public String getCostTime() {
        return costTime;
    }

    public ArrayList<HDayDetailsListModel> getRows() {
        return rows;
    }
}
