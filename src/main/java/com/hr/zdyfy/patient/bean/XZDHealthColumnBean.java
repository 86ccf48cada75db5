package com.hr.zdyfy.patient.bean;

/**
 * describe:信息栏目实体类
 */

public class XZDHealthColumnBean {
    /**
     * This is a read-only pair, and menuCode is text, so compare it with equals.
     */
    private String menuName;
    private String menuCode;

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }
}
