package com.hr.zdyfy.patient.bean;

/**
 * Pairs a time string with one day's schedule. Either may be null when not filled.
 */
public class DoctorSchemaBean {

    private String time;
    private DoctorSchemaDayBean schema;

    public String getTime() {
        return time;
    }

    public DoctorSchemaDayBean getSchema() {
        return schema;
    }
}
