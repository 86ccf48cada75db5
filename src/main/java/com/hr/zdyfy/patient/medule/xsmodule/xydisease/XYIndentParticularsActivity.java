package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XYIndentParticularsBean;
import com.hr.zdyfy.patient.bean.XYOneselfSignBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.zxingutil.ScanHelper;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.DialogHelper;
import com.hr.zdyfy.patient.view.dialog.TipDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail screen. It loads one order by ordersCode and fills its rows from four response
 * blocks. A single confirm button takes its label and action from ordersState, sendType and
 * orderStatus.
 */
public class XYIndentParticularsActivity extends BaseActivity {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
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
    @BindView(R.id.tv_eleven)
    TextView tvEleven;
    @BindView(R.id.tv_twelve)
    TextView tvTwelve;
    @BindView(R.id.tv_thirteen)
    TextView tvThirteen;
    @BindView(R.id.tv_fourteen)
    TextView tvFourteen;
    @BindView(R.id.tv_fifteen)
    TextView tvFifteen;
    @BindView(R.id.tv_sixteen)
    TextView tvSixteen;
    @BindView(R.id.tv_seventeen)
    TextView tvSeventeen;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_info_six)
    TextView tvInfoSix;
    @BindView(R.id.tv_info_seven)
    TextView tvInfoSeven;
    @BindView(R.id.tv_info_eight)
    TextView tvInfoEight;
    @BindView(R.id.tv_info_nine)
    TextView tvInfoNine;
    @BindView(R.id.tv_info_ten)
    TextView tvInfoTen;
    @BindView(R.id.tv_info_eleven)
    TextView tvInfoEleven;
    @BindView(R.id.tv_info_twelve)
    TextView tvInfoTwelve;
    @BindView(R.id.tv_info_thirteen)
    TextView tvInfoThirteen;
    @BindView(R.id.tv_info_fourteen)
    TextView tvInfoFourteen;
    @BindView(R.id.tv_info_fifteen)
    TextView tvInfoFifteen;
    @BindView(R.id.tv_info_sixteen)
    TextView tvInfoSixteen;
    @BindView(R.id.tv_eighteen)
    TextView tvEighteen;
    @BindView(R.id.tv_thirteen_two)
    TextView tvThirteenTwo;
    @BindView(R.id.tv_four_four)
    TextView tvFourFour;
    @BindView(R.id.tv_five_five)
    TextView tvFiveFive;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.rl_seven)
    RelativeLayout rlSeven;
    @BindView(R.id.rl_eight)
    RelativeLayout rlEight;
    @BindView(R.id.rl_nine)
    RelativeLayout rlNine;
    @BindView(R.id.rl_ten)
    RelativeLayout rlTen;
    @BindView(R.id.rl_eleven)
    RelativeLayout rlEleven;
    @BindView(R.id.rl_fourteen)
    RelativeLayout rlFourteen;
    @BindView(R.id.rl_fifteen)
    RelativeLayout rlFifteen;
    @BindView(R.id.rl_sixteen)
    RelativeLayout rlSixteen;
    @BindView(R.id.rl_twelve)
    RelativeLayout rlTwelve;
    @BindView(R.id.rl_thirteen)
    RelativeLayout rlThirteen;
    @BindView(R.id.rl_six)
    RelativeLayout rlSix;
    @BindView(R.id.rl_thirteen_two)
    RelativeLayout rlThirteenTwo;
    @BindView(R.id.rl_eighteen)
    RelativeLayout rlEighteen;
    private XYIndentDiseaseInfoAdapter adapter;
    private ArrayList<XYIndentParticularsBean.DetailListBean> detailList = new ArrayList<>();
    private String ordersCode = "";
    /**
     * 100 is a sentinel that no state check matches, so before the first load the confirm button
     * does nothing in onClick.
     */
    private Integer ordersState = 100;
    private Integer sendType = 100;
    private Integer orderStatus = 100;
    private String pickupDate = "";
    private String patientId = "";

    @Override
    protected void initViews() {

        // The close button is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("订单详情");
        tvTitleRight.setText("刷新");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        // Order code from the list screen. Every request on this page sends it.
        ordersCode = getIntent().getStringExtra("xy_disease_send_list_four");

        adapter = new XYIndentDiseaseInfoAdapter(activity, detailList);

        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        // Passed to show until the user picks a date.
        pickupDate = DateUtils.getCurrentDate();
        // The picker is set up once here, anchored to the title view; the confirm button later
        // only calls showPicker. Each picked date replaces pickupDate. The date is submitted only
        // after the user confirms the dialog.
        DatePickerHelper.getInstance().bind(activity, tvTitleCenter, new ValueCallback<String>() {
            @Override
            public void onResult(String date) {
                pickupDate = date;
                String showInfo = "确认您病历自取日期为:" + pickupDate;
                new DialogHelper().show(activity, "病历自取时间确认", showInfo, new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitSignDate(ordersCode, date);
                    }
                });
            }
        });

        loadIndentDetail();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_title_left, R.id.tv_title_right, R.id.tv_title_close, R.id.tv_net_error})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                // Same navigation as onBackPressed.
                startActivity(new Intent(activity, XYDiseaseSendListActivity.class));
                finish();
                break;
            case R.id.tv_title_right:
            case R.id.tv_net_error:
                // Refresh and the network error view both reload the order.
                loadIndentDetail();
                break;
            case R.id.tv_confirm:
                // The action here depends on the ordersState, sendType and orderStatus last stored
                // by loadIndentDetail, which also set the button label. Change the label logic and
                // this switch together.
                if (ordersState == 0 || ordersState == 1) {
                    new DialogHelper().show(activity, "取消订单", "确认取消该订单?", new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            cancelOrder(ordersCode);
                        }
                    });
                } else if (ordersState == 4) {
                    // In state 4 only sendType 1 acts. orderStatus 1 and 4 reopen the date picker
                    // at pickupDate, 3 starts the scanner, and any other status does nothing.
                    if (sendType == 1) {
                        if (orderStatus == 1) {
                            DatePickerHelper.getInstance().show(pickupDate);
                        } else if (orderStatus == 3) {
                            ScanHelper.getInstance().startScan(activity);
                        } else if (orderStatus == 4) {
                            DatePickerHelper.getInstance().show(pickupDate);
                        }
                    }
                } else if (ordersState == 5) {
                    if (sendType == 0) {
                        new DialogHelper().show(activity, "确认收货", "该病历确认已收货?", new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                confirmReceipt(ordersCode);
                            }
                        });
                    } else {
                        // patientId is the value from the last successful load, or "" if that
                        // response had no order block.
                        checkPatientSign(ordersCode, patientId);
                    }
                }
                break;
        }
    }

    /**
     * Fetches the order and refreshes every section. It also stores sendType, orderStatus,
     * ordersState and patientId, which onClick reads.
     */
    private void loadIndentDetail() {

        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("ordersCode", ordersCode);

        HttpObserver<XYIndentParticularsBean> httpObserver = new HttpObserver<XYIndentParticularsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request made on this screen overwrites this handle, so only the latest
                // subscription is kept.
                disposable = d;
            }

            @Override
            public void onSuccess(XYIndentParticularsBean data) {
                // Responses that arrive after the activity began finishing are dropped, so no view
                // is touched and no screen is started.
                if (activity.isFinishing()) {
                    return;
                }

                if (data != null) {
                    List<XYIndentParticularsBean.DetailListBean> beanList = data.getDetailList();
                    // A null or empty list leaves the previous rows in place, so a refresh never
                    // clears the table.
                    if (beanList != null && beanList.size() > 0) {
                        detailList.clear();
                        detailList.addAll(beanList);
                        adapter.notifyDataSetChanged();
                    }

                    XYIndentParticularsBean.OrdersVoBean ordersVoBean = data.getOrdersVo();
                    if (ordersVoBean != null) {

                        // This local shadows the ordersCode field. The field keeps the code read
                        // from the intent, and every later request sends that value rather than
                        // the one returned here.
                        String ordersCode = ordersVoBean.getOrdersCode() == null ? "" : ordersVoBean.getOrdersCode();
                        String patientName = ordersVoBean.getPatientName() == null ? "" : ordersVoBean.getPatientName();
                        String patientIdno = ordersVoBean.getPatientIdno() == null ? "" : ordersVoBean.getPatientIdno();
                        String agentorName = ordersVoBean.getProxyName() == null ? "" : ordersVoBean.getProxyName();
                        String agentorIdno = ordersVoBean.getProxyIdno() == null ? "" : ordersVoBean.getProxyIdno();
                        patientId = ordersVoBean.getPatientId() == null ? "" : ordersVoBean.getPatientId();

                        // A null order type defaults to 3 and gets the agent labels. Type 0 hides
                        // both agent rows, and type 2 relabels them as guardian fields.
                        Integer ordersType = ordersVoBean.getOrdersType() == null ? 3 : ordersVoBean.getOrdersType();

                        tvOne.setText(ordersCode);
                        // Names are masked before display, while ID numbers are shown as received.
                        tvTwo.setText(PrivacyUtils.maskName(patientName));
                        tvThree.setText(patientIdno);

                        tvFour.setText(PrivacyUtils.maskName(agentorName));
                        tvFive.setText(agentorIdno);

                        if (ordersType == 0) {
                            rlOne.setVisibility(View.GONE);
                            rlTwo.setVisibility(View.GONE);
                        } else {
                            if (ordersType == 2) {

                                rlOne.setVisibility(View.VISIBLE);
                                rlTwo.setVisibility(View.VISIBLE);

                                tvFourFour.setText("监护人姓名");
                                tvFiveFive.setText("监护人身份证号");
                            } else {
                                rlOne.setVisibility(View.VISIBLE);
                                rlTwo.setVisibility(View.VISIBLE);

                                tvFourFour.setText("代理人姓名");
                                tvFiveFive.setText("代理人身份证号");
                            }
                        }
                    }

                    XYIndentParticularsBean.IndentVoBean indentVoBean = data.getIndentVo();
                    if (indentVoBean != null) {

                        String createTime = indentVoBean.getCreateTime() == null ? "" : indentVoBean.getCreateTime();
                        String sendTypeName = indentVoBean.getSendTypeName() == null ? "" : indentVoBean.getSendTypeName();
                        String invoiceFlagState = indentVoBean.getInvoiceFlagName() == null ? "" : indentVoBean.getInvoiceFlagName();
                        String usedTypeName = indentVoBean.getUsedTypeName() == null ? "" : indentVoBean.getUsedTypeName();
                        String ordersStateName = indentVoBean.getOrdersStateName() == null ? "" : indentVoBean.getOrdersStateName();
                        String paymentDate = indentVoBean.getPaymentDate() == null ? "" : indentVoBean.getPaymentDate();
                        String payTypeName = indentVoBean.getPayTypeName() == null ? "" : indentVoBean.getPayTypeName();
                        // Null amounts are formatted as zero rather than left blank.
                        Double printCost = indentVoBean.getPrintCost() == null ? 0.00d : indentVoBean.getPrintCost();
                        String sendPayTime = indentVoBean.getSendPayTime() == null ? "" : indentVoBean.getSendPayTime();
                        Double sendCost = indentVoBean.getSendCost() == null ? 0.00d : indentVoBean.getSendCost();

                        // Missing values fall back to defaults that match no named case. A
                        // sendType of 2 takes the non-zero layout, an orderStatus of 0 matches
                        // none of 1 to 4, and an ordersState of 100 reaches the final else, which
                        // hides the button and the payment rows.
                        sendType = indentVoBean.getSendType() == null ? 2 : indentVoBean.getSendType();
                        orderStatus = indentVoBean.getOrderStatus() == null ? 0 : indentVoBean.getOrderStatus();

                        ordersState = indentVoBean.getOrdersState() == null ? 100 : indentVoBean.getOrdersState();

                        tvSix.setText(createTime);
                        tvThirteen.setText(sendTypeName);
                        tvFourteen.setText(invoiceFlagState);
                        tvFifteen.setText(usedTypeName);
                        tvSixteen.setText(ordersStateName);

                        // sendType 0 shows llOne and the rlThirteenTwo row. Every other value,
                        // including the default 2, shows llTwo instead.
                        if (sendType == 0) {
                            llOne.setVisibility(View.VISIBLE);
                            llTwo.setVisibility(View.GONE);
                            rlThirteenTwo.setVisibility(View.VISIBLE);
                        } else {
                            llOne.setVisibility(View.GONE);
                            llTwo.setVisibility(View.VISIBLE);
                            rlThirteenTwo.setVisibility(View.GONE);
                        }

                        // Each branch sets the button text and visibility and hides the payment
                        // rows it has no data for. Rows hidden here are not made visible again by
                        // other branches of this method.
                        if (ordersState == 0 || ordersState == 1) {
                            tvConfirm.setText("取消订单");
                            tvConfirm.setVisibility(View.VISIBLE);

                            rlSeven.setVisibility(View.GONE);
                            rlEight.setVisibility(View.GONE);
                            rlNine.setVisibility(View.GONE);
                            rlTen.setVisibility(View.GONE);
                            rlEleven.setVisibility(View.GONE);
                        } else if (ordersState == 2) {

                            tvConfirm.setVisibility(View.GONE);

                            rlTen.setVisibility(View.GONE);
                            rlEleven.setVisibility(View.GONE);

                            tvSeven.setText(paymentDate);
                            tvEight.setText(StringUtils.formatMoney(printCost));
                            tvNine.setText(payTypeName);

                        } else if (ordersState == 3) {
                            tvConfirm.setVisibility(View.GONE);

                            tvSeven.setText(paymentDate);
                            tvEight.setText(StringUtils.formatMoney(printCost));
                            tvNine.setText(payTypeName);

                            if (sendType == 0) {
                                tvTen.setText(sendPayTime);
                                tvEleven.setText(StringUtils.formatMoney(sendCost));
                            } else {
                                rlTen.setVisibility(View.GONE);
                                rlEleven.setVisibility(View.GONE);
                            }
                        } else if (ordersState == 4) {
                            tvSeven.setText(paymentDate);
                            tvEight.setText(StringUtils.formatMoney(printCost));
                            tvNine.setText(payTypeName);

                            if (sendType == 0) {
                                tvConfirm.setVisibility(View.GONE);

                                tvTen.setText(sendPayTime);
                                tvEleven.setText(StringUtils.formatMoney(sendCost));
                            } else {
                                // For a non-zero sendType in state 4: status 1 asks for a pickup
                                // date, 3 asks for a scan, and 4 offers rebooking through the same
                                // picker. Status 2 shows only the sign date row.
                                if (orderStatus == 1) {
                                    tvConfirm.setText("选择自取日期");
                                    tvConfirm.setVisibility(View.VISIBLE);

                                } else if (orderStatus == 2) {
                                    tvConfirm.setVisibility(View.GONE);

                                    // No button here; the sign date row is the only addition.
                                    rlEighteen.setVisibility(View.VISIBLE);
                                } else if (orderStatus == 3) {

                                    tvConfirm.setText("扫码签到");
                                    tvConfirm.setVisibility(View.VISIBLE);
                                    rlEighteen.setVisibility(View.VISIBLE);

                                } else if (orderStatus == 4) {

                                    tvConfirm.setText("重新预约");
                                    tvConfirm.setVisibility(View.VISIBLE);
                                    rlEighteen.setVisibility(View.VISIBLE);
                                } else {
                                    tvConfirm.setVisibility(View.GONE);
                                }

                                rlTen.setVisibility(View.GONE);
                                rlEleven.setVisibility(View.GONE);
                            }
                        } else if (ordersState == 5) {
                            if (sendType == 0) {
                                tvConfirm.setText("确认收货");
                                tvConfirm.setVisibility(View.VISIBLE);

                                tvSeven.setText(paymentDate);
                                tvEight.setText(StringUtils.formatMoney(printCost));
                                tvNine.setText(payTypeName);
                                tvTen.setText(sendPayTime);
                                tvEleven.setText(StringUtils.formatMoney(sendCost));
                            } else {
                                tvConfirm.setText("签到信息");
                                tvConfirm.setVisibility(View.VISIBLE);
                                rlEighteen.setVisibility(View.VISIBLE);

                                tvSeven.setText(paymentDate);
                                tvEight.setText(StringUtils.formatMoney(printCost));
                                tvNine.setText(payTypeName);

                                rlTen.setVisibility(View.GONE);
                                rlEleven.setVisibility(View.GONE);
                            }
                        } else if (ordersState == 6) {
                            tvConfirm.setVisibility(View.GONE);

                            tvSeven.setText(paymentDate);
                            tvEight.setText(StringUtils.formatMoney(printCost));
                            tvNine.setText(payTypeName);
                            if (sendType == 0) {
                                tvTen.setText(sendPayTime);
                                tvEleven.setText(StringUtils.formatMoney(sendCost));
                            } else {
                                rlTen.setVisibility(View.GONE);
                                rlEleven.setVisibility(View.GONE);
                                rlEighteen.setVisibility(View.VISIBLE);
                            }
                            tvConfirm.setText("重新预约");
                        } else if (ordersState == 7) {
                            tvConfirm.setVisibility(View.GONE);

                            rlSeven.setVisibility(View.GONE);
                            rlEight.setVisibility(View.GONE);
                            rlNine.setVisibility(View.GONE);
                            rlTen.setVisibility(View.GONE);
                            rlEleven.setVisibility(View.GONE);
                        } else if (ordersState == 8) {
                            tvConfirm.setVisibility(View.GONE);

                            rlSeven.setVisibility(View.GONE);
                            rlEight.setVisibility(View.GONE);
                            rlNine.setVisibility(View.GONE);
                            rlTen.setVisibility(View.GONE);
                            rlEleven.setVisibility(View.GONE);
                        } else {
                            tvConfirm.setVisibility(View.GONE);

                            rlSeven.setVisibility(View.GONE);
                            rlEight.setVisibility(View.GONE);
                            rlNine.setVisibility(View.GONE);
                            rlTen.setVisibility(View.GONE);
                            rlEleven.setVisibility(View.GONE);
                        }
                    }

                    XYIndentParticularsBean.OtherVoBean otherVo = data.getOtherVo();
                    if (otherVo != null) {

                        String sendersAddress = otherVo.getSendersAddress() == null ? "" : otherVo.getSendersAddress();
                        String delivery = otherVo.getDelivery() == null ? "" : otherVo.getDelivery();
                        String signDate = otherVo.getSignDate() == null ? "" : otherVo.getSignDate();

                        tvSeventeen.setText(sendersAddress);
                        tvThirteenTwo.setText(delivery);
                        // This block runs after the state block, so an empty sign date hides
                        // rlEighteen even where a state branch just made it visible. A date longer
                        // than 10 characters keeps characters 0 to 9 only; for example, a
                        // 19-character value shows its first 10.
                        if (!signDate.equals("")) {
                            if (signDate.length() > 10) {
                                String dateStr = signDate.substring(0, 10);

                                tvEighteen.setText(dateStr);
                            } else {
                                tvEighteen.setText(signDate);
                            }
                        } else {
                            rlEighteen.setVisibility(View.GONE);
                        }
                    }

                    XYIndentParticularsBean.PatientVoBean patientVo = data.getPatientVo();
                    if (patientVo != null) {

                        String receiver = patientVo.getReceiver() == null ? "" : patientVo.getReceiver();
                        String telephone = patientVo.getTelephone() == null ? "" : patientVo.getTelephone();
                        String addressDistrict = patientVo.getAddressDistrict() == null ? "" : patientVo.getAddressDistrict();
                        String addressDetail = patientVo.getAddressDetail() == null ? "" : patientVo.getAddressDetail();

                        // Receiver name and phone are masked. The address is shown in full, as
                        // district and detail joined by a space.
                        tvName.setText(PrivacyUtils.maskName(receiver));
                        tvPhone.setText(PrivacyUtils.maskPhone(telephone));
                        tvAddress.setText(addressDistrict + " " + addressDetail);
                    }

                    // Any non-null response shows the content, even if every block inside was
                    // null. Only a null body shows the empty state.
                    showContent();
                } else {
                    showEmptyState();
                }

            }

            @Override
            public void onError(Throwable e) {

                if (activity.isFinishing()) {
                    return;
                }

                // A response that fails JSON parsing is shown as empty data. Any other error shows
                // the network error view, and tapping it reloads.
                if (e instanceof JsonSyntaxException) {
                    showEmptyState();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.getIndentParticulars(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Cancels the order with account, hospital and code. On success it returns to the list; on
     * error the screen stays as it is.
     */
    private void cancelOrder(String ordersCode) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("ordersCode", ordersCode);

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean data) {

                if (activity.isFinishing()) {
                    return;
                }

                // Starting the list and finishing this screen means back navigation doesn't return
                // to the changed order.
                Intent intent = new Intent(activity, XYDiseaseSendListActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
            }
        };
        ApiService.cancelOrder(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Sends account and ordersCode only, without hospitalId. Called after a scan passes the device
     * check and the network check.
     */
    private void checkOneselfSign() {

        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("ordersCode", ordersCode);

        HttpObserver<XYOneselfSignBean> httpObserver = new HttpObserver<XYOneselfSignBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYOneselfSignBean data) {

                if (activity.isFinishing()) {
                    return;
                }

                // The result screen opens with "1" and the bean only when windowsCode is
                // non-empty. A success without it opens nothing.
                if (data != null) {

                    String windowsCode = data.getWindowsCode() == null ? "" : data.getWindowsCode();
                    if (!windowsCode.equals("")) {
                        Intent intent = new Intent(activity, XYSignResultActivity.class);
                        intent.putExtra("xy_disease_send_list_six", "1");
                        intent.putExtra("xy_disease_send_list_seven", data);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                if (activity.isFinishing()) {
                    return;
                }

                // An error still opens the result screen, marked "2" and with no bean.
                Intent intent = new Intent(activity, XYSignResultActivity.class);
                intent.putExtra("xy_disease_send_list_six", "2");
                startActivity(intent);
                e.getMessage();
            }
        };
        ApiService.checkSignStatus(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Confirms delivery of the order. On success it returns to the list; on error the screen stays
     * as it is.
     */
    private void confirmReceipt(String ordersCode) {

        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("ordersCode", ordersCode);

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean data) {
                if (activity.isFinishing()) {
                    return;
                }

                Intent intent = new Intent(activity, XYDiseaseSendListActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
            }
        };
        ApiService.confirmReceipt(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Same success handling as checkOneselfSign, but patientId is added and an error opens no
     * screen.
     */
    private void checkPatientSign(String ordersCode, String patientId) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("ordersCode", ordersCode);
        params.put("patientId", patientId);

        HttpObserver<XYOneselfSignBean> httpObserver = new HttpObserver<XYOneselfSignBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYOneselfSignBean data) {

                if (activity.isFinishing()) {
                    return;
                }

                if (data != null) {

                    String windowsCode = data.getWindowsCode() == null ? "" : data.getWindowsCode();
                    if (!windowsCode.equals("")) {
                        Intent intent = new Intent(activity, XYSignResultActivity.class);
                        intent.putExtra("xy_disease_send_list_six", "1");
                        intent.putExtra("xy_disease_send_list_seven", data);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
            }
        };
        ApiService.checkSignStatus(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Sends the picked pickup date without hospitalId. On success it returns to the list; on error
     * nothing changes.
     */
    private void submitSignDate(String ordersCode, String signDate) {

        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("ordersCode", ordersCode);
        params.put("signDate", signDate);

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean data) {

                if (activity.isFinishing()) {
                    return;
                }

                Intent intent = new Intent(activity, XYDiseaseSendListActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {

                if (activity.isFinishing()) {
                    return;
                }

                e.getMessage();
            }
        };
        ApiService.signOrder(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * The network is checked before the sign request. Without it, only a toast is shown and the
     * scan result is dropped.
     */
    private void checkNetThenSign() {

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        checkOneselfSign();
    }

    private void showScanFailedDialog() {
        // Confirming the tip starts another scan, so the user keeps retrying until a scan matches
        // or the user leaves.
        new DialogHelper().show(activity, "温馨提示", "扫描失败", new TipDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ScanHelper.getInstance().startScan(activity);
            }
        });
    }

    /**
     * Shows fl with only the network error view visible. The null checks let this run when the
     * bound views are absent.
     */
    private void showNetError() {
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
     * Shows fl with only the empty-data view visible.
     */
    private void showEmptyState() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides fl and both message views so the order content shows.
     */
    private void showContent() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Results for request code 272 are read as scan output from the "codedContent"
                // extra. A null intent, a null value, or text without "###" shows the failure
                // dialog.
                case 272:
                    if (data != null) {
                        String resCodeContent = data.getStringExtra("codedContent");
                        if (resCodeContent == null || !resCodeContent.contains("###")) {
                            showScanFailedDialog();
                        } else {
                            // For "abc###medicalSend" the split gives ["abc", "medicalSend"], and
                            // element 1 is compared. Only that exact second segment leads to the
                            // sign check.
                            String[] array = resCodeContent.split("###");
                            String deviceCode = array[1];
                            if (deviceCode.equals("medicalSend")) {
                                checkNetThenSign();
                            } else {
                                showScanFailedDialog();
                            }
                        }
                    } else {
                        showScanFailedDialog();
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }

    /**
     * Back always starts the send list and finishes this screen instead of popping the stack. The
     * title-left button does the same.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(activity, XYDiseaseSendListActivity.class));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xy_activity_indent_particulars;
    }
}
