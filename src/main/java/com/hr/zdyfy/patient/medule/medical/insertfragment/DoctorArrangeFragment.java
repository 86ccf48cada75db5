package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.LoginChecker;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DeptDocBean;
import com.hr.zdyfy.patient.bean.DoctorSchemaAmPmBean;
import com.hr.zdyfy.patient.bean.DoctorSchemaBean;
import com.hr.zdyfy.patient.bean.DoctorSchemaDayBean;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.ConfirmOrderMessageActivity;
import com.hr.zdyfy.patient.medule.medical.todayregister.TodayConfirmOrderPaymentActivity;
import com.hr.zdyfy.patient.medule.xsmodule.guide.FloatingGuide;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.view.dialog.ActionDialog;
import com.hr.zdyfy.patient.view.dialog.ScheduleSelectDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows one doctor's morning and afternoon schedule in a grid. Date cells 1–6 hold schemaList days
 * 0–5, and cells 8–9 hold days 6–7. Cells 0 and 7 are icon columns with the morning and afternoon
 * labels.
 */
public class DoctorArrangeFragment extends BaseFragment {
    @BindView(R.id.or_date_0)
    ImageView orDate0;
    @BindView(R.id.or_date_0_forenoon)
    TextView orDate0Forenoon;
    @BindView(R.id.or_date_0_afternoon)
    TextView orDate0Afternoon;
    @BindView(R.id.or_date_1)
    TextView orDate1;
    @BindView(R.id.or_date_1_forenoon)
    TextView orDate1Forenoon;
    @BindView(R.id.or_date_1_afternoon)
    TextView orDate1Afternoon;
    @BindView(R.id.or_date_2)
    TextView orDate2;
    @BindView(R.id.or_date_2_forenoon)
    TextView orDate2Forenoon;
    @BindView(R.id.or_date_2_afternoon)
    TextView orDate2Afternoon;
    @BindView(R.id.or_date_3)
    TextView orDate3;
    @BindView(R.id.or_date_3_forenoon)
    TextView orDate3Forenoon;
    @BindView(R.id.or_date_3_afternoon)
    TextView orDate3Afternoon;
    @BindView(R.id.or_date_4)
    TextView orDate4;
    @BindView(R.id.or_date_4_forenoon)
    TextView orDate4Forenoon;
    @BindView(R.id.or_date_4_afternoon)
    TextView orDate4Afternoon;
    @BindView(R.id.or_date_5)
    TextView orDate5;
    @BindView(R.id.or_date_5_forenoon)
    TextView orDate5Forenoon;
    @BindView(R.id.or_date_5_afternoon)
    TextView orDate5Afternoon;
    @BindView(R.id.or_date_6)
    TextView orDate6;
    @BindView(R.id.or_date_6_forenoon)
    TextView orDate6Forenoon;
    @BindView(R.id.or_date_6_afternoon)
    TextView orDate6Afternoon;
    @BindView(R.id.or_date_7)
    ImageView orDate7;
    @BindView(R.id.or_date_7_forenoon)
    TextView orDate7Forenoon;
    @BindView(R.id.or_date_7_afternoon)
    TextView orDate7Afternoon;
    @BindView(R.id.or_date_8)
    TextView orDate8;
    @BindView(R.id.or_date_8_forenoon)
    TextView orDate8Forenoon;
    @BindView(R.id.or_date_8_afternoon)
    TextView orDate8Afternoon;
    @BindView(R.id.or_date_9)
    TextView orDate9;
    @BindView(R.id.or_date_9_forenoon)
    TextView orDate9Forenoon;
    @BindView(R.id.or_date_9_afternoon)
    TextView orDate9Afternoon;
    @BindView(R.id.or_date_10)
    TextView orDate10;
    @BindView(R.id.or_date_10_forenoon)
    TextView orDate10Forenoon;
    @BindView(R.id.or_date_10_afternoon)
    TextView orDate10Afternoon;
    @BindView(R.id.or_date_11)
    TextView orDate11;
    @BindView(R.id.or_date_11_forenoon)
    TextView orDate11Forenoon;
    @BindView(R.id.or_date_11_afternoon)
    TextView orDate11Afternoon;
    @BindView(R.id.or_date_12)
    TextView orDate12;
    @BindView(R.id.or_date_12_forenoon)
    TextView orDate12Forenoon;
    @BindView(R.id.or_date_12_afternoon)
    TextView orDate12Afternoon;
    @BindView(R.id.or_date_13)
    TextView orDate13;
    @BindView(R.id.or_date_13_forenoon)
    TextView orDate13Forenoon;
    @BindView(R.id.or_date_13_afternoon)
    TextView orDate13Afternoon;
    @BindView(R.id.or_work_time_gl)
    GridLayout orWorkTimeGl;

