package com.hr.zdyfy.patient.bean;

/**
 * 查询打印信息Bean
 */
public class XYQueryPrintUseBean {

    /**
     * A name and code pair, and either one may be null.
     */
    private String name;
    private String code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
