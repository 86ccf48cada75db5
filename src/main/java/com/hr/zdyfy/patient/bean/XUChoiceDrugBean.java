package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Getters only, so monitor and list can only be filled by reflection and stay null when the
 * payload lacks them.
 */
public class XUChoiceDrugBean implements Serializable {
    /**
     * monitorName : 糖尿病
     * monitorCode : 1
     */

    private MonitorBean monitor;
    /**
     * drugCode : 601208
     * drugName : 甘精胰岛素注射液(优泌林70/30)
     * drugMinimumunit : 10
     * drugMinimumunitName : ml
     * remake : 皮下注射
     * sumNumber : 56
     */

    private List<ListBean> list;

    public MonitorBean getMonitor() {
        return monitor;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every nested type must stay Serializable, or serializing the outer bean throws
     * NotSerializableException.
     */
    public static class MonitorBean implements Serializable {
        private String monitorName;
        private String monitorCode;

        public String getMonitorCode() {
            return monitorCode;
        }

        public String getMonitorName() {
            return monitorName;
        }

    }

    public static class ListBean implements Serializable {
        private String drugCode;
        private String drugName;
        private String drugMinimumunit;
        private String drugMinimumunitName;
        private String remake;
        /**
         * Counts arrive as text, e.g. "56"; parse before arithmetic, and a blank value makes
         * Integer.parseInt throw.
         */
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
}
