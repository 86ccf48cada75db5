package com.hr.zdyfy.patient.bean;

/**
 * Wraps a single id, which is null when the response carries no "id" key.
 */
public class DiseaseDescribeIdBean {
    private String id;

    public String getId() {
        return id;
    }
}
