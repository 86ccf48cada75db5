package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

public class ExamineGroupBean implements Serializable{
    /**
     * Both lists share the item type and are returned as held, so either may be null.
     */
    private List<ExamineGroupItemBean> recomList;
    private List<ExamineGroupItemBean> comboList;

    public List<ExamineGroupItemBean> getRecomList() {
        return recomList;
    }

    public List<ExamineGroupItemBean> getComboList() {
        return comboList;
    }
}
