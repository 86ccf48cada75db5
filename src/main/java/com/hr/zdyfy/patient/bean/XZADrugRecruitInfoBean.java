package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 药企招聘信息
 */
public class XZADrugRecruitInfoBean implements Serializable {

    /**
     * Serializable with no declared serialVersionUID, so changing the fields changes the computed
     * default. viewTimes is an Integer and may be null.
     */
    private String itemCode;
    private String itemName;
    private String title;
    private String content;
    private String emplCode;
    private String emplName;
    private Integer viewTimes;
    private String createTime;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getEmplCode() {
        return emplCode;
    }

    public String getEmplName() {
        return emplName;
    }

    public Integer getViewTimes() {
        return viewTimes;
    }

    public String getCreateTime() {
        return createTime;
    }
}
