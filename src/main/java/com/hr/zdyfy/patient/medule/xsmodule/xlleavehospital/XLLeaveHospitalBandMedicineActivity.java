package com.hr.zdyfy.patient.medule.xsmodule.xlleavehospital;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XLLeaveHospitalBandMedicineBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 出院带药
 */

public class XLLeaveHospitalBandMedicineActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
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
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;

    /**
     * Holds every item of the last response, not only the two shown on this screen. It is handed
     * whole to the details screen and is cleared before each refill so items from a previous
     * patient never linger.
     */
    private ArrayList<XLLeaveHospitalBandMedicineBean.ResListVoBean.ListBean> medicineList = new ArrayList<>();
    /**
     * Comes from the notice field of the summary part and goes to the details screen with the
     * list. It is "" whenever no summary is present.
     */
    private String listNo = "";

    private RegisterPatientMessageBean patientInfo;  //当前选择的用户
    /**
     * 就诊人选择Fragment
     */
    private HPatientSelectFragment patientFragment;
    /**
     * Bridges the patient picker to this screen. The picker reports empty or failed patient lists
     * through the same overlays this screen uses for its own query.
     */
    private PatientSelectListener fragmentCallback = new PatientSelectListener() {

        @Override
        public void setEmpty(boolean show) {
            showDataEmpty(show);
        }

        @Override
        public void setError(boolean show) {
            showNetError(show);
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean patientInfo) {
            // patientInfo must be stored before refreshData(), because queryBandMedicine() reads
            // it to build the request.
            XLLeaveHospitalBandMedicineActivity.this.patientInfo = patientInfo;
            refreshData();
        }

        @Override
        public void onBeforeSelect() {
            clearInfo();
        }

        @Override
        public String getPreselectedId() {
            return UserSession.getInstance(activity).getSelectedPatientId();
        }

        @Override
        public void setPatientId(String memberId) {
            UserSession.getInstance(activity).setSelectedPatientId(memberId);
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }

        @Override
        public void setIdCard(String memberId) {
        }
    };

    /**
     * userType is compared as a number here; the close button is shown only when it is 2 or
     * higher.
     */
    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText("出院带药查询");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                refreshData();
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once instead of waiting for the request to
                // finish.
                swip.setRefreshing(false);
                refreshData();
            }
        });

        // 添加就诊人Fragment
        patientFragment = new HPatientSelectFragment();
        patientFragment.setDependencies(activity, fragmentCallback, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientFragment).commit();
    }

    /**
     * 刷新当前就诊人的带药信息
     */
    private void refreshData() {
        // flLoading can be null once the view bindings are cleared, so every use of it is guarded.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // No query is made while the picker is still loading. Old text is cleared first so the
        // previous patient's data never sits beside a new request.
        if (patientFragment != null && !patientFragment.loadIfEmpty()) {
            clearInfo();
            queryBandMedicine();
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_title_left, R.id.ll, R.id.tv_title_close})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            // The details screen gets the list and notice from the last successful load, which may
            // be empty.
            case R.id.ll:
                intent = new Intent(activity, XLLeaveHospitalBandMedicineParticularsActivity.class);
                intent.putExtra("xl_leave_hospital_band_medicine", medicineList);
                intent.putExtra("xl_leave_hospital_band_medicine_listno", listNo);
                startActivity(intent);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 显示错误界面
     */
    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            // The content area and the overlay are kept exclusive: showing the overlay hides the
            // content, and hiding it shows the content again.
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示无数据界面
     */
    private void showDataEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 查询带药记录
     */
    private void queryBandMedicine() {
        // With no selected patient nothing is requested and the screen stays as it is.
        if (patientInfo != null) {
            // Patients without real-name verification get the empty view and a prompt, and no
            // request is sent.
            if (patientInfo.getIsautonym() == 0) {     //未实名认证
                showDataEmpty(true);
                ImManager.getInstance().promptRealName(activity, patientInfo);
            } else {
                // The content is hidden until the response decides between data, the empty view
                // and the network error view.
                llRoot.setVisibility(View.GONE);
                RequestParams requestParams = new RequestParams();
                // Missing patient id or ID card number is sent as "" rather than null.
                requestParams.put("patientId", patientInfo.getId() == null ? "" : patientInfo.getId());
                requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
                requestParams.put("idCardNo", patientInfo.getPatientIdentitycard() == null ? "" : patientInfo.getPatientIdentitycard());
                HttpObserver observer = new HttpObserver<XLLeaveHospitalBandMedicineBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is kept in the inherited field so the request can be
                        // tied to this screen's lifetime.
                        XLLeaveHospitalBandMedicineActivity.this.disposable = disposable;
                    }

                    @Override
                    public void onSuccess(XLLeaveHospitalBandMedicineBean data) {
                        // The response can arrive after the screen is closing, and in that case no
                        // views are touched.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (data != null) {
                            XLLeaveHospitalBandMedicineBean.ResBeanBean resBeanBean = data.getResBean();
                            XLLeaveHospitalBandMedicineBean.ResListVoBean resListVoBean = data.getResListVo();
                            // The empty view is used only when both the summary and the item list
                            // are absent. If either one is present, each part fills its own rows
                            // and the missing part blanks its rows.
                            if (resBeanBean == null && resListVoBean == null) {
                                //无数据
                                medicineList.clear();
                                listNo = "";
                                showDataEmpty(true);
                            } else {
                                if (resListVoBean != null) {
                                    List<XLLeaveHospitalBandMedicineBean.ResListVoBean.ListBean> list = resListVoBean.getList();
                                    medicineList.clear();
                                    if (list != null && list.size() > 0) {
                                        medicineList.addAll(list);
                                    }
                                    // Only the first two items appear here, in rows five to ten.
                                    // For example, with 5 items the rows show items 1 and 2, and
                                    // the details screen receives all 5.
                                    if (resListVoBean.getList() != null && resListVoBean.getList().size() > 0) {
                                        if (resListVoBean.getList().size() > 1) {
                                            tvFive.setText(data.getResListVo().getList().get(0).getItemName() == null ? "1." : "1." + data.getResListVo().getList().get(0).getItemName());
                                            // A null field leaves just the label, e.g. specs null
                                            // gives "规格:  ". Quantity and unit are joined with no
                                            // space, so quantity 2 with unit 盒 gives "数量:  2盒".
                                            tvSix.setText(data.getResListVo().getList().get(0).getSpecs() == null ? "规格:  " : "规格:  " + data.getResListVo().getList().get(0).getSpecs());
                                            String priceUnitOne = data.getResListVo().getList().get(0).getPriceUnit() == null ? "" : data.getResListVo().getList().get(0).getPriceUnit();
                                            tvSeven.setText(data.getResListVo().getList().get(0).getQtyTot() == null ? "数量:  " : "数量:  " + data.getResListVo().getList().get(0).getQtyTot() + priceUnitOne);
                                            tvEight.setText(data.getResListVo().getList().get(1).getItemName() == null ? "2." : "2." + data.getResListVo().getList().get(1).getItemName());
                                            tvNine.setText(data.getResListVo().getList().get(1).getSpecs() == null ? "规格:  " : "规格:  " + data.getResListVo().getList().get(1).getSpecs());
                                            String priceUnitTwo = data.getResListVo().getList().get(1).getPriceUnit() == null ? "" : data.getResListVo().getList().get(1).getPriceUnit();
                                            tvTen.setText(data.getResListVo().getList().get(1).getQtyTot() == null ? "数量:  " : "数量:  " + data.getResListVo().getList().get(1).getQtyTot() + priceUnitTwo);
                                        } else {
                                            tvFive.setText(data.getResListVo().getList().get(0).getItemName() == null ? "1." : "1." + data.getResListVo().getList().get(0).getItemName());
                                            tvSix.setText(data.getResListVo().getList().get(0).getSpecs() == null ? "规格:  " : "规格:  " + data.getResListVo().getList().get(0).getSpecs());
                                            String priceUnitOne = data.getResListVo().getList().get(0).getPriceUnit() == null ? "" : data.getResListVo().getList().get(0).getPriceUnit();
                                            tvSeven.setText(data.getResListVo().getList().get(0).getQtyTot() == null ? "数量:  " : "数量:  " + data.getResListVo().getList().get(0).getQtyTot() + priceUnitOne);
                                            tvEight.setText("");
                                            tvNine.setText("");
                                            tvTen.setText("");
                                        }
                                    } else {
                                        tvFive.setText("");
                                        tvSix.setText("");
                                        tvSeven.setText("");
                                        tvEight.setText("");
                                        tvNine.setText("");
                                        tvTen.setText("");
                                    }
                                } else {
                                    medicineList.clear();
                                    tvFive.setText("");
                                    tvSix.setText("");
                                    tvSeven.setText("");
                                    tvEight.setText("");
                                    tvNine.setText("");
                                    tvTen.setText("");
                                }

                                // The notice is taken from the summary part even though it is
                                // passed on as the list number.
                                if (data.getResBean() != null) {
                                    listNo = data.getResBean().getNotice() == null ? "" : data.getResBean().getNotice();
                                    tvOne.setText(data.getResBean().getDeptName() == null ? "住院科室:  " : "住院科室:  " + data.getResBean().getDeptName());
                                    tvTwo.setText(data.getResBean().getAge() == null ? "年龄:  " : "年龄:  " + data.getResBean().getAge());
                                    tvThree.setText(data.getResBean().getOutDate() == null ? "出院日期:  " : "出院日期:  " + data.getResBean().getOutDate());
                                    tvFour.setText(data.getResBean().getInDate() == null ? "入院日期:  " : "入院日期:  " + data.getResBean().getInDate());
                                } else {
                                    listNo = "";
                                    tvOne.setText("");
                                    tvTwo.setText("");
                                    tvThree.setText("");
                                    tvFour.setText("");
                                }
                                // At least one part arrived, so the content area is shown again.
                                showDataEmpty(false);
                            }
                        } else {
                            medicineList.clear();
                            listNo = "";
                            showDataEmpty(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        // An ApiException is shown as "no data". Any other failure shows the
                        // network error view, whose click retries through refreshData().
                        if (e instanceof ApiException) {
                            showDataEmpty(true);
                        } else {
                            showNetError(true);
                        }
                    }
                };
                ApiService.getLeaveHospitalBandMedicine(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), requestParams);
            }
        }
    }

    /**
     * 还原信息
     */
    private void clearInfo() {
        tvOne.setText("");
        tvTwo.setText("");
        tvThree.setText("");
        tvFour.setText("");
        tvFive.setText("");
        tvSix.setText("");
        tvSeven.setText("");
        tvEight.setText("");
        tvNine.setText("");
        tvTen.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // On an OK result for this request code, the picker is rebuilt with the same
                // callback so the patient list is loaded again.
                case 10013:
                    // 重新加载就诊人选择Fragment
                    patientFragment = new HPatientSelectFragment();
                    patientFragment.setDependencies(activity, fragmentCallback, false);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientFragment).commit();
                    break;

                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xl_activity_leave_hospital_band_medicine;
    }
}
