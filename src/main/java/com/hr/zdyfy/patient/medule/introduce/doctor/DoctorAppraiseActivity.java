package com.hr.zdyfy.patient.medule.introduce.doctor;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DoctorAppraiseBean;
import com.hr.zdyfy.patient.medule.introduce.adapter.AppraiseAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @desc ：医生评价界面
 */
public class DoctorAppraiseActivity extends BaseActivity {
    /**
     * Tabs jzfw, zlxg and yszx select which appraisals are listed; onClick sends them to
     * loadAppraises as 0, 1 and 2.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.or_doctor_appraise_rcv)
    RecyclerView orDoctorAppraiseRcv;
    @BindView(R.id.tv_jzfw)
    TextView tvJzfw;
    @BindView(R.id.tv_zlxg)
    TextView tvZlxg;
    @BindView(R.id.tv_yszx)
    TextView tvYszx;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;

    private String doctorCode = ""; //医生code
    private String appraiseType = ""; //评价详类型
    /**
     * The caller's list is shown first. onNext later clears and refills this same list, so it must
     * be non-null before any tab is clicked.
     */
    private List<DoctorAppraiseBean.AppraiseBean> appraiseList; //评价列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_appraise;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps its layout
        // visibility.
        if (userType >= 2)
            tvTitleClose.setVisibility(View.VISIBLE); //显示关闭按钮
        tvTitleCenter.setText("医生评价"); //标题
        doctorCode = getIntent().getStringExtra("emplCode");

        // The caller must supply "type", because the branches below call equals on it. Only
        // "jzfw", "zlxg" and "yszx" highlight a tab.
        appraiseType = getIntent().getStringExtra("type");
        appraiseList = (List<DoctorAppraiseBean.AppraiseBean>) getIntent().getSerializableExtra("doctor_appraise_bean_list");

        // The passed-in list is shown immediately, without a request. A server load happens only
        // after a tab click.
        setupAppraiseList(appraiseList); //展示评价

        // 根据类型设置当前字体、背景
        if (appraiseType.equals("jzfw")) {
            // Exactly one tab gets the checked colour and the xh_doctor_home background, while the
            // other two get the unchecked pair. onClick repeats the same pattern, so keep both
            // places in step.
            tvJzfw.setTextColor(getResources().getColor(R.color.stroke_checked_color));
            tvJzfw.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home));
            tvZlxg.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvZlxg.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
            tvYszx.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvYszx.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));

        } else if (appraiseType.equals("zlxg")) {
            tvJzfw.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvJzfw.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
            tvZlxg.setTextColor(getResources().getColor(R.color.stroke_checked_color));
            tvZlxg.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home));
            tvYszx.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvYszx.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));

        } else if (appraiseType.equals("yszx")) {
            tvJzfw.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvJzfw.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
            tvZlxg.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvZlxg.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
            tvYszx.setTextColor(getResources().getColor(R.color.stroke_checked_color));
            tvYszx.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home));

        } else {
            // Any other type leaves all three tabs unselected.
            tvJzfw.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvJzfw.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
            tvZlxg.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvZlxg.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
            tvYszx.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
            tvYszx.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_jzfw, R.id.tv_zlxg, R.id.tv_yszx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_title_close:
                resetSession();
                break;

            // Each tab click re-highlights the tabs and then reloads. A repeat click on the
            // current tab still sends a new request.
            case R.id.tv_jzfw:
                tvJzfw.setTextColor(getResources().getColor(R.color.stroke_checked_color));
                tvJzfw.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home));
                tvZlxg.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
                tvZlxg.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
                tvYszx.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
                tvYszx.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));

                loadAppraises(0); //加载评价
                break;

            case R.id.tv_zlxg:
                tvJzfw.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
                tvJzfw.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
                tvZlxg.setTextColor(getResources().getColor(R.color.stroke_checked_color));
                tvZlxg.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home));
                tvYszx.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
                tvYszx.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));

                loadAppraises(1); //加载评价
                break;

            case R.id.tv_yszx:
                tvJzfw.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
                tvJzfw.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
                tvZlxg.setTextColor(getResources().getColor(R.color.flowlayout_unchecked_tv_color));
                tvZlxg.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home000));
                tvYszx.setTextColor(getResources().getColor(R.color.stroke_checked_color));
                tvYszx.setBackground(getResources().getDrawable(R.drawable.xh_doctor_home));

                loadAppraises(2); //加载评价
                break;
        }
    }

    /**
     * 设置评价列表
     */
    private void setupAppraiseList(List<DoctorAppraiseBean.AppraiseBean> appraiseList_) {
        // A new layout manager and adapter are set on every call, so each load replaces the whole
        // adapter.
        orDoctorAppraiseRcv.setLayoutManager(new LinearLayoutManager(this));
        AppraiseAdapter appraiseAdapter = new AppraiseAdapter(this, appraiseList_);
        orDoctorAppraiseRcv.setAdapter(appraiseAdapter);
    }

    /**
     * 加载评价（type 为 5 时不传类型）
     */
    private void loadAppraises(int type) {
        RequestParams params = new RequestParams();
        params.put("emplCode", doctorCode);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("page", "");
        params.put("rows", "");
        // onClick only passes 0, 1 or 2, so the type parameter is always sent from here.
        if (type != 5)
            params.put("type", type);

        HttpObserver<DoctorAppraiseBean> httpObserver = new HttpObserver<DoctorAppraiseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(DoctorAppraiseBean bean) {
                // Clearing before refilling means the list holds only the newly selected tab's
                // results.
                appraiseList.clear();
                appraiseList.addAll(bean.getList());

                setupAppraiseList(appraiseList);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        ApiService.getDoctorAppraises(new RequestObserver<DoctorAppraiseBean>(this, loadingDialog, httpObserver), params);
    }
}
