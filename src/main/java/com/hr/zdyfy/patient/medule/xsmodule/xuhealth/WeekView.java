package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.hr.zdyfy.patient.R;

public class WeekView extends CalendarView {

    private WeekAdapter adapter;
    private OnCalendarClickListener clickListener;

    /**
     * startOfWeek goes to the adapter, which decides the day each column starts with.
     */
    public WeekView(Context context, int year, int month, int day, int startOfWeek) {
        super(context);
        adapter = new WeekAdapter(context, year, month, day,startOfWeek);
        configureGrid();
        bindAdapter();
    }

    private void configureGrid() {
        setCacheColorHint(getResources().getColor(android.R.color.transparent));
        setHorizontalSpacing(0);
        setVerticalSpacing(0);
        setNumColumns(7);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setSelector(R.color.transparent);
    }

    private void bindAdapter() {
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> v, View child, int position, long id) {
                // Uses whichever adapter is current when clicked, including one installed by
                // resetCalendar().
                CalendarDay day = (CalendarDay) adapter.getItem(position);
                if (clickListener != null) {
                    clickListener.onCalendarItemClick(CalendarManager.CalendarType.WEEK, position, day);
                }
            }
        });
    }

    /**
     * Rebuilds the week for a new date; the registered click listener is kept.
     */
    public void resetCalendar(Context context, int year, int month, int day, int startOfWeek) {
        adapter = new WeekAdapter(context, year, month, day,startOfWeek);
        setAdapter(adapter);
        bindAdapter();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
