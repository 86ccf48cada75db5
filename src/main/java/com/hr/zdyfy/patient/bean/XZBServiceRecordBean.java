package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable, so any field added later must also be serializable. Every current field is a
 * String, held exactly as it arrived.
 */
public class XZBServiceRecordBean implements Serializable{
    private String id;//ID
    private String patientId;//患者id
    private String emplName;//员工名称
    private String serviceDate;//服务日期
    /**
     * serviceType is text, so compare codes such as "1" with equals rather than as numbers.
     */
    private String serviceType;//服务类型  1  图文 2  语音 3 视频
    private String serviceTypeName;//服务类型名称
    private String serviceCode;//服务code
    private String serviceName;//服务名称
    private String answerStatus;//回复的状态
    private String contentId;//WZ 文字ID
    private String emplCode;//员工id
    /**
     * inquiryStatus has a getter but no setter, unlike the other fields here. Only field-level
     * filling can set it.
     */
    private String inquiryStatus;//签约状态
    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getEmplName() {
        return emplName;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEmplCode() {
        return emplCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEmplCode(String emplCode) {
        this.emplCode = emplCode;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }
}
