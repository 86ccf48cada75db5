package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.RecommendExamineGroupBean;
import com.hr.zdyfy.patient.medule.medical.orderexamine.adapter.RecommendExamineGroupAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the recommended examination groups for a registration. Picking one opens
 * ExamineGroupActivity with that group, the registration id and the answer code.
 */
public class RecommendExamineGroupActivity extends BaseActivity {

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.recommend_examine_group_rcv)
    RecyclerView groupRcv;
    @BindView(R.id.recommend_examine_group_srl)
    SwipeRefreshLayout groupSrl;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    private List<RecommendExamineGroupBean> groupList = new ArrayList<>();
    private RecommendExamineGroupAdapter adapter;
    private boolean continueSelectRecommend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_examine_group;
    }

    @Override
    protected void initViews() {
        // The caller must pass a "bundle_login" bundle, or the next line throws a
        // NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        final String registerId = bundle.getString("recommend_examine_register_id");
        final String answerCode = bundle.getString("examine_answer_code");
        bundle.getInt("examine_register_type");
        // When false, leaving by back reopens XVOrderExamineActivity.
        continueSelectRecommend = bundle.getBoolean("examine_continue_select_recommend_group", false);
        // The close button is shown only for userType 2 and above.
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("推荐体检套餐");

        loadRecommendGroups(registerId);

        adapter = new RecommendExamineGroupAdapter(this, groupList);
        groupRcv.setLayoutManager(new LinearLayoutManager(this));
        groupRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // Each list element must be Serializable, or this cast throws ClassCastException.
                bundle.putSerializable("recommend_examine_group_bean", (Serializable) groupList.get(position));
                bundle.putString("recommend_examine_register_id", registerId);
                bundle.putString("examine_answer_code", answerCode);
                navigateTo(ExamineGroupActivity.class, bundle);
            }
        });

        groupSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        groupSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once and the list is emptied, so old groups are not
                // shown during the reload.
                groupSrl.setRefreshing(false);
                groupList.clear();
                adapter.notifyDataSetChanged();

                loadRecommendGroups(registerId);
            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                ToastUtils.show(getString(R.string.examine_can_continue_select_group));
                resetSession();
                break;
            case R.id.tv_title_left:
                onBackPressed();
                break;
        }
    }

    /**
     * The list is replaced only on a non-null result. A null result after a refresh therefore
     * leaves it empty.
     */
    private void loadRecommendGroups(String registerId) {
        RequestParams params = new RequestParams();
        params.put("registerId", registerId);
        RequestObserver<List<RecommendExamineGroupBean>> observer = new RequestObserver<>(this, loadingDialog, new HttpObserver<List<RecommendExamineGroupBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RecommendExamineGroupBean> result) {
                // Skips the update once the activity is finishing, when its views may already be
                // gone.
                if (activity.isFinishing()) return;
                if (result != null) {
                    groupList.clear();
                    groupList.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        });
        ApiService.getRecommendExamineGroups(observer, params);
    }

    @Override
    public void onBackPressed() {
        // super runs first, so this activity is already finishing when XVOrderExamineActivity
        // starts.
        super.onBackPressed();
        if (!continueSelectRecommend) {
            ToastUtils.show(getString(R.string.examine_can_continue_select_group));
            startActivity(new Intent(this, XVOrderExamineActivity.class));
        }
    }
}
