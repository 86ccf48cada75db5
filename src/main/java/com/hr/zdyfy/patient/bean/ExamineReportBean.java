package com.hr.zdyfy.patient.bean;

/** An examination report. */
public class ExamineReportBean {
    private String examName;
    private String patientName;
    private String reportDate;
    private String ordersListNo;

    public String getExamName() {
        return examName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getOrdersListNo() {
        return ordersListNo;
    }
}
