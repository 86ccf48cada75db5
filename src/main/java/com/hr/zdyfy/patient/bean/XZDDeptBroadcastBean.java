package com.hr.zdyfy.patient.bean;

/**
 * describe:科室简介实体类
 */

public class XZDDeptBroadcastBean {
    /**
     * Both fields are read-only and stay null until filled at field level.
     */
    private String id;//科室id
    private String content;//简介内容

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
