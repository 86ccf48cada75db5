package com.hr.zdyfy.patient.medule.medical.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.VisitCardBean;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recharging a visit card, as far as the program takes it: the card, its balance, and the next step,
 * which this version of the app still answers with its "being built" notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class RechargeVisitCardTest extends AppTestSupport {

    @Test
    public void theCardToRechargeAndItsBalance() throws Exception {
        // another account's card is not listed
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "medical", "visitCards", "accountId", "13900000001", "idCardId", "V9", "idcardCode", "C0009");
        restartBackend(seed.toString());
        RechargeVisitCardActivity cards = openFromMenu("就诊卡充值", RechargeVisitCardActivity.class);
        waitFor("the cards", () -> shows(root(cards), "余额：¥200.00"));
        assertFalse(shows(root(cards), "C0009"));

        clickText(root(cards), "C0001");
        RechargeVisitPatientInformationActivity card = next(cards, RechargeVisitPatientInformationActivity.class);
        assertTrue(shows(root(card), "200.00"));
        assertTrue(shows(root(card), "1101**********1234"));

        click(card, R.id.visit_patient_next_step);
        assertEquals(card.getString(R.string.is_building), lastToast());
        assertTrue(backend.records("recharges").size() == 0);
    }

    /** A new start of the amount screen clears the chosen amount, so a tap on recharge asks for one again and charges nothing. */
    @Test
    public void aNewStartOfTheAmountScreenForgetsTheChosenAmount() throws Exception {
        logIn();
        Bundle args = new Bundle();
        args.putSerializable("visit_card_bean", new Gson().fromJson(backend.records("visitCards").get(0), VisitCardBean.class));
        Intent intent = new Intent(app, RechargeSelectActivity.class).putExtra("bundle_login", args);
        RechargeSelectActivity select = launch(RechargeSelectActivity.class, intent);
        click(select, R.id.recharge_money_2);
        select.onNewIntent(intent);
        settle();
        click(select, R.id.recharge_card);
        assertEquals("请选择或输入充值金额", lastToast());
        assertNull(backend.lastRequest("confirmRecharge"));
    }

    /** Back from a card's successful unbind returns to the card list under it, not to a new one on top of the old pages. */
    @Test
    public void backAfterAnUnbindReturnsToTheCardList() throws Exception {
        logIn();
        RechargeUnBindCardStatusActivity status = launch(RechargeUnBindCardStatusActivity.class,
                new Intent(app, RechargeUnBindCardStatusActivity.class).putExtra("unbind_visit_card_status", true));
        click(status, R.id.unbind_vc_status_back_tv);
        Intent cards = started(RechargeVisitCardActivity.class);
        assertTrue((cards.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
