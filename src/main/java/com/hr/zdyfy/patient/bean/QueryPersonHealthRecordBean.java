package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Unlike most beans here, this one has setters, so instances can change after construction. Most
 * history entries are a code field plus a matching Name field. The setters update each one on its
 * own, so a code and its name can drift apart.
 */
public class QueryPersonHealthRecordBean implements Serializable {

    /**
     * No no-arg constructor is declared, so the 26-argument constructor is the only way to build
     * one.
     */
    private String patientId;
    private String patientName;
    private String patientMarry;
    private String patientMarryName;
    private String patientBear;
    private String patientBearName;
    private String infectionHistory;
    private String infectionHistoryName;
    private String familyHistory;
    private String familyHistoryName;
    /**
     * obstetricalHistory, metachysisHistory, smokingHistory, drinkingHistory and narcoticsHistory
     * have no paired Name field, so they hold only what was passed in.
     */
    private String obstetricalHistory;
    private String drugAllergyHistory;
    private String drugAllergyHistoryName;
    private String metachysisHistory;
    private String smokingHistory;
    private String drinkingHistory;
    private String narcoticsHistory;
    private String patientOccupation;
    private String patientOccupationName;
    private String diseaseHistory;
    private String diseaseHistoryName;
    private String surgicalHistory;
    private String surgicalHistoryName;
    private String id;
    /**
     * stop_flg and del_flg are plain ints with no range check. Any value passed in is stored as
     * is.
     */
    private int stop_flg;
    private int del_flg;

    /**
     * All 26 arguments are positional and 24 of them are Strings. Passing two in swapped order
     * still compiles and silently stores values in the wrong fields. Keep call sites in exactly
     * this order: each code comes before its name, and id, stop_flg and del_flg come last.
     */
    public QueryPersonHealthRecordBean(String patientId, String patientName, String patientMarry,
                                       String patientMarryName, String patientBear, String patientBearName,
                                       String infectionHistory, String infectionHistoryName, String familyHistory,
                                       String familyHistoryName, String obstetricalHistory, String drugAllergyHistory,
                                       String drugAllergyHistoryName, String metachysisHistory, String smokingHistory,
                                       String drinkingHistory, String narcoticsHistory, String patientOccupation,
                                       String patientOccupationName, String diseaseHistory, String diseaseHistoryName,
                                       String surgicalHistory, String surgicalHistoryName, String id, int stop_flg, int del_flg) {
        // Object's no-arg constructor runs whether or not this call is written, so removing it
        // changes nothing.
        super();
        this.patientId = patientId;
        this.patientName = patientName;
        this.patientMarry = patientMarry;
        this.patientMarryName = patientMarryName;
        this.patientBear = patientBear;
        this.patientBearName = patientBearName;
        this.infectionHistory = infectionHistory;
        this.infectionHistoryName = infectionHistoryName;
        this.familyHistory = familyHistory;
        this.familyHistoryName = familyHistoryName;
        this.obstetricalHistory = obstetricalHistory;
        this.drugAllergyHistory = drugAllergyHistory;
        this.drugAllergyHistoryName = drugAllergyHistoryName;
        this.metachysisHistory = metachysisHistory;
        this.smokingHistory = smokingHistory;
        this.drinkingHistory = drinkingHistory;
        this.narcoticsHistory = narcoticsHistory;
        this.patientOccupation = patientOccupation;
        this.patientOccupationName = patientOccupationName;
        this.diseaseHistory = diseaseHistory;
        this.diseaseHistoryName = diseaseHistoryName;
        this.surgicalHistory = surgicalHistory;
        this.surgicalHistoryName = surgicalHistoryName;
        this.id = id;
        this.stop_flg = stop_flg;
        this.del_flg = del_flg;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientMarry() {
        return patientMarry;
    }

    public void setPatientMarry(String patientMarry) {
        this.patientMarry = patientMarry;
    }

    public String getPatientMarryName() {
        return patientMarryName;
    }

    public void setPatientMarryName(String patientMarryName) {
        this.patientMarryName = patientMarryName;
    }

    public String getPatientBear() {
        return patientBear;
    }

    public void setPatientBear(String patientBear) {
        this.patientBear = patientBear;
    }

    public String getPatientBearName() {
        return patientBearName;
    }

    public void setPatientBearName(String patientBearName) {
        this.patientBearName = patientBearName;
    }

    public String getInfectionHistory() {
        return infectionHistory;
    }

    public void setInfectionHistory(String infectionHistory) {
        this.infectionHistory = infectionHistory;
    }

    public String getInfectionHistoryName() {
        return infectionHistoryName;
    }

    public void setInfectionHistoryName(String infectionHistoryName) {
        this.infectionHistoryName = infectionHistoryName;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getFamilyHistoryName() {
        return familyHistoryName;
    }

    public void setFamilyHistoryName(String familyHistoryName) {
        this.familyHistoryName = familyHistoryName;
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

    public String getDrugAllergyHistoryName() {
        return drugAllergyHistoryName;
    }

    public void setDrugAllergyHistoryName(String drugAllergyHistoryName) {
        this.drugAllergyHistoryName = drugAllergyHistoryName;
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

    public String getPatientOccupation() {
        return patientOccupation;
    }

    public void setPatientOccupation(String patientOccupation) {
        this.patientOccupation = patientOccupation;
    }

    public String getPatientOccupationName() {
        return patientOccupationName;
    }

    public void setPatientOccupationName(String patientOccupationName) {
        this.patientOccupationName = patientOccupationName;
    }

    public String getDiseaseHistory() {
        return diseaseHistory;
    }

    public void setDiseaseHistory(String diseaseHistory) {
        this.diseaseHistory = diseaseHistory;
    }

    public String getDiseaseHistoryName() {
        return diseaseHistoryName;
    }

    public void setDiseaseHistoryName(String diseaseHistoryName) {
        this.diseaseHistoryName = diseaseHistoryName;
    }

    public String getSurgicalHistory() {
        return surgicalHistory;
    }

    public void setSurgicalHistory(String surgicalHistory) {
        this.surgicalHistory = surgicalHistory;
    }

    public String getSurgicalHistoryName() {
        return surgicalHistoryName;
    }

    public void setSurgicalHistoryName(String surgicalHistoryName) {
        this.surgicalHistoryName = surgicalHistoryName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStop_flg() {
        return stop_flg;
    }

    public void setStop_flg(int stop_flg) {
        this.stop_flg = stop_flg;
    }

    public int getDel_flg() {
        return del_flg;
    }

    public void setDel_flg(int del_flg) {
        this.del_flg = del_flg;
    }
}
