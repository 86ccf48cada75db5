package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * The am and pm lists are returned as held, so either may be null rather than empty.
 */
public class DoctorSchemaDayBean {
    private List<DoctorSchemaAmPmBean> am;
    private List<DoctorSchemaAmPmBean> pm;

    public List<DoctorSchemaAmPmBean> getAm() {
        return am;
    }

    public List<DoctorSchemaAmPmBean> getPm() {
        return pm;
    }
}
