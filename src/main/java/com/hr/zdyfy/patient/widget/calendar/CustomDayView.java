package com.hr.zdyfy.patient.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

/**
 * CustomDayView
 */
public class CustomDayView extends DayView {
    private final int otherMonthColor;
    private final int currMonthColor;
    private final int outOfDateColor;
    private final CalendarDate tempDate = new CalendarDate();
    private TextView dateText;
    private View selectedBackground;


    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateText = findViewById(R.id.date);
        selectedBackground = findViewById(R.id.selected_background);
        otherMonthColor = context.getResources().getColor(R.color.calendarOtherMonth);
        currMonthColor = context.getResources().getColor(R.color.calendarCurrMonth);
        outOfDateColor = context.getResources().getColor(R.color.calendarOutOfDate);
    }

    @Override
    public void refreshContent() {
        // Order matters: each step may override the text, colour and background set by the one
        // before.
        setDayNumber(day.getDate());

        updateMarkedState(day.getDate());

        State state = day.getState();
        applyStateColors(state, day.getDate());
        super.refreshContent();
    }

    private void setDayNumber(CalendarDate date) {
        if (date == null) return;
        dateText.setText(date.day + "");

        // The background starts hidden on each refresh; the later steps show it again for marked
        // or selected days.
        selectedBackground.setVisibility(View.GONE);

    }

    private void updateMarkedState(CalendarDate date) {
        // Keys are compared with date.toString(), so the marked map must use the same format. A
        // marked day shows "已约" in smaller white text on the background.
        if (Utils.loadMarkData().containsKey(date.toString())) {
            dateText.setText("已约");
            dateText.setTextColor(Color.WHITE);
            dateText.setTextSize(13);
            selectedBackground.setVisibility(View.VISIBLE);
        } else {
            dateText.setTextSize(15);
        }
    }

    private void applyStateColors(State state, CalendarDate date) {
        if (state == State.SELECT) {
            // Only days before today within the current month and year count as out of date; a
            // selected past day loses its background.
            if ((date.getDay() < DateUtils.getCurrentDay() && date.getMonth() == DateUtils.getCurrentMonth() && date.getYear() == DateUtils.getCurrentYear())) {
                dateText.setTextColor(outOfDateColor);
                selectedBackground.setVisibility(View.GONE);
            } else {
                dateText.setTextColor(Color.WHITE);
                selectedBackground.setVisibility(View.VISIBLE);
            }

        } else if (state == State.NEXT_MONTH || state == State.PAST_MONTH) {
            selectedBackground.setVisibility(View.GONE);

            dateText.setTextColor(otherMonthColor);
        } else {
            selectedBackground.setVisibility(View.GONE);
            if ((date.getDay() < DateUtils.getCurrentDay() && date.getMonth() == DateUtils.getCurrentMonth() && date.getYear() == DateUtils.getCurrentYear())) {
                dateText.setTextColor(outOfDateColor);
            } else {
                dateText.setTextColor(currMonthColor);
            }
        }
    }

    @Override
    public IDayRenderer copy() {
        // Each copy is a new view built from the same layout resource.
        return new CustomDayView(context, layoutResource);
    }

}
