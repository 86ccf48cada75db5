package com.hr.zdyfy.patient.medule.medical.triage;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.medule.medical.triage.adapter.HTriageAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//诊疗记录
public class HTriagehisActivity extends BaseActivity {
    /**
     * Views below are filled by HTriagehisActivity_ViewBinding. The binding nulls them again on
     * unbind.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_time)
    TextView tvTime;//时间
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;//时间
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    /**
     * The adapter holds triageList itself, not a copy. Rows change by editing this list in place
     * and notifying the adapter.
     */
    private HTriageAdapter adapter;
    private ArrayList<HTriageModel> triageList;
    /**
     * getStringExtra returns null for a missing extra, so these can become null after initView.
     * loadData checks each one before use.
     */
    private String idcardCode = "";
    private String patientId = "";
    private String idenno = "";
    private String startTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_htestin_his;
    }

    @Override
    protected void initViews() {
        initView();
        // initView runs first, so the extras are read before the first request. The default start
        // time is set before loadData so that request carries it.
        startTime = DateUtils.getDefaultStartTime();
        loadData();
    }

    private void initView() {
        tvTitleCenter.setText(R.string.h_test_recording);
        tvTitleRight.setVisibility(View.GONE);
        idcardCode = getIntent().getStringExtra("idcardCode");
        patientId = getIntent().getStringExtra("patientId");
        idenno = getIntent().getStringExtra("idenno");
        tvTime.setText(DateUtils.getDefaultStartDate());
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_check_in));
        flLoading.setReplaceText(getString(R.string.h_replace_triage_his));
        // Retry from the network-error view starts a new request and hides that view.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
                showNetError(false);
            }
        });
        triageList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        ry.setLayoutManager(linearLayoutManager);
        // Mode 2 makes the adapter hide the root block and the payment type, and show "签到成功" in
        // tv_check_in.
        adapter = new HTriageAdapter(activity, triageList, 2);
        ry.setAdapter(adapter);
        DatePickerHelper.getInstance().bind(activity, tvTime, new ValueCallback<String>() {
            @Override
            public void onResult(String value) {
                // An empty picker value keeps the previous startTime and sends no request.
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                startTime = value;
                loadData();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than after the response arrives.
                swip.setRefreshing(false);
                loadData();
                showNetError(false);
            }
        });
    }

    /**
     * The list is hidden whatever `visible` is. The null check covers calls made after unbind has
     * cleared the views.
     */
    private void showNetError(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            ry.setVisibility(View.GONE);
        }
    }

    /**
     * The second argument is a View visibility constant applied to the list.
     */
    private void showEmptyState(boolean visible, int visable) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            ry.setVisibility(visable);
        }
    }

    /**
     * 获取分诊记录
     */
    private void loadData() {
        // Only non-null values are added, so a missing extra or hospital id is left out of the
        // request.
        RequestParams params = new RequestParams();
        String hospitalId = UserSession.getInstance(activity).getHospitalId();
        if (hospitalId != null)
            params.put("hospitalId", hospitalId);
        if (idcardCode != null)
            params.put("idcardCode", idcardCode);
        if (startTime != null)
            params.put("startTime", startTime);
        if (patientId != null)
            params.put("patientId", patientId);
        if (idenno != null)
            params.put("idenno", idenno);

        HttpObserver observer = new HttpObserver<List<HTriageModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the inherited field. A newer request overwrites the earlier one.
                disposable = d;
            }

            @Override
            public void onSuccess(List<HTriageModel> list) {
                // A reply can arrive while the activity is finishing, so the views are left
                // untouched then.
                if (activity.isFinishing()) {
                    return;
                }
                // A null list keeps the old rows; an empty list clears them.
                if (list != null) {
                    triageList.clear();
                    triageList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // The empty state is decided from the held list, so after a null reply the old
                // rows still count.
                if (triageList.size() > 0) {
                    showEmptyState(false, View.VISIBLE);
                } else {
                    showEmptyState(true, View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the empty state. Any other throwable shows the retry view.
                if (e instanceof ApiException) {
                    showEmptyState(true, View.GONE);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.getTriageHistory(new RequestObserver<List<HTriageModel>>(activity, loadingDialog, observer), params);
    }

    /**
     * tv_title_right has no case, so a click on it does nothing. It is hidden in initView.
     */
    @OnClick({R.id.tv_title_right, R.id.rl_select, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                // Opens the picker that was bound to tvTime in initView.
                DatePickerHelper.getInstance().show();
                break;
        }
    }
}
