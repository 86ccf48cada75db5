package com.hr.zdyfy.patient.bean;

/** One switch of the push authorizations as the screen lists it: a group (type 0) or an item of a group (type 1); id is the group's id (a group's own, an item's pid). */
public class PushAuthorizationSaveModel {
    private String code;
    private String name;
    private String state;
    private String id;
    private int itemType;

    public PushAuthorizationSaveModel(String code, String name, String state, String id, int itemType) {
        this.code = code;
        this.name = name;
        this.state = state;
        this.id = id;
        this.itemType = itemType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
