package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 取药到家---医院地址
 */

public class XNMedicineSendParticularsBean implements Serializable {

    private String receiver;     //收件人
    private String telephone;   //联系电话
    /**
     * This boxed Double is null when absent, so check it before unboxing.
     */
    private Double price;       //金额
    /**
     * This is the code for addressDistrict, which holds the display name.
     */
    private String addressDistrictCode;  //区域代码
    private String addressDetail;
    private String hospitalName;
    private String addressDistrict;
    private String hospitalId;
    private String id;
    private String ordersCode;
    private String payStatus;
    /**
     * DrugInfoBean is Serializable too. Without that, serializing this bean with a non-empty
     * drugInfo list would throw NotSerializableException.
     */
    private List<DrugInfoBean> drugInfo;   //取药信息

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public String getAddressDistrictCode() {
        return addressDistrictCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getId() {
        return id;
    }

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public Double getPrice() {
        return price;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getTelephone() {
        return telephone;
    }

    public List<DrugInfoBean> getDrugInfo() {
        return drugInfo;
    }

    /**
     * This class must stay Serializable for the reason given on drugInfo.
     */
    public static class DrugInfoBean implements Serializable {
        private String drugName;
        private String drugSpec;
        private Double price;

        public String getDrugName() {
            return drugName;
        }

        public String getDrugSpec() {
            return drugSpec;
        }

        public Double getPrice() {
            return price;
        }
    }
}
