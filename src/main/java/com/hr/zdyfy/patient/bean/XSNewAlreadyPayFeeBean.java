package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so field changes break loading of previously serialized
 * copies.
 */
public class XSNewAlreadyPayFeeBean implements Serializable {

    /**
     * The accessors give JavaBeans property names execDept and seqNO, which differ in case from
     * the fields ExecDept and SeqNO.
     */
    private String ExecDept;
    private String SeqNO;
    /**
     * total is stored as given; nothing here derives it from the own_Cost values in details or
     * checks it against them.
     */
    private double total;
    /**
     * details stays null until set. The getter returns the stored list itself, so changes made
     * through it affect this object.
     */
    private List<DetailsBean> details;

    public String getExecDept() {
        return ExecDept;
    }

    public void setExecDept(String ExecDept) {
        this.ExecDept = ExecDept;
    }

    public String getSeqNO() {
        return SeqNO;
    }

    public void setSeqNO(String SeqNO) {
        this.SeqNO = SeqNO;
    }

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

    /**
     * DetailsBean only wraps a list, giving two levels of nesting: details, then dataCom within
     * each entry.
     */
    public static class DetailsBean implements Serializable {
        private List<DataComBean> dataCom;

        public List<DataComBean> getDataCom() {
            return dataCom;
        }

        public void setDataCom(List<DataComBean> DataCom) {
            this.dataCom = DataCom;
        }

        public static class DataComBean implements Serializable {

            private String ComBo;
            private String class_Name;
            private String execDept;
            private String item_Name;
            private String item_unit;
            /**
             * double cannot hold most decimal amounts exactly. For example, 0.1 + 0.2 gives
             * 0.30000000000000004, so sums of costs can differ from a displayed figure in the last
             * digits.
             */
            private double own_Cost;
            private double qty;
            private String qty_Unit;
            private String see_No;
            private String sequence_No;
            private String specs;
            private double unit_Price;
            private String oper_date;

            public String getOper_date() {
                return oper_date;
            }

            public void setOper_date(String oper_date) {
                this.oper_date = oper_date;
            }

            public String getComBo() {
                return ComBo;
            }

            public void setComBo(String ComBo) {
                this.ComBo = ComBo;
            }

            public String getClass_Name() {
                return class_Name;
            }

            public void setClass_Name(String Class_Name) {
                this.class_Name = Class_Name;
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

            public void setItem_Name(String Item_Name) {
                this.item_Name = Item_Name;
            }

            public String getItem_unit() {
                return item_unit;
            }

            public void setItem_unit(String Item_unit) {
                this.item_unit = Item_unit;
            }

            public double getOwn_Cost() {
                return own_Cost;
            }

            public void setOwn_Cost(double Own_Cost) {
                this.own_Cost = Own_Cost;
            }

            public double getQty() {
                return qty;
            }

            public void setQty(double Qty) {
                this.qty = Qty;
            }

            public String getQty_Unit() {
                return qty_Unit;
            }

            public void setQty_Unit(String Qty_Unit) {
                this.qty_Unit = Qty_Unit;
            }

            public String getSee_No() {
                return see_No;
            }

            public void setSee_No(String See_No) {
                this.see_No = See_No;
            }

            public String getSequence_No() {
                return sequence_No;
            }

            public void setSequence_No(String Sequence_No) {
                this.sequence_No = Sequence_No;
            }

            public String getSpecs() {
                return specs;
            }

            public void setSpecs(String Specs) {
                this.specs = Specs;
            }

            public double getUnit_Price() {
                return unit_Price;
            }

            public void setUnit_Price(double Unit_Price) {
                this.unit_Price = Unit_Price;
            }

        }
    }
}
