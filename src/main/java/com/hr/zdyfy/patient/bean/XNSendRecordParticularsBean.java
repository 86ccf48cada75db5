package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 取药到家----订单详情
 */

public class XNSendRecordParticularsBean {

    /**
     * The order total is an Integer, while item prices in DrugListBean are Double. A sum of items
     * such as 1.5 + 2.0 = 3.5 has a fraction the total cannot hold.
     */
    private Integer price;         //订单金额
    private String paymentDate;   //支付时间
    private String arrivedate;     //到货时间
    private String ordersCode;   //订单编号
    private String courierNumber;   //快递单号
    private String hospitalName;  //医院名称
    private List<DrugListBean> drugList;   //药品列表
    /**
     * This may be null or empty. Entries are kept in the order received.
     */
    private List<LogisticsInfoBean> logisticsInfo;

    public String getArrivedate() {
        return arrivedate;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public Integer getPrice() {
        return price;
    }

    public List<DrugListBean> getDrugList() {
        return drugList;
    }

    public List<LogisticsInfoBean> getLogisticsInfo() {
        return logisticsInfo;
    }

    public String getCourierNumber() {
        return courierNumber;
    }

    /**
     * It is static, so items are created without an enclosing instance.
     */
    public static class LogisticsInfoBean {
        private String addr;
        private String status;
        private String time;

        public String getAddr() {
            return addr;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }

    public static class DrugListBean {
        private String drugName;
        private String drugSpec;
        /**
         * This boxed Double is null when absent, so check it before summing.
         */
        private Double price;

        public String getDrugName() {
            return drugName;
        }

        public String getDrugSpec() {
            return drugSpec;
        }

        public Double getPrice() {
            return price;
        }
    }
}
