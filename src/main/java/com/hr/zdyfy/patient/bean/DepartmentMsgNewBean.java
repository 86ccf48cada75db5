package com.hr.zdyfy.patient.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DepartmentMsgNewBean implements Serializable {

    /**
     * Incoming key "dept" maps onto deptMsgBean. The Java field can be renamed freely; changing
     * the annotation value breaks the mapping.
     */
    @SerializedName("dept")
    private DeptBean deptMsgBean;
    @SerializedName("empinfo")
    private List<DeptDocBean> docList;
    /**
     * These two lists have no annotation, so their field names are the keys. They stay null, not
     * empty, when absent.
     */
    private List<DoctorHomePagerModel> outpatientList;
    private List<DoctorHomePagerModel> inhospitalList;

    public DeptBean getDeptMsgBean() {
        return deptMsgBean;
    }

    public List<DeptDocBean> getDocList() {
        return docList;
    }

    public List<DoctorHomePagerModel> getOutpatientList() {
        return outpatientList;
    }

    public List<DoctorHomePagerModel> getInhospitalList() {
        return inhospitalList;
    }
}
