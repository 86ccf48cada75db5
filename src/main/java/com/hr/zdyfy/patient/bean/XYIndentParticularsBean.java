package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 订单详情Bean
 */
public class XYIndentParticularsBean {

    /**
     * Order detail read in five parts. Nothing in this class assigns its fields, and they are
     * private with no setters, so every getter returns null until the fields are filled by
     * reflection.
     */
    private OtherVoBean otherVo;

    private OrdersVoBean ordersVo;

    private PatientVoBean patientVo;

    private IndentVoBean indentVo;

    private List<DetailListBean> detailList;

    public OtherVoBean getOtherVo() {
        return otherVo;
    }

    public OrdersVoBean getOrdersVo() {
        return ordersVo;
    }

    public PatientVoBean getPatientVo() {
        return patientVo;
    }

    public IndentVoBean getIndentVo() {
        return indentVo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show through this
     * bean. It is null, not empty, when no list was set.
     */
    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    /**
     * This part and IndentVoBean each hold a signDate, and nothing here keeps the two equal.
     */
    public static class OtherVoBean {
        private String sendersAddress;
        private String delivery;
        private String signDate;

        public String getSendersAddress() {
            return sendersAddress;
        }

        public String getDelivery() {
            return delivery;
        }

        public String getSignDate() {
            return signDate;
        }
    }

    /**
     * ordersType is an Integer and may be null, so unboxing it into an int without a check throws
     * NullPointerException. ordersCode is also held in IndentVoBean, and the two are read
     * independently.
     */
    public static class OrdersVoBean {
        private String ordersCode;
        private String patientName;
        private String patientIdno;
        private String proxyName;
        private String proxyIdno;
        private String patientId;
        private String ordersTypeName;
        private Integer ordersType;

        public String getOrdersCode() {
            return ordersCode;
        }

        public Integer getOrdersType() {
            return ordersType;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientIdno() {
            return patientIdno;
        }

        public String getProxyName() {
            return proxyName;
        }

        public String getProxyIdno() {
            return proxyIdno;
        }

        public String getOrdersTypeName() {
            return ordersTypeName;
        }

        public String getPatientId() {
            return patientId;
        }
    }

    public static class PatientVoBean {
        private String receiver;
        private String telephone;
        private String addressDistrict;
        private String addressDetail;

        public String getReceiver() {
            return receiver;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddressDistrict() {
            return addressDistrict;
        }

        public String getAddressDetail() {
            return addressDetail;
        }
    }

    /**
     * All times and dates here are plain strings that this class never parses. The Double and
     * Integer fields may be null, so check them before unboxing or doing arithmetic. orderStatus
     * and ordersState are separate fields and nothing relates them.
     */
    public static class IndentVoBean {
        private String createTime;
        private String paymentEndTime;
        private String sendPayTime;
        private String sendPaymentRemainTime;
        private Double sendCost;
        private String paymentDate;
        private String payTypeName;
        private Double printCost;
        private Integer invoiceFlag;
        private String invoiceFlagName;
        private Integer sendType;
        private String sendTypeName;
        private Integer orderStatus;
        private String courierNumber;
        private Integer ordersState;
        private String ordersStateName;
        private String sendPayTypeName;
        private String signDate;
        private String ordersCode;
        private String pickupCode;
        private String usedType;
        private String usedTypeName;

        public String getOrdersCode() {
            return ordersCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public Double getPrintCost() {
            return printCost;
        }

        public Integer getInvoiceFlag() {
            return invoiceFlag;
        }

        public String getInvoiceFlagName() {
            return invoiceFlagName;
        }

        public String getCourierNumber() {
            return courierNumber;
        }

        public String getSendTypeName() {
            return sendTypeName;
        }

        public String getPickupCode() {
            return pickupCode;
        }

        public String getUsedType() {
            return usedType;
        }

        public String getUsedTypeName() {
            return usedTypeName;
        }

        public Integer getOrdersState() {
            return ordersState;
        }

        public String getOrdersStateName() {
            return ordersStateName;
        }

        public Integer getSendType() {
            return sendType;
        }

        public String getPaymentEndTime() {
            return paymentEndTime;
        }

        public String getSendPayTime() {
            return sendPayTime;
        }

        public String getSendPayTypeName() {
            return sendPayTypeName;
        }

        public Double getSendCost() {
            return sendCost;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public String getSendPaymentRemainTime() {
            return sendPaymentRemainTime;
        }

        public String getSignDate() {
            return signDate;
        }
    }

    /**
     * One line of the detail list. printNum is an Integer here but a String in
     * XYMedicalRecordOrdersDetailBean, so copying between the two needs parsing and a null check.
     */
    public static class DetailListBean {
        private String patientNo;
        private String inpatientNo;
        private String deptName;
        private String usedTypeCode;
        private String usedTypeName;
        private Integer printNum;
        private String outTime;
        private Integer medicalNum;
        private String inTime;


        public String getPatientNo() {
            return patientNo;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getDeptName() {
            return deptName;
        }

        public Integer getPrintNum() {
            return printNum;
        }

        public Integer getMedicalNum() {
            return medicalNum;
        }

        public String getInpatientNo() {
            return inpatientNo;
        }

        public String getUsedTypeCode() {
            return usedTypeCode;
        }

        public String getUsedTypeName() {
            return usedTypeName;
        }

        public String getInTime() {
            return inTime;
        }
    }
}
