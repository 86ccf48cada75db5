package com.hr.zdyfy.patient.bean;

/**
 * 手术返回
 */
public class XKInHospitalSurgeryCaseBean {

    /**
     * The state is a string, so compare states with equals.
     */
    private String operationState;  //手术状态
    private String operationName; //手术名称
    private String operationAddress; //手术地点
    private String operationDoctor;  //手术医生
    private String operationDoctorTitle; //手术医生职称
    private String anesthetist;  //麻醉师
    private String anesthetistTitle; //麻醉师职称
    private String startTime;    //开始时间
    /**
     * This arrives as a string and is not recomputed from startTime in this class. It is only as
     * current as the last load.
     */
    private String persistenceTime; //手术已持续的时间
    /**
     * This is an estimate, so it can differ from the actual end of the operation.
     */
    private String expectedEndTime; //预计结束时间

    public String getOperationState() {
        return operationState;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperationAddress() {
        return operationAddress;
    }

    public String getOperationDoctor() {
        return operationDoctor;
    }

    public String getOperationDoctorTitle() {
        return operationDoctorTitle;
    }

    public String getAnesthetist() {
        return anesthetist;
    }

    public String getAnesthetistTitle() {
        return anesthetistTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPersistenceTime() {
        return persistenceTime;
    }

    public String getExpectedEndTime() {
        return expectedEndTime;
    }

}
