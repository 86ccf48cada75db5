package com.hr.zdyfy.patient.medule.medical.registerrecord;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.medule.chat.HIMChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The registration records of the chosen patient: cancelling one that waits for payment, entering the
 * online consultation of a paid one and returning it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class RegisterRecordTest extends AppTestSupport {

    @Test
    public void cancelARegistrationWaitingForPayment() throws Exception {
        RegisterRecordActivity records = openFromMenu("挂号记录", RegisterRecordActivity.class);
        waitFor("the records", () -> findText(root(records), "待支付") != null);
        assertTrue(shows(root(records), "王明"));
        assertTrue(shows(root(records), "已退号"));
        assertTrue(shows(root(records), "已就诊"));

        clickText(root(records), "取消预约");
        clickInDialog("确定");
        waitFor("the cancelled record", () -> findText(root(records), "已取消预约") != null);
        for (JsonElement r : backend.records("registerRecords")) {
            if ("R1".equals(r.getAsJsonObject().get("id").getAsString())) {
                assertEquals(4, r.getAsJsonObject().get("status").getAsInt());
            }
        }
        assertEquals("PRER1", backend.lastRequest("cancelRegistration").get("preregisterNo"));
    }

    @Test
    public void enterTheConsultationOfAPaidRegistrationThenReturnIt() throws Exception {
        RegisterRecordActivity records = openFromMenu("挂号记录", RegisterRecordActivity.class);
        waitFor("the records", () -> findText(root(records), "进入问诊") != null);
        clickText(root(records), "进入问诊");
        Intent chat = started(HIMChatActivity.class);
        assertEquals("E001", ((IMMessageInfo) chat.getBundleExtra("bundle_login").getSerializable("chat_model")).getToId());

        clickText(root(records), "已支付");
        RegisterRecordItemDetailActivity detail = next(records, RegisterRecordItemDetailActivity.class);
        waitFor("the paid record", () -> "退号".equals(text(detail, R.id.tv_title_right)));
        click(detail, R.id.tv_title_right);
        clickInDialog(app.getString(android.R.string.ok));
        waitFor("the returned record", detail::isFinishing);
        for (JsonElement r : backend.records("registerRecords")) {
            if ("R2".equals(r.getAsJsonObject().get("id").getAsString())) {
                assertEquals(3, r.getAsJsonObject().get("status").getAsInt());
            }
        }
    }

    /** A registration whose time to pay has run out: its page offers neither paying nor evaluating a visit it never had. */
    @Test
    public void aRegistrationPastItsTimeToPayOffersNoPayingNorEvaluating() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "medical", "registerRecords", "id", "R9", "validDate", "2020-01-01 00:00:00", "reDate", "2020-01-02 上午");
        restartBackend(seed.toString());
        RegisterRecordActivity records = openFromMenu("挂号记录", RegisterRecordActivity.class);
        waitFor("the records", () -> findText(root(records), "2020-01-02 上午") != null);
        clickText(root(records), "2020-01-02 上午");
        RegisterRecordItemDetailActivity detail = next(records, RegisterRecordItemDetailActivity.class);
        waitFor("the record", () -> shows(root(detail), "2020-01-02 上午"));
        assertFalse(shows(root(detail), "去支付"));
        assertFalse(shows(root(detail), "评价治疗效果") || shows(root(detail), "评价就诊服务"));
    }
}
