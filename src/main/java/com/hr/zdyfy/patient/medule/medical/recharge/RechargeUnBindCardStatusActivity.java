package com.hr.zdyfy.patient.medule.medical.recharge;

import android.content.Intent;

import com.hr.zdyfy.patient.medule.medical.buildcard.UnbindVisitCardStatusActivity;

public class RechargeUnBindCardStatusActivity extends UnbindVisitCardStatusActivity {

    /**
     * After a successful unbind, this opens the card list again so it reloads. After a failure, it
     * just closes this page.
     */
    @Override
    public void onBackPressed() {
        if (unbindSuccess) {
            Intent intent = new Intent(this, RechargeVisitCardActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
