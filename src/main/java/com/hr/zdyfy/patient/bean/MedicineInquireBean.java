package com.hr.zdyfy.patient.bean;

public class MedicineInquireBean {
    private String code;
    private String name;
    private String spec;
    private String drugPackagingunit;
    /**
     * Both prices are Double wrappers and are null when absent. Unboxing either into a double
     * throws NullPointerException.
     */
    private Double drugRetailprice;
    private String drugManufacturerName;
    private String unit; // 计价单位(单位)
    private String strPrice;
    private int undrugValidityrange; // 药品有效期(天)
    private Double defaultprice;

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public String getDrugPackagingunit() {
        return drugPackagingunit;
    }

    public Double getDrugRetailprice() {
        return drugRetailprice;
    }

    public String getDrugManufacturerName() {
        return drugManufacturerName;
    }

    public String getCode() {
        return code;
    }

    public int getUndrugValidityrange() {
        return undrugValidityrange;
    }

    public Double getDefaultprice() {
        return defaultprice;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Named newStrPrice though it returns strPrice, so bean-style tools see a property called
     * newStrPrice.
     */
    public String getNewStrPrice() {
        return strPrice;
    }
}
