package com.hr.zdyfy.patient.medule.mine.quick.data_management.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter.HDataManagementAddAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering one health index record. Rows in dataList are told apart by itemType: 0 is
 * the measuring time, 1 a numeric value, 2 the meal-time choice and 3 the remark. Every row keeps
 * the user's entry in its indexCode field, not in value.
 */
public class HDataManagementAddActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.ry)
    RecyclerView ry;

    private HDataManagementAddAdapter adapter;

    /**
     * Index chosen by the caller. When it is null or has no indexCode, no rows are built and the
     * title stays empty.
     */
    private DataManagementModel selectedModel;
    // 当前录入的指标
    private String indexName;
    // 录入的时间
    private String measureTime;
    private String patientId;
    private int patientSex;


    private ArrayList<DataManagementModel> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_data_management_add;
    }

    @Override
    protected void initViews() {
        // userType comes from the base class. The close button is made visible only at 2 or above;
        // otherwise the layout's visibility is kept.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        dataList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            selectedModel = (DataManagementModel) intent.getSerializableExtra("action_intent_parameter1");
            if (selectedModel != null) {
                indexName = StringUtils.nullToEmpty(selectedModel.getIndexName());
            }
            patientId = intent.getStringExtra("action_intent_parameter2");
            // Defaults to 0 when the extra is absent, and that 0 is sent as patientSex.
            patientSex = intent.getIntExtra("action_intent_parameter3", 0);
        }
        tvTitleCenter.setText(StringUtils.nullToEmpty(indexName));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        ry.setLayoutManager(manager);
        // The adapter shares this list instance, so rows appended by loadIndexItems appear after
        // notifyDataSetChanged.
        adapter = new HDataManagementAddAdapter(activity, dataList, itemListener);
        ry.setAdapter(adapter);
        //加载指标项
        loadIndexItems();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // validateInput returns true when input must be rejected, so true stops here. It
                // has usually shown a toast already, but unparsable numbers and unknown detail
                // codes are rejected silently.
                if (validateInput()) {
                    return;
                } else {
                    // The record is sent only after the user confirms in this dialog.
                    new ConfirmDialog8().show(activity, getString(R.string.data_managerment_add_dialog_title), getString(R.string.data_managerment_add_dialog_content, indexName),
                            (ConfirmDialog5.ConfirmCallback) () -> submitRecord());
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            // Both the back arrow and the system back return RESULT_OK, whether or not anything
            // was submitted.
            case R.id.tv_title_left:
                setResultOk();
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the details screen opened after a successful submit. When it ends with
        // OK, this screen passes OK on and closes too.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    setResultOk();
                    finish();
                    break;
            }
        }
    }

    public ItemClickListener<DataManagementModel> itemListener = new ItemClickListener<DataManagementModel>() {
        @Override
        public void onItemClick(DataManagementModel model, int type) {
            if (model != null) {
                int itemType = model.getItemType();
                // Only click type 0 opens a picker. Rows of type 1 and 3 get no picker here.
                if (type == 0) {
                    if (itemType == 0) {
                        // The picker starts from the row's current text. The chosen time goes into
                        // measureTime, which is sent, and into the row, which validateInput
                        // checks.
                        DatePickerHelper.getInstance().showTimePicker(activity, model.getIndexCode(), time -> {
                            measureTime = StringUtils.nullToEmpty(time);
                            model.setIndexCode(measureTime);
                            adapter.notifyDataSetChanged();
                        });
                    } else if (itemType == 2) {
                        showMealTimePicker(model);
                    }
                }
            }


        }

        @Override
        public void onItemLongClick(DataManagementModel model, int position) {

        }
    };

    /**
     * 加载指标项
     */
    public void loadIndexItems() {
        if (selectedModel != null) {
            String indexCode = selectedModel.getIndexCode();
            // With no index code nothing is added. An empty dataList then passes validateInput
            // unchecked.
            if (TextUtils.isEmpty(indexCode)) {
                return;
            }
            // 录入时间
            addTimeItem();
            // Rows are always ordered as time, values, then remark. An unknown code still gets the
            // time and remark rows but no value rows.
            switch (indexCode) {
                case "01":
                    addHeightItem();
                    break;
                case "02":
                    addWeightItem();
                    break;
                case "03":
                    addWaistlineItem();
                    break;
                case "04":
                    addBloodPressureItems();
                    break;
                case "05":
                    addTemperatureItem();
                    break;
                case "06":
                    addCholesterolItem();
                    break;
                case "07":
                    addPulseItem();
                    break;
                case "08":
                    addBreatheItem();
                    break;
                case "09":
                    addMealItems();
                    break;
                case "10":
                    addBloodFlowItems();
                    break;
            }
            // 备注
            addRemarkItem();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 录入时间
     */
    private void addTimeItem() {
        // The time row has no detailCode. It is checked in validateInput but left out of
        // indexValueList; the time is sent as measureTime instead.
        DataManagementModel timeModel = new DataManagementModel(getString(R.string
                .data_managerment_add_index_time),
                0);
        timeModel.setHint(getString(R.string.data_managerment_add_index_time_hint));
        dataList.add(timeModel);
    }

    /**
     * 备注
     */
    private void addRemarkItem() {
        // Remark row (type 3). Its text is sent as the top-level "remark" parameter, not among the
        // values.
        dataList.add(new DataManagementModel
                (getString(R
                        .string
                        .data_managerment_add_index_remark),
                        3));
    }

    /**
     * 身高
     */
    private void addHeightItem() {
        // Value rows take name, detailCode, unit, hint and type 1. detailCode selects both the
        // empty-field hint and the range in validateInput, so a new code needs a case in both
        // switches there.
        dataList.add(new DataManagementModel
                (getString(R.string
                        .data_managerment_add_index1), "height",
                        "cm", getString(R.string.data_managerment_add_hint_index1),
                        1));
    }

    /**
     * 体重
     */
    private void addWeightItem() {
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index2),
                "weight", "kg",
                getString(R.string.data_managerment_add_hint_index2),
                1));
    }

    /**
     * 腰围
     */
    private void addWaistlineItem() {
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index3), "waistline",
                "cm",
                getString(R.string.data_managerment_add_hint_index3),
                1));
    }

    /**
     * 血压
     */
    private void addBloodPressureItems() {
        // 收缩压
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index4_1),
                "systolic", "mmHg",
                getString(R.string.data_managerment_add_hint_index4_1),
                1));
        // 舒张压
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index4_2),
                "diastolic", "mmHg",
                getString(R.string.data_managerment_add_hint_index4_2),
                1));
    }

    /**
     * 体温
     */
    private void addTemperatureItem() {
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index5), "temperature",
                "\u2103",
                getString(R.string.data_managerment_add_hint_index5),
                1));
    }

    /**
     * 胆固醇
     */
    private void addCholesterolItem() {
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index6), "cholesterol",
                "mmol/L",
                getString(R.string.data_managerment_add_hint_index6),
                1));
    }

    /**
     * 脉率
     */
    private void addPulseItem() {
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index7), "pulse",
                "\u6b21/\u5206",
                getString(R.string.data_managerment_add_hint_index7),
                1));
    }

    /**
     * 呼吸
     */
    private void addBreatheItem() {
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index8), "breathe",
                "\u6b21/\u5206",
                getString(R.string.data_managerment_add_hint_index8),
                1));
    }

    /**
     * 血糖
     */
    private void addMealItems() {
        // 随机血糖
        dataList.add(new DataManagementModel(getString(R.string
                .data_managerment_add_index9), "meals",
                "mmol/L",
                getString(R.string.data_managerment_add_hint_index9),
                1));
        // 进餐时间
        DataManagementModel mealTime = new DataManagementModel
                (getString(R.string
                        .data_managerment_add_index_eat_time),
                        2);
        // The meal-time row starts with detailCode "meals", which validateInput reads as "no meal
        // time chosen yet". Picking an option replaces it.
        mealTime.setDetailCode("meals");
        mealTime.setHint(getString(R.string.data_managerment_add_index_eat_time_hint));
        // These options live only in latestAdd, never in dataList. Their hints are null because
        // they are only offered as choices.
        DataManagementModel model9_1 = new DataManagementModel
                (getString(R.string
                        .data_managerment_add_index9_1), "beforeMeals",
                        "mmol/L", null,
                        1);
        DataManagementModel model9_2 = new DataManagementModel
                (getString(R.string
                        .data_managerment_add_index9_2), "afterMeals",
                        "mmol/L", null,
                        1);
        ArrayList<DataManagementModel> mealsModels = new ArrayList<>();
        mealsModels.add(model9_1);
        mealsModels.add(model9_2);
        mealTime.setLatestAdd(mealsModels);
        // showMealTimePicker relabels the first type-1 row in dataList. For index "09" that is the
        // glucose value row added above.
        dataList.add(mealTime);
    }

    /**
     * 氧饱和度
     */
    private void addBloodFlowItems() {
        dataList.add(new DataManagementModel
                (getString(R.string
                        .data_managerment_add_index10_2), "arterial",
                        "%", getString(R.string.data_managerment_add_hint_index10_2),
                        1));
        dataList.add(new DataManagementModel
                (getString(R.string
                        .data_managerment_add_index10_1), "vein",
                        "%", getString(R.string.data_managerment_add_hint_index10_1),
                        1));
    }

    /**
     * 提交参数
     */
    public void submitRecord() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("patientId", patientId);
        params.put("patientSex", patientSex);
        // Without a selected model, only the account and patient fields are sent.
        if (selectedModel != null) {
            params.put("indexCode", selectedModel.getIndexCode());
            params.put("indexName", indexName);
            params.put("patientIndexId", selectedModel.getPatientIndexId());
            // measureTime is set only in the time picker callback, so it stays null until a time
            // has been picked.
            params.put("measureTime", measureTime);

            if (dataList != null && dataList.size() > 0) {
                ArrayList<DataManagementModel> itemList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    DataManagementModel item = dataList.get(i);
                    if (item != null) {
                        int itemType = item.getItemType();
                        if (itemType == 3) {
                            // 备注信息
                            String indexRemark = item.getIndexCode();
                            params.put("remark", indexRemark);
                        } else if (itemType == 1) {
                            // 指标值
                            item.setValue(item.getIndexCode());
                            itemList.add(item);
                        }
                    }
                }
                // Only type-1 rows are serialized. The meal-time choice travels as the glucose
                // row's detailCode, not as a row of its own.
                Gson gson = new Gson();
                // The list is sent as one JSON string parameter; with no value rows it is "[]".
                params.put("indexValueList", gson.toJson(itemList));
            }
        }
        HttpObserver<DataManagementModel> observer = new HttpObserver<DataManagementModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(DataManagementModel model) {
                // The response can arrive after the screen has started closing. In that case the
                // details screen is not opened.
                if (activity.isFinishing()) {
                    return;
                }
                // A null result opens nothing and leaves this screen as it is.
                if (model != null) {
                    String patientIndexValueId = model.getPatientIndexValueId();
                    // These extra keys are numbered differently from the ones this screen
                    // receives: here parameter1 carries the patient id.
                    Intent intent = new Intent(activity, HDataManagementAddDetailsActivity.class);
                    intent.putExtra("action_intent_parameter1", patientId);
                    intent.putExtra("action_intent_parameter2", patientSex);
                    intent.putExtra("action_intent_parameter3", patientIndexValueId);
                    if (selectedModel != null) {
                        intent.putExtra("action_intent_parameter4", selectedModel.getIndexCode());
                    }
                    // Request code 1 is matched in onActivityResult.
                    activity.startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.addPatientIndexValue(new RequestObserver<>
                (activity, new LoadingDialog(activity, null), observer), params);
    }

    /**
     * 输入验证
     */
    private boolean validateInput() {
        boolean result = false;
        // Rows are checked in list order and most failures return at once, so the earliest bad row
        // is the one reported.
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                DataManagementModel model = dataList.get(i);
                if (model != null) {
                    int itemType = model.getItemType();
                    String indexCode = model.getIndexCode();
                    String detailCode = model.getDetailCode();
                    // 录入时间
                    if (itemType == 0) {
                        if (TextUtils.isEmpty(indexCode)) {
                            ToastUtils.show(getString(R.string.data_managerment_add_index_time_hint));
                            return true;
                        }
                    } else if (itemType == 1) {
                        // An empty value shows the hint for its detailCode. A code not listed is
                        // rejected without a message.
                        if (TextUtils.isEmpty(indexCode)) {
                            switch (detailCode) {
                                case "height":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index1));
                                    return true;
                                case "weight":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index2));
                                    return true;
                                case "waistline":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index3));
                                    return true;
                                case "systolic":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index4_1));
                                    return true;
                                case "diastolic":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index4_2));
                                    return true;
                                case "temperature":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index5));
                                    return true;
                                case "cholesterol":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index6));
                                    return true;
                                case "pulse":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index7));
                                    return true;
                                case "breathe":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index8));
                                    return true;
                                case "meals":
                                case "beforeMeals":
                                case "afterMeals":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index9));
                                    return true;
                                case "vein":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index10_1));
                                    return true;
                                case "arterial":
                                    ToastUtils.show(getString(R.string.data_managerment_add_hint_index10_2));
                                    return true;
                                default:
                                    return true;
                            }
                        } else {
                            //防止数值格式不规范导致解析异常
                            double minValue = 0;
                            double maxValue = 0;
                            try {
                                // Text that is not a number throws here and is rejected without a
                                // toast. The catch also covers a null detailCode reaching the
                                // switch below.
                                double indexValue = Double.valueOf(indexCode);
                                // An unmatched detailCode leaves both bounds at 0, and
                                // isOutOfRange then rejects every value.
                                switch (detailCode) {
                                    case "height":
                                        minValue = AppConstants.HEIGHT_RANGE[0];
                                        maxValue = AppConstants.HEIGHT_RANGE[1];
                                        break;
                                    case "weight":
                                        minValue = AppConstants.WEIGHT_RANGE[0];
                                        maxValue = AppConstants.WEIGHT_RANGE[1];
                                        break;
                                    case "waistline":
                                        minValue = AppConstants.WAISTLINE_RANGE[0];
                                        maxValue = AppConstants.WAISTLINE_RANGE[1];
                                        break;
                                    case "systolic":
                                        minValue = AppConstants.SYSTOLIC_RANGE[0];
                                        maxValue = AppConstants.SYSTOLIC_RANGE[1];
                                        break;
                                    case "diastolic":
                                        minValue = AppConstants.DIASTOLIC_RANGE[0];
                                        maxValue = AppConstants.DIASTOLIC_RANGE[1];
                                        break;
                                    case "temperature":
                                        minValue = AppConstants.TEMPERATURE_RANGE[0];
                                        maxValue = AppConstants.TEMPERATURE_RANGE[1];
                                        break;
                                    case "cholesterol":
                                        minValue = AppConstants.CHOLESTEROL_RANGE[0];
                                        maxValue = AppConstants.CHOLESTEROL_RANGE[1];
                                        break;
                                    case "pulse":
                                        minValue = AppConstants.PULSE_RANGE[0];
                                        maxValue = AppConstants.PULSE_RANGE[1];
                                        break;
                                    case "breathe":
                                        minValue = AppConstants.BREATHE_RANGE[0];
                                        maxValue = AppConstants.BREATHE_RANGE[1];
                                        break;
                                    case "meals":
                                        minValue = AppConstants.MEALS_RANGE[0];
                                        maxValue = AppConstants.MEALS_RANGE[1];
                                        break;
                                    case "beforeMeals":
                                        minValue = AppConstants.BEFORE_MEALS_RANGE[0];
                                        maxValue = AppConstants.BEFORE_MEALS_RANGE[1];
                                        break;
                                    case "afterMeals":
                                        minValue = AppConstants.AFTER_MEALS_RANGE[0];
                                        maxValue = AppConstants.AFTER_MEALS_RANGE[1];
                                        break;
                                    case "vein":
                                        minValue = AppConstants.VEIN_RANGE[0];
                                        maxValue = AppConstants.VEIN_RANGE[1];
                                        break;
                                    case "arterial":
                                        minValue = AppConstants.ARTERIAL_RANGE[0];
                                        maxValue = AppConstants.ARTERIAL_RANGE[1];
                                        break;
                                }
                                // Once a meal time has been chosen, the glucose row carries
                                // "beforeMeals" or "afterMeals" here, so that range applies
                                // instead of the "meals" one.
                                result = isOutOfRange(indexValue, minValue, maxValue);
                            } catch (Exception e) {
                                return true;
                            }
                            if (result) {
                                return result;
                            }
                        }
                    } else if (itemType == 2) {
                        // A type-2 row still on "meals" means no meal time was picked. Unlike the
                        // other failures, this sets result and keeps looping.
                        switch (detailCode) {
                            case "meals":
                                ToastUtils.show(model.getHint());
                                result = true;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns true and shows the range toast when the value falls outside. A lower bound of 0 is
     * exclusive, any other lower bound inclusive; the upper bound is always inclusive. For
     * example, with 0 and 250, 0 fails and 250 passes; with 30 and 250, 30 passes.
     */
    private boolean isOutOfRange(double indexValue, double minValue, double maxValue) {
        boolean result = true;
        if (minValue == 0) {
            // 大于最小值，小于等于最大值
            if (indexValue > minValue && indexValue <= maxValue) {
                result = false;
            } else {
                showRangeNotice();
                return result;
            }
        } else if (indexValue >= minValue && indexValue <= maxValue) {
            result = false;
        } else {
            showRangeNotice();
            return result;
        }
        return result;
    }

    public void showRangeNotice() {
        ToastUtils.show(getString(R.string.data_managerment_add_index_ranges_notice));
    }

    /**
     * 配置进餐时间
     */
    public void showMealTimePicker(final DataManagementModel model) {
        // Options come from latestAdd, set in addMealItems. Without them, tapping the row does
        // nothing.
        List<DataManagementModel> list = model.getLatestAdd();
        if (list != null && list.size() > 0) {
            List<AddPatientTypeBean> models = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                DataManagementModel latestModel = list.get(i);
                if (latestModel != null) {
                    String code = StringUtils.nullToEmpty(latestModel.getDetailCode());
                    String name = StringUtils.nullToEmpty(latestModel.getIndexName());
                    models.add(new AddPatientTypeBean(code, name));
                }
            }
            ImManager.getInstance().showSelectDialog(activity, null, models, bean -> {
                if (bean != null) {
                    // encode carries the option's detailCode and getName its label.
                    String detailCode = bean.getEncode();
                    model.setDetailCode(detailCode);
                    // The label is stored in indexCode, where every row keeps its entry.
                    model.setIndexCode(bean.getName());
                    if (dataList != null && dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            DataManagementModel item = dataList.get(i);
                            if (item != null) {
                                // Only the first type-1 row is retargeted. Its range check and
                                // submitted code then follow the chosen meal time.
                                if (item.getItemType() == 1) {
                                    item.setDetailCode(detailCode);
                                    break;
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Same result as the back arrow.
        setResultOk();
        super.onBackPressed();
    }

    private void setResultOk() {
        setResult(RESULT_OK);
    }
}
