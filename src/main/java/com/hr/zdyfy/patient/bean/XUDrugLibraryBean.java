package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

public class XUDrugLibraryBean implements Serializable {
    /**
     * monitorName : 艾滋病
     * monitorCode : 3
     *
     * id:7
     * isAlreadyAdd:1
     */

    private String monitorName;
    private String monitorCode;
    private String id;
    /**
     * Flag kept as text, e.g. "1"; compare with "1".equals(...) so a null value yields false.
     */
    private String isAlreadyAdd;

    /**
     * Null until setSelect runs; unboxing it directly throws.
     */
    private Boolean select;



    public String getMonitorCode() {
        return monitorCode;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public String getId() {
        return id;
    }

    public String getIsAlreadyAdd() {
        return isAlreadyAdd;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
