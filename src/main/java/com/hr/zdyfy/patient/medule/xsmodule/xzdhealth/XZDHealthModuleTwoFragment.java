package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBBuyRecordActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * Offers the purchase record and message board screens. Each is gated by a stored flag and by
 * whether the host activity is signed.
 */
public class XZDHealthModuleTwoFragment extends BaseFragment {
    private XZDHealthCounselorActivity counselorActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        // The click handlers read isSigned, patientMessage and docCode from this host.
        counselorActivity = (XZDHealthCounselorActivity) context;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_fragment_health_module_two;
    }

    @OnClick({R.id.tv_follow, R.id.tv_survey})
    public void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            //购买记录
            case R.id.tv_survey:
                String xzdBuyRecord = SpUtils.getInstance().getString("xzd_gmjl");
                // Only the stored value "0" enables the page. A null or any other value shows the
                // is_building string instead.
                if (xzdBuyRecord != null && xzdBuyRecord.equals("0")) {
                    if (counselorActivity.isSigned) {
                        Intent intent = new Intent(counselorActivity, XZBBuyRecordActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            //留言板
            case R.id.tv_follow:
                String xzdLeaveBoard = SpUtils.getInstance().getString("xzd_lyb");
                if (xzdLeaveBoard != null && xzdLeaveBoard.equals("0")) {
                    if (counselorActivity.isSigned) {
                        Intent intent1 = new Intent(counselorActivity, XZDLeaveWordBoardActivity.class);
                        // These keys must match the ones XZDLeaveWordBoardActivity reads in
                        // initViews.
                        intent1.putExtra("xzd_health_module_one_nine", counselorActivity.selectedPatient);
                        intent1.putExtra("xzd_health_module_one_ten", counselorActivity.emplCode);
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
        }
    }
}
