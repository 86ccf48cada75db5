package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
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
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUChoiceDrugBean;
import com.hr.zdyfy.patient.bean.XUDrugExplainBean;
import com.hr.zdyfy.patient.bean.XUDrugLibraryBean;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.TypeListAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新增药品
 */
public class XUNewAddDrugActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView       tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView       tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView       tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout   llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_date)
    TextView        tvDate;
    @BindView(R.id.tv_drug_unit)
    TextView        tvDrugUnit;
    @BindView(R.id.et_drug_name)
    EditText        etDrugName;
    @BindView(R.id.et_drug_amount)
    EditText        etDrugAmount;
    @BindView(R.id.et_remark)
    EditText        etRemark;
    @BindView(R.id.iv_remark)
    ImageView       ivRemark;
    @BindView(R.id.iv_drug_name)
    ImageView       ivDrugName;
    private         String          drugName        = "";
    private         String          drugAmount      = "";
    private         String          remark          = "";
    private         List<XUDrugExplainBean> explainList = new ArrayList<>();
    private         List<AddPatientTypeBean> unitList = new ArrayList<>();
    private         BottomDialog   unitPickerDialog;
    private         String          monitorCode     = "";
    private         String          monitorName     = "";
    private         String          drugUnitName    = "";
    private         String          unitCode        = "";//单位编码

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_new_add_drug;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more; tapping it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        initView();
    }

    /**
     * 初始化View布局
     */
    private void initView() {
        tvTitleCenter.setText("新增药品");
        String xuDrug = getIntent().getStringExtra("XU_NEW_ADD_DRUG");
        if (xuDrug != null && !xuDrug.equals("")){
            // The same extra key holds a different bean type depending on this flag: "1" carries
            // an XUDrugLibraryBean, "2" an XUChoiceDrugBean.MonitorBean; any other value leaves
            // both monitor fields empty.
            if (xuDrug.equals("1")){
                //当前选中的药品数据
                XUDrugLibraryBean xuDrugExplainBean = (XUDrugLibraryBean) getIntent().getSerializableExtra("xu_drug_explain_bean");
                if (xuDrugExplainBean != null){
                    // Null getters map to "" so the request later sends empty strings rather than
                    // null.
                    monitorName = xuDrugExplainBean.getMonitorName() == null ? "" : xuDrugExplainBean.getMonitorName();
                    monitorCode = xuDrugExplainBean.getMonitorCode() == null ? "" : xuDrugExplainBean.getMonitorCode();
                }
            }else if (xuDrug.equals("2")){
                XUChoiceDrugBean.MonitorBean xuDrugExplainBean = (XUChoiceDrugBean.MonitorBean) getIntent().getSerializableExtra("xu_drug_explain_bean");
                if (xuDrugExplainBean != null){
                    monitorName = xuDrugExplainBean.getMonitorName() == null ? "" : xuDrugExplainBean.getMonitorName();
                    monitorCode = xuDrugExplainBean.getMonitorCode() == null ? "" : xuDrugExplainBean.getMonitorCode();
                }
            }
        }
        initListeners();
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error view and shows the form again before retrying the unit list
                // request.
                setLoading(false);
                loadUnitList();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once; a pull only triggers a new unit list request.
                swip.setRefreshing(false);
                loadUnitList();
            }
        });
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Adding one day lets Calendar roll over month and year, e.g. the 31st of December becomes
        // the 1st of January of the next year.
        c.add(Calendar.DAY_OF_MONTH, 1);
        Date m = c.getTime();
        // selectedDate starts as tomorrow, but effectiveDate stays empty until the picker reports
        // a value, so submitting requires an explicit date pick.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(m);
        // The picker receives tomorrow with a time part, while selectedDate keeps only the
        // yyyy-MM-dd form used to reopen it.
        String after = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(m);
        DatePickerHelper.getInstance().init(activity, tvDate, after, new ValueCallback<String>(){
            @Override
            public void onResult(String value) {
                selectedDate = value;
                effectiveDate = value;
            }
        });
        loadUnitList();
    }

    private void initListeners() {
        etDrugName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                drugName = s + "";
                // Fires on every change while the name has 50 or more characters; it only warns
                // and neither trims nor blocks input.
                if (drugName.length() > 49){
                    ToastUtils.show("药品名称不能超过50字");
                }
                if (TextUtils.isEmpty(drugName)) {
                    ivDrugName.setVisibility(View.GONE);
                } else {
                    ivDrugName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Amount input passes through DecimalInputFilter first, so drugAmount only ever holds text
        // that filter lets through.
        etDrugAmount.setFilters(new InputFilter[]{new DecimalInputFilter(true,2)});
        etDrugAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                drugAmount = s + "";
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
                // Same warning rule as the name, but from 30 characters on.
                if (remark.length() > 29){
                    ToastUtils.show("备注不能超过30字");
                }
                if (TextUtils.isEmpty(remark)) {
                    ivRemark.setVisibility(View.GONE);
                } else {
                    ivRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While focused the clear icon follows the remark text; on losing focus it is
                // always hidden, even when text remains.
                if (hasFocus) {
                    if (TextUtils.isEmpty(remark)) {
                        ivRemark.setVisibility(View.GONE);
                    } else {
                        ivRemark.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivRemark.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.iv_remark, R.id.iv_drug_name, R.id.rl_select_date, R.id.rl_drug_unit, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.iv_remark://备注内容-点击清除
                etRemark.setText("");
                remark = "";
                KeyboardUtils keyboardUtils = new KeyboardUtils(activity);
                keyboardUtils.hideKeyboard(etRemark);
                break;
            case R.id.iv_drug_name://药品名称-点击清除
                etDrugName.setText("");
                drugName = "";
                KeyboardUtils keyboardUtils1 = new KeyboardUtils(activity);
                keyboardUtils1.hideKeyboard(etRemark);
                break;
            case R.id.rl_drug_unit://单位列表显示
                // With no units loaded yet, a tap fetches them instead of opening the picker; the
                // user has to tap again once the list arrives.
                if (unitList != null && unitList.size() > 0){
                    showUnitPicker(unitList,tvDrugUnit,0);
                }else {
                    loadUnitList();
                }
                break;
            case R.id.rl_select_date://药品有效期选择
                DatePickerHelper.getInstance().show(selectedDate);
                break;
            case R.id.tv_confirm://点击提交
                // Checks run in this order and only the first failing one is shown; the confirm
                // dialog appears only when all of them pass.
                if (drugName.equals("")){
                    ToastUtils.show("药品名称不能为空");
                }else if(drugAmount.equals("")){
                    ToastUtils.show("数量不能为空");
                }else if(!drugAmount.equals("") && drugAmount.substring(drugAmount.length() - 1).equals(".")){
                    ToastUtils.show("药品数量格式不对");
                }else if (unitCode.equals("")){
                    ToastUtils.show("单位不能为空");
                }else if (effectiveDate.equals("")){
                    ToastUtils.show("药品有效期不能为空");
                }else {
                    ConfirmDialog8 confirmDialog = new ConfirmDialog8();
                    confirmDialog.show(activity, "提示", "确定添加此药品?", "确定", new DialogCallbacks.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            submitDrug();
                        }
                    });
                }
                break;
        }
    }
    private String  selectedDate    = "";
    private String effectiveDate = "";
    /**
     * Builds a new bottom dialog on every call and replaces unitPickerDialog; choosing an entry
     * writes its name into etText and its code into unitCode.
     */
    private void showUnitPicker(final List<AddPatientTypeBean> list, final TextView etText, int index) {
        View view = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView rcy = view.findViewById(R.id.bottom_rcv);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        TypeListAdapter adapter = new TypeListAdapter(this, list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog is dismissed before the range check, so any click closes the picker
                // even when it selects nothing.
                unitPickerDialog.dismiss();
                // A position equal to the list size has no entry; returning here keeps list.get
                // from going out of range and leaves unitCode unchanged.
                if (position == list.size()) return;
                String s = list.get(position).getName();
                etText.setText(s);
                etText.setTextColor(getResources().getColor(R.color.grey_33));
                // Submission checks unitCode, not the text shown, so a unit counts as chosen only
                // after this line runs.
                unitCode = list.get(position).getEncode();
            }
        });
        rcy.setAdapter(adapter);
        unitPickerDialog = new BottomDialog(this, view);
        unitPickerDialog.show();
    }

    private void setLoading(boolean show) {
        // flLoading is null once bindings are cleared, so this check keeps late calls from
        // touching released views.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 提交药品
     */
    private void submitDrug() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(activity).getPatientId());
        // Monitor code and name come from the launching intent and are empty strings when none was
        // passed.
        params.put("monitorCode", monitorCode);
        params.put("monitorName", monitorName);
        params.put("drugName", drugName);
        params.put("drugNum", drugAmount);
        params.put("drugMinimumunit", unitCode);
        params.put("effectiveDate", effectiveDate);
        // The remark text is sent under the key "remake".
        params.put("remake", remark);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
            @Override
            public void onSuccess(XSEmptyBean value) {
                // Skips UI work if the screen is already closing when the reply arrives.
                if (activity.isFinishing())
                    return;
                // The result is set before finish so the caller receives RESULT_OK after a
                // successful add.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing())
                    return;

            }
        };
        ApiService.addDrug(new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }

    /**
     * 获取药品单位列表
     */
    private void loadUnitList(){
        // Fetches the dictionary entries of type "minunit" that fill the unit picker.
        RequestParams params = new RequestParams();
        params.put("type", "minunit");
        HttpObserver<List<AddPatientTypeBean>> listHttpObserver = new HttpObserver<List<AddPatientTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // disposable holds only the most recently subscribed request.
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddPatientTypeBean> value) {
                if (activity.isFinishing())
                    return;
                // A null or empty reply keeps the previously loaded units rather than clearing
                // them.
                if (value != null && value.size() > 0){
                    unitList.clear();
                    unitList.addAll(value);
                }
            }
            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing())
                    return;
            }
        };
        ApiService.getDictionaryList(new RequestObserver<List<AddPatientTypeBean>>(this, loadingDialog,
                listHttpObserver), params);
    }
}
