package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XUValidBatchBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//失效批次: the batches of one drug that can no longer be used (the notUselist of queryValidBatch)
public class XULoseEfficacyBatchActivity extends BaseActivity {
    private TextView tvEmpty;
    private RecyclerView rv;
    private XUCompileDrugLibraryAdapter adapter;
    private List<XUValidBatchBean.ListBean> batchList = new ArrayList<>();
    private String drugCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_lose_efficacy_batch;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title_center)).setText("失效批次");
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = findViewById(R.id.tv_data_empty);
        rv = findViewById(R.id.rv);
        String code = getIntent().getStringExtra("xu_compile_drug_library_code");
        drugCode = code == null ? "" : code;
        adapter = new XUCompileDrugLibraryAdapter(this, batchList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        loadBatches();
    }

    private void loadBatches() {
        RequestParams param = new RequestParams();
        param.put("account", UserSession.getInstance(this).getAccount());
        param.put("patientId", UserSession.getInstance(this).getPatientId());
        param.put("drugCode", drugCode);
        HttpObserver<XUValidBatchBean> observer = new HttpObserver<XUValidBatchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XUValidBatchBean result) {
                if (activity.isFinishing()) return;
                batchList.clear();
                if (result != null && result.getNotUselist() != null) {
                    batchList.addAll(result.getNotUselist());
                }
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(batchList.isEmpty() ? View.VISIBLE : View.GONE);
                rv.setVisibility(batchList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                tvEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        };
        ApiService.queryValidBatch(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), param);
    }
}
