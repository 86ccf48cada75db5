package com.hr.zdyfy.patient.bean;

/**
 * 续费套餐实体
 */
public class XZBRenewSetMealBean {

    /**
     * totalCost, packageNum and serviceTimes are strings, so arithmetic on them needs parsing and
     * a null check.
     */
    private String id;
    private String packageNum;
    private String totalCost;
    private String serviceTimes;

    public String getId() {
        return id;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public String getServiceTimes() {
        return serviceTimes;
    }

    public String getTotalCost() {
        return totalCost;
    }

    /**
     * This is the only setter. The other fields are private, so only reflection can set them.
     */
    public void setId(String id) {
        this.id = id;
    }
}
