package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 未缴费费用
 */
public class XQNoPayFeeBean implements Serializable{

    /**
     * Must stay Serializable together with DataBean. Serializing this object with a non-empty data
     * list would throw NotSerializableException if DataBean lost the interface.
     */
    private String billname;
    private String billmoney;
    /**
     * Null when never set; callers iterating it need a null check, not only an empty check.
     */
    private List<DataBean> data;
    /**
     * The bill-level flowno and each DataBean's flowno are separate fields. Setting one never
     * updates the other.
     */
    private String flowno;
    private String billid;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getFlowno() {
        return flowno;
    }

    public void setFlowno(String flowno) {
        this.flowno = flowno;
    }

    public String getBillname() {
        return billname;
    }

    public void setBillname(String billname) {
        this.billname = billname;
    }

    public String getBillmoney() {
        return billmoney;
    }

    public void setBillmoney(String billmoney) {
        this.billmoney = billmoney;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the default one is computed from the class shape. Adding
     * or removing a field makes earlier serialized copies unreadable.
     */
    public static class DataBean implements Serializable {

        private String costName;
        private String costSum;
        private String unit;
        private String amount;
        private String flowno;

        private String prescriptionNum;
        private String spec;
        private String singleCount;
        /**
         * GroupCode and CostAmount keep their capitalised names. A field-name-based mapper would
         * expect keys with exactly that casing.
         */
        private String GroupCode;
        private String itemNum;
        private String CostAmount;



        public String getFlowno() {
            return flowno;
        }

        public void setFlowno(String flowno) {
            this.flowno = flowno;
        }

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getCostSum() {
            return costSum;
        }

        public void setCostSum(String costSum) {
            this.costSum = costSum;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrescriptionNum() {
            return prescriptionNum;
        }

        public void setPrescriptionNum(String prescriptionNum) {
            this.prescriptionNum = prescriptionNum;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSingleCount() {
            return singleCount;
        }

        public void setSingleCount(String singleCount) {
            this.singleCount = singleCount;
        }

        public String getGroupCode() {
            return GroupCode;
        }

        public void setGroupCode(String groupCode) {
            GroupCode = groupCode;
        }

        public String getCostAmount() {
            return CostAmount;
        }

        public void setCostAmount(String costAmount) {
            CostAmount = costAmount;
        }

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }
    }
}
