package com.hr.zdyfy.patient.bean;

public class XJHospitalAreaDataRequestBean {

    /**
     * areaCode identifies the area; areaName is only its label.
     */
    private String areaCode;   //区域代码
    private String areaName;   //区域名称

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
