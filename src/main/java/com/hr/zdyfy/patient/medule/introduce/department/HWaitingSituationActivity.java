package com.hr.zdyfy.patient.medule.introduce.department;

import android.content.Intent;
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
import com.hr.zdyfy.patient.bean.WaitingSituationModel;
import com.hr.zdyfy.patient.medule.introduce.adapter.HWaitingSituationAdapter;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.observer.RequestObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the waiting situation of one department as a list: a header row (type 0), one row per
 * entry (type 1) and a footer with the headcount (type 2).
 */
public class HWaitingSituationActivity extends BaseActivity {

    private String deptName;
    private String childDeptCode;
    private HWaitingSituationAdapter adapter;
    private ArrayList<WaitingSituationModel.ListBean> dataList;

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
    VpSwipeRefreshLayout swip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_situation;
    }

    @Override
    protected void initViews() {
        initView();
    }

    private void initView() {
        tvTitleRight.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            deptName = intent.getStringExtra("dept_name_and_area");
            childDeptCode = intent.getStringExtra("child_dept_code");
        }
        tvTitleCenter.setText(StringUtils.nullToEmpty(deptName) + getString(R.string.h_didetail_details));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                loadData();
            }
        });
        // The adapter keeps this list instance, so it must be changed in place, never reassigned.
        dataList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HWaitingSituationAdapter(activity, dataList);
        ry.setAdapter(adapter);
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; progress is shown by the LoadingDialog
                // passed to the request.
                swip.setRefreshing(false);
                loadData();
            }
        });
        loadData();
    }

    /**
     * @description 加载数据
     */
    private void loadData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Old rows are cleared and the adapter told before the request, so stale data is not shown
        // while it runs.
        dataList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        requestWaitingData();
    }

    /**
     * tv_title_right is hidden in initView and falls to the default case.
     */
    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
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

    /**
     * @description 是否显示网络异常
     */
    private void showNetError(boolean isShow) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            // The content is hidden whenever the overlay shows, so the two never appear together.
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * @description 是否显示空数据页面
     */
    private void showEmpty(boolean isShow) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isShow);
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 请求等候情况数据
     */
    private void requestWaitingData() {
        RequestParams params = new RequestParams();
        params.put("deptCode", childDeptCode);
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        HttpObserver<WaitingSituationModel> httpObserver = new HttpObserver<WaitingSituationModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(final WaitingSituationModel result) {
                // The response can arrive after the activity is closing; the views are then left
                // alone.
                if (activity.isFinishing()) {
                    return;
                }
                // Cleared again so overlapping refreshes replace rows rather than append
                // duplicates.
                dataList.clear();
                if (result != null) {
                    List<WaitingSituationModel.ListBean> list = result.getList();
                    // Header and footer are added only with at least one entry; an empty or null
                    // list leaves dataList empty and the empty page is shown. Three entries give
                    // five rows.
                    if (list != null && list.size() > 0) {
                        // header row
                        dataList.add(new WaitingSituationModel.ListBean(getString(R.string.h_didetail_adapter_name), getString(R.string.h_didetail_adapter_sum), 0));

                        for (int i = 0; i < list.size(); i++) {
                            WaitingSituationModel.ListBean bean = list.get(i);
                            if (bean != null) {
                                bean.setItemType(1);
                            }
                        }
                        dataList.addAll(list);

                        // footer row with the total headcount
                        dataList.add(new WaitingSituationModel.ListBean(getString(R.string.h_didetail_adapter_total_sum), StringUtils.nullToEmpty(result.getHeadcount()), 2));
                    }
                }
                adapter.notifyDataSetChanged();
                if (dataList.size() > 0) {
                    showEmpty(false);
                } else {
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the empty page; any other error shows the network error,
                // whose retry calls loadData.
                if (e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.getWaitingSituation(new RequestObserver<WaitingSituationModel>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }
}
