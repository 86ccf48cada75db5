package com.hr.zdyfy.patient.bean;

/**
 * Pairs a payment code with its display name. Both stay null until populated.
 */
public class PayMethodBean {

    private String encode;
    private String name;

    public String getEncode() {
        return encode;
    }

    public String getName() {
        return name;
    }
}
