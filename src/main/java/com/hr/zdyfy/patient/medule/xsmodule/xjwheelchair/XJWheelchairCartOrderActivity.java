package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XJHospitalAreaDataRequestBean;
import com.hr.zdyfy.patient.bean.XJOrderWheelchairBean;
import com.hr.zdyfy.patient.bean.XJQueryOrderWheelchairBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Booking form for a wheelchair or trolley. The user picks an area, outpatient or in-hospital, a
 * nurse station, a device, a day and a time slot, then submits.
 */
public class XJWheelchairCartOrderActivity extends BaseActivity implements CalendarView.OnDateChangeListener {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.calendarView_five)
    CalendarView calendarViewFive;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.tv_center_one)
    TextView tvCenterOne;
    @BindView(R.id.iv_outpatient)
    ImageView ivOutpatient;
    @BindView(R.id.tv_outpatient)
    TextView tvOutpatient;
    @BindView(R.id.iv_in_hospital)
    ImageView ivInHospital;
    @BindView(R.id.tv_in_hospital)
    TextView tvInHospital;
    @BindView(R.id.tv_center_three)
    TextView tvCenterThree;
    @BindView(R.id.tv_center_four)
    TextView tvCenterFour;
    @BindView(R.id.tv_center_five)
    TextView tvCenterFive;
    @BindView(R.id.tv_center_six)
    TextView tvCenterSix;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_date_six)
    TextView tvDateSix;
    @BindView(R.id.tv_date_nine)
    TextView tvDateNine;
    @BindView(R.id.tv_date_eleven)
    TextView tvDateEleven;
    @BindView(R.id.tv_date_thirteen)
    TextView tvDateThirteen;
    @BindView(R.id.tv_date_fifteen)
    TextView tvDateFifteen;
    @BindView(R.id.tv_date_eighteen)
    TextView tvDateEighteen;
    @BindView(R.id.tv_date_twenty)
    TextView tvDateTwenty;
    @BindView(R.id.tv_date_twenty_two)
    TextView tvDateTwentyTwo;
    @BindView(R.id.tv_date_twenty_four)
    TextView tvDateTwentyFour;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    // in-hospital option checked
    private boolean radioticClickState = false;
    // outpatient option checked
    private boolean checkState = false;
    // toggled each time a day is picked in the calendar
    private boolean calendarState = false;
    // time slot panel shown
    private boolean selectDateState = false;
    // get_the_current_prediction_date
    private String todayDate;
    // whether_the_date_is_selected_today
    private boolean todayState = true;
    // current time, refreshed in onResume
    private Calendar calendar;
    /**
     * Shared by the area and device pickers; it holds whichever picker was opened last.
     */
    private BottomDialog bottomPicker;
    /**
     * Slot highlight flags, set only through dateSelect, so at most one is true.
     */
    private boolean isSelectDateSix = false;
    private boolean isSelectDateNine = false;
    private boolean isSelectDateEleven = false;
    private boolean isSelectDateThirteen = false;
    private boolean isSelectDateFifteen = false;
    private boolean isSelectDateEighteen = false;
    private boolean isSelectDateTwenty = false;
    private boolean isSelectDateTwentyTwo = false;
    private boolean isSelectDateTwentyFour = false;
    /**
     * Areas are loaded once and reused, and they are not cleared by clearForm.
     */
    private List<XJHospitalAreaDataRequestBean> wardData = new ArrayList<>();
    private List<XJQueryOrderWheelchairBean> wheelchairData = new ArrayList<>();
    /**
     * An empty string in any of these fields means nothing has been chosen yet.
     */
    private String radioticClickWards = "";
    private String radioticClickDepartments = "";
    private String radioticClickMedicalTreatment = "";
    private String radioticClickAdmissionState = "";
    /**
     * Holds the chosen slot text, which is sent as receiveTime.
     */
    private String radioticClickReturnHome = "";
    /**
     * Station value from the search result, sent as deptCode.
     */
    private String radioticClickWheelchairHub = "";
    private String wheelchairSubTime = "";

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Before any day is picked, the booking date is today in yyyy-MM-dd.
        wheelchairSubTime = todayDate;
        tvTitleCenter.setText("\u8f6e\u6905/\u63a8\u8f66\u9884\u7ea6");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("\u9884\u7ea6\u8bb0\u5f55");
        tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));
        calendarViewFive.setOnDateChangeListener(this);
        // Days before today cannot be picked. Only today triggers the past-slot checks.
        calendarViewFive.setMinDate(new Date().getTime());
        tvCenterFive.setText(todayDate);
        tvCenterFive.setTextColor(Color.parseColor("#333333"));
        this.loadHospitalArea();
    }

    @Override
    protected void onResume() {
        super.onResume();
        calendar = Calendar.getInstance();
        // Each resume hides the slot panel and repaints the slots from the new current hour.
        llSelectDate.setVisibility(View.GONE);
        selectDateState = false;
        notGrayTimeSlot();
    }

    @OnClick({R.id.tv_date_eighteen, R.id.tv_date_fifteen, R.id.tv_date_nine, R.id.tv_order, R.id.tv_date_twenty, R.id.tv_date_thirteen, R.id.tv_date_eleven, R.id.tv_date_six, R.id.tv_title_right, R.id.rl_one, R.id.ll_outpatient, R.id.ll_in_hospital, R.id.rl_three, R.id.rl_four, R.id.rl_five, R.id.rl_six, R.id.tv_title_left, R.id.tv_date_twenty_four, R.id.tv_date_twenty_two, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_three:
                // the nurse station can only be picked after an area and outpatient/in-hospital are chosen
                if (this.radioticClickWards.equals("")) {
                    ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u9662\u533a");
                } else if ((this.radioticClickDepartments.equals("")) && (this.radioticClickAdmissionState.equals(""))) {
                    ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u95e8\u8bca\u6216\u4f4f\u9662");
                } else {
                    Intent intent = new Intent(XJWheelchairCartOrderActivity.this.activity, XJNurseStationSearchActivity.class);
                    intent.putExtra("xj_wheelchair_cart_order_one", this.radioticClickWards);
                    intent.putExtra("xj_wheelchair_cart_order_two", this.radioticClickDepartments);
                    intent.putExtra("xj_wheelchair_cart_order_three", this.radioticClickAdmissionState);
                    startActivityForResult(intent, 10009);
                }
                break;
            case R.id.rl_four:
                // pick a trolley or a wheelchair
                if (this.radioticClickWheelchairHub.equals("")) {
                    ToastUtils.show("\u8bf7\u5148\u9009\u62a4\u58eb\u7ad9");
                } else {
                    // Loading does not open the picker; the user has to tap again once the list
                    // has arrived.
                    if (this.wheelchairData != null && this.wheelchairData.size() > 0) {
                        showSelectTrolleAndWheelchair(this.wheelchairData, tvCenterFour);
                    } else {
                        this.loadWheelChairMessage();
                    }
                }
                break;
            case R.id.rl_six:
                // show or hide the time slot panel
                if (selectDateState) {
                    selectDateState = false;
                    llSelectDate.setVisibility(View.GONE);
                } else {
                    // Repaints before showing the panel so the grayed slots match the day now
                    // chosen.
                    notGrayTimeSlot();
                    selectDateState = true;
                    llSelectDate.setVisibility(View.VISIBLE);
                    sv.fullScroll(View.FOCUS_DOWN);
                }
                break;
            case R.id.rl_one:
                if (this.wardData.size() > 0) {
                    showSelectArea(this.wardData, tvCenterOne);
                } else {
                    this.loadHospitalArea();
                }
                break;
            case R.id.ll_outpatient:
                // outpatient and in-hospital exclude each other
                if (checkState) {
                    ivOutpatient.setImageResource(R.drawable.xj_no_select);
                    tvOutpatient.setTextColor(Color.parseColor("#999999"));
                    radioticClickDepartments = "";
                } else {
                    ivOutpatient.setImageResource(R.drawable.xj_yes_select);
                    tvOutpatient.setTextColor(Color.parseColor("#666666"));
                    radioticClickDepartments = "1";
                    // Turning outpatient on turns in-hospital off, both its flag and the value
                    // sent.
                    if (radioticClickState) {
                        ivInHospital.setImageResource(R.drawable.xj_no_select);
                        tvInHospital.setTextColor(Color.parseColor("#999999"));
                        radioticClickAdmissionState = "";
                        radioticClickState = radioticClickState ^ true;
                    }
                    // Changing the patient type drops the chosen station, but only once an area
                    // has been picked.
                    if (!radioticClickWards.equals("")) {
                        tvCenterThree.setText("\u8bf7\u9009\u62e9\u62a4\u58eb\u7ad9");
                        tvCenterThree.setTextColor(Color.parseColor("#999999"));
                        tvCenterFour.setText("\u8bf7\u9009\u62e9\u8bbe\u5907");
                        tvCenterFour.setTextColor(Color.parseColor("#999999"));
                        radioticClickWheelchairHub = "";
                    }
                }
                // Flips in both branches, so checkState always follows the icon that was just
                // drawn.
                checkState = checkState ^ true;
                break;
            case R.id.ll_in_hospital:
                if (radioticClickState) {
                    ivInHospital.setImageResource(R.drawable.xj_no_select);
                    tvInHospital.setTextColor(Color.parseColor("#999999"));
                    radioticClickAdmissionState = "";
                } else {
                    ivInHospital.setImageResource(R.drawable.xj_yes_select);
                    tvInHospital.setTextColor(Color.parseColor("#666666"));
                    radioticClickAdmissionState = "2";
                    if (checkState) {
                        ivOutpatient.setImageResource(R.drawable.xj_no_select);
                        tvOutpatient.setTextColor(Color.parseColor("#999999"));
                        radioticClickDepartments = "";
                        checkState = checkState ^ true;
                    }
                    if (!radioticClickWards.equals("")) {
                        tvCenterThree.setText("\u8bf7\u9009\u62e9\u62a4\u58eb\u7ad9");
                        tvCenterThree.setTextColor(Color.parseColor("#999999"));
                        tvCenterFour.setText("\u8bf7\u9009\u62e9\u8bbe\u5907");
                        tvCenterFour.setTextColor(Color.parseColor("#999999"));
                        radioticClickWheelchairHub = "";
                    }
                }
                // Flips in both branches, so radioticClickState always follows the icon that was
                // just drawn.
                radioticClickState = radioticClickState ^ true;
                break;
            case R.id.tv_title_right:
                // open the booking records
                startActivity(new Intent(XJWheelchairCartOrderActivity.this.activity, XJOrderRecordActivity.class));
                break;
            case R.id.tv_title_left:
                resetSession();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_date_six:
                // a slot that has already passed today cannot be picked
                int tv_date_twelve = this.calendar.get(Calendar.HOUR_OF_DAY);
                // The hour is read from the Calendar captured in the last onResume, not at the
                // click. So a page resumed at 08:50 and tapped at 09:10 still has hour 8, and the
                // 06:00-09:00 slot is accepted. Every slot case compares that hour with the slot's
                // end hour; a slot is rejected once the hour reaches its end.
                if ((todayState) && (!(tv_date_twelve < 6))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(true, false, false, false, false, false, false, false, false);
                // The displayed text is also the value sent as receiveTime. It uses the fullwidth
                // hyphen U+FF0D, not an ASCII '-'.
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("00:00\uff0d06:00");
                break;
            case R.id.tv_date_nine:
                int tv_date_eighteen = this.calendar.get(Calendar.HOUR_OF_DAY);
                if ((todayState) && (!(tv_date_eighteen < 9))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(false, true, false, false, false, false, false, false, false);
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("06:00\uff0d09:00");
                break;
            case R.id.tv_date_eleven:
                int tv_date_twentyTwo = this.calendar.get(Calendar.HOUR_OF_DAY);
                if ((todayState) && (!(tv_date_twentyTwo < 11))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(false, false, true, false, false, false, false, false, false);
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("09:00\uff0d11:00");
                break;
            case R.id.tv_date_thirteen:
                int tv_date_twentyFour = this.calendar.get(Calendar.HOUR_OF_DAY);
                if ((todayState) && (!(tv_date_twentyFour < 13))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(false, false, false, true, false, false, false, false, false);
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("11:00\uff0d13:00");
                break;
            case R.id.tv_date_fifteen:
                int tv_date_one = this.calendar.get(Calendar.HOUR_OF_DAY);
                if ((todayState) && (!(tv_date_one < 15))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(false, false, false, false, true, false, false, false, false);
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("13:00\uff0d15:00");
                break;
            case R.id.tv_date_eighteen:
                int tv_date_two = this.calendar.get(Calendar.HOUR_OF_DAY);
                if ((todayState) && (!(tv_date_two < 18))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(false, false, false, false, false, true, false, false, false);
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("15:00\uff0d18:00");
                break;
            case R.id.tv_date_twenty:
                int tv_date_three = this.calendar.get(Calendar.HOUR_OF_DAY);
                if ((todayState) && (!(tv_date_three < 20))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(false, false, false, false, false, false, true, false, false);
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("18:00\uff0d20:00");
                break;
            case R.id.tv_date_twenty_two:
                int tv_date_four = this.calendar.get(Calendar.HOUR_OF_DAY);
                if ((todayState) && (!(tv_date_four < 22))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(false, false, false, false, false, false, false, true, false);
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("20:00\uff0d22:00");
                break;
            case R.id.tv_date_twenty_four:
                int tv_date_five = this.calendar.get(Calendar.HOUR_OF_DAY);
                // HOUR_OF_DAY runs 0 to 23, so this check never rejects and the 22:00-24:00 slot
                // can always be picked.
                if ((todayState) && (!(tv_date_five < 24))) {
                    ToastUtils.show("\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                    return;
                }
                this.dateSelect(false, false, false, false, false, false, false, false, true);
                XJWheelchairCartOrderActivity.this.wheelchairReceiveTime("22:00\uff0d24:00");
                break;
            case R.id.tv_order:
                // submit the booking after confirmation
                if (this.radioticClickWheelchairHub.equals("")) {
                    ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u62a4\u58eb\u7ad9");
                } else if (this.radioticClickMedicalTreatment.equals("")) {
                    ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u9884\u7ea6\u8bbe\u5907");
                } else if (this.radioticClickReturnHome.equals("")) {
                    ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u9886\u53d6\u8bbe\u5907\u65f6\u95f4");
                } else {
                    ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
                    confirmDialog8.show(this.activity, "\u63d0\u793a", "\u786e\u5b9a\u9884\u7ea6?", "\u786e\u5b9a", new DialogCallbacks.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XJWheelchairCartOrderActivity.this.submitWheelChairOrder();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView months are 0-based like Calendar.MONTH, so they are compared directly. The
        // result decides whether the past-slot checks apply.
        todayState = (year == calendar.get(Calendar.YEAR)) && (month == calendar.get(Calendar.MONTH)) && (dayOfMonth == calendar.get(Calendar.DAY_OF_MONTH));
        // Adds 1 and zero-pads so the text matches the yyyy-MM-dd form of todayDate. For example,
        // month 2, day 5 gives "-03-05".
        String month_value = (month + 1) + "";
        String dayOfMonth_value = (dayOfMonth) + "";
        if (month_value.length() == 1) {
            month_value = "0" + month_value;
        }
        if (dayOfMonth_value.length() == 1) {
            dayOfMonth_value = "0" + dayOfMonth_value;
        }
        tvCenterFive.setText(year + "-" + month_value + "-" + dayOfMonth_value);
        this.wheelchairSubTime = year + "-" + month_value + "-" + dayOfMonth_value;
        tvCenterFive.setTextColor(Color.parseColor("#333333"));
        llCalendar.setVisibility(View.GONE);
        // calendarState is only flipped and reset here; nothing shown reads it.
        calendarState = calendarState ^ true;
        // a new day invalidates the chosen time slot
        tvCenterSix.setText("\u8bf7\u9009\u62e9\u9886\u53d6\u8bbe\u5907\u65f6\u95f4");
        tvCenterSix.setTextColor(Color.parseColor("#999999"));
        llSelectDate.setVisibility(View.GONE);
        selectDateState = false;
        // Only the highlight is cleared here; the picked slot text in radioticClickReturnHome is
        // left unchanged.
        dateSelect(false, false, false, false, false, false, false, false, false);
    }

    // Loads the hospital areas.
    private void loadHospitalArea() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<XJHospitalAreaDataRequestBean>> observer = new HttpObserver<List<XJHospitalAreaDataRequestBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites the same disposable field, so only the most recent
                // subscription is held there.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XJHospitalAreaDataRequestBean> hospitalArea) {
                // Results that arrive after the page began closing are dropped, so no view is
                // touched.
                if (activity.isFinishing()) return;
                // A null answer keeps the areas loaded earlier.
                if (null != hospitalArea) {
                    wardData.clear();
                    wardData.addAll(hospitalArea);
                }
            }
            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getHospitalAreas(new RequestObserver<List<XJHospitalAreaDataRequestBean>>(this, loadingDialog, observer), params);
    }

    // Loads the devices of the chosen nurse station.
    private void loadWheelChairMessage() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        // nurse station code
        params.put("deptCode", radioticClickWheelchairHub);
        HttpObserver<List<XJQueryOrderWheelchairBean>> observer = new HttpObserver<List<XJQueryOrderWheelchairBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XJQueryOrderWheelchairBean> wheelChartMessage) {
                if (activity.isFinishing()) return;
                if ((null != wheelChartMessage) && (wheelChartMessage.size() > 0)) {
                    wheelchairData.clear();
                    wheelchairData.addAll(wheelChartMessage);
                } else if ((null == wheelChartMessage) || (wheelChartMessage.size() == 0)) {
                    wheelchairData.clear();
                }
            }
            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                e.getMessage();
            }
        };
        ApiService.getDeptWheelChairMessage(new RequestObserver<List<XJQueryOrderWheelchairBean>>(this, loadingDialog, observer, false), params);
    }

    // Submits the booking.
    private void submitWheelChairOrder() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("userAcc", UserSession.getInstance(this).getAccount());
        // nurse station code
        params.put("deptCode", radioticClickWheelchairHub);
        params.put("type", radioticClickMedicalTreatment);
        params.put("preDate", wheelchairSubTime);
//		参数:type：
//		0.表示“轮椅”预约，
//		1.表示“推车”预约；
//		receiveTime :
//		（1.“00:00-06:00”，
//		2.“06:00-09:00”，
//		3.“09:00-11:00”，
//		4.“11:00-13:00”，
//		5.“13:00-15:00”，
//		6.“15:00-18:00”，
//		7.“18:00-20:00”，
//		8.“20:00-22:00”，
//		9.“22:00-24:00”
//		请选择上述时间段中的任意一个）；
        params.put("receiveTime", radioticClickReturnHome);
        // "1" outpatient, "2" in-hospital
        if (this.radioticClickDepartments.equals("1")) {
            params.put("patient_dept_type", radioticClickDepartments);
        } else {
            params.put("patient_dept_type", radioticClickAdmissionState);
        }
        HttpObserver<XJOrderWheelchairBean> observer = new HttpObserver<XJOrderWheelchairBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XJOrderWheelchairBean wheelOrder) {
                if (activity.isFinishing()) return;
                // The form is cleared before the result page opens. The cached areas are kept
                // because they do not depend on the chosen station.
                clearForm();
                // The result page opens only when the answer carries a non-empty result code.
                if ((null != wheelOrder) && (!wheelOrder.getResCode().equals(""))) {
                    Intent successOrFailureIntent = new Intent(XJWheelchairCartOrderActivity.this.activity, XJOrderSucceedOrFailureActivity.class);
                    successOrFailureIntent.putExtra("xj_wheelchaircart_order_result", wheelOrder);
                    startActivity(successOrFailureIntent);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.submitWheelChairOrder(new RequestObserver<XJOrderWheelchairBean>(this.activity, loadingDialog, observer), params);
    }

    // Clears the form after a booking.
    private void clearForm() {
        this.checkState = false;
        this.radioticClickState = false;
        this.calendarState = false;
        this.selectDateState = false;
        todayState = true;
        this.isSelectDateSix = false;
        this.isSelectDateNine = false;
        this.isSelectDateEleven = false;
        this.isSelectDateThirteen = false;
        this.isSelectDateFifteen = false;
        this.isSelectDateEighteen = false;
        this.isSelectDateTwenty = false;
        this.isSelectDateTwentyTwo = false;
        this.isSelectDateTwentyFour = false;
        this.radioticClickWards = "";
        this.radioticClickWheelchairHub = "";
        this.radioticClickDepartments = "";
        this.radioticClickAdmissionState = "";
        this.radioticClickMedicalTreatment = "";
        this.radioticClickReturnHome = "";
        // Goes back to the date captured in initViews, not a freshly computed one.
        this.wheelchairSubTime = todayDate;
        this.tvCenterOne.setText("\u8bf7\u9009\u62e9\u9662\u533a");
        this.tvCenterOne.setTextColor(Color.parseColor("#999999"));
        this.ivOutpatient.setImageResource(R.drawable.xj_no_select);
        this.tvOutpatient.setTextColor(Color.parseColor("#999999"));
        this.ivInHospital.setImageResource(R.drawable.xj_no_select);
        this.tvInHospital.setTextColor(Color.parseColor("#999999"));
        this.tvCenterThree.setText("\u8bf7\u9009\u62e9\u62a4\u58eb\u7ad9");
        this.tvCenterThree.setTextColor(Color.parseColor("#999999"));
        this.tvCenterFour.setText("\u8bf7\u9009\u62e9\u8bbe\u5907");
        this.tvCenterFour.setTextColor(Color.parseColor("#999999"));
        this.wheelchairData.clear();
        tvCenterFive.setText(todayDate);
        tvCenterFive.setTextColor(Color.parseColor("#333333"));
        // Moves the calendar back to today so it matches todayDate and todayState.
        calendarViewFive.setDate(new Date().getTime());
        tvCenterSix.setText("\u8bf7\u9009\u62e9\u9886\u53d6\u8bbe\u5907\u65f6\u95f4");
        tvCenterSix.setTextColor(Color.parseColor("#999999"));
        this.notGrayTimeSlot();
    }

    // Bottom picker for the hospital area.
    private void showSelectArea(final List<XJHospitalAreaDataRequestBean> input, final TextView textView) {
        View view = View.inflate(this, R.layout.xj_layout_bottom_rcy, null);
        RecyclerView bottomRcv = view.findViewById(R.id.bottom_rcv);
        bottomRcv.setLayoutManager(new LinearLayoutManager(this));
        HospitalAreaAdapter areaAdapter = new HospitalAreaAdapter(this, input);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomPicker.dismiss();
                // A position equal to the list size matches no entry and only closes the picker.
                if (position == input.size()) return;
                textView.setText(input.get(position).getAreaName());
                textView.setTextColor(Color.parseColor("#333333"));
                XJWheelchairCartOrderActivity.this.radioticClickWards = input.get(position).getAreaCode();
                // The station and device are cleared only if outpatient or in-hospital was already
                // chosen.
                if (!radioticClickDepartments.equals("") || !radioticClickAdmissionState.equals("")) {
                    // a new area invalidates the chosen nurse station
                    tvCenterThree.setText("\u8bf7\u9009\u62e9\u62a4\u58eb\u7ad9");
                    tvCenterThree.setTextColor(Color.parseColor("#999999"));
                    tvCenterFour.setText("\u8bf7\u9009\u62e9\u8bbe\u5907");
                    tvCenterFour.setTextColor(Color.parseColor("#999999"));
                    radioticClickWheelchairHub = "";
                }
            }
        });
        bottomRcv.setAdapter(areaAdapter);
        bottomPicker = new BottomDialog(this, view);
        bottomPicker.show();
    }

    private void showSelectTrolleAndWheelchair(final List<XJQueryOrderWheelchairBean> input, final TextView textView) {
        View view = View.inflate(this, R.layout.xj_layout_bottom_rcy, null);
        RecyclerView bottomRcv = view.findViewById(R.id.bottom_rcv);
        bottomRcv.setLayoutManager(new LinearLayoutManager(this));
        final WheelchairAdapter wheelchairAdapter = new WheelchairAdapter(this, input);
        wheelchairAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomPicker.dismiss();
                if (position == input.size()) return;
                Integer radioticValue = input.get(position).getType();
                // A device with no bookable count records nothing. A type other than 0 or 1
                // records nothing as well.
                if (input.get(position).getPreTotal() <= 0) {
                    ToastUtils.show("\u6682\u4e0d\u53ef\u9884\u7ea6");
                } else if (radioticValue == 1) {
                    textView.setText("\u63a8\u8f66");
                    textView.setTextColor(Color.parseColor("#333333"));
                    // "1" is sent as type for a trolley and "0" for a wheelchair.
                    XJWheelchairCartOrderActivity.this.radioticClickMedicalTreatment = "1";
                } else if (radioticValue == 0) {
                    textView.setText("\u8f6e\u6905");
                    textView.setTextColor(Color.parseColor("#333333"));
                    XJWheelchairCartOrderActivity.this.radioticClickMedicalTreatment = "0";
                }
            }
        });
        bottomRcv.setAdapter(wheelchairAdapter);
        bottomPicker = new BottomDialog(this, view);
        bottomPicker.show();
    }

    /**
     * Only called while the slot panel is open, so flipping selectDateState brings it back to
     * false, matching the hidden panel.
     */
    private void wheelchairReceiveTime(String inputTime) {
        tvCenterSix.setText(inputTime);
        this.radioticClickReturnHome = inputTime;
        tvCenterSix.setTextColor(Color.parseColor("#333333"));
        llSelectDate.setVisibility(View.GONE);
        selectDateState = selectDateState ^ true;
    }

    private void dateSelect(boolean dateSix, boolean dateNine, boolean dateEleven, boolean dateThirteen, boolean dateFifteen, boolean dateEighteen, boolean dateTwenty, boolean dateTwentyTwo, boolean dateTwentyFour) {
        this.isSelectDateSix = dateSix;
        this.isSelectDateNine = dateNine;
        this.isSelectDateEleven = dateEleven;
        this.isSelectDateThirteen = dateThirteen;
        this.isSelectDateFifteen = dateFifteen;
        this.isSelectDateEighteen = dateEighteen;
        this.isSelectDateTwenty = dateTwenty;
        this.isSelectDateTwentyTwo = dateTwentyTwo;
        this.isSelectDateTwentyFour = dateTwentyFour;
    }

    // Grays out the slots that have already passed today and highlights the chosen one.
    private void notGrayTimeSlot() {
        // Grays every slot of today whose end hour the resumed hour has reached. For example, hour
        // 10 grays only 00-06 and 06-09, and hour 23 grays all but 22-24. Before 06:00, or on any
        // later day, nothing is grayed.
        int tv_date_thirteen = this.calendar.get(Calendar.HOUR_OF_DAY);
        if ((todayState) && (tv_date_thirteen >= 6) && (tv_date_thirteen < 9)) {
            this.setDateBackgrounds(R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape);
        } else if ((todayState) && (tv_date_thirteen >= 9) && (tv_date_thirteen < 11)) {
            this.setDateBackgrounds(R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape);
        } else if ((todayState) && (tv_date_thirteen >= 11) && (tv_date_thirteen < 13)) {
            this.setDateBackgrounds(R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape);
        } else if ((todayState) && (tv_date_thirteen >= 13) && (tv_date_thirteen < 15)) {
            this.setDateBackgrounds(R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape);
        } else if ((todayState) && (tv_date_thirteen >= 15) && (tv_date_thirteen < 18)) {
            this.setDateBackgrounds(R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape);
        } else if ((todayState) && (tv_date_thirteen >= 18) && (tv_date_thirteen < 20)) {
            this.setDateBackgrounds(R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape);
        } else if ((todayState) && (tv_date_thirteen >= 20) && (tv_date_thirteen < 22)) {
            this.setDateBackgrounds(R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape);
        } else if ((todayState) && (tv_date_thirteen >= 22) && (tv_date_thirteen < 24)) {
            this.setDateBackgrounds(R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_two_shape, R.drawable.xj_no_select_shape);
        } else {
            this.setDateBackgrounds(R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape, R.drawable.xj_no_select_shape);
        }
        // dateSelect keeps at most one flag true, so at most one slot is highlighted. This runs
        // after setDateBackgrounds, which has just reset every slot to gray text.
        if (isSelectDateSix) {
            tvDateSix.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateSix.setTextColor(Color.parseColor("#ffffff"));
        } else if (isSelectDateNine) {
            tvDateNine.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateNine.setTextColor(Color.parseColor("#ffffff"));
        } else if (isSelectDateEleven) {
            tvDateEleven.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateEleven.setTextColor(Color.parseColor("#ffffff"));
        } else if (isSelectDateThirteen) {
            tvDateThirteen.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateThirteen.setTextColor(Color.parseColor("#ffffff"));
        } else if (isSelectDateFifteen) {
            tvDateFifteen.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateFifteen.setTextColor(Color.parseColor("#ffffff"));
        } else if (isSelectDateEighteen) {
            tvDateEighteen.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateEighteen.setTextColor(Color.parseColor("#ffffff"));
        } else if (isSelectDateTwenty) {
            tvDateTwenty.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateTwenty.setTextColor(Color.parseColor("#ffffff"));
        } else if (isSelectDateTwentyTwo) {
            tvDateTwentyTwo.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateTwentyTwo.setTextColor(Color.parseColor("#ffffff"));
        } else if (isSelectDateTwentyFour) {
            tvDateTwentyFour.setBackgroundResource(R.drawable.xj_yes_select_shape);
            tvDateTwentyFour.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Arguments are applied in slot order, from 00:00-06:00 to 22:00-24:00, whatever the parameter
     * names say.
     */
    private void setDateBackgrounds(int tensBackground, int twelveBackground, int twentyFiveBackground, int thirteenBackground, int fifteenBackground, int eighteenBackground, int twentyBackground, int twentyTwoBackground, int twentyFourBackground) {
        tvDateSix.setBackgroundResource(tensBackground);
        tvDateNine.setBackgroundResource(twelveBackground);
        tvDateEleven.setBackgroundResource(twentyFiveBackground);
        tvDateThirteen.setBackgroundResource(thirteenBackground);
        tvDateFifteen.setBackgroundResource(fifteenBackground);
        tvDateEighteen.setBackgroundResource(eighteenBackground);
        tvDateTwenty.setBackgroundResource(twentyBackground);
        tvDateTwentyTwo.setBackgroundResource(twentyTwoBackground);
        tvDateTwentyFour.setBackgroundResource(twentyFourBackground);
        tvDateSix.setTextColor(Color.parseColor("#666666"));
        tvDateNine.setTextColor(Color.parseColor("#666666"));
        tvDateEleven.setTextColor(Color.parseColor("#666666"));
        tvDateThirteen.setTextColor(Color.parseColor("#666666"));
        tvDateFifteen.setTextColor(Color.parseColor("#666666"));
        tvDateEighteen.setTextColor(Color.parseColor("#666666"));
        tvDateTwenty.setTextColor(Color.parseColor("#666666"));
        tvDateTwentyTwo.setTextColor(Color.parseColor("#666666"));
        tvDateTwentyFour.setTextColor(Color.parseColor("#666666"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10009 is the request code used when the nurse station search is opened from rl_three.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 10009)) {
            String wardCodeReal = data.getStringExtra("xj_wheelchair_cart_order_five");
            String wardNameReal = data.getStringExtra("xj_wheelchair_cart_order_six");
            // The extra "five" is shown to the user, while the extra "six" is kept as the station
            // value sent as deptCode.
            tvCenterThree.setText(wardCodeReal);
            tvCenterThree.setTextColor(Color.parseColor("#333333"));
            // a new nurse station reloads its devices and clears the chosen one
            this.radioticClickWheelchairHub = wardNameReal;
            // Loads devices ahead of time so the next tap on rl_four can open the picker from the
            // cached list.
            this.loadWheelChairMessage();
            this.radioticClickMedicalTreatment = "";
            tvCenterFour.setText("\u8bf7\u9009\u62e9\u8bbe\u5907");
            tvCenterFour.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xj_activity_wheelchair_cart_order;
    }
}
