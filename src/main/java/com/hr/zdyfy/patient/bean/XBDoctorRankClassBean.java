package com.hr.zdyfy.patient.bean;

import java.util.List;

public class XBDoctorRankClassBean {

    private String scheduleDate;
    /**
     * This is null when absent from the data, so check it before iterating.
     */
    private List<ScheduleTimeListBean> scheduleTimeList;

    public String getScheduleDate() {
        return scheduleDate;
    }

    public List<ScheduleTimeListBean> getScheduleTimeList() {
        return scheduleTimeList;
    }

    /**
     * It is static, so instances need no enclosing XBDoctorRankClassBean.
     */
    public static class ScheduleTimeListBean {

        private String scheduleTime;

        public String getScheduleTime() {
            return scheduleTime;
        }
    }
}
