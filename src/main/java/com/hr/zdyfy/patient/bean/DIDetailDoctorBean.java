package com.hr.zdyfy.patient.bean;

/**
 * 导诊grid 医生实体类
 */
public class DIDetailDoctorBean {
    /**
     * Every field is fixed at construction, since there are no setters.
     */
    private String name;
    private String jobPosition;
    private int skillScore;
    private String goodAt;
    /**
     * The price is an int, so fractional amounts cannot be held.
     */
    private int orderPrice;
    private int surplusNum;

    /**
     * This short form leaves orderPrice and surplusNum at 0, so a list built with it shows a price
     * of 0 and a remaining count of 0.
     */
    public DIDetailDoctorBean(String name, String jobPosition, int skillScore, String goodAt) {
        this.name = name;
        this.jobPosition = jobPosition;
        this.skillScore = skillScore;
        this.goodAt = goodAt;
    }

    public DIDetailDoctorBean(String name, String jobPosition, int skillScore, String goodAt, int orderPrice, int surplusNum) {
        this.name = name;
        this.jobPosition = jobPosition;
        this.skillScore = skillScore;
        this.goodAt = goodAt;
        this.orderPrice = orderPrice;
        this.surplusNum = surplusNum;
    }

    public String getName() {
        return name;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public int getSkillScore() {
        return skillScore;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public int getSurplusNum() {
        return surplusNum;
    }
}
