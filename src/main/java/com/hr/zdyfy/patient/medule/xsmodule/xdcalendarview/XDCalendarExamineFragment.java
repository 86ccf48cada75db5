package com.hr.zdyfy.patient.medule.xsmodule.xdcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineRegisterSelectDateActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.RegisterExamineOrderSelectDateActivity;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历
 */
public class XDCalendarExamineFragment extends BaseFragment {
    @BindView(R.id.dpv_calendar)
    DayPickerView dayPickerView;
    private int todayYear;
    private int todayMonth;
    private int todayDay;
    private int year;
    private int month;
    private int day;
    @BindView(R.id.tv_sunday)
    TextView tvSunday;
    @BindView(R.id.tv_monday)
    TextView tvMonday;
    @BindView(R.id.tv_tuesday)
    TextView tvTuesday;
    @BindView(R.id.tv_wednesday)
    TextView tvWednesday;
    @BindView(R.id.tv_thursday)
    TextView tvThursday;
    @BindView(R.id.tv_friday)
    TextView tvFriday;
    @BindView(R.id.tv_saturday)
    TextView tvSaturday;

    /**
     * Set in onAttach. onDateChosen forwards dates only when this is one of the two date-selection
     * activities.
     */
    private Context hostContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xd_activity_calendar;
    }

    /**
     * Call before initView, which builds the picker from the fields set here. If it is never
     * called, day stays 0 and no days are added. d is parsed as "yy-MM-dd".
     */
    public void setDate(String d) {
        long dateTemp = DateUtils.dateToMillis(d, "yy-MM-dd");
        // One day is 1000 * 60 * 60 * 24 = 86,400,000 ms, well inside int range. year, month and
        // day come from the day before d, and the today fields from d itself.
        long yesterDay = dateTemp - 1000 * 60 * 60 * 24;
        try {
            Calendar calendar = DateUtils.millisToCalendar(dateTemp);
            Calendar series = DateUtils.millisToCalendar(yesterDay);

            year = DateUtils.getYear(series);
            month = DateUtils.getMonth(series);
            day = DateUtils.getDay(series);
            todayYear = DateUtils.getYear(calendar);
            todayMonth = DateUtils.getMonth(calendar);
            todayDay = DateUtils.getDay(calendar);

        } catch (Exception e) {
            ToastUtils.show("日期格式错误");
        }
    }

    /**
     * Any other host, or a call before onAttach, drops the date silently.
     */
    public void onDateChosen(String date) {
        if (hostContext instanceof ExamineRegisterSelectDateActivity) {
            ((ExamineRegisterSelectDateActivity) hostContext).setSelectedDate(date);
        } else if (hostContext instanceof RegisterExamineOrderSelectDateActivity) {
            ((RegisterExamineOrderSelectDateActivity) hostContext).setExamDate(date);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // 1 maps to Sunday through 7 to Saturday. Any other value leaves every label uncoloured.
        int weekNumber = DateUtils.getDayOfWeek(new Date());
        //设置周字体颜色
        if (weekNumber == 1) {
            tvSunday.setTextColor(Color.parseColor("#6bce73"));
        } else if (weekNumber == 2) {
            tvMonday.setTextColor(Color.parseColor("#6bce73"));
        } else if (weekNumber == 3) {
            tvTuesday.setTextColor(Color.parseColor("#6bce73"));
        } else if (weekNumber == 4) {
            tvWednesday.setTextColor(Color.parseColor("#6bce73"));
        } else if (weekNumber == 5) {
            tvThursday.setTextColor(Color.parseColor("#6bce73"));
        } else if (weekNumber == 6) {
            tvFriday.setTextColor(Color.parseColor("#6bce73"));
        } else if (weekNumber == 7) {
            tvSaturday.setTextColor(Color.parseColor("#6bce73"));
        }


        DayPickerView.PickerConfig config = new DayPickerView.PickerConfig();
        config.year = DateUtils.getCurrentYear();
        // One less than DateUtils.getCurrentMonth(). scrollToTarget compares it with the first
        // month of selectedRange, so both must use the same numbering.
        config.month = DateUtils.getCurrentMonth() - 1;
        config.startDay = 6;
        config.label = "预约";
        config.todayYear = 1;
        config.todayMonth = 1;
        List<CalendarAdapter.CalendarDay> days = new ArrayList<>();
        // Adds days 1 through day of the month holding the day before d. For a d on the 10th this
        // gives days 1 to 9. The local day shadows the field inside the loop.
        for (int i = 1; i <= day; i++) {
            CalendarAdapter.CalendarDay day = new CalendarAdapter.CalendarDay(year, month, i);
            days.add(day);
        }
        config.days = days;
        // The range runs from the day before d to d.
        CalendarAdapter.CalendarDay startDay = new CalendarAdapter.CalendarDay(year, month, day);
        CalendarAdapter.CalendarDay endDay = new CalendarAdapter.CalendarDay(todayYear, todayMonth, todayDay);
        CalendarAdapter.DateRange<CalendarAdapter.CalendarDay> selectedRange = new CalendarAdapter.DateRange<>(startDay, endDay);
        config.selectedRange = selectedRange;
        dayPickerView.setConfig(config, new DateSelectListener() {
            @Override
            public void onDateSelected(CalendarAdapter.CalendarDay day) {
                onDateChosen(day.getDateString());
            }
        });
    }
}
