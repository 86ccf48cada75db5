package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/** One choice of a list (a type, a title, a department...): its code, its name, and whether it is selected. */
public class AddPatientTypeBean implements Serializable {
    private String encode;
    private String name;
    private boolean select;

    public AddPatientTypeBean() {
    }

    public AddPatientTypeBean(String encode, String name) {
        this.encode = encode;
        this.name = name;
    }

    public AddPatientTypeBean(String encode, String name, boolean select) {
        this(encode, name);
        this.select = select;
    }

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
