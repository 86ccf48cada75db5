package com.hr.zdyfy.patient.bean;

/**
 * describe:健康文章落地适配器实体类
 */

public class XZDArticleVideoBean {
    private String id;
    private String infoHospitalId;
    private String infoHospitalName;
    /**
     * infoIstop is a primitive int, so a missing value reads as 0, not null. In XZDHealthListBean
     * the same field is an Integer and can be null.
     */
    private int infoIstop;
    private String infoMenuid;
    private String infoPubtime;
    private String infoTitle;
    private String menuName;
    /**
     * views is boxed and may be null, and unboxing a missing value throws NullPointerException.
     */
    private Integer views;
    private String infoSource;
    private String editorName;
    private String titleImg;
    /**
     * videoOrArticle is read-only, like videoDurationDate and infoSource, and being boxed it
     * returns null when absent.
     */
    private Integer videoOrArticle;
    /**
     * The duration is kept as plain text, and this class does no time arithmetic on it.
     */
    private String videoDurationDate;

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

    public Integer getVideoOrArticle() {
        return videoOrArticle;
    }

    public String getVideoDurationDate() {
        return videoDurationDate;
    }
}
