package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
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
import com.hr.zdyfy.patient.bean.HDrugModel;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter.HDrugCheckInSignAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the drugs waiting for the patient identified by "idcardCode" from the intent. Unlike the
 * prescription screen, setupViews starts no request; the first load comes from onResume.
 */
public class HDrugCheckInSignActivity extends BaseActivity {
    private String idcardCode;
    private HDrugCheckInSignAdapter adapter;
    private ArrayList<HDrugModel> drugs;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_drug_checkin_sign;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText(R.string.h_drug_title_waiting);
        tvTitleRight.setVisibility(View.GONE);
        // A missing extra leaves idcardCode null, but the request is still sent.
        idcardCode = getIntent().getStringExtra("idcardCode");
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_queue));
        flLoading.setReplaceText(getString(R.string.h_replace_triage_queue));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refreshData itself hides the error view before reloading.
                refreshData();
            }
        });

        drugs = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HDrugCheckInSignAdapter(activity, drugs);
        ry.setAdapter(adapter);
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swip.setRefreshing(false);
                refreshData();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Clearing before the request means a null response ends in the empty state.
        drugs.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadData();
    }

    /**
     * 网络连接异常显示
     */
    private void showNetError(boolean isNetError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isNetError);
            llRoot.setVisibility(isNetError ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 查询结果为空显示
     */
    private void showEmptyState(boolean isEmpty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isEmpty);
            llRoot.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    //获取数据
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("idcardCode", StringUtils.nullToEmpty(idcardCode));
        HttpObserver<List<HDrugModel>> subscriber = new HttpObserver<List<HDrugModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<HDrugModel> drugModels) {
                // Responses that arrive after the screen has begun finishing are dropped without
                // touching views.
                if (activity.isFinishing()) {
                    return;
                }
                if (drugModels != null) {
                    drugs.clear();
                    drugs.addAll(drugModels);
                    adapter.notifyDataSetChanged();
                }
                if (drugs.size() > 0) {
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException means "no data"; any other failure shows the retry view.
                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.getSignDrugs(new RequestObserver<>(activity, new LoadingDialog(this, this), subscriber), params);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                this.finish();
                break;
            case R.id.tv_sign:
                // The sign button only reloads the list here; it sends nothing of its own.
                refreshData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Sent on every destroy, whether by back or by close, so local receivers of
        // "action_broadcast_refresh" can reload. It goes out before super.onDestroy runs.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_broadcast_refresh"));
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, so the list is refetched each
        // time.
        refreshData();
    }
}
