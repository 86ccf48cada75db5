package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorAppraiseBean implements Serializable {
    /**
     * total is a separate value from list, and nothing ties it to list.size(). The list may hold a
     * different number of entries than total reports.
     */
    private int total;
    private List<AppraiseBean> list;

    public int getTotal() {
        return total;
    }

    public List<AppraiseBean> getList() {
        return list;
    }

    public static class AppraiseBean implements Serializable {
        private String evaluateName;
        private double overall;
        private String evaluateContent;
        private String evaluateTime;

        /**
         * Lets entries be built in code. overall is stored as a double without any range check.
         */
        public AppraiseBean(String evaluateName, double overall, String evaluateContent, String evaluateTime) {
            this.evaluateName = evaluateName;
            this.overall = overall;
            this.evaluateContent = evaluateContent;
            this.evaluateTime = evaluateTime;
        }

        public String getEvaluateName() {
            return evaluateName;
        }

        public double getOverall() {
            return overall;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public String getEvaluateTime() {
            return evaluateTime;
        }
    }
}
