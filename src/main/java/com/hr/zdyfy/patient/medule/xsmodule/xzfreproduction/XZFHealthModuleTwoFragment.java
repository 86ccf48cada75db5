package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBBuyRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDLeaveWordBoardActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * Entry grid for the second health module. Both entries require the stored switch to be "0" and
 * the host activity to be active.
 */
public class XZFHealthModuleTwoFragment extends BaseFragment {
    private XZFReproductionCentreActivity reproductionCentre;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_fragment_health_module_two;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is XZFReproductionCentreActivity. Both click
        // branches depend on this reference.
        reproductionCentre = (XZFReproductionCentreActivity) context;
    }

    // Each entry is enabled only when its switch value is "0"
    @OnClick({R.id.tv_follow, R.id.tv_survey})
    public void onViewClicked(View view) {
        Intent intent;
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_follow://留言板
                    // A null value from SpUtils is treated like any value other than "0" and shows
                    // the is_building toast.
                    final String isOpenOne = SpUtils.getInstance().getString("xzd_lyb");
                    if (isOpenOne != null && isOpenOne.equals("0")) {
                        // Checked on every tap, so the gate follows the activity's current active
                        // value.
                        if (reproductionCentre.active) {
                            intent = new Intent(reproductionCentre, XZDLeaveWordBoardActivity.class);
                            intent.putExtra("xzd_health_module_one_nine", "");
                            intent.putExtra("xzd_health_module_one_ten", "");
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请先签约");
                        }
                    } else {
                        ToastUtils.show(getResources().getString(R.string.is_building));
                    }
                    break;
                case R.id.tv_survey://购买记录
                    final String isOpenTwo = SpUtils.getInstance().getString("xzd_gmjl");
                    if (isOpenTwo != null && isOpenTwo.equals("0")) {
                        if (reproductionCentre.active) {
                            intent = new Intent(reproductionCentre, XZBBuyRecordActivity.class);
                            startActivity(intent);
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
}
