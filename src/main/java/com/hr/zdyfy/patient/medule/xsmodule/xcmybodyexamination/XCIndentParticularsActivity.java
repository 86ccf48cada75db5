package com.hr.zdyfy.patient.medule.xsmodule.xcmybodyexamination;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.QueryPersonHealthRecordBean;
import com.hr.zdyfy.patient.bean.XCIndentDiseaseListBean;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检订单详情
 */
public class XCIndentParticularsActivity extends BaseActivity  {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.xc_view_name)
    XCIndentParticularsView XCViewName;
    @BindView(R.id.xc_view_sex)
    XCIndentParticularsView XCViewSex;
    @BindView(R.id.xc_view_idcard)
    XCIndentParticularsView XCViewIDCard;
    @BindView(R.id.xc_view_age)
    XCIndentParticularsView XCViewAge;
    @BindView(R.id.xc_view_address)
    XCIndentParticularsView XCViewAddress;
    @BindView(R.id.xc_view_marriage)
    XCIndentParticularsView XCViewMarriage;
    @BindView(R.id.xc_view_nation)
    XCIndentParticularsView XCViewNation;
    @BindView(R.id.xc_view_date)
    XCIndentParticularsView XCViewDate;
    @BindView(R.id.xc_view_phone)
    XCIndentParticularsView XCViewPhone;
    @BindView(R.id.xc_view_mobile_phone)
    XCIndentParticularsView XCViewMobilePhone;
    @BindView(R.id.xc_view_email)
    XCIndentParticularsView XCViewEmail;
    @BindView(R.id.tv_indent_number)
    TextView tvIndentNumber;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    @BindView(R.id.ll_disease_examine)
    LinearLayout llDiseaseExamine;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_disease_amount)
    TextView tvDiseaseAmount;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.tv_disease_money)
    TextView tvDiseaseMoney;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    public LoadingDialog loadingDialog13;
    private DiseaseAdapter diseaseAdapter;
    private ArrowAnimator expandAnimator;
    /**
     * The adapter gets this same list instance. It is refilled in place with clear and addAll, so
     * the adapter keeps seeing current data.
     */
    private List<XCIndentDiseaseListBean.VoListBean> voList = new ArrayList<>();
    /**
     * Starts as one 35dp row. After items arrive it is replaced by the measured height for
     * voList.size() rows, which toggleList expands to.
     */
    private int listHeight = DensityUtils.dp2px(35.0F);

    @Override
    protected int getLayoutId() {
        return R.layout.xc_activity_indent_particulars;
    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity. The close button is shown only for values 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("订单详情");
        expandAnimator = new ArrowAnimator();
        loadingDialog13 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {

            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner stops at once. While reloading, llBackground marks the load
                // instead.
                mSwipeRefreshLayout.setRefreshing(false);
                sv.scrollTo(0, 0);
                loadHealthRecord();
            }
        });
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error view before retrying. The error callback shows it again if the
                // retry fails.
                showNetError(false);
                sv.scrollTo(0, 0);
                loadHealthRecord();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // Starts the request before diseaseAdapter exists. onNext uses diseaseAdapter, so this
        // relies on the result arriving after this method returns.
        loadIndentDiseases();
        diseaseAdapter = new DiseaseAdapter(this, voList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(diseaseAdapter);
        diseaseAdapter.setItemListener(
                new DiseaseAdapter.ItemListener() {
                }
        );
    }


    /**
     * 体检信息列表
     */
    private void loadIndentDiseases() {

        String answerCode = "s6100_1132";
        String ordersListNo = "13800000000";
        RequestParams params = new RequestParams();
        params.put("answerCode", answerCode);
        params.put("ordersListNo", ordersListNo);

        HttpObserver<List<XCIndentDiseaseListBean>> httpObserverRespond = new HttpObserver<List<XCIndentDiseaseListBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Skips show() when the dialog is already visible, such as on a repeated load.
                if (!loadingDialog13.isShowing()) {
                    loadingDialog13.show();
                }
                // Stored in the inherited disposable field. The health-record request writes the
                // same field.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XCIndentDiseaseListBean> diseaseListBean) {
                // Once the activity is finishing, results are ignored and no views are touched.
                if (activity.isFinishing()) {
                    return;
                }
                if (diseaseListBean != null) {
                    //订单详情摘要
                    showDiseaseSummary(diseaseListBean);
                    // Only element 0 is read. Both the summary and the item list come from it.
                    List<XCIndentDiseaseListBean.VoListBean> voListBeans = diseaseListBean.get(0).getVoList();
                    // A null or empty item list leaves the previous items in place.
                    if (voListBeans != null && voListBeans.size() != 0) {
                        voList.clear();
                        voList.addAll(voListBeans);
                        diseaseAdapter.notifyDataSetChanged();

                    }
                    //处理弹框
                    if (voList.size() == 0) {
                        //处理弹框
                        loadingDialog13.dismiss();
                    } else if (voList.size() > 0) {
                        listHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, voList.size(), DensityUtils.dp2px(35.0F));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A response that cannot be parsed shows the empty-data view. Any other error
                // shows the network-error view.
                if (e instanceof JsonSyntaxException) {
                    showDataEmpty(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                loadingDialog13.dismiss();
            }
        };
        ApiService.getIndentDiseaseList(new RequestObserver<List<XCIndentDiseaseListBean>>(this, loadingDialog, httpObserverRespond, false), params);
    }

    /**
     * 显示疾病信息摘要
     *
     * @param list1
     */
    private void showDiseaseSummary(List<XCIndentDiseaseListBean> list1) {

        Integer itemTotal = list1.get(0).getItemTotal();
        // Both null and 0 show blank text. Any other value is shown as its number, e.g. 3 gives
        // "3".
        if (itemTotal == null || itemTotal == 0) {
            tvDiseaseAmount.setText("");
        } else {
            tvDiseaseAmount.setText(itemTotal + "");
        }

        String packageName = list1.get(0).getPackageName();
        if (packageName == null || TextUtils.isEmpty(packageName)) {
            tvDiseaseName.setText("");
        } else {
            tvDiseaseName.setText(packageName);
        }

        Double totalCost = list1.get(0).getTotalCost();

        // Both null and zero show "0.00元". Any other amount goes through StringUtils.formatMoney.
        if (totalCost == null || totalCost == 0) {
            tvDiseaseMoney.setText("0.00元");
        } else {
            String moneyStr = StringUtils.formatMoney(totalCost);
            tvDiseaseMoney.setText(moneyStr);
        }
    }

    private void toggleList() {
        if (voList != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            // Made visible before the animator toggles it between 0 and listHeight.
            expandAnimator.toggle(listHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.rl_select})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick arrive here. Any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                toggleList();
                break;
        }
    }

    /**
     * 获取健康档案
     *
     */
    private void loadHealthRecord() {
        // Shown while the health record loads, and hidden on both success and error.
        llBackground.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        String patientID = "id";
        if (patientID != null) {
            params.put("patientId", patientID);
        } else {
            params.put("patientId", "");
        }
        HttpObserver<QueryPersonHealthRecordBean> httpObserverRespond = new HttpObserver<QueryPersonHealthRecordBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(QueryPersonHealthRecordBean queryPersonHealthRecordBean) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (queryPersonHealthRecordBean != null) {
                    //显示
                    showHealthRecord(queryPersonHealthRecordBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException) {
                    showDataEmpty(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
            }
        };
        ApiService.queryHealthRecord(new RequestObserver<>(this, loadingDialog, httpObserverRespond), params);
    }

    private void showHealthRecord(QueryPersonHealthRecordBean queryPersonHealthRecordBean) {

    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. Content is hidden while the error view shows.
     */
    private void showNetError(boolean isvisible) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(isvisible);
            mLinearLayout.setVisibility(!isvisible ? View.VISIBLE : View.GONE);
        }
    }

    private void showDataEmpty(boolean isEmpty) {
        // mLoadingFrameLayout is null once bindings are cleared. The update is then skipped.
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(isEmpty);
            mLinearLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }
}
