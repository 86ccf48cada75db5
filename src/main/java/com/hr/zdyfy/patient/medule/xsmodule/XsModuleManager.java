package com.hr.zdyfy.patient.medule.xsmodule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzenewborn.XZEAddNewbornActivity;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * What the service modules share: asking to add a patient (or a newborn) when there is none, and
 * the masking of a hospital number.
 */
public class XsModuleManager {

    private static final XsModuleManager INSTANCE = new XsModuleManager();

    public static XsModuleManager getInstance() {
        return INSTANCE;
    }

    /** No patient on the account: the user is asked to add one, which opens the adding of a patient. */
    public void handleNoPatient(final Activity activity) {
        ask(activity, activity.getString(R.string.xs_no_patient_add_first), HPatientAddActivity.class);
    }

    /** No newborn on the account: the user is asked to add one. */
    public void promptAddNewborn(final Activity activity) {
        ask(activity, activity.getString(R.string.xs_no_newborn_add_first), XZEAddNewbornActivity.class);
    }

    public void promptNoNewbornSelected(Activity activity) {
        ToastUtils.show(activity.getString(R.string.xs_select_newborn_first));
    }

    private void ask(final Activity activity, String message, final Class<?> screen) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, screen));
                    }
                }).show();
    }

    /** A hospital (or in-patient) number as shown: masked. */
    public String formatNumber(String number) {
        return TextUtils.isEmpty(number) ? "" : PrivacyUtils.maskMedicalCard(number);
    }

    /** A reminder can be reported only on its own day ("yyyy-MM-dd"). */
    public boolean isDateValid(String today, String date) {
        return !TextUtils.isEmpty(date) && TextUtils.equals(today, date.length() > 10 ? date.substring(0, 10) : date);
    }
}
