package com.hr.zdyfy.patient.medule.mine.followup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HFollowUpListModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.mine.followup.adapter.HMyFollowUpAdapter;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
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

/**
 * @描述： TODO(我的随访列表)
 */
public class HMyFollowUpFragment extends BaseFragment implements ActionListener {
    /**
     * Lists the user's follow-up plans in pages of pageSize rows. Pull-to-refresh restarts at page
     * 1 and load-more appends the next page. The net-error view retries from page 1.
     */
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseActivity activity;
    private ArrayList<HFollowUpListModel> followUpList;
    private HMyFollowUpAdapter adapter;
    /**
     * pageNo is 1-based and is sent as "page", with pageSize sent as "rows". Page 1 rebuilds the
     * list from scratch; any higher page appends to it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String queryName = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_up;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();

        flLoading.setReplaceText(getString(R.string.h_replace_follow_up));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isDestroyed()) {
                    return;
                }
                reloadList();
            }
        });
        followUpList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HMyFollowUpAdapter(activity, followUpList);
        ry.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) {
                    return;
                }
                refreshLayout.finishRefresh(1000);
                // This runs only when hosted by HMyFollowUpActivity. If its patientList is
                // non-null but empty, the host's refreshData() runs and this list is not
                // requested. A null patientList falls through to a normal page-1 load.
                if (activity instanceof HMyFollowUpActivity) {
                    List<RegisterPatientMessageBean> patientList = ((HMyFollowUpActivity) activity).patientList;
                    if (patientList != null && patientList.size() == 0) {
                        ((HMyFollowUpActivity) activity).refreshData();
                    } else {
                        pageNo = 1;
                        loadData();
                    }
                } else {
                    pageNo = 1;
                    loadData();
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) {
                    return;
                }
                // Same host check as refresh. pageNo is advanced before the request, so loadData
                // asks for the following page.
                refreshLayout.finishLoadMore(1000);
                if (activity instanceof HMyFollowUpActivity) {
                    List<RegisterPatientMessageBean> patientList = ((HMyFollowUpActivity) activity).patientList;
                    if (patientList != null && patientList.size() == 0) {
                        ((HMyFollowUpActivity) activity).refreshData();
                    } else {
                        pageNo++;
                        loadData();
                    }
                } else {
                    pageNo++;
                    loadData();
                }
            }
        });

    }

    /**
     * Retry path for the net-error view. It follows the same branching as pull-to-refresh, so a
     * retry restarts at page 1 unless the host has to refresh first.
     */
    private void reloadList() {
        if (activity instanceof HMyFollowUpActivity) {
            List<RegisterPatientMessageBean> patientList = ((HMyFollowUpActivity) activity).patientList;
            if (patientList != null && patientList.size() == 0) {
                ((HMyFollowUpActivity) activity).refreshData();
            } else {
                pageNo = 1;
                loadData();
            }
        } else {
            pageNo = 1;
            loadData();
        }
    }

    /**
     * The overlay and the list are toggled in opposite directions. flLoading is null once the
     * binding is unbound, so late calls do nothing.
     */
    public void showNetError(boolean isError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isError);
            flLoading.setVisibility(isError ? View.VISIBLE : View.GONE);
            ry.setVisibility(isError ? View.GONE : View.VISIBLE);
        }
    }

    public void showEmpty(boolean isEmpty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isEmpty);
            flLoading.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            ry.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    public void setQueryName(String value) {
        queryName = value;
    }

    public void resetPage() {
        pageNo = 1;
    }

    /**
     * On page 1 the rows are cleared before the request goes out, and again when it succeeds. This
     * way a page-1 response always replaces the list and never appends to what is there.
     */
    public void loadData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        if (pageNo == 1) {
            followUpList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        RequestParams params = new RequestParams();
        params.put("account", StringUtils.nullToEmpty(UserSession.getInstance(activity).getAccount()));
        params.put("page", pageNo);
        params.put("rows", pageSize);
        params.put("queryName", StringUtils.nullToEmpty(queryName));
        params.put("identityCard", "");
        HttpObserver<ArrayList<HFollowUpListModel>> httpObserver = new HttpObserver<ArrayList<HFollowUpListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ArrayList<HFollowUpListModel> followUpListModels) {
                if (activity.isFinishing()) {
                    return;
                }
                DensityUtils2.getInstance().cancelCountDown();
                // A null response leaves the current rows untouched. The empty state then depends
                // only on what is already shown.
                if (followUpListModels != null) {
                    if (pageNo == 1) {
                        // 清空当前数据
                        followUpList.clear();
                    }
                    // 添加数据源
                    followUpList.addAll(followUpListModels);
                    // 刷新适配器
                    adapter.notifyDataSetChanged();
                }
                if (followUpList.size() > 0) {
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
                // A later page that fails keeps the rows shown, and the next load-more asks for it
                // again.
                if (pageNo > 1) {
                    pageNo--;
                    return;
                }
                // An ApiException is shown as an empty list. Any other throwable shows the
                // net-error view, whose click retries through reloadList.
                if (e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };
        // This fragment is the ActionListener given to the loading dialog. onRequestStart stores
        // the Disposable that cancelRequest later disposes.
        ApiService.getFollowUpList(new RequestObserver<>(activity, new LoadingDialog(activity, HMyFollowUpFragment.this), httpObserver), params);
    }

    @Override
    public void cancelRequest() {
        // Nothing is done when no request has started or it is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
