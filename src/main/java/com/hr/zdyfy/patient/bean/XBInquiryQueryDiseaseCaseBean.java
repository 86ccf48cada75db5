package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/** A consultation's description of the illness, with its pictures and files. */
public class XBInquiryQueryDiseaseCaseBean implements Serializable {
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
        private String inquiryType;
        private String inquiryTypeName;
        private String diseaseTime;
        private String diseaseTimeName;
        private String briefDescription;
        private String detailDescription;
        private Integer isVisited;
        private Integer isPatient;
        private Integer isDiagnose;
        private Double temperature;
        private Integer bloodPressure;
        private Integer heartRate;
        private Double weight;
        private String physique;
        private String filePath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInquiryType() {
            return inquiryType;
        }

        public void setInquiryType(String inquiryType) {
            this.inquiryType = inquiryType;
        }

        public String getInquiryTypeName() {
            return inquiryTypeName;
        }

        public void setInquiryTypeName(String inquiryTypeName) {
            this.inquiryTypeName = inquiryTypeName;
        }

        public String getDiseaseTime() {
            return diseaseTime;
        }

        public void setDiseaseTime(String diseaseTime) {
            this.diseaseTime = diseaseTime;
        }

        public String getDiseaseTimeName() {
            return diseaseTimeName;
        }

        public void setDiseaseTimeName(String diseaseTimeName) {
            this.diseaseTimeName = diseaseTimeName;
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

        public Integer getIsVisited() {
            return isVisited;
        }

        public void setIsVisited(Integer isVisited) {
            this.isVisited = isVisited;
        }

        public Integer getIsPatient() {
            return isPatient;
        }

        public void setIsPatient(Integer isPatient) {
            this.isPatient = isPatient;
        }

        public Integer getIsDiagnose() {
            return isDiagnose;
        }

        public void setIsDiagnose(Integer isDiagnose) {
            this.isDiagnose = isDiagnose;
        }

        public Double getTemperature() {
            return temperature;
        }

        public void setTemperature(Double temperature) {
            this.temperature = temperature;
        }

        public Integer getBloodPressure() {
            return bloodPressure;
        }

        public void setBloodPressure(Integer bloodPressure) {
            this.bloodPressure = bloodPressure;
        }

        public Integer getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(Integer heartRate) {
            this.heartRate = heartRate;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public String getPhysique() {
            return physique;
        }

        public void setPhysique(String physique) {
            this.physique = physique;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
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
