package com.hr.zdyfy.patient.medule.medical.recharge;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RechargeRecordBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.medule.medical.recharge.adapter.RechargeRecordAdapter;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.view.time.DatePickerDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one patient's recharge records for the selected month. Tapping a row opens
 * RechargeRecordDetailActivity.
 */
public class RechargeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.recharge_record_rcv)
    RecyclerView rechargeRecordRcv;
    @BindView(R.id.recharge_record_srl)
    SwipeRefreshLayout rechargeRecordSrl;
    @BindView(R.id.record_select_month)
    TextView recordSelectMonth;
    private List<RechargeRecordBean> rechargeRecords = new ArrayList<>();
    private RechargeRecordAdapter rechargeRecordAdapter;
    private String idCardCode;
    private DatePickerDialog datePicker;
    private String selectedMonth;

    @Override

    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.recharge_record));

        //从上个页面传递过来的身份证 用于查询当前患者的充值记录
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        // The launching page must supply a "bundle_login" bundle holding "id_card_code". Without
        // that bundle this line throws.
        idCardCode = bundle.getString("id_card_code");

        rechargeRecordSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        rechargeRecordRcv.setLayoutManager(new LinearLayoutManager(this));
        rechargeRecordAdapter = new RechargeRecordAdapter(this, rechargeRecords);
        rechargeRecordRcv.setAdapter(rechargeRecordAdapter);
        rechargeRecordSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and the request shows loadingDialog
                // instead. Rows are cleared first, so the list stays empty until a new response
                // arrives.
                rechargeRecordSrl.setRefreshing(false);
                rechargeRecords.clear();
                rechargeRecordAdapter.reset();
                loadRecords();
            }
        });
        rechargeRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions at or past the list size have no record behind them and are ignored.
                if (position < rechargeRecords.size()) {
                    Bundle recordBundle = new Bundle();
                    recordBundle.putSerializable("recharge_record_bean", rechargeRecords.get(position));
                    navigateTo(RechargeRecordDetailActivity.class, recordBundle);
                }
            }
        });
        // initDefaultMonth must run first: it sets selectedMonth, which loadRecords sends as
        // startTime, and it builds datePicker for the month click.
        initDefaultMonth();
        loadRecords();
    }

    /**
     * 初始化默认月份为当前月
     */
    private void initDefaultMonth() {
        int month = DateUtils.getCurrentMonth();
        int year = DateUtils.getCurrentYear();
        showDatePicker();
        // The default month is not zero-padded, so month 3 sends "...-3". A picked date yields a
        // two-digit month such as "...-03".
        recordSelectMonth.setText(String.format("%d年%d月", year, month));
        selectedMonth = String.format("%d-%d", year, month);
    }

    /**
     * 加载充值记录
     */
    private void loadRecords() {
        RequestParams params = new RequestParams();
        params.put("idcardCode", idCardCode);
        params.put("startTime", selectedMonth);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<RechargeRecordBean>> httpObserver = new HttpObserver<List<RechargeRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(List<RechargeRecordBean> rechargeRecordBeen) {
                // Each response replaces the whole list rather than appending to it.
                rechargeRecords.clear();
                rechargeRecords.addAll(rechargeRecordBeen);
                rechargeRecordAdapter.refresh();
            }

            @Override
            public void onError(Throwable throwable) {
                String error = throwable.getMessage();
            }
        };
        ApiService.queryRechargeRecords(new RequestObserver<>(this, loadingDialog,
                httpObserver), params);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id
            .tv_title_right_search, R.id.tv_title_right_filter, R.id
            .record_select_month_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.record_select_month_fl:
                // The picker opens at the current time.
                datePicker.show(DateUtils.getCurrentDateTime());
                break;

            case R.id.tv_title_close:
                resetSession();
                break;

            case R.id.tv_title_left:
                finish();
                break;

            default:
                break;
        }
    }

    private void showDatePicker() {
        String endDate = DateUtils.getCurrentDateTime();
        datePicker = new DatePickerDialog(this, "请选择日期", new DatePickerDialog
                .OnDateSelectedListener() {

            @Override
            public void onDateSelected(String date) {
                // Expects a date of the form yyyy-MM-..., so the first 7 characters are the year
                // and month. split needs at least two parts, or split[1] throws.
                selectedMonth = date.substring(0, 7);
                String[] split = date.split("-");
                recordSelectMonth.setText(String.format("%s年%s月", split[0], split[1]));
                loadRecords();
            }
        }, "2007-01-01 00:00", endDate, false);
        // Only the year and month can be picked, with no wrap-around and no time fields.
        datePicker.setLoop(false);
        datePicker.setMonthMode();
        datePicker.setShowTime(false);
    }
}
