package com.hr.zdyfy.patient.view.time;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期 (时间) 选择对话框: 年、月、日、时、分滚轮, 范围为 [startTime, endTime]
 */
public class DatePickerDialog {

    public interface OnDateSelectedListener {
        void onDateSelected(String time);
    }

    private final Context context;
    private final String title;
    private final OnDateSelectedListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private boolean showTime;
    private boolean showDay = true;
    private boolean loop = true;
    private boolean cancelable = true;
    private Dialog dialog;
    private DatePickerView yearView, monthView, dayView, hourView, minuteView;

    /**
     * @param startTime 最早可选, "yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd"
     * @param endTime 最晚可选
     * @param showTime 是否显示时、分
     */
    public DatePickerDialog(Context context, String title, OnDateSelectedListener listener,
                            String startTime, String endTime, boolean showTime) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.start = parse(startTime, 1900);
        this.end = parse(endTime, 2100);
        if (endTime == null || endTime.trim().length() <= 10) {
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
        }
        if (end.before(start)) {
            end.setTimeInMillis(start.getTimeInMillis());
        }
        this.showTime = showTime;
        selected.setTimeInMillis(clamp(System.currentTimeMillis()));
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setShowDay(boolean showDay) {
        this.showDay = showDay;
    }

    /** 只选年、月 */
    public void setMonthMode() {
        showDay = false;
        showTime = false;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** 滚轮是否循环, 同 setLoop (滚轮本身总可滚动) */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.loop = scrollEnabled;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** 在 time 处弹出 (选择日期的点击) */
    public void setSelectedDate(String time) {
        show(time);
    }

    /** 在 time 处弹出; time 无法解析时停在上次选中处 */
    public void show(String time) {
        Calendar calendar = parse(time, -1);
        if (calendar != null) {
            selected.setTimeInMillis(clamp(calendar.getTimeInMillis()));
        }
        show();
        dialog.setCancelable(cancelable);
        dayView.setVisibility(showDay ? View.VISIBLE : View.GONE);
        hourView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minuteView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        for (DatePickerView view : new DatePickerView[]{yearView, monthView, dayView, hourView, minuteView}) {
            view.setIsLoop(loop);
        }
        refreshWheels();
        dialog.show();
    }

    /** 建好对话框, 不弹出 (调用方建选择器时调用一次; 点击时 show(time) / setSelectedDate(time) 才弹出) */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** 选中的时间, 按显示的滚轮取 "yyyy-MM", "yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm" */
    public String getSelectedText() {
        String pattern = !showDay ? "yyyy-MM" : showTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(selected.getTime());
    }

    private View createContent() {
        int padding = DensityUtils.dp2px(12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(padding, padding, padding, padding);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        yearView = addWheel(wheels, Calendar.YEAR);
        monthView = addWheel(wheels, Calendar.MONTH);
        dayView = addWheel(wheels, Calendar.DAY_OF_MONTH);
        hourView = addWheel(wheels, Calendar.HOUR_OF_DAY);
        minuteView = addWheel(wheels, Calendar.MINUTE);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(200)));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDateSelected(getSelectedText());
                }
            }
        });
        return root;
    }

    private DatePickerView addWheel(LinearLayout parent, final int field) {
        DatePickerView view = new DatePickerView(context, null);
        view.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                int value = Integer.parseInt(text);
                if (field == Calendar.MONTH) {
                    value -= 1;
                }
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    int day = selected.get(Calendar.DAY_OF_MONTH);
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(field, value);
                    selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    selected.set(field, value);
                }
                selected.setTimeInMillis(clamp(selected.getTimeInMillis()));
                refreshWheels();
            }
        });
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    private void refreshWheels() {
        fill(yearView, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        fill(monthView, 1, 12, selected.get(Calendar.MONTH) + 1);
        fill(dayView, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        fill(hourView, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        fill(minuteView, 0, 59, selected.get(Calendar.MINUTE));
    }

    private static void fill(DatePickerView view, int from, int to, int value) {
        List<String> data = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            data.add(String.format(Locale.CHINA, i > 99 ? "%d" : "%02d", i));
        }
        view.setData(data);
        view.setSelected(String.format(Locale.CHINA, value > 99 ? "%d" : "%02d", value));
    }

    private long clamp(long millis) {
        return Math.max(start.getTimeInMillis(), Math.min(end.getTimeInMillis(), millis));
    }

    /** 无法解析时: year < 0 返回 null, 否则为该年 1 月 1 日 */
    private static Calendar parse(String time, int year) {
        String value = time == null ? "" : time.trim();
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"}) {
            if (value.length() != pattern.length()) {
                continue;
            }
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(value));
                return calendar;
            } catch (ParseException ignored) {
            }
        }
        if (year < 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }
}
