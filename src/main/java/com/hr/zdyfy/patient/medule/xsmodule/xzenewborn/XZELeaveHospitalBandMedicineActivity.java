package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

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
import com.hr.zdyfy.patient.bean.XLLeaveHospitalBandMedicineBean;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.medule.xsmodule.xlleavehospital.XLLeaveHospitalBandMedicineParticularsActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists the discharge medicines for the selected newborn. A summary shows at most two
 * medicines, and tapping R.id.ll opens the full list.
 */
public class XZELeaveHospitalBandMedicineActivity extends BaseActivity {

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
    private XZEPatientSelectFragment patientSelectFragment;
    private XZEQueryNewbornListBean newbornBean;
    private ArrayList<XLLeaveHospitalBandMedicineBean.ResListVoBean.ListBean> medicineList = new ArrayList<>();
    private String notice = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xl_activity_leave_hospital_band_medicine;
    }

    @Override
    protected void initViews() {
        // tvTitleClose is made visible only when userType is at least 2. Otherwise it keeps
        // whatever visibility the layout gives it.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initView();
    }

    private void initView() {
        tvTitleCenter.setText("出院带药查询");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        // The retry hides the error state first, so the content area comes back before the new
        // query runs.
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
                // The swipe spinner stops at once. Progress for the request is shown by the
                // LoadingDialog passed in queryBandMedicine.
                swip.setRefreshing(false);
                refreshData();
            }
        });
        // tvTwo stays hidden, although a successful response still writes its text.
        tvTwo.setVisibility(View.GONE);
        patientSelectFragment = new XZEPatientSelectFragment();
        patientSelectFragment.setup(activity, patientSelectCallback, false);
        // The patient picker lives in R.id.fl. It drives this screen through
        // patientSelectCallback.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();
    }

    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Nothing more happens here when loadIfEmpty() returns true. The fields are cleared and
        // the query sent only when it returns false.
        if (patientSelectFragment != null && !patientSelectFragment.loadIfEmpty()) {
            // Clears all ten text views first, so values from a previously selected newborn never
            // sit next to the new response.
            clearBandMedicineInfo();
            queryBandMedicine();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK with request code 10013 rebuilds the picker. The new fragment
            // replaces the old one in R.id.fl, and the field points at the new instance.
            if (requestCode == 10013) {
                patientSelectFragment = new XZEPatientSelectFragment();
                patientSelectFragment.setup(activity, patientSelectCallback, false);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }

    @OnClick({R.id.tv_title_close, R.id.ll, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.ll:
                Intent intent = new Intent(activity, XLLeaveHospitalBandMedicineParticularsActivity.class);
                // Passes the whole cached list, not just the two rows on screen. The list and the
                // notice are updated only by queryBandMedicine, so they match the most recent
                // response.
                intent.putExtra("xl_leave_hospital_band_medicine", medicineList);
                intent.putExtra("xl_leave_hospital_band_medicine_listno", notice);
                startActivity(intent);
        }
    }

    /**
     * Bridges the picker fragment to this screen. A chosen newborn is stored and triggers a full
     * refresh. The saved selection is kept under one SpUtils key.
     */
    private PatientSelectCallback patientSelectCallback = new PatientSelectCallback() {
        @Override
        public void setEmptyState(boolean visible) {
            showEmpty(visible);

        }

        @Override
        public void setErrorState(boolean visible) {
            showNetError(visible);

        }

        @Override
        public void onNewbornSelected(XZEQueryNewbornListBean bean) {
            newbornBean = bean;
            refreshData();
        }

        public void onRegisterRequested() {
            clearBandMedicineInfo();
        }

        @Override
        public String getPendingId() {
            // Uses the same key that setSelectedId writes, so the picker can restore the last
            // choice.
            return SpUtils.getInstance().getString("xze_newborn_person_selected");
        }

        @Override
        public void setSelectedId(String uuid) {
            SpUtils.getInstance().putString("xze_newborn_person_selected", uuid);
        }

        @Override
        public void onBeforeSelect() {
        }

        @Override
        public boolean shouldLoad() {
            return true;
        }
    };

    /**
     * Skipped when flLoading is null, which is the case after unbind. llRoot is always hidden
     * while the error is shown, and shown again when it is cleared.
     */
    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Same pattern as showNetError. llRoot becomes visible only through showEmpty(false) or
     * showNetError(false).
     */
    private void showEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void queryBandMedicine() {
        if (newbornBean != null) {
            // A null inpatient number becomes "", so one check covers both null and empty. In that
            // case no request is sent.
            String inpatient = newbornBean.getBabyInpatientNo() == null ? "" : newbornBean.getBabyInpatientNo();
            if (inpatient.equals("")) {
                ToastUtils.show("请先绑定新生儿住院号");
                llRoot.setVisibility(View.GONE);
            } else {
                // Content stays hidden until a response arrives. Only the success path makes it
                // visible again, via showEmpty(false).
                llRoot.setVisibility(View.GONE);
                RequestParams params = new RequestParams();
                params.put("patientId", newbornBean.getId() == null ? "" : newbornBean.getId());
                params.put("inpatient", inpatient);
                HttpObserver<XLLeaveHospitalBandMedicineBean> observer = new HttpObserver<XLLeaveHospitalBandMedicineBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(XLLeaveHospitalBandMedicineBean bean) {
                        // Responses that arrive after the activity starts finishing are dropped,
                        // so the views are not touched.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (bean != null) {
                            XLLeaveHospitalBandMedicineBean.ResBeanBean resBean = bean.getResBean();
                            XLLeaveHospitalBandMedicineBean.ResListVoBean resListVo = bean.getResListVo();
                            // Both sections missing counts as no data. The cached list and notice
                            // are reset, so the detail screen cannot show an older response.
                            if (resBean == null && resListVo == null) {
                                medicineList.clear();
                                notice = "";
                                showEmpty(true);
                            } else {
                                if (resListVo != null) {
                                    List<XLLeaveHospitalBandMedicineBean.ResListVoBean.ListBean> list = resListVo.getList();
                                    medicineList.clear();
                                    // A null or empty list leaves medicineList empty rather than
                                    // failing.
                                    if (list != null && list.size() > 0) {
                                        medicineList.addAll(list);
                                    }
                                    if (resListVo.getList() != null && resListVo.getList().size() > 0) {
                                        // Only the first two entries are rendered. For example, a
                                        // list of 5 shows items 1 and 2, while all 5 go to the
                                        // detail screen.
                                        if (resListVo.getList().size() > 1) {
                                            tvFive.setText(bean.getResListVo().getList().get(0).getItemName() == null ? "1." : "1." + bean.getResListVo().getList().get(0).getItemName());
                                            tvSix.setText(bean.getResListVo().getList().get(0).getSpecs() == null ? "规格:  " : "规格:  " + bean.getResListVo().getList().get(0).getSpecs());
                                            // The unit is appended directly after the quantity:
                                            // qtyTot "3" with priceUnit "box" shows as the label
                                            // plus "3box". A null quantity drops the unit as well.
                                            String priceUnit1 = bean.getResListVo().getList().get(0).getPriceUnit() == null ? "" : bean.getResListVo().getList().get(0).getPriceUnit();
                                            tvSeven.setText(bean.getResListVo().getList().get(0).getQtyTot() == null ? "数量:  " : "数量:  " + bean.getResListVo().getList().get(0).getQtyTot() + priceUnit1);

                                            tvEight.setText(bean.getResListVo().getList().get(1).getItemName() == null ? "2." : "2." + bean.getResListVo().getList().get(1).getItemName());
                                            tvNine.setText(bean.getResListVo().getList().get(1).getSpecs() == null ? "规格:  " : "规格:  " + bean.getResListVo().getList().get(1).getSpecs());
                                            String priceUnit2 = bean.getResListVo().getList().get(1).getPriceUnit() == null ? "" : bean.getResListVo().getList().get(1).getPriceUnit();
                                            tvTen.setText(bean.getResListVo().getList().get(1).getQtyTot() == null ? "数量:  " : "数量:  " + bean.getResListVo().getList().get(1).getQtyTot() + priceUnit2);
                                        } else {
                                            tvFive.setText(bean.getResListVo().getList().get(0).getItemName() == null ? "1." : "1." + bean.getResListVo().getList().get(0).getItemName());
                                            tvSix.setText(bean.getResListVo().getList().get(0).getSpecs() == null ? "规格:  " : "规格:  " + bean.getResListVo().getList().get(0).getSpecs());
                                            String priceUnit1 = bean.getResListVo().getList().get(0).getPriceUnit() == null ? "" : bean.getResListVo().getList().get(0).getPriceUnit();
                                            tvSeven.setText(bean.getResListVo().getList().get(0).getQtyTot() == null ? "数量:  " : "数量:  " + bean.getResListVo().getList().get(0).getQtyTot() + priceUnit1);

                                            // With a single item, the second row is blanked so
                                            // text from an earlier two-item response does not
                                            // remain.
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
                                    // Without resListVo the list is cleared too, so the detail
                                    // screen receives an empty list.
                                    medicineList.clear();
                                    tvFive.setText("");
                                    tvSix.setText("");
                                    tvSeven.setText("");

                                    tvEight.setText("");
                                    tvNine.setText("");
                                    tvTen.setText("");
                                }
                                // notice is taken only from resBean. A missing resBean resets it
                                // to "".
                                if (bean.getResBean() != null) {
                                    notice = bean.getResBean().getNotice() == null ? "" : bean.getResBean().getNotice();
                                    tvOne.setText(bean.getResBean().getDeptName() == null ? "住院科室:  " : "住院科室:  " + bean.getResBean().getDeptName());
                                    tvTwo.setText(bean.getResBean().getAge() == null ? "年龄:  " : "年龄:  " + bean.getResBean().getAge());
                                    tvThree.setText(bean.getResBean().getOutDate() == null ? "出院日期:  " : "出院日期:  " + bean.getResBean().getOutDate());
                                    tvFour.setText(bean.getResBean().getInDate() == null ? "入院日期:  " : "入院日期:  " + bean.getResBean().getInDate());
                                } else {
                                    notice = "";
                                    tvOne.setText("");
                                    tvTwo.setText("");
                                    tvThree.setText("");
                                    tvFour.setText("");
                                }
                                // Any response with at least one section shows the content, even
                                // if every row is blank.
                                showEmpty(false);
                            }
                        } else {
                            medicineList.clear();
                            notice = "";
                            showEmpty(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        // An ApiException shows the empty state. Any other error shows the network
                        // error, whose click handler retries.
                        if (e instanceof ApiException) {
                            showEmpty(true);
                        } else {
                            showNetError(true);
                        }
                    }
                };
                ApiService.getLeaveHospitalBandMedicine(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
            }
        } else {
            // With no newborn selected, the content is hidden and no request is made.
            llRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Blanks every field that queryBandMedicine fills. It does not change visibility.
     */
    private void clearBandMedicineInfo() {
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
}
