package com.hr.zdyfy.patient.bean;

/**
 * 处方信息
 */

public class HDrugPrescriptionModel {
    /**
     * All fields are Strings and null when unset. REG_DATE is text, not a parsed date, so parse it
     * before comparing or sorting.
     */
    private String RECIPE_NO; //处方编号
    private String EXEC_DPCD; //执行科室编码
    private String EXEC_DPNM; //执行科室名称
    private String REG_DATE ; //下单日期
    private String DEPTARRT;//科室

    public String getRECIPE_NO() {
        return RECIPE_NO;
    }

    public void setRECIPE_NO(String RECIPE_NO) {
        this.RECIPE_NO = RECIPE_NO;
    }

    public String getEXEC_DPCD() {
        return EXEC_DPCD;
    }

    public void setEXEC_DPCD(String EXEC_DPCD) {
        this.EXEC_DPCD = EXEC_DPCD;
    }

    public String getEXEC_DPNM() {
        return EXEC_DPNM;
    }

    public void setEXEC_DPNM(String EXEC_DPNM) {
        this.EXEC_DPNM = EXEC_DPNM;
    }

    public String getREG_DATE() {
        return REG_DATE;
    }

    public void setREG_DATE(String REG_DATE) {
        this.REG_DATE = REG_DATE;
    }

    public String getDEPTARRT() {
        return DEPTARRT;
    }

    public void setDEPTARRT(String DEPTARRT) {
        this.DEPTARRT = DEPTARRT;
    }
}
