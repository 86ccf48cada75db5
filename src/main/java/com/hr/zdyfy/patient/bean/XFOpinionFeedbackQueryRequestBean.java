package com.hr.zdyfy.patient.bean;

import java.util.List;

public class XFOpinionFeedbackQueryRequestBean {

    private String creatTime;     //创建日期
    private String backTypeName;    //反馈类型名称
    private String feedBackContent; //反馈描述
    /**
     * backContent is the reply and feedBackContent is the user's own text; keep the two apart.
     */
    private String backContent;    //回复内容
    private String id;           //id
    private String backType;        //反馈类型
    /**
     * This may be null or empty when a feedback has no images, so check both before use.
     */
    private List<ImageListBean> fileList;

    public String getId() {
        return id;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getBackTypeName() {
        return backTypeName;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }

    public String getBackContent() {
        return backContent;
    }

    public List<ImageListBean> getFileList() {
        return fileList;
    }

    public String getBackType() {
        return backType;
    }


    /**
     * It is static, so list items are created without an enclosing instance.
     */
    public static class ImageListBean {

        private String absoluteUrl;

        private String name;

        public String getName() {
            return name;
        }

        public String getAbsoluteUrl() {
            return absoluteUrl;
        }
    }

}