    private BaseActivity activity;
    private DeptDocBean deptDoc;
    private ArrayList<String> dateLabels = new ArrayList<>();
    private ArrayList<String> dateStrings = new ArrayList<>();
    private ArrangeCallback callback;
    private List<DoctorSchemaBean> schemaList = new ArrayList<>();
    private String hospitalName;
    private boolean isLoading = false;
    private int deptPosition=-1;
    private boolean hasSchema=false;


    @Override
    protected int getLayoutId() {
        return R.layout.doctor_arrange_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException. Other methods
        // use this field for dialogs, navigation and the session.
        this.activity = (BaseActivity) context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The limit hours are read before any schedule is loaded or clicked, because requestSchema
        // and updateFirstDayLabels compare the current hour against them.
        amLimitTime = SpUtils.getInstance().getInt("xh_amLimitTime");
        pmLimitTime = SpUtils.getInstance().getInt("xh_pmLimitTime");
        startLimitTime = SpUtils.getInstance().getInt("xh_startLimitTime");
        todayLimitText = SpUtils.getInstance().getString("xh_today_gh_limitText");
        // initDates must run before loadSchema, which reads dateStrings entries 0 and 7 for the
        // request range.
        initDates();
        // The schedule loads only if setDeptDoc was called before the view was created. Setting
        // the doctor afterwards does not load anything.
        if (deptDoc != null) {
            loadSchema(deptDoc.getEmplCode());
        }

    }

    /**
     * @param deptDoc 本级科室各个医生详情
     */
    public void setDeptDoc(DeptDocBean deptDoc,int position) {
        // A null doctor is ignored and any earlier doctor and position are kept.
        if (deptDoc == null) return;
        this.deptDoc = deptDoc;
        this.deptPosition=position;
        // This reads the hospital name through the activity set in onAttach, so it must be called
        // after the fragment is attached.
        hospitalName = UserSession.getInstance(activity).getHospitalName();

    }

    @OnClick({R.id.or_date_10_afternoon, R.id.or_date_11_afternoon, R.id.or_date_12_afternoon, R.id.or_date_13_afternoon, R.id.or_date_1_afternoon, R.id.or_date_2_afternoon, R.id.or_date_3_afternoon, R.id.or_date_4_afternoon, R.id.or_date_5_afternoon, R.id.or_date_6_afternoon, R.id.or_date_10_forenoon, R.id.or_date_11_forenoon, R.id.or_date_12_forenoon, R.id.or_date_13_forenoon, R.id.or_date_1_forenoon, R.id.or_date_2_forenoon, R.id.or_date_3_forenoon, R.id.or_date_4_forenoon, R.id.or_date_5_forenoon, R.id.or_date_6_forenoon,
            R.id.or_date_9_forenoon, R.id.or_date_8_forenoon, R.id.or_date_9_afternoon, R.id.or_date_8_afternoon,
            R.id.or_date_0_forenoon, R.id.or_date_0_afternoon, R.id.or_date_7_forenoon, R.id.or_date_7_afternoon,

    })

