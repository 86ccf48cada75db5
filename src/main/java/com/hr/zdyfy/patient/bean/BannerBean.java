package com.hr.zdyfy.patient.bean;

/**
 * 主页预约挂号轮播图实体
 */
public class BannerBean {

    /**
     *sowingmapPhotoUrl + "/" + picName;
     */
    private String picName;

    /**
     * 唯一标识码
     */
    private String sowingmapCode;

    /**
     * 排序
     */
    private int sowingmapOrder;

    /**
     *图片地址
     */
    private String sowingmapPhotoUrl;

    /**
     * 标题
     */
    private String sowingmapTitle;
    /**
     * 点击轮播图跳转后链接地址 点击图片跳转url
     */
    private String sowingmapSkipUrl;
    /**
     * ①URL 为免登录，
     * ②URL1 为登录，
     * ③URL2 为登录但判断是否有就诊人
     */
    private String skipUrlType;

    /**
     * The full image path is sowingmapPhotoUrl + "/" + picName. For example, base "img/banner"
     * with name "a.png" gives "img/banner/a.png".
     */
    public String getPicName() {
        return picName;
    }

    public String getSowingmapCode() {
        return sowingmapCode;
    }

    public int getSowingmapOrder() {
        return sowingmapOrder;
    }

    public String getSowingmapPhotoUrl() {
        return sowingmapPhotoUrl;
    }

    public String getSowingmapTitle() {
        return sowingmapTitle;
    }

    public String getSowingmapSkipUrl() {
        return sowingmapSkipUrl;
    }

    /**
     * The three values decide whether tapping needs login and a patient check. A null or unknown
     * value matches none of them.
     */
    public String getSkipUrlType() {
        return skipUrlType;
    }
}
