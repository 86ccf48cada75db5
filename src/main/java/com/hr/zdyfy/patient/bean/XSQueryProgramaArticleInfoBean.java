package com.hr.zdyfy.patient.bean;

public class XSQueryProgramaArticleInfoBean {
    private String editorName;
    private String id;
    private String infoHospitalId;
    private String infoHospitalName;
    private int infoIstop;
    private String infoMenuid;
    /**
     * infoPubtime is kept as a string and never parsed here.
     */
    private String infoPubtime;
    private String infoTitle;
    private String menuName;
    private String titleImg;
    private String infoSource;
    /**
     * views is an Integer and may be null, so unboxing it, as in int v = getViews(), throws
     * NullPointerException. infoIstop, an int, reads 0 when unset instead.
     */
    private Integer views;

    /**
     * infoSource has a getter but no setter, so it stays null unless filled by reflection.
     */
    public String getInfoSource() {
        return infoSource;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoHospitalId() {
        return infoHospitalId;
    }

    public void setInfoHospitalId(String infoHospitalId) {
        this.infoHospitalId = infoHospitalId;
    }

    public String getInfoHospitalName() {
        return infoHospitalName;
    }

    public void setInfoHospitalName(String infoHospitalName) {
        this.infoHospitalName = infoHospitalName;
    }

    public int getInfoIstop() {
        return infoIstop;
    }

    public void setInfoIstop(int infoIstop) {
        this.infoIstop = infoIstop;
    }

    public String getInfoMenuid() {
        return infoMenuid;
    }

    public void setInfoMenuid(String infoMenuid) {
        this.infoMenuid = infoMenuid;
    }

    public String getInfoPubtime() {
        return infoPubtime;
    }

    public void setInfoPubtime(String infoPubtime) {
        this.infoPubtime = infoPubtime;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }
}
