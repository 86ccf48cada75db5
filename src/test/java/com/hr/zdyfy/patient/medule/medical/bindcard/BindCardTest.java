package com.hr.zdyfy.patient.medule.medical.bindcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Binding visit cards to a patient, and unbinding one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class BindCardTest extends AppTestSupport {

    @Test
    public void bindingTwoCardsThenUnbindingOneOfThem() throws Exception {
        BCVisitCardActivity cards = openFromMenu("绑定就诊卡", BCVisitCardActivity.class);
        waitFor("the cards", () -> shows(root(cards), "C0001"));
        for (String number : new String[]{"C0002", "C0003"}) {
            click(cards, R.id.vc_build_card_fl);
            BCVisitPatientInformationActivity info = next(cards, BCVisitPatientInformationActivity.class);
            waitFor("the patient", () -> shows(root(info), "1101**********1234"));
            type(info, R.id.bind_card_card_no_et, number);
            click(info, R.id.visit_patient_next_step);
            clickInDialog("确定");
            BCSuccessActivity done = next(info, BCSuccessActivity.class);
            assertTrue(shows(root(done), number));
        }
        assertEquals("P1", backend.lastRequest("bindVisitCard").get("patientId"));
        JsonArray stored = backend.records("visitCards");
        assertEquals(3, stored.size());
        // each card is the chosen patient's, under an id of its own
        for (int i = 1; i < 3; i++) {
            assertEquals("张三", stored.get(i).getAsJsonObject().get("patientName").getAsString());
            assertEquals(ACCOUNT, stored.get(i).getAsJsonObject().get("accountId").getAsString());
        }
        String firstId = stored.get(1).getAsJsonObject().get("idCardId").getAsString();
        assertNotEquals(firstId, stored.get(2).getAsJsonObject().get("idCardId").getAsString());

        BCVisitCardActivity again = openFromMenu("绑定就诊卡", BCVisitCardActivity.class);
        waitFor("the three cards", () -> shows(root(again), "C0003"));
        clickItem(again.findViewById(R.id.visit_card_rcv), 1);
        BCVisitCardDetailActivity detail = next(again, BCVisitCardDetailActivity.class);
        // the card's balance stands beside its caption, as the recharge's card screen names it
        waitFor("the balance", () -> shows(detail.findViewById(R.id.card_balance), "0.00"));
        assertTrue(shows(detail.findViewById(R.id.card_balance_ll), "卡内余额"));
        click(detail, R.id.tv_title_right);
        clickText(lastWindow(), "解绑就诊卡");
        assertNotNull("the confirm asks for the unbinding of the card", dialogWith("确定解绑就诊卡C0002吗？"));
        clickInDialog("确定");
        BCUnbindVCStatusActivity status = next(detail, BCUnbindVCStatusActivity.class);
        assertEquals(firstId, backend.lastRequest("unbindVisitCard").get("idCardId"));
        assertTrue(shows(root(status), status.getString(R.string.unbind_vc_success)));
        // the state stands above the server's word, and the way back below reads so
        layout(status);
        assertTrue(status.findViewById(R.id.unbind_vc_status_tv).getBottom() <= status.findViewById(R.id.unbind_vc_status_reason_tv).getTop());
        assertEquals("返回", text(status, R.id.unbind_vc_status_back_tv));
        // only that card went
        stored = backend.records("visitCards");
        assertEquals(2, stored.size());
        assertEquals("C0001", stored.get(0).getAsJsonObject().get("idcardCode").getAsString());
        assertEquals("C0003", stored.get(1).getAsJsonObject().get("idcardCode").getAsString());
    }

    @Test
    public void bindingWithoutAcceptingTheAgreementIsRefused() throws Exception {
        BCVisitCardActivity cards = openFromMenu("绑定就诊卡", BCVisitCardActivity.class);
        click(cards, R.id.vc_build_card_fl);
        BCVisitPatientInformationActivity info = next(cards, BCVisitPatientInformationActivity.class);
        type(info, R.id.bind_card_card_no_et, "C0002");
        layout(info); // 下一步 stands below the patient's rows
        assertTrue(info.findViewById(R.id.visit_patient_next_step).getTop() > info.findViewById(R.id.visit_patient_sex).getBottom());
        click(info, R.id.visit_patient_agree_accept);

        click(info, R.id.visit_patient_next_step);
        assertEquals("添加就诊卡需要同意接受就诊卡协议", lastToast());
        assertNull(backend.lastRequest("bindVisitCard"));
    }

    /** The window added last (the card's "more" menu is a popup window). */
    @SuppressWarnings("unchecked")
    private static View lastWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> shown = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        return shown.get(shown.size() - 1);
    }

    /** Back from a card's successful unbind returns to the card list under it, not to a new one on top of the old pages. */
    @Test
    public void backAfterAnUnbindReturnsToTheCardList() throws Exception {
        logIn();
        BCUnbindVCStatusActivity status = launch(BCUnbindVCStatusActivity.class,
                new Intent(app, BCUnbindVCStatusActivity.class).putExtra("unbind_visit_card_status", true));
        click(status, R.id.unbind_vc_status_back_tv);
        Intent cards = started(BCVisitCardActivity.class);
        assertTrue((cards.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
