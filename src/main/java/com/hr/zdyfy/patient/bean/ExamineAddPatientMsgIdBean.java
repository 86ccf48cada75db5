package com.hr.zdyfy.patient.bean;

/**
 * 添加病患返回实体
 */
public class ExamineAddPatientMsgIdBean {

    /**
     * Both values are read-only and stay null when the response lacks them.
     */
    private String id;
    private String answerCode;

    public String getId() {
        return id;
    }

    public String getAnswerCode() {
        return answerCode;
    }
}
