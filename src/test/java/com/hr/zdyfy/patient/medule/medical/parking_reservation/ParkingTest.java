package com.hr.zdyfy.patient.medule.medical.parking_reservation;

import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.medule.medical.MedicalTestSupport;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationMainActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationSecondActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HReservationPaymentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parking service: its reservation form and the list of reservations made. */
@RunWith(RobolectricTestRunner.class)
public class ParkingTest extends MedicalTestSupport {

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
