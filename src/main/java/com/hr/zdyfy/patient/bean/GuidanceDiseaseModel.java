package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * @Description: 医院导诊 引导诊 疾病的model
 */
public class GuidanceDiseaseModel {


    /**
     * 发烧，包括低热、高热不退，畏寒，寒战等（无新冠病毒相关流行病学史）
     */
    private GuidanceDiseaseModel value1;
    /**
     * 反复呼吸困难,活动耐量下降
     */
    private GuidanceDiseaseModel value2;
    /**
     * 儿童及老年人突发意识障碍
     */
    private GuidanceDiseaseModel value3;
    /**
     * 肺栓塞
     */
    private GuidanceDiseaseModel value4;
    /**
     * 临床误诊率高的皮肤黏膜疾病
     */
    private GuidanceDiseaseModel value5;
    /**
     * 骨关节肌肉伤病
     */
    private GuidanceDiseaseModel value6;

    /**
     * One class describes a department, a doctor and a disease. Which fields are filled depends on
     * the entry, and the rest stay null or 0.
     */
    private String deptCode;
    private String deptName;
    private String deptLcon;

    private String emplName;
    private String emplCode;
    private String emplPic;
    private String skill;
    private String title1Name;
    private String title1Id;
    /**
     *预约数
     */
    private int preregisterNum;
    /**
     * 问诊量
     */
    private int inquiryNum;
    /**
     * inquiryRate is kept as a String while synthesisGrade is a float, so the rate is shown as
     * sent rather than computed.
     */
    private String inquiryRate;
    private float synthesisGrade;

    /**
     * Each list holds more instances of this class, so a result nests departments, doctors and
     * diseases of the same shape.
     */
    private List<GuidanceDiseaseModel> dept;
    private List<GuidanceDiseaseModel> doc;
    private List<GuidanceDiseaseModel> disease;

    /**
     * This is the only constructor, so the class has no no-argument constructor. Every other field
     * starts as null or 0 until a setter runs.
     */
    public GuidanceDiseaseModel(String diseaseCode, String diseaseName) {
        this.diseaseCode = diseaseCode;
        this.diseaseName = diseaseName;
    }

    /**
     * value1 to value6 each hold one nested model for the category named in its field comment.
     * Each stays null until set.
     */
    public GuidanceDiseaseModel getValue1() {
        return value1;
    }

    public void setValue1(GuidanceDiseaseModel value1) {
        this.value1 = value1;
    }

    public GuidanceDiseaseModel getValue2() {
        return value2;
    }

    public void setValue2(GuidanceDiseaseModel value2) {
        this.value2 = value2;
    }

    public GuidanceDiseaseModel getValue3() {
        return value3;
    }

    public void setValue3(GuidanceDiseaseModel value3) {
        this.value3 = value3;
    }

    public GuidanceDiseaseModel getValue4() {
        return value4;
    }

    public void setValue4(GuidanceDiseaseModel value4) {
        this.value4 = value4;
    }

    public GuidanceDiseaseModel getValue5() {
        return value5;
    }

    public void setValue5(GuidanceDiseaseModel value5) {
        this.value5 = value5;
    }

    public GuidanceDiseaseModel getValue6() {
        return value6;
    }

    public void setValue6(GuidanceDiseaseModel value6) {
        this.value6 = value6;
    }

    /**
     * diseaseDetail :
     * diseaseCode : 2014031401
     * diseaseName : 眼脸疾病
     */
    private GuidanceDiseaseModel diseaseDetail;
    /**
     * diseaseCode is a String even though the sample 2014031401 is all digits, so leading zeros
     * and length are kept as sent.
     */
    private String diseaseCode;
    private String diseaseName;

    /**
     * SymptomName starts with a capital letter, unlike the other fields, while its getter is
     * getSymptomName. The key must keep that spelling wherever the field is matched by name.
     */
    private String SymptomName;
    private String diseaseDescribe;


    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptLcon() {
        return deptLcon;
    }

    public void setDeptLcon(String deptLcon) {
        this.deptLcon = deptLcon;
    }

    public String getEmplName() {
        return emplName;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }

    public String getEmplCode() {
        return emplCode;
    }

    public void setEmplCode(String emplCode) {
        this.emplCode = emplCode;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public void setEmplPic(String emplPic) {
        this.emplPic = emplPic;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public void setTitle1Name(String title1Name) {
        this.title1Name = title1Name;
    }

    public String getTitle1Id() {
        return title1Id;
    }

    public void setTitle1Id(String title1Id) {
        this.title1Id = title1Id;
    }

    public int getPreregisterNum() {
        return preregisterNum;
    }

    public void setPreregisterNum(int preregisterNum) {
        this.preregisterNum = preregisterNum;
    }

    public int getInquiryNum() {
        return inquiryNum;
    }

    public void setInquiryNum(int inquiryNum) {
        this.inquiryNum = inquiryNum;
    }

    public String getInquiryRate() {
        return inquiryRate;
    }

    public void setInquiryRate(String inquiryRate) {
        this.inquiryRate = inquiryRate;
    }

    public float getSynthesisGrade() {
        return synthesisGrade;
    }

    public void setSynthesisGrade(float synthesisGrade) {
        this.synthesisGrade = synthesisGrade;
    }

    public List<GuidanceDiseaseModel> getDept() {
        return dept;
    }

    public void setDept(List<GuidanceDiseaseModel> dept) {
        this.dept = dept;
    }

    public List<GuidanceDiseaseModel> getDoc() {
        return doc;
    }

    public void setDoc(List<GuidanceDiseaseModel> doc) {
        this.doc = doc;
    }

    public List<GuidanceDiseaseModel> getDisease() {
        return disease;
    }

    public void setDisease(List<GuidanceDiseaseModel> disease) {
        this.disease = disease;
    }

    public GuidanceDiseaseModel getDiseaseDetail() {
        return diseaseDetail;
    }

    public void setDiseaseDetail(GuidanceDiseaseModel diseaseDetail) {
        this.diseaseDetail = diseaseDetail;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getSymptomName() {
        return SymptomName;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so the assignment needs no this
     * prefix.
     */
    public void setSymptomName(String symptomName) {
        SymptomName = symptomName;
    }

    public String getDiseaseDescribe() {
        return diseaseDescribe;
    }

    public void setDiseaseDescribe(String diseaseDescribe) {
        this.diseaseDescribe = diseaseDescribe;
    }
}
