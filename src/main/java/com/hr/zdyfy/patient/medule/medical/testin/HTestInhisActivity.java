package com.hr.zdyfy.patient.medule.medical.testin;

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
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HTestInModel;
import com.hr.zdyfy.patient.medule.medical.testin.adapter.HTestInAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists sign-in history for idcardCode from a chosen start date. It has pull-to-refresh, a date
 * picker, and separate empty and network-error states.
 */
public class HTestInhisActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ry)
    RecyclerView ry;
    private ArrayList<HTestInModel> records;
    private HTestInAdapter adapter;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    /**
     * getStringExtra may replace idcardCode with null. The request then leaves it out.
     */
    private String idcardCode = "", startTime="";
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initView();
        // The request uses getDefaultStartTime, while tvTime shows getDefaultStartDate. Both must
        // describe the same default.
        startTime = DateUtils.getDefaultStartTime();
        loadHistory();
    }
    private void initView() {
        tvTitleCenter.setText(R.string.h_test_recording);
        tvTitleRight.setVisibility(View.GONE);
        idcardCode = getIntent().getStringExtra("idcardCode");
        tvTime.setText(DateUtils.getDefaultStartDate());
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity,R.drawable.no_data_check_in));
        flLoading.setReplaceText(getString(R.string.h_replace_test_his));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNetError(false) also hides the list until the new response arrives.
                loadHistory();
                showNetError(false);
            }
        });
        records = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HTestInAdapter(activity, records, 2);
        ry.setAdapter(adapter);
        // A picked date becomes startTime and triggers a reload. An empty value is ignored and the
        // previous date stays.
        DatePickerHelper.getInstance().bind(activity, tvTime, new ValueCallback<String>() {
            @Override
            public void onResult(String value) {
                if (TextUtils.isEmpty(value)) return;
                startTime = value;
                loadHistory();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is stopped at once, not when the response arrives.
                swip.setRefreshing(false);
                loadHistory();
                showNetError(false);
            }
        });
    }

    /**
     * Hides the list whatever the flag is; only showList makes it visible again.
     */
    private void showNetError(boolean netError){
        if (null!=flLoading) {
            flLoading.setNetErrorVisible(netError);
            ry.setVisibility(View.GONE);
        }
    }
    /**
     * showList takes a View visibility constant for the list.
     */
    private void showList(boolean showEmpty, int showList){
        if (null!=flLoading) {
            flLoading.setDataEmptyVisible(showEmpty);
            ry.setVisibility(showList);
        }
    }

    private void loadHistory() {
        RequestParams params = new RequestParams();
        String userId = UserSession.getInstance(activity).getHospitalId();
        // Each null value is left out of the request.
        if (userId != null) {
            params.put("hospitalId", userId);
        }
        if (idcardCode != null) {
            params.put("idcardCode", idcardCode);
        }
        if (startTime != null) {
            params.put("startTime", startTime);
        }
        HttpObserver observer = new HttpObserver<List<HTestInModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<HTestInModel> models) {
                if (activity.isFinishing()) return;
                // A null list keeps the previous records, and visibility is then decided from
                // them. An empty list clears the records and shows the empty state.
                if (null != models) {
                    records.clear();
                    records.addAll(models);
                    adapter.notifyDataSetChanged();
                }
                if (records.size() > 0) {
                    showList(false,View.VISIBLE);
                } else {
                    showList(true,View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // ApiException shows the empty state; other errors show the network-error view
                // with retry.
                if (e instanceof ApiException) {
                    showList(true, View.GONE);
                }else {
                    showNetError(true);
                }

            }
        };
        ApiService.getTestInHistory(new RequestObserver<>(activity, loadingDialog, observer),params);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.rl_select, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                DatePickerHelper.getInstance().show();
                break;
            // The right title is hidden in initView, and a click here does nothing.
            case R.id.tv_title_right:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_htestin_his;
    }
}
