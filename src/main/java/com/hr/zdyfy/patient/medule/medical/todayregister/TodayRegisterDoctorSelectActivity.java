package com.hr.zdyfy.patient.medule.medical.todayregister;

import android.content.Intent;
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
import com.hr.zdyfy.patient.bean.DayDoctorRegisterBean;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.OrderDoctorDetailActivity;
import com.hr.zdyfy.patient.medule.medical.todayregister.adapter.RegisterDoctorAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.floating.FloatingViewBuilder;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.view.dialog.ActionDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lists the doctors with same-day registration for one department, in a forenoon section and an
 * afternoon section. Both sections sit in one RecyclerView with a header row before each.
 */
public class TodayRegisterDoctorSelectActivity extends BaseActivity {
    private String date;
    private String deptCode;
    private String hospitalId;
    private RegisterDoctorAdapter registerAdapter;
    private int forenoonCount;
    private int afternoonCount;
    private Bundle loginBundle;
    private List<DayDoctorRegisterBean.NoonBean> forenoonList;
    private List<DayDoctorRegisterBean.NoonBean> afternoonList;
    private String pendingAccount;
    private int amLimitTime;
    private int pmLimitTime;
    private int startLimitTime;
    private String limitText;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.today_date)
    TextView todayDate;
    @BindView(R.id.register_day_doctor_rv)
    RecyclerView registerDayDoctorRv;
    @BindView(R.id.register_day_doctor_srl)
    SwipeRefreshLayout registerDayDoctorSrl;

    private List<DayDoctorRegisterBean.NoonBean> forenoonItems = new ArrayList<>();
    private List<DayDoctorRegisterBean.NoonBean> afternoonItems = new ArrayList<>();

    private boolean hasDoctors = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_register_doctor_select;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        String deptName = intent.getStringExtra("child_department");
        amLimitTime = SpUtils.getInstance().getInt("xh_amLimitTime");
        pmLimitTime = SpUtils.getInstance().getInt("xh_pmLimitTime");
        startLimitTime = SpUtils.getInstance().getInt("xh_startLimitTime");
        limitText = SpUtils.getInstance().getString("xh_today_gh_limitText");

        registerDayDoctorSrl.setColorSchemeResources(R.color.colorAccent);
        registerDayDoctorSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, not when the request finishes.
                registerDayDoctorSrl.setRefreshing(false);
                //再次获取到医生数据，初始数据为空
                registerAdapter.updateCounts(0, 0, false);
                // Data is only requested when startLimitTime <= hour < pmLimitTime. With start 7
                // and pm 17, a refresh at 16 loads and a refresh at 17 shows empty lists.
                if (DateUtils.getHour() < pmLimitTime && DateUtils.getHour() >= startLimitTime) {
                    loadDoctorData();
                } else {
                    updateDoctorLists(new ArrayList<>(), new ArrayList<>());
                }
            }
        });

        // The adapter holds these same list instances. updateDoctorLists refills them in place, so
        // they must never be reassigned.
        registerAdapter = new RegisterDoctorAdapter(this, forenoonItems, afternoonItems);
        registerDayDoctorRv.setLayoutManager(new LinearLayoutManager(this));
        registerDayDoctorRv.setAdapter(registerAdapter);
        registerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 and forenoonCount + 1 are the section headers
                if (position == 0 || position == forenoonCount + 1) {
                    return;
                }
                // Without any doctors there is nothing to map a position to, so the click is
                // ignored.
                if (forenoonCount + afternoonCount == 0) {
                    return;
                }
                DayDoctorRegisterBean.NoonBean noonBean;
                // Rows are: header, forenoonCount doctors, header, afternoon doctors. With
                // forenoonCount 3, positions 1–3 map to forenoon index 0–2, position 4 is the
                // second header, and position 5 maps to afternoon index 0.
                if (position <= forenoonCount) {
                    noonBean = forenoonItems.get(position - 1);
                } else {
                    noonBean = afternoonItems.get(position - 2 - forenoonCount);
                }

                Intent intent = new Intent(TodayRegisterDoctorSelectActivity.this, OrderDoctorDetailActivity.class);
                intent.putExtra("doctor_bean", noonBean);
                startActivity(intent);
            }
        });

        deptCode = getIntent().getStringExtra("child_dept_code");
        hospitalId = UserSession.getInstance(this).getHospitalId();
        tvTitleCenter.setText(deptName);
        // Must run before loadDoctorData, because it sets the date that the request sends.
        setTodayDate();
        if (DateUtils.getHour() < pmLimitTime && DateUtils.getHour() >= startLimitTime) {
            loadDoctorData();
        } else {
            registerAdapter.clearData();
            updateDoctorLists(new ArrayList<>(), new ArrayList<>());
        }

        registerAdapter.setLoginRequestListener(new RegisterDoctorAdapter.LoginRequestListener() {
            @Override
            public void onLoginRequired(Bundle bundle) {
                loginBundle = bundle;
                Intent loginIntent = new Intent(TodayRegisterDoctorSelectActivity.this, LoginActivity.class);
                // The request codes 10001 and 10002 are matched in onActivityResult. loginBundle
                // is kept until then.
                startActivityForResult(loginIntent, 10001);
            }

            @Override
            public void onLoginRequiredWithAccount(Bundle bundle, String phone) {
                loginBundle = bundle;
                pendingAccount = phone;
                Intent loginIntent = new Intent(TodayRegisterDoctorSelectActivity.this, LoginActivity.class);
                startActivityForResult(loginIntent, 10002);
            }
        });
    }

    private void setTodayDate() {
        String[] weekNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        Date today = c.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat labelFormat = new SimpleDateFormat("yyyy年MM月dd日");
        date = simpleDateFormat.format(today);
        String dateLabel = labelFormat.format(today);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekNames from Sunday.
        // The check only keeps the index non-negative.
        int weekIndex = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex < 0) {
            weekIndex = 0;
        }
        String week = weekNames[weekIndex];
        todayDate.setText(String.format("%s %s (当天)", dateLabel, week));
    }

    private void loadDoctorData() {
        RequestParams params = new RequestParams();
        // The same date for start and end limits the query to today.
        params.put("startTime", date);
        params.put("endTime", date);
        params.put("deptCode", deptCode);
        params.put("doctCode", "ALL");
        params.put("noonCode", "ALL");
        params.put("hospitalId", hospitalId);
        HttpObserver httpObserver = new HttpObserver<DayDoctorRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(DayDoctorRegisterBean bean) {
                forenoonList = bean.getForenoonList();
                afternoonList = bean.getAfternoonList();
                // This callback only ever sets the flag to true, so a later empty response leaves
                // it true.
                if (forenoonList != null && afternoonList != null && (forenoonList.size() > 0 || afternoonList.size() > 0)) {
                    hasDoctors = true;
                }
                int hour = DateUtils.getHour();
                // Hour bands: at or after pmLimitTime both sections are empty, from 12 only
                // afternoon shows, and earlier both show. With pmLimitTime 17: 10 gives both, 14
                // gives afternoon only, 17 gives none.
                if (hour >= pmLimitTime) {
                    updateDoctorLists(new ArrayList<>(), new ArrayList<>());
                } else if (hour >= 12) {
                    updateDoctorLists(new ArrayList<>(), afternoonList);
                    showNavigationHint();
                } else {
                    updateDoctorLists(forenoonList, afternoonList);
                    showNavigationHint();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                String message = throwable.getMessage();
            }
        };
        ApiService.queryDayDoctorRegister(new RequestObserver(this, loadingDialog, httpObserver), params);
    }

    public void updateDoctorLists(List<DayDoctorRegisterBean.NoonBean> forenoonItems, List<DayDoctorRegisterBean.NoonBean> afternoonItems) {
        // A null list leaves that section's previous items in place rather than clearing it.
        if (forenoonItems != null) {
            this.forenoonItems.clear();
            this.forenoonItems.addAll(forenoonItems);
        }
        if (afternoonItems != null) {
            this.afternoonItems.clear();
            this.afternoonItems.addAll(afternoonItems);
        }

        // These counts decide where the section headers fall in the click handler. They must
        // change together with the lists.
        forenoonCount = this.forenoonItems.size();
        afternoonCount = this.afternoonItems.size();

        registerAdapter.updateCounts(forenoonCount, afternoonCount, true);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login continues. 10001 opens the confirm screen directly, while 10002
        // first asks about pendingAccount and continues with the same loginBundle only on confirm.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                Intent i = new Intent(activity, TodayConfirmOrderPaymentActivity.class);
                i.putExtra("bundle_login", loginBundle);
                startActivity(i);
            }
            if (requestCode == 10002) {
                new ConfirmDialog8().show(activity, pendingAccount, new ActionDialog.ActionDialogListener() {

                    @Override
                    public void onConfirm() {
                        Intent i = new Intent(activity, TodayConfirmOrderPaymentActivity.class);
                        i.putExtra("bundle_login", loginBundle);
                        startActivity(i);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    private void showNavigationHint() {
        if (hasDoctors) {
            final boolean eightOne = SpUtils.getInstance().getBoolean("xt_eight_one", false);
            final int navigationHint = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
            // Shown only while xt_eight_one is false and xt_navigation_hint is not 2. With the
            // default of 2, a missing hint setting never shows it.
            if (!eightOne && navigationHint != 2) {
                FloatingViewBuilder.with(TodayRegisterDoctorSelectActivity.this)
                        .setDoctors(forenoonList, afternoonList)
                        .setLayout(R.layout.doctor_consult_floating_view_layout, 2)
                        .setListener(new FloatingViewBuilder.FloatingViewListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming with hint value 1 keeps xt_eight_one false, so the
                                // view appears again next time. Any other value sets it true and
                                // stops it.
                                if (navigationHint == 1) {
                                    SpUtils.getInstance().putBoolean("xt_eight_one", false);
                                } else {
                                    SpUtils.getInstance().putBoolean("xt_eight_one", true);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
            }
        }
    }
}
