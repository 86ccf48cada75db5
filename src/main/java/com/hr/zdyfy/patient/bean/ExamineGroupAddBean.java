package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

public class ExamineGroupAddBean implements Serializable {

    /**
     * Returned as held, so it may be null rather than empty.
     */
    private List<ExamineGroupAddItemBean> list;

    public List<ExamineGroupAddItemBean> getList() {
        return list;
    }
}
