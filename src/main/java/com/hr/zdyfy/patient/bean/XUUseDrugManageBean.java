package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Outer fields sit beside the entry list; any of them, including list, stays null when the payload
 * omits it.
 */
public class XUUseDrugManageBean {
    /**
     * remindId : 1
     * drugName : 二甲双胍片
     * doseNum : 2.0
     * timePoint : 2
     * doseUnit : 1
     * statusName : 未服药
     * monitorName : 消渴病
     * medicineDate : 1
     * remake : 这是备注
     */

    private String timePoint;
    /**
     * timeOut and remindStatus are absent from the sample and may be null.
     */
    private String timeOut;
    private String remindStatus;

    private List<ListBean> list;

    public String getTimePoint() {
        return timePoint;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getRemindStatus() {
        return remindStatus;
    }

    public static class ListBean {
        private String remindId;
        private String drugName;
        /**
         * Decimal text like "2.0"; Integer.parseInt throws on it, while Double.parseDouble gives
         * 2.0.
         */
        private String doseNum;
        private String doseUnit;
        private String statusName;
        private String monitorName;
        private String medicineDate;
        private String remake;
        /**
         * Not in the sample, so it may be null.
         */
        private String pointInTime;

        public String getDrugName() {
            return drugName;
        }

        public String getDoseNum() {
            return doseNum;
        }

        public String getDoseUnit() {
            return doseUnit;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getMonitorName() {
            return monitorName;
        }

        public String getMedicineDate() {
            return medicineDate;
        }

        public String getRemindId() {
            return remindId;
        }

        public String getRemake() {
            return remake;
        }

        public String getPointInTime() {
            return pointInTime;
        }
    }
}
