package com.hr.zdyfy.patient.medule.medical.buildcard;

import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.VisitCardBean;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Making a visit card for the chosen patient. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class VisitCardTest extends AppTestSupport {

    @Test
    public void makeAVisitCard() throws Exception {
        VisitCardActivity cards = openFromMenu("新建就诊卡", VisitCardActivity.class);
        waitFor("the cards", () -> shows(root(cards), "C0001"));
        assertTrue(shows(root(cards), "余额：¥200.00"));

        click(cards, R.id.vc_build_card_fl);
        VisitPatientInformationActivity info = next(cards, VisitPatientInformationActivity.class);
        waitFor("the patient", () -> shows(root(info), "张*"));
        click(info, R.id.visit_patient_next_step);
        settle();
        click(info, R.id.visit_patient_next_step);
        clickInDialog("确定");
        waitFor("the new card", () -> backend.lastRequest("buildVisitCard") != null);
        settle();
        BuildVisitCardSuccessActivity done = next(info, BuildVisitCardSuccessActivity.class);
        assertEquals("P1", backend.lastRequest("buildVisitCard").get("patientId"));
        assertEquals(2, backend.records("visitCards").size());
        // the new card is the patient's, with a number of its own, and is listed with the cards
        JsonObject card = backend.records("visitCards").get(1).getAsJsonObject();
        assertEquals("张三", card.get("patientName").getAsString());
        String number = card.get("idcardCode").getAsString();
        assertTrue(number, number.startsWith("C") && !number.equals("C0001"));
        // and carries its bar and QR codes, drawn on the success page
        assertEquals(number, card.get("idcardBarCode").getAsString());
        assertEquals(number, card.get("idcardQrCode").getAsString());
        assertNotNull(((ImageView) done.findViewById(R.id.vc_bar_code_iv)).getDrawable());
        assertNotNull(((ImageView) done.findViewById(R.id.vc_qr_code_iv)).getDrawable());
        VisitCardActivity again = openFromMenu("新建就诊卡", VisitCardActivity.class);
        waitFor("the new card", () -> shows(root(again), number));
    }

    /** Back from the success or failure screen opens the cards and leaves that screen. */
    @Test
    public void backFromTheResultScreensLeavesThem() throws Exception {
        VisitCardBean card = new VisitCardBean();
        card.setPatientName("张三");
        card.setIdcardCode("C0001");
        Bundle success = new Bundle();
        success.putSerializable("visit_card_bean", card);
        BuildVisitCardSuccessActivity done = launch(BuildVisitCardSuccessActivity.class,
                new Intent(app, BuildVisitCardSuccessActivity.class).putExtra("bundle_login", success));
        click(done, R.id.tv_title_right);
        assertNotNull(started(VisitCardActivity.class));
        assertTrue(done.isFinishing());

        Bundle failure = new Bundle();
        failure.putString("visit_card_failed", "建卡失败");
        BuildVisitCardFailedActivity failed = launch(BuildVisitCardFailedActivity.class,
                new Intent(app, BuildVisitCardFailedActivity.class).putExtra("bundle_login", failure));
        click(failed, R.id.cancel_build);
        assertNotNull(started(VisitCardActivity.class));
        assertTrue(failed.isFinishing());
    }

    /** Back from a card's successful unbind returns to the card list under it, not to a new one on top of the old pages. */
    @Test
    public void backAfterAnUnbindReturnsToTheCardList() throws Exception {
        logIn();
        UnbindVisitCardStatusActivity status = launch(UnbindVisitCardStatusActivity.class,
                new Intent(app, UnbindVisitCardStatusActivity.class).putExtra("unbind_visit_card_status", true));
        click(status, R.id.unbind_vc_status_back_tv);
        Intent cards = started(VisitCardActivity.class);
        assertTrue((cards.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
