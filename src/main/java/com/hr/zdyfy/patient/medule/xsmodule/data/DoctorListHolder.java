package com.hr.zdyfy.patient.medule.xsmodule.data;

import java.util.ArrayList;
import java.util.List;

/** The doctors of the department shown last, for the pages that show them one by one. */
public class DoctorListHolder {

    private static final List<Object> doctors = new ArrayList<>();

    public static void setDoctors(List<?> list) {
        doctors.clear();
        if (list != null) doctors.addAll(list);
    }

    public static List<Object> getDoctors() {
        return doctors;
    }
}
