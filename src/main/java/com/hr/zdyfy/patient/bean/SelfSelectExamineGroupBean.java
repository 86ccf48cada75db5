package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this also needs comboList and each ExamineGroupItemBean in it to be Serializable.
 */
public class SelfSelectExamineGroupBean  implements Serializable {

    private String packageCode;
    private String packageName;
    private double totalPrice;
    /**
     * itemCounts is stored apart from comboList and need not equal its size.
     */
    private int itemCounts;
    private List<ExamineGroupItemBean> comboList;

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getItemCounts() {
        return itemCounts;
    }

    public List<ExamineGroupItemBean> getComboList() {
        return comboList;
    }

}
