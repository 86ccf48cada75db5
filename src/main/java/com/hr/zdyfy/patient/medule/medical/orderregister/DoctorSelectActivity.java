package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.DayPagerAdapter;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.TabAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.util.GuideViewBuilder;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ActionDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能：医生排班信息
 */
public class DoctorSelectActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.doctor_select_vp)
    ViewPager doctorSelectVp;
    @BindView(R.id.tab_rcv)
    RecyclerView tabRcv;
    @BindView(R.id.ds_day_pre_above_iv)
    ImageView dsDayPreIv;
    @BindView(R.id.ds_day_end_above_iv)
    ImageView dsDayEndIv;

    private DayDoctorFragment dayFragment;
    private ArrayList<DayDoctorFragment> dayFragments;
    private DayPagerAdapter pagerAdapter;

    //tab数据
    private ArrayList<String> tabTitles = new ArrayList<>();
    private TabAdapter tabAdapter;

    private ArrayList<String> dates = new ArrayList<>();
    /**
     * Index 0 to 6 into dates and dayFragments. A day's tab sits one position higher, so tab
     * positions 0 and 8 are not days.
     */
    private int currentDay = 0;//当前选中的是第几天

    private String childDeptCode;
    private String hospitalId;
    private String orderCode;
    private Bundle loginBundle;

    private List<DayDoctorRegisterBean.NoonBean> forenoonList;
    private List<DayDoctorRegisterBean.NoonBean> afternoonList;
    private boolean hasSchedule = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_select;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        String childDept = intent.getStringExtra("child_department");
        childDeptCode = intent.getStringExtra("child_dept_code");
        hospitalId = UserSession.getInstance(this).getHospitalId();
        tvTitleCenter.setText(childDept);
        initPage();
    }

    /**
     * Order matters. buildDates fills dates and tabTitles, which loadSchedule and setUpTabs
     * read, and dayFragments must exist before a schedule response is handled.
     */
    private void initPage() {
        buildDates();//顶部头跟tab图标需要用到
        loadSchedule(currentDay);
        setupViewPager();
        setUpTabs();//设置tab监听
        setUpTabScrollArrows();//设置滑动监听
    }

    private void setupViewPager() {
        dayFragments = new ArrayList<>();
        // Seven pages, one for each entry in dates.
        for (int i = 0; i < 7; i++) {
            dayFragment = new DayDoctorFragment();
            dayFragments.add(dayFragment);
        }
        pagerAdapter = new DayPagerAdapter(getSupportFragmentManager(), dayFragments);
        doctorSelectVp.setAdapter(pagerAdapter);
        // A limit of 8 exceeds the 6 neighbours seven pages can have, so every page's fragment
        // stays alive to receive updateData.
        doctorSelectVp.setOffscreenPageLimit(8);
        doctorSelectVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change requests that day again; results are not cached.
                currentDay = position;
                loadSchedule(currentDay);
                tabRcv.scrollToPosition(currentDay + 1);
                tabAdapter.setSelectedPosition(currentDay + 1);
            }
        });

        dayFragment.setLoginCallback(new DayDoctorFragment.LoginCallback() {});
    }

    private void setUpTabs() {
        tabAdapter = new TabAdapter(this, tabTitles);
        tabRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabRcv.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tab position minus one gives the day. Tapping the current day does nothing.
                if (currentDay == position - 1) return;
                // Positions 0 and 8 only change the selection and load nothing.
                if (position == 0 || position == 8) {
                    tabAdapter.setSelectedPosition(position);
                    return;
                }
                currentDay = position - 1;
                tabAdapter.setSelectedPosition(currentDay);
                // Moves the pager to currentDay. A failure in the reflection step is caught, and
                // setCurrentItem still runs.
                moveToCurrentDay();
                loadSchedule(currentDay);
            }
        });
        tabRcv.scrollToPosition(3);
    }

    private void setUpTabScrollArrows() {
        tabRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                    int lastVisible = layoutManager.findLastVisibleItemPosition();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    try {
                        // With findFirstVisibleItemPosition() at 1 or less, the start arrow hides and the end arrow shows.
                        // With findLastVisibleItemPosition() at 7 or more, the reverse happens. In between, the selection is
                        // cleared.
                        if (firstVisible <= 1) {
                            dsDayPreIv.setVisibility(View.GONE);
                            dsDayEndIv.setVisibility(View.VISIBLE);
                            if (firstVisible == 0) {
                                tabAdapter.setEdgeSelected(0);
                            }
                        } else if (lastVisible >= 7) {
                            dsDayPreIv.setVisibility(View.VISIBLE);
                            dsDayEndIv.setVisibility(View.GONE);
                            if (lastVisible == 8) {
                                tabAdapter.setEdgeSelected(8);
                            }
                        } else {
                            tabAdapter.clearSelection();
                        }
                    } catch (Exception e) {
                        ToastUtils.show("滑动异常");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void moveToCurrentDay() {
        //ViewPager的当前位置
        try {
            Field field = doctorSelectVp.getClass().getField("mCurItem");
            field.setAccessible(true);
            field.setInt(doctorSelectVp, currentDay);
        } catch (Exception e) {
            e.printStackTrace();
        }

        pagerAdapter.notifyDataSetChanged();
        doctorSelectVp.setCurrentItem(currentDay);
    }

    public void refreshSchedule() {
        loadSchedule(currentDay);
    }

    /**
     * 获取医生排班信息
     */
    private void loadSchedule(final int position) {
        // position must be 0 to 6. Start and end are the same date, so a single day is requested,
        // across all doctors and both halves of the day.
        String currentDate = dates.get(position);
        RequestParams params = new RequestParams();
        params.put("startTime", currentDate);
        params.put("endTime", currentDate);
        params.put("deptCode", childDeptCode);
        params.put("doctCode", "ALL");
        params.put("noonCode", "ALL");
        params.put("hospitalId", hospitalId);

        HttpObserver<DayDoctorRegisterBean> httpObserver = new HttpObserver<DayDoctorRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(DayDoctorRegisterBean data) {
                forenoonList = data.getForenoonList();
                afternoonList = data.getAfternoonList();

                // position is the one captured when the request was made, so the result lands on
                // the page it was asked for even if the user has moved on.
                DayDoctorFragment fragment = dayFragments.get(position);
                if (fragment != null) {
                    fragment.updateData(forenoonList, afternoonList);
                }
                // hasSchedule is only ever set to true and never reset. Once any loaded day had
                // entries, every later load goes on to the guide check.
                if (forenoonList != null && afternoonList != null) {
                    if (forenoonList.size() > 0 || afternoonList.size() > 0) {
                        hasSchedule = true;
                    }
                }
                showGuideIfNeeded();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        RequestObserver observer = new RequestObserver(this, loadingDialog, httpObserver);
        ApiService.queryDayDoctorRegister(observer, params);
    }

    /**
     * The loop runs 8 times starting from today and skips i = 0, so dates holds the next 7 days.
     * Started on a Monday, the tabs run from Tuesday to the following Monday. DAY_OF_WEEK is 1 for
     * Sunday, so subtracting one indexes the array, which starts at 周日.
     */
    private void buildDates() {
        String[] dayOfWeek = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        for (int i = 0; i < 8; i++) {
            Date day = c.getTime();
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(day);
            int dayOfWeekIndex = c.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayOfWeekIndex < 0) dayOfWeekIndex = 0;
            if (i > 0) {
                dates.add(currentDate);
                tabTitles.add(getString(R.string.order_register_date, currentDate, dayOfWeek[dayOfWeekIndex]));
            }
            c.add(Calendar.DATE, 1);
        }
    }

    @OnClick({R.id.ds_day_end_above_iv, R.id.ds_day_pre_above_iv, R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ds_day_end_above_iv:
                tabRcv.scrollToPosition(8);
                break;
            case R.id.ds_day_pre_above_iv:
                tabRcv.scrollToPosition(1);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead to ConfirmOrderMessageActivity with loginBundle. 10006 first
        // asks for confirmation in a dialog that is given orderCode.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10005) {
                Intent intent = new Intent(activity, ConfirmOrderMessageActivity.class);
                intent.putExtra("bundle_login", loginBundle);
                startActivity(intent);
            }
            if (requestCode == 10006) {
                new ConfirmDialog8().show(activity, orderCode, new ActionDialog.ActionDialogListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(activity, ConfirmOrderMessageActivity.class);
                        intent.putExtra("bundle_login", loginBundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    private void showGuideIfNeeded() {
        // The guide shows only when some day had a schedule, "xt_seven_one" is false and
        // "xt_navigation_hint" is not 2. A missing hint reads as 2, so no guide appears.
        if (hasSchedule) {
            final boolean orderBoolean = SpUtils.getInstance().getBoolean("xt_seven_one", false);
            int navigationHint = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
            // Copied to a final local so the listener below can capture it.
            final int finalNavigationHint = navigationHint;
            if (!orderBoolean && finalNavigationHint != 2) {
                GuideViewBuilder.getInstance(this)
                        .setData(forenoonList, afternoonList)
                        .setLayout(R.layout.doctor_consult_floating_view_layout, 3)
                        .setListener(new GuideViewBuilder.GuideListener() {
                            @Override
                            public void onFinish() {
                                // With hint 1 the flag stays false, so the guide can show again on
                                // the next load. Any other hint sets it, so the guide shows only
                                // once.
                                if (finalNavigationHint == 1) {
                                    SpUtils.getInstance().putBoolean("xt_seven_one", false);
                                } else {
                                    SpUtils.getInstance().putBoolean("xt_seven_one", true);
                                }
                            }

                            @Override
                            public void onSkip() {

                            }
                        }).show();
            }
        }
    }
}
