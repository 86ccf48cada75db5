package com.hr.zdyfy.patient.util.utils;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.TimePicker;

import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.view.time.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 页面共用的日期选择: 先 init/bind 绑定显示的 TextView 和回调, 再 show 弹出
 */
public class DatePickerHelper {

    private static final String MIN_DATE = "1900-01-01";
    private static final String MAX_DATE = "2100-12-31";
    private static final DatePickerHelper INSTANCE = new DatePickerHelper();

    private DatePickerDialog picker;
    private String currentDate;

    public static DatePickerHelper getInstance() {
        return INSTANCE;
    }

    /** 绑定日期选择, textView 先显示 date 的日期 (有提示文字的等用户选择), 选中后写入 textView 并回调 "yyyy-MM-dd" */
    public void init(Activity activity, TextView textView, String date, ValueCallback<String> callback) {
        prepare(activity, textView, date, callback);
        if (textView != null && TextUtils.isEmpty(textView.getHint())) {
            textView.setText(currentDate);
        }
    }

    /** 以今天为初始日期绑定 (textView 的文字由页面自己设置) */
    public void bind(Activity activity, TextView textView, ValueCallback<String> callback) {
        prepare(activity, textView, DateUtils.getCurrentDate(), callback);
    }

    private void prepare(Activity activity, final TextView textView, String date, final ValueCallback<String> callback) {
        picker = new DatePickerDialog(activity, "请选择日期", new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String time) {
                currentDate = time;
                if (textView != null) {
                    textView.setText(time);
                }
                if (callback != null) {
                    callback.onResult(time);
                }
            }
        }, MIN_DATE, MAX_DATE, false);
        picker.setLoop(false);
        currentDate = TextUtils.isEmpty(date) ? DateUtils.getCurrentDate() : DateUtils.formatDate(date);
    }

    /** 日期时间选择 (从 minDateTime 到现在), 回调 "yyyy-MM-dd HH:mm" */
    public void pickDate(Activity activity, String minDateTime, final ValueCallback<String> callback) {
        picker = new DatePickerDialog(activity, "请选择时间", new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String time) {
                currentDate = time;
                callback.onResult(time);
            }
        }, minDateTime, format(new Date(), "yyyy-MM-dd HH:mm"), true);
        picker.setLoop(false);
        currentDate = null;
    }

    public void show() {
        show(currentDate);
    }

    /** 以 date 为选中值弹出 */
    public void show(String date) {
        if (picker == null) {
            return;
        }
        currentDate = date;
        picker.show(date);
    }

    /** 在 [start, end] 之间选择日期时间并立即弹出 */
    public void showDatePicker(Activity activity, String start, String end, final ValueCallback<String> callback) {
        DatePickerDialog dialog = new DatePickerDialog(activity, "请选择时间", new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String time) {
                callback.onResult(time);
            }
        }, start, end, true);
        dialog.setLoop(false);
        dialog.show(start);
    }

    /** 在今天到 maxMillis 之间选择日期并立即弹出, 初始为 date */
    public void showDatePicker(Activity activity, long maxMillis, String date, final ValueCallback<String> callback) {
        DatePickerDialog dialog = new DatePickerDialog(activity, "请选择日期", new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String time) {
                callback.onResult(time);
            }
        }, DateUtils.getCurrentDate(), format(new Date(maxMillis), "yyyy-MM-dd"), false);
        dialog.setLoop(false);
        dialog.show(date);
    }

    /** 时间选择, 回调 "HH:mm" */
    public void showTimePicker(Activity activity, String time, final ValueCallback<String> callback) {
        Calendar calendar = Calendar.getInstance();
        if (time != null && time.matches("\\d{1,2}:\\d{2}.*")) {
            String[] parts = time.split(":");
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1].substring(0, 2)));
        }
        new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                callback.onResult(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
