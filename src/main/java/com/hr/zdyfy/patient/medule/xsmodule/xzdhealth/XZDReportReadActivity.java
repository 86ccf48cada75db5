package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZDReportReadBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists report interpretations for one patient, 50 rows per page, with pull-to-refresh and
 * load-more. Tapping a row opens its details, and the title-right button opens the upload screen.
 */
public class XZDReportReadActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private XZDReportReadAdapter adapter;
    private ArrayList<XZDReportReadBean> reportList = new ArrayList<>();
    /**
     * These flags tell onNext whether to replace the list or append to it, and onNext clears them.
     * isRefreshing starts as true so the first response replaces the list.
     */
    private boolean isLoadingMore = false, isRefreshing = true;
    /**
     * Next page to request, counted from 1. It only advances after a page that has rows: after
     * pages 1 and 2 both return rows, it is 3.
     */
    private int pageNum = 1;
    /**
     * The value set here is replaced in initViews by the intent extra. The launching screen must
     * supply that extra, because loadReports calls getId() on it.
     */
    private RegisterPatientMessageBean patientBean = new RegisterPatientMessageBean();
    private String docAccount = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_report_read;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("报告解读");
        tvTitleRight.setText("上传新报告");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        // These extra keys must match the ones the launching screen puts.
        patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xzd_health_module_one");
        docAccount = getIntent().getStringExtra("xzd_health_module_one_eleven");
        //设置刷新监听等
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isLoadingMore = true;
                loadReports();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefreshing = true;
                // A refresh always starts again from page 1.
                pageNum = 1;
                loadReports();
            }
        });
        // The adapter is given reportList itself. The list is changed in place and then notified,
        // so it must never be reassigned.
        adapter = new XZDReportReadAdapter(XZDReportReadActivity.this, reportList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XZDReportReadAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                String id = "";
                // A null id or reply status is passed on as an empty string, so the details screen
                // always gets a non-null extra.
                if (reportList.get(postion).getId() == null) {
                    id = "";
                } else {
                    id = reportList.get(postion).getId();
                }
                String docReplyStatus = "";
                if (reportList.get(postion).getDocReplyStatus() == null) {
                    docReplyStatus = "";
                } else {
                    docReplyStatus = reportList.get(postion).getDocReplyStatus();
                }
                Intent intent = new Intent(activity, XZDReportParticularsActivity.class);
                intent.putExtra("xzd_report_read_two", id);
                intent.putExtra("xzd_report_read_four", docReplyStatus);
                startActivity(intent);
            }
        });
    }

    /**
     * Reloads page 1 every time the screen comes back to the front, so a report uploaded from the
     * upload screen shows up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //这里执行加载数据的请求
        isRefreshing = true;
        pageNum = 1;
        loadReports();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_net_error, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_net_error:
                loadReports();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(activity, XZDUploadNewReportActivity.class);
                intent.putExtra("xzd_report_read_one", patientBean);
                intent.putExtra("xzd_report_read_three", docAccount);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取数据
     */
    private void loadReports() {
        RequestParams requestParams = new RequestParams();
        // A null patient id is sent as an empty string.
        requestParams.put("patientId", patientBean.getId() == null ? "" : patientBean.getId());
        requestParams.put("docAccount", docAccount);
        requestParams.put("businessType", "1");
        requestParams.put("patientAccount", UserSession.getInstance(this).getAccount());
        requestParams.put("page", pageNum);
        requestParams.put("rows", 50);
        HttpObserver<List<XZDReportReadBean>> basicDataObserver = new HttpObserver<List<XZDReportReadBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZDReportReadBean> o) {
                // A response that arrives after finish() is ignored, so a closing activity's views
                // are not touched.
                if (activity.isFinishing()) {
                    return;
                }
                // A null or empty page is treated as the end of the data.
                if (o != null && o.size() > 0) {
                    pageNum++;
                    // On refresh, the rows replace the list. On load-more, they are appended to
                    // it.
                    if (isRefreshing) {
                        isRefreshing = false;
                        reportList.clear();
                        reportList.addAll(o);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (isLoadingMore) {
                        isLoadingMore = false;
                        reportList.addAll(o);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    showContent();
                } else {  //没有数据了
                    // If a refresh returns nothing, the empty state is shown. If a load-more
                    // returns nothing, the rows already loaded stay on screen.
                    if (isRefreshing) {
                        isRefreshing = false;
                        adapter.refresh();
                        mSwipeRefreshLayout.finishRefresh();
                        showEmpty();
                    }
                    if (isLoadingMore) {
                        adapter.notifyDataSetChanged();
                        isLoadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                //停止刷新与加载
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // A JSON parse failure is shown as "no data". Any other error shows the
                // network-error view, which retries when tapped.
                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.getReportReadList(new RequestObserver<List<XZDReportReadBean>>(activity, basicDataObserver, true), requestParams);
    }

    /**
     * The null checks cover calls made after the bindings have been cleared.
     */
    private void showNetError() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    //设置拿到了数据的状态
    private void showContent() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

}
