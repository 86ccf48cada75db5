package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Describe:体检报告
 */

public class XZCheckoutResultBean implements Serializable {

    /**
     * These are the first seven fields of XZCheckResultBean under the same names. With no explicit
     * constructor, the default one builds an instance with every field null.
     */
    private String TYPE; //报告的状态类型
    private String ID; //报告的ID
    private String NAME; //报告的名字
    private String STIME;//生成时间
    private String CTIME; //检验时间
    private String SIGN; //异常标记
    private String SOURCE; //报告的来源

    public String getID() {
        return ID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getSTIME() {
        return STIME;
    }

    public String getCTIME() {
        return CTIME;
    }

    public String getSIGN() {
        return SIGN;
    }

    public String getSOURCE() {
        return SOURCE;
    }
}
