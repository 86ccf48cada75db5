package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Tree node. children stays null when the source gives none, so check it before iterating.
 */
public class MedicalBean {
    private String id;
    private String text;
    private List<ChildrenBeanX> children;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }
}
