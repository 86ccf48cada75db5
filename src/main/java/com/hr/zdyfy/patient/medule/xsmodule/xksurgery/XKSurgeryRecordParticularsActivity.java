package com.hr.zdyfy.patient.medule.xsmodule.xksurgery;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XKSurgeryRecordParticularsBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * @ 功能描述: 手术记录详情页
 */
public class XKSurgeryRecordParticularsActivity extends BaseActivity {


    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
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
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.tv_nine)
    TextView tvNine;
    @BindView(R.id.tv_ten)
    TextView tvTen;
    @BindView(R.id.tv_eleven)
    TextView tvEleven;
    @BindView(R.id.tv_twelve)
    TextView tvTwelve;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private String recordId;

    @Override
    protected void initViews() {

        // userType comes from BaseActivity; the close button stays hidden unless it is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("手术信息");


        // The record id comes from the "xk_surgery_record" extra and is sent as is, even when the
        // extra is absent and the id is null.
        recordId = getIntent().getStringExtra("xk_surgery_record");

        //SwipeRefreshLayout的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The pull spinner stops at once, so a reload shows only the loading
                        // dialog.
                        mSwipeRefreshLayout.setRefreshing(false);
                        loadRecord();
                    }
                }

        );

        loadRecord();
    }

    /**
     * tv_net_error doubles as a retry button that repeats the same request.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_net_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_net_error:
                loadRecord();

                break;
        }
    }

    /**
     * 加载手术记录详情
     */
    private void loadRecord() {

        RequestParams rp = new RequestParams();

        rp.put("id", recordId);


        HttpObserver<XKSurgeryRecordParticularsBean> observer = new HttpObserver<XKSurgeryRecordParticularsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the inherited field so the request can be disposed with the activity.
                disposable = d;
            }

            @Override
            public void onSuccess(XKSurgeryRecordParticularsBean bean) {

                // A reply that arrives after finish() is dropped, so no view is touched.
                if (activity.isFinishing()) {
                    return;
                }


                // The record is filled in before the overlay is hidden, so the overlay never
                // uncovers stale text.
                if (bean != null) {
                    showRecord(bean);

                    hideStateViews();
                } else {
                    showEmpty();
                }
            }


            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                // A reply that cannot be parsed counts as no data and shows the empty text. Any
                // other failure shows the retry text.
                if (t instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }


                t.getMessage();
            }
        };
        // RequestObserver wraps the callbacks and drives loadingDialog while the call runs.
        ApiService.getSurgeryRecordParticulars(new RequestObserver<>(this, loadingDialog, observer), rp);
    }

    /**
     * fl is null once bindings are cleared, so every overlay method checks it first.
     */
    private void showNetError() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.VISIBLE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole overlay and both messages, and is called after a record has been shown.
     */
    private void hideStateViews() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);

        }
    }

    /**
     * A null field shows only its label, or empty text for the unlabeled ones. The age is computed
     * from the ID card number, and getAge only decides whether it is shown. The ID number is
     * masked before it is displayed.
     */
    private void showRecord(XKSurgeryRecordParticularsBean bean) {
        //科室
        tvOne.setText(bean.getDeptName() == null ?
                "科室:  " : ("科室:  " + bean.getDeptName()));
        //住院号
        tvTwo.setText(bean.getAdmissionNum() == null ?
                "住院号:  " : ("住院号:  " + bean.getAdmissionNum()));
        //姓名
        tvThree.setText(bean.getName() == null ? "姓名:  " : ("姓名:  " + bean.getName()));
        //性别
        tvGender.setText(bean.getSexName() == null ? "姓别:  " : ("姓别:  " + bean.getSexName()));
        //年龄
        tvFour.setText(bean.getAge() == null ? "年龄:  " : ("年龄:  " + DateUtils.getAgeByIdCard(bean.getIdCardNo())));
        //身份证号
        tvFive.setText(bean.getIdCardNo() == null ?
                "身份证号:  " : ("身份证号:  " + PrivacyUtils.maskIdCard(bean.getIdCardNo())));
        //手术时间
        tvSix.setText(bean.getOperationTime() == null ? "" : (bean.getOperationTime()));
        //术前诊断
        tvSeven.setText(bean.getOperationDiagnose() == null ? "" : (bean.getOperationDiagnose()));
        //手术名称
        tvEight.setText(bean.getOperationName() == null ? "" : (bean.getOperationName()));
        //手术医生
        tvNine.setText(bean.getOperationDoctor() == null ? "" : (bean.getOperationDoctor()));
        //麻醉医师
        tvTen.setText(bean.getAnesthetist() == null ? "" : (bean.getAnesthetist()));
        //麻醉方式
        tvEleven.setText(bean.getAnesthesiaMethod() == null ? "" : (bean.getAnesthesiaMethod()));
        //体位
        tvTwelve.setText(bean.getPosition() == null ? "" : (bean.getPosition()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xk_activity_surgery_record_particulars;
    }
}
