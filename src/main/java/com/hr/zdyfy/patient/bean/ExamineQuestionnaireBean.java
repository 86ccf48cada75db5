package com.hr.zdyfy.patient.bean;

/**
 * 运营平台 -  筛查预约表单初始化
 *
 */

public class ExamineQuestionnaireBean {

    /**
     * questionName : 心脑内科检查表单
     * patientName : 测试
     * sex : 男
     * age : 15
     * questionCode : HEART201707
     * answerName : 选项三
     * answerPartCode : 项目一
     * answerItemCode : 项目2
     */

    private String ordersListNo;
    private String questionName;
    private String patientId;
    private String patientName;
    private String sex;
    private String birthday;
    /**
     * age is stored apart from birthday and is not worked out from it here. A missing age reads as
     * 0, not as unknown.
     */
    private int age;
    private String answerTime;
    private String questionCode;
    private String questionVersion;
    private String answerCode;
    private String answerName;
    /**
     * The sample gives answerPartCode and answerItemCode text values such as 项目一 and 项目2, so they
     * need not be numeric.
     */
    private String answerPartCode;
    private String answerItemCode;
    private String id;

    public String getOrdersListNo() {
        return ordersListNo;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getAge() {
        return age;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getQuestionVersion() {
        return questionVersion;
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public String getAnswerName() {
        return answerName;
    }

    public String getAnswerPartCode() {
        return answerPartCode;
    }

    public String getAnswerItemCode() {
        return answerItemCode;
    }

    public String getId() {
        return id;
    }
}
