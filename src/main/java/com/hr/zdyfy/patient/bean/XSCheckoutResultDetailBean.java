package com.hr.zdyfy.patient.bean;

/**
 * Every field is a String, NUM and RESULT included, so numeric values keep their text as given and
 * are never parsed here.
 */
public class XSCheckoutResultDetailBean {
    private String ID;
    private String NAME;
    private String NUM;
    /**
     * PARENTID holds an ID value as text; nothing here checks that it matches another row.
     */
    private String PARENTID;
    private String RESULT;
    private String SCOPE;
    private String UNIT;

    public String getSCOPE() {
        return SCOPE;
    }

    public void setSCOPE(String SCOPE) {
        this.SCOPE = SCOPE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }
}
