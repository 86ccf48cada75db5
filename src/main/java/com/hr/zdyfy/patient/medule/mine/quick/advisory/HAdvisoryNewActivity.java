package com.hr.zdyfy.patient.medule.mine.quick.advisory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.DataCallback;
import com.hr.zdyfy.patient.bean.CommonModel;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.HAdvisoryModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.adapter.HNewAdvisoryAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HAdvisoryNewActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ArrayList<HAdvisoryModel> advisoryList;
    private HNewAdvisoryAdapter adapter;

    private int pageNo = 1;
    private int pageSize = 20;
    // 接受广播
    private BroadcastReceiver refreshReceiver;

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. It calls resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText(R.string.h_advisory_title);

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_advisory));
        flLoading.setReplaceText(getString(R.string.h_replace_advisory));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry click can come after destruction. It restarts from the first page.
                if (activity.isDestroyed()) {
                    return;
                }
                pageNo = 1;
                loadAdvisoryList();
            }
        });
        advisoryList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        ry.setLayoutManager(layoutManager);
        adapter = new HNewAdvisoryAdapter(activity, advisoryList,
                new Pair<HAdvisoryModel, Integer>() {
                    @Override
                    public void onResult(final HAdvisoryModel model, Integer type) {
                        // The adapter may pass a null model or type. These are ignored, and so is
                        // any type outside 0 to 5.
                        if (model == null || type == null) {
                            return;
                        }
                        switch (type) {
                            case 0: // 立即咨询
                                // 进入聊天页面
                                startConsult(model);
                                break;
                            case 1: // 评价
                                new ConfirmDialog9(activity)
                                        .setTitle(activity.getString(R.string.h_advisory_evaluation_tip_title))
                                        .setMessage(activity.getString(R.string.h_advisory_evaluation_text))
                                        .show(new ValueCallback<Boolean>() {
                                            @Override
                                            public void onResult(Boolean it) {
                                                // A null or false result means the dialog was
                                                // dismissed. Only a confirm submits the evaluation.
                                                if (it == null || !it) {
                                                    return;
                                                }
                                                submitEvaluation(model.getOrdersCode());
                                            }
                                        });
                                break;
                            case 2: // 查看详情
                                openDetail(model);
                                break;
                            case 3: // 查看聊天记录
                                startChat(model);
                                break;
                            case 4: // 查看订单
                                ImManager.getInstance().openOrder(activity, model);
                                break;
                            case 5: // 查看记录
                                ImManager.getInstance().openRecord(activity, model);
                                break;
                        }
                    }
                }, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer it) {
                if (activity.isDestroyed()) {
                    return;
                }
                if (it == null) {
                    return;
                }
                // -1表示刷新数据
                if (it == -1) {
                    pageNo = 1;
                    loadAdvisoryList();
                }
            }
        });
        ry.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (activity.isDestroyed()) {
                    return;
                }
                // The header closes after 1000 ms whether or not the request has finished.
                refreshlayout.finishRefresh(1000);
                pageNo = 1;
                loadAdvisoryList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (activity.isDestroyed()) {
                    return;
                }
                // pageNo only ever increases here. A failed load-more steps it back in onError; an
                // empty one still leaves it on the next page.
                refreshlayout.finishLoadMore(1000);
                pageNo++;
                loadAdvisoryList();
            }
        });
        // 注册广播
        registerRefreshReceiver();
    }

    private void openDetail(HAdvisoryModel it) {
        // orEmpty keeps the extras non-null.
        String ordersCode = StringUtils.nullToEmpty(it.getOrdersCode());
        Intent intent = new Intent(activity, XHIndentParticularsActivity.class);
        intent.putExtra("ordersCode", ordersCode);
        startActivity(intent);
    }

    private void startChat(HAdvisoryModel it) {
        String patientId = StringUtils.nullToEmpty(it.getPatientId());
        String accountId = StringUtils.nullToEmpty(it.getEmployeeJobno());
        String ordersCode = StringUtils.nullToEmpty(it.getOrdersCode());
        ImManager.getInstance().openChat(activity, patientId, accountId, ordersCode);
    }

    private void startConsult(HAdvisoryModel it) {
        // An inquiry status of 0 opens nothing.
        if (it.getInquiryStatus() == 0) {
            return;
        }
        String patientName = it.getPatientName();
        String hospitalName = it.getHospitalName();
        String doctorHeadUrl = it.getEmployeePhoto();
        String doctorName = it.getEmployeeName();
        String patientId = it.getPatientId();
        String gender = it.getPatientSex();
        int age = it.getPatientAge();
        String careerNum = it.getEmployeeJobno();
        String ordersCode = it.getOrdersCode();
        // The department slot receives the registered department name.
        String departmentId = it.getRegisterDeptName();
        ExamineOrderDataBean data = new ExamineOrderDataBean(ordersCode, hospitalName, patientId,
                patientName, gender, age, doctorHeadUrl, careerNum, doctorName, departmentId);
        ImManager.getInstance().openChat(activity, data);
    }

    /**
     * The loading frame and the list are shown one at a time, never together.
     */
    private void setNetErrorState(boolean netError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(netError);
            flLoading.setVisibility(netError ? View.VISIBLE : View.GONE);
            ry.setVisibility(netError ? View.GONE : View.VISIBLE);
        }
    }

    private void setEmptyState(boolean empty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(empty);
            flLoading.setVisibility(empty ? View.VISIBLE : View.GONE);
            ry.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Loads the page held in pageNo. When pageNo is 1 the list is cleared first, so callers reset
     * pageNo to 1 to reload from scratch.
     */
    private void loadAdvisoryList() {
        // Hides any earlier network-error view before the new request starts.
        flLoading.setNetErrorVisible(false);
        if (pageNo == 1) {
            advisoryList.clear();
            adapter.notifyDataSetChanged();
        }

        RequestParams params = new RequestParams();
        //根据账号查询咨询列表
        params.put("account", StringUtils.nullToEmpty(UserSession.getInstance(activity).getAccountId()));
        // Pages are 1-based. With rows 20, page 2 asks for items 21 to 40.
        params.put("page", pageNo);
        params.put("rows", pageSize);
        HttpObserver<List<HAdvisoryModel>> httpObserver = new HttpObserver<List<HAdvisoryModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites the stored disposable, so only the latest subscription
                // is held.
                disposable = d;
            }

            @Override
            public void onSuccess(List<HAdvisoryModel> data) {
                // The response can arrive after the user has left, so no view is touched then.
                if (activity.isFinishing()) {
                    return;
                }
                DensityUtils2.getInstance().cancelCountDown();
                if (data != null) {
                    // A page-1 response replaces the list instead of appending to it.
                    if (pageNo == 1) {
                        advisoryList.clear();
                    }
                    advisoryList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
                // A null response leaves the list as it is. Empty or not is decided from what the
                // list already holds.
                if (advisoryList.size() > 0) {
                    setEmptyState(false);
                } else {
                    setEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A later page that fails keeps the rows shown, and the next load-more asks for it
                // again.
                if (pageNo > 1) {
                    pageNo--;
                    return;
                }
                // An ApiException shows the empty view. Any other error shows the network-error
                // view, whose retry reloads page 1.
                if (e instanceof ApiException) {
                    setEmptyState(true);
                } else {
                    setNetErrorState(true);
                }
            }
        };
        ApiService.getAdvisoryList(new RequestObserver<>(activity, new LoadingDialog(this,
                this), httpObserver), params);
    }


    public void submitEvaluation(String ordersCode) {
        ImManager.getInstance().evaluate(activity, StringUtils.nullToEmpty(ordersCode), new DataCallback<CommonModel>() {
            @Override
            public void onSuccess(CommonModel data) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null result leaves the list untouched. Only a non-null result reloads from
                // page 1.
                if (data == null) {
                    return;
                }
                pageNo = 1;
                loadAdvisoryList();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * Listens only for "action_broadcast_refresh" on the local broadcast bus. Each one reloads
     * from page 1.
     */
    private void registerRefreshReceiver() {
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                switch (action) {
                    case "action_broadcast_refresh":
                        pageNo = 1;
                        loadAdvisoryList();
                        break;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_broadcast_refresh");
        // Registered once from setupViews. It must be unregistered on the same
        // LocalBroadcastManager in onDestroy.
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(refreshReceiver, intentFilter);
    }

    private void unregisterRefreshReceiver() {
        // Skipped if setupViews never ran and the receiver was never created.
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterRefreshReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume does the initial load. Later resumes reload from page 1 and replace
        // the list, so pages loaded before leaving are not appended again.
        pageNo = 1;
        loadAdvisoryList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the shared loading indicator so it does not stay up while the screen is in the
        // background.
        DensityUtils2.getInstance().cancelCountDown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_advisory;
    }

}
