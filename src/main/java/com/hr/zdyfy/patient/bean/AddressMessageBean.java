package com.hr.zdyfy.patient.bean;

/**
 * A city code and name pair. Both stay null until filled, since there are no setters.
 */
public class AddressMessageBean {
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 城市名称
     */
    private String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
