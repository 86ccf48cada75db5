package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.calendar.CustomDayView;
import com.hr.zdyfy.patient.widget.calendar.MyMonthPager;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Lets the user pick a date and a time slot. The calendar is limited to the range from the current
 * month through the same month one year ahead. The confirm button only shows a toast.
 */
public class ChangeOrderCheckDateActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.pre_month_icon)
    ImageView preMonthIcon;
    @BindView(R.id.next_year_month)
    TextView nextYearMonth;
    @BindView(R.id.next_month_icon)
    ImageView nextMonthIcon;
    @BindView(R.id.calendar_view)
    MyMonthPager monthPager;
    @BindView(R.id.oc_time_forenoon)
    TextView ocTimeForenoon;
    @BindView(R.id.oc_time_afternoon)
    TextView ocTimeAfternoon;
    @BindView(R.id.oc_time_noon)
    TextView ocTimeNoon;
    @BindView(R.id.oc_time_night)
    TextView ocTimeNight;

    // 当前页的位置（默认为当前月）
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    //判断是否是当前月
    private boolean isCurrentMonth = true;
    /**
     * True when the shown month is the same month next year, the last page allowed.
     */
    private boolean isNextYearMonth = false;
    // 日历页
    private ArrayList<Calendar> pagers = new ArrayList<>();
    // 方向（1：不能切换上个月，-1：不能切换下个月，其他都能切换）
    private int monthDirection = 1;
    //选中的日期
    private CalendarDate selectedDate;
    // 日期选择回调
    private OnSelectDateListener dateSelectListener;
    private CalendarViewAdapter calendarAdapter;
    private CustomDayView customDayView;
    //传递过来的预约日期
    private String orderCheckDate;
    // 0：上午，1：中午，2：下午，3：晚上
    private int selectedTimeSlot = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_order_check_date;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.oc_time_select));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.confirm));
        // Precondition: the intent must carry the "bundle_login" bundle, or this line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        orderCheckDate = bundle.getString("order_check_current_date");
        //获取当前日期
        selectedDate = new CalendarDate();
        nextYearMonth.setText(String.format(Locale.CHINESE, "%d年%d月", selectedDate.getYear(), selectedDate.getMonth()));
        // Starts on the current month with the same pager settings onPageSelected uses for that
        // month.
        monthPager.setOrientationAndEnable(1, false);
        initCalendar();
        // selectedTimeSlot is already 0, so this only gives the forenoon button its highlight.
        setTimeSlot(0);
    }

    /**
     * Order matters. The listener must exist before the adapter receives it. The marks need the
     * adapter, and the pager is attached last.
     */
    private void initCalendar() {
        initDateListener();
        customDayView = new CustomDayView(this, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(this, dateSelectListener, CalendarAttr.CalendarType.MONTH, CalendarAttr.WeekArrayType.Sunday, customDayView);
        markOrderDate();
        setUpMonthPager();
    }

    private void initDateListener() {
        //自定义点击事件接口OnSelectDateListener监听点击事件
        dateSelectListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                CalendarDate calendarDate = new CalendarDate();
                selectedDate = date;
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                // Tapping a day from a neighbouring month. At either end of the range only the
                // inward move is allowed. For example, in the current month an offset of -1 is
                // ignored.
                if (isCurrentMonth || isNextYearMonth) {
                    if (isCurrentMonth && offset == 1) {
                        //选择下一个月
                        monthPager.selectOtherMonth(1);
                    }
                    if (isNextYearMonth && offset == -1) {
                        //选择上一个月
                        monthPager.selectOtherMonth(-1);
                    }
                } else {
                    monthPager.selectOtherMonth(offset);
                }
            }
        };
    }

    //标记传递过来的预约日期
    private void markOrderDate() {
        // Strings shorter than 10 characters are not marked. The formatted date becomes the mark
        // key, with value "0".
        if (!TextUtils.isEmpty(orderCheckDate) && orderCheckDate.length() >= 10) {
            orderCheckDate = DateUtils.formatDate(orderCheckDate);
            HashMap<String, String> markData = new HashMap<String, String>();
            markData.put(orderCheckDate, "0");
            calendarAdapter.setMarkData(markData);
        }
    }

    private void setUpMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Fades pages as they slide away. Position 0 gives alpha 1, ±0.75 gives 0.5, and
                // ±1 gives 0.
                float alpha = (float) Math.sqrt(1 - Math.abs(position));
                view.setAlpha(alpha);
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                pagers = calendarAdapter.getPagers();
                // Pages are reused, so the pager position is wrapped onto the adapter's pager list
                // with a modulo.
                if (pagers.get(position % pagers.size()) instanceof Calendar) {
                    Calendar currentCalendars = pagers.get(position % pagers.size());
                    CalendarDate seedDate = currentCalendars.getSeedDate();
                    // Changing month moves the selection to the page's seed date, so a day picked
                    // earlier is dropped.
                    selectedDate = seedDate;
                    nextYearMonth.setText(String.format(Locale.CHINESE, "%d年%d月", selectedDate.getYear(), selectedDate.getMonth()));
                    //与当前月比较
                    CalendarDate date = new CalendarDate();
                    // Compares against today to decide which end of the range, if any, has been
                    // reached. monthDirection and the arrow icons follow from this.
                    if (seedDate.getYear() == date.getYear() && seedDate.getMonth() == date.getMonth()) {
                        // 滑动到当前月
                        monthPager.setOrientationAndEnable(1, false);
                        monthDirection = 1;
                        isCurrentMonth = true;
                        isNextYearMonth = false;
                    } else if (seedDate.getYear() == date.getYear() + 1 && seedDate.getMonth() == date.getMonth()) {
                        monthPager.setOrientationAndEnable(-1, false);
                        monthDirection = -1;
                        isCurrentMonth = false;
                        isNextYearMonth = true;
                    } else {
                        monthPager.setOrientationAndEnable(0, true);
                        monthDirection = 0;
                        isCurrentMonth = false;
                        isNextYearMonth = false;
                    }

                    // At an end only the blocked arrow's icon is changed. A middle month restores
                    // both.
                    if (monthDirection == 1) {
                        preMonthIcon.setImageResource(R.drawable.pre_month_none);
                    } else if (monthDirection == -1) {
                        nextMonthIcon.setImageResource(R.drawable.next_month_none);
                    } else {
                        preMonthIcon.setImageResource(R.drawable.pre_month);
                        nextMonthIcon.setImageResource(R.drawable.next_month);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close,R.id.tv_title_right, R.id.pre_month_icon, R.id.next_month_icon,
            R.id.oc_time_forenoon, R.id.oc_time_noon, R.id.oc_time_afternoon, R.id.oc_time_night})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                ToastUtils.show(getString(R.string.is_building));
                break;
            case R.id.pre_month_icon:
                // The arrow buttons keep the same bounds as swiping: no earlier than the current
                // month, no later than one year ahead.
                if (monthDirection != 1){
                    monthPager.setCurrentItem(currentPosition - 1);
                }
                break;
            case R.id.next_month_icon:
                if (monthDirection != -1){
                    monthPager.setCurrentItem(currentPosition + 1);
                }
                break;
            case R.id.oc_time_forenoon:
                setTimeSlot(0);
                break;
            case R.id.oc_time_noon:
                setTimeSlot(1);
                break;
            case R.id.oc_time_afternoon:
                setTimeSlot(2);
                break;
            case R.id.oc_time_night:
                setTimeSlot(3);
                break;
        }
    }

    /**
     * Restores the previous slot's style first, then highlights the new one, so exactly one button
     * is highlighted. A value outside 0–3 leaves none highlighted.
     */
    private void setTimeSlot(int val) {
        switch (selectedTimeSlot) {
            case 0:
                ocTimeForenoon.setBackgroundResource(R.drawable.cancel_bg);
                ocTimeForenoon.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 1:
                ocTimeNoon.setBackgroundResource(R.drawable.cancel_bg);
                ocTimeNoon.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 2:
                ocTimeAfternoon.setBackgroundResource(R.drawable.cancel_bg);
                ocTimeAfternoon.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 3:
                ocTimeNight.setBackgroundResource(R.drawable.cancel_bg);
                ocTimeNight.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
        selectedTimeSlot = val;
        switch (selectedTimeSlot) {
            case 0:
                ocTimeForenoon.setBackgroundResource(R.drawable.continue_bg);
                ocTimeForenoon.setTextColor(getResources().getColor(R.color.whiteColor));
                break;
            case 1:
                ocTimeNoon.setBackgroundResource(R.drawable.continue_bg);
                ocTimeNoon.setTextColor(getResources().getColor(R.color.whiteColor));
                break;
            case 2:
                ocTimeAfternoon.setBackgroundResource(R.drawable.continue_bg);
                ocTimeAfternoon.setTextColor(getResources().getColor(R.color.whiteColor));
                break;
            case 3:
                ocTimeNight.setBackgroundResource(R.drawable.continue_bg);
                ocTimeNight.setTextColor(getResources().getColor(R.color.whiteColor));
                break;
        }
    }

    @Override
    public void cancelRequest() {
    }

}
