package com.hr.zdyfy.patient.medule.medical.recharge;

import android.content.Intent;

import com.hr.zdyfy.patient.medule.medical.buildcard.UnbindVisitCardStatusActivity;

public class RechargeUnBindCardStatusActivity extends UnbindVisitCardStatusActivity {

    /**
     * After a successful unbind, this returns to the card list, closing the pages above it, so it
     * reloads. After a failure, it just closes this page.
     */
    @Override
    public void onBackPressed() {
        if (unbindSuccess) {
            Intent intent = new Intent(this, RechargeVisitCardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
