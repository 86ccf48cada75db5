package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * DetailsBean and DataComBean also implement Serializable, so an instance with filled details
 * serializes as long as the List implementations do. With no serialVersionUID, changing any field
 * breaks loading of older copies.
 */
public class XSNewNoPayFeeBean implements Serializable {

    /**
     * The accessors give property names execDept and seqNO, in different case from the fields
     * ExecDept and SeqNO.
     */
    private String ExecDept;
    private String SeqNO;
    /**
     * total is stored as given and is not computed from or checked against the details' own_Cost
     * values.
     */
    private double total;
    /**
     * details is null until set, and getDetails hands back the stored list rather than a copy.
     */
    private List<DetailsBean> details;

    public String getExecDept() {
        return this.ExecDept;
    }

    public void setExecDept(String execDept) {
        this.ExecDept = execDept;
    }

    public String getSeqNO() {
        return this.SeqNO;
    }

    public void setSeqNO(String seqNO) {
        this.SeqNO = seqNO;
    }

    public double getTotal() {
        return this.total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<DetailsBean> getDetails() {
        return this.details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean implements Serializable {
        private List<DataComBean> dataCom;

        public List<DataComBean> getDataCom() {
            return this.dataCom;
        }

        public void setDataCom(List<DataComBean> dataCom) {
            this.dataCom = dataCom;
        }

        public static class DataComBean implements Serializable {

            private String ComBo;
            private String class_Name;
            private String execDept;
            private String item_Name;
            private String item_unit;
            private String moOrder;
            /**
             * Amounts are doubles, and 0.1 + 0.2 gives 0.30000000000000004, so totals built by
             * adding these can be off in the last digits.
             */
            private double own_Cost;
            /**
             * qty and doseOnce are doubles, so fractional quantities are allowed; no sign or range
             * check is made.
             */
            private double qty;
            private String qty_Unit;
            private String see_No;
            private String sequence_No;
            private String specs;
            private double unit_Price;
            private double doseOnce;
            private String doseUnit;
            /**
             * DoctName and PriceUnit are capitalised, so their JavaBean property names doctName
             * and priceUnit differ in case from the fields.
             */
            private String DoctName;
            private String PriceUnit;

            public String getComBo() {
                return this.ComBo;
            }

            public void setComBo(String comBo) {
                this.ComBo = comBo;
            }

            public String getDoctName() {
                return this.DoctName;
            }

            public void setDoctName(String doctName) {
                this.DoctName = doctName;
            }

            public String getPriceUnit() {
                return this.PriceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.PriceUnit = priceUnit;
            }

            public String getClass_Name() {
                return this.class_Name;
            }

            public void setClass_Name(String class_Name) {
                this.class_Name = class_Name;
            }

            public double getDoseOnce() {
                return this.doseOnce;
            }

            public void setDoseOnce(double doseOnce) {
                this.doseOnce = doseOnce;
            }

            public String getDoseUnit() {
                return this.doseUnit;
            }

            public void setDoseUnit(String doseUnit) {
                this.doseUnit = doseUnit;
            }

            public String getExecDept() {
                return this.execDept;
            }

            public void setExecDept(String execDept) {
                this.execDept = execDept;
            }

            public String getItem_Name() {
                return this.item_Name;
            }

            public void setItem_Name(String item_Name) {
                this.item_Name = item_Name;
            }

            public String getItem_unit() {
                return this.item_unit;
            }

            public void setItem_unit(String item_unit) {
                this.item_unit = item_unit;
            }

            public String getMoOrder() {
                return this.moOrder;
            }

            public void setMoOrder(String moOrder) {
                this.moOrder = moOrder;
            }

            public double getOwn_Cost() {
                return this.own_Cost;
            }

            public void setOwn_Cost(double own_Cost) {
                this.own_Cost = own_Cost;
            }

            public double getQty() {
                return this.qty;
            }

            public void setQty(double qty) {
                this.qty = qty;
            }

            public String getQty_Unit() {
                return this.qty_Unit;
            }

            public void setQty_Unit(String qty_Unit) {
                this.qty_Unit = qty_Unit;
            }

            public String getSee_No() {
                return this.see_No;
            }

            public void setSee_No(String see_No) {
                this.see_No = see_No;
            }

            public String getSequence_No() {
                return this.sequence_No;
            }

            public void setSequence_No(String sequence_No) {
                this.sequence_No = sequence_No;
            }

            public String getSpecs() {
                return this.specs;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public double getUnit_Price() {
                return this.unit_Price;
            }

            public void setUnit_Price(double unit_Price) {
                this.unit_Price = unit_Price;
            }

        }
    }
}
