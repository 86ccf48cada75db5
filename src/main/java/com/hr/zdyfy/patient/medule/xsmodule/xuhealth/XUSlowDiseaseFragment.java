package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUSlowDiseaseBean;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 慢病管理fragment
 */
public class XUSlowDiseaseFragment extends BaseFragment {

    private Context mContext;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    //数据适配器
    private XUSlowDiseaseAdapter adapter;
    /**
     * The adapter is built on this list, so it is changed in place with clear/addAll and never
     * reassigned.
     */
    private List<XUSlowDiseaseBean> dataList = new ArrayList<>();
    private LoadingDialog requestHelper;
    private Disposable requestDisposable;
    private String keyword = "";
    private String patientId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xu_fragment_slow_disease;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        //请求加载框，取消时中断请求
        requestHelper = new LoadingDialog(mContext, new ActionListener() {
            @Override
            public void cancelRequest() {
                if (!requestDisposable.isDisposed()) {
                    requestDisposable.dispose();
                }
            }
        }, true);

        // getArguments() must be non-null here. If the patient bean or its id is missing,
        // patientId stays "" and is still sent with every request.
        RegisterPatientMessageBean serializable = (RegisterPatientMessageBean) getArguments().getSerializable("xu_health_data_manage_person");
        if (serializable != null) {
            patientId = serializable.getId() == null ? "" : serializable.getId();
        }


        adapter = new XUSlowDiseaseAdapter(mContext, dataList);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setAddClickListener(new XUSlowDiseaseAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                // A null status falls back to 3, which matches neither branch below, so tapping
                // such an item does nothing. Status 1 only shows a toast, and only status 0
                // submits a monitor.
                Integer status = dataList.get(position).getStatus() == null ? 3 : dataList.get(position).getStatus();
                String monitorCode = dataList.get(position).getMonitorCode() == null ? "" : dataList.get(position).getMonitorCode();
                String monitorName = dataList.get(position).getMonitorName() == null ? "" : dataList.get(position).getMonitorName();
                if (status == 1) {
                    ToastUtils.show(getString(R.string.is_building));
                } else if (status == 0) {
                    submitMonitor(monitorCode,monitorName);
                }
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        /***********监听下拉**************/
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; progress is shown by the loading dialog and
                // status frame that loadList starts.
                swip.setRefreshing(false);
                loadList();
            }
        });
        /***********设置滑动冲突**************/
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no children the top is taken as 0, so an empty grid still allows
                // pull-to-refresh unless it can scroll up.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Refresh is enabled only when the first row is fully in view and the grid cannot
                // scroll further up. Otherwise an upward drag inside the grid would start a
                // refresh instead of scrolling.
                swip.setEnabled(topRowVerticalPosition >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        loadList();
    }

    private void loadList() {
        showLoading();
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("account", UserSession.getInstance(mContext).getAccount());
        params.put("type", "1");

        HttpObserver<List<XUSlowDiseaseBean>> observer = new HttpObserver<List<XUSlowDiseaseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                requestDisposable = d;
            }

            @Override
            public void onSuccess(List<XUSlowDiseaseBean> data) {
                // The list is replaced only when items arrive. On a null or empty response the
                // previous items stay in dataList and only the empty view is shown.
                if (data != null && data.size() > 0) {
                    dataList.clear();
                    dataList.addAll(data);
                    adapter.notifyDataSetChanged();
                    hideStatus();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable error) {
                // A JSON parse failure is shown as "no data" rather than as a network error, so
                // the retry text appears only for other errors.
                if (error instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
                error.getMessage();
            }
        };
        RequestObserver<List<XUSlowDiseaseBean>> requestObserver = new RequestObserver<>(mContext, requestHelper, observer);
        ApiService.getSlowDiseaseList(requestObserver, params);
    }

    /**
     * 提交监测
     *
     * @param monitorName 监测名称
     * @param monitorCode 监测code
     */
    private void submitMonitor(String monitorCode, String monitorName) {
        showLoading();
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("account", UserSession.getInstance(mContext).getAccount());
        params.put("monitorCode", monitorCode);
        params.put("monitorName", monitorName);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                requestDisposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean data) {
                // Reloading after a successful submit brings back the updated status of each item.
                loadList();
            }

            @Override
            public void onError(Throwable error) {
                error.getMessage();
            }
        };
        RequestObserver<XSEmptyBean> observer1 = new RequestObserver<>(mContext, requestHelper, observer);
        ApiService.addSlowDiseaseMonitor(observer1, params);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is set here, before initView runs, and initView uses it for the dialog, adapter
        // and layout manager.
        mContext = context;
    }

    @OnClick({R.id.tv_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_net_error:
                loadList();
                break;
            default:
                break;
        }
    }

    /**
     * Setting a keyword always triggers a reload, while clearKeyword below does not.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        loadList();
    }

    public void clearKeyword() {
        this.keyword = "";
    }

    private void showNetError() {
        // fl is null after the bindings are cleared, so a response that arrives after the view is
        // gone changes nothing.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.VISIBLE);
        }

    }

    private void showEmpty() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.VISIBLE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void hideStatus() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * The frame is shown with both messages hidden, which leaves a blank overlay while a request
     * runs.
     */
    private void showLoading() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }
}
