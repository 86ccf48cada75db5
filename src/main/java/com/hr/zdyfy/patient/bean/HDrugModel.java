package com.hr.zdyfy.patient.bean;

/**
 * 取药
 */

public class HDrugModel {
    /**
     * patientName, qrCode and barCode have getters only. No code in this class assigns them.
     */
    private String patientName;
    private String deptName;//取药科室
    private String medicineTime;
    private String windowName;//窗口
    private String medicineAddress;//地址
    /**
     * The check-in flag is a String, not a boolean, so compare it with equals.
     */
    private String checkIn;//是否签到
    private String checkInDate;//签到时间
    private String signInId;//签到单编号
    /**
     * Queue count and wait time are kept as text. Parse them before doing arithmetic, and expect
     * parsing to fail on empty or non-numeric values.
     */
    private String waitMan;//排队人数
    private String waitTime;//排队时间
    private String qrCode; //缴费二维码
    private String barCode;

    public String getPatientName() {
        return patientName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMedicineTime() {
        return medicineTime;
    }

    public void setMedicineTime(String medicineTime) {
        this.medicineTime = medicineTime;
    }

    public String getWindowName() {
        return windowName;
    }

    public void setWindowName(String windowName) {
        this.windowName = windowName;
    }

    public String getMedicineAddress() {
        return medicineAddress;
    }

    public void setMedicineAddress(String medicineAddress) {
        this.medicineAddress = medicineAddress;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getSignInId() {
        return signInId;
    }

    public void setSignInId(String signInId) {
        this.signInId = signInId;
    }

    public String getWaitMan() {
        return waitMan;
    }

    public void setWaitMan(String waitMan) {
        this.waitMan = waitMan;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

}
