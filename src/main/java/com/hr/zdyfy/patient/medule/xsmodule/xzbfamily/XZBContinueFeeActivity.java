package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZBRenewSetMealBean;
import com.hr.zdyfy.patient.bean.XZBSignedInfoBean;
import com.hr.zdyfy.patient.bean.XZBSignedPayBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renewal screen for a signed service. It shows the current signing from intent extras and lists
 * renewal packages in one horizontal row. It submits the chosen package with a payment method,
 * then reloads the signing info and returns it to the caller through setResult.
 */
public class XZBContinueFeeActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.rv_set_meal)
    RecyclerView rvSetMeal;
    @BindView(R.id.ll_pay_mode)
    LinearLayout llPayMode;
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
    @BindView(R.id.view_four)
    View viewFour;
    private XZBRenewSetMealAdapter setMealAdapter;
    private List<XZBRenewSetMealBean> setMeals = new ArrayList<>();           // 续签套餐Bean集合
    /**
     * Keys are adapter positions, including the placeholder at 0. After loading there is one key
     * per entry of setMeals, and exactly one of them is true.
     */
    private Map<Integer, Boolean> selectedStates = new HashMap<>();           // 套餐勾选状态
    private String payType = "";
    /**
     * Sent as "id" on payment. A null package id is stored as "", never as null.
     */
    private String selectedSetMealId = "";
    private RegisterPatientMessageBean patientInfo = new RegisterPatientMessageBean();
    private SelectPaymentMethodFragment paymentFragment;
    private RecordTypeDialog serviceTypeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.xzb_activity_continue_fee;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("续费");
        tvTitleRight.setVisibility(View.GONE);
        // The header is filled only when both extras are present. Otherwise its labels keep their
        // layout text.
        XZBSignedInfoBean bean = (XZBSignedInfoBean) getIntent().getSerializableExtra("xzb_family_doctor_one");
        patientInfo = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xzb_family_doctor_two");
        if (bean != null && patientInfo != null) {
            showSignedInfo(bean, patientInfo);
        }

        setMealAdapter = new XZBRenewSetMealAdapter(this, setMeals);
        rvSetMeal.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        // One span with HORIZONTAL orientation lays the packages out as a single scrolling row.
        rvSetMeal.setLayoutManager(new GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false));
        rvSetMeal.addItemDecoration(new SpaceItemDecoration());
        rvSetMeal.setAdapter(setMealAdapter);
        // 套餐点击事件监听
        setMealAdapter.setOnSetMealClickListener(new XZBRenewSetMealAdapter.OnSetMealClickListener() {
            @Override
            public void onSetMealClick(View v, int position) {
                // Rebuilds the whole map so only the tapped position is true. The position indexes
                // setMeals with the placeholder counted at index 0.
                for (int j = 0; j < setMeals.size(); j++) {
                    if (j == position) {
                        if (selectedStates.get(j)) {
                            selectedStates.put(j, true);
                        } else {
                            selectedStates.put(j, true);
                        }
                    } else {
                        selectedStates.put(j, false);
                    }
                }
                selectedSetMealId = setMeals.get(position).getId() == null ? "" : setMeals.get(position).getId();
                setMealAdapter.setSelectionMap(selectedStates);
            }
        });

        // 初始化支付方式fragment
        initPaymentFragment();
        loadRenewSetMeals();
    }

    private void showSignedInfo(XZBSignedInfoBean bean, RegisterPatientMessageBean patientBean) {
        tvOne.setText(PrivacyUtils.maskName(patientBean.getPatientName()));
        String showInfo = StringUtils.getSexText(patientBean.getPatientSex()) + "," + PrivacyUtils.maskIdCard(patientBean.getPatientIdentitycard());
        tvThree.setText(showInfo);
        String endTime = bean.getEndTime() == null ? "" : bean.getEndTime();
        String serviceTimes = bean.getServiceTimes() == null ? "" : bean.getServiceTimes();
        String signDuration = bean.getSignDuration() == null ? "" : bean.getSignDuration();
        tvTwo.setText("剩余" + serviceTimes + "次服务");
        // signDuration holds remaining days as text. Example: "5" shows "您的服务将于5天后到期", while "0"
        // or a negative number shows the expired notice. Text that does not parse throws before
        // any view in the block changes, so tvFour, viewFour and tvFive keep their previous state.
        if (!signDuration.equals("")) {
            // 如果剩余天数不为空
            try {
                int signDurations = Integer.parseInt(signDuration);
                tvFour.setVisibility(View.VISIBLE);
                viewFour.setVisibility(View.VISIBLE);
                tvFour.setText(endTime + "到期");
                if (signDurations > 0) {
                    String str = "您的服务将于" + signDurations + "天后到期";
                    tvFive.setText(str);
                } else {
                    tvFive.setText("您的服务已到期，请及时续费");
                }
            } catch (Exception e) {
            }
        } else {
            // 如果剩余天数为空，则显示到期时间
            tvFour.setVisibility(View.INVISIBLE);
            viewFour.setVisibility(View.GONE);
            tvFive.setText(endTime + "到期");
        }
    }

    /**
     * 初始化支付方式碎片
     */
    private void initPaymentFragment() {
        // Created once here. The same instance is read again when confirm is tapped.
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentFragment).commit();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_net_error, R.id.tv_signed, R.id.view,
            R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_signed:
                animatePayPanel(1, 0, View.VISIBLE);
                break;
            // The mask behind the panel and the cancel button both slide it away.
            case R.id.view:
            case R.id.tv_cancel:
                animatePayPanel(0, 1, View.GONE);
                break;
            case R.id.tv_confirm:
                // An empty method means none was chosen. Nothing is sent and the panel stays open.
                payType = paymentFragment.getSelectedMethod();
                if (TextUtils.isEmpty(payType)) {
                    return;
                }
                submitPayment();
                break;
            default:
        }
    }

    /**
     * fromY and toY are multiples of the panel's own height. 1 to 0 slides it up from one panel
     * height below its place, and 0 to 1 slides it down by that height. The change starts 500 ms
     * after the call and runs for 400 ms, so visibility is set only inside the delayed task.
     */
    private void animatePayPanel(int fromY, int toY, final int visible) {
        final TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);                                                                  // 设置动画持续时间
        llPayMode.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPayMode.setVisibility(visible);                                                    // 延迟后显示或隐藏底部选择支付方式面板并播放动画
                llPayMode.startAnimation(animation);
            }
        }, 500);
    }

    /**
     * 提交续费申请
     */
    private void submitPayment() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", patientInfo.getId());
        params.put("id", selectedSetMealId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        params.put("payType", payType);

        HttpObserver<XZBSignedPayBean> signedPayObserver = new HttpObserver<XZBSignedPayBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Overwrites the shared disposable, so only the latest request's subscription is
                // kept.
                disposable = d;
            }

            @Override
            public void onSuccess(XZBSignedPayBean bean) {
                // A response can arrive after the user has left. A finishing activity gets no view
                // updates.
                if (activity.isFinishing()) {
                    return;
                }
                // Only a non-null result counts as success. The panel then closes and the signing
                // info is requested again to refresh the header.
                if (bean != null) {
                    animatePayPanel(0, 1, View.GONE);
                    loadSignedInfo();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
            }
        };

        RequestObserver<XZBSignedPayBean> observer = new RequestObserver<>(activity, new LoadingDialog(activity, null), signedPayObserver);
        ApiService.signedPay(observer, params);
    }

    /**
     * 加载签约信息
     */
    private void loadSignedInfo() {
        RequestParams params = new RequestParams();
        params.put("patientId", patientInfo.getId());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());

        HttpObserver<XZBSignedInfoBean> signedInfoObserver = new HttpObserver<XZBSignedInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZBSignedInfoBean bean) {
                if (activity.isFinishing()) {
                    return;
                }
                if (bean != null && bean.getEndTime() != null) {
                    // Reuses the launching intent, so the caller's own extras come back together
                    // with the refreshed bean under "xzb_continue_fee_one". RESULT_OK is set only
                    // when endTime is present.
                    Intent intent = getIntent();
                    intent.putExtra("xzb_continue_fee_one", bean);
                    setResult(RESULT_OK, intent);
                    String endTime = bean.getEndTime() == null ? "" : bean.getEndTime();
                    String serviceTimes = bean.getServiceTimes() == null ? "" : bean.getServiceTimes();
                    String signDuration = bean.getSignDuration() == null ? "" : bean.getSignDuration();
                    // Same display rules as showSignedInfo, applied to the reloaded bean.
                    tvTwo.setText("剩余" + serviceTimes + "次服务");
                    if (!signDuration.equals("")) {
                        // 如果剩余天数不为空
                        try {
                            int signDurations = Integer.parseInt(signDuration);
                            tvFour.setVisibility(View.VISIBLE);
                            viewFour.setVisibility(View.VISIBLE);
                            tvFour.setText(endTime + "到期");
                            if (signDurations > 0) {
                                String str = "您的服务将于" + signDurations + "天后到期";
                                tvFive.setText(str);
                            } else {
                                tvFive.setText("您的服务已到期，请及时续费");
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // 如果剩余天数为空，则显示到期时间
                        tvFour.setVisibility(View.INVISIBLE);
                        viewFour.setVisibility(View.GONE);
                        tvFive.setText(endTime + "到期");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
                // A failed reload shows the network-error overlay.
                showNetError();
            }
        };
        ApiService.getSignedInfo(new RequestObserver<>(this, loadingDialog, signedInfoObserver), params);
    }

    private void loadRenewSetMeals() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());

        HttpObserver<List<XZBRenewSetMealBean>> httpObserver = new HttpObserver<List<XZBRenewSetMealBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZBRenewSetMealBean> beans) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null or empty list leaves setMeals and the selection untouched.
                if (beans != null && beans.size() > 0) {
                    // 列表首位会插入一个占位套餐，默认选中服务端返回的第一个套餐
                    for (int i = 0; i < beans.size() + 1; i++) {
                        if (i == 1) {
                            selectedStates.put(i, true);
                            // Read before the placeholder is inserted at index 0. After that,
                            // get(0) would return the "000" entry.
                            selectedSetMealId = beans.get(0).getId() == null ? "" : beans.get(0).getId();
                        } else {
                            selectedStates.put(i, false);
                        }
                    }
                    // Example: 3 packages give keys 0 to 3 with key 1 true, and setMeals ends with
                    // 4 entries, the placeholder first.
                    XZBRenewSetMealBean bean = new XZBRenewSetMealBean();
                    bean.setId("000");
                    beans.add(0, bean);
                    setMeals.clear();
                    setMeals.addAll(beans);
                    setMealAdapter.setSelectionMap(selectedStates);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
                showNetError();
            }
        };
        ApiService.getRenewSetMeals(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }


    private void showNetError() {
        // The null checks cover responses that land after the bindings were cleared.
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

    /**
     * Type 0 opens service records and 1 opens purchase records. Any other value only closes the
     * dialog, which is dismissed in every case.
     */
    RecordTypeDialog.RecordTypeListener serviceTypeListener = new RecordTypeDialog.RecordTypeListener() {
        @Override
        public void onRecordTypeSelected(int type) {
            switch (type) {
                case 0:
                    Intent intent = new Intent(activity, XZBServiceRecordActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    Intent intent1 = new Intent(activity, XZBBuyRecordActivity.class);
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
            serviceTypeDialog.dismiss();
        }
    };
}
