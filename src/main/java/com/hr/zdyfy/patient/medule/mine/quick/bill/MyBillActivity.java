package com.hr.zdyfy.patient.medule.mine.quick.bill;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.hr.zdyfy.patient.bean.BillRecordBean;
import com.hr.zdyfy.patient.bean.BillRecordItemBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPatientFragment;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.BillRecordAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.time.DatePickerDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 帐单记录
 */
public class MyBillActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right_search)
    ImageView tvTitleRightSearch;
    @BindView(R.id.tv_title_right_filter)
    ImageView tvTitleRightFilter;    //右上角的帐单筛选
    @BindView(R.id.record_select_month)
    TextView recordSelectMonth;
    @BindView(R.id.bill_clinic_payment)
    TextView billClinicPayment;      //门诊缴费
    @BindView(R.id.bill_order_register)
    TextView billOrderRegister;      //预约挂号
    @BindView(R.id.bill_inpatient_pre_payment)
    TextView billInpatientPrePayment;  //住院预交金
    @BindView(R.id.bill_id_card_code_recharge)
    TextView billIdCardCodeRecharge;   //就诊卡(条形码)充值
    @BindView(R.id.bill_doctor_inquiry)
    TextView billDoctorInquiry;      //医生问诊
    @BindView(R.id.bill_select_shade)
    FrameLayout billSelectShade;     //帐单类型筛选对话框的遮罩
    @BindView(R.id.bill_select_type_ll)
    LinearLayout billSelectTypeLl;   //帐单类型筛选对话框
    @BindView(R.id.bill_record_rcv)
    RecyclerView billRecordRcv;
    @BindView(R.id.bill_record_srl)
    SmartRefreshLayout billRecordSrl;

    private SelectPatientFragment patientFragment;
    private BillRecordAdapter billAdapter;
    private RegisterPatientMessageBean patient;
    private List<BillRecordBean> billRecords = new ArrayList<>();
    /**
     * Comma-joined codes of the confirmed bill types, each followed by a comma. For example,
     * clinic payment plus doctor inquiry gives "1,5,". When it is empty or null, no bill request
     * is sent.
     */
    private String billTypes;   //帐单类型
    /**
     * Holds a value for all five type codes at all times. searchBills and toggleTypeSelection
     * unbox get() directly, so a missing key would throw.
     */
    private Map<String, Boolean> typeChecked = new Hashtable<>();
    /**
     * Each code is a single distinct digit, which lets applyTypeStyle find it with contains on the
     * saved string. A two-digit code would also match its single-digit parts.
     */
    private final String typeClinicPayment = "1";
    private final String typeOrderRegister = "2";
    private final String typeInpatientPrePayment = "3";
    private final String typeIdCardRecharge = "4";
    private final String typeDoctorInquiry = "5";
    private DatePickerDialog datePicker;
    private String queryMonth;
    //刷新
    private boolean loadingMore = false; //是否加载更多
    private boolean refreshing = true;  //是否刷新
    /**
     * Page that the next request asks for. A finished refresh sets it to 2, and each finished
     * load-more adds one.
     */
    private int pageIndex = 1; //每次加载数据到第几页
    /**
     * Turns false once a load-more page returns fewer than 50 rows. Only a finished refresh sets
     * it back to true.
     */
    private boolean hasMore = true; //是否还有更多数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText(getString(R.string.my_bill));
        // The adapter must exist before anything notifies it, and typeChecked must be filled
        // before any search, so keep this order.
        setupRecyclerView();
        setupRefreshLayout();
        loadBillTypeFilter();
        initMonth();
        setupPatientFragment();
    }

    /**
     * 设置刷新和加载更多
     */
    private void setupRefreshLayout() {
        billRecordSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            //加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With more pages, searchBills continues from the current pageIndex. Without, a
                // toast follows after 3000 ms. billRecordSrl is checked for null because unbind
                // can clear it during that delay.
                if(hasMore){
                    loadingMore = true;
                    searchBills();
                }else{
                    DelayUtils.delay(3000L, new DelayUtils.DelayCallback() {
                        @Override
                        public void onDelay(long delayTime) {
                            if(billRecordSrl!=null){
                                billRecordSrl.finishLoadMore(0);
                                billRecordSrl.setNoMoreData(false);
                            }
                            ToastUtils.show("没有更多数据了");
                        }
                    });
                }
            }

            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull restarts from page 1. The shown list is only replaced when the response
                // arrives.
                refreshing = true;
                pageIndex = 1;
                searchBills();
            }
        });
    }

    private void setupRecyclerView() {
        billRecordRcv.setLayoutManager(new LinearLayoutManager(this));
        billAdapter = new BillRecordAdapter(this, billRecords);
        billRecordRcv.setAdapter(billAdapter);

        billAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps while the list is empty.
                if (billRecords.size() > 0) {
                    String id = billRecords.get(position).getId();
                    String codeEncode = billRecords.get(position).getCodeEncode();
                    String transType = billRecords.get(position).getTransType();
                    openBillItemDetail(id,codeEncode, transType);
                }
            }
        });
    }

    /**
     * 加载要筛选的帐单类型
     */
    private void loadBillTypeFilter() {
        // With nothing saved, all five types start unticked and the filter panel stays as laid
        // out. With a saved selection, the ticks are restored from it and the panel is hidden.
        billTypes = SpUtils.getInstance().getString("bill_type");
        if (TextUtils.isEmpty(billTypes)) {
            typeChecked.put(typeClinicPayment, false);
            typeChecked.put(typeOrderRegister, false);
            typeChecked.put(typeInpatientPrePayment, false);
            typeChecked.put(typeIdCardRecharge, false);
            typeChecked.put(typeDoctorInquiry, false);
        } else {
            applyTypeStyle(typeClinicPayment, billClinicPayment);
            applyTypeStyle(typeOrderRegister, billOrderRegister);
            applyTypeStyle(typeInpatientPrePayment, billInpatientPrePayment);
            applyTypeStyle(typeIdCardRecharge, billIdCardCodeRecharge);
            applyTypeStyle(typeDoctorInquiry, billDoctorInquiry);
            billSelectTypeLl.setVisibility(View.GONE);
            billSelectShade.setVisibility(View.GONE);
        }
    }

    private void applyTypeStyle(String type, TextView textView) {
        // Both branches write the key, so the map stays complete.
        if (billTypes.contains(type)) {
            typeChecked.put(type, true);
            textView.setBackgroundResource(R.drawable.bill_type_select_bg);
        } else {
            typeChecked.put(type, false);
            textView.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        }
    }

    private void initMonth() {
        int currentMonth = DateUtils.getCurrentMonth();
        int currentYear = DateUtils.getCurrentYear();
        setupDatePicker();
        // Year and month are not zero-padded here, while a picked date gives its first seven
        // characters as queryMonth.
        recordSelectMonth.setText(String.format("%d年%d月", currentYear, currentMonth));
        queryMonth = String.format("%d-%d", currentYear, currentMonth);
    }

    private void setupDatePicker() {
        String currentDate = DateUtils.getCurrentDate();
        datePicker = new DatePickerDialog(this, "请选择日期", new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String dateString) {
                // Expects dateString to start with a four-digit year, a dash and a two-digit
                // month; a shorter string throws. Picking a date restarts at page 1 as a refresh.
                queryMonth = dateString.substring(0, 7);
                String[] split = dateString.split("-");
                recordSelectMonth.setText(String.format("%s年%s月", split[0], split[1]));
                refreshing = true;
                pageIndex = 1;
                searchBills();
            }
        }, "2007-01-01 00:00", currentDate, false);
        datePicker.setScrollEnabled(false);
        datePicker.show();
        datePicker.setCancelable(false);
    }

    /**
     * 添加选择病人的Fragment
     */
    private void setupPatientFragment() {
        patientFragment = new SelectPatientFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_patient_container, patientFragment).commit();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_right_search, R.id.tv_title_right_filter, R.id.bill_clinic_payment,
            R.id.bill_order_register, R.id.bill_inpatient_pre_payment, R.id.bill_id_card_code_recharge, R.id.bill_doctor_inquiry,
            R.id.tv_title_left, R.id.bill_select_month_fl, R.id.bill_select_type_cancel, R.id.bill_select_type_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right_filter: //帐单类型筛选
                billSelectTypeLl.setVisibility(View.VISIBLE);
                billSelectShade.setVisibility(View.VISIBLE);
                break;
            case R.id.bill_clinic_payment:  //门诊缴费
                toggleTypeSelection(typeClinicPayment, billClinicPayment);
                break;
            case R.id.bill_order_register:  //预约挂号
                toggleTypeSelection(typeOrderRegister, billOrderRegister);
                break;
            case R.id.bill_inpatient_pre_payment: //住院预交金
                toggleTypeSelection(typeInpatientPrePayment, billInpatientPrePayment);
                break;
            case R.id.bill_id_card_code_recharge:  //就诊卡充值
                toggleTypeSelection(typeIdCardRecharge, billIdCardCodeRecharge);
                break;
            case R.id.bill_doctor_inquiry:    //医生问诊
                toggleTypeSelection(typeDoctorInquiry, billDoctorInquiry);
                break;
            case R.id.bill_select_month_fl: //选择月份
                // Resets the picker to today's date each time this area is tapped.
                datePicker.setSelectedDate(DateUtils.getCurrentDate());
                break;
            case R.id.bill_select_type_cancel: //帐单类型筛选取消
                // Cancel only hides the panel. Toggles made in it stay in typeChecked and apply at
                // the next search.
                billSelectTypeLl.setVisibility(View.GONE);
                billSelectShade.setVisibility(View.GONE);
                break;
            case R.id.bill_select_type_confirm: //帐单类型筛选确定
                // Toggles take effect only from here, because searchBills rebuilds billTypes from
                // typeChecked.
                refreshing = true;
                pageIndex = 1;
                patientFragment.refreshPatientList();
                searchBills();
                break;
            default:
                break;
        }
    }

    private void toggleTypeSelection(String type, TextView textView) {
        // Only the page is reset; refreshing stays as it is until a search path sets it.
        pageIndex = 1;
        if (typeChecked.get(type)) {
            typeChecked.put(type, false);
            textView.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        } else {
            typeChecked.put(type, true);
            textView.setBackgroundResource(R.drawable.bill_type_select_bg);
        }
    }

    /**
     * 请求帐单信息，查询五种或其中几种帐单类型
     */
    private void loadBillRecords() {
        // patient must be non-null here; both callers check it first.
        if(TextUtils.isEmpty(billTypes)){refreshing = loadingMore = false; return;}
        final RequestParams params = new RequestParams();
        params.put("patientId", patient.getId());   //病人id
        params.put("date", queryMonth); //查询月份
        params.put("billType", billTypes);  //帐单类型
        params.put("page", pageIndex);  //页数
        // Page size. onBillRecordsLoaded treats a page shorter than 50 as the last one, so change
        // both together.
        params.put("rows", 50);  //条目

        HttpObserver<List<BillRecordBean>> result = new HttpObserver<List<BillRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<BillRecordBean> list) {
                onBillRecordsLoaded(list);
            }

            @Override
            public void onError(Throwable e) {
                // Both flags are cleared, so the next response is handled only as the request that
                // asked for it.
                if(refreshing)billRecordSrl.finishRefresh(0);
                if(loadingMore)billRecordSrl.finishLoadMore(0);
                refreshing = loadingMore = false;
                e.getMessage();
            }
        };
        ApiService.fetchBillRecords(new RequestObserver<List<BillRecordBean>>(this, loadingDialog, result), params);
    }

    private void onBillRecordsLoaded(List<BillRecordBean> list) {
        if(refreshing){  //刷新
            // Page 1 has just arrived, so the next load-more asks for page 2.
            pageIndex = 2;
            hasMore = true;
            refreshing = false;
            billRecordSrl.finishRefresh(0);
            billRecords.clear();
            billRecords.addAll(list);
            billAdapter.notifyDataChanged();
            billRecordRcv.scrollToPosition(0);
        }
        if(loadingMore){  //加载更多
            pageIndex++;
            loadingMore = false;
            billRecordSrl.finishLoadMore(0);
            billRecords.addAll(list);
            billAdapter.notifyDataChanged();
            // For example, pages of 50, 50 and 12 rows stop load-more after the third request.
            if (list.size() < 50) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        billRecordSrl.setNoMoreData(false);
    }

    /**
     * 应用帐单类型筛选
     */
    private void searchBills() {

        // Rebuilt in fixed order 1 to 5 on every search, so the request always reflects the
        // current ticks.
        billTypes = "";
        if (typeChecked.get(typeClinicPayment)) {
            billTypes = billTypes + "1,";
        }
        if (typeChecked.get(typeOrderRegister)) {
            billTypes = billTypes + "2,";
        }
        if (typeChecked.get(typeInpatientPrePayment)) {
            billTypes = billTypes + "3,";
        }
        if (typeChecked.get(typeIdCardRecharge)) {
            billTypes = billTypes + "4,";
        }
        if (typeChecked.get(typeDoctorInquiry)) {
            billTypes = billTypes + "5,";
        }
        //没有病人
        if(patient==null || patient.getId()==null){
            // Without a patient no request is made, and the refreshing and loadingMore flags are
            // cleared.
            XsModuleManager.getInstance().handleNoPatient(activity);
            if(refreshing)billRecordSrl.finishRefresh(0);
            if(loadingMore)billRecordSrl.finishLoadMore(0);
            refreshing = loadingMore = false;
            return;
        }
        if (TextUtils.isEmpty(billTypes)) {
            ToastUtils.show("请选择查询的账单类型");
            if(refreshing)billRecordSrl.finishRefresh(0);
            if(loadingMore)billRecordSrl.finishLoadMore(0);
            refreshing = loadingMore = false;
            return;
        }
        billSelectTypeLl.setVisibility(View.GONE);
        billSelectShade.setVisibility(View.GONE);
        // Saved only after both checks pass, so an empty selection is never stored and the next
        // start restores the last confirmed one.
        SpUtils.getInstance().putString("bill_type", billTypes);
        loadBillRecords();
    }

    /**
     * 选择病人
     */
    public void setPatient(RegisterPatientMessageBean patient) {
        // Restarts at page 1. With a patient, this requests bills using the last confirmed
        // billTypes, not unconfirmed toggles. The list is cleared either way.
        this.patient = patient;
        pageIndex = 1;
        refreshing = true;
        if (this.patient != null) {
            loadBillRecords();
        }
        //清空帐单列表
        billRecords.clear();
        billAdapter.notifyDataChanged();
    }

    /**
     * 跳转帐单详情
     *
     * @param id       帐单id
     * @param codeEncode 帐单类型
     */
    private void openBillItemDetail(final String id, final String codeEncode, final String transType) {
        // Fetches the full record first and opens MyBillItemDetailActivity only with a non-null
        // result, passing codeEncode and transType along with it.
        final RequestParams params = new RequestParams();
        params.put("codeEncode", codeEncode);  //帐单类型
        params.put("id", id);  //帐单id

        HttpObserver<BillRecordItemBean> result = new HttpObserver<BillRecordItemBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(BillRecordItemBean billRecordItemBean) {
                if (billRecordItemBean != null) {
                    Intent intent = new Intent(MyBillActivity.this, MyBillItemDetailActivity.class);
                    intent.putExtra("bill_record_item_bean", billRecordItemBean);
                    intent.putExtra("bill_record_item_type", codeEncode);
                    intent.putExtra("bill_record_item_trans_type", transType);
                    startActivity(intent);
                } else {
                    ToastUtils.show(getString(R.string.inquire_failed));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.fetchBillDetail(new RequestObserver<BillRecordItemBean>(this, loadingDialog, result), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            //重新加载选择病人的Fragment
            if (requestCode == 10013) {
                // Builds a new fragment instance in the same container, so the patient list is
                // loaded again.
                setupPatientFragment();
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }
}
