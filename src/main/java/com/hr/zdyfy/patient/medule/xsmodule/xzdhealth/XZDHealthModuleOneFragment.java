package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBServiceRecordActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * Home tiles for the health counselor screen. Each tile first checks its own flag stored in
 * SpUtils. Only the exact string "0" opens the feature; null or any other value shows the
 * is_building toast.
 */
public class XZDHealthModuleOneFragment extends BaseFragment {
    @BindView(R.id.tv_two)
    TextView tvTwo;
    private XZDHealthCounselorActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosting this fragment in any other activity throws ClassCastException here.
        activity = (XZDHealthCounselorActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_fragment_health_module_one;
    }

    @Override
    protected void initView(View view, Bundle inState) {

    }

    /**
     * true shows the renew label and false shows the sign label.
     */
    public void updateTvTwoText(boolean agreement) {
        if (agreement) {
            tvTwo.setText("续费");
        } else {
            tvTwo.setText("签约");
        }
    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five})
    public void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_one:
                //服务中心
                String xzdFwzx = SpUtils.getInstance().getString("xzd_fwzx");
                //已上线 "0"
                if (xzdFwzx != null && xzdFwzx.equals("0")) {
                    // Activity fields are read at click time, so they reflect the activity's
                    // latest state.
                    if (activity.isSigned) {
                        Intent intent = new Intent(activity, XZBServiceRecordActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            // This key is "xzd_qyxf". This is the only tile not gated on activity.isSigned; it
            // passes the sign state on instead.
            case R.id.tv_two:
                //签约续费
                String xzdQydf = SpUtils.getInstance().getString("xzd_qyxf");
                //已上线 "0"
                if (xzdQydf != null && xzdQydf.equals("0")) {
                    // The target activity reads these extras by key name. Renaming a key here
                    // needs the same change where it is read.
                    Intent intent = new Intent(this.activity, XZDSignedMemberActivity.class);
                    intent.putExtra("xzd_health_module_one_one", activity.isSigned);
                    intent.putExtra("xzd_health_module_one_two", activity.selectedPatient);
                    intent.putExtra("xzd_health_module_one_three", activity.endTime);
                    intent.putExtra("xzd_health_module_one_four", activity.emplCode);
                    intent.putExtra("xzd_health_module_one_five", activity.signDuration);
                    startActivity(intent);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_three:
                //医生信息
                String xzdYsxx = SpUtils.getInstance().getString("xzd_ysxx");
                if (xzdYsxx != null && xzdYsxx.equals("0")) {
                    if (activity.isSigned) {
                        Intent intent = new Intent(this.activity, XZDDoctorInfoActivity.class);
                        intent.putExtra("xzd_health_module_one_twelve", activity.selectedPatient);
                        intent.putExtra("xzd_health_module_one_thirteen", activity.emplCode);
                        intent.putExtra("xzd_health_module_one_fourteen", activity.emplName);
                        intent.putExtra("xzd_health_module_one_fifteen", activity.isSigned);
                        intent.putExtra("xzd_health_module_one_sixteen", activity.endTime);
                        intent.putExtra("xzd_health_module_one_seventeen", activity.signDuration);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_four:
                //预约门诊
                String xzdyymz = SpUtils.getInstance().getString("xzd_yymz");
                if (xzdyymz != null && xzdyymz.equals("0")) {
                    if (activity.isSigned) {
                        Intent intent = new Intent(activity, XZDApplyDiagnoseActivity.class);
                        intent.putExtra("xzd_health_module_one_six", activity.selectedPatient);
                        intent.putExtra("xzd_health_module_one_seven", activity.emplCode);
                        intent.putExtra("xzd_health_module_one_eight", activity.emplName);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_five:
                //报告解读
                String xzdBgjd = SpUtils.getInstance().getString("xzd_bgjd");
                if (xzdBgjd != null && xzdBgjd.equals("0")) {
                    if (activity.isSigned) {
                        Intent intent = new Intent(activity, XZDReportReadActivity.class);
                        // The patient id key here is "xzd_health_module_one", with no suffix.
                        intent.putExtra("xzd_health_module_one", activity.selectedPatient);
                        intent.putExtra("xzd_health_module_one_eleven", activity.emplCode);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            default:
                break;
        }
    }
}
