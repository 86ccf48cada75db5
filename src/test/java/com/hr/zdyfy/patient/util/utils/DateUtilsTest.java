package com.hr.zdyfy.patient.util.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Dates derived from ID cards and the day/time arithmetic the screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private static String idCardBornOn(Calendar birth) {
        return "110101" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(birth.getTime()) + "1234";
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyReached() {
        Calendar tomorrowThirtyYearsAgo = Calendar.getInstance();
        tomorrowThirtyYearsAgo.add(Calendar.YEAR, -30);
        tomorrowThirtyYearsAgo.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals("29", DateUtils.getAgeByIdCard(idCardBornOn(tomorrowThirtyYearsAgo)));

        Calendar todayThirtyYearsAgo = Calendar.getInstance();
        todayThirtyYearsAgo.add(Calendar.YEAR, -30);
        assertEquals("30", DateUtils.getAgeByIdCard(idCardBornOn(todayThirtyYearsAgo)));

        assertEquals("", DateUtils.getAgeByIdCard("110101199002301234"));
        assertEquals("1990-01-05", DateUtils.getBirthday("110101199001051234"));
        assertEquals("1990-01-05", DateUtils.getBirthday("110101900105123"));
    }

    @Test
    public void daysAndTimes() {
        assertEquals(3, DateUtils.daysBetween("2024-03-05", "2024-03-02"));
        assertEquals(1, DateUtils.daysBetween("2024-03-01 08:00:00", "2024-02-29"));
        assertEquals(-2, DateUtils.daysBetween("2024-12-30", "2025-01-01"));
        assertEquals(15 * 60 * 1000L, DateUtils.parseTime("2024-01-01 10:15:00") - DateUtils.parseTime("2024-01-01 10:00:00"));
        assertEquals(0, DateUtils.parseTime("not a date"));
        assertEquals("2024-03-05", DateUtils.formatDate("2024-03-05 10:00:00"));
    }
}
