package com.hr.zdyfy.patient.medule.medical.parking_reservation;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingPaymentQRActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationDetailsActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationMainActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationSecondActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HReservationPaymentListActivity;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The parking service: reserving a place (shown on its result screen and in the records) and paying a stay's fee. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: a tag's ground is drawn to read its colour
public class ParkingTest extends AppTestSupport {

    @Test
    public void reserveAPlaceThenFindItInTheRecords() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // reservations are taken until 22:00
            TimeZone.setDefault(zoneAtHour(9));
            HParkingReservationMainActivity parking = openFromMenu("停车缴费", HParkingReservationMainActivity.class);
            click(parking, R.id.h_parking_main_reservation_tv);
            HParkingReservationSecondActivity form = next(parking, HParkingReservationSecondActivity.class);
            waitForRequest("getAreaList");

            click(form, R.id.tv_bt);
            assertEquals(form.getString(R.string.h_parking_reservation_license_plate_hint), lastToast());
            assertNull(backend.lastRequest("parkingReservation"));

            type(form, R.id.input_view, "京B67890");
            click(form, R.id.tv_hospital);
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            settle();
            waitFor("the area's free places", () -> "28".equals(text(form, R.id.tv_parking_num)));
            click(form, R.id.tv_parking_time2);
            clickInDialog("确定");
            // the arrival time stands beside its caption, as the date above it does
            List<String> row = texts((View) form.findViewById(R.id.tv_parking_time2).getParent());
            assertEquals("入场时间", row.get(0));
            assertTrue(row.toString(), row.get(1).startsWith(DateUtils.getCurrentDate()));
            // the form ready, its button no longer shows the not-ready grey
            assertTrue(form.findViewById(R.id.tv_bt).isSelected());
            assertEquals(0xFF2D8CF0, ((GradientDrawable) form.findViewById(R.id.tv_bt).getBackground().getCurrent()).getColor().getDefaultColor());
            click(form, R.id.tv_bt);

            HParkingReservationDetailsActivity result = next(form, HParkingReservationDetailsActivity.class);
            assertTrue(texts(root(result)).toString(), shows(root(result), "京B67890"));
            assertTrue(shows(root(result), "门诊地下停车场"));
            assertTrue(shows(root(result), DateUtils.getCurrentDate()));
            // the reservation took one of the area's free places
            click(parking, R.id.h_parking_main_reservation_tv);
            HParkingReservationSecondActivity again = next(parking, HParkingReservationSecondActivity.class);
            waitForRequest("getAreaList");
            click(again, R.id.tv_hospital);
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            waitFor("one place fewer", () -> "27".equals(text(again, R.id.tv_parking_num)));

            click(parking, R.id.tv_title_right);
            HReservationPaymentListActivity list = next(parking, HReservationPaymentListActivity.class);
            waitFor("the reservations", () -> shows(root(list), "京B67890"));
            assertTrue(shows(root(list), "京A12345"));
            // each record's state (已完成, 已预约) reads on its tag
            RecyclerView records = list.findViewById(R.id.ry);
            for (int i = 0; i < 2; i++) {
                assertTrue(contrastWithItsGround(item(records, i).findViewById(R.id.tv_states)) >= 2);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void payTheFeeOfAStayByItsQrCodeAndAWrongNameFindsNone() throws Exception {
        HParkingReservationMainActivity parking = openFromMenu("停车缴费", HParkingReservationMainActivity.class);
        click(parking, R.id.h_parking_main_payment_tv);
        HParkingReservationSecondActivity form = next(parking, HParkingReservationSecondActivity.class);
        waitForRequest("getAreaList");
        click(form, R.id.tv_outpatient);
        click(form, R.id.tv_hospital);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        type(form, R.id.et_id_card, "C0001");
        type(form, R.id.et_id_name, "李四");
        click(form, R.id.tv_bt);
        assertEquals("未查询到停车记录", lastToast());
        assertNull(startedYet(HParkingPaymentQRActivity.class));

        type(form, R.id.et_id_name, "张三");
        click(form, R.id.tv_bt);
        HParkingPaymentQRActivity qr = next(form, HParkingPaymentQRActivity.class);
        assertTrue(texts(root(qr)).toString(), shows(root(qr), "京A12345"));
        assertTrue(shows(root(qr), "12.00"));
    }

    /** A time zone whose clock shows this hour now. */
    private static TimeZone zoneAtHour(int hour) {
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        if (offset < -12) {
            offset += 24;
        }
        return TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset));
    }

    /** A later page of the reservations that the server refuses keeps the reservations shown, and the next pull asks that page again. */
    @Test
    public void aRefusedLaterPageOfTheReservationsKeepsThemShown() throws Exception {
        HParkingReservationMainActivity parking = openFromMenu("停车缴费", HParkingReservationMainActivity.class);
        click(parking, R.id.tv_title_right);
        final HReservationPaymentListActivity list = next(parking, HReservationPaymentListActivity.class);
        waitFor("the reservations", () -> shows(root(list), "京A12345"));
        SmartRefreshLayout pull = list.findViewById(R.id.refreshLayout);
        backend.setAnswer("getPaymentList", "0", "没有更多数据");
        pull.autoLoadMore();
        waitFor("the next page", () -> "2".equals(backend.lastRequest("getPaymentList").get("page")));
        settle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_root).getVisibility());
        assertTrue(texts(root(list)).toString(), shows(root(list), "京A12345"));

        backend.setAnswer("getPaymentList", null, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        final java.util.Map<String, String> failed = backend.lastRequest("getPaymentList");
        pull.autoLoadMore();
        waitFor("the page again", () -> backend.lastRequest("getPaymentList") != failed);
        settle();
        assertEquals("2", backend.lastRequest("getPaymentList").get("page"));
    }
}
