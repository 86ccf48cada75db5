package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XBInquiryQueryDiseaseCaseBean;
import com.hr.zdyfy.patient.bean.XSImportDiseaseBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.XSImportDiseaseAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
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
 * 导入病情 of the online inquiry: lists the patient's earlier disease descriptions; tapping one opens
 * its details, and the one imported there goes back to this screen's caller under
 * "xb_import_disease_two".
 */
public class XBImportDiseaseActivity extends BaseActivity {
    private RecyclerView ry;
    private LoadingFrameLayout flLoading;
    private XSImportDiseaseAdapter adapter;
    private List<XSImportDiseaseBean> diseaseList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 20;
    private String patientId = "";//就诊人ID

    @Override
    protected int getLayoutId() {
        return R.layout.xb_activity_import_disease;
    }

    @Override
    protected void initViews() {
        TextView tvTitleClose = findViewById(R.id.tv_title_close);
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSession();
            }
        });
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText("导入病情");
        ry = findViewById(R.id.ry);
        flLoading = findViewById(R.id.fl_loading);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);

        RegisterPatientMessageBean patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xb_diagnose_person_bean");
        if (patientBean != null && patientBean.getId() != null) {
            patientId = patientBean.getId();
        }
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new XSImportDiseaseAdapter(activity, diseaseList);
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(new XSImportDiseaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, XBImportDiseaseDetailsActivity.class);
                intent.putExtra("xb_import_disease_id", diseaseList.get(position).getId() != null ? diseaseList.get(position).getId() : "");
                startActivityForResult(intent, 10015);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (activity.isDestroyed()) return;
                refreshlayout.finishRefresh(1000);
                page = 1;
                loadDiseaseList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (activity.isDestroyed()) return;
                refreshlayout.finishLoadMore(1000);
                page++;
                loadDiseaseList();
            }
        });
        loadDiseaseList();
    }

    private void showState(boolean netError, boolean empty) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(netError);
            flLoading.setDataEmptyVisible(empty);
            flLoading.setVisibility(netError || empty ? View.VISIBLE : View.GONE);
            ry.setVisibility(netError || empty ? View.GONE : View.VISIBLE);
        }
    }

    private void loadDiseaseList() {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("page", page);
        params.put("rows", pageSize);
        HttpObserver<List<XSImportDiseaseBean>> httpObserver = new HttpObserver<List<XSImportDiseaseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XSImportDiseaseBean> response) {
                if (activity.isFinishing()) return;
                if (response != null) {
                    if (page == 1) {
                        diseaseList.clear();
                    }
                    diseaseList.addAll(response);
                    adapter.notifyDataSetChanged();
                }
                showState(false, diseaseList.isEmpty());
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (e instanceof ApiException) {
                    showState(false, true);
                } else {
                    showState(true, false);
                }
            }
        };
        ApiService.getImportDiseaseList(new RequestObserver<>(activity, new LoadingDialog(this, this), httpObserver), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10015 && data != null) {
            XBInquiryQueryDiseaseCaseBean caseBean = (XBInquiryQueryDiseaseCaseBean) data.getSerializableExtra("xb_import_disease_details");
            if (caseBean != null) {
                Intent intent = new Intent();
                intent.putExtra("xb_import_disease_two", caseBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
