package com.hr.zdyfy.patient.medule.medical.recharge;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's visit cards; tapping one opens the patient information page for recharge.
 * Subclasses reuse the protected list, the adapter and onViewInitialized.
 */
public class RechargeVisitCardActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.visit_card_rcv)
    RecyclerView visitCardRcv;
    @BindView(R.id.visit_card_srl)
    SwipeRefreshLayout visitCardSrl;

    protected List<VisitCardBean> visitCards = new ArrayList<>();
    protected VisitCardAdapter adapter;

    /**
     * Reloads each time the page comes to the front, so cards changed on other pages appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reloadVisitCards();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_visit_card;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(getString(R.string.medical_fm_card));

        adapter = new VisitCardAdapter(this, visitCards);
        visitCardRcv.setLayoutManager(new LinearLayoutManager(this));
        visitCardRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Positions beyond the card list are ignored.
                if (position < visitCards.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("visit_card_bean", visitCards.get(position));
                    navigateTo(RechargeVisitPatientInformationActivity.class, bundle);
                }
            }
        });

        visitCardSrl.setColorSchemeResources(R.color.colorAccent);
        visitCardSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; the reload still runs.
                visitCardSrl.setRefreshing(false);
                reloadVisitCards();
            }
        });

        loadVisitCards();
        onViewInitialized();
    }

    /**
     * Clears the list and the adapter before requesting. The page stays empty until the response
     * arrives, and after an error it stays empty.
     */
    private void reloadVisitCards() {
        visitCards.clear();
        adapter.clearData();
        loadVisitCards();
    }

    /**
     * Hook for subclasses, run after the first load has been requested.
     */
    protected void onViewInitialized() {
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left: {
                finish();
                break;
            }
            case R.id.tv_title_close: {
                resetSession();
                break;
            }
        }
    }

    private void loadVisitCards() {
        HttpObserver<List<VisitCardBean>> observer = new HttpObserver<List<VisitCardBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<VisitCardBean> visitCardBeans) {
                // The response replaces the list instead of appending, so overlapping loads do not
                // duplicate cards.
                visitCards.clear();
                visitCards.addAll(visitCardBeans);
                adapter.refreshData();
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        // Cards are requested for the user id held in UserSession.
        ApiService.getVisitCardList(
                new RequestObserver(this, loadingDialog, observer),
                UserSession.getInstance(this).getAccountId());
    }
}
