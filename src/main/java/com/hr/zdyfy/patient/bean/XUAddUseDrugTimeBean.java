package com.hr.zdyfy.patient.bean;

/** A time of a drug reminder ("HH:mm"), with its dose; reminders sort by their time. */
public class XUAddUseDrugTimeBean implements Comparable<XUAddUseDrugTimeBean> {
    private String time;
    private String name;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(XUAddUseDrugTimeBean other) {
        return String.valueOf(time).compareTo(String.valueOf(other.time));
    }
}
