package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Only select has a setter; the other fields come from the payload.
 */
public class XUDrugExplainBean implements Serializable {
    /**
     * drugCode : 601208
     * drugName : 恩格列净
     * drugMinimumunit : 1
     * drugMinimumunitName : 次
     * remake : 口服
     * sumNumber : 0
     */

    private String drugCode;
    private String drugName;
    private String drugMinimumunit;
    private String drugMinimumunitName;
    private String remake;
    private String sumNumber;

    /**
     * Boxed and null until setSelect runs; test with Boolean.TRUE.equals(getSelect()), since
     * unboxing null throws NullPointerException.
     */
    private Boolean select;


    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugMinimumunit() {
        return drugMinimumunit;
    }

    public String getRemake() {
        return remake;
    }

    public String getSumNumber() {
        return sumNumber;
    }

    public String getDrugMinimumunitName() {
        return drugMinimumunitName;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
