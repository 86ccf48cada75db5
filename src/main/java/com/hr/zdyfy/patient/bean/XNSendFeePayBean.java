package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 配药到家---支付状态
 */

public class XNSendFeePayBean implements Serializable {

    /**
     * data may be null, so check it before reading its fields.
     */
    private DataBean data;
    /**
     * resCode and resMsg are strings, so compare codes with equals.
     */
    private String resCode;
    private String resMsg;

    public DataBean getData() {
        return data;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    /**
     * This class must stay Serializable, because data is serialized along with the outer bean.
     */
    public static class DataBean implements Serializable {

        private String orderNo;
        private String payTime;
        private String payWayName;
        private String sendWay;
        private String createTime;
        private String payStatus;

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayWayName() {
            return payWayName;
        }

        public String getSendWay() {
            return sendWay;
        }

    }
}
