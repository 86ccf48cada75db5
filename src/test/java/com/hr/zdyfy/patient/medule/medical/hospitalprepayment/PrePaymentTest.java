package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.xzchospital.XZCPrePaymentRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hospital prepayment: a prepayment's details, and from there the patient's prepayment records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PrePaymentTest extends AppTestSupport {

    @Test
    public void aPrepaymentsDetailsAndTheRecords() throws Exception {
        XZCPrePaymentRecordActivity records = openFromMenu("预交记录", XZCPrePaymentRecordActivity.class);
        waitFor("the records", () -> shows(root(records), "¥3000.00"));

        clickText(root(records), "¥3000.00");
        HPPRechargeDetailActivity detail = next(records, HPPRechargeDetailActivity.class);
        assertTrue(shows(root(detail), "+3000.00"));
        assertTrue(shows(root(detail), "Z0001"));
        assertTrue("each value under its caption", shows(root(detail), "住院号") && shows(root(detail), "缴费类型"));

        click(detail, R.id.recharge_record_or_cancel);
        PrePaymentRecordActivity list = next(detail, PrePaymentRecordActivity.class);
        waitFor("the records", () -> shows(root(list), "YJ001"));
        assertEquals("110101199001011234", backend.lastRequest("getPrePaymentRecords").get("idCard"));
    }
}
