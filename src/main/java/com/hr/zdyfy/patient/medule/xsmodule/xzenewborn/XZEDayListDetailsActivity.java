package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HDayDetailsListModel;
import com.hr.zdyfy.patient.bean.HDayDetailsModel;
import com.hr.zdyfy.patient.medule.medical.daylist.adapter.HDayListDetailsAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 住院日结 明细
 */
public class XZEDayListDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.rl_patient)
    RelativeLayout rlPatient;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.fl_loading2)
    LoadingFrameLayout flLoading2;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_bed)
    TextView tvBed;
    @BindView(R.id.tv_inpatientno)
    TextView tvInpatientno;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_dept_time)
    TextView tvDeptTime;
    @BindView(R.id.tv_monery_time)
    TextView tvMoneryTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;
    @BindView(R.id.tv_monery_current)
    TextView tvMoneryCurrent;
    @BindView(R.id.tv_monery_total)
    TextView tvMoneryTotal;
    @BindView(R.id.ll_arrow_root)
    LinearLayout llArrow_root;

    private String inpatientNo = "";
    private ArrayList<HDayDetailsListModel> dayDetailsList;
    private HDayListDetailsAdapter dayListAdapter;
    private String outDate = "";
    private String startTime = "";
    private String selectedDate = "";
    private boolean arrowExpanded = false;
    private boolean useCurrentDate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_day_list_details;
    }

    @Override
    protected void initViews() {

        tvTitleCenter.setText(R.string.h_day_list_title);
        llArrow_root.setVisibility(View.GONE);
        llRoot.setVisibility(View.GONE);

        // The extras are read here, before the date picker is bound. Its initial value depends on
        // them.
        inpatientNo = getIntent().getStringExtra("inpatientNo");
        outDate = getIntent().getStringExtra("outDate");
        startTime = getIntent().getStringExtra("sTime");
        // When isIn is missing or true, the outDate extra is ignored and the current date-time is
        // used instead.
        useCurrentDate = getIntent().getBooleanExtra("isIn", true);
        if (useCurrentDate) {
            outDate = DateUtils.getCurrentDateTime();
        }
        if (!TextUtils.isEmpty(outDate)) {
            // outDate must start with a 10-character yyyy-MM-dd date. A shorter value makes
            // substring throw.
            selectedDate = outDate.substring(0, 10);
            DatePickerHelper.getInstance().init(activity, tvTime, outDate, new ValueCallback<String>() {
                public void onResult(String s) {
                    selectedDate = s;
                    // s must hold at least three numeric parts split by "-". Otherwise parseInt or
                    // the array index throws.
                    if (!s.equals("") && s.contains("-")) {
                        String[] sstime = s.split("-");
                        int year = Integer.parseInt(sstime[0]);
                        int month = Integer.parseInt(sstime[1]);
                        int day = Integer.parseInt(sstime[2]);
                        // If startTime is empty or shorter than 10 characters, a picked date
                        // triggers no request at all.
                        if (!startTime.equals("") && startTime.length() >= 10) {
                            String sTime = startTime.substring(0, 10);
                            if (sTime.contains("-")) {
                                String[] eendTime = sTime.split("-");
                                int year1 = Integer.parseInt(eendTime[0]);
                                int month1 = Integer.parseInt(eendTime[1]);
                                int day1 = Integer.parseInt(eendTime[2]);
                                // 所选日期早于开始日期时提示重新选择
                                if (year < year1) {
                                    ToastUtils.show("请重新选择时间");
                                    showEmptyState(true, 1);
                                    resetAmountViews();
                                } else if (year == year1) {
                                    if (month < month1) {
                                        ToastUtils.show("请重新选择时间");
                                        showEmptyState(true, 1);
                                        resetAmountViews();
                                    } else if (month == month1) {
                                        if (day < day1) {
                                            ToastUtils.show("请重新选择时间");
                                            showEmptyState(true, 1);
                                            resetAmountViews();
                                        } else {
                                            loadData();
                                        }
                                    } else {
                                        loadData();
                                    }

                                } else {
                                    loadData();
                                }
                            }

                        }
                    }
                }
            });
        }

        dayDetailsList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        dayListAdapter = new HDayListDetailsAdapter(activity, dayDetailsList);
        ry.setAdapter(dayListAdapter);

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. Progress is shown by the LoadingDialog that
                // each request opens.
                swip.setRefreshing(false);
                loadData();
            }
        });

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_payment_icon));
        flLoading.setReplaceText(getString(R.string.h_replace_day_list_details));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Hides the error overlay before retrying. If the retry fails, requestPatientInfo
                // shows it again.
                showNetError(false);
                loadData();
            }
        });

        // This first load runs even when outDate was empty. In that case selectedDate stays "" and
        // is sent as an empty startTime.
        loadData();
    }


    @OnClick({R.id.tv_title_left, R.id.rl_select, R.id.rl_patient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                DatePickerHelper.getInstance().show(selectedDate);
                break;
            case R.id.rl_patient:
                // Each tap on the patient row flips the detail section and its arrow icon between
                // shown and hidden.
                arrowExpanded = !arrowExpanded;
                if (arrowExpanded) {
                    llArrow_root.setVisibility(View.VISIBLE);
                    ivArrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_arrow_up));
                } else {
                    llArrow_root.setVisibility(View.GONE);
                    ivArrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_arrow_down));
                }

                break;
        }
    }

    /**
     * Clears every header and amount text first, so values from the previously picked date never
     * remain beside new results. It then sends the patient request and the list request
     * independently.
     */
    private void loadData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        resetAmountViews();
        tvPatientName.setText(getString(R.string.h_day_list_details_patient_name, ""));
        tvBed.setText(getString(R.string.h_day_list_details_bed, ""));
        tvInpatientno.setText(getString(R.string.h_day_list_details_inpatientno, ""));
        tvDept.setText(getString(R.string.h_day_list_details_dept, ""));
        tvDeptTime.setText(getString(R.string.h_day_list_details_dept_time, ""));
        tvMoneryTime.setText(getString(R.string.h_day_list_details_monery_time, ""));

        requestPatientInfo();
        requestDayList();
    }

    /**
     * Only the showing case hides llRoot. Hiding the error leaves llRoot as it is; the next
     * patient response makes it visible again.
     */
    private void showNetError(boolean isShow) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            if (isShow) {
                if (llRoot != null) {
                    llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * views == 1 switches the patient header area (flLoading/llRoot). Any other value switches the
     * list area (flLoading2/ry).
     */
    private void showEmptyState(boolean show, int views) {
        if (views == 1) {
            if (flLoading != null) {
                flLoading.setDataEmptyVisible(show);
            }
            if (llRoot != null) {
                llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        } else {
            if (flLoading2 != null) {
                flLoading2.setDataEmptyVisible(show);
                flLoading2.setVisibility(show == true ? View.VISIBLE : View.GONE);
            }
            if (ry != null) {
                ry.setVisibility(show ? View.GONE : View.VISIBLE);
            }

        }


    }

    /**
     * h 日结
     */
    private void requestDayList() {
        // Skips the request when the activity is gone or closing, because the callbacks would
        // update dead views.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        requestParams.put("inpatientNo", StringUtils.nullToEmpty(inpatientNo));
        requestParams.put("startTime", StringUtils.nullToEmpty(selectedDate));
        HttpObserver<HDayDetailsListModel> orderInfoObserver = new HttpObserver<HDayDetailsListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both requests store their subscription in the same disposable field. It holds
                // whichever request subscribed last.
                disposable = d;
            }

            @Override
            public void onSuccess(HDayDetailsListModel body) {
                if (activity.isFinishing()) {
                    return;
                }
                if (body != null) {
                    ArrayList<HDayDetailsListModel> rows = body.getRows();
                    if (rows != null && rows.size() > 0) {
                        // The list is replaced only when rows are non-empty. An empty or null rows
                        // value clears it in the else branches.
                        dayDetailsList.clear();
                        dayDetailsList.addAll(rows);
                        // All amounts are taken from the first row only. A null amount counts as
                        // 0.0.
                        HDayDetailsListModel rowsBean = rows.get(0);
                        if (rowsBean != null) {
                            Double TOTALDOUBLE = 0.0;
                            Double PREPAYAMOUTDOUBLE = 0.0;
                            Double TOTALAMOUTDOUBLE = 0.0;

                            if (rowsBean.getPREPAYAMOUT() == null) {
                                PREPAYAMOUTDOUBLE = 0.0;
                            } else {
                                PREPAYAMOUTDOUBLE = rowsBean.getPREPAYAMOUT();
                            }
                            if (rowsBean.getTOTAL() == null) {
                                TOTALDOUBLE = 0.0;
                            } else {
                                TOTALDOUBLE = rowsBean.getTOTAL();
                            }
                            if (rowsBean.getTOTALAMOUT() == null) {
                                TOTALAMOUTDOUBLE = 0.0;
                            } else {
                                TOTALAMOUTDOUBLE = rowsBean.getTOTALAMOUT();
                            }
                            //可用余额
                            Double surplusAmount = PREPAYAMOUTDOUBLE - TOTALDOUBLE;
                            //总预交款
                            tvTotalAmount.setText(getString(R.string.h_day_list_details_total_amount, StringUtils.formatMoney(PREPAYAMOUTDOUBLE)));
                            //校验余额
                            tvBalance.setText(getString(R.string.h_day_list_details_balance, StringUtils.formatMoney(surplusAmount)));
                            //可用余额
                            tvAvailableBalance.setText(getString(R.string.h_day_list_details_available_balance, StringUtils.formatMoney(surplusAmount)));
                            //当前费用欠费
                            tvMoneryCurrent.setText(getString(R.string.h_day_list_details_monery_current, StringUtils.formatMoney(TOTALAMOUTDOUBLE)));
                            //欠费总额
                            tvMoneryTotal.setText(getString(R.string.h_day_list_details_monery_total, StringUtils.formatMoney(TOTALDOUBLE)));

                        }
                    } else {
                        dayDetailsList.clear();
                        resetAmountViews();
                    }
                } else {
                    dayDetailsList.clear();
                    resetAmountViews();
                }
                // The adapter holds the same list instance, so it must be notified after every
                // clear or addAll.
                dayListAdapter.notifyDataSetChanged();
                if (dayDetailsList != null && dayDetailsList.size() > 0) {
                    showEmptyState(false, 2);
                } else {
                    showEmptyState(true, 2);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (activity.isFinishing()) {
                    return;
                }
                // A failed list request shows the list empty state, not the network-error overlay.
                showEmptyState(true, 2);
                resetAmountViews();
            }
        };
        // Each request creates its own LoadingDialog. Two dialogs can be open at once while both
        // requests are pending.
        ApiService.getDayDetailsList(new RequestObserver<HDayDetailsListModel>(activity, new LoadingDialog(this, this), orderInfoObserver), requestParams);


    }

    private void resetAmountViews() {
        tvTotalAmount.setText(getString(R.string.h_day_list_details_total_amount, ""));
        tvBalance.setText(getString(R.string.h_day_list_details_balance, ""));
        tvAvailableBalance.setText(getString(R.string.h_day_list_details_available_balance, ""));
        tvMoneryCurrent.setText(getString(R.string.h_day_list_details_monery_current, ""));
        tvMoneryTotal.setText(getString(R.string.h_day_list_details_monery_total, ""));
    }

    /**
     * h 日结患者信息的网络请求
     */
    private void requestPatientInfo() {
        // The header stays hidden until patient info arrives. On success, showEmptyState(false, 1)
        // makes it visible.
        llRoot.setVisibility(View.GONE);
        RequestParams requestParams = new RequestParams();
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        requestParams.put("inpatientNo", StringUtils.nullToEmpty(inpatientNo));
        requestParams.put("startTime", StringUtils.nullToEmpty(selectedDate));

        HttpObserver<HDayDetailsModel> orderInfoObserver = new HttpObserver<HDayDetailsModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HDayDetailsModel body) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null body counts as no patient data and shows the header empty state.
                if (body == null) {
                    showEmptyState(true, 1);
                    return;
                }
                showEmptyState(false, 1);
                String NAME = body.getName();
                body.getSex();
                body.getAge();
                String BEDNO = body.getBedNo();
                String PATIENTNO = body.getPatientNo();
                String DEPTNAME = body.getDeptName();
                String INDATE = body.getInDate();
                String COSTTIME = body.getCostTime();

                // The name is masked before it reaches any view. The other fields are shown as
                // received, with null turned into "".
                NAME = PrivacyUtils.maskName(NAME);

                tvPatientName.setText(getString(R.string.h_day_list_details_patient_name, NAME));
                tvBed.setText(getString(R.string.h_day_list_details_bed, StringUtils.nullToEmpty(BEDNO)));
                tvInpatientno.setText(getString(R.string.h_day_list_details_inpatientno, StringUtils.nullToEmpty(PATIENTNO)));
                tvDept.setText(getString(R.string.h_day_list_details_dept, StringUtils.nullToEmpty(DEPTNAME)));
                tvDeptTime.setText(getString(R.string.h_day_list_details_dept_time, StringUtils.nullToEmpty(INDATE)));
                tvMoneryTime.setText(getString(R.string.h_day_list_details_monery_time, StringUtils.nullToEmpty(COSTTIME)));
            }

            @Override
            public void onError(Throwable error) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the empty state. Any other error shows the network-error
                // overlay, whose retry button reloads.
                if (error instanceof ApiException) {
                    showEmptyState(true, 1);
                } else {
                    showNetError(true);
                }
            }

        };

        ApiService.getDayDetailsOverview(new RequestObserver<HDayDetailsModel>(activity, new LoadingDialog(this, this), orderInfoObserver), requestParams);
    }


}
