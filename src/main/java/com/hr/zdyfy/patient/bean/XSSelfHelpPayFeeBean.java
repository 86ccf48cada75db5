package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so adding, removing or retyping a field changes
 * the computed ID and older serialized copies fail to load.
 */
public class XSSelfHelpPayFeeBean implements Serializable{
    private String hospitalName;
    private String deptClassifyName;
    private String doct_code;
    private String doct_name;
    private String doct_dpcd;
    private String doct_dpnm;
    private String oper_date;
    /**
     * Primitive double, so an unset cost reads as 0.0 and cannot be told apart from a real zero;
     * every other field stays null when unset.
     */
    private double own_cost;
    private String clinic_code;
    private String emplPic;
    private String reDate;
    /**
     * Capitalized field name; if fields are filled by name, the key must match this capitalization
     * exactly.
     */
    private String Title1Name;

    public String getTitle1Name() {
        return Title1Name;
    }

    public void setTitle1Name(String title1Name) {
        Title1Name = title1Name;
    }

    public void setEmplPic(String emplPic) {
        this.emplPic = emplPic;
    }

    public void setReDate(String reDate) {
        this.reDate = reDate;
    }

    public String getReDate() {
        return reDate;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public String getClinic_code() {
        return clinic_code;
    }

    public void setClinic_code(String clinic_code) {
        this.clinic_code = clinic_code;
    }

    public double getOwn_cost() {
        return own_cost;
    }

    public void setOwn_cost(double own_cost) {
        this.own_cost = own_cost;
    }

    public String getOper_date() {
        return oper_date;
    }

    public void setOper_date(String oper_date) {
        this.oper_date = oper_date;
    }

    public String getDoct_code() {
        return doct_code;
    }

    public void setDoct_code(String doct_code) {
        this.doct_code = doct_code;
    }

    public String getDoct_name() {
        return doct_name;
    }

    public void setDoct_name(String doct_name) {
        this.doct_name = doct_name;
    }

    public String getDoct_dpcd() {
        return doct_dpcd;
    }

    public void setDoct_dpcd(String doct_dpcd) {
        this.doct_dpcd = doct_dpcd;
    }

    public String getDoct_dpnm() {
        return doct_dpnm;
    }

    public void setDoct_dpnm(String doct_dpnm) {
        this.doct_dpnm = doct_dpnm;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptClassifyName() {
        return deptClassifyName;
    }

    public void setDeptClassifyName(String deptClassifyName) {
        this.deptClassifyName = deptClassifyName;
    }
}
