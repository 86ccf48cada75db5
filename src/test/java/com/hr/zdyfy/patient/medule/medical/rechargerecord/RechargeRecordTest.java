package com.hr.zdyfy.patient.medule.medical.rechargerecord;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.medule.medical.recharge.RechargeRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recharge records of a visit card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class RechargeRecordTest extends AppTestSupport {

    @Test
    public void theRechargesOfTheChosenCard() throws Exception {
        RRVisitCardActivity cards = openFromMenu("充值记录", RRVisitCardActivity.class);
        waitFor("the cards", () -> shows(root(cards), "C0001"));
        clickText(root(cards), "C0001");

        RechargeRecordActivity records = next(cards, RechargeRecordActivity.class);
        waitFor("the records", () -> shows(root(records), "¥100.00"));
        assertTrue(shows(root(records), "2030-05-03 09:20:00"));
        assertEquals("C0001", backend.lastRequest("queryRechargeRecords").get("idcardCode"));
    }
}
