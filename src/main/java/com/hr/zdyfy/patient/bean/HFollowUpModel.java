package com.hr.zdyfy.patient.bean;

/**
 * 随访评价信息
 */

public class HFollowUpModel {
    private float overall;//总评
    /**
     * -1 is valid as well as 0 and 1. An unset state reads 0, the same as not yet visited.
     */
    private int followUpState;//回访状态：0未回访，1已回访，-1拒绝回访
    private String photo;//专科特色（图片id）
    private int evaluateState;//评价状态 0未评价，1已评价
    private String evaluateStateName;//评价结果

    public float getOverall() {
        return overall;
    }

    public int getFollowUpState() {
        return followUpState;
    }

    public String getPhoto() {
        return photo;
    }

    public int getEvaluateState() {
        return evaluateState;
    }

    public String getEvaluateStateName() {
        return evaluateStateName;
    }
}
