package com.hr.zdyfy.patient.bean;

/**
 * Both fields are private with no accessors, so only reflection can read or write them.
 */
public class XSModifyPswBean {
    private String resCode;
    private String resMsg;
}
