package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Four levels deep: paymentInfo sits beside paymentDetails, each detail holds details, and each of
 * those holds dataCom rows. Every list is null until its setter runs, so walk the tree with a null
 * check at each level.
 */
public class XSPayFeeParticularBean {
    private PaymentInfoBean paymentInfo;
    private List<PaymentDetailsBean> paymentDetails;

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean.
     */
    public List<PaymentDetailsBean> getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(List<PaymentDetailsBean> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Three independent amounts; nothing here ties own_cost to dj_cost or tf_cost.
     */
    public static class PaymentInfoBean {
        private double dj_cost;
        private double tf_cost;
        private double own_cost;

        public double getDj_cost() {
            return dj_cost;
        }

        public void setDj_cost(double dj_cost) {
            this.dj_cost = dj_cost;
        }

        public double getOwn_cost() {
            return own_cost;
        }

        public void setOwn_cost(double own_cost) {
            this.own_cost = own_cost;
        }

        public double getTf_cost() {
            return tf_cost;
        }

        public void setTf_cost(double tf_cost) {
            this.tf_cost = tf_cost;
        }
    }

    public static class PaymentDetailsBean {
        private String change_flag;
        private String ExecDept;
        private String SeqNO;
        private double total;
        private List<DetailsBean> details;

        public String getChange_flag() {
            return change_flag;
        }

        public void setChange_flag(String change_flag) {
            this.change_flag = change_flag;
        }

        public String getExecDept() {
            return ExecDept;
        }

        /**
         * The parameter is lower-case execDept, so the bare assignment reaches the field ExecDept.
         * Renaming the parameter to ExecDept would assign the parameter to itself and leave the
         * field unset.
         */
        public void setExecDept(String execDept) {
            ExecDept = execDept;
        }

        public String getSeqNO() {
            return SeqNO;
        }

        /**
         * Same case split as setExecDept: the parameter is seqNO and the field is SeqNO.
         */
        public void setSeqNO(String seqNO) {
            SeqNO = seqNO;
        }

        /**
         * total is held as given, not summed from the details below it.
         */
        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public static class DetailsBean {
            private List<DataComBean> dataCom;

            public List<DataComBean> getDataCom() {
                return dataCom;
            }

            public void setDataCom(List<DataComBean> dataCom) {
                this.dataCom = dataCom;
            }

            /**
             * own_Cost here and own_cost in PaymentInfoBean are different fields on different
             * types.
             */
            public static class DataComBean {
                private double own_Cost;
                private double unit_Price;
                private String specs;
                private String moOrder;
                private String sequence_No;
                private String item_Name;
                private String item_unit;
                /**
                 * doseOnce and qty are doubles, so fractional amounts such as 0.5 are kept without
                 * truncation.
                 */
                private double doseOnce;
                private String see_No;
                private double qty;
                private String charge_Flag;
                private String class_Name;
                /**
                 * PriceUnit and ComBo keep their capitals; their setters rely on the lower-case
                 * parameter name to reach the field.
                 */
                private String PriceUnit;
                private String qty_Unit;
                private String ComBo;

                public String getSpecs() {
                    return specs;
                }

                public void setSpecs(String specs) {
                    this.specs = specs;
                }

                /**
                 * Declared after methods, which Java allows. It is distinct from the outer
                 * ExecDept and is set on its own.
                 */
                private String execDept;

                public String getComBo() {
                    return ComBo;
                }

                public void setComBo(String comBo) {
                    ComBo = comBo;
                }

                public String getPriceUnit() {
                    return PriceUnit;
                }

                public void setPriceUnit(String priceUnit) {
                    PriceUnit = priceUnit;
                }

                public String getCharge_Flag() {
                    return charge_Flag;
                }

                public void setCharge_Flag(String charge_Flag) {
                    this.charge_Flag = charge_Flag;
                }

                public String getClass_Name() {
                    return class_Name;
                }

                public void setClass_Name(String class_Name) {
                    this.class_Name = class_Name;
                }

                public double getDoseOnce() {
                    return doseOnce;
                }

                public void setDoseOnce(double doseOnce) {
                    this.doseOnce = doseOnce;
                }

                public String getExecDept() {
                    return execDept;
                }

                public void setExecDept(String execDept) {
                    this.execDept = execDept;
                }

                public String getItem_Name() {
                    return item_Name;
                }

                public void setItem_Name(String item_Name) {
                    this.item_Name = item_Name;
                }

                public String getItem_unit() {
                    return item_unit;
                }

                public void setItem_unit(String item_unit) {
                    this.item_unit = item_unit;
                }

                public String getMoOrder() {
                    return moOrder;
                }

                public void setMoOrder(String moOrder) {
                    this.moOrder = moOrder;
                }

                public double getOwn_Cost() {
                    return own_Cost;
                }

                public void setOwn_Cost(double own_Cost) {
                    this.own_Cost = own_Cost;
                }

                public double getQty() {
                    return qty;
                }

                public void setQty(double qty) {
                    this.qty = qty;
                }

                public String getQty_Unit() {
                    return qty_Unit;
                }

                public void setQty_Unit(String qty_Unit) {
                    this.qty_Unit = qty_Unit;
                }

                public String getSee_No() {
                    return see_No;
                }

                public void setSee_No(String see_No) {
                    this.see_No = see_No;
                }

                public String getSequence_No() {
                    return sequence_No;
                }

                public void setSequence_No(String sequence_No) {
                    this.sequence_No = sequence_No;
                }

                public double getUnit_Price() {
                    return unit_Price;
                }

                public void setUnit_Price(double unit_Price) {
                    this.unit_Price = unit_Price;
                }
            }
        }
    }
}
