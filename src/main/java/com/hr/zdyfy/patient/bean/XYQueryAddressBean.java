package com.hr.zdyfy.patient.bean;

/**
 * 查询订单地址Bean
 */
public class XYQueryAddressBean {

    /**
     * Nothing in this class assigns its fields.
     */
    private String id;
    private String account;
    private String addressDistrictCode;
    private String addressDistrict;
    private String addressDetail;
    private String addressee;
    private String telephone;
    /**
     * defaultFlg is an Integer that may be null. Comparing it with == against an int unboxes it
     * and throws NullPointerException when it is null.
     */
    private Integer defaultFlg;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getAddressDistrictCode() {
        return addressDistrictCode;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getTelephone() {
        return telephone;
    }

    public Integer getDefaultFlg() {
        return defaultFlg;
    }
}
