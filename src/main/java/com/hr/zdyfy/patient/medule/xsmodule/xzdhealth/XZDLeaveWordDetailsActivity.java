package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZDLeaveWordDetailsBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 留言板详情页面。
 */

public class XZDLeaveWordDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_time)
    TextView tvPatientTime;
    @BindView(R.id.tv_patient_content)
    TextView tvPatientContent;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_time)
    TextView tvDoctorTime;
    @BindView(R.id.tv_doctor_content)
    TextView tvDoctorContent;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;

    /**
     * Id of the message to load, read from the "xzd_leave_word_board_three" extra. It is null if
     * the extra is absent.
     */
    private String leaveWordId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_leave_word_details;
    }

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is 2 or more. Its tap calls
        // resetSession().
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("留言板详情");

        leaveWordId = getIntent().getStringExtra("xzd_leave_word_board_three");

        swip.setColorSchemeResources(R.color.colorAccent);
        //下拉刷新
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner stops before the request is sent, so it never waits for the
                // response.
                swip.setRefreshing(false);
                loadData();
            }
        });

        loadData();
    }

    /**
     * Each call sends a new request for leaveWordId: on start, on pull-to-refresh, and on a tap on
     * the network error view.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("id", leaveWordId);

        HttpObserver<XZDLeaveWordDetailsBean> observer = new HttpObserver<XZDLeaveWordDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the inherited field; a later loadData() overwrites it.
                disposable = d;
            }

            @Override
            public void onSuccess(XZDLeaveWordDetailsBean bean) {
                // The response can arrive after the screen is finishing, so the views are left
                // alone then.
                if (activity.isFinishing()) {
                    return;
                }
                // A null body leaves every view as it was.
                if (bean != null) {
                    String patientName = bean.getPatientName() == null ? "" : bean.getPatientName();
                    String patientRemarkTime = bean.getPatientRemarkTime() == null ? "" : bean.getPatientRemarkTime();
                    String patientRemark = bean.getPatientRemark() == null ? "" : bean.getPatientRemark();
                    String employeeName = bean.getEmployeeName() == null ? "" : bean.getEmployeeName();
                    String docReplyTime = bean.getDocReplyTime() == null ? "" : bean.getDocReplyTime();
                    String docReplyContent = bean.getDocReplyContent() == null ? "" : bean.getDocReplyContent();

                    tvPatientName.setText("患者姓名:  " + patientName);
                    tvPatientTime.setText("提交时间:  " + patientRemarkTime);
                    tvPatientContent.setText(patientRemark);

                    // The doctor block shows only when both reply time and reply content are
                    // non-empty. A missing doctor name alone still shows the block, with the name
                    // blank.
                    if (!docReplyTime.equals("") && !docReplyContent.equals("")) {
                        llDoctor.setVisibility(View.VISIBLE);
                        tvDoctorName.setText("回复医生:  " + employeeName);
                        tvDoctorTime.setText("回复时间:  " + docReplyTime);
                        tvDoctorContent.setText(docReplyContent);
                    } else {
                        llDoctor.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                String msg = e.getMessage();
                // The error view's tv_net_error tap runs loadData() again.
                showErrorView();
            }
        };

        RequestObserver<XZDLeaveWordDetailsBean> o = new RequestObserver<>(this, observer, true);
        ApiService.getLeaveWordDetails(o, params);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_net_error, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_net_error:
                loadData();
                break;
        }
    }

    /**
     * Each view is null-checked because unbinding sets these fields to null, and an error can
     * arrive after that.
     */
    private void showErrorView() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }
}
