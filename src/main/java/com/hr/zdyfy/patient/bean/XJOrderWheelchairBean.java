package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * All fields are Strings and the class is Serializable, so the whole bean can be put into a
 * Bundle.
 */
public class XJOrderWheelchairBean implements Serializable {

    private String area;       //区域名称
    private String addr;       //收货地址
    /**
     * resCode is text, so compare it with equals.
     */
    private String resCode;    //操作代码
    private String preRecordId;  //预约记录id

    public String getArea() {
        return area;
    }

    public String getAddr() {
        return addr;
    }

    public String getResCode() {
        return resCode;
    }

    public String getPreRecordId() {
        return preRecordId;
    }


}
