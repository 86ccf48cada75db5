package com.hr.zdyfy.patient.medule.medical.bindcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Binding a visit card to a patient, and unbinding one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class BindCardTest extends AppTestSupport {

    @Test
    public void bindingACardByItsNumber() throws Exception {
        BCVisitCardActivity cards = openFromMenu("绑定就诊卡", BCVisitCardActivity.class);
        waitFor("the cards", () -> shows(root(cards), "C0001"));
        click(cards, R.id.vc_build_card_fl);
        BCVisitPatientInformationActivity info = next(cards, BCVisitPatientInformationActivity.class);
        waitFor("the patient", () -> shows(root(info), "1101**********1234"));

        type(info, R.id.bind_card_card_no_et, "C0002");
        click(info, R.id.visit_patient_next_step);
        clickInDialog("确定");
        BCSuccessActivity done = next(info, BCSuccessActivity.class);
        assertEquals("P1", backend.lastRequest("bindVisitCard").get("patientId"));
        assertEquals(2, backend.records("visitCards").size());
        assertTrue(shows(root(done), "C0002"));
    }

    @Test
    public void bindingWithoutAcceptingTheAgreementIsRefused() throws Exception {
        BCVisitCardActivity cards = openFromMenu("绑定就诊卡", BCVisitCardActivity.class);
        click(cards, R.id.vc_build_card_fl);
        BCVisitPatientInformationActivity info = next(cards, BCVisitPatientInformationActivity.class);
        type(info, R.id.bind_card_card_no_et, "C0002");
        click(info, R.id.visit_patient_agree_accept);

        click(info, R.id.visit_patient_next_step);
        assertEquals("添加就诊卡需要同意接受就诊卡协议", lastToast());
        assertNull(backend.lastRequest("bindVisitCard"));
    }

    @Test
    public void unbindingACardFromItsDetails() throws Exception {
        BCVisitCardActivity cards = openFromMenu("绑定就诊卡", BCVisitCardActivity.class);
        waitFor("the cards", () -> shows(root(cards), "C0001"));
        clickItem(cards.findViewById(R.id.visit_card_rcv), 0);
        BCVisitCardDetailActivity detail = next(cards, BCVisitCardDetailActivity.class);
        assertTrue(shows(root(detail), "200.00"));

        click(detail, R.id.tv_title_right);
        clickText(lastWindow(), "解绑就诊卡");
        clickInDialog("确定");
        BCUnbindVCStatusActivity status = next(detail, BCUnbindVCStatusActivity.class);
        assertEquals("V1", backend.lastRequest("unbindVisitCard").get("idCardId"));
        assertEquals(0, backend.records("visitCards").size());
        assertTrue(shows(root(status), status.getString(R.string.unbind_vc_success)));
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
}
