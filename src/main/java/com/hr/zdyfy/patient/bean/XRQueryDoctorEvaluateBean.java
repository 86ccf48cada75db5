package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing any field changes the computed default. Objects
 * serialized before the change then fail to deserialize.
 */
public class XRQueryDoctorEvaluateBean implements Serializable {
    private Integer excellent;
    /**
     * overall is a primitive float, so a missing value reads as 0.0, the same as a real zero
     * score. The Integer ratings read as null instead.
     */
    private float overall;
    /**
     * These Integer getters can return null; unboxing one into an int throws NullPointerException.
     */
    private Integer friendly;
    private Integer responsible;
    private Integer experienced;
    private Integer timelyResponse;
    private Integer highEthics;
    private Integer professionalAnswer;
    private Integer patience;
    private String evaluateName;
    private String evaluateTime;
    private String evaluateContent;
    /**
     * Has a getter but no setter, so it can only be filled reflectively.
     */
    private String backContent;

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public Integer getExcellent() {
        return excellent;
    }

    public void setExcellent(Integer excellent) {
        this.excellent = excellent;
    }

    public Integer getExperienced() {
        return experienced;
    }

    public void setExperienced(Integer experienced) {
        this.experienced = experienced;
    }

    public Integer getFriendly() {
        return friendly;
    }

    public void setFriendly(Integer friendly) {
        this.friendly = friendly;
    }

    public Integer getHighEthics() {
        return highEthics;
    }

    public void setHighEthics(Integer highEthics) {
        this.highEthics = highEthics;
    }

    public float getOverall() {
        return overall;
    }

    public void setOverall(float overall) {
        this.overall = overall;
    }

    public Integer getPatience() {
        return patience;
    }

    public void setPatience(Integer patience) {
        this.patience = patience;
    }

    public Integer getProfessionalAnswer() {
        return professionalAnswer;
    }

    public void setProfessionalAnswer(Integer professionalAnswer) {
        this.professionalAnswer = professionalAnswer;
    }

    public Integer getResponsible() {
        return responsible;
    }

    public void setResponsible(Integer responsible) {
        this.responsible = responsible;
    }

    public Integer getTimelyResponse() {
        return timelyResponse;
    }

    public void setTimelyResponse(Integer timelyResponse) {
        this.timelyResponse = timelyResponse;
    }

    public String getBackContent() {
        return backContent;
    }
}
