package com.hr.zdyfy.patient.medule.medical.orderexamine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.OrderPagerAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineConfirmOrderActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineOrderPaySuccessActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.MyExamineActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.RegisterExamineOrderSelectDateActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** Physical examination packages: the common packages, one package's items, the patient's form and the booking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ExaminePackageTest extends AppTestSupport {

    @Test
    public void bookingACommonPackageForThePatient() throws Exception {
        XVOrderExamineActivity examine = openFromMenu("预约体检", XVOrderExamineActivity.class);
        assertTrue("the round button is drawn", ((android.widget.ImageView) examine.findViewById(R.id.examine_button_iv)).getDrawable() != null);
        click(examine, R.id.examine_common_group_rl);
        CommonExamineGroupActivity packages = next(examine, CommonExamineGroupActivity.class);
        waitFor("the packages", () -> shows(root(packages), "入职体检套餐"));
        assertTrue(shows(root(packages), "¥680.00"));

        // the second package
        clickItem(packages.findViewById(R.id.recommend_examine_group_rcv), 1);
        CommonExamineGroupDetailActivity detail = next(packages, CommonExamineGroupDetailActivity.class);
        waitFor("the items", () -> shows(root(detail), "腹部彩超"));
        assertEquals("PK2", backend.lastRequest("getExamineGroupDetail").get("packageCode"));
        assertTrue(shows(root(detail), "680.00"));

        click(detail, R.id.confirm_order_tv);
        ExamineSelectPatientMsgActivity form = next(detail, ExamineSelectPatientMsgActivity.class);
        waitFor("the patient", () -> shows(root(form), "1101**********1234"));
        assertTrue(shows(root(form), "13800000000"));

        click(form, R.id.examine_time_select_rl);
        Intent dateIntent = startedForResult(form, RegisterExamineOrderSelectDateActivity.class);
        RegisterExamineOrderSelectDateActivity dates = launch(RegisterExamineOrderSelectDateActivity.class, dateIntent);
        View day = bookableDay(root(dates));
        while (!day.isClickable()) {
            day = (View) day.getParent();
        }
        click(day);
        click(dates, R.id.exam_order_confirm_and_back);
        ShadowActivity picked = shadowOf(dates);
        String examDate = picked.getResultIntent().getStringExtra("examine_register_select_date");
        shadowOf(form).receiveResult(dateIntent, picked.getResultCode(), picked.getResultIntent());
        settle();
        pick(form, R.id.examine_sp_marriage_select_ll, 1);
        pick(form, R.id.examine_sp_nation_select_ll, 0);
        pick(form, R.id.examine_sp_job_select_ll, 0);
        click(form, R.id.examine_sp_select_address_ll);
        for (String region : new String[]{"河南省", "郑州市", "金水区"}) {
            View regions = dialogWith(R.id.address_rcv).findViewById(R.id.address_rcv);
            layout(regions);
            clickText(regions, region);
        }
        type(form, R.id.examine_sp_detail_address_et, "花园路6号");
        type(form, R.id.examine_sp_email_et, "zs@example.com");

        click(form, R.id.confirm_order_tv);
        clickInDialog("确定");
        ExamineConfirmOrderActivity order = next(form, ExamineConfirmOrderActivity.class);
        assertEquals("PK2", backend.lastRequest("submitExamineRegister").get("packageCode"));
        assertEquals(examDate, backend.lastRequest("submitExamineRegister").get("examDate"));
        assertEquals("2", backend.lastRequest("submitExamineRegister").get("patientMarry"));
        assertEquals("110101199001011234", backend.lastRequest("submitExamineRegister").get("patientIdentitycard"));
        waitForRequest("getExamineMsg");
        // the order got a number of its own
        String orderNo = backend.lastRequest("getExamineMsg").get("ordersListNo");
        assertEquals(orderNo, backend.records("examineOrders").get(backend.records("examineOrders").size() - 1)
                .getAsJsonObject().get("ordersListNo").getAsString());
        assertTrue(orderNo, orderNo.startsWith("EO") && !orderNo.equals("EO1"));
        waitFor("the patient", () -> shows(root(order), "张*"));
        // and the booked package with its price
        waitFor("the package", () -> shows(root(order), "680.00"));
        assertTrue(shows(root(order), "中老年体检套餐"));
        // and what the form sent
        for (String sent : new String[]{"已婚", "汉族", "职员", "河南省郑州市金水区", "zs@example.com"}) {
            assertTrue(sent + " in " + texts(root(order)), shows(root(order), sent));
        }

        // before a date is chosen here its control reads as one to tap
        assertEquals("选择日期", ((TextView) order.findViewById(R.id.examine_time_select_iv)).getText().toString());
        assertTrue(order.findViewById(R.id.examine_time_select_iv).isShown());

        // Confirmed with its date and paid by Alipay: the payment answers unpaid, the order waits.
        click(order, R.id.examine_time_select_iv);
        Intent orderDateIntent = startedForResult(order, RegisterExamineOrderSelectDateActivity.class);
        RegisterExamineOrderSelectDateActivity orderDates = launch(RegisterExamineOrderSelectDateActivity.class, orderDateIntent);
        View orderDay = bookableDay(root(orderDates));
        while (!orderDay.isClickable()) {
            orderDay = (View) orderDay.getParent();
        }
        click(orderDay);
        click(orderDates, R.id.exam_order_confirm_and_back);
        shadowOf(order).receiveResult(orderDateIntent, shadowOf(orderDates).getResultCode(), shadowOf(orderDates).getResultIntent());
        settle();
        click(order, R.id.examine_confirm_ll);
        clickInDialog("确定");
        waitForRequest("confirmRegister");
        assertEquals(orderNo, backend.lastRequest("confirmRegister").get("ordersListNo"));
        waitFor("the pay methods", () -> order.findViewById(R.id.recharge_method_alipay_rl).isShown());
        click(order, R.id.recharge_method_alipay_rl);
        click(order, R.id.examine_payment_ll);
        waitForRequest("payAliOrder");
        assertEquals(orderNo, backend.lastRequest("payAliOrder").get("ordersListNo"));
        assertNull(startedYet(ExamineOrderPaySuccessActivity.class));
        assertTrue(!order.isFinishing());

        // My check-ups lists it with the patient's sex and age, its time to pay counting down from its deadline
        MyExamineActivity mine = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        click(mine, R.id.examine_order);
        waitForRequest("getPendingExamineOrders");
        int age = java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).getYears();
        waitFor("the order", () -> shows(root(mine), orderNo));
        assertTrue(texts(root(mine)).toString(), shows(root(mine), "张三  男  " + age + "岁"));
        waitFor("its countdown", () -> shows(root(mine), "剩余支付时间 2"));

        // another package is refused while this order waits for payment
        ExamineSelectPatientMsgActivity refused = firstPackagesForm(examine);
        clickInDialog("去支付");
        Intent toPay = started(ExamineConfirmOrderActivity.class);
        assertEquals(orderNo, toPay.getStringExtra("examine_orders_list_no"));
        assertTrue(refused.isFinishing());
    }

    /** A booked order paid by Alipay: left in Alipay unpaid, it stays on its pay screen; once paid, its result. */
    @Test
    public void aBookedOrderShowsItsPaymentResultOnlyOncePaid() throws Exception {
        logIn();
        java.util.Map<String, String> booking = new java.util.HashMap<>();
        booking.put("hospitalId", "1");
        booking.put("packageCode", "PK2");
        booking.put("patientId", "P1");
        booking.put("account", ACCOUNT);
        String orderNo = backend.answer("submitExamineRegister", booking).getAsJsonObject("data").get("ordersListNo").getAsString();
        booking.put("ordersListNo", orderNo);
        booking.put("examDate", "2030-07-01");
        String deadline = backend.answer("confirmRegister", booking).getAsJsonObject("data").get("paymentEndDate").getAsString();
        Intent toPay = new Intent().putExtra("examine_orders_list_no", orderNo)
                .putExtra("examine_order_have_pay", true).putExtra("examine_order_pay_time", deadline);

        // left unpaid: Alipay's answer is asked about, and the order stays on its pay screen
        ExamineConfirmOrderActivity unpaid = launch(ExamineConfirmOrderActivity.class, toPay);
        payByAlipayAndComeBack(unpaid);
        assertEquals(orderNo, backend.lastRequest("queryPayResult").get("ordersListNo"));
        assertEquals("6001", backend.lastRequest("queryPayResult").get("resultStatus"));
        assertNull(startedYet(ExamineOrderPaySuccessActivity.class));
        assertTrue(!unpaid.isFinishing());

        // paid: its result page shows this order
        backend.markPaid("examineOrders", "ordersListNo", orderNo);
        com.alipay.sdk.app.PayTask.resultStatus = "9000";
        try {
            payByAlipayAndComeBack(launch(ExamineConfirmOrderActivity.class, toPay));
        } finally {
            com.alipay.sdk.app.PayTask.resultStatus = "6001";
        }
        ExamineOrderPaySuccessActivity paid = launch(ExamineOrderPaySuccessActivity.class, started(ExamineOrderPaySuccessActivity.class));
        assertTrue(paid.getIntent().getBooleanExtra("examine_pay_success_bean_status", false));
        String made = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (String shown : new String[]{orderNo, "张三", "680.00", "2030-07-01", "支付成功", made, "支付宝"}) {
            assertTrue(shown + " in " + texts(root(paid)), shows(root(paid), shown));
        }
        // the paid order no longer holds back another package: its form opens with the patient
        ExamineSelectPatientMsgActivity next = firstPackagesForm(openFromMenu("预约体检", XVOrderExamineActivity.class));
        waitFor("the patient", () -> shows(root(next), "1101**********1234"));
        assertTrue(!next.isFinishing());
    }

    /** Pays on the pay screen with Alipay and comes back to it; Alipay's answer asks for the payment's result. */
    private void payByAlipayAndComeBack(ExamineConfirmOrderActivity order) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitFor("the pay methods", () -> order.findViewById(R.id.recharge_method_alipay_rl) != null
                && order.findViewById(R.id.recharge_method_alipay_rl).isShown());
        click(order, R.id.recharge_method_alipay_rl);
        click(order, R.id.examine_payment_ll);
        waitFor("the payment", () -> backend.lastRequest("payAliOrder") != null);
        settle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(order);
        waitForRequest("queryPayResult");
    }

    @Test
    public void bookingAPackageWithoutADateIsRefused() throws Exception {
        XVOrderExamineActivity examine = openFromMenu("预约体检", XVOrderExamineActivity.class);
        ExamineSelectPatientMsgActivity form = firstPackagesForm(examine);
        waitFor("the patient", () -> shows(root(form), "1101**********1234"));

        click(form, R.id.confirm_order_tv);
        assertEquals("请选择体检日期", lastToast());
        assertNull(backend.lastRequest("submitExamineRegister"));
    }

    /** The booking form of the first common package, opened from the check-up screen. */
    private ExamineSelectPatientMsgActivity firstPackagesForm(XVOrderExamineActivity examine) {
        click(examine, R.id.examine_common_group_rl);
        CommonExamineGroupActivity packages = next(examine, CommonExamineGroupActivity.class);
        waitFor("the packages", () -> shows(root(packages), "入职体检套餐"));
        clickItem(packages.findViewById(R.id.recommend_examine_group_rcv), 0);
        CommonExamineGroupDetailActivity detail = next(packages, CommonExamineGroupDetailActivity.class);
        click(detail, R.id.confirm_order_tv);
        return next(detail, ExamineSelectPatientMsgActivity.class);
    }

    /** Picks the entry at this position in the bottom list the form's field opens. */
    private static void pick(ExamineSelectPatientMsgActivity form, int field, int position) {
        click(form, field);
        clickItem(dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv), position);
    }

    /** The first day of the calendar open for booking (its text holds "预约"). */
    private static View bookableDay(View view) {
        if (view instanceof TextView && view.isShown() && String.valueOf(((TextView) view).getText()).contains("预约")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = bookableDay(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 添加项目 of a recommended package: 彩超 searched lists both ultrasounds under 全部项目, the recommended one under 推荐项目, where it is added. */
    @Test
    public void anItemFoundAmongTheRecommendedIsAddedToThePackage() throws Exception {
        logIn();
        MyExamineActivity mine = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        waitForRequest("getQuestionnaireList");
        click(mine.findViewById(R.id.tv_select_group));
        RecommendExamineGroupActivity packages = next(mine, RecommendExamineGroupActivity.class);
        waitFor("the packages", () -> shows(root(packages), "入职体检套餐"));
        clickItem(packages.findViewById(R.id.recommend_examine_group_rcv), 0);
        ExamineGroupActivity group = next(packages, ExamineGroupActivity.class);
        waitFor("the items", () -> shows(root(group), "心电图"));
        clickText(root(group), "添加项目");
        Intent toAdd = startedForResult(group, AddExamineItemActivity.class);
        AddExamineItemActivity add = launch(AddExamineItemActivity.class, parcelled(toAdd));
        ViewPager tabs = add.findViewById(R.id.add_examine_view_pager);
        type(add, R.id.medical_fm_search_et, "彩超");
        click(add, R.id.medical_fm_search_tv);
        RecyclerView all = ((OrderPagerAdapter) tabs.getAdapter()).getItem(0).getView().findViewById(R.id.examine_rcv);
        waitFor("both ultrasounds", () -> shows(all, "腹部彩超") && shows(all, "甲状腺彩超"));
        assertEquals(texts(all).toString(), 2, all.getAdapter().getItemCount());
        tabs.setCurrentItem(1);
        click(add, R.id.medical_fm_search_tv);
        RecyclerView recommended = ((OrderPagerAdapter) tabs.getAdapter()).getItem(1).getView().findViewById(R.id.examine_rcv);
        waitFor("the item found", () -> "1".equals(backend.lastRequest("getExamineGroupAddList").get("type"))
                && "彩超".equals(backend.lastRequest("getExamineGroupAddList").get("queryName")));
        settle();
        assertEquals(texts(recommended).toString(), 1, recommended.getAdapter().getItemCount());
        clickItem(recommended, 0);
        click(add, R.id.confirm_back_tv);
        shadowOf(group).receiveResult(toAdd, shadowOf(add).getResultCode(), parcelled(shadowOf(add).getResultIntent()));
        settle();
        assertTrue(texts(root(group)).toString(), shows(root(group), "甲状腺彩超"));
        assertTrue(shows(root(group), "285.00"));
    }

    /** 添加项目 of the self-select package: 甲状腺彩超, a recommended item, is found and added. */
    @Test
    public void aRecommendedItemIsFoundAndAddedToTheSelfSelectPackage() throws Exception {
        logIn();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("examine_area_code", "A1");
        SelfSelectExamineItemsActivity group = launch(SelfSelectExamineItemsActivity.class,
                new Intent().putExtra("bundle_login", bundle));
        waitFor("the items", () -> shows(root(group), "肝功能"));
        clickText(root(group), "添加项目");
        Intent toAdd = startedForResult(group, SelfSelectAddExamineItemActivity.class);
        SelfSelectAddExamineItemActivity add = launch(SelfSelectAddExamineItemActivity.class, parcelled(toAdd));
        type(add, R.id.medical_fm_search_et, "甲状腺");
        click(add, R.id.medical_fm_search_tv);
        RecyclerView found = add.findViewById(R.id.examine_rcv);
        waitFor("the item found", () -> shows(found, "甲状腺彩超"));
        clickItem(found, 0);
        click(add, R.id.confirm_back_tv);
        shadowOf(group).receiveResult(toAdd, shadowOf(add).getResultCode(), parcelled(shadowOf(add).getResultIntent()));
        settle();
        assertTrue(texts(root(group)).toString(), shows(root(group), "甲状腺彩超"));
        assertTrue(shows(root(group), "205.00"));
    }

    /** The intent as a device hands it over: its lists copied, not shared with the screen that sent them. */
    private static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The intent of the screen of this class started for a result (starts of others passed over). */
    private static Intent startedForResult(android.app.Activity from, Class<?> screen) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (screen.getName().equals(started.intent.getComponent().getClassName())) {
                return started.intent;
            }
        }
        throw new AssertionError("no start of " + screen.getSimpleName() + " for a result");
    }

    /** The first load of the common packages fails; loading more then lists each package once, and more can be loaded after. */
    @Test
    public void loadingMoreAfterAFailedFirstLoadListsEachPackageOnce() throws Exception {
        logIn();
        backend.setAnswer("getCommonExamineGroupList", "0", "查询失败");
        CommonExamineGroupActivity packages = launch(CommonExamineGroupActivity.class, null);
        waitForRequest("getCommonExamineGroupList");
        backend.setAnswer("getCommonExamineGroupList", null, null);
        com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout pull = packages.findViewById(R.id.examine_srl);
        RecyclerView list = packages.findViewById(R.id.recommend_examine_group_rcv);
        pull.autoLoadMore();
        waitFor("the packages", () -> shows(root(packages), "入职体检套餐"));
        settle();
        assertEquals(texts(list).toString(), 2, list.getAdapter().getItemCount());
        pull.autoLoadMore();
        waitFor("the next page asked", () -> "2".equals(backend.lastRequest("getCommonExamineGroupList").get("page")));
    }

    /** 添加项目: loading more of all items fails, then a search lists each item once. */
    @Test
    public void aSearchAfterAFailedLoadMoreListsEachItemOnce() throws Exception {
        logIn();
        AddExamineItemActivity add = launch(AddExamineItemActivity.class, new Intent()
                .putExtra("examine_group_base_list", new java.util.ArrayList<com.hr.zdyfy.patient.bean.ExamineGroupItemBean>())
                .putExtra("examine_group_recommend_list", new java.util.ArrayList<com.hr.zdyfy.patient.bean.ExamineGroupItemBean>()));
        ViewPager tabs = add.findViewById(R.id.add_examine_view_pager);
        View all = ((OrderPagerAdapter) tabs.getAdapter()).getItem(0).getView();
        RecyclerView items = all.findViewById(R.id.examine_rcv);
        waitFor("the items", () -> shows(items, "血常规"));
        backend.setAnswer("getExamineGroupAddList", "0", "查询失败");
        ((com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout) all.findViewById(R.id.examine_srl)).autoLoadMore();
        waitFor("the failed page", () -> "2".equals(backend.lastRequest("getExamineGroupAddList").get("page")));
        settle();
        backend.setAnswer("getExamineGroupAddList", null, null);
        type(add, R.id.medical_fm_search_et, "彩超");
        click(add, R.id.medical_fm_search_tv);
        waitFor("the search", () -> "彩超".equals(backend.lastRequest("getExamineGroupAddList").get("queryName")));
        settle();
        assertEquals(texts(items).toString(), 2, items.getAdapter().getItemCount());
    }

    /** A package with its recommended items cleared is ordered at the total its header shows. */
    @Test
    public void aPackageIsOrderedAtTheTotalItsHeaderShows() throws Exception {
        logIn();
        MyExamineActivity mine = openFromMine(R.id.tv_medical_examination, MyExamineActivity.class);
        waitForRequest("getQuestionnaireList");
        click(mine.findViewById(R.id.tv_select_group));
        RecommendExamineGroupActivity packages = next(mine, RecommendExamineGroupActivity.class);
        waitFor("the packages", () -> shows(root(packages), "入职体检套餐"));
        clickItem(packages.findViewById(R.id.recommend_examine_group_rcv), 0);
        ExamineGroupActivity group = next(packages, ExamineGroupActivity.class);
        waitFor("the items", () -> shows(root(group), "心电图"));
        clickText(root(group), "清空推荐项目");
        clickInDialog("确定");
        settle();
        assertEquals("165.00", text(group, R.id.exam_or_price));
        click(group, R.id.confirm_order_tv);
        clickInDialog("确定");
        waitForRequest("submitExamineOrder");
        assertEquals(165.0, Double.parseDouble(backend.lastRequest("submitExamineOrder").get("totalCost")), 0.001);
    }

    /** 添加项目 of the self-select package: loading more fails, then a search lists each item once. */
    @Test
    public void aSelfSelectSearchAfterAFailedLoadMoreListsEachItemOnce() throws Exception {
        logIn();
        SelfSelectAddExamineItemActivity add = launch(SelfSelectAddExamineItemActivity.class, new Intent()
                .putExtra("examine_group_base_list", new java.util.ArrayList<com.hr.zdyfy.patient.bean.ExamineGroupItemBean>())
                .putExtra("examine_group_recommend_list", new java.util.ArrayList<com.hr.zdyfy.patient.bean.ExamineGroupItemBean>()));
        RecyclerView items = add.findViewById(R.id.examine_rcv);
        waitFor("the items", () -> shows(items, "血常规"));
        backend.setAnswer("getExamineGroupAddList", "0", "查询失败");
        ((com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout) add.findViewById(R.id.examine_srl)).autoLoadMore();
        waitFor("the failed page", () -> "2".equals(backend.lastRequest("getExamineGroupAddList").get("page")));
        settle();
        backend.setAnswer("getExamineGroupAddList", null, null);
        type(add, R.id.medical_fm_search_et, "彩超");
        click(add, R.id.medical_fm_search_tv);
        waitFor("the search", () -> "彩超".equals(backend.lastRequest("getExamineGroupAddList").get("queryName")));
        settle();
        assertEquals(texts(items).toString(), 2, items.getAdapter().getItemCount());
    }
}
