package com.hr.zdyfy.patient.medule.mine.quick.advisory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** My consultations: Mine tab > advisory, the order details, the disease description. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobTest extends MineTestSupport {

    @Test
    public void theConsultationsAreListedAndAnOrderOpensWithItsDetails() throws Exception {
        HAdvisoryNewActivity advisory = openFromMine(R.id.tv_advisory, HAdvisoryNewActivity.class);
        waitForRequest("getAdvisoryList");

        RecyclerView list = advisory.findViewById(R.id.ry);
        assertEquals(2, list.getAdapter().getItemCount());
        View finished = item(list, 1);
        assertTrue(shows(finished, "视频咨询"));
        // A finished consultation offers its order details; one still being answered does not.
        assertEquals(View.VISIBLE, finished.findViewById(R.id.tv_order_details).getVisibility());
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.tv_order_details).getVisibility());

        click(finished.findViewById(R.id.tv_order_details));
        XHIndentParticularsActivity order = next(advisory, XHIndentParticularsActivity.class);
        waitForRequest("getIndentParticulars");

        assertEquals("ZX20240002", backend.lastRequest("getIndentParticulars").get("ordersCode"));
        String shown = String.join("\n", texts(order.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("李明"));
        assertTrue(shown, shown.contains("复诊咨询"));
        // the way it was paid, by its name
        assertTrue(shown, shown.contains("微信"));
    }

    /** An unpaid consultation's order details: the button at their foot reads 去支付. */
    @Test
    public void anUnpaidConsultationsOrderOffersPayingAtItsFoot() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "xservices", "advisories", "ordersCode", "ZX20249002", "inquiryStatus", 0, "orderStatus", 1,
                "paymentEndTime", "{+1d yyyy-MM-dd HH:mm:ss}");
        addCopy(seed, "mine", "indentParticulars", "ordersCode", "ZX20249002", "inquiryStatus", 0, "inquiryStatusName", "待支付",
                "ordersStatus", 1, "paymentEndTimeMsecs", 900000);
        restartBackend(seed.toString());
        HAdvisoryNewActivity advisory = openFromMine(R.id.tv_advisory, HAdvisoryNewActivity.class);
        waitForRequest("getAdvisoryList");
        RecyclerView list = advisory.findViewById(R.id.ry);
        waitFor("the rows", () -> list.getAdapter().getItemCount() == 3);
        click(item(list, 2).findViewById(R.id.tv_order_details));
        XHIndentParticularsActivity order = next(advisory, XHIndentParticularsActivity.class);
        waitForRequest("getIndentParticulars");
        TextView pay = order.findViewById(R.id.tv_go_pay_bottom);
        waitFor("the button at the foot", () -> pay.getVisibility() == View.VISIBLE);
        assertEquals("去支付", pay.getText().toString());
    }

    /** A finished, paid consultation's row button opens the confirm that submits its evaluation; the order is stored so and the list reloads. */
    @Test
    public void aFinishedConsultationsConfirmSubmitsItsEvaluation() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "xservices", "advisories", "ordersCode", "ZX20249001", "inquiryStatus", 4, "orderStatus", 2, "evaluate", 0);
        restartBackend(seed.toString());
        HAdvisoryNewActivity advisory = openFromMine(R.id.tv_advisory, HAdvisoryNewActivity.class);
        waitForRequest("getAdvisoryList");
        RecyclerView list = advisory.findViewById(R.id.ry);
        waitFor("the rows", () -> list.getAdapter().getItemCount() == 3);
        java.util.Map<String, String> firstLoad = backend.lastRequest("getAdvisoryList");
        click(item(list, 2).findViewById(R.id.tv_refund));
        clickInDialog("确定");
        waitForRequest("finishInquiry");
        assertEquals("ZX20249001", backend.lastRequest("finishInquiry").get("ordersCode"));
        waitFor("the list reloaded", () -> backend.lastRequest("getAdvisoryList") != firstLoad);
        for (com.google.gson.JsonElement order : backend.records("advisories")) {
            if ("ZX20249001".equals(order.getAsJsonObject().get("ordersCode").getAsString())) {
                assertEquals(1, order.getAsJsonObject().get("evaluate").getAsInt());
            }
        }
    }

    @Test
    public void theDiseaseDescriptionOfAConsultationIsShown() throws Exception {
        HAdvisoryNewActivity advisory = openFromMine(R.id.tv_advisory, HAdvisoryNewActivity.class);
        // What the chat screen of the consultation calls for its disease description.
        ImManager.getInstance().openConditionDescription(advisory, "P1", "D1001", "ZX20240001");
        XHDiseaseCaseDescribeActivity describe = launch(XHDiseaseCaseDescribeActivity.class,
                started(XHDiseaseCaseDescribeActivity.class));
        waitForRequest("queryDiseaseCase");

        assertEquals("胸闷两周", text(describe, R.id.et_simple_describe_symptom));
        assertEquals("36.5℃", text(describe, R.id.et_temperature));
        assertEquals("120mmHg", text(describe, R.id.et_blood_pressure));
        assertEquals(View.VISIBLE, describe.findViewById(R.id.tv_hospital_yes).getVisibility());
        assertEquals(View.GONE, describe.findViewById(R.id.tv_hospital_no).getVisibility());
    }

    @Test
    public void aDescriptionTheServerRefusesShowsTheNetError() throws Exception {
        backend.setAnswer("queryDiseaseCase", "0", "系统繁忙");
        Intent intent = new Intent().putExtra("patientId", "P1").putExtra("ordersCode", "ZX20240001");
        XHDiseaseCaseDescribeActivity describe = launch(XHDiseaseCaseDescribeActivity.class, intent);
        waitForRequest("queryDiseaseCase");

        assertEquals(View.VISIBLE, describe.findViewById(R.id.fl).getVisibility());
        assertEquals(View.VISIBLE, describe.findViewById(R.id.tv_net_error).getVisibility());
    }

    /** Two pages of consultations loaded, the screen left a while and come back to: each consultation is listed once. */
    @Test
    public void aReturnToTwoPagesOfConsultationsListsEachOnce() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        for (int i = 1; i <= 19; i++) {
            addCopy(seed, "xservices", "advisories", "id", "ADV9" + i, "ordersCode", "ZX2024900" + (10 + i));
        }
        restartBackend(seed.toString());
        ActivityController<HAdvisoryNewActivity> screen = Robolectric.buildActivity(HAdvisoryNewActivity.class).setup();
        HAdvisoryNewActivity advisory = screen.get();
        RecyclerView list = advisory.findViewById(R.id.ry);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) advisory.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);

        Map<String, String> before = backend.lastRequest("getAdvisoryList");
        // the screen left a while (another screen over it) and come back to
        screen.pause().stop().restart().start().resume();
        waitFor("the list loaded again", () -> backend.lastRequest("getAdvisoryList") != before);
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("1", backend.lastRequest("getAdvisoryList").get("page"));
    }

    /** A disease description shown with a picture, pulled down again after the picture is gone: no picture is left. */
    @Test
    public void aDescriptionReloadedWithoutItsPictureShowsNone() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        for (JsonElement c : seed.getAsJsonObject("xservices").getAsJsonObject("collections").getAsJsonArray("diseaseCases")) {
            if (c.getAsJsonObject().has("ordersCode") && "ZX20240001".equals(c.getAsJsonObject().get("ordersCode").getAsString())) {
                JsonObject picture = new JsonObject();
                picture.addProperty("name", "ecg.jpg");
                picture.addProperty("url", "files/ecg.jpg");
                picture.addProperty("absoluteUrl", "");
                JsonArray pictures = new JsonArray();
                pictures.add(picture);
                c.getAsJsonObject().add("imageList", pictures);
            }
        }
        restartBackend(seed.toString());
        Intent intent = new Intent().putExtra("patientId", "P1").putExtra("doctorCode", "D1001").putExtra("ordersCode", "ZX20240001");
        XHDiseaseCaseDescribeActivity describe = launch(XHDiseaseCaseDescribeActivity.class, intent);
        RecyclerView pictures = describe.findViewById(R.id.opinion_select_pics_rlv);
        waitFor("the picture", () -> {
            layout(describe);
            return pictures.getChildCount() == 1;
        });

        // the picture removed from the description meanwhile
        restartBackend(seed());
        // pulled down: what the pull calls once its spinner has come down
        SwipeRefreshLayout pull = describe.findViewById(R.id.swipe_refresh_layout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        waitForRequest("queryDiseaseCase");
        layout(describe);
        assertEquals(0, pictures.getChildCount());
    }

    /** The consultations' next page failing to come (the network gone) leaves the consultations shown, and the next pull asks for that page again. */
    @Test
    public void aNextPageThatFailsKeepsTheConsultationsShown() throws Exception {
        HAdvisoryNewActivity advisory = openFromMine(R.id.tv_advisory, HAdvisoryNewActivity.class);
        waitForRequest("getAdvisoryList");
        RecyclerView list = advisory.findViewById(R.id.ry);
        SmartRefreshLayout pull = advisory.findViewById(R.id.refreshLayout);
        assertTrue(shows(item(list, 1), "视频咨询"));

        backend.stop();
        pull.autoLoadMore();
        waitFor("the failed page", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        settle();
        assertTrue(list.isShown());
        assertTrue(String.join("\n", texts(item(list, 1))), shows(item(list, 1), "视频咨询"));

        restartBackend(seed());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pull.autoLoadMore();
        waitForRequest("getAdvisoryList");
        assertEquals("2", backend.lastRequest("getAdvisoryList").get("page"));
        assertTrue(shows(item(list, 1), "视频咨询"));
    }
}
