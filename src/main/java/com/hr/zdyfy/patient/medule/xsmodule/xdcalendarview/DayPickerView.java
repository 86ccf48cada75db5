package com.hr.zdyfy.patient.medule.xsmodule.xdcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

import com.hr.zdyfy.patient.R;

import java.io.Serializable;
import java.util.List;

/**
 * 日历picker
 */

public class DayPickerView extends RecyclerView {

    protected CalendarAdapter adapter;
    protected long scrollOffset;
    protected int currentOffset = 0;
    protected int previousOffset = 0;
    /**
     * Kept after construction because refreshAdapter hands it to the CalendarAdapter it creates.
     */
    private TypedArray attributes;

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attributes = context.obtainStyledAttributes(attrs, R.styleable.DayPickerView);
        // Fills the parent in both directions, replacing any layout params from XML.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initView(context);
    }

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected Context context;

    public void initView(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        this.context = context;
        configureScroll();
        this.scrollListener = new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                DayView dayView = ((DayView) recyclerView.getChildAt(0));
                // No child is laid out yet, so there is nothing to track.
                if (null == dayView) {
                    return;
                }
                // Holds only the latest scroll delta, not a running total.
                scrollOffset = dy;
                previousOffset = currentOffset;
            }
        };
    }

    protected void refreshAdapter() {
        // The adapter is built once, with the listener and config current at that moment. Later
        // calls only notify it, so a changed config or listener does not reach it.
        if (adapter == null) {
            adapter = new CalendarAdapter(getContext(), attributes, listener, config);
            setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    private OnScrollListener scrollListener;

    protected void configureScroll() {
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(scrollListener);
        setFadingEdgeLength(0);
    }


    private DateSelectListener listener;
    private PickerConfig config;

    public void setConfig(PickerConfig config, DateSelectListener listener) {
        // A null config is logged and ignored, leaving any existing adapter and position
        // unchanged. A null listener is accepted.
        if (config == null) {
            Log.e("crash", "请设置参数");
            return;
        }
        this.config = config;
        this.listener = listener;
        refreshAdapter();
        scrollToTarget(config.selectedRange, config.month);
    }

    // Scrolls forward by the number of months between the current month and the range start
    private void scrollToTarget(CalendarAdapter.DateRange<CalendarAdapter.CalendarDay> range, int month) {
        // Only months are compared, not years. A range starting in month 5 with config.month 3
        // scrolls to position 2, while a start month at or below config.month calls nothing.
        if (range == null || range.getFirst() == null) return;
        if (range.getFirst().month > month) {
            scrollToPosition(range.getFirst().month - month);
        }
    }


    public static class PickerConfig implements Serializable {

        public int month;
        public int todayYear;
        public int todayMonth;
        public int year;
        public int startDay;
        public List<CalendarAdapter.CalendarDay> days;
        public List<CalendarAdapter.CalendarDay> weeks;
        public List<CalendarAdapter.CalendarDay> padDays;
        public CalendarAdapter.DateRange<CalendarAdapter.CalendarDay> selectedRange;
        public String label;
    }


}
