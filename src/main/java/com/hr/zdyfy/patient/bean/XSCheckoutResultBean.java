package com.hr.zdyfy.patient.bean;

/**
 * Field and accessor names are upper case with underscores, for example getPATIENT_NAME. Code that
 * finds properties by name must use this exact spelling.
 */
public class XSCheckoutResultBean {
    private String AGE_INPUT;
    private String CHECK_TIME;
    /**
     * INPATIENT_ID and OUTPATIENT_ID are separate fields; both may be set, or neither.
     */
    private String INPATIENT_ID;
    private String INSPECTION_ID;
    private String OUTPATIENT_ID;
    private String PATIENT_DEPT_NAME;
    private String PATIENT_NAME;
    private String PATIENT_SEX;
    /**
     * STATES is the only int field, so it reads 0 when never set, while the other fields read
     * null.
     */
    private int STATES;
    private String TEST_ORDER_NAME;


    public String getINSPECTION_ID() {
        return INSPECTION_ID;
    }

    public void setINSPECTION_ID(String INSPECTION_ID) {
        this.INSPECTION_ID = INSPECTION_ID;
    }

    public String getINPATIENT_ID() {
        return INPATIENT_ID;
    }

    public void setINPATIENT_ID(String INPATIENT_ID) {
        this.INPATIENT_ID = INPATIENT_ID;
    }

    public String getPATIENT_NAME() {
        return PATIENT_NAME;
    }

    public void setPATIENT_NAME(String PATIENT_NAME) {
        this.PATIENT_NAME = PATIENT_NAME;
    }

    public String getPATIENT_SEX() {
        return PATIENT_SEX;
    }

    public void setPATIENT_SEX(String PATIENT_SEX) {
        this.PATIENT_SEX = PATIENT_SEX;
    }

    public String getAGE_INPUT() {
        return AGE_INPUT;
    }

    public void setAGE_INPUT(String AGE_INPUT) {
        this.AGE_INPUT = AGE_INPUT;
    }

    public String getPATIENT_DEPT_NAME() {
        return PATIENT_DEPT_NAME;
    }

    public void setPATIENT_DEPT_NAME(String PATIENT_DEPT_NAME) {
        this.PATIENT_DEPT_NAME = PATIENT_DEPT_NAME;
    }

    public String getTEST_ORDER_NAME() {
        return TEST_ORDER_NAME;
    }

    public void setTEST_ORDER_NAME(String TEST_ORDER_NAME) {
        this.TEST_ORDER_NAME = TEST_ORDER_NAME;
    }

    public String getOUTPATIENT_ID() {
        return OUTPATIENT_ID;
    }

    public void setOUTPATIENT_ID(String OUTPATIENT_ID) {
        this.OUTPATIENT_ID = OUTPATIENT_ID;
    }

    public int getSTATES() {
        return STATES;
    }

    public void setSTATES(int STATES) {
        this.STATES = STATES;
    }

    public String getCHECK_TIME() {
        return CHECK_TIME;
    }

    public void setCHECK_TIME(String CHECK_TIME) {
        this.CHECK_TIME = CHECK_TIME;
    }
}
