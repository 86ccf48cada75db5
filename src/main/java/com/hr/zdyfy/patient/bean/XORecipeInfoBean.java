package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Read-only holder: there are no setters and no constructor, so every field stays null unless
 * filled reflectively, for example by a JSON mapper.
 */
public class XORecipeInfoBean {
    private String recipelNo;
    private List<DrugInfoListBean> drugInfoList;

    public String getRecipelNo() {
        return recipelNo;
    }

    /**
     * Returns null, not an empty list, when the list was never filled.
     */
    public List<DrugInfoListBean> getDrugInfoList() {
        return drugInfoList;
    }

    public static class DrugInfoListBean {

        private String ComBo;
        private String PriceUnit;
        private String class_Name;
        /**
         * doseOnce and qty are Double wrappers and may be null; unboxing either into a double
         * throws NullPointerException.
         */
        private Double doseOnce;
        private String doseUnit;
        private String item_Code;
        private String item_Name;
        private String item_unit;
        private Double qty;
        private String see_No;
        private String sequence_No;
        private String specs;

        public String getComBo() {
            return ComBo;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public String getClass_Name() {
            return class_Name;
        }

        public Double getDoseOnce() {
            return doseOnce;
        }

        public String getDoseUnit() {
            return doseUnit;
        }

        public String getItem_Code() {
            return item_Code;
        }

        public String getItem_Name() {
            return item_Name;
        }

        public String getItem_unit() {
            return item_unit;
        }

        public Double getQty() {
            return qty;
        }

        public String getSee_No() {
            return see_No;
        }

        public String getSequence_No() {
            return sequence_No;
        }

        public String getSpecs() {
            return specs;
        }
    }
}
