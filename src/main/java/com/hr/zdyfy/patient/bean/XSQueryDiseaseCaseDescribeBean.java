package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/** A patient's health record and illness description, with its pictures and files. */
public class XSQueryDiseaseCaseDescribeBean implements Serializable {
    private ResBeanBean resBean;
    private List<ImageListBean> imageList;
    private List<ImageListBean> fileList;

    public ResBeanBean getResBean() {
        return resBean;
    }

    public void setResBean(ResBeanBean resBean) {
        this.resBean = resBean;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public List<ImageListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImageListBean> fileList) {
        this.fileList = fileList;
    }

    public static class ResBeanBean implements Serializable {
        private String id;
        private String patientMarry;
        private String patientBear;
        private String patientOccupation;
        private String diseaseHistory;
        private String surgicalHistory;
        private String infectionHistory;
        private String familyHistory;
        private String obstetricalHistory;
        private String drugAllergyHistory;
        private String metachysisHistory;
        private String smokingHistory;
        private String drinkingHistory;
        private String narcoticsHistory;
        private String briefDescription;
        private String detailDescription;
        private String diseaseLength;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPatientMarry() {
            return patientMarry;
        }

        public void setPatientMarry(String patientMarry) {
            this.patientMarry = patientMarry;
        }

        public String getPatientBear() {
            return patientBear;
        }

        public void setPatientBear(String patientBear) {
            this.patientBear = patientBear;
        }

        public String getPatientOccupation() {
            return patientOccupation;
        }

        public void setPatientOccupation(String patientOccupation) {
            this.patientOccupation = patientOccupation;
        }

        public String getDiseaseHistory() {
            return diseaseHistory;
        }

        public void setDiseaseHistory(String diseaseHistory) {
            this.diseaseHistory = diseaseHistory;
        }

        public String getSurgicalHistory() {
            return surgicalHistory;
        }

        public void setSurgicalHistory(String surgicalHistory) {
            this.surgicalHistory = surgicalHistory;
        }

        public String getInfectionHistory() {
            return infectionHistory;
        }

        public void setInfectionHistory(String infectionHistory) {
            this.infectionHistory = infectionHistory;
        }

        public String getFamilyHistory() {
            return familyHistory;
        }

        public void setFamilyHistory(String familyHistory) {
            this.familyHistory = familyHistory;
        }

        public String getObstetricalHistory() {
            return obstetricalHistory;
        }

        public void setObstetricalHistory(String obstetricalHistory) {
            this.obstetricalHistory = obstetricalHistory;
        }

        public String getDrugAllergyHistory() {
            return drugAllergyHistory;
        }

        public void setDrugAllergyHistory(String drugAllergyHistory) {
            this.drugAllergyHistory = drugAllergyHistory;
        }

        public String getMetachysisHistory() {
            return metachysisHistory;
        }

        public void setMetachysisHistory(String metachysisHistory) {
            this.metachysisHistory = metachysisHistory;
        }

        public String getSmokingHistory() {
            return smokingHistory;
        }

        public void setSmokingHistory(String smokingHistory) {
            this.smokingHistory = smokingHistory;
        }

        public String getDrinkingHistory() {
            return drinkingHistory;
        }

        public void setDrinkingHistory(String drinkingHistory) {
            this.drinkingHistory = drinkingHistory;
        }

        public String getNarcoticsHistory() {
            return narcoticsHistory;
        }

        public void setNarcoticsHistory(String narcoticsHistory) {
            this.narcoticsHistory = narcoticsHistory;
        }

        public String getBriefDescription() {
            return briefDescription;
        }

        public void setBriefDescription(String briefDescription) {
            this.briefDescription = briefDescription;
        }

        public String getDetailDescription() {
            return detailDescription;
        }

        public void setDetailDescription(String detailDescription) {
            this.detailDescription = detailDescription;
        }

        public String getDiseaseLength() {
            return diseaseLength;
        }

        public void setDiseaseLength(String diseaseLength) {
            this.diseaseLength = diseaseLength;
        }
    }

    public static class ImageListBean implements Serializable {
        private String name;
        private String url;
        private String absoluteUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAbsoluteUrl() {
            return absoluteUrl;
        }

        public void setAbsoluteUrl(String absoluteUrl) {
            this.absoluteUrl = absoluteUrl;
        }
    }
}
