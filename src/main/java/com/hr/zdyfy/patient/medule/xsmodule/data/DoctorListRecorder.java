package com.hr.zdyfy.patient.medule.xsmodule.data;

import java.util.List;

/** Records the doctors of the department shown last (kept by DoctorListHolder). */
public class DoctorListRecorder {

    public static void recordDoctors(List<?> doctors) {
        DoctorListHolder.setDoctors(doctors);
    }
}