    public void onClick(View view) {
        // The forenoon and afternoon cells of columns 0 and 7 are labels, so they match no case
        // here and do nothing. Columns 10–13 pass indices 8–11, which requestSchema ignores unless
        // schemaList holds more than eight days.
        switch (view.getId()) {
            case R.id.or_date_10_afternoon:
                requestSchema(8, "a");
                break;
            case R.id.or_date_11_afternoon:
                requestSchema(9, "a");
                break;
            case R.id.or_date_12_afternoon:
                requestSchema(10, "a");
                break;
            case R.id.or_date_13_afternoon:
                requestSchema(11, "a");
                break;
            case R.id.or_date_1_afternoon:
                requestSchema(0, "a");
                break;
            case R.id.or_date_2_afternoon:
                requestSchema(1, "a");
                break;
            case R.id.or_date_3_afternoon:
                requestSchema(2, "a");
                break;
            case R.id.or_date_4_afternoon:
                requestSchema(3, "a");
                break;
            case R.id.or_date_5_afternoon:
                requestSchema(4, "a");
                break;
            case R.id.or_date_6_afternoon:
                requestSchema(5, "a");
                break;
            case R.id.or_date_10_forenoon:
                requestSchema(8, "f");
                break;
            case R.id.or_date_11_forenoon:
                requestSchema(9, "f");
                break;
            case R.id.or_date_12_forenoon:
                requestSchema(10, "f");
                break;
            case R.id.or_date_13_forenoon:
                requestSchema(11, "f");
                break;
            case R.id.or_date_1_forenoon:
                requestSchema(0, "f");
                break;
            case R.id.or_date_2_forenoon:
                requestSchema(1, "f");
                break;
            case R.id.or_date_3_forenoon:
                requestSchema(2, "f");
                break;
            case R.id.or_date_4_forenoon:
                requestSchema(3, "f");
                break;
            case R.id.or_date_5_forenoon:
                requestSchema(4, "f");
                break;
            case R.id.or_date_6_forenoon:
                requestSchema(5, "f");
                break;
            case R.id.or_date_9_forenoon:
                requestSchema(7, "f");
                break;
            case R.id.or_date_8_forenoon:
                requestSchema(6, "f");
                break;
            case R.id.or_date_9_afternoon:
                requestSchema(7, "a");
                break;
            case R.id.or_date_8_afternoon:
                requestSchema(6, "a");
                break;
        }
    }

    private int amLimitTime;
    private int pmLimitTime;
    private String todayLimitText;
    private int startLimitTime;


    private String amAreaAbb;
    private String pmAreaAbb;

