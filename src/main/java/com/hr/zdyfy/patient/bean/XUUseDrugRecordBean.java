package com.hr.zdyfy.patient.bean;

import java.util.List;

public class XUUseDrugRecordBean {
    /**
     * drugName : 二甲双胍片
     * doseNum : 2.0
     * status : 2
     * statusName : 未服药
     * monitorName : 消渴病
     * medicineDate : 1
     * tiemOut : 1503575136000
     */

    private String timePoint;

    private List<ListBean> list;

    public String getTimePoint() {
        return timePoint;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String drugName;
        private String doseNum;
        /**
         * Status arrives as text, e.g. "2", unlike the Integer status in XUSlowDiseaseBean;
         * compare with "2".equals(...).
         */
        private String status;
        private String statusName;
        private String monitorName;
        private String medicineDate;
        /**
         * Spelled "tiemOut"; if the payload is mapped by name, renaming this field stops it being
         * filled.
         */
        private String tiemOut;

        public String getDrugName() {
            return drugName;
        }

        public String getDoseNum() {
            return doseNum;
        }

        public String getStatus() {
            return status;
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

        public String getTiemOut() {
            return tiemOut;
        }
    }
}
