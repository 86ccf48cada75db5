package com.hr.zdyfy.patient.medule.medical.daylist;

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
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 住院流水- 详情
 */

public class HDayListDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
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
    @BindView(R.id.ry)
    RecyclerView ry;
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
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_arrow_root)
    LinearLayout llArrow_root;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.fl_loading2)
    LoadingFrameLayout flLoading2;
    @BindView(R.id.rl_patient)
    RelativeLayout rlPatient;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    //住院号
    private String inpatientNo = "";
    private String outDate = "";
    private String selectedTime = "";
    private String startDate = "";
    /**
     * Created in initViews; requests only start after it exists.
     */
    private HDayListDetailsAdapter adapter;
    private boolean expanded = false;
    private boolean isInPatient = true;

    private ArrayList<HDayDetailsListModel> dayDetailsList;

    @OnClick({R.id.rl_select, R.id.tv_title_left, R.id.rl_patient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                // Opens the picker at the currently selected date.
                DatePickerHelper.getInstance().show(startDate);
                break;
            case R.id.rl_patient:
                // expanded starts false, which matches the details panel being GONE after
                // initViews.
                expanded = !expanded;
                if (expanded) {
                    llArrow_root.setVisibility(View.VISIBLE);
                    ivArrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_arrow_up));
                } else {
                    llArrow_root.setVisibility(View.GONE);
                    ivArrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_arrow_down));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_day_list_details;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText(R.string.h_day_list_title);
        llArrow_root.setVisibility(View.GONE);
        llRoot.setVisibility(View.GONE);
        inpatientNo = getIntent().getStringExtra("inpatientNo");//住院号
        outDate = getIntent().getStringExtra("outDate");//出院时间
        selectedTime = getIntent().getStringExtra("sTime");
        // Defaults to true when the extra is absent.
        isInPatient = getIntent().getBooleanExtra("isIn", true);
        // When the "isIn" extra is true or missing, any "outDate" extra is replaced by the current
        // date-time, so the picker and the first query start from now.
        if (isInPatient) {
            outDate = DateUtils.getCurrentDateTime();
        }

        if (!TextUtils.isEmpty(outDate)) {
            // Takes the "yyyy-MM-dd" date part of a "yyyy-MM-dd HH:mm:ss" value. outDate needs at
            // least 10 characters or substring throws.
            startDate = outDate.substring(0, 10);
            DatePickerHelper.getInstance().init(activity, tvTime, outDate, new ValueCallback<String>() {
                @Override
                public void onResult(String s) {
                    // startDate takes the picked value before the check below, so a rejected pick
                    // is still the date sent by the next swipe or retry.
                    startDate = s;
                    // Expects "yyyy-MM-dd". Each part must parse as an int, otherwise parseInt
                    // throws.
                    if (!s.equals("") && s.contains("-")) {
                        String[] split = s.split("-");
                        int year = Integer.parseInt(split[0]);
                        int month = Integer.parseInt(split[1]);
                        int day = Integer.parseInt(split[2]);

                        // If sTime is empty or shorter than 10 characters, a pick only updates
                        // startDate and nothing reloads.
                        if (!selectedTime.equals("") && selectedTime.length() >= 10) {
                            String substring = selectedTime.substring(0, 10);
                            if (substring.contains("-")) {
                                String[] times = substring.split("-");
                                int sYear = Integer.parseInt(times[0]);
                                int sMonth = Integer.parseInt(times[1]);
                                int sDay = Integer.parseInt(times[2]);

                                // A picked day earlier than the sTime day is rejected: the
                                // overview is hidden and the amounts are blanked. The same day or
                                // any later day reloads. For example, with sTime on the 15th,
                                // picking the 14th of that month is rejected and picking the 15th
                                // reloads.
                                if (year < sYear) {
                                    ToastUtils.show("请重新选择时间");
                                    setDataEmpty(true, 1);
                                    resetAmountViews();
                                } else if (year == sYear) {
                                    if (month < sMonth) {
                                        ToastUtils.show("请重新选择时间");
                                        setDataEmpty(true, 1);
                                        resetAmountViews();
                                    } else if (month == sMonth) {
                                        if (day < sDay) {
                                            ToastUtils.show("请重新选择时间");
                                            setDataEmpty(true, 1);
                                            resetAmountViews();
                                        } else {
                                            refresh();
                                        }
                                    } else {
                                        // 选的月大于 sTime 的月
                                        refresh();
                                    }
                                } else {
                                    // 选的年大于 sTime 的年
                                    refresh();
                                }
                            }
                        }
                    }
                }
            });
        }

        dayDetailsList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter holds this same list instance, and onSuccess refills it in place before
        // notifying. Reassigning the field would detach the adapter.
        adapter = new HDayListDetailsAdapter(activity, dayDetailsList);
        ry.setAdapter(adapter);

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once; the request's loading dialog shows progress
                // instead.
                swip.setRefreshing(false);
                refresh();
            }
        });

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_payment_icon));
        flLoading.setReplaceText(getString(R.string.h_replace_day_list_details));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error view before retrying, so a failing retry can show it again.
                showNetError(false);
                refresh();
            }
        });
        // Runs after the adapter is set, because the list response uses it.
        refresh();
    }

    /**
     * Blanks the amount and header fields down to their labels, then sends the overview request
     * and then the list request. The two are independent, and each updates only its own area.
     */
    private void refresh() {
        if (flLoading != null) flLoading.setNetErrorVisible(false);
        resetAmountViews();

        tvPatientName.setText(getString(R.string.h_day_list_details_patient_name, ""));
        tvBed.setText(getString(R.string.h_day_list_details_bed, ""));
        tvInpatientno.setText(getString(R.string.h_day_list_details_inpatientno, ""));
        tvDept.setText(getString(R.string.h_day_list_details_dept, ""));
        tvDeptTime.setText(getString(R.string.h_day_list_details_dept_time, ""));
        tvMoneryTime.setText(getString(R.string.h_day_list_details_monery_time, ""));

        // Both observers store their Disposable in the same field, so it holds whichever
        // subscribed last.
        loadOverview();
        loadDayDetails();
    }

    // 数据访问失败
    private void showNetError(boolean isError) {
        // A false argument only hides the error view and leaves llRoot as it was.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isError);
            if (isError && llRoot != null) llRoot.setVisibility(isError ? View.GONE : View.VISIBLE);
        }
    }

    // 数据为空
    private void setDataEmpty(boolean isEmpty, int type) {
        // Type 1 covers the overview area (flLoading and llRoot). Any other type covers the list
        // area (flLoading2 and ry).
        if (type == 1) {
            if (flLoading != null) flLoading.setDataEmptyVisible(isEmpty);
            if (llRoot != null) llRoot.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        } else {
            if (flLoading2 != null) {
                flLoading2.setDataEmptyVisible(isEmpty);
                flLoading2.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }

            if (ry != null) ry.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    // 住院流水详情
    private void loadDayDetails() {
        // Skips the request once the screen is gone or closing.
        if (activity == null || activity.isFinishing()) return;
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("inpatientNo", StringUtils.nullToEmpty(inpatientNo));
        params.put("startTime", StringUtils.nullToEmpty(startDate));

        HttpObserver<HDayDetailsListModel> httpObserver = new HttpObserver<HDayDetailsListModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HDayDetailsListModel result) {
                // Stops before touching views once the screen is closing.
                if (activity.isFinishing()) return;

                if (result != null) {
                    ArrayList<HDayDetailsListModel> rows = result.getRows();
                    // The list is replaced only when rows come back non-empty. The amounts come
                    // from the first row alone.
                    if (rows != null && rows.size() > 0) {
                        dayDetailsList.clear();
                        dayDetailsList.addAll(rows);

                        HDayDetailsListModel model = rows.get(0);
                        if (model != null) {
                            // A null amount counts as 0.00.
                            Double deposit = (model.getPREPAYAMOUT() == null) ? 0.00 : model.getPREPAYAMOUT().doubleValue();//预交金额
                            Double paidMount = (model.getTOTAL() == null) ? 0.00 : model.getTOTAL().doubleValue();//已缴费金额
                            Double payMount = (model.getTOTALAMOUT() == null) ? 0.00 : model.getTOTALAMOUT().doubleValue();//计费金额
                            Double balance = 0.00;//余额
                            // Deposit minus paid. For example, 1000.00 - 350.50 = 649.50. It goes
                            // negative when paid exceeds deposit.
                            Double avaBalance = deposit - paidMount;//可用余额

                            tvTotalAmount.setText(getString(R.string.h_day_list_details_total_amount, StringUtils.formatMoney(deposit)));
                            tvBalance.setText(getString(R.string.h_day_list_details_balance, StringUtils.formatMoney(avaBalance)));
                            tvAvailableBalance.setText(getString(R.string.h_day_list_details_available_balance, StringUtils.formatMoney(avaBalance)));
                            tvMoneryCurrent.setText(getString(R.string.h_day_list_details_monery_current, StringUtils.formatMoney(payMount)));
                            tvMoneryTotal.setText(getString(R.string.h_day_list_details_monery_total, StringUtils.formatMoney(paidMount)));
                        }
                    } else {
                        dayDetailsList.clear();
                        resetAmountViews();
                    }
                } else {
                    dayDetailsList.clear();
                    resetAmountViews();
                }

                // Notifies after every success, including empty results, so cleared rows
                // disappear.
                adapter.notifyDataSetChanged();
                if (dayDetailsList != null && dayDetailsList.size() > 0) {
                    setDataEmpty(false, 2);
                } else {
                    setDataEmpty(true, 2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // On failure the list area shows its empty state and the amounts are blanked.
                setDataEmpty(true, 2);
                resetAmountViews();
            }
        };

        ApiService.getDayDetailsList(new RequestObserver<>(activity, new LoadingDialog(this, this), httpObserver), params);
    }

    // 数据为空或数据获取失败时重置其余的数据
    private void resetAmountViews() {
        tvTotalAmount.setText(getString(R.string.h_day_list_details_total_amount, ""));
        tvBalance.setText(getString(R.string.h_day_list_details_balance, ""));
        tvAvailableBalance.setText(getString(R.string.h_day_list_details_available_balance, ""));
        tvMoneryCurrent.setText(getString(R.string.h_day_list_details_monery_current, ""));
        tvMoneryTotal.setText(getString(R.string.h_day_list_details_monery_total, ""));
    }

    // 住院总览
    private void loadOverview() {
        // The overview stays hidden until a response sets its visibility.
        llRoot.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("inpatientNo", StringUtils.nullToEmpty(inpatientNo));
        params.put("startTime", StringUtils.nullToEmpty(startDate));

        HttpObserver<HDayDetailsModel> httpObserver = new HttpObserver<HDayDetailsModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HDayDetailsModel result) {
                if (activity.isFinishing())
                    return;

                if (result == null) {
                    // A null body is shown as no data rather than as an error.
                    setDataEmpty(true, 1);
                } else {
                    setDataEmpty(false, 1);
                    String name = result.getName();
                    String sex = result.getSex();
                    String age = result.getAge();
                    String bedNo = result.getBedNo();
                    // This local shadows the field, so the inpatientNo sent by later requests is
                    // unchanged.
                    String inpatientNo = result.getPatientNo();
                    String deptName = result.getDeptName();
                    String inDate = result.getInDate();
                    String costTime = result.getCostTime();

                    // The name is masked before display. Sex and age follow, separated by three
                    // spaces.
                    tvPatientName.setText(getString(R.string.h_day_list_details_patient_name, PrivacyUtils.maskName(name) + "   " + StringUtils.nullToEmpty(sex) + "   " + StringUtils.nullToEmpty(age)));
                    tvBed.setText(getString(R.string.h_day_list_details_bed, StringUtils.nullToEmpty(bedNo)));
                    tvInpatientno.setText(getString(R.string.h_day_list_details_inpatientno, StringUtils.nullToEmpty(inpatientNo)));
                    tvDept.setText(getString(R.string.h_day_list_details_dept, StringUtils.nullToEmpty(deptName)));
                    tvDeptTime.setText(getString(R.string.h_day_list_details_dept_time, StringUtils.nullToEmpty(inDate)));
                    tvMoneryTime.setText(getString(R.string.h_day_list_details_monery_time, StringUtils.nullToEmpty(costTime)));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;

                // ApiException shows the empty state with no retry. Any other throwable shows the
                // net-error view, whose click calls refresh() again.
                if (e instanceof ApiException) {
                    setDataEmpty(true, 1);
                } else {
                    showNetError(true);
                }
            }
        };

        ApiService.getDayDetailsOverview(new RequestObserver<>(activity, new LoadingDialog(this, this), httpObserver), params);
    }
}
