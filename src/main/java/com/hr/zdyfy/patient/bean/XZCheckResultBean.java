package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Describe:检验报告适配器实体类
 */

public class XZCheckResultBean implements Serializable{

    /**
     * Field names are upper case, so filling fields by name needs the incoming keys to match them
     * exactly.
     */
    private String TYPE; //报告的状态类型
    private String ID; //报告的ID
    private String NAME; //报告的名字
    private String STIME;//生成时间
    private String CTIME; //检验时间
    private String SIGN; //异常标记
    private String SOURCE; //报告的来源
    private String CTYPE;//报告类型
    private String DEPT;//科别
    private String PNAME;//专家姓名  为null时表示无
    private String PSEX;//专家性别
    private String PAGE;//专家年龄
    private String RECORD_ID;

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

    public String getPNAME() {
        return PNAME;
    }

    public String getPSEX() {
        return PSEX;
    }

    public String getPAGE() {
        return PAGE;
    }

    public String getCTYPE() {
        return CTYPE;
    }

    public String getDEPT() {
        return DEPT;
    }

    public String getRECORD_ID() {
        return RECORD_ID;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one. Only ID, CTYPE, DEPT, STIME
     * and CTIME are set here; the other fields stay null unless filled another way.
     */
    public XZCheckResultBean(String id,String ctype,String dept,String stime,String ctime) {
        this.ID = id;
        this.CTYPE = ctype;
        this.DEPT = dept;
        this.STIME = stime;
        this.CTIME = ctime;
    }
}
