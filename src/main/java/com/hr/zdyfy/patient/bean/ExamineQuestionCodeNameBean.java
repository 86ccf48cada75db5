package com.hr.zdyfy.patient.bean;

/**
 * 运营平台 -  提交表单（后提交）
 *
 */

public class ExamineQuestionCodeNameBean {

    /**
     * questionCode : LQ1003
     * questionName : 老年记忆
     */

    private String questionCode;
    /**
     * Both fields are read-only here and stay null unless the response sets them.
     */
    private String questionName;

    public String getQuestionCode() {
        return questionCode;
    }

    public String getQuestionName() {
        return questionName;
    }
}
