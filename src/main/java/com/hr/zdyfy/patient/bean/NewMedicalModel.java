package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Menu node that nests itself through menuTree, commonMenu, children and attributes, so a whole
 * menu is one graph of this type. Each list is null when absent.
 */
@SuppressWarnings({"MismatchedReadAndWriteOfArray", "unused"})
public class NewMedicalModel {

    private String id;
    private String pid;
    private String menuOrder;
    private String openState;
    private String pMenuOrder;
    private String text;
    private String iconPath;
    private int itemType;
    private List<NewMedicalModel> menuTree;  // 常用应用
    private List<NewMedicalModel> commonMenu;       // 其他应用

    // 子节点
    private List<NewMedicalModel> children;

    // 是否传递h5跳转标志
    private NewMedicalModel attributes;

    // Has no setter. Only the three-argument constructor sets it, and it is false otherwise.
    private boolean hasSpace;
    private int position;

    public NewMedicalModel() {
    }

    // For locally built items. id, pid and the lists stay null.
    public NewMedicalModel(String text, int itemType) {
        this.text = text;
        this.itemType = itemType;
    }

    public NewMedicalModel(String text, int itemType, boolean hasSpace) {
        this.text = text;
        this.itemType = itemType;
        this.hasSpace = hasSpace;
    }

    // 判读是否有h5路径跳转标志
    public String getH5Flg() {
        return h5Flg;
    }

    public String getH5Path() {
        return h5Path;
    }

    // No setters, so both stay null unless the fields are written directly.
    private String h5Flg;
    private String h5Path;

    public boolean isHasSpace() {
        return hasSpace;
    }

    // Defaults to 0, which is also a valid first index.
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<NewMedicalModel> getCommonMenu() {
        return commonMenu;
    }

    public void setCommonMenu(List<NewMedicalModel> commonMenu) {
        this.commonMenu = commonMenu;
    }

    public List<NewMedicalModel> getMenuTree() {
        return menuTree;
    }

    public void setMenuTree(List<NewMedicalModel> menuTree) {
        this.menuTree = menuTree;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPid() {
        return pid;
    }

    public String getMenuOrder() {
        return menuOrder;
    }

    public String getOpenState() {
        return openState;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getId() {
        return id;
    }

    public NewMedicalModel getAttributes() {
        return attributes;
    }

    public String getText() {
        return text;
    }

    // The lowercase p after get follows the field name pMenuOrder.
    public String getpMenuOrder() {
        return pMenuOrder;
    }

    public int getItemType() {
        return itemType;
    }

    public List<NewMedicalModel> getChildren() {
        return children;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setAttributes(NewMedicalModel attributes) {
        this.attributes = attributes;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(String id) {
        this.id = id;
    }
}
