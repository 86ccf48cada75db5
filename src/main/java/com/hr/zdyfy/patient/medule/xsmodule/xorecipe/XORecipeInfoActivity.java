package com.hr.zdyfy.patient.medule.xsmodule.xorecipe;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XORecipeInfoBean;
import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one visit's patient header and the recipes fetched for its clinic code. Both beans come in
 * as serializable intent extras.
 */
public class XORecipeInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.rl_check_notice)
    RelativeLayout rlCheckNotice;
    private XORecipeInfoAdapter adapter;
    private XSSelfHelpPayFeeBean payFeeBean;

    private List<XORecipeInfoBean> recipes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xo_activity_recipe_info;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is at least 2. Otherwise it keeps its
        // layout visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initContent();
    }

    private void initContent() {
        tvTitleCenter.setText("处方信息");
        payFeeBean = (XSSelfHelpPayFeeBean) getIntent().getSerializableExtra("xo_recipe_record_one");
        RegisterPatientMessageBean registerPatientMessageBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xo_recipe_record_two");
        // The header is filled only when both extras are present. If either is missing, the
        // laid-out text is left as is.
        if (payFeeBean != null && registerPatientMessageBean != null) {
            fillPatientInfo(payFeeBean, registerPatientMessageBean);
        }
        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error panel is hidden before the reload starts.
                showNetError(false);
                loadData();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. Progress is shown by the LoadingDialog that
                // requestRecipes passes on.
                swip.setRefreshing(false);
                loadData();
            }
        });
        adapter = new XORecipeInfoAdapter(this, recipes);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XORecipeInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表滚动到顶部时才允许下拉刷新
                int top = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    View view = recyclerView.getChildAt(0);
                    top = view.getTop();
                }
                // With no children, top stays 0 and only canScrollVertically(-1) decides. If the
                // first child's top is -12, the swipe stays disabled.
                swip.setEnabled(top >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        loadData();
    }

    private void fillPatientInfo(XSSelfHelpPayFeeBean payFeeBean, RegisterPatientMessageBean registerPatientMessageBean) {
        tvOne.setText(registerPatientMessageBean.getPatientName() == null ? "" : PrivacyUtils.maskName(registerPatientMessageBean.getPatientName()));
        tvTwo.setText(StringUtils.getSexText(registerPatientMessageBean.getPatientSex()));
        tvThree.setText(registerPatientMessageBean.getPatientIdentitycard() == null ? "" : PrivacyUtils.maskIdCard(registerPatientMessageBean.getPatientIdentitycard()));
        // A null value leaves only the label. A non-null value follows the label after two spaces.
        tvFour.setText(payFeeBean.getDoct_dpnm() == null ? "就诊科室:" : "就诊科室:  " + payFeeBean.getDoct_dpnm());
        tvFive.setText(payFeeBean.getReDate() == null ? "就诊时间:" : "就诊时间:  " + payFeeBean.getReDate());
        tvSix.setText(payFeeBean.getClinic_code() == null ? "就诊流水号:" : "就诊流水号:  " + payFeeBean.getClinic_code());
        tvSeven.setText(payFeeBean.getDoct_name() == null ? "处方医师:" : "处方医师:  " + payFeeBean.getDoct_name());
    }

    private void loadData() {
        // The null check covers calls made after unbind has cleared the fields.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        requestRecipes();
    }

    /**
     * One handler serves three ids. iv_check_exit only hides the notice panel and does not close
     * the screen.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.iv_check_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.iv_check_exit:
                rlCheckNotice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 展示网络错误
     */
    private void showNetError(boolean isShow) {
        // llRoot is hidden whenever the error panel shows, so the content and the error never
        // appear together.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 展示空数据状态
     */
    private void showEmptyState(boolean isShow) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isShow);
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 处方信息查询
     */
    private void requestRecipes() {
        // Content stays hidden until the response arrives. Only a non-empty success makes it
        // visible again, through showEmptyState(false).
        llRoot.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        // A null clinic code is sent as an empty string, not left out.
        params.put("clinicCode", payFeeBean.getClinic_code() == null ? "" : payFeeBean.getClinic_code());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<XORecipeInfoBean>> objectHttpObserver = new HttpObserver<List<XORecipeInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the activity's disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XORecipeInfoBean> data) {
                // Responses that arrive while the activity is finishing are dropped, so no views
                // are touched on a closing screen.
                if (activity.isFinishing()) {
                    return;
                }
                // The list is replaced only when data is non-empty. An empty response keeps the
                // previous recipes but hides them behind the empty state.
                if (data != null && data.size() > 0) {
                    recipes.clear();
                    recipes.addAll(data);
                    adapter.notifyDataSetChanged();
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the empty state. Any other throwable is treated as a
                // network failure, with a retry.
                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };

        // The observer is wrapped together with a new LoadingDialog bound to this activity.
        ApiService.queryRecipeInfo(new RequestObserver<List<XORecipeInfoBean>>(activity, new LoadingDialog(activity, null), objectHttpObserver), params);
    }
}
