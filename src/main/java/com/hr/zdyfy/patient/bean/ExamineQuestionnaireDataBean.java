package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 运营平台 -  筛查预约表单初始化
 *
 */

public class ExamineQuestionnaireDataBean {


    /**
     * total : 2
     * list : 问卷答案列表
     */

    private int total;
    /**
     * total comes from the server and need not equal list.size(). list is null when absent.
     */
    private List<ExamineQuestionnaireBean> list;

    public int getTotal() {
        return total;
    }

    public List<ExamineQuestionnaireBean> getList() {
        return list;
    }
}
