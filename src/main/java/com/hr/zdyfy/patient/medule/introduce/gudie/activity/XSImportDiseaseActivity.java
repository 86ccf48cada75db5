package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSImportDiseaseBean;
import com.hr.zdyfy.patient.bean.XSQueryDiseaseCaseDescribeBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.XSImportDiseaseAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the patient's disease records for a preregistration number. Tapping a record opens its
 * details. A record chosen there is passed back to this screen's caller under
 * "xs_import_disease_two".
 */
public class XSImportDiseaseActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    private XSImportDiseaseAdapter adapter;
    private List<XSImportDiseaseBean> diseaseList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 20;
    /**
     * This stays an empty string when the bean or its id is missing, so the request still sends
     * the key.
     */
    private String patientId = "";//就诊人ID

    @Override
    protected int getLayoutId() {
        return R.layout.xb_activity_import_disease;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initDiseaseList();
    }

    private void initDiseaseList() {
        tvTitleCenter.setText("导入病情");
        final RegisterPatientMessageBean patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xs_diagnose_person_bean");
        final String preregisterno = getIntent().getStringExtra("xs_preregisterno");

        if (patientBean != null && patientBean.getId() != null) {
            patientId = patientBean.getId();
        }
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new XSImportDiseaseAdapter(activity, diseaseList);
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(new XSImportDiseaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(activity, XSImportDiseaseDetailsActivity.class);
                intent.putExtra("xs_import_disease_bean", patientBean);
                // A null id becomes "", so the details screen always receives a string.
                intent.putExtra("xs_import_disease_id", diseaseList.get(postion).getId() != null ? diseaseList.get(postion).getId() : "");
                // Request code 10015 is matched in onActivityResult.
                startActivityForResult(intent, 10015);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ignores pull gestures that arrive after the activity is destroyed.
                if (activity.isDestroyed()) return;
                // The indicator closes after 1000 ms, whether or not the request has finished.
                refreshlayout.finishRefresh(1000);
                // Refresh restarts at page 1. onSuccess then replaces the list instead of
                // appending to it.
                page = 1;
                loadDiseaseList(preregisterno);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (activity.isDestroyed()) return;
                refreshlayout.finishLoadMore(1000);
                // The page number advances before the request is made. For example, after page 2
                // has loaded, the next load asks for page 3 with 20 rows.
                page++;
                loadDiseaseList(preregisterno);
            }
        });
        loadDiseaseList(preregisterno);
    }

    /**
     * 网络错误
     */
    private void showNetError(boolean showError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(showError);
            flLoading.setVisibility(showError ? View.VISIBLE : View.GONE);
            ry.setVisibility(showError ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 空数据
     */
    private void showEmptyData(boolean showEmpty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(showEmpty);
            flLoading.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            ry.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 获取病情列表
     *
     * @param visitNo 预挂号单号
     */
    private void loadDiseaseList(String visitNo) {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("preregisterNo", visitNo);
        params.put("page", page);
        params.put("rows", pageSize);
        HttpObserver httpObserver =
                new HttpObserver<List<XSImportDiseaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(List<XSImportDiseaseBean> response) {
                        // Drops results that arrive while the activity is finishing.
                        if (activity.isFinishing()) return;
                        if (response != null) {
                            // Page 1 replaces the list and later pages append to it. A null
                            // response leaves the list unchanged.
                            if (page == 1) {
                                diseaseList.clear();
                            }
                            diseaseList.addAll(response);
                            adapter.notifyDataSetChanged();
                        }

                        // The empty view is decided from the whole accumulated list, so an empty
                        // later page keeps the earlier rows visible.
                        if (diseaseList.size() > 0) {
                            showEmptyData(false);
                        } else {
                            showEmptyData(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity.isFinishing()) return;
                        // A later page that fails keeps the rows shown, and the next pull asks for
                        // that page again.
                        if (page > 1) {
                            page--;
                            return;
                        }
                        // An ApiException is treated as "no data". Any other error shows the
                        // network-error view.
                        if (e instanceof ApiException) {//没数据
                            showEmptyData(true);
                        } else {//其它网络原因
                            showNetError(true);
                        }
                    }
                };

        // Each request creates its own LoadingDialog.
        ApiService.getImportDiseaseList(new RequestObserver<>(activity, new LoadingDialog(this, this), httpObserver), params);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a returned details bean is forwarded and closes this screen. Without one, the user
        // stays on the list.
        if (resultCode == RESULT_OK && requestCode == 10015) {
            if (data != null) {
                //从病情详情中返回
                XSQueryDiseaseCaseDescribeBean caseDescribeBean = (XSQueryDiseaseCaseDescribeBean) (data.getSerializableExtra("xs_import_disease_details"));
                if (caseDescribeBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("xs_import_disease_two", caseDescribeBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}
