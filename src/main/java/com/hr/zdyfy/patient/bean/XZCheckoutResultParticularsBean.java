package com.hr.zdyfy.patient.bean;

/**
 * Describe:体检报告子项
 */

public class XZCheckoutResultParticularsBean {

    /**
     * Every value, NUM included, is kept as a String, so numeric use needs a null check and
     * parsing first.
     */
    private String NAME;
    private String ID;
    private String PARENTID;
    private String CODE;
    private String RESULT;
    private String UNIT;
    private String SCOPE;
    private String NUM;

    public String getID() {
        return ID;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public String getCODE() {
        return CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getRESULT() {
        return RESULT;
    }

    public String getSCOPE() {
        return SCOPE;
    }

    public String getUNIT() {
        return UNIT;
    }

    public String getNUM() {
        return NUM;
    }
}
