package com.hr.zdyfy.patient.medule.medical.parking_reservation;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationMainActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationSecondActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HReservationPaymentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parking service: its reservation form and the list of reservations made. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ParkingTest extends AppTestSupport {

    @Test
    public void theParkingReservationsAndTheForm() throws Exception {
        HParkingReservationMainActivity parking = openFromMenu("停车缴费", HParkingReservationMainActivity.class);
        clickText(root(parking), "停车预约");
        HParkingReservationSecondActivity form = next(parking, HParkingReservationSecondActivity.class);
        waitFor("the parking areas", () -> backend.lastRequest("getAreaList") != null);

        clickText(root(parking), "h parking his reservation title");
        HReservationPaymentListActivity list = next(parking, HReservationPaymentListActivity.class);
        waitFor("the reservations", () -> shows(root(list), "京A12345"));
        assertTrue(shows(root(list), "已完成"));
    }
}
