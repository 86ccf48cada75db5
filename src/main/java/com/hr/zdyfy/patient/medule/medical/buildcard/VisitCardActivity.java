package com.hr.zdyfy.patient.medule.medical.buildcard;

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
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.VisitCardBean;
import com.hr.zdyfy.patient.medule.medical.buildcard.adapter.VisitCardAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's visit cards. Tapping a card opens VisitCardDetailActivity, and the build frame
 * opens VisitPatientInformationActivity.
 */
public class VisitCardActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.visit_card_rcv)
    RecyclerView visitCardRcv;
    @BindView(R.id.visit_card_srl)
    SwipeRefreshLayout visitCardSrl;

    private List<VisitCardBean> visitCardList = new ArrayList<>();

    private VisitCardAdapter adapter;


    /**
     * The result screens start this activity again, so a new intent reloads the list to show the
     * latest cards.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadData();
    }

    /**
     * Every resume reloads, so the list is refreshed after returning from the detail or build
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(getString(R.string.medical_fm_card));

        adapter = new VisitCardAdapter(this, visitCardList);
        visitCardRcv.setLayoutManager(new LinearLayoutManager(this));
        visitCardRcv.setAdapter(adapter);
        // The position check skips taps that land past the end of the list, for example while
        // reloadData has left it empty.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < visitCardList.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("visit_card_bean", (Serializable) visitCardList.get(position));
                    navigateTo(VisitCardDetailActivity.class, bundle);
                }
            }
        });

        visitCardSrl.setColorSchemeResources(R.color.colorAccent);
        visitCardSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, not when the load completes.
                visitCardSrl.setRefreshing(false);
                reloadData();
            }
        });
    }

    /**
     * Clears the shared list before requesting, so the adapter shows no cards until onSuccess
     * fills it again.
     */
    private void reloadData() {
        visitCardList.clear();
        adapter.clearData();

        loadVisitCards();
    }

    @OnClick({R.id.tv_title_left, R.id.vc_build_card_fl, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finishWithResult();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.vc_build_card_fl:
                Bundle bundle = new Bundle();
                navigateTo(VisitPatientInformationActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void loadVisitCards() {
        HttpObserver<List<VisitCardBean>> httpObserver = new HttpObserver<List<VisitCardBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(List<VisitCardBean> datas) {
                // Clearing again means the last response to arrive replaces the list, even when
                // two loads overlap.
                visitCardList.clear();
                visitCardList.addAll(datas);
                adapter.refreshData();
            }

            // Errors are ignored here, so a failed load leaves the list empty.
            @Override
            public void onError(Throwable e) {
            }
        };

        // Cards are requested for the user id held in UserSession.
        ApiService.getVisitCardList(new RequestObserver(this, loadingDialog, httpObserver),
                UserSession.getInstance(this).getAccountId());
    }

    /**
     * System back returns RESULT_OK in the same way as the title back button.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
        super.onBackPressed();
    }

    /**
     * The caller always receives RESULT_OK, whether or not any card changed.
     */
    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_card;
    }
}
