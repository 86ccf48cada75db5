package com.hr.zdyfy.patient.util.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** 默认查询起始日: 30 天前 */
    private static final int DEFAULT_RANGE_DAYS = 30;
    /** 停车预约截止时间 (时) */
    private static final int BOOKING_END_HOUR = 22;

    public static String getCurrentDate() {
        return format(new Date(), DATE);
    }

    public static String getCurrentDateTime() {
        return format(new Date(), DATE_TIME);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1-12 */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /** "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd" 转毫秒, 无法解析时为 0 */
    public static long parseTime(String time) {
        if (time == null) {
            return 0;
        }
        String value = time.trim();
        Date date = parse(value, value.length() > 10 ? DATE_TIME : DATE);
        return date == null ? 0 : date.getTime();
    }

    public static long dateToMillis(String date, String pattern) {
        Date d = parse(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    /** 取日期部分 "yyyy-MM-dd" */
    public static String formatDate(String time) {
        if (time == null) {
            return "";
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** date1 - date2 的天数 ("yyyy-MM-dd") */
    public static long daysBetween(String date1, String date2) {
        Date d1 = parse(formatDate(date1), DATE);
        Date d2 = parse(formatDate(date2), DATE);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Math.round((d1.getTime() - d2.getTime()) / (double) DAY);
    }

    /** 从 millis 起第 days 天的零点毫秒数; type 2 为该天的结束 (23:59:59) */
    public static long addDays(long millis, int days, int type) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        if (type == 2) {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Calendar millisToCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /** 0-11, as Calendar.MONTH (the examination calendar's days and its config.month) */
    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    public static int getDay(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 1 周日 ... 7 周六 */
    public static int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** 按身份证号计算周岁, 号码无效时为 "" */
    public static String getAgeByIdCard(String idCard) {
        String birthday = getBirthday(idCard);
        if (birthday.isEmpty()) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(parse(birthday, DATE));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonthDay = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        int birthMonthDay = (birth.get(Calendar.MONTH) + 1) * 100 + birth.get(Calendar.DAY_OF_MONTH);
        if (nowMonthDay < birthMonthDay) {
            age--;
        }
        return String.valueOf(Math.max(age, 0));
    }

    /** 身份证号中的出生日期 "yyyy-MM-dd", 无效时为 "" */
    public static String getBirthday(String idCard) {
        if (idCard == null) {
            return "";
        }
        String value = idCard.trim();
        String digits;
        if (value.length() == 18) {
            digits = value.substring(6, 14);
        } else if (value.length() == 15) {
            digits = "19" + value.substring(6, 12);
        } else {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            return format(format.parse(digits), DATE);
        } catch (ParseException e) {
            return "";
        }
    }

    /** 记录查询的默认起始日 */
    public static String getDefaultStartTime() {
        return format(new Date(System.currentTimeMillis() - DEFAULT_RANGE_DAYS * DAY), DATE);
    }

    public static String getDefaultStartDate() {
        return getDefaultStartTime();
    }

    /** 服务记录日期选择的最晚日 (其调用方作为选择器的结束日传入): 今天 */
    public static String getMinDate() {
        return getCurrentDate();
    }

    /** 停车预约: 当天截止时间前可预约 */
    public static boolean isWithinBookingTime() {
        return getHour() < BOOKING_END_HOUR;
    }

    public static String getStartDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    public static String getEndDate() {
        return getCurrentDate() + " " + BOOKING_END_HOUR + ":00";
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
