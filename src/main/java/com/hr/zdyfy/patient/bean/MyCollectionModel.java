package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * One type serves both as a single collected doctor or department and as a container. The
 * containers, collectionSortList and accoutCollectionList, hold further instances.
 */
public class MyCollectionModel {

    private String hospitalId;
    private String hospitalName;
    private String employeeName;
    private String employeePhoto;
    private String account;     // 帐号关联表id
    private String collectionCode;

    /**
     * Primitive numbers read as 0 when absent, the same as a real zero.
     */
    private float synthesisGrade;
    private int inquiryNum;
    private int preregisterNum;                    // 预约数

    private String typeCode;                       // 	1医生，2科室
    private String typeName;
    private String employeeJobno;
    private String employeeVirtualDeptcode;        // 检验科,门诊医生
    private String employeeVirtualDeptname;        // 检验科,门诊医生

    private String skill;
    private String title1Name;


    private String inquiryRate;
    private String deptName;
    private String deptLcon;
    private String deptCode;                        // 科室代码

    private String id;

    /**
     * This is the only constructor, so there is no no-argument constructor. Fields other than the
     * three given start null or zero.
     */
    public MyCollectionModel(String deptName, String deptLcon, String deptCode) {
        this.deptName = deptName;
        this.deptLcon = deptLcon;
        this.deptCode = deptCode;
    }

    private List<MyCollectionModel> collectionSortList;
    private AccoutCollectionListBean accoutCollectionList;

    public String getDeptCode() {
        return deptCode;
    }

    public AccoutCollectionListBean getAccoutCollectionList() {
        return accoutCollectionList;
    }

    public void setAccoutCollectionList(AccoutCollectionListBean accoutCollectionList) {
        this.accoutCollectionList = accoutCollectionList;
    }

    public List<MyCollectionModel> getCollectionSortList() {
        return collectionSortList;
    }

    public void setCollectionSortList(List<MyCollectionModel> collectionSortList) {
        this.collectionSortList = collectionSortList;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptLcon() {
        return deptLcon;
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

    public String getCollectionCode() {
        return collectionCode;
    }

    /**
     * typeCode is a string, so compare it with "1" or "2" and not with an int.
     */
    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeJobno() {
        return employeeJobno;
    }

    public String getEmployeeVirtualDeptcode() {
        return employeeVirtualDeptcode;
    }

    public String getEmployeeVirtualDeptname() {
        return employeeVirtualDeptname;
    }

    public String getSkill() {
        return skill;
    }

    public String getTitle1Name() {
        return title1Name;
    }


    public int getPreregisterNum() {
        return preregisterNum;
    }

    public int getInquiryNum() {
        return inquiryNum;
    }

    public String getInquiryRate() {
        return inquiryRate;
    }


    public float getSynthesisGrade() {
        return synthesisGrade;
    }

    public String getId() {
        return id;
    }


    /**
     * Only deptName and deptLcon can change after construction. deptCode has no setter.
     */
    public void setDeptLcon(String deptLcon) {
        this.deptLcon = deptLcon;
    }

    /**
     * Static nested, so it needs no outer MyCollectionModel instance. Doctor and department
     * entries arrive in separate lists, and either list may be null.
     */
    public static class AccoutCollectionListBean {
        private List<MyCollectionModel> emplAccoutCollectionList;
        private List<MyCollectionModel> deptAccoutCollectionList;

        public List<MyCollectionModel> getEmplAccoutCollectionList() {
            return emplAccoutCollectionList;
        }

        public void setEmplAccoutCollectionList(List<MyCollectionModel> emplAccoutCollectionList) {
            this.emplAccoutCollectionList = emplAccoutCollectionList;
        }

        public List<MyCollectionModel> getDeptAccoutCollectionList() {
            return deptAccoutCollectionList;
        }

        public void setDeptAccoutCollectionList(List<MyCollectionModel> deptAccoutCollectionList) {
            this.deptAccoutCollectionList = deptAccoutCollectionList;
        }
    }
}
