package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBServiceRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDApplyDiagnoseActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDDoctorInfoActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDReportReadActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDSignedMemberActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Entry grid for the first health module. Each tap is gated first by a stored switch and then,
 * except for the member entry, by the host activity's active flag.
 */
public class XZFHealthModuleOneFragment extends BaseFragment {
    @BindView(R.id.tv_two)
    TextView tvTwo;
    private XZFReproductionCentreActivity reproductionCentre;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_fragment_health_module_one;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if this fragment is attached to any other activity. It must
        // stay before any click, because every branch below reads reproductionCentre.
        reproductionCentre = (XZFReproductionCentreActivity) context;
    }

    // Each entry is enabled only when its switch value is "0"
    @OnClick({R.id.tv_two, R.id.tv_one, R.id.tv_three, R.id.tv_four, R.id.tv_five})
    public void onViewClicked(View view) {
        Intent intent;
        // The ViewBinding listeners always pass their own view, so null only matters for direct
        // callers.
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_one://服务记录
                    // A missing key (null) falls through to the is_building toast, the same as any
                    // value other than "0".
                    final String isOpenOne = SpUtils.getInstance().getString("xzd_fwzx");
                    if (isOpenOne != null && isOpenOne.equals("0")) {
                        // Read at tap time rather than cached, so a change to the activity's flag
                        // takes effect on the next tap without rebuilding the fragment.
                        if (reproductionCentre.active) {
                            intent = new Intent(reproductionCentre, XZBServiceRecordActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请先签约");
                        }
                    } else {
                        ToastUtils.show(getResources().getString(R.string.is_building));
                    }
                    break;
                case R.id.tv_two://签约成员
                    // Unlike the other four entries, this one opens whether or not active is true.
                    // The flag travels as a boolean extra, so the next screen decides what to
                    // show.
                    final String isOpenTwo = SpUtils.getInstance().getString("xzd_qyxf");
                    if (isOpenTwo != null && isOpenTwo.equals("0")) {
                        intent = new Intent(reproductionCentre, XZDSignedMemberActivity.class);
                        intent.putExtra("xzd_health_module_one_one", reproductionCentre.active);
                        intent.putExtra("xzd_health_module_one_three", "");
                        intent.putExtra("xzd_health_module_one_four", "");
                        intent.putExtra("xzd_health_module_one_five", "");
                        startWithPatient(intent);
                    } else {
                        ToastUtils.show(getResources().getString(R.string.is_building));
                    }
                    break;
                case R.id.tv_three://医生信息
                    final String isOpenThree = SpUtils.getInstance().getString("xzd_ysxx");
                    if (isOpenThree != null && isOpenThree.equals("0")) {
                        if (reproductionCentre.active) {
                            intent = new Intent(reproductionCentre, XZDDoctorInfoActivity.class);
                            intent.putExtra("xzd_health_module_one_twelve", "");
                            intent.putExtra("xzd_health_module_one_thirteen", "");
                            intent.putExtra("xzd_health_module_one_fourteen", "");
                            // Read right after the active check above, so this extra always
                            // carries true.
                            intent.putExtra("xzd_health_module_one_fifteen", reproductionCentre.active);
                            intent.putExtra("xzd_health_module_one_sixteen", "");
                            intent.putExtra("xzd_health_module_one_seventeen", "");
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请先签约");
                        }
                    } else {
                        ToastUtils.show(getResources().getString(R.string.is_building));
                    }
                    break;
                case R.id.tv_four://申请诊断
                    final String isOpenFour = SpUtils.getInstance().getString("xzd_yymz");
                    if (isOpenFour != null && isOpenFour.equals("0")) {
                        if (reproductionCentre.active) {
                            intent = new Intent(reproductionCentre, XZDApplyDiagnoseActivity.class);
                            intent.putExtra("xzd_health_module_one_six", "");
                            intent.putExtra("xzd_health_module_one_seven", "");
                            intent.putExtra("xzd_health_module_one_eight", "");
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请先签约");
                        }
                    } else {
                        ToastUtils.show(getResources().getString(R.string.is_building));
                    }
                    break;
                case R.id.tv_five://报告解读
                    final String isOpenFive = SpUtils.getInstance().getString("xzd_bgjd");
                    if (isOpenFive != null && isOpenFive.equals("0")) {
                        if (reproductionCentre.active) {
                            intent = new Intent(reproductionCentre, XZDReportReadActivity.class);
                            intent.putExtra("xzd_health_module_one", "");
                            intent.putExtra("xzd_health_module_one_eleven", "");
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

    /**
     * Opens the screen for the patient last picked on the centre's screens, else the account's
     * first, as those screens take theirs.
     */
    private void startWithPatient(final Intent intent) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(reproductionCentre).getAccount());
        ApiService.getPatientList(new RequestObserver<>(reproductionCentre, loadingDialog, new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> patients) {
                if (patients == null || patients.isEmpty()) {
                    XsModuleManager.getInstance().handleNoPatient(reproductionCentre);
                    return;
                }
                RegisterPatientMessageBean patient = patients.get(0);
                for (RegisterPatientMessageBean p : patients) {
                    if (TextUtils.equals(p.getId(), SpUtils.getInstance().getString("xzf_freeze_embryo_one"))) {
                        patient = p;
                    }
                }
                intent.putExtra("xzd_health_module_one_two", patient);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
            }
        }), params);
    }
}
