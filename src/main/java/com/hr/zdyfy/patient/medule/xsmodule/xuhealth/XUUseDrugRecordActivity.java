package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.bean.XUUseDrugRecordBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*用药记录---activity*/
public class XUUseDrugRecordActivity extends BaseActivity implements StickyCalendar.OnDateSelectedListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.refreshLayout)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.it_calendar)
    StickyCalendar calendar;
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    /**
     * adapter shares the records list, so onSuccess refills that list in place and then notifies.
     */
    private XUUseDrugRecordOuterAdapter adapter;
    private List<XUUseDrugRecordBean> records = new ArrayList<>();
    /**
     * Sent as the "date" request param in yyyy-MM-dd form. It starts as today and is replaced by
     * each calendar pick.
     */
    private String selectedDate = "";//选中日期
    /**
     * The four explanation texts are set only when the server returns at least four
     * "###"-separated parts. All four empty means nothing has loaded yet.
     */
    private String explainWordOne = "";
    private String explainWordTwo = "";
    private String explainWordThree = "";
    private String explainWordFour = "";
    /**
     * Key sent as reminderCode when fetching the explanation texts.
     */
    private String reminderCode = "drug_use_xz";
    private List<XSAddPatientTyPeBean.MarryBean> marryList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_use_drug_record;
    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity. The close button is shown only for values 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText("用药记录");

        flLoading.setReplaceText("暂无用药记录");
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry taps are ignored once the activity is destroyed.
                if (activity.isDestroyed()) return;
                loadRecords();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once. The request itself is given loadingDialog
                // instead.
                swip.setRefreshing(false);
                loadRecords();
            }
        });

        //日历控件
        Calendar c_y = Calendar.getInstance();
        c_y.setTime(new Date());
        c_y.add(Calendar.DATE, -1);//c_y是“昨天”日期
        Date yDate = c_y.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String StringDate_y = sdf.format(yDate);

        // Must be set before loadRecords below so the first request asks for today.
        selectedDate = DateUtils.getCurrentDate();
        calendar.setCalendarListener(this);

        adapter = new XUUseDrugRecordOuterAdapter(this, records);
        ry.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ry.setAdapter(adapter);
        adapter.setListener(new XUUseDrugRecordOuterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // Both requests assign the shared disposable field in onSubscribe, so it holds whichever
        // subscription came last.
        loadExplainWords(reminderCode);//加载名词解释
        loadRecords();

    }

    private void loadRecords() {
        // Content stays hidden until a result picks between the list, the empty view and the error
        // view.
        llShow.setVisibility(View.GONE);

        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        params.put("date", selectedDate);

        HttpObserver<List<XUUseDrugRecordBean>> recordsObserver = new HttpObserver<List<XUUseDrugRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XUUseDrugRecordBean> drugRecord) {
                if (activity.isFinishing()) return;
                if (drugRecord != null && drugRecord.size() > 0) {
                    records.clear();
                    records.addAll(drugRecord);
                    adapter.notifyDataSetChanged();

                    showEmpty(false);
                } else {
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) return;
                // An ApiException is shown as empty data. Any other failure shows the
                // network-error view, whose retry calls loadRecords.
                if (t instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.fetchDrugRecords(new RequestObserver<>(this, loadingDialog, recordsObserver), params);
    }

    /*加载解释词*/
    private void loadExplainWords(String reminderCode) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("reminderCode", reminderCode);

        HttpObserver<String> observer = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(String strResult) {
                if (activity.isFinishing()) return;
                if (strResult != null) {
                    // An empty reply leaves the current words unchanged.
                    if (strResult.equals("")) {

                    } else {
                        if (strResult.contains("###")) {
                            String[] array = strResult.split("###");
                            // For example, "a###b###c###d###e" splits into five parts and only the
                            // first four are used. Fewer than four parts leaves all words
                            // unchanged.
                            if (array.length >= 4) {
                                explainWordOne = array[0];
                                explainWordTwo = array[1];
                                explainWordThree = array[2];
                                explainWordFour = array[3];
                            }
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
        ApiService.queryReminder(new RequestObserver<String>(this, loadingDialog, observer), params);
    }


    /*选择日期回调*/
    @Override
    public void onDateSelected(Date date) {
        // Uses the same yyyy-MM-dd form as the initial date. Every pick reloads the records.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        loadRecords();
    }

    @Override
    public void onDayBound(CalendarManager.CalendarType calendarType, int hasPlan, Date date) {

    }

    @OnClick({R.id.tv_title_left,R.id.iv_explain,R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_explain://名词解释
                // If nothing is loaded yet, the tap only starts a fetch. The dialog opens on a
                // later tap.
                if (explainWordOne.equals("") && explainWordTwo.equals("") && explainWordThree.equals("") && explainWordFour.equals("")) {
                    loadExplainWords(reminderCode);
                } else {
                    ConfirmDialog8 confirmDialog = new ConfirmDialog8();
                    confirmDialog.show(activity, "名词解释", explainWordOne, explainWordTwo, explainWordThree, explainWordFour, "我知道了", new DialogCallbacks.ActionListener() {
                        @Override
                        public void onAction() {
                        }
                    });
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    private void showNetError(boolean show) {
        // Unbind clears flLoading and llShow together, so this single check also covers llShow for
        // late callbacks.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llShow.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llShow.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }
}
