package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Setters for every field, so it can be built locally and serialized; no serialVersionUID, so
 * field changes break older serialized copies.
 */
public class XWReceiveCargoAddressBean implements Serializable {
    /**
     * id : 6237e24115304227bf328f90342f0df8
     * addressDistrictCode : 120119
     * defaultFlg : 1
     */

    private String id;
    private String account;
    /**
     * District code and district name are separate fields; setting one does not update the other.
     */
    private String addressDistrictCode;
    private String addressDistrict;
    private String addressDetail;
    private String addressee;
    private String telephone;
    /**
     * Boxed Integer; the sample holds 1. Null when unset, so compare with
     * Integer.valueOf(1).equals(...) rather than unboxing.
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

    public void setId(String id) {
        this.id = id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddressDistrictCode(String addressDistrictCode) {
        this.addressDistrictCode = addressDistrictCode;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setDefaultFlg(Integer defaultFlg) {
        this.defaultFlg = defaultFlg;
    }
}
