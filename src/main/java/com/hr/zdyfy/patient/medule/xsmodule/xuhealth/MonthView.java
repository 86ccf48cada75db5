package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.hr.zdyfy.patient.R;

public class MonthView extends CalendarView {
    private MonthAdapter adapter;
    private OnCalendarClickListener clickListener;

    public MonthView(Context context, int year, int month, int day) {
        super(context);
        adapter = new MonthAdapter(context, year, month, day);
        configureGrid();
        bindAdapter();
    }

    private void configureGrid() {
        setCacheColorHint(getResources().getColor(android.R.color.transparent));
        setHorizontalSpacing(0);
        setVerticalSpacing(0);
        // One column per weekday; cells fill rows of seven.
        setNumColumns(7);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setSelector(R.color.transparent);
    }

    private void bindAdapter() {
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> v, View child, int position, long id) {
                // Reads the adapter field at click time, so after resetCalendar() clicks resolve
                // against the new adapter.
                CalendarDay day = (CalendarDay) adapter.getItem(position);
                // The listener is optional; clicks before one is set are dropped.
                if (clickListener != null) {
                    clickListener.onCalendarItemClick(CalendarManager.CalendarType.MONTH, position, day);
                }
            }
        });
    }

    /**
     * Swaps in a new adapter for the given date; the click listener set earlier stays, since it
     * lives in this view.
     */
    public void resetCalendar(Context context,int year, int month, int day, int startOfWeek) {
        adapter = new MonthAdapter(context,year,month,day);
        bindAdapter();
    }

    /**
     * Returns null when the adapter has no current day.
     */
    public String getCurrentDay(){
        CalendarDay currentDay = adapter.getCurrentDay();
        if(currentDay!=null){
            return DateFormatter.format(currentDay.getDate());
        }
        return null;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
