package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every category list shares MarryBean as a generic encode/name pair. The class name does not
 * limit it to marital status.
 */
public class XSAddPatientTyPeBean implements Serializable{

    private List<MarryBean> marry;
    private List<MarryBean> drugAllergy;
    private List<MarryBean> diseasesHistory;
    /**
     * AdvisoryType and SurgeryOrTrauma are capitalised, unlike their getters. A mapper matching
     * field names needs keys with the same casing.
     */
    private List<MarryBean> AdvisoryType;
    private List<MarryBean> sickTime;
    private List<MarryBean> reproduction;
    private List<MarryBean> occupation;
    private List<MarryBean> SurgeryOrTrauma;
    private List<MarryBean> familyMedicalHistory;
    private List<MarryBean> contagionHistory;
    /**
     * remindRule, period and drugRemindWeekName have getters only; nothing here can set them
     * except reflection.
     */
    private List<MarryBean> remindRule;
    private List<MarryBean> period;
    private List<MarryBean> drugRemindWeekName;


    public List<MarryBean> getAdvisoryType() {
        return AdvisoryType;
    }

    public void setAdvisoryType(List<MarryBean> advisoryType) {
        AdvisoryType = advisoryType;
    }

    public List<MarryBean> getSickTime() {
        return sickTime;
    }

    public void setSickTime(List<MarryBean> sickTime) {
        this.sickTime = sickTime;
    }

    public List<MarryBean> getSurgeryOrTrauma() {
        return SurgeryOrTrauma;
    }

    public void setSurgeryOrTrauma(List<MarryBean> surgeryOrTrauma) {
        SurgeryOrTrauma = surgeryOrTrauma;
    }

    public List<MarryBean> getContagionHistory() {
        return contagionHistory;
    }

    public void setContagionHistory(List<MarryBean> contagionHistory) {
        this.contagionHistory = contagionHistory;
    }

    public List<MarryBean> getDiseasesHistory() {
        return diseasesHistory;
    }

    public void setDiseasesHistory(List<MarryBean> diseasesHistory) {
        this.diseasesHistory = diseasesHistory;
    }

    public List<MarryBean> getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(List<MarryBean> drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public List<MarryBean> getFamilyMedicalHistory() {
        return familyMedicalHistory;
    }

    public void setFamilyMedicalHistory(List<MarryBean> familyMedicalHistory) {
        this.familyMedicalHistory = familyMedicalHistory;
    }

    public List<MarryBean> getMarry() {
        return marry;
    }

    public void setMarry(List<MarryBean> marry) {
        this.marry = marry;
    }

    public List<MarryBean> getOccupation() {
        return occupation;
    }

    public void setOccupation(List<MarryBean> occupation) {
        this.occupation = occupation;
    }

    public List<MarryBean> getReproduction() {
        return reproduction;
    }

    public void setReproduction(List<MarryBean> reproduction) {
        this.reproduction = reproduction;
    }

    /**
     * Like every list here, this returns null rather than an empty list when absent.
     */
    public List<MarryBean> getRemindRule() {
        return remindRule;
    }

    public List<MarryBean> getPeriod() {
        return period;
    }

    public List<MarryBean> getDrugRemindWeekName() {
        return drugRemindWeekName;
    }

    /**
     * MarryBean must stay Serializable. Otherwise serializing the outer object throws as soon as
     * any list holds an entry.
     */
    public static class MarryBean implements Serializable {

        private String encode;
        private String name;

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
    }
}
