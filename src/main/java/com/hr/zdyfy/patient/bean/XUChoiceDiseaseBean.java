package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Not Serializable itself, although its list elements are; either list stays null when absent.
 */
public class XUChoiceDiseaseBean {
    /**
     * monitorName : z1
     * monitorCode : 1
     */

    private List<XUDrugLibraryBean> edit;
    private List<XUDrugLibraryBean> slow;

    public List<XUDrugLibraryBean> getEdit() {
        return edit;
    }

    public List<XUDrugLibraryBean> getSlow() {
        return slow;
    }
}
