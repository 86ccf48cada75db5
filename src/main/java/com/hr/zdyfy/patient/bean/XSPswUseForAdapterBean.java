package com.hr.zdyfy.patient.bean;

public class XSPswUseForAdapterBean {
    /**
     * doct_code is a boolean, read through isDoct_code, and is false until set.
     */
    private boolean doct_code;
    private String oper_date;

    public String getOper_date() {
        return oper_date;
    }

    public void setOper_date(String oper_date) {
        this.oper_date = oper_date;
    }

    public boolean isDoct_code() {
        return doct_code;
    }

    public void setDoct_code(boolean doct_code) {
        this.doct_code = doct_code;
    }
}
