package com.hr.zdyfy.patient.medule.medical.rechargerecord;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.medule.medical.MedicalTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.recharge.RechargeRecordActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.RechargeRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;

/** The recharge records of a visit card, month by month: each with its amount, channel and state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class RechargeRecordTest extends MedicalTestSupport {

    @Test
    public void theRechargesOfTheChosenCardInTheChosenMonth() throws Exception {
        RRVisitCardActivity cards = openFromMenu("充值记录", RRVisitCardActivity.class);
        waitFor("the cards", () -> shows(root(cards), "C0001"));
        clickText(root(cards), "C0001");

        RechargeRecordActivity records = next(cards, RechargeRecordActivity.class);
        waitForRequest("queryRechargeRecords");
        Calendar now = Calendar.getInstance();
        assertEquals(String.format("%d-%d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
                backend.lastRequest("queryRechargeRecords").get("startTime"));
        // the title offers no search or filter: the screen backs neither
        assertFalse(shows(root(records), "搜索") || shows(root(records), "筛选"));
        RecyclerView list = records.findViewById(R.id.recharge_record_rcv);
        assertEquals("no recharge this month", 0, list.getAdapter().getItemCount());

        click(records, R.id.record_select_month_fl);
        turnWheel(0, now.get(Calendar.YEAR) - 2024);
        turnWheel(1, now.get(Calendar.MONTH) + 1 - 5);
        clickInDialog("确定");
        waitFor("the records of May 2024", () -> shows(root(records), "¥100.00"));
        assertEquals("2024-05", backend.lastRequest("queryRechargeRecords").get("startTime"));
        assertTrue(shows(root(records), "¥50.00"));
        assertFalse("April's recharge is not listed", shows(root(records), "¥200.00"));
        // the WeChat recharge reads its channel once and its state, not the channel, in the state field
        assertEquals(1, Collections.frequency(texts(root(records)), "微信"));
        assertEquals(2, Collections.frequency(texts(root(records)), "充值成功"));

        // a recharge's details: each value beside its caption, the card's codes drawn
        clickText(root(records), "¥50.00");
        RechargeRecordDetailActivity detail = next(records, RechargeRecordDetailActivity.class);
        for (String[] row : new String[][]{{"充值时间", "2024-05-20 15:02:00"}, {"支付方式", "微信"}, {"订单号", "RC002"}}) {
            View value = findText(root(detail), row[1]);
            assertTrue(row[1], shows((View) value.getParent(), row[0]));
        }
        for (int code : new int[]{R.id.vc_bar_code_iv, R.id.vc_qr_code_iv}) {
            assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(code)).getDrawable()).getBitmap());
        }
    }
}
