package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.content.Intent;

import com.hr.zdyfy.patient.medule.medical.buildcard.UnbindVisitCardStatusActivity;

/**
 * After a successful unbind, back reopens the card list. Otherwise it just closes.
 */
public class BCUnbindVCStatusActivity extends UnbindVisitCardStatusActivity {
    @Override
    public void onBackPressed() {
        if (unbindSuccess) {
            startActivity(new Intent(this, BCVisitCardActivity.class));
        } else {
            finish();
        }
    }
}
