package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * One class serves every row kind in these lists. itemType says which fields apply, and the rest
 * stay at null or 0.
 */
public class ChronicDiseaseManagementModel {

    public ChronicDiseaseManagementModel() {

    }

    /**
     * For header rows that need only a row kind, a list type, a title and the show-all flag. All
     * other fields keep their defaults.
     */
    public ChronicDiseaseManagementModel(int itemType, int type, String titleName, boolean hasTitleAll) {
        this.itemType = itemType;
        this.type = type;
        this.titleName = titleName;
        this.hasTitleAll = hasTitleAll;
    }

    /**
     * 子Item类型 CIRCLE, 1  ARTICLE, 2  DISEASE, 3  VIDEO, 4
     * 父Item选中类型 CIRCLE_TITLE, 5  ARTICLE_TITLE, 6 DISEASE_TITLE, 7 VIDEO_TITLE, 8
     * 分割线Item类型 CIRCLE_HOT, 9 CIRCLE_CAREFUL, 10 HISTORY_TITLE, 11 HISTORY_DATA, 12  HOT, 13 FAMOUSDOCTOR, 14 COMMITTEE, 15  ALLTAGS, 16  AttentionFlag ,17
     */
    private int itemType;
    /**
     * 我的关注类型 CIRCLE, 0  ARTICLE, 1  DISEASE, 2  VIDEO, 3   AttentionFlag 4
     * 搜索页面搜索类型 HISTORY_DATA_RECORD 0
     * 热门讨论页面列表类型 HOTDISSCUS_DATA, 7
     */
    private int type;

    /**
     * 圈子名称
     */
    private String circleName;

    /**
     * 圈子编码
     */
    private String circleCode;

    /**
     * 圈子相关文章数
     */
    private int circleArticleNum;

    /**
     * 圈子关注人数
     */
    private int focusPeopleNum;

    /**
     * 圈子讨论人数
     */
    private int discussPeopleNum;

    /**
     * 是否关注圈子
     */
    private int focusFlag;

    /**
     * 圈子编码
     */
    private String id;

    /**
     * 视频、名老中医数据对象
     */
    private String infoTitle;
    private String videoUrl;
    private String infoSource;
    private String infoPubtime;
    private String titleImg;
    private String encodingCode;
    private String editorName;
    private int views;
    /**
     * 名老中医视频时长
     */
    private String videoDurationDate;
    /**
     * 0 - 名老中医 ，1-problem
     */
    private int videoOrArticle;

    /**
     * 文章详情内容
     */
    private String content;

    /**
     * 圈子介绍详情
     */
    private String circleInstructions;
    /**
     * 圈子圖片
     */
    private String circlePicture;
    /**
     * 病种列表展示Item的标题名称
     */
    private String titleName;
    /**
     * 判断是否显示全部
     */
    private boolean hasTitleAll;

    /**
     * 文章Item是否为第一个
     */
    private int position;

    private int infoOriginal;

    /**
     * The nested lists hold this same class, so a group row carries its child rows. These lists
     * have setters and are null until set.
     */
    public List<ChronicDiseaseManagementModel> getCircleList() {
        return circleList;
    }

    public void setCircleList(List<ChronicDiseaseManagementModel> circleList) {
        this.circleList = circleList;
    }

    public List<ChronicDiseaseManagementModel> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ChronicDiseaseManagementModel> articleList) {
        this.articleList = articleList;
    }

    public List<ChronicDiseaseManagementModel> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<ChronicDiseaseManagementModel> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public List<ChronicDiseaseManagementModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<ChronicDiseaseManagementModel> videoList) {
        this.videoList = videoList;
    }

    /**
     * 圈子的集合
     */
    private List<ChronicDiseaseManagementModel> circleList;
    /**
     * 文章的集合
     */
    private List<ChronicDiseaseManagementModel> articleList;
    /**
     * 病种的集合
     */
    private List<ChronicDiseaseManagementModel> diseaseList;
    /**
     * 视频的集合
     */
    private List<ChronicDiseaseManagementModel> videoList;
    /**
     * 病种名称
     */
    private String diseaseName;
    /**
     * 病种ID code
     */
    private String diseaseCode;

    /**
     * position is an int even though it is documented as a first-item check. Compare it against a
     * value; it is not a boolean.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCirclePicture() {
        return circlePicture;
    }

    /**
     * type reuses numbers across pages: 0 is CIRCLE for follows and HISTORY_DATA_RECORD for
     * search, so read it together with its page.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * hasTitleAll stays false when the no-argument constructor is used.
     */
    public boolean isHasTitleAll() {
        return hasTitleAll;
    }

    public void setHasTitleAll(boolean hasTitleAll) {
        this.hasTitleAll = hasTitleAll;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCircleCode() {
        return circleCode;
    }

    public int getCircleArticleNum() {
        return circleArticleNum;
    }

    public int getFocusPeopleNum() {
        return focusPeopleNum;
    }

    public int getDiscussPeopleNum() {
        return discussPeopleNum;
    }

    public int getFocusFlag() {
        return focusFlag;
    }

    public String getId() {
        return id;
    }

    public String getCircleInstructions() {
        return circleInstructions;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoSource() {
        return infoSource;
    }

    public String getInfoPubtime() {
        return infoPubtime;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public String getEditorName() {
        return editorName;
    }

    public int getViews() {
        return views;
    }


    public int getInfoOriginal() {
        return infoOriginal;
    }

    public String getContent() {
        return content;
    }

    public String getEncodingCode() {
        return encodingCode;
    }

    /**
     * videoOrArticle defaults to 0, so an unset row reads as a 名老中医 video.
     */
    public int getVideoOrArticle() {
        return videoOrArticle;
    }

    public String getVideoDurationDate() {
        return videoDurationDate;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    /**
     * itemType defaults to 0, which matches none of the listed row kinds. A row built with the
     * no-argument constructor needs setItemType before display.
     */
    public int getItemType() {
        return itemType;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
