package com.hr.zdyfy.patient.bean;

/**
 * 很多接口共有的返回的实体   resCode resMsg
 */
public class CommonModel {

    /**
     * 响应码
     */
    private String resCode;
    /**
     * 响应信息
     */
    private String resMsg;

    /**
     * resCode is a String, so compare codes with equals, not ==.
     */
    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }
}
