package com.hr.zdyfy.patient.bean;

public class XHDayDoctorRequestBean {

    /**
     * The limit times are plain strings, so compare them only after parsing.
     */
    private String amLimitTime;
    private String pmLimitTime;
    private String startLimitTime;
    /**
     * The getter mirrors the underscore name exactly.
     */
    private String today_gh_limitText;

    public String getAmLimitTime() {
        return amLimitTime;
    }

    public String getPmLimitTime() {
        return pmLimitTime;
    }

    public String getStartLimitTime() {
        return startLimitTime;
    }

    public String getToday_gh_limitText() {
        return today_gh_limitText;
    }

}
