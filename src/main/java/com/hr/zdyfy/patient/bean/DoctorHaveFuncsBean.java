package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

public class DoctorHaveFuncsBean implements Serializable {





    /**
     * The flag arrives as a String, not a boolean, so compare it as text. It is null when the key
     * is absent.
     */
    private  String ifHaveFuncs ;


    public String getIfHaveFuncs() {
        return ifHaveFuncs;
    }
}
