package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XNMedicineSendParticularsBean;
import com.hr.zdyfy.patient.bean.XNSendFeePayBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品配送详情
 */
public class XNMedicineSendParticularsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_modifi)
    TextView tvModifi;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_modifi)
    LinearLayout llModifi;

    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.oc_recharge_num)
    TextView ocRechargeNum;

    private XNMedicineInfoAdapter adapter;
    private List<XNMedicineSendParticularsBean.DrugInfoBean> drugList = new ArrayList<>();
    private SelectPaymentMethodFragment paymentFragment;
    /**
     * Starts as an empty bean so submitPayment can read getters before any load finishes.
     */
    private XNMedicineSendParticularsBean detail = new XNMedicineSendParticularsBean();

    private String ordersCode = "";
    private String patientId = "";
    private String price = "";

    private String receiver = "";
    private String telephone = "";
    private String addressDistrict = "";
    private String addressDetail = "";


    private Double courierFee = 0.0;

    @OnClick({R.id.tv_modifi, R.id.tv_add, R.id.tv_title_close, R.id.oc_payment_ll, R.id.tv_title_left})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_modifi:
                //修改收货地址
                intent = new Intent(activity, XNChoiceCargoAddressActivity.class);
                // The current address is handed to the chooser under these keys. They are "" until
                // a detail with an address is bound.
                intent.putExtra("XN_MEDICINE_SEND_PARTICULARS_THREE", receiver);
                intent.putExtra("XN_MEDICINE_SEND_PARTICULARS_FOUR", telephone);
                intent.putExtra("XN_MEDICINE_SEND_PARTICULARS_FIVE", addressDistrict);
                intent.putExtra("XN_MEDICINE_SEND_PARTICULARS_SIX", addressDetail);
                startActivityForResult(intent, 10008);
                break;
            case R.id.tv_add:
                //添加收货地址
                intent = new Intent(activity, XNChoiceCargoAddressActivity.class);
                intent.putExtra("XN_MEDICINE_SEND_PARTICULARS_THREE", receiver);
                intent.putExtra("XN_MEDICINE_SEND_PARTICULARS_FOUR", telephone);
                intent.putExtra("XN_MEDICINE_SEND_PARTICULARS_FIVE", addressDistrict);
                intent.putExtra("XN_MEDICINE_SEND_PARTICULARS_SIX", addressDetail);
                startActivityForResult(intent, 10007);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                //关闭当前页面
                finish();
                break;
            case R.id.oc_payment_ll:
                // The confirm dialog only opens once a payment method is selected. paymentFragment
                // is created in initViews, so it exists before any click.
                if (TextUtils.isEmpty(paymentFragment.getSelectedMethod())) {
                    return;
                }
                //支付
                new ConfirmDialog8().show(activity, "提示", "确定支付?", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitPayment();
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * 展示无网络状态
     */
    private void showNetError(boolean show) {
        // flLoading is null once bindings are cleared. llRoot is cleared at the same time, so this
        // one check guards both.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * 展示无数据状态
     */
    private void showEmptyState(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity. The close button is shown only for values of 2 and
        // above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // getStringExtra gives null when the extra is absent, which replaces the "" default.
        ordersCode = getIntent().getStringExtra("xn_medicine_send_one");
        patientId = getIntent().getStringExtra("xn_medicine_send_two");
        // The payment fragment is added before loadData so that the payment row has a fragment to
        // read from.
        initPaymentFragment();
        initView();
    }

    /**
     * 页面内容初始化
     */
    private void initView() {
        tvTitleCenter.setText("药品配送详情");
        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                loadData();
            }
        });
        //设置下拉刷新颜色
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because the request shows its own LoadingDialog.
                swip.setRefreshing(false);
                loadData();
            }
        });

        adapter = new XNMedicineInfoAdapter(this, drugList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        loadData();
    }

    private void initPaymentFragment() {
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.select_payment_method_container, paymentFragment)
                .commit();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Content stays hidden until a response shows either the data or an error state.
        hideContent();
        loadDetail();
    }


    /**
     * 页面信息加载
     */
    private void loadDetail() {

        RequestParams params = new RequestParams();
        params.put("ordersCode", ordersCode);
        params.put("account", UserSession.getInstance(this).getAccount());

        HttpObserver mObserver = new HttpObserver<XNMedicineSendParticularsBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites the inherited disposable, so it only ever holds the
                // newest subscription.
                disposable = d;
            }

            @Override
            public void onSuccess(XNMedicineSendParticularsBean t) {
                // Responses that arrive after finishing are dropped so views are not touched.
                if (activity.isFinishing()) {
                    return;
                }
                if (t != null) {
                    detail = t;
                    /**药品列表**/
                    List<XNMedicineSendParticularsBean.DrugInfoBean> list = t.getDrugInfo();
                    // A null or empty drug list leaves the current rows in place. Only a non-empty
                    // list replaces them.
                    if (list != null && list.size() > 0) {
                        drugList.clear();
                        drugList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // Fields are bound before showEmptyState(false) makes llRoot visible, so the
                    // content never appears unbound.
                    bindDetail(t);

                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // Server-side errors show the empty state. Any other error shows the net-error
                // view, whose click retries through loadData.
                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.getMedicineSendParticulars(
                new RequestObserver<>(activity, new LoadingDialog(activity, null), mObserver
                ), params);
    }

    /**
     * 提交支付
     */
    private void submitPayment() {
        RequestParams params = new RequestParams();
        // drugListNo comes from the loaded detail, not from the ordersCode extra. Before the first
        // load it is "", because detail starts as an empty bean.
        params.put("drugListNo", detail.getOrdersCode() == null ? "" : detail.getOrdersCode());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", patientId);
        params.put("addressDistrict", addressDistrict);
        params.put("addressDetail", addressDetail);
        params.put("addressDistrictCode", detail.getAddressDistrictCode() == null ? "" : detail.getAddressDistrictCode());
        params.put("receiver", receiver);
        params.put("telephone", telephone);
        // payType is always "2", and every bank, wechat and alipay field is sent empty whatever
        // method the fragment holds.
        params.put("payType", "2");
        params.put("bankCode", "");
        params.put("bankCardNumber", "");
        params.put("bankCardReceip", "");
        params.put("wechat", "");
        params.put("wechatReceipt", "");
        params.put("alipay", "");
        params.put("alipayReceipt", "");
        // The fee sent is the last bound price, or 0.0 if no detail has loaded.
        params.put("courierFee", courierFee);

        HttpObserver mObserver = new HttpObserver<XNSendFeePayBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XNSendFeePayBean t) {
                if (activity.isFinishing()) {
                    return;
                }
                if (t != null) {
                    // On success the result moves on with the order code, patient and price
                    // string. This page then finishes, so Back does not return to the order that
                    // was paid.
                    Intent intent = new Intent(activity, XNPayResultActivity.class);
                    intent.putExtra("xn_medicine_send_three", t);
                    intent.putExtra("xn_medicine_send_six", ordersCode);
                    intent.putExtra("xn_medicine_send_seven", patientId);
                    intent.putExtra("xn_medicine_send_eight", price);
                    startActivity(intent);
                    finish();
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.payMedicineSendFee(
                new RequestObserver<>(activity, new LoadingDialog(activity, null), mObserver
                ), params);
    }

    private void bindDetail(XNMedicineSendParticularsBean t) {

        receiver = t.getReceiver() == null ? "" : t.getReceiver();           //收货人姓名
        telephone = t.getTelephone() == null ? "" : t.getTelephone();      //手机
        addressDistrict = t.getAddressDistrict() == null ? "" : t.getAddressDistrict();   //收货地址
        addressDetail = t.getAddressDetail() == null ? "" : t.getAddressDetail();  //详细地址
        // All four address parts must be non-empty to show the masked address. If any one is
        // missing, only the add panel is shown and the old address text is left as it was.
        if (receiver.equals("") || telephone.equals("") || addressDistrict.equals("") || addressDetail.equals("")) {
            llModifi.setVisibility(View.GONE);
            llAdd.setVisibility(View.VISIBLE);
        } else {
            llModifi.setVisibility(View.VISIBLE);
            llAdd.setVisibility(View.GONE);
            tvName.setText(PrivacyUtils.maskName(receiver));
            tvPhone.setText(PrivacyUtils.maskPhone(telephone));
            tvAddress.setText(addressDistrict + addressDetail);
        }


        tvSend.setText(t.getHospitalName() == null ? "" : t.getHospitalName());
        tvPayState.setText(t.getPayStatus() == null ? "" : t.getPayStatus());       //支付状态
        // courierFee and the shown price both come from getPrice(). A null price gives 0.0 to send
        // but an empty string to display.
        courierFee = t.getPrice() == null ? 0.0 : t.getPrice().doubleValue();
        // This same string is passed to XNPayResultActivity, so it stays empty when the server
        // sends no price.
        price = t.getPrice() == null ? "" : StringUtils.formatMoney(courierFee);     //价格
        tvPrice.setText(price);
        ocRechargeNum.setText(price);
    }

    private void hideContent() {
        llRoot.setVisibility(View.GONE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.xn_activity_medicine_send_particulars;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK is handled, so a cancelled address pick keeps the address already shown
        // and the values submitPayment will send.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Add (10007) and modify (10008) are handled the same way. The returned address
                // replaces all four fields, and the modify panel is always shown afterwards.
                case 10007:
                case 10008:
                    llModifi.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);

                    receiver = intent.getStringExtra("xn_choice_cargo_address_name");
                    telephone = intent.getStringExtra("xn_choice_cargo_address_phone");
                    addressDistrict = intent.getStringExtra("xn_choice_cargo_address_address_one");
                    addressDetail = intent.getStringExtra("xn_choice_cargo_address_address_two");

                    tvName.setText(PrivacyUtils.maskName(receiver));
                    tvPhone.setText(PrivacyUtils.maskPhone(telephone));
                    tvAddress.setText(addressDistrict + addressDetail);

                    break;
                default:
                    break;
            }
        }
    }

}
