package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 描述：Embryo实体类
 */

public class XZFEmbryoFeeBean implements Serializable{
    private String applyProject;//项目名称
    private String projectNo;//项目编号
    private String unit;//收费单位
    /**
     * embryoNum and sumCost are Strings, so parse and null-check them before any arithmetic. This
     * class does no calculation on them.
     */
    private String embryoNum;//胚胎数量
    private String sumCost;//合计费用

    public String getApplyProject() {
        return applyProject;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getUnit() {
        return unit;
    }

    public String getEmbryoNum() {
        return embryoNum;
    }

    public String getSumCost() {
        return sumCost;
    }
}
