package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.hr.zdyfy.patient.bean.XSReturnFeeListParticularBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.ReturnFeeParticularAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 退费清单明细
 */
public class XSReturnFeeListParticularActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.linearlayout)
    RelativeLayout mLinearLayout;
    @BindView(R.id.rl_return_fee_btn)
    RelativeLayout rlReturnFeeBtn;
    @BindView(R.id.rv_return_fee_Particular)
    RecyclerView rvReturnFeeParticular;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;

    private List<XSReturnFeeListParticularBean.DataBean> feeDataList = new ArrayList<>();
    private ReturnFeeParticularAdapter particularAdapter;
    private String idCardCode;
    private String clinicCode;
    @BindView(R.id.tv_self_fee_money)
    TextView tvSelfFeeMoney;
    @BindView(R.id.tv_may_reimburse_money)
    TextView tvMayReimburseMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    private RegisterPatientMessageBean patientBean;

    private XSReturnFeeListParticularBean.CostBean costBean;

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_return_fee_list_particular;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Its click calls resetSession.
        if(userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // Any of these extras may be absent. Null codes are sent as empty strings. All three are
        // forwarded unchanged when the return-fee button opens XSReturnFeeListActivity.
        clinicCode = getIntent().getStringExtra("clinic_code");
        idCardCode = getIntent().getStringExtra("id_card_code");
        patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("diagnose_person_bean");
        tvTitleCenter.setText(getString(R.string.xs_return_fee_particular));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because llBackground and the loading dialog show
                // progress for the reload.
                mSwipeRefreshLayout.setRefreshing(false);
                loadReturnFeeData();
            }
        });
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error overlay is hidden before retrying. The response then sets either the
                // empty state or the error state again.
                setNetErrorState(false);
                loadReturnFeeData();
            }
        });
        initRecyclerView();

        bindSwipeScrollCallback(mSwipeRefreshLayout);
    }

    /**
     * 根据列表是否已到顶部决定是否允许下拉刷新
     */
    public void bindSwipeScrollCallback(SwipeRefreshLayout refreshLayout) {
        // Pull-to-refresh is allowed only when the list cannot scroll further up, whether it is
        // empty or its first row is taller than the list. The null check covers calls after
        // unbind has cleared the field.
        refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                if (rvReturnFeeParticular == null) {
                    return false;
                }
                return rvReturnFeeParticular.canScrollVertically(-1);
            }
        });
    }

    private void initRecyclerView() {
        // The request starts before the adapter exists. onSuccess dereferences particularAdapter,
        // so the response must arrive after this method returns.
        loadReturnFeeData();
        // The adapter is given feeDataList itself, so reloads must change that list in place
        // rather than replace it.
        particularAdapter = new ReturnFeeParticularAdapter(this, feeDataList);
        rvReturnFeeParticular.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvReturnFeeParticular.setAdapter(particularAdapter);
    }

    private void loadReturnFeeData() {
        // llBackground covers the content until either onSuccess or onError hides it.
        llBackground.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        if (clinicCode != null)
            params.put("clinicCode", clinicCode);
        else
            params.put("clinicCode", "");
        if (idCardCode != null)
            params.put("idcardCode", idCardCode);
        else
            params.put("idcardCode", "");
        params.put("invoiceNo", "");
        HttpObserver returnFeeObserver = new HttpObserver<XSReturnFeeListParticularBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each load overwrites the base-class disposable, so only the latest request is
                // kept.
                XSReturnFeeListParticularActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(XSReturnFeeListParticularBean returnFeeDataBean) {
                // Nothing touches the views once the activity is finishing.
                if (activity.isFinishing()) return;
                llBackground.setVisibility(View.GONE);
                List<XSReturnFeeListParticularBean.DataBean> dataBeans = returnFeeDataBean.getData();
                // A null data list keeps the earlier rows. An empty list clears them.
                if (dataBeans != null) {
                    feeDataList.clear();
                    feeDataList.addAll(dataBeans);
                    particularAdapter.notifyDataSetChanged();
                }
                XSReturnFeeListParticularBean.CostBean cost = returnFeeDataBean.getCost();
                // When the cost is missing, all three amounts are reset to ¥0.00 so totals from an
                // earlier load do not remain.
                if (cost != null && !TextUtils.isEmpty(cost.toString())) {
                    showCost(cost);
                } else {
                    tvMayReimburseMoney.setText("\u00a50.00");
                    tvSelfFeeMoney.setText("\u00a50.00");
                    tvPayMoney.setText("\u00a50.00");
                }
                // This is decided from the list after the merge, so a null data list with earlier
                // rows still shows those rows.
                if (feeDataList.size() == 0) {
                    setEmptyState(true);
                } else if (feeDataList.size() > 0) {
                    setEmptyState(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException) {//数据为空时
                    setEmptyState(true);
                } else {
                    // The network error view's click handler hides the overlay and reloads.
                    setNetErrorState(true);
                }
                e.getMessage();
            }
        };
        // RequestObserver is handed loadingDialog along with the observer.
        ApiService.getReturnFeeParticular(new RequestObserver<XSReturnFeeListParticularBean>(this, loadingDialog, returnFeeObserver), params);
    }

    /**
     * The content area is always shown or hidden opposite to the error overlay. The null check
     * covers calls after unbind.
     */
    private void setNetErrorState(boolean on) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(on);
            mLinearLayout.setVisibility(on ? View.GONE : View.VISIBLE);
        }
    }

    private void setEmptyState(boolean on) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(on);
            mLinearLayout.setVisibility(on ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.rl_return_fee_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_return_fee_btn:
                Intent intent = new Intent(this, XSReturnFeeListActivity.class);
                intent.putExtra("clinic_code", clinicCode);
                intent.putExtra("id_card_code", idCardCode);
                intent.putExtra("diagnose_person_bean", patientBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * own_cost goes to tvPayMoney, pay_cost to tvSelfFeeMoney and pub_cost to tvMayReimburseMoney.
     * Each amount falls back to ¥0.00 when its formatted value is null or empty.
     */
    public void showCost(XSReturnFeeListParticularBean.CostBean tcost) {
        costBean = tcost;
        String stringowncost = StringUtils.formatMoney(tcost.getOwn_cost());
        if (stringowncost != null && !TextUtils.isEmpty(stringowncost)) {
            tvPayMoney.setText("\u00a5" + stringowncost);
        } else {
            tvPayMoney.setText("\u00a50.00");
        }
        String stringpaycost = StringUtils.formatMoney(tcost.getPay_cost());
        if (stringpaycost != null && !TextUtils.isEmpty(stringpaycost)) {
            tvSelfFeeMoney.setText("\u00a5" + stringpaycost);
        } else {
            tvSelfFeeMoney.setText("\u00a50.00");
        }
        String stringpubcost = StringUtils.formatMoney(tcost.getPub_cost());
        if (stringpubcost != null && !TextUtils.isEmpty(stringpubcost)) {
            tvMayReimburseMoney.setText("\u00a5" + stringpubcost);
        } else {
            tvMayReimburseMoney.setText("\u00a50.00");
        }
    }
}
