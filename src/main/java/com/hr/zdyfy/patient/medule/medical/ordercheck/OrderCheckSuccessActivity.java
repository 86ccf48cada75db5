package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ConfirmOrderCheckBean;
import com.hr.zdyfy.patient.medule.medical.ordercheck.adapter.OrderCheckAdapter2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单提交成功
 */

public class OrderCheckSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.oc_current_patient)
    TextView ocCurrentPatient;
    @BindView(R.id.oc_sex_visit_card)
    TextView ocSexVisitCard;
    @BindView(R.id.ocs_rcv)
    RecyclerView ocsRcv;

    private List<ConfirmOrderCheckBean> patientList;//患者信息
    private String sequenceNo;//交易流水号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_check_success;
    }

    @Override
    protected void initViews() {
        // The close button, which calls resetSession, is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.oc_success));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.cancel));
        tvTitleRight.setTextColor(getResources().getColor(R.color.commonGray));
        // Both extras come from the Bundle stored under "bundle_login". The caller must supply it,
        // because getBundleExtra returns null when it is absent and this line would then throw.
        patientList = (List<ConfirmOrderCheckBean>) getIntent().getBundleExtra("bundle_login").getSerializable("confirm_order_check_bean");
        sequenceNo = getIntent().getBundleExtra("bundle_login").getString("sequence_no");
        // Only the first patient fills the header. With a null or empty list the two header views
        // keep their layout text, and the adapter still receives the list unchanged.
        if (patientList != null && patientList.size() > 0) {
            ocCurrentPatient.setText(getString(R.string.visit_card_curr_visit_patient, PrivacyUtils.maskName(patientList.get(0).getPatientName())));
            ocSexVisitCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patientList.get(0).getPatientSex()), patientList.get(0).getIdcardCode()));
        }
        OrderCheckAdapter2 adapter = new OrderCheckAdapter2(this, patientList);
        ocsRcv.setLayoutManager(new LinearLayoutManager(this));
        ocsRcv.setAdapter(adapter);
    }

    @Override
    public void cancelRequest() {

    }

    @OnClick({R.id.oc_to_quick_payment, R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.oc_to_quick_payment:
                //前往充值交费
                if (patientList == null || patientList.size() <= 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("sequence_no", sequenceNo);
                // This cast holds because the list was read back with getSerializable.
                bundle.putSerializable("confirm_order_check_bean", (Serializable) patientList);
                navigateTo(OrderCheckRechargeActivity.class, bundle);
                break;

            case R.id.tv_title_close:
                resetSession();
                break;

            // Back, cancel and the system back key all open OrderCheckActivity with an empty
            // Bundle. None of them returns to the previous screen.
            case R.id.tv_title_left://返回
                navigateTo(OrderCheckActivity.class, new Bundle());
                break;

            case R.id.tv_title_right://取消
                navigateTo(OrderCheckActivity.class, new Bundle());
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same route as the title back button.
        navigateTo(OrderCheckActivity.class, new Bundle());
    }
}
