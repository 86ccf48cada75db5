package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * im用于查询数据的bean
 */

public class IMSearchModel {
    private String name;
    private boolean isCheck;
    /**
     * Reads 0 until setDrawable_icon is called, so 0 means no icon was given.
     */
    private int drawable_icon;

    private List<String> searchMsg;

    /**
     * Keeps the given list by reference without copying. Changes made by the caller, or through
     * getSearchMsg, affect this model.
     */
    public IMSearchModel(String name, List<String> searchMsg) {
        this.name = name;
        isCheck = false;
        this.searchMsg = searchMsg;
    }

    public IMSearchModel() {
        isCheck = false;
    }

    public int getDrawable_icon() {
        return drawable_icon;
    }

    public void setDrawable_icon(int drawable_icon) {
        this.drawable_icon = drawable_icon;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public List<String> getSearchMsg() {
        return searchMsg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSearchMsg(List<String> searchMsg) {
        this.searchMsg = searchMsg;
    }
}
