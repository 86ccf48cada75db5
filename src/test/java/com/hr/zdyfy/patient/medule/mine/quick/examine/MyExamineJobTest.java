package com.hr.zdyfy.patient.medule.mine.quick.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * My physical examinations: Mine tab > medical examination: the questionnaires, the orders (one
 * booked date is changed) and the reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MyExamineJobTest extends MineTestSupport {

    private RecyclerView listOf(MyExamineActivity examine, int page) {
        android.support.v4.view.ViewPager vp = (android.support.v4.view.ViewPager) examine.findViewById(R.id.examine_fragment_vp);
        android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) vp.getAdapter().instantiateItem(vp, page);
        return (RecyclerView) f.getView().findViewById(R.id.examine_rcv);
    }

    private String examDateOf(String ordersListNo) {
        for (JsonElement r : backend.records("examineOrders")) {
            if (ordersListNo.equals(r.getAsJsonObject().get("ordersListNo").getAsString())) {
                return r.getAsJsonObject().get("examDate").getAsString();
            }
        }
        throw new AssertionError("no order " + ordersListNo);
    }

    @Test
    public void questionnairesOrdersAndReportsAreShownAndABookedDateChanges() throws Exception {
        // an unpaid order of the user's own, made a minute ago, beside the seed's lapsed one
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "mine", "examineOrders", "ordersListNo", "TJ20990101001", "paymentEndDate", "{+29m yyyy-MM-dd HH:mm:ss}");
        // and one paid since
        addCopy(seed, "mine", "examineOrders", "ordersListNo", "TJ20990101002", "paymentEndDate", "{+29m yyyy-MM-dd HH:mm:ss}");
        restartBackend(seed.toString());
        backend.markPaid("examineOrders", "ordersListNo", "TJ20990101002");
        MyExamineActivity examine = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        waitForRequest("getQuestionnaireList");
        RecyclerView submitted = listOf(examine, 0);
        assertEquals(1, submitted.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, item(submitted, 0).findViewById(R.id.tv_order_detail).getVisibility());

        click(examine, R.id.examine_order);
        waitForRequest("getPendingExamineOrders");
        RecyclerView orders = listOf(examine, 2);
        layout(orders);
        View booked = null;
        View unpaid = null;
        View own = null;
        View paid = null;
        settle();
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            View row = item(orders, i);
            if (shows(row, "TJ20240520001")) {
                booked = row;
            } else if (shows(row, "TJ20240601001")) {
                unpaid = row;
            } else if (shows(row, "TJ20990101001")) {
                own = row;
            } else if (shows(row, "TJ20990101002")) {
                paid = row;
            }
        }
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());
        // the order's number under its caption, as its details name it
        assertTrue(shows(unpaid, "订单编号："));
        // each time to pay is counted to its own deadline: the own order's is shown, the lapsed one's not
        assertTrue(shows(own, "剩余支付时间 2"));
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_countdown).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_select_date).getVisibility());
        // the paid one reads paid, with nothing to pay and no time counted
        assertTrue(shows(paid, "已支付") && !shows(paid, "待支付"));
        assertEquals(View.GONE, paid.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.tv_countdown).getVisibility());

        click(booked.findViewById(R.id.tv_select_date));
        ExamineRegisterSelectDateActivity change = next(examine, ExamineRegisterSelectDateActivity.class);
        waitForRequest("getExamDate");
        // today, a day the calendar offers, is tapped
        String today = java.time.LocalDate.now().toString();
        clickText(root(change), java.time.LocalDate.now().getDayOfMonth() + "\n预约");
        click(change, R.id.confirm_order_tv);
        clickInDialog("确定");
        waitForRequest("changeExamDate");
        assertEquals(today, examDateOf("TJ20240520001"));
        // the user is told, and back on the orders the new date shows
        assertEquals("改约成功", lastToast());
        assertTrue(change.isFinishing());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(examine);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(examine);
        waitFor("the new date", () -> {
            layout(orders);
            for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
                if (shows(item(orders, i), "TJ20240520001")) {
                    return shows(item(orders, i), today);
                }
            }
            return false;
        });

        click(examine, R.id.examine_report);
        waitForRequest("getExamineReports");
        RecyclerView reports = listOf(examine, 4);
        assertEquals(1, reports.getAdapter().getItemCount());
        assertTrue(shows(item(reports, 0), "2024-01-10") && shows(item(reports, 0), "订单编号："));
    }

    /**
     * A package booked from a questionnaire of the account's second patient keeps the account and the patient, and is
     * listed with the patient's sex and age; another account sees its own questionnaire and report, and neither the
     * demo's questionnaires, reports nor this order.
     */
    @Test
    public void aPackageBookedFromAQuestionnaireIsListedToItsAccountOnly() throws Exception {
        JsonObject seed = seedWithASecondPatient();
        addCopy(seed, "mine", "examineRegisters", "id", "QA9", "patientId", "P2", "patientName", "李四", "ordersListNo", "");
        addCopy(seed, "mine", "examineRegisters", "id", "QB1", "account", "13900000001", "questionName", "睡眠质量问卷");
        addCopy(seed, "mine", "examineReports", "account", "13900000001", "ordersListNo", "TJ20250301001");
        restartBackend(seed.toString());
        MyExamineActivity examine = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        waitForRequest("getQuestionnaireList");
        RecyclerView submitted = listOf(examine, 0);
        assertEquals(2, submitted.getAdapter().getItemCount());
        layout(submitted);
        View own = shows(item(submitted, 0), "李四") ? item(submitted, 0) : item(submitted, 1);
        // its examined person is the questionnaire's patient, though no order is booked yet
        click(own.findViewById(R.id.tv_patient_msg));
        ExaminePatientMsgActivity person = next(examine, ExaminePatientMsgActivity.class);
        waitForRequest("getPatientInfo");
        assertEquals("QA9", backend.lastRequest("getPatientInfo").get("id"));
        waitFor("the examined person", () -> shows(root(person), com.hr.zdyfy.patient.util.utils.PrivacyUtils.maskName("李四")));
        click(own.findViewById(R.id.tv_select_group));
        com.hr.zdyfy.patient.medule.medical.orderexamine.RecommendExamineGroupActivity groups =
                next(examine, com.hr.zdyfy.patient.medule.medical.orderexamine.RecommendExamineGroupActivity.class);
        waitFor("the packages", () -> shows(root(groups), "入职体检套餐"));
        clickItem(groups.findViewById(R.id.recommend_examine_group_rcv), 0);
        com.hr.zdyfy.patient.medule.medical.orderexamine.ExamineGroupActivity group =
                next(groups, com.hr.zdyfy.patient.medule.medical.orderexamine.ExamineGroupActivity.class);
        waitForRequest("getExamineGroupDetail");
        click(group, R.id.confirm_order_tv);
        clickInDialog("确定");
        waitForRequest("submitExamineOrder");
        JsonObject order = backend.records("examineOrders").get(backend.records("examineOrders").size() - 1).getAsJsonObject();
        assertEquals(ACCOUNT, order.get("account").getAsString());
        assertEquals("P2", order.get("patientId").getAsString());
        MyExamineActivity listed = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        click(listed, R.id.examine_order);
        waitForRequest("getPendingExamineOrders");
        RecyclerView booked = listOf(listed, 2);
        int age = java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).getYears();
        layout(booked);
        assertTrue(texts(booked).toString(), shows(booked, "李四  男  " + age + "岁"));

        logInAs("13900000001");
        MyExamineActivity other = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        RecyclerView theirs = listOf(other, 0);
        waitFor("its questionnaire", () -> shows(theirs, "睡眠质量问卷"));
        assertEquals(1, theirs.getAdapter().getItemCount());
        click(other, R.id.examine_order);
        waitFor("its orders", () -> backend.lastRequest("getPendingExamineOrders") != null
                && "13900000001".equals(backend.lastRequest("getPendingExamineOrders").get("account")));
        settle();
        assertEquals(0, listOf(other, 2).getAdapter().getItemCount());
        click(other, R.id.examine_report);
        waitForRequest("getExamineReports");
        RecyclerView reports = listOf(other, 4);
        assertEquals(1, reports.getAdapter().getItemCount());
        assertTrue(shows(item(reports, 0), "TJ20250301001"));
    }

    /** The unpaid order, cancelled on its pay screen, leaves the orders in progress for the history, cancelled. */
    @Test
    public void anUnpaidOrderCancelledIsListedInTheHistoryAsCancelled() throws Exception {
        MyExamineActivity examine = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        click(examine, R.id.examine_order);
        waitForRequest("getPendingExamineOrders");
        RecyclerView orders = listOf(examine, 2);
        layout(orders);
        View unpaid = null;
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            if (shows(item(orders, i), "TJ20240601001")) {
                unpaid = item(orders, i);
            }
        }
        click(unpaid.findViewById(R.id.tv_pay));
        ExamineConfirmOrderActivity pay = next(examine, ExamineConfirmOrderActivity.class);
        waitForRequest("getExamineOrderMsg");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        clickText(root(pay), "取消预约");
        clickInDialog("确定");
        waitForRequest("cancelExamineOrder");

        MyExamineActivity after = next(pay, MyExamineActivity.class);
        click(after, R.id.examine_order);
        waitFor("the orders in progress", () -> listOf(after, 2).getAdapter().getItemCount() > 0);
        assertFalse(shows(listOf(after, 2), "TJ20240601001"));
        after.findViewById(R.id.classify_name_2_ll).performClick();
        RecyclerView history = listOf(after, 3);
        waitFor("the cancelled order", () -> shows(history, "TJ20240601001"));
        assertTrue(shows(history, "已取消"));
    }

    @Test
    public void aDateChangedFromTheOrdersDetailsIsTold() throws Exception {
        // the details' 改约 of a booked order
        RegisterExamineOrderSelectDateActivity change = launch(RegisterExamineOrderSelectDateActivity.class, new android.content.Intent()
                .putExtra("examine_order_change_date_title", "改约").putExtra("examine_orders_list_no", "TJ20240520001"));
        // the calendar opens on this month, where today can be booked
        java.time.LocalDate today = java.time.LocalDate.now();
        View month = find(root(change), com.hr.zdyfy.patient.medule.xsmodule.xdcalendarview.DayView.class);
        assertTrue(texts(month).toString(), shows(month, today.getYear() + "年" + today.getMonthValue() + "月")
                && findText(month, today.getDayOfMonth() + "\n预约") != null);
        // tomorrow is tapped
        java.time.LocalDate tomorrow = today.plusDays(1);
        clickText(root(change), tomorrow.getDayOfMonth() + "\n预约");
        // the tapped day is marked, its word readable on the mark
        android.widget.TextView picked = findText(root(change), tomorrow.getDayOfMonth() + "\n预约");
        int mark = ((android.graphics.drawable.ColorDrawable) picked.getBackground()).getColor();
        assertTrue(android.support.v4.graphics.ColorUtils.calculateContrast(picked.getCurrentTextColor(), mark) >= 3);
        click(change, R.id.exam_order_confirm_and_back);
        clickInDialog("确定");
        waitForRequest("changeExamDate");
        assertEquals(tomorrow.toString(), examDateOf("TJ20240520001"));
        assertEquals("改约成功", lastToast());
        assertTrue(change.isFinishing());
    }

    @Test
    public void theSameDateAsBookedIsRefused() throws Exception {
        // the order is booked in three days, a day the calendar shows
        java.time.LocalDate booked = java.time.LocalDate.now().plusDays(3);
        restartBackend(seed().replace("\"examDate\": \"2024-06-05\"", "\"examDate\": \"" + booked + "\""));
        ExamineRegisterSelectDateActivity change = launch(ExamineRegisterSelectDateActivity.class,
                new android.content.Intent().putExtra("examine_orders_list_no", "TJ20240520001"));
        waitForRequest("getExamDate");

        click(change, R.id.confirm_order_tv);
        assertEquals("请选择重新预约的日期", lastToast());
        clickText(root(change), booked.getDayOfMonth() + "\n预约");
        click(change, R.id.confirm_order_tv);
        assertEquals("选择的日期不可以原日期相同", lastToast());
        assertEquals(booked.toString(), examDateOf("TJ20240520001"));
    }

    /** An own unpaid order's time to pay runs out: the orders in progress are loaded again, without it, cancelled meanwhile. */
    @Test
    public void theOrdersInProgressAreLoadedAgainWhenTheTimeToPayRunsOut() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "mine", "examineOrders", "ordersListNo", "TJ20990101001", "paymentEndDate", "{+29m yyyy-MM-dd HH:mm:ss}");
        restartBackend(seed.toString());
        MyExamineActivity examine = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        click(examine, R.id.examine_order);
        RecyclerView orders = listOf(examine, 2);
        waitFor("the time to pay", () -> {
            layout(orders);
            return shows(orders, "剩余支付时间 2");
        });
        // the hospital cancels the order at its deadline, which the time shown then reaches
        backend.answer("cancelExamineOrder", java.util.Collections.singletonMap("ordersListNo", "TJ20990101001"));
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        waitFor("the orders loaded again", () -> {
            layout(orders);
            return !shows(orders, "TJ20990101001");
        });
        assertTrue(shows(orders, "TJ20240601001"));
    }

    /** A further page of questionnaires that fails, then the list pulled down: each questionnaire is listed once. */
    @Test
    public void aFailedFurtherPageThenAPullDownListsEachQuestionnaireOnce() throws Exception {
        MyExamineActivity examine = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        waitForRequest("getQuestionnaireList");
        RecyclerView submitted = listOf(examine, 0);
        assertEquals(1, submitted.getAdapter().getItemCount());
        com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout pull =
                (com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout) submitted.getParent();

        backend.setAnswer("getQuestionnaireList", "0", "服务繁忙");
        pull.autoLoadMore();
        waitFor("the further page", () -> "2".equals(backend.lastRequest("getQuestionnaireList").get("page")));
        settle();
        backend.setAnswer("getQuestionnaireList", null, null);

        layout(examine);
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 100, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 300, 200, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 300, 900, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 300, 900, 0));
        waitFor("the list loaded again", () -> "1".equals(backend.lastRequest("getQuestionnaireList").get("page")));
        settle();
        assertEquals(1, submitted.getAdapter().getItemCount());
    }
}
