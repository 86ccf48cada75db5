package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZDDiagnoseDetailsBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows either a static "submitted" screen or the details and approval state of one booking
 * record.
 */
public class XZDDiagnoseDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.iv_status_icon)
    ImageView ivStatusIcon;
    @BindView(R.id.unbind_vc_status_tv)
    TextView unbindVcStatusTv;
    @BindView(R.id.unbind_vc_status_reason_tv)
    TextView unbindVcStatusReasonTv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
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
    private String recordId = "";
    private String recordType = "";

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        recordId = intent.getStringExtra("xzd_diagnose_record_one");
        recordType = intent.getStringExtra("xzd_diagnose_record_two");

        // Calls equals on the extra, so the caller must always pass xzd_diagnose_record_two. "2"
        // shows the success banner without any request.
        if (recordType.equals("2")) {
            tvTitleCenter.setText("预约面诊");
            llContent.setVisibility(View.GONE);

            ivStatusIcon.setImageResource(R.drawable.unbind_vc_success);
            unbindVcStatusTv.setText("提交成功!");
            unbindVcStatusReasonTv.setText("您的预约面诊申请已经提交成功，请耐心等待审核");
        } else {
            tvTitleCenter.setText("预约记录");
            llContent.setVisibility(View.VISIBLE);
            // Any other value fetches the record named by xzd_diagnose_record_one.
            loadDetail();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_diagnose_details;
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    private void loadDetail() {
        RequestParams params = new RequestParams();
        params.put("id", recordId);
        HttpObserver<XZDDiagnoseDetailsBean> httpObserver = new HttpObserver<XZDDiagnoseDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZDDiagnoseDetailsBean bean) {
                //如果已经退出当前页面
                if (activity.isFinishing()) {
                    return;
                }

                if (bean != null) {
                    //结果查询成功
                    String status = bean.getApprovalResult() == null ? "" : bean.getApprovalResult();
                    String reason = bean.getDocReplyContent() == null ? "" : bean.getDocReplyContent();
                    String message = bean.getApprovalResultName() == null ? "" : bean.getApprovalResultName();

                    unbindVcStatusTv.setText(message);
                    if (status.equals("1")) {
                        ivStatusIcon.setImageResource(R.drawable.unbind_vc_success);
                        unbindVcStatusReasonTv.setVisibility(View.VISIBLE);
                        unbindVcStatusReasonTv.setText(reason);
                    } else if (status.equals("2")) {
                        ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
                        unbindVcStatusReasonTv.setVisibility(View.VISIBLE);
                        unbindVcStatusReasonTv.setText(reason);
                    } else {
                        ivStatusIcon.setImageResource(R.drawable.x_pay_icon);
                        // The cast needs x_pay_icon to be a frame animation drawable. Otherwise
                        // this line throws ClassCastException.
                        final AnimationDrawable frameAnimation = (AnimationDrawable) ivStatusIcon.getDrawable();
                        if (frameAnimation != null && !frameAnimation.isRunning()) {
                            frameAnimation.start();
                        }
                        // While pending there is no reply, so the reason line is hidden and
                        // emptied.
                        unbindVcStatusReasonTv.setVisibility(View.GONE);
                        unbindVcStatusReasonTv.setText("");
                    }
                    // Missing fields are shown as empty text rather than "null".
                    tvOne.setText(bean.getPatientName() == null ? "" : bean.getPatientName());
                    tvTwo.setText(bean.getIdcardCode() == null ? "" : bean.getIdcardCode());
                    tvThree.setText(bean.getBookDate() == null ? "" : bean.getBookDate());
                    tvFour.setText(bean.getEmployeeName() == null ? "" : bean.getEmployeeName());
                    tvFive.setText(bean.getBookRemark() == null ? "" : bean.getBookRemark());

                }
            }

            @Override
            public void onError(Throwable e) {
                //如果已经退出当前页面
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
            }
        };
        ApiService.getDiagnoseDetails(new RequestObserver<>(activity, httpObserver, true), params);
    }
}
