package com.hr.zdyfy.patient.bean;

/** The answer to a refund request. */
public class XSReturnFeeDialogBean {
    private String resCode;
    private String resMsg;
    private String data;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getData() {
        return data;
    }
}
