package com.hr.zdyfy.patient.medule.medical.bindcard;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 已绑定的就诊卡列表
 */
public class BCVisitCardActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.visit_card_rcv)
    RecyclerView visitCardRcv;
    @BindView(R.id.visit_card_srl)
    SwipeRefreshLayout visitCardSrl;
    private List<VisitCardBean> visitCards = new ArrayList<>();
    private VisitCardAdapter adapter;

    /**
     * Called only when this activity is reused for a new intent, such as when the bind-result
     * screens start it. It reloads the list.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadVisitCards();
    }

    /**
     * Reloads each time the screen returns to the front, so cards bound or unbound elsewhere show
     * up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadVisitCards();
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
        // Item taps open the card's detail screen with the bean under "visit_card_bean". Positions
        // past the list end are ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < visitCards.size()) {
                    Bundle b = new Bundle();
                    b.putSerializable("visit_card_bean", visitCards.get(position));
                    navigateTo(BCVisitCardDetailActivity.class, b);
                }
            }
        });
        visitCardSrl.setColorSchemeResources(R.color.colorAccent);
        visitCardSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once and the list is emptied before the request, so old
                // cards never show during reload. On failure the list stays empty.
                visitCardSrl.setRefreshing(false);
                visitCards.clear();
                adapter.clearData();
                loadVisitCards();
            }
        });
    }


    @OnClick({R.id.tv_title_left, R.id.vc_build_card_fl, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.vc_build_card_fl:
                navigateTo(BCVisitPatientInformationActivity.class, new Bundle());
                break;
            default:
                break;
        }
    }

    private void loadVisitCards() {
        // Each load refills the list in place, keeping the same object the adapter was built with
        // and that item clicks index into.
        HttpObserver httpObserver = new HttpObserver<List<VisitCardBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Each new load overwrites the stored subscription of the previous one.
                BCVisitCardActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<VisitCardBean> data) {
                visitCards.clear();
                visitCards.addAll(data);
                adapter.refreshData();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // Cards are fetched for the user id stored in the session.
        ApiService.getVisitCardList(new RequestObserver(this, loadingDialog, httpObserver), UserSession.getInstance(this).getAccountId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card_visit_card;
    }
}
