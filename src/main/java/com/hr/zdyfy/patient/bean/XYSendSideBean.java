package com.hr.zdyfy.patient.bean;

/**
 * 配送方
 */
public class XYSendSideBean {

    private String encode;
    private String name;

    /**
     * The getter names differ from the fields: getSendCode returns encode and getSendName returns
     * name.
     */
    public String getSendCode() {
        return encode;
    }

    public String getSendName() {
        return name;
    }
}
