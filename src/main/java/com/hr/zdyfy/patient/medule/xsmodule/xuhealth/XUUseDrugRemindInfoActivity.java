package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUAddUseDrugTimeBean;
import com.hr.zdyfy.patient.bean.XUChoiceDrugBean;
import com.hr.zdyfy.patient.bean.XUSetRemindBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.MarryAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Screen for adding a medication reminder or editing an existing one. Mode comes from the
 * "xu_use_drug_remind_info_one" extra, where "1" means edit. All form state lives in the String
 * fields below, and save reads from them rather than from the views.
 */
public class XUUseDrugRemindInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_drug_library)
    LinearLayout llDrugLibrary;
    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;
    @BindView(R.id.tv_drug_name_two)
    TextView tvDrugNameTwo;
    @BindView(R.id.et_metering)
    EditText etMetering;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_day)
    ImageView ivDay;
    @BindView(R.id.iv_week)
    ImageView ivWeek;
    @BindView(R.id.ll_week_show)
    LinearLayout llWeekShow;
    @BindView(R.id.view_week)
    View viewWeek;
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
    @BindView(R.id.tv_weekday)
    TextView tvWeekday;

    private XUAddUseDrugTimeAdapter timeAdapter;
    private List<XUAddUseDrugTimeBean> timeList = new ArrayList<>();

    private List<XSAddPatientTyPeBean.MarryBean> periodList = new ArrayList<>();
    private List<XSAddPatientTyPeBean.MarryBean> weekNameList = new ArrayList<>();
    private List<XSAddPatientTyPeBean.MarryBean> remindRuleList = new ArrayList<>();
    private BottomDialog bottomDialog;
    /**
     * Comma-joined list of option groups requested in one call. The response fills periodList,
     * weekNameList and remindRuleList.
     */
    private String remindTypes = "period,drugRemindWeekName,remindRule";

    private String timeAndDose = "";
    private String doseNumber = "";
    private String drugName = "";
    private String remark = "";
    private String drugCode = "";
    private String doseUnit = "";
    private String unitName = "";
    /**
     * Defaults match the "every day" choice. The ll_day/ll_week clicks switch this pair between
     * "1"/"每天" and "2"/"每周".
     */
    private String translationCode = "1";
    private String translationName = "每天";
    private String severalWeeks = "";
    private String monitorName = "";
    private String monitorCode = "";
    private String medicineDate = "";

    /**
     * Each code holds either "" or its number followed by a comma: Sunday "1,", Monday "2,"
     * through Saturday "7,". Save concatenates them, so the trailing comma is part of the format.
     */
    private String mondayCode = "";
    private String tuesdayCode = "";
    private String wednesdayCode = "";
    private String thursdayCode = "";
    private String fridayCode = "";
    private String saturdayCode = "";
    private String sundayCode = "";

    private String remindId = "";
    private String medicineCode = "";
    private String medicineName = "";
    private String doseNumNorm = "";

    /**
     * Each flag tracks whether its day is highlighted, and clicks toggle it. It must stay in step
     * with the matching code field.
     */
    private boolean mondaySelected = false;
    private boolean tuesdaySelected = false;
    private boolean wednesdaySelected = false;
    private boolean thursdaySelected = false;
    private boolean fridaySelected = false;
    private boolean saturdaySelected = false;
    private boolean sundaySelected = false;

    private XUSetRemindBean remindBean = new XUSetRemindBean();

    private String editMode = "";
    private Integer flag = 0;
    /**
     * Scratch flag for the duplicate-time check. It is reset after every pick so the next pick
     * starts clean.
     */
    private boolean timeExists = false;

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_use_drug_remind_info;
    }

    @Override
    protected void initViews() {
        // Whether the close button shows depends only on userType from the base class.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        editMode = getIntent().getStringExtra("xu_use_drug_remind_info_one");
        if (editMode.equals("1")) {
            tvTitleCenter.setText("编辑用药提醒信息");
            llDrugLibrary.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            // Only edit mode reads the serialized bean. Add mode keeps the empty XUSetRemindBean
            // created at the field.
            remindBean = (XUSetRemindBean) this.getIntent().getSerializableExtra("xu_use_drug_remind_info_two");
        } else {
            tvTitleCenter.setText("添加用药提醒信息");
            llDrugLibrary.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
        }
        initListeners();
    }

    private void initListeners() {
        // The dose watcher is registered here, before timeAdapter exists. Its refresh call is only
        // safe once the adapter is created below.
        etMetering.setFilters(new InputFilter[]{new DecimalInputFilter(true, 2)});
        etMetering.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A dose typed before a drug is chosen is not stored, so doseNumber stays empty.
                if (TextUtils.isEmpty(drugName)) {
                    ToastUtils.show("请先选择药物");
                } else {
                    doseNumber = s + "";
                    // Retyping the dose overwrites the dose on every existing time entry,
                    // including ones changed one by one through onModify.
                    if (timeList.size() > 0) {
                        for (int i = 0; i < timeList.size(); i++) {
                            timeList.get(i).setName(doseNumber);
                        }
                    }
                    timeAdapter.refresh(timeList.size(), unitName);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remark = s + "";
                // This only warns once the text reaches 30 characters. Nothing here cuts the text.
                if (remark.length() > 29) {
                    ToastUtils.show("最多输入30个字");
                }
                if (TextUtils.isEmpty(remark)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // The clear icon shows only while the remark has focus and is non-empty.
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(remark)) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        timeAdapter = new XUAddUseDrugTimeAdapter(activity, timeList);
        // Four time cells per row. The adapter shows one more cell past the last entry, which is
        // the add button handled below.
        rv.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        rv.setAdapter(timeAdapter);

        timeAdapter.setOnItemActionListener(new XUAddUseDrugTimeAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A position equal to the list size is the add cell, not an entry.
                if (pos == timeList.size()) {
                    // Caps the list at 15 times: a 16th add is refused once the size is already
                    // 15.
                    if (timeList.size() > 14) {
                        ToastUtils.show("最多设置15条用药时间");
                        return;
                    }
                    if (drugName.equals("")) {
                        ToastUtils.show("请先选择药品");
                        return;
                    }
                    if (doseNumber.equals("")) {
                        ToastUtils.show("请先输入服用剂量");
                        return;
                    }
                    if (!doseNumber.equals("")) {
                        // Rejects a dose ending in "." such as "1.". The empty case has already
                        // returned above, so substring cannot get a negative index.
                        String endFistChar = doseNumber.substring(doseNumber.length() - 1);
                        if (endFistChar.equals(".")) {
                            ToastUtils.show("服用剂量格式不对");
                            return;
                        }
                    }
                    DatePickerHelper.getInstance().pickDate(activity, "2010-01-01 00:00", new ValueCallback<String>() {
                        @Override
                        public void onResult(String s) {
                            if (timeList != null && timeList.size() > 0) {
                                for (int i = 0; i < timeList.size(); i++) {
                                    // A picked time equal to an existing entry's time is dropped,
                                    // so each time appears at most once.
                                    if (s.equals(timeList.get(i).getTime())) {
                                        timeExists = true;
                                    }
                                }
                            }
                            if (!timeExists) {

                                XUAddUseDrugTimeBean sb = new XUAddUseDrugTimeBean();
                                sb.setTime(s);
                                sb.setName(doseNumber);
                                timeList.add(sb);
                                // Keeps entries ordered by XUAddUseDrugTimeBean's own comparison,
                                // which is also the order they are sent in when saving.
                                Collections.sort(timeList);
                                timeAdapter.refresh(timeList.size(), unitName);
                            }
                            timeExists = false;
                        }
                    });
                    // Presets the picker to the current minute, using the same pattern as the
                    // start value passed to pickDate.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String date = sdf.format(new Date());
                    DatePickerHelper.getInstance().show(date);
                }
            }

            @Override
            public void onModify(View view, final int pos) {
                new ConfirmDialog8().show(activity, "修改用药剂量", "请输入一次服用剂量", "确定", new ConfirmDialog8.InputListener() {
                    @Override
                    public void onInput(String value) {
                        timeList.get(pos).setName(value);
                        timeAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onDelete(View view, final int pos) {
                new ConfirmDialog8().show(activity, "提示", "确定删除此时间?", "确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // pos comes from the adapter at click time and is used after the user
                        // confirms.
                        timeList.remove(pos);
                        timeAdapter.refresh(timeList.size(), unitName);
                    }
                });
            }
        });
        DatePickerHelper.getInstance().pickDate(activity, "2010-01-01 00:00", new ValueCallback<String>() {
            @Override
            public void onResult(String s) {

                XUAddUseDrugTimeBean sb = new XUAddUseDrugTimeBean();
                sb.setTime(s);
                sb.setName(doseNumber);
                timeList.add(sb);
                Collections.sort(timeList);
                timeAdapter.refresh(timeList.size(), unitName);
            }
        });
        // Must run after timeAdapter is set up. fillRemindData's setText fires the dose watcher,
        // which calls timeAdapter.refresh.
        if (editMode.equals("1")) {
            if (remindBean != null) {
                fillRemindData(remindBean);
            }
            // Add mode blocks typing with TYPE_NULL until a drug is chosen. onActivityResult then
            // switches to text input, and a tap before that only shows the et_metering toast.
            etMetering.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            etMetering.setInputType(InputType.TYPE_NULL);
        }
        // Fetched in both modes. In add mode the first reminder rule becomes the default.
        loadRemindOptions(remindTypes);
    }

    /**
     * Copies a saved reminder into the fields and views, replacing each null with "" (or 0 for
     * flag). The statements are ordered so the watcher does not clobber the per-time doses.
     */
    private void fillRemindData(XUSetRemindBean bean) {
        remindId = bean.getId() == null ? "" : bean.getId();
        flag = bean.getFlag() == null ? 0 : bean.getFlag();
        drugCode = bean.getDrugCode() == null ? "" : bean.getDrugCode();
        drugName = bean.getDrugName() == null ? "" : bean.getDrugName();
        translationCode = bean.getTranslationCode() == null ? "" : bean.getTranslationCode();
        translationName = bean.getTranslationName() == null ? "" : bean.getTranslationName();
        doseUnit = bean.getDoseUnit() == null ? "" : bean.getDoseUnit();
        String unitName = bean.getDoseUnitName() == null ? "" : bean.getDoseUnitName();
        remark = bean.getRemake() == null ? "" : bean.getRemake();
        medicineCode = bean.getMedicineCode() == null ? "" : bean.getMedicineCode();
        medicineName = bean.getMedicineName() == null ? "" : bean.getMedicineName();
        monitorName = bean.getMonitorName() == null ? "" : bean.getMonitorName();
        monitorCode = bean.getMonitorCode() == null ? "" : bean.getMonitorCode();
        severalWeeks = bean.getSeveralWeeks() == null ? "" : bean.getSeveralWeeks();
        // A null medicineDate becomes "0", never "". So in edit mode the empty-rule check in save
        // never fires.
        medicineDate = "" + (bean.getMedicineDate() == null ? 0 : bean.getMedicineDate());
        String medicineDateName = bean.getMedicineDateName() == null ? "" : bean.getMedicineDateName();
        timeAndDose = bean.getTimeAndDose() == null ? "" : bean.getTimeAndDose();
        doseNumNorm = bean.getDoseNumNorm() == null ? "" : bean.getDoseNumNorm();

        if (drugName.equals("")) {
            tvDrugName.setVisibility(View.VISIBLE);
            tvDrugNameTwo.setVisibility(View.GONE);
        } else {
            tvDrugName.setVisibility(View.GONE);
            tvDrugNameTwo.setVisibility(View.VISIBLE);
            tvDrugNameTwo.setText(drugName);
        }
        // setText fires the dose watcher, and drugName is already set at this point. timeList is
        // rebuilt further down, so the doses parsed from timeAndDose are not replaced by
        // doseNumNorm.
        etMetering.setText(doseNumNorm);
        this.doseNumber = doseNumNorm;
        tvUnit.setText(unitName);
        etRemark.setText(remark);
        tvRemind.setText(medicineDateName);
        // Only "2" shows the weekly picker. Any other code, including "", shows the daily state.
        if (translationCode.equals("2")) {
            ivDay.setImageResource(R.drawable.xj_no_select);
            ivWeek.setImageResource(R.drawable.xj_yes_select);
            llWeekShow.setVisibility(View.VISIBLE);
            viewWeek.setVisibility(View.VISIBLE);
            if (!severalWeeks.equals("")) {
                // severalWeeks is the saved comma-joined day list. For example, "2,4" marks Monday
                // and Wednesday, and a single "7" marks Saturday.
                if (severalWeeks.contains(",")) {
                    String[] weeks = severalWeeks.split(",");
                    for (int i = 0; i < weeks.length; i++) {
                        selectWeekday(weeks[i]);
                    }
                } else {
                    selectWeekday(severalWeeks);
                }
            }
        } else {
            ivDay.setImageResource(R.drawable.xj_yes_select);
            ivWeek.setImageResource(R.drawable.xj_no_select);
            llWeekShow.setVisibility(View.GONE);
            viewWeek.setVisibility(View.GONE);
        }
        // timeAndDose holds entries split by "*", and each entry is "time,dose". For example,
        // entries (t1, "1") and (t2, "0.5") are stored as "t1,1*t2,0.5". An empty string leaves
        // timeList as it was.
        if (!timeAndDose.equals("")) {
            timeList.clear();
            if (timeAndDose.contains("*")) {
                // "*" is a regex metacharacter, so split needs it escaped.
                String[] timeAndDoseSlu = timeAndDose.split("\\*");
                for (int i = 0; i < timeAndDoseSlu.length; i++) {
                    String timeAndDoseSluElement = timeAndDoseSlu[i];
                    // Pieces that are empty or have no comma are skipped.
                    if (timeAndDoseSluElement != null && !timeAndDoseSluElement.equals("") && timeAndDoseSluElement.contains(",")) {
                        String[] elements = timeAndDoseSluElement.split(",");
                        XUAddUseDrugTimeBean sb = new XUAddUseDrugTimeBean();
                        sb.setTime(elements[0]);
                        sb.setName(elements[1]);
                        timeList.add(sb);
                    }
                }
            } else {
                // A single entry has no "*", so it is parsed on its own.
                if (timeAndDose.contains(",")) {
                    String[] elements = timeAndDose.split(",");
                    XUAddUseDrugTimeBean sb = new XUAddUseDrugTimeBean();
                    sb.setTime(elements[0]);
                    sb.setName(elements[1]);
                    timeList.add(sb);
                }
            }
        }
        timeAdapter.refresh(timeList.size(), unitName);
    }

    /**
     * Highlights one day from its saved code and records it as selected. It never deselects, so it
     * only adds to the current selection. Codes outside "1" to "7" are ignored.
     */
    public void selectWeekday(String weekdayCode) {
        if (weekdayCode.equals("1")) {
            tvWeekday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
            tvWeekday.setTextColor(Color.parseColor("#ffffff"));
            sundayCode = "1,";
            sundaySelected = true;
        } else if (weekdayCode.equals("2")) {
            tvMonday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
            tvMonday.setTextColor(Color.parseColor("#ffffff"));
            mondayCode = "2,";
            mondaySelected = true;
        } else if (weekdayCode.equals("3")) {
            tvTuesday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
            tvTuesday.setTextColor(Color.parseColor("#ffffff"));
            tuesdayCode = "3,";
            tuesdaySelected = true;
        } else if (weekdayCode.equals("4")) {
            tvWednesday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
            tvWednesday.setTextColor(Color.parseColor("#ffffff"));
            wednesdayCode = "4,";
            wednesdaySelected = true;
        } else if (weekdayCode.equals("5")) {
            tvThursday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
            tvThursday.setTextColor(Color.parseColor("#ffffff"));
            thursdayCode = "5,";
            thursdaySelected = true;
        } else if (weekdayCode.equals("6")) {
            tvFriday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
            tvFriday.setTextColor(Color.parseColor("#ffffff"));
            fridayCode = "6,";
            fridaySelected = true;
        } else if (weekdayCode.equals("7")) {
            tvSaturday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
            tvSaturday.setTextColor(Color.parseColor("#ffffff"));
            saturdayCode = "7,";
            saturdaySelected = true;
        }
    }

    @OnClick({R.id.iv_delete,R.id.tv_title_left, R.id.rl_drug_name, R.id.ll_day, R.id.ll_week, R.id.tv_monday, R.id.tv_tuesday,
            R.id.tv_wednesday, R.id.tv_thursday, R.id.tv_friday, R.id.tv_saturday, R.id.tv_weekday, R.id.tv_save, R.id.tv_delete, R.id.et_metering, R.id.rl_remind, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_drug_name:
                // The drug cannot be changed in edit mode. Only add mode opens the drug chooser.
                if (!editMode.equals("1")) {
                    Intent intent = new Intent(activity, XUChoiceDrugActivity.class);
                    // Request code 10020 must match the case in onActivityResult.
                    startActivityForResult(intent, 10020);
                }
                break;
            case R.id.iv_delete:
                // The field is cleared here as well. The remark watcher would also set it from the
                // empty text.
                remark = "";
                etRemark.setText("");
                DensityUtils2.getInstance().hideSoftInput(activity, etRemark);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.ll_day:
                ivDay.setImageResource(R.drawable.xj_yes_select);
                ivWeek.setImageResource(R.drawable.xj_no_select);
                llWeekShow.setVisibility(View.GONE);
                viewWeek.setVisibility(View.GONE);
                translationName = "每天";
                translationCode = "1";
                break;
            case R.id.ll_week:
                ivDay.setImageResource(R.drawable.xj_no_select);
                ivWeek.setImageResource(R.drawable.xj_yes_select);
                llWeekShow.setVisibility(View.VISIBLE);
                viewWeek.setVisibility(View.VISIBLE);
                translationName = "每周";
                translationCode = "2";
                break;
            case R.id.et_metering:
                if (drugName.equals("")) {
                    ToastUtils.show("请先选择药品");
                }
                break;
            case R.id.tv_monday:
                if (mondaySelected) {
                    tvMonday.setBackgroundResource(R.drawable.xz007_shape_06f5f5f5);
                    tvMonday.setTextColor(Color.parseColor("#656c7e"));
                    mondayCode = "";
                } else {
                    tvMonday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
                    tvMonday.setTextColor(Color.parseColor("#ffffff"));
                    mondayCode = "2,";
                }
                mondaySelected = !mondaySelected;
                break;
            case R.id.tv_tuesday:
                if (tuesdaySelected) {
                    tvTuesday.setBackgroundResource(R.drawable.xz007_shape_06f5f5f5);
                    tvTuesday.setTextColor(Color.parseColor("#656c7e"));
                    tuesdayCode = "";
                } else {
                    tvTuesday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
                    tvTuesday.setTextColor(Color.parseColor("#ffffff"));
                    tuesdayCode = "3,";
                }
                tuesdaySelected = !tuesdaySelected;
                break;
            case R.id.tv_wednesday:
                if (wednesdaySelected) {
                    tvWednesday.setBackgroundResource(R.drawable.xz007_shape_06f5f5f5);
                    tvWednesday.setTextColor(Color.parseColor("#656c7e"));
                    wednesdayCode = "";
                } else {
                    tvWednesday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
                    tvWednesday.setTextColor(Color.parseColor("#ffffff"));
                    wednesdayCode = "4,";
                }
                wednesdaySelected = !wednesdaySelected;
                break;
            case R.id.tv_thursday:
                if (thursdaySelected) {
                    tvThursday.setBackgroundResource(R.drawable.xz007_shape_06f5f5f5);
                    tvThursday.setTextColor(Color.parseColor("#656c7e"));
                    thursdayCode = "";
                } else {
                    tvThursday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
                    tvThursday.setTextColor(Color.parseColor("#ffffff"));
                    thursdayCode = "5,";
                }
                thursdaySelected = !thursdaySelected;
                break;
            case R.id.tv_friday:
                if (fridaySelected) {
                    tvFriday.setBackgroundResource(R.drawable.xz007_shape_06f5f5f5);
                    tvFriday.setTextColor(Color.parseColor("#656c7e"));
                    fridayCode = "";
                } else {
                    tvFriday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
                    tvFriday.setTextColor(Color.parseColor("#ffffff"));
                    fridayCode = "6,";
                }
                fridaySelected = !fridaySelected;
                break;
            case R.id.tv_saturday:
                if (saturdaySelected) {
                    tvSaturday.setBackgroundResource(R.drawable.xz007_shape_06f5f5f5);
                    tvSaturday.setTextColor(Color.parseColor("#656c7e"));
                    saturdayCode = "";
                } else {
                    tvSaturday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
                    tvSaturday.setTextColor(Color.parseColor("#ffffff"));
                    saturdayCode = "7,";
                }
                saturdaySelected = !saturdaySelected;
                break;
            case R.id.tv_weekday:
                if (sundaySelected) {
                    tvWeekday.setBackgroundResource(R.drawable.xz007_shape_06f5f5f5);
                    tvWeekday.setTextColor(Color.parseColor("#656c7e"));
                    sundayCode = "";
                } else {
                    tvWeekday.setBackgroundResource(R.drawable.xz008_shape_066bce73);
                    tvWeekday.setTextColor(Color.parseColor("#ffffff"));
                    sundayCode = "1,";
                }
                sundaySelected = !sundaySelected;
                break;
            case R.id.tv_delete:
                // tv_delete is only visible in edit mode. Without a non-empty id nothing is sent
                // and no dialog shows.
                if (remindBean != null) {
                    String id = remindBean.getId() == null ? "" : remindBean.getId();
                    if (!id.equals("")) {
                        final String remindIdValue = id;
                        new ConfirmDialog8().show(activity, "提示", "确定删除此用药提醒?", "确定", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteRemind(remindIdValue);
                            }
                        });
                    }
                }
                break;
            case R.id.rl_remind:
                // An empty list means the options have not arrived or the load failed. In that
                // case this retries the load instead of showing an empty picker.
                if (remindRuleList.size() > 0) {
                    showBottomPicker(remindRuleList, tvRemind, 0);
                } else {
                    loadRemindOptions(remindTypes);
                }
                break;
            case R.id.tv_save:
                // Validation order: drug, dose, dose format, at least one time, reminder rule,
                // then weekdays for weekly mode. The first failure shows a toast and stops the
                // save.
                if (drugName.equals("")) {
                    ToastUtils.show("请先选择药品");
                    return;
                }
                if (doseNumber.equals("")) {
                    ToastUtils.show("请先输入服用剂量");
                    return;
                }
                if (!doseNumber.equals("")) {
                    String endFistChar = doseNumber.substring(doseNumber.length() - 1);
                    if (endFistChar.equals(".")) {
                        ToastUtils.show("服用剂量格式不对");
                        return;
                    }
                }
                if (timeList.size() == 0) {
                    ToastUtils.show("请先添加用药时间");
                    return;
                }
                if (medicineDate.equals("")) {
                    ToastUtils.show("请先选择未服药提醒");
                    return;
                }
                // Day order is always Monday through Saturday, then Sunday. For example, Monday,
                // Friday and Sunday give "2,6,1," and become "2,6,1". No days gives "", which the
                // length check leaves as is.
                severalWeeks = mondayCode + tuesdayCode + wednesdayCode + thursdayCode + fridayCode + saturdayCode + sundayCode;
                if (severalWeeks != null && severalWeeks.length() > 1) {
                    severalWeeks = severalWeeks.substring(0, severalWeeks.length() - 1);//去掉最后一个字符
                }
                // Weekday codes are built in both modes. Only weekly mode requires at least one
                // day.
                if (translationCode.equals("2") && severalWeeks.equals("")) {
                    ToastUtils.show("请先选择星期日期");
                    return;
                }
                // Rebuilt from timeList on every save, in list order. For example, two entries
                // give "t1,1*t2,0.5", and a null time or dose becomes "".
                timeAndDose = "";
                if (timeList != null && timeList.size() > 0) {
                    for (int i = 0; i < timeList.size(); i++) {
                        String time = timeList.get(i).getTime() == null ? "" : timeList.get(i).getTime();
                        String name = timeList.get(i).getName() == null ? "" : timeList.get(i).getName();
                        if (timeAndDose.equals("")) {
                            timeAndDose = time + "," + name;
                        } else {
                            timeAndDose = timeAndDose + "*" + time + "," + name;
                        }
                    }
                }
                // Both branches ask for confirmation. The request is only sent from onConfirm.
                if (editMode.equals("1")) {
                    new ConfirmDialog8().show(activity, "提示", "确定修改此用药提醒?", "确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            editRemind();
                        }
                    });
                } else {
                    new ConfirmDialog8().show(activity, "提示", "确定新增此用药提醒?", "确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            addRemind();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Opens a bottom list of options. Picking one shows its name on tv and stores its encode as
     * medicineDate.
     */
    private void showBottomPicker(List<XSAddPatientTyPeBean.MarryBean> list, final TextView tv, final int type) {
        View bottom = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView rcv = bottom.findViewById(R.id.bottom_rcv);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        MarryAdapter adapter = new MarryAdapter(this, list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomDialog.dismiss();
                // A click at the position equal to the list size is beyond the options. It only
                // closes the dialog and changes nothing.
                if (position == list.size()) {
                    return;
                }
                tv.setText(list.get(position).getName());
                tv.setTextColor(getResources().getColor(R.color.grey_33));
                medicineDate = list.get(position).getEncode();
            }

        });
        rcv.setAdapter(adapter);

        bottomDialog = new BottomDialog(this, bottom);
        bottomDialog.show();
    }

    /**
     * Loads the option groups named in types and replaces each local list only when the response
     * contains that group. A missing group keeps the old contents.
     */
    private void loadRemindOptions(String types) {
        RequestParams params = new RequestParams();
        params.put("types", types);
        HttpObserver<XSAddPatientTyPeBean> httpObserver = new HttpObserver<XSAddPatientTyPeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(final XSAddPatientTyPeBean xsAddPatientTyPeBean) {
                // The response can arrive after the screen is closing. Returning early avoids
                // touching views or fields then.
                if (activity.isFinishing()) return;
                if (xsAddPatientTyPeBean != null) {
                    List<XSAddPatientTyPeBean.MarryBean> pList = xsAddPatientTyPeBean.getPeriod();
                    if (pList != null) {
                        periodList.clear();
                        periodList.addAll(pList);
                    }
                    List<XSAddPatientTyPeBean.MarryBean> dwList = xsAddPatientTyPeBean.getDrugRemindWeekName();
                    if (dwList != null) {
                        weekNameList.clear();
                        weekNameList.addAll(dwList);
                    }
                    List<XSAddPatientTyPeBean.MarryBean> rList = xsAddPatientTyPeBean.getRemindRule();
                    if (rList != null) {
                        remindRuleList.clear();
                        remindRuleList.addAll(rList);
                    }
                    // In edit mode the saved medicineDate and its label are kept instead of the
                    // first rule.
                    if (!editMode.equals("1")) {
                        if (remindRuleList.size() > 0) {
                            medicineDate = remindRuleList.get(0).getEncode() == null ? "" : remindRuleList.get(0).getEncode();
                            tvRemind.setText(remindRuleList.get(0).getName() == null ? "" : remindRuleList.get(0).getName());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                e.getMessage();
            }
        };
        ApiService.queryPatientTypes(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Sends a new reminder. Unlike editRemind it sends no id, flag, medicineCode or medicineName.
     * Dose and times come from the fields that tv_save has just built.
     */
    private void addRemind() {
        RequestParams params = new RequestParams();
        params.put("drugCode", drugCode);
        params.put("drugName", drugName);
        params.put("translationCode", translationCode);
        params.put("translationName", translationName);
        params.put("doseUnit", doseUnit);
        params.put("remake", remark);
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(activity).getPatientId());
        params.put("monitorName", monitorName);
        params.put("monitorCode", monitorCode);
        params.put("severalWeeks", severalWeeks);
        params.put("medicineDate", medicineDate);
        params.put("timeAndDose", timeAndDose);
        params.put("doseNumNorm", doseNumber);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(final XSEmptyBean xsAddPatientTyPeBean) {
                if (activity.isFinishing()) return;
                // RESULT_OK lets the caller know the reminder list changed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.addUseDrugRemind(new RequestObserver<XSEmptyBean>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }

    /**
     * The id is the one captured when the delete dialog opened.
     */
    private void deleteRemind(String remindId) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("id", remindId);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(final XSEmptyBean xsAddPatientTyPeBean) {
                if (activity.isFinishing()) return;
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.deleteUseDrugRemind(new RequestObserver<XSEmptyBean>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }

    /**
     * Sends the whole reminder with its id and flag. severalWeeks and timeAndDose must already be
     * rebuilt by tv_save.
     */
    private void editRemind() {
        RequestParams params = new RequestParams();
        params.put("id", remindId);
        params.put("flag", flag);
        params.put("drugCode", drugCode);
        params.put("drugName", drugName);
        params.put("translationCode", translationCode);
        params.put("translationName", translationName);
        params.put("doseUnit", doseUnit);
        params.put("remake", remark);
        params.put("medicineCode", medicineCode);
        params.put("medicineName", medicineName);
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        params.put("monitorName", monitorName);
        params.put("monitorCode", monitorCode);
        params.put("severalWeeks", severalWeeks);
        params.put("medicineDate", medicineDate);
        params.put("timeAndDose", timeAndDose);
        params.put("doseNumNorm", doseNumber);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(final XSEmptyBean xsAddPatientTyPeBean) {
                if (activity.isFinishing()) return;
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.editUseDrugRemind(new RequestObserver<XSEmptyBean>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser leaves the current drug, dose and times untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10020:
                    if (data != null) {
                        XUChoiceDrugBean.ListBean choiceDrugBean = (XUChoiceDrugBean.ListBean) data
                                .getSerializableExtra("xu_choice_drug");
                        XUChoiceDrugBean.MonitorBean choiceDrugBeanTwo = (XUChoiceDrugBean.MonitorBean) data
                                .getSerializableExtra("xu_choice_drug_two");

                        if (choiceDrugBean != null) {
                            drugName = choiceDrugBean.getDrugName() == null ? "" : choiceDrugBean.getDrugName();
                            if (drugName.equals("")) {
                                tvDrugName.setVisibility(View.VISIBLE);
                                tvDrugNameTwo.setVisibility(View.GONE);
                            } else {
                                tvDrugName.setVisibility(View.GONE);
                                tvDrugNameTwo.setVisibility(View.VISIBLE);
                                tvDrugNameTwo.setText(drugName);
                            }
                            tvUnit.setText(choiceDrugBean.getDrugMinimumunitName() == null ? "" : choiceDrugBean.getDrugMinimumunitName());
                            drugCode = choiceDrugBean.getDrugCode() == null ? "" : choiceDrugBean.getDrugCode();
                            doseUnit = choiceDrugBean.getDrugMinimumunit() == null ? "" : choiceDrugBean.getDrugMinimumunit();
                            unitName = choiceDrugBean.getDrugMinimumunitName() == null ? "" : choiceDrugBean.getDrugMinimumunitName();
                            // This local shadows the field, but setText fires the remark watcher,
                            // which updates the field. An empty remark from the chosen drug keeps
                            // whatever was typed.
                            String remark = choiceDrugBean.getRemake() == null ? "" : choiceDrugBean.getRemake();
                            if (!remark.equals("")) {
                                etRemark.setText(remark);
                            }
                        }
                        if (choiceDrugBeanTwo != null) {
                            monitorName = choiceDrugBeanTwo.getMonitorName() == null ? "" : choiceDrugBeanTwo.getMonitorName();
                            monitorCode = choiceDrugBeanTwo.getMonitorCode() == null ? "" : choiceDrugBeanTwo.getMonitorCode();
                        }
                        // Choosing a drug discards all times and the dose, so no entry keeps a
                        // dose entered for the previous drug. The list is cleared before
                        // setText("") fires the watcher.
                        timeList.clear();
                        timeAdapter.refresh(timeList.size(), "");
                        timeAndDose = "";
                        etMetering.setText("");
                        doseNumber = "";
                        // Typing the dose is allowed once a drug has been chosen.
                        etMetering.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    break;
            }
        }
    }
}
