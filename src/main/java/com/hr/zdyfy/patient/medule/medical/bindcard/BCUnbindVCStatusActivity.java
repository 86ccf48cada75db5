package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.content.Intent;

import com.hr.zdyfy.patient.medule.medical.buildcard.UnbindVisitCardStatusActivity;

/**
 * After a successful unbind, back returns to the card list, closing the pages above it, so it
 * reloads. Otherwise it just closes.
 */
public class BCUnbindVCStatusActivity extends UnbindVisitCardStatusActivity {
    @Override
    public void onBackPressed() {
        if (unbindSuccess) {
            startActivity(new Intent(this, BCVisitCardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            finish();
        }
    }
}
