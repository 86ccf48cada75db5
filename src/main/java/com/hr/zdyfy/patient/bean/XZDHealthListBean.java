package com.hr.zdyfy.patient.bean;

/**
 * describe:健康文章分页适配器实体类
 */

public class XZDHealthListBean{
    /**
     * The listing fields match XZDArticleVideoBean, without its video fields or any setters.
     */
    private String id;
    private String infoHospitalId;
    private String infoHospitalName;
    /**
     * infoIstop is a boxed Integer here and can be null, while XZDArticleVideoBean reads a missing
     * value as 0.
     */
    private Integer infoIstop;
    private String infoMenuid;
    private String infoPubtime;
    private String infoTitle;
    private String menuName;
    private Integer views;
    private String infoSource;
    private String editorName;
    private String titleImg;

    public String getEditorName() {
        return editorName;
    }

    public String getId() {
        return id;
    }

    public String getInfoHospitalId() {
        return infoHospitalId;
    }

    public String getInfoHospitalName() {
        return infoHospitalName;
    }

    public Integer getInfoIstop() {
        return infoIstop;
    }

    public String getInfoMenuid() {
        return infoMenuid;
    }

    public String getInfoPubtime() {
        return infoPubtime;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public Integer getViews() {
        return views;
    }

    public String getInfoSource() {
        return infoSource;
    }
}
