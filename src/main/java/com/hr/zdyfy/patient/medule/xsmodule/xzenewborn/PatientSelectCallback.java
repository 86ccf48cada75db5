package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;

/**
 * What XZEPatientSelectFragment asks of the screen that hosts it: whether to load the newborns,
 * where the last chosen newborn's id is kept, and what to show when the list is empty or failed.
 * The pending id is the kept id the picker selects on load; setting it writes the kept id.
 */
public abstract class PatientSelectCallback {

    /** Whether the picker loads the newborns when it is created. */
    public abstract boolean shouldLoad();

    /** The kept id of the newborn last chosen ("" or null: none). */
    public abstract String getPendingId();

    /** Keeps the id of the newborn now chosen. */
    public abstract void setSelectedId(String id);

    public void setPendingId(String id) {
        setSelectedId(id);
    }

    /** Runs before a row is chosen: the screen drops what it shows of the previous newborn. */
    public abstract void onBeforeSelect();

    public abstract void onNewbornSelected(XZEQueryNewbornListBean bean);

    public abstract void setEmptyState(boolean empty);

    public abstract void setErrorState(boolean error);
}
