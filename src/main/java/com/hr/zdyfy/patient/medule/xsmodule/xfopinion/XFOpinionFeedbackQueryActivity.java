package com.hr.zdyfy.patient.medule.xsmodule.xfopinion;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XFOpinionFeedbackQueryRequestBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//我的反馈: the feedback this account has sent, with the hospital's replies
public class XFOpinionFeedbackQueryActivity extends BaseActivity {
    private TextView tvEmpty;
    private RecyclerView rv;
    private final ArrayList<XFOpinionFeedbackQueryRequestBean> feedbacks = new ArrayList<>();
    private XFOpinionFeedbackSaveAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.xf_activity_opinion_feedback_query;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title_center)).setText("我的反馈");
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = findViewById(R.id.tv_data_empty);
        rv = findViewById(R.id.rv);
        adapter = new XFOpinionFeedbackSaveAdapter(this, feedbacks);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        loadFeedbacks();
    }

    private void loadFeedbacks() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("id", getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id"));
        HttpObserver<List<XFOpinionFeedbackQueryRequestBean>> observer = new HttpObserver<List<XFOpinionFeedbackQueryRequestBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XFOpinionFeedbackQueryRequestBean> list) {
                if (activity.isFinishing()) return;
                feedbacks.clear();
                if (list != null) {
                    feedbacks.addAll(list);
                }
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(feedbacks.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                tvEmpty.setVisibility(feedbacks.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        ApiService.queryFeedbackList(new RequestObserver<>(activity, loadingDialog, observer), params);
    }
}
