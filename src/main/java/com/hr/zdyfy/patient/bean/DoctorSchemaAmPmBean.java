package com.hr.zdyfy.patient.bean;

/**
 * 上午和下午
 *
 */
public class DoctorSchemaAmPmBean {

    /**
     * Only getters exist, so these values are fixed once filled. Unset ints stay 0, regFee stays
     * 0.0 and strings stay null.
     */
    private String week;
    private String beginTime;
    private String deptCode;
    private String noonCode;
    private String deptName;
    private String doctName;
    private String noonName;
    private String seeDate;
    private String id;
    private int regLmt;
    /**
     * deptCode2 and deptName2 are separate values from deptCode and deptName and are read through
     * their own getters.
     */
    private String deptCode2;
    private String endTime;
    private double regFee;
    private String deptName2;
    private String doctCode;
    private int reged;
    private int telLmt;
    private String reglevlCode;
    private int telReging;
    private String reglevlName;
    private String deptNameAndArea;
    private String areaAbb;
    private String emplPic;
    private String validFlag;

    /**
     * regLmt and reged are independent counts. No check keeps reged at or below regLmt.
     */
    public int getRegLmt() {
        return regLmt;
    }

    public int getReged() {
        return reged;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public String getDeptCode2() {
        return deptCode2;
    }

    public String getDeptName2() {
        return deptName2;
    }

    public String getDeptNameAndArea() {
        return deptNameAndArea;
    }

    public String getAreaAbb() {
        return areaAbb;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public String getBeginTime() {
        return beginTime;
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

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getNoonCode() {
        return noonCode;
    }

    public String getNoonName() {
        return noonName;
    }

    public double getRegFee() {
        return regFee;
    }

    public String getReglevlCode() {
        return reglevlCode;
    }

    public String getReglevlName() {
        return reglevlName;
    }

    public String getSeeDate() {
        return seeDate;
    }

    public int getTelLmt() {
        return telLmt;
    }

    public int getTelReging() {
        return telReging;
    }

    public String getWeek() {
        return week;
    }
}
