package com.hr.zdyfy.patient.medule.xsmodule.xdcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hr.zdyfy.patient.R;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * The months of the examination calendar, one DayView each, from the config's year and month on.
 * Days before the range's last day, and the config's days, cannot be picked; the others carry the
 * config's label. The range's last day starts as the picked one; picking another tells the listener.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {
    private static final int MONTH_COUNT = 6;

    private final Context context;
    private final DateSelectListener listener;
    private final DayPickerView.PickerConfig config;
    private CalendarDay selectedDay;
    final int dayTextColor;
    final int disabledDayTextColor;
    final int selectedDayBackground;

    public CalendarAdapter(Context context, TypedArray attributes, DateSelectListener listener, DayPickerView.PickerConfig config) {
        this.context = context;
        this.listener = listener;
        this.config = config;
        dayTextColor = attributes.getColor(R.styleable.DayPickerView_dpvDayTextColor, Color.parseColor("#333333"));
        disabledDayTextColor = attributes.getColor(R.styleable.DayPickerView_dpvDisabledDayTextColor, Color.parseColor("#CCCCCC"));
        selectedDayBackground = attributes.getColor(R.styleable.DayPickerView_dpvSelectedDayBackground, Color.parseColor("#6bce73"));
        if (config.selectedRange != null) {
            selectedDay = config.selectedRange.getLast();
        }
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DayView dayView = new DayView(context, this);
        dayView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(dayView);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(config.year, config.month, 1);
        c.add(Calendar.MONTH, position);
        ((DayView) holder.itemView).setMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
    }

    @Override
    public int getItemCount() {
        return MONTH_COUNT;
    }

    String getLabel() {
        return config.label == null ? "" : config.label;
    }

    boolean isSelected(CalendarDay day) {
        return selectedDay != null && selectedDay.compareTo(day) == 0;
    }

    boolean isEnabled(CalendarDay day) {
        if (config.days != null) {
            for (CalendarDay d : config.days) {
                if (d.compareTo(day) == 0) {
                    return false;
                }
            }
        }
        return config.selectedRange == null || config.selectedRange.getLast() == null
                || day.compareTo(config.selectedRange.getLast()) >= 0;
    }

    void onDayClick(CalendarDay day) {
        if (!isEnabled(day)) {
            return;
        }
        selectedDay = day;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDateSelected(day);
        }
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(DayView itemView) {
            super(itemView);
        }
    }

    /**
     * A day; month is 0-based, as in java.util.Calendar.
     */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** yyyy-MM-dd */
        public String getDateString() {
            return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
        }

        @Override
        public int compareTo(@NonNull CalendarDay o) {
            if (year != o.year) return year < o.year ? -1 : 1;
            if (month != o.month) return month < o.month ? -1 : 1;
            return day == o.day ? 0 : (day < o.day ? -1 : 1);
        }
    }

    public static class DateRange<T> implements Serializable {
        private final T first;
        private final T last;

        public DateRange(T first, T last) {
            this.first = first;
            this.last = last;
        }

        public T getFirst() {
            return first;
        }

        public T getLast() {
            return last;
        }
    }
}
