package com.hr.zdyfy.patient.bean;

/** A consultation order's state, doctor and patient. */
public class OrderStatusModel {
    private String status;
    private String emplPic;
    private String emplName;
    private String deptName;
    private String title1Name;
    private String hospitalName;
    private String inquiryDeadlineStart;
    private String inquiryDeadlineEnd;
    private String isVisited;
    private String inquiryStatus;
    private String evaluate;
    private String overall;
    private String inquiryStarttime;
    private String name;
    private String sex;
    private String age;
    private String inquiryDate;
    private String peopleNum;
    private String idCardNo;
    private String timeExtent;
    private int followUpState;
    private int evaluateState;
    private String reglvename;
    private String employeeDeptName;

    public String getStatus() {
        return status;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public String getEmplName() {
        return emplName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getInquiryDeadlineStart() {
        return inquiryDeadlineStart;
    }

    public String getInquiryDeadlineEnd() {
        return inquiryDeadlineEnd;
    }

    public String getIsVisited() {
        return isVisited;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getOverall() {
        return overall;
    }

    public String getInquiryStarttime() {
        return inquiryStarttime;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getInquiryDate() {
        return inquiryDate;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getTimeExtent() {
        return timeExtent;
    }

    public int getFollowUpState() {
        return followUpState;
    }

    public int getEvaluateState() {
        return evaluateState;
    }

    public String getReglvename() {
        return reglvename;
    }

    public String getEmployeeDeptName() {
        return employeeDeptName;
    }
}
