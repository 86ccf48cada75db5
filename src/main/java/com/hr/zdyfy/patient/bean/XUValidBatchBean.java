package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean needs BeanBean, ListBean and the list implementations to be Serializable;
 * a non-serializable element throws NotSerializableException.
 */
public class XUValidBatchBean implements Serializable {
    private BeanBean bean;
    /**
     * Both lists share ListBean; either may be null, so guard before iterating.
     */
    private List<ListBean> notUselist;
    private List<ListBean> uselist;

    public BeanBean getBean() {
        return bean;
    }

    public List<ListBean> getNotUselist() {
        return notUselist;
    }

    public List<ListBean> getUselist() {
        return uselist;
    }

    /**
     * Same fields as XUChoiceDrugBean.ListBean but a separate type, so instances are not
     * interchangeable.
     */
    public static class BeanBean implements Serializable {
        private String drugCode;
        private String drugName;
        private String drugMinimumunit;
        private String drugMinimumunitName;
        private String remake;
        private String sumNumber;

        public String getDrugCode() {
            return drugCode;
        }

        public String getDrugName() {
            return drugName;
        }

        public String getDrugMinimumunit() {
            return drugMinimumunit;
        }

        public String getDrugMinimumunitName() {
            return drugMinimumunitName;
        }

        public String getRemake() {
            return remake;
        }

        public String getSumNumber() {
            return sumNumber;
        }
    }

    public static class ListBean implements Serializable {
        private String id;
        private String batchNum;
        private String createTime;
        private String drugNum;
        private String numberRemain;
        private String effectiveDate;
        private String batchStatus;
        /**
         * Extra over XULoseEfficacyBatchBean; every other field matches it one for one.
         */
        private String doseUnitName;

        public String getId() {
            return id;
        }

        public String getBatchNum() {
            return batchNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDrugNum() {
            return drugNum;
        }

        public String getDoseUnitName() {
            return doseUnitName;
        }

        public String getNumberRemain() {
            return numberRemain;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public String getBatchStatus() {
            return batchStatus;
        }
    }
}