    private void requestSchema(int index, String noon) {
        // Indices beyond the loaded days are ignored. An empty schemaList ignores every click.
        if (index > schemaList.size() - 1) {
            return;
        }


        int nowTime = DateUtils.getHour();

        // The checks run in this order. Before startLimitTime or from pmLimitTime on, both halves
        // of today are closed. From 12 up to pmLimitTime, only today's morning is closed. Between
        // startLimitTime and 12, nothing is closed.
        if (nowTime >= pmLimitTime || nowTime < startLimitTime) {
            if (index == 0) return;
        } else if (nowTime >= startLimitTime && nowTime < 12) {
        } else if (nowTime >= 12) {
            if (index == 0 && "f".equals(noon)) return;
        }

        // The selection is a field, not a local. It stays filled after the login screen is opened,
        // so confirmSelection can continue with it.
        selectedAmPmList.clear();
        DoctorSchemaDayBean schemaDayBean = schemaList.get(index).getSchema();
        if ("f".equals(noon)) {
            List<DoctorSchemaAmPmBean> am = schemaDayBean.getAm();
            selectedAmPmList.addAll(am);
        } else {
            List<DoctorSchemaAmPmBean> pm = schemaDayBean.getPm();
            selectedAmPmList.addAll(pm);
        }
        // Only entries whose validFlag is "1" count. If none is valid, or their combined spare
        // count is zero or less, the click does nothing.
        boolean isEmpty = true;
        int remaining = 0;
        for (int i = 0; i < selectedAmPmList.size(); i++) {
            DoctorSchemaAmPmBean amPmBean = selectedAmPmList.get(i);
            if ("1".equals(amPmBean.getValidFlag())) {
                isEmpty = false;
                // Spare slots are telLmt minus telReging, summed over valid entries. For example,
                // 10−7 and 5−5 give 3.
                remaining += (amPmBean.getTelLmt() - amPmBean.getTelReging());
            }
        }


        if (isEmpty) return;
        if (remaining <= 0) return;


        // This applies only to today. The warning dialog appears from two hours before the
        // half-day's limit hour. For example, with amLimitTime 11, a morning click from hour 9 on
        // shows the dialog first.
        if ((index == 0 && noon.equals("f") && DateUtils.getHour() >= amLimitTime - 2)
                || (index == 0 && noon.equals("a") && DateUtils.getHour() >= pmLimitTime - 2)) {
            String noonName = noon.equals("f") ? "上午" : "下午";
            if (LoginChecker.isLoggedIn()) {
                ConfirmDialog8 dialog8 = new ConfirmDialog8();
                dialog8.show(activity, noonName, new ActionDialog.ActionDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Confirming continues with the same field list that was filled above.
                        goToConfirm(selectedAmPmList);
                    }
                });

            } else {
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                // A user who is not logged in is sent to the login screen. The request code tells
                // the near-limit path (10004) apart from the normal path (10005).
                startActivityForResult(loginIntent, 10004);
            }
            return;

        } else {
            if (LoginChecker.isLoggedIn()) {
                goToConfirm(selectedAmPmList);
            } else {
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                startActivityForResult(loginIntent, 10005);
            }

        }


    }

    List<DoctorSchemaAmPmBean> selectedAmPmList = new ArrayList<>();

    private void goToConfirm(List<DoctorSchemaAmPmBean> selectedAmPmList) {
        // One schedule goes straight to the order screen. Several schedules open a picker first.
        // An empty list does nothing.
        if (deptDoc == null || selectedAmPmList == null) return;

        if (selectedAmPmList.size() == 1) {
            DoctorSchemaAmPmBean amPmBeanSelect = selectedAmPmList.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("doctor_name", amPmBeanSelect.getDoctName());
            bundle.putString("doctor_code", amPmBeanSelect.getDoctCode());
            bundle.putString("doctor_grade_code", deptDoc.getTitle1Id());
            bundle.putString("doctor_grade_name", deptDoc.getTitle1Name());
            bundle.putString("doctor_reglevl_name", deptDoc.getTitle1Name());
            bundle.putString("doctor_dept_name", amPmBeanSelect.getDeptName());
            bundle.putString("doctor_dept_code", amPmBeanSelect.getDeptCode());
            bundle.putString("doctor_dept_name_big", amPmBeanSelect.getDeptName2());
            bundle.putString("doctor_dept_code_big", amPmBeanSelect.getDeptCode2());
            // This assumes beginTime starts with a yyyy-MM-dd date. Fewer than 10 characters would
            // throw StringIndexOutOfBoundsException.
            String time = amPmBeanSelect.getBeginTime().substring(0, 10);
            String dept = amPmBeanSelect.getWeek() + " " + amPmBeanSelect.getNoonName();
            bundle.putString("doctor_schema_bean_time", time + " " + dept);
            bundle.putString("dept_name_and_area", amPmBeanSelect.getDeptNameAndArea());
            //schema
            bundle.putString("doctor_schema_bean_end_time", amPmBeanSelect.getEndTime());
            bundle.putString("doctor_schema_bean_noon", amPmBeanSelect.getNoonCode());
            bundle.putString("doctor_schema_bean_ymd", time);
            bundle.putDouble("doctor_schema_bean_price", amPmBeanSelect.getRegFee());
            bundle.putString("doctor_schema_bean_empl_pic", deptDoc.getEmplPic());
            bundle.putString("order_register_schema_id", amPmBeanSelect.getId());
            bundle.putString("hospital_name", hospitalName);

            String todayyyyMMdd = DateUtils.getCurrentDate();
            // The date part is compared with today's date to pick the same-day payment screen or
            // the advance booking screen.
            if (todayyyyMMdd.equals(time)) {
                activity.navigateTo(TodayConfirmOrderPaymentActivity.class, bundle);
            } else {
                activity.navigateTo(ConfirmOrderMessageActivity.class, bundle);
            }
        } else if (selectedAmPmList.size() > 1) {
            // The picker fills the same bundle keys as the single-schedule branch, so both
            // branches must be kept in step when keys change.
            ConfirmDialog8 dialog8 = new ConfirmDialog8();
            dialog8.show(activity, selectedAmPmList, new ScheduleSelectDialog.ScheduleItemListener() {
                @Override
                public void onItemSelected(DoctorSchemaAmPmBean amPmBeanSelect) {


                    Bundle bundle = new Bundle();
                    bundle.putString("doctor_name", amPmBeanSelect.getDoctName());
                    bundle.putString("doctor_code", amPmBeanSelect.getDoctCode());
                    bundle.putString("doctor_grade_code", deptDoc.getTitle1Id());
                    bundle.putString("doctor_grade_name", deptDoc.getTitle1Name());
                    bundle.putString("doctor_reglevl_name", deptDoc.getTitle1Name());
                    bundle.putString("doctor_dept_name", amPmBeanSelect.getDeptName());//科室
                    bundle.putString("doctor_dept_code", amPmBeanSelect.getDeptCode());//科室

                    bundle.putString("doctor_dept_name_big", amPmBeanSelect.getDeptName2());
                    bundle.putString("doctor_dept_code_big", amPmBeanSelect.getDeptCode2());


                    String time = amPmBeanSelect.getBeginTime().substring(0, 10);
                    String dept = amPmBeanSelect.getWeek() + " " + amPmBeanSelect.getNoonName();
                    bundle.putString("doctor_schema_bean_time", time + " " + dept);
                    bundle.putString("dept_name_and_area", amPmBeanSelect.getDeptNameAndArea());
                    //schema bean
                    bundle.putString("doctor_schema_bean_end_time", amPmBeanSelect.getEndTime());
                    bundle.putString("doctor_schema_bean_noon", amPmBeanSelect.getNoonCode());
                    bundle.putString("doctor_schema_bean_ymd", time);
                    bundle.putDouble("doctor_schema_bean_price", amPmBeanSelect.getRegFee());
                    bundle.putString("doctor_schema_bean_empl_pic", deptDoc.getEmplPic());
                    bundle.putString("order_register_schema_id", amPmBeanSelect.getId());//排班id
                    bundle.putString("hospital_name", hospitalName);

                    String todayyyyMMdd = DateUtils.getCurrentDate();
                    if (todayyyyMMdd.equals(time)) {
                        activity.navigateTo(TodayConfirmOrderPaymentActivity.class, bundle);
                    } else {
                        activity.navigateTo(ConfirmOrderMessageActivity.class, bundle);
                    }
                }
            });

        }
    }

    /**
     * Lets the host resume booking with the last selected half-day, for example after login.
     */
    public void confirmSelection() {
        goToConfirm(selectedAmPmList);
    }


    private void loadSchema(String emplCode) {
        RequestParams params = new RequestParams();
        // Requests eight days, from today (dateStrings 0) to today plus seven (dateStrings 7).
        // This matches the eight day cells drawn by updateDayLabels.
        params.put("startTime", dateStrings.get(0));
        params.put("endTime", dateStrings.get(7));
        params.put("doctCode", emplCode);
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        HttpObserver<List<DoctorSchemaBean>> observer = new HttpObserver<List<DoctorSchemaBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<DoctorSchemaBean> schemaReturnBean) {
                schemaList.clear();
                schemaList.addAll(schemaReturnBean);
                // updateDayLabels must run first. It fills amAreaAbb and pmAreaAbb, which
                // updateFirstDayLabels writes into today's cells. It also colours today's cells,
                // which updateFirstDayLabels may then grey out.
                updateDayLabels();

                updateFirstDayLabels();
                // The guide is offered only when at least one day came back.
                if(schemaReturnBean!=null&&schemaReturnBean.size()>0){
                    hasSchema=true;
                    showGuide();
                };
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getDoctorSchema(new RequestObserver<List<DoctorSchemaBean>>(activity, loadingDialog, observer), params);
    }

    /**
     * Greys out today's halves that can no longer be booked. The hour windows are the same as in
     * requestSchema. This needs at least one entry in schemaList.
     */
    private void updateFirstDayLabels() {
        int nowTime = DateUtils.getHour();
        if (nowTime >= pmLimitTime || nowTime < startLimitTime) {
            List<DoctorSchemaAmPmBean> am = schemaList.get(0).getSchema().getAm();
            List<DoctorSchemaAmPmBean> pm = schemaList.get(0).getSchema().getPm();
            if (am.size() > 0) {
                orDate1Forenoon.setBackgroundResource(R.color.noOrderBg);
                orDate1Forenoon.setText(amAreaAbb);
            }
            if (pm.size() > 0) {
                orDate1Afternoon.setBackgroundResource(R.color.noOrderBg);
                orDate1Afternoon.setText(pmAreaAbb);
            }
        } else if (nowTime >= startLimitTime && nowTime < 12) {

        } else if (nowTime >= 12) {
            List<DoctorSchemaAmPmBean> am = schemaList.get(0).getSchema().getAm();
            if (am.size() > 0) {
                orDate1Forenoon.setBackgroundResource(R.color.noOrderBg);
                orDate1Forenoon.setText(amAreaAbb);
            }
        }
    }

    /**
     * 查看预约挂号的日期，更新UI
     */
    private void updateDayLabels() {
        // Day i uses schemaList entry i−1, so fewer than eight days throws
        // IndexOutOfBoundsException. Days 7 and 8 go to columns 8 and 9 because column 7 holds
        // labels.
        for (int i = 1; i <= 8; i++) {
            switch (i) {
                case 1:
                    updateDayCell(i, orDate1Forenoon, orDate1Afternoon);
                    break;
                case 2:
                    updateDayCell(i, orDate2Forenoon, orDate2Afternoon);
                    break;
                case 3:
                    updateDayCell(i, orDate3Forenoon, orDate3Afternoon);
                    break;
                case 4:
                    updateDayCell(i, orDate4Forenoon, orDate4Afternoon);
                    break;
                case 5:
                    updateDayCell(i, orDate5Forenoon, orDate5Afternoon);
                    break;
                case 6:
                    updateDayCell(i, orDate6Forenoon, orDate6Afternoon);
                    break;
                case 7:
                    updateDayCell(i, orDate8Forenoon, orDate8Afternoon);
                    break;
                case 8:
                    updateDayCell(i, orDate9Forenoon, orDate9Afternoon);
                    break;
            }
        }
    }

    /**
     * Cell colours mean: accent when slots remain, red when the session is valid but full,
     * noOrderBg when no entry is valid. An empty half-day list leaves the cell unchanged.
     */
    private void updateDayCell(int i, TextView amView, TextView pmView) {
        List<DoctorSchemaAmPmBean> am = schemaList.get(i - 1).getSchema().getAm();
        List<DoctorSchemaAmPmBean> pm = schemaList.get(i - 1).getSchema().getPm();
        //上午
        if (am.size() == 1) {
            DoctorSchemaAmPmBean onlyAm = am.get(0);
            String validFlag = onlyAm.getValidFlag();

            String currentAreaAbb = "";
            if (!TextUtils.isEmpty(am.get(0).getAreaAbb()))
                currentAreaAbb = am.get(0).getAreaAbb();
            // A single schedule shows its area abbreviation along with the remaining count. A
            // negative count is shown as 0.
            if ("1".equals(validFlag)) {
                int remaining = onlyAm.getTelLmt() - onlyAm.getTelReging();
                if (remaining > 0) {
                    amView.setBackgroundResource(R.color.colorAccent);
                    String tips = getString(R.string.order_register_work_time_forenoon_left, currentAreaAbb, remaining);
                    amView.setText(buildSizedText(tips));
                } else {
                    amView.setBackgroundResource(R.color.noRegisterRed);
                    String tips = getString(R.string.order_register_work_time_forenoon_left, currentAreaAbb, 0);
                    amView.setText(buildSizedText(tips));
                }

            } else {
                amView.setBackgroundResource(R.color.noOrderBg);
                String tips = getString(R.string.order_register_work_time_stop, currentAreaAbb);
                amView.setText(buildSizedText(tips));
            }
            // The morning area field takes the last non-empty value across the days drawn, and
            // that value is what updateFirstDayLabels shows.
            if (!TextUtils.isEmpty(am.get(0).getAreaAbb())) {
                amAreaAbb = am.get(0).getAreaAbb();
            }
        }/*有多个排班时的显示*/
        else if (am.size() > 1) {
            // With several schedules, only the summed count is shown. The area appears only when
            // every entry is stopped, and then it is the last non-empty abbreviation.
            String currentAreaAbb = "";
            int remaining = 0;
            boolean isStop = true;
            for (int j = 0; j < am.size(); j++) {
                DoctorSchemaAmPmBean moreAm = am.get(j);
                String validFlag = moreAm.getValidFlag();
                if (!TextUtils.isEmpty(am.get(j).getAreaAbb()))
                    currentAreaAbb = am.get(j).getAreaAbb();
                if ("1".equals(validFlag)) {
                    isStop = false;

                    remaining += moreAm.getTelLmt() - moreAm.getTelReging();

                }
            }
            // Unlike the single-schedule case, this takes the first entry's abbreviation even when
            // it is empty.
            amAreaAbb = am.get(0).getAreaAbb();
            if (!isStop) {
                if (remaining > 0) {
                    amView.setBackgroundResource(R.color.colorAccent);
                    amView.setText(buildSizedText(getString(R.string.order_register_work_time_left, remaining)));
                } else {
                    amView.setBackgroundResource(R.color.noRegisterRed);
                    amView.setText(buildSizedText(getString(R.string.order_register_work_time_left, 0)));
                }
            } else {
                amView.setBackgroundResource(R.color.noOrderBg);
                amView.setText(buildSizedText(getString(R.string.order_register_work_time_stop, currentAreaAbb)));
            }
        }


        //下午
        if (pm.size() == 1) {
            DoctorSchemaAmPmBean onlyPm = pm.get(0);
            String validFlag = onlyPm.getValidFlag();

            String currentAreaAbb = "";
            if (!TextUtils.isEmpty(pm.get(0).getAreaAbb()))
                currentAreaAbb = pm.get(0).getAreaAbb();
            if ("1".equals(validFlag)) {
                int remaining = onlyPm.getTelLmt() - onlyPm.getTelReging();
                if (remaining > 0) {
                    pmView.setBackgroundResource(R.color.colorAccent);
                    String tips = getString(R.string.order_register_work_time_forenoon_left, currentAreaAbb, remaining);
                    pmView.setText(buildSizedText(tips));
                } else {
                    pmView.setBackgroundResource(R.color.noRegisterRed);
                    String tips = getString(R.string.order_register_work_time_forenoon_left, currentAreaAbb, 0);
                    pmView.setText(buildSizedText(tips));
                }
                // In the afternoon, the area field is updated only from valid entries. The morning
                // path also updates it from stopped entries.
                if (!TextUtils.isEmpty(pm.get(0).getAreaAbb()))
                    pmAreaAbb = pm.get(0).getAreaAbb();
            } else {
                pmView.setBackgroundResource(R.color.noOrderBg);
                String tips = getString(R.string.order_register_work_time_stop, currentAreaAbb);
                pmView.setText(buildSizedText(tips));
            }
        }/*有多个排班时的显示*/
        else if (pm.size() > 1) {
            String currentAreaAbb = "";

            boolean isStop = true;
            int remaining = 0;
            for (int j = 0; j < pm.size(); j++) {
                DoctorSchemaAmPmBean morePm = pm.get(j);
                String validFlag = morePm.getValidFlag();
                if (!TextUtils.isEmpty(pm.get(j).getAreaAbb()))
                    currentAreaAbb = pm.get(j).getAreaAbb();
                if ("1".equals(validFlag)) {
                    isStop = false;
                    remaining += morePm.getTelLmt() - morePm.getTelReging();
                    if (!TextUtils.isEmpty(pm.get(j).getAreaAbb())) {
                        pmAreaAbb = pm.get(j).getAreaAbb();
                    }
                }

            }
            if (!isStop) {
                if (remaining > 0) {
                    pmView.setBackgroundResource(R.color.colorAccent);
                    pmView.setText(buildSizedText(getString(R.string.order_register_work_time_left, remaining)));
                } else {
                    pmView.setBackgroundResource(R.color.noRegisterRed);
                    pmView.setText(buildSizedText(getString(R.string.order_register_work_time_left, 0)));
                }
            } else {
                pmView.setBackgroundResource(R.color.noOrderBg);
                pmView.setText(buildSizedText(getString(R.string.order_register_work_time_stop, currentAreaAbb)));
            }
        }
    }

    /**
     * The first two characters are drawn at 13sp and the rest at 11sp. A string shorter than two
     * characters would make setSpan throw.
     */
    private SpannableString buildSizedText(String srcString) {
        int totalSize = srcString.length();
        SpannableString result = new SpannableString(srcString);
        result.setSpan(new AbsoluteSizeSpan(13, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new AbsoluteSizeSpan(11, true), 2, totalSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    private void initDates() {
        // The day names are indexed from Sunday to match Calendar.DAY_OF_WEEK, which runs from 1
        // (Sunday) to 7.
        String[] dayLabels = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        // Builds 14 consecutive dates starting today. Only the first eight are used for headers
        // and the request range.
        for (int i = 0; i < 14; i++) {
            Date currentDate = startDate.getTime();
            SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyy-MM-dd");
            String ymd = ymdFormat.format(currentDate);
            // For example, Wednesday is 4, giving index 3. A standard Calendar always falls within
            // 0–6, so the range adjustment below is never needed.
            int dayIndex = startDate.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayIndex < 0) {
                dayIndex = 0;
            } else if (dayIndex > 6) {
                dayIndex -= 7;
            }
            // Labels start with the yyyy-MM-dd date, which lets setDateHeaders strip the year with
            // substring(5).
            dateLabels.add(getString(R.string.order_register_date, ymd, dayLabels[dayIndex]));
            dateStrings.add(ymd);
            startDate.add(Calendar.DATE, 1);
        }
        //设置日期UI
        setDateHeaders();

    }

    /**
     * 设置星期
     */
    private void setDateHeaders() {
        //第一列图标
        orDate0.setImageResource(R.drawable.day_noon_excel_icon);
        //日期去除年份
        orDate1.setText(dateLabels.get(0).substring(5));
        // substring(5) drops the leading "yyyy-". For example, "2024-03-05…" becomes "03-05…".
        orDate2.setText(dateLabels.get(1).substring(5));
        orDate3.setText(dateLabels.get(2).substring(5));
        orDate4.setText(dateLabels.get(3).substring(5));
        orDate5.setText(dateLabels.get(4).substring(5));
        orDate6.setText(dateLabels.get(5).substring(5));
        orDate7.setImageResource(R.drawable.day_noon_excel_icon);
        // Columns 8 and 9 hold dates 6 and 7, because column 7 repeats the icon and label column.
        orDate8.setText(dateLabels.get(6).substring(5));
        orDate9.setText(dateLabels.get(7).substring(5));
        orDate0Forenoon.setText(getString(R.string.order_register_work_time_forenoon));
        orDate0Afternoon.setText(getString(R.string.order_register_work_time_afternoon));
       /*      上下午标签               */
        orDate7Forenoon.setText(getString(R.string.order_register_work_time_forenoon));
        orDate7Afternoon.setText(getString(R.string.order_register_work_time_afternoon));
    }

    public interface ArrangeCallback {
    }

    public void setCallback(ArrangeCallback callback) {
        this.callback = callback;
    }

    /**
     *  展示引导页
     */
    private void showGuide(){
        // A stored value of 99 selects guide variant 2 and 0 selects variant 3. Any other value
        // selects variant 1.
        int guideMode = SpUtils.getInstance().getInt("xt_four_two");
        int which=1;
        switch (guideMode){
            case 99:
                which=2;
                break;
            case 0:
                which=3;
                break;
                default:
                    which=1;
                    break;
        }
        //加载浮动页面
        if(hasSchema){
            boolean isOneDisplayed = SpUtils.getInstance().getBoolean("xt_nine_one", false);
            int hint = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
            // The guide shows only if it has not been marked as shown and the navigation hint is
            // not 2. Because the hint defaults to 2, it does not show when the hint was never
            // stored.
            if (!isOneDisplayed && hint != 2) {
                //获取orWorkTimeGl在屏幕内的坐标,y
                int[] location = new int[2];
                // The guide is placed at the grid's vertical position on the screen.
                orWorkTimeGl.getLocationOnScreen(location);
                int y=location[1];
                FloatingGuide
                        .with(activity)
                        .setData(which,y,deptDoc,schemaList)
                        .setLayout(R.layout.doctor_consult_floating_view_layout, 3)
                        .setListener(new FloatingGuide.FloatingGuideListener() {
                            @Override
                            public void onDismiss() {
                                // When the hint is 1, the shown flag stays false, so the guide
                                // appears again on the next load. Any other hint marks it as
                                // shown.
                                if (hint == 1) {
                                    SpUtils.getInstance().putBoolean("xt_nine_one", false);

                                } else {
                                    SpUtils.getInstance().putBoolean("xt_nine_one", true);
                                }
                            }

                            @Override
                            public void onShow() {

                            }
                        })
                        .show();
            }
        }

    }

}
