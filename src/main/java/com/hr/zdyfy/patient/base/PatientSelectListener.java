package com.hr.zdyfy.patient.base;

import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;

/**
 * What the patient pickers (HPatientSelectFragment, HRegisteredPatientSelectFragment) ask of their
 * screen, and what they tell it.
 */
public interface PatientSelectListener {

    void onBeforeSelect();

    boolean shouldLoadOnInit();

    void setIdCard(String idCard);

    /** The selected patient's id; the screen keeps it for getPreselectedId. */
    void setPatientId(String patientId);

    void onPatientSelected(RegisterPatientMessageBean bean);

    void setEmpty(boolean empty);

    String getPreselectedId();

    void setError(boolean error);
}
