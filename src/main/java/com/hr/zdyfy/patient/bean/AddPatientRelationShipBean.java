package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 注册接口中获取所有类型
 */
public class AddPatientRelationShipBean {


    /**
     * Option lists for the registration form. Each is independent and is null, not empty, when
     * absent, so check before iterating.
     */
    private List<AddPatientTypeBean> emplTJZXOrder;

    public List<AddPatientTypeBean> getEmplTJZXOrder() {
        return emplTJZXOrder;
    }

    private List<AddPatientTypeBean> emplTJZJOrder;

    public List<AddPatientTypeBean> getEmplTJZJOrder() {
        return emplTJZJOrder;
    }

    /**
     * 职称
     */
    private List<AddPatientTypeBean> doctTitle;

    public List<AddPatientTypeBean> getDoctTitle() {
        return doctTitle;
    }

    /**
     * 医保
     */
    private List<AddPatientTypeBean> medical;

    public List<AddPatientTypeBean> getMedical() {
        return medical;
    }

    /**
     * 与本人关系
     */
    private List<AddPatientTypeBean> relation;

    public List<AddPatientTypeBean> getRelation() {
        return relation;
    }

    /**
     * 性别
     */
    private List<AddPatientTypeBean> sex;

    public List<AddPatientTypeBean> getSex() {
        return sex;
    }

    /**
     * 职业
     */
    private List<AddPatientTypeBean> occupation;

    public List<AddPatientTypeBean> getOccupation() {
        return occupation;
    }

    /**
     * 民族
     */
    private List<AddPatientTypeBean> nationality;

    public List<AddPatientTypeBean> getNationality() {
        return nationality;
    }

    /**
     * 婚姻
     */
    private List<AddPatientTypeBean> marry;

    public List<AddPatientTypeBean> getMarry() {
        return marry;
    }

    /**
     * These two keep their field names as shown, and renaming either changes the name any
     * name-based mapping looks for.
     */
    private List<AddPatientTypeBean> areaCode;
    private List<AddPatientTypeBean> SZ_RENEWAL_YEARS_CODE;

    public List<AddPatientTypeBean> getAreaCode() {
        return areaCode;
    }

    public List<AddPatientTypeBean> getSZ_RENEWAL_YEARS_CODE() {
        return SZ_RENEWAL_YEARS_CODE;
    }

}
