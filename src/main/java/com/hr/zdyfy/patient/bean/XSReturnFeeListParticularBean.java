package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * cost sits beside data, a list of groups that each hold detail rows; both are null until set.
 */
public class XSReturnFeeListParticularBean {
    private CostBean cost;
    private List<DataBean> data;

    public CostBean getCost() {
        return cost;
    }

    public void setCost(CostBean cost) {
        this.cost = cost;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The three amounts are independent; nothing here checks that they add up.
     */
    public static class CostBean {
        private double pay_cost;
        private double own_cost;
        private double pub_cost;

        public double getPay_cost() {
            return pay_cost;
        }

        public void setPay_cost(double pay_cost) {
            this.pay_cost = pay_cost;
        }

        public double getOwn_cost() {
            return own_cost;
        }

        public void setOwn_cost(double own_cost) {
            this.own_cost = own_cost;
        }

        public double getPub_cost() {
            return pub_cost;
        }

        public void setPub_cost(double pub_cost) {
            this.pub_cost = pub_cost;
        }
    }

    public static class DataBean {
        private String ExecDept;
        private String SeqNO;
        private List<DetailsBean> details;

        public String getExecDept() {
            return ExecDept;
        }

        /**
         * Parameter and field share the name ExecDept, so this. is required. Without it the
         * assignment writes the parameter to itself and the field stays null.
         */
        public void setExecDept(String ExecDept) {
            this.ExecDept = ExecDept;
        }

        public String getSeqNO() {
            return SeqNO;
        }

        /**
         * The same applies to SeqNO.
         */
        public void setSeqNO(String SeqNO) {
            this.SeqNO = SeqNO;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public static class DetailsBean {
            /**
             * qty, noback_num and confirm_num are separate doubles; nothing here keeps noback_num
             * or confirm_num within qty.
             */
            private double qty;
            private double unit_Price;
            private double pay_cost;
            private double pub_cost;
            private String DoctName;
            private double noback_num;
            private double own_Cost;
            private double confirm_num;
            private String item_Name;
            private String see_No;
            /**
             * drug_Flag is a String here, while XSOutpatientBillDetailBean holds drugFlag as an
             * int, so matching the two needs a conversion.
             */
            private String drug_Flag;
            private String specs;
            private String item_Code;
            /**
             * This execDept is a different field from DataBean's ExecDept; setting one never
             * changes the other.
             */
            private String execDept;

            public String getDoctName() {
                return DoctName;
            }

            /**
             * As in DataBean, this. is what makes the assignment reach the field, since the
             * parameter is also named DoctName.
             */
            public void setDoctName(String DoctName) {
                this.DoctName = DoctName;
            }

            public double getConfirm_num() {
                return confirm_num;
            }

            public void setConfirm_num(double confirm_num) {
                this.confirm_num = confirm_num;
            }

            public String getDrug_Flag() {
                return drug_Flag;
            }

            public void setDrug_Flag(String drug_Flag) {
                this.drug_Flag = drug_Flag;
            }

            public String getExecDept() {
                return execDept;
            }

            public void setExecDept(String execDept) {
                this.execDept = execDept;
            }

            public String getItem_Code() {
                return item_Code;
            }

            public void setItem_Code(String item_Code) {
                this.item_Code = item_Code;
            }

            public String getItem_Name() {
                return item_Name;
            }

            public void setItem_Name(String item_Name) {
                this.item_Name = item_Name;
            }

            public double getNoback_num() {
                return noback_num;
            }

            public void setNoback_num(double noback_num) {
                this.noback_num = noback_num;
            }

            public double getOwn_Cost() {
                return own_Cost;
            }

            public void setOwn_Cost(double own_Cost) {
                this.own_Cost = own_Cost;
            }

            public double getPay_cost() {
                return pay_cost;
            }

            public void setPay_cost(double pay_cost) {
                this.pay_cost = pay_cost;
            }

            public double getPub_cost() {
                return pub_cost;
            }

            public void setPub_cost(double pub_cost) {
                this.pub_cost = pub_cost;
            }

            public double getQty() {
                return qty;
            }

            public void setQty(double qty) {
                this.qty = qty;
            }

            public String getSee_No() {
                return see_No;
            }

            public void setSee_No(String see_No) {
                this.see_No = see_No;
            }

            public String getSpecs() {
                return specs;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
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
