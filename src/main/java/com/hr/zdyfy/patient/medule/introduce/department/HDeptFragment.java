package com.hr.zdyfy.patient.medule.introduce.department;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HDeptModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.HDeptAdapter;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideHintBuilder;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 类说明:科室页面
 */

public class HDeptFragment extends BaseFragment implements ActionListener {
    protected boolean visibleToUser = false;

    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ArrayList<HDeptModel> deptList;
    private HDeptAdapter adapter;
    private BaseActivity activity;

    /**
     * Pages are 1-based, and page 1 means a fresh load that clears the list. pageSize is sent as
     * "rows", 80 per request.
     */
    private int page = 1;
    private int pageSize = 80;
    private String deptName = null;
    private boolean hasData = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dept;
    }


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity.isDestroyed()) return;
                page = 1;
                loadDepts();
            }
        });
        deptList = new ArrayList<>();
        ry.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        // A four-column grid with 10dp of left padding on the list.
        ry.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        ry.addItemDecoration(new SpaceItemDecoration());
        adapter = new HDeptAdapter(activity, deptList, new ValueCallback<HDeptModel>() {
            @Override
            public void onResult(HDeptModel deptModel) {
                // A null item is ignored. Otherwise the department's name and code open
                // HDoctorHomePagerActivity.
                if (deptModel != null) {
                    Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                    intent.putExtra("child_department", StringUtils.nullToEmpty(deptModel.getDeptName()));
                    intent.putExtra("child_dept_code", StringUtils.nullToEmpty(deptModel.getDeptCode()));
                    startActivity(intent);
                }
            }
        });
        ry.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load more do nothing once the activity is destroyed.
                if (activity.isDestroyed()) return;
                refreshLayout.finishRefresh(1000);
                page = 1;
                loadDepts();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) return;
                refreshLayout.finishLoadMore(1000);
                // Load more asks for the next page, and onSuccess appends it to deptList.
                page++;
                loadDepts();
            }
        });
        loadDepts();
    }

    private void showNetError(boolean isShow) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            flLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
            ry.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean isEmpty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isEmpty);
            flLoading.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            ry.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void resetPage() {
        this.page = 1;
    }


    public void loadDepts() {
        flLoading.setNetErrorVisible(false);
        // A page-1 load empties the grid before the request so old rows don't stay visible. Every
        // page-1 load also connects ImManager.
        if (page == 1) {
            deptList.clear();
            adapter.notifyDataSetChanged();
            ImManager.getInstance().connect(activity);
        }
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("deptName", StringUtils.nullToEmpty(deptName));
        HttpObserver<ArrayList<HDeptModel>> observer = new HttpObserver<ArrayList<HDeptModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ArrayList<HDeptModel> list) {
                // Responses that arrive while the activity is finishing are dropped.
                if (activity.isFinishing()) return;
                // A null list leaves the rows as they were. Empty versus data is decided from the
                // whole deptList, not from this response.
                if (list != null) {
                    // The list is cleared again on page 1. When two page-1 loads overlap, each
                    // response then replaces the rows instead of appending and doubling them.
                    if (page == 1) deptList.clear();
                    deptList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                if (deptList.size() > 0) {
                    showEmptyState(false);
                    hasData = true;
                    showFloatingHint();
                } else {
                    hasData = false;
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) return;
                // An ApiException shows the empty state unless rows are loaded. Any other error
                // shows the network-error view, whose retry restarts from page 1.
                if (t instanceof ApiException) {
                    showEmptyState(deptList.isEmpty());
                } else {
                    showNetError(true);
                }
            }
        };
        RequestObserver<ArrayList<HDeptModel>> requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, this), observer);
        ApiService.getDeptList(requestObserver, params);
    }

    @Override
    public void cancelRequest() {
        // Disposes only the latest subscription, and only if it is still active.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    /**
     * The guide hint needs both data and visibility. Both onSuccess and setUserVisible call it, so
     * whichever of the two happens last shows the hint.
     */
    private void showFloatingHint() {
        if (!hasData) return;
        if (!visibleToUser) return;
        boolean oneTwo = SpUtils.getInstance().getBoolean("xt_two_one", false);
        final int navigationHint = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
        // The hint is skipped when "xt_two_one" is true or "xt_navigation_hint" is 2. A missing
        // hint key defaults to 2, so no hint shows until another value is stored.
        if (oneTwo || navigationHint == 2) return;

        GuideHintBuilder builder = GuideHintBuilder.with(activity);
        builder.setData(deptList).setLayout(R.layout.doctor_consult_floating_view_layout, 4)
                .setListener(new GuideHintBuilder.GuideListener() {
                    @Override
                    public void onFinish() {
                        // After the guide finishes, "xt_two_one" becomes true unless
                        // navigationHint is 1, and with 1 the hint can show again. Cancel stores
                        // nothing.
                        if (navigationHint == 1) {
                            SpUtils.getInstance().putBoolean("xt_two_one", false);
                        } else {
                            SpUtils.getInstance().putBoolean("xt_two_one", true);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    protected void setUserVisible(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
        showFloatingHint();
    }
}
