package com.hr.zdyfy.patient.bean;

/**
 * 描述：新生儿信息返回实体类
 */

public class XZEQueryNewbornInfoBean {
    /**
     * This class has the same fields as XZEQueryNewbornListBean except url, but unlike it is not
     * Serializable.
     */
    private String babyName;//婴儿姓名
    private String id;
    private String babyInpatientNo;//新生儿住院号
    private String parentMobile;//家长电话
    private String idCard;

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

    public String getIdCard() {
        return idCard;
    }
}
