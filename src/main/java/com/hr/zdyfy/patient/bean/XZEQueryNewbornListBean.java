package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 描述：婴儿列表Bean
 */

public class XZEQueryNewbornListBean implements Serializable{
    /**
     * Serializable, unlike XZEQueryNewbornInfoBean, so every field must stay serializable. All
     * current fields are Strings, and url is kept as given text.
     */
    private String babyName;//婴儿姓名
    private String id;
    private String babyInpatientNo;//新生儿住院号
    private String parentMobile;//家长电话
    private String idCard;//就诊卡
    private String url;//图片地址

    public String getBabyName() {
        return babyName;
    }

    public String getBabyInpatientNo() {
        return babyInpatientNo;
    }

    public String getParentMobile() {
        return parentMobile;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getIdCard() {
        return idCard;
    }
}
