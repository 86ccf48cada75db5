package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.hr.zdyfy.patient.bean.XYDiseaseSendListBean;
import com.hr.zdyfy.patient.bean.XYOneselfSignBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.zxingutil.ScanHelper;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the account's medical-record mailing orders, 50 per request. It routes each row's two
 * buttons by order state, send type and status, and handles cancelling, confirming receipt,
 * choosing a self-pickup date and scan-to-sign.
 */
public class XYDiseaseSendListActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.or_doctor_appraise_rcv)
    RecyclerView orDoctorAppraiseRcv;

    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    @BindView(R.id.tv_net_error)
    TextView tvNetError;

    //隐藏返回键关闭页面
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;

    private XYDiseaseSendListAdapter adapter;
    /**
     * Row clicks read this list by adapter position. It is therefore only changed with
     * clear/addAll followed by notifyDataSetChanged.
     */
    private List<XYDiseaseSendListBean> orders = new ArrayList<>();
    private int page = 1;   //页数
    /**
     * These flags decide whether the next successful load replaces the list (isRefreshing) or
     * appends to it (isLoadingMore). isRefreshing starts true, so the first load replaces.
     */
    private boolean isLoadingMore = false;
    private boolean isRefreshing = true;
    private String applyRemark = ""; //取材提醒参数

    private String signDate = ""; //自取日期
    /**
     * Set just before the scanner opens, and read when the scan result returns.
     */
    private String scanOrdersCode = ""; //扫一扫
    private String selectedOrdersCode = ""; //自取选择

    @Override
    protected void initViews() {
        /*隐藏返回键关闭页面*/
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("病历邮寄");
        tvTitleRight.setText("预约申请");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        adapter = new XYDiseaseSendListAdapter(this, orders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orDoctorAppraiseRcv.setLayoutManager(layoutManager);
        orDoctorAppraiseRcv.setAdapter(adapter);
        adapter.setListener(new XYDiseaseSendListAdapter.OnButtonClickListener() {
            @Override
            public void onLeftClick(View view, int position) {
                // A null state falls back to 100, which matches no branch in either click handler,
                // so both buttons on such a row do nothing.
                Integer orderState = orders.get(position).getOrdersState() == null ? 100 : orders.get(position).getOrdersState();
                String ordersCode = orders.get(position).getOrdersCode() == null ? "" : orders.get(position).getOrdersCode();
                // A null status falls back to 0, which matches none of 1, 3 or 4, so a state 4
                // self-pickup row then does nothing.
                Integer status = orders.get(position).getOrderStatus() == null ? 0 : orders.get(position).getOrderStatus();
                // A null sendType falls back to 2. For state 4 that matches neither branch, so
                // nothing happens. For state 5 it takes the non-mail path and checks the sign
                // status.
                Integer sendType = orders.get(position).getSendType() == null ? 2 : orders.get(position).getSendType();
                String patientId = orders.get(position).getPatientId() == null ? "" : orders.get(position).getPatientId();

                // In states 0, 1 and 7 the left button cancels, and only after the user confirms.
                if (orderState == 0 || orderState == 1 || orderState == 7) {
                    final String ordersCodeFinal = ordersCode;
                    new ConfirmDialog8().show(activity, "取消订单", "确认取消该订单?", new ConfirmDialog5.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            cancelOrder(ordersCodeFinal);
                        }
                    });
                } else if (orderState == 4) {
                    if (sendType == 1) {
                        if (status == 1) {
                            // The code goes into a field because the confirm callbacks read
                            // selectedOrdersCode when they run. The picker opens on today's date.
                            selectedOrdersCode = ordersCode;
                            signDate = DateUtils.getCurrentDate();
                            DatePickerHelper.getInstance().show(signDate);
                            DatePickerHelper.getInstance().bind(activity, tvTitleCenter, new ValueCallback<String>() {
                                @Override
                                public void onResult(String date) {
                                    signDate = date;
                                    String contentText = "确认您病历自取日期为:" + signDate;
                                    new ConfirmDialog8().show(activity, "病历自取时间确认", contentText, new ConfirmDialog5.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            signOrder(selectedOrdersCode, date);
                                        }
                                    });
                                }
                            });
                        } else if (status == 3) {
                            // The scan result comes back through onActivityResult and does not say
                            // which row started it, so the row's code must be stored here before
                            // the scanner opens. querySignResult reads it from this field.
                            scanOrdersCode = ordersCode;
                            ScanHelper.getInstance().startScan(activity);
                        } else if (status == 4) {
                            selectedOrdersCode = ordersCode;
                            signDate = DateUtils.getCurrentDate();
                            DatePickerHelper.getInstance().show(signDate);
                            DatePickerHelper.getInstance().bind(activity, tvTitleCenter, new ValueCallback<String>() {
                                @Override
                                public void onResult(String date) {
                                    signDate = date;
                                    String contentText = "确认您病历自取日期为:" + signDate;
                                    new ConfirmDialog8().show(activity, "病历自取时间确认", contentText, new ConfirmDialog5.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            signOrder(selectedOrdersCode, date);
                                        }
                                    });
                                }
                            });
                        }
                    }
                } else if (orderState == 5) {
                    if (sendType == 0) {
                        final String ordersCodeFinal = ordersCode;
                        new ConfirmDialog8().show(activity, "确认收货", "该病历确认已收货?", new ConfirmDialog5.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                confirmReceipt(ordersCodeFinal);
                            }
                        });
                    } else {
                        // Any sendType other than 0, including the null fallback 2, checks the
                        // sign status instead of confirming receipt.
                        checkSignStatus(ordersCode, patientId);
                    }
                }
            }

            @Override
            public void onRightClick(View view, int position) {
                Integer orderState = orders.get(position).getOrdersState() == null ? 100 : orders.get(position).getOrdersState();
                String ordersCode = orders.get(position).getOrdersCode() == null ? "" : orders.get(position).getOrdersCode();
                Integer sendType = orders.get(position).getSendType() == null ? 2 : orders.get(position).getSendType();
                Integer ordersType = orders.get(position).getOrdersType() == null ? 3 : orders.get(position).getOrdersType();
                if (orderState == 0 || orderState == 3 || orderState == 4 || orderState == 5 ||
                        orderState == 6 || orderState == 8 || orderState == 9) {
                    Intent intent = new Intent(activity, XYIndentParticularsActivity.class);
                    intent.putExtra("xy_disease_send_list_four", ordersCode);
                    startActivity(intent);
                } else if (orderState == 1) {
                    Intent intent = new Intent(activity, XYIndentPayLookActivity.class);
                    intent.putExtra("xy_disease_send_list_five", ordersCode);
                    // The pay page gets "0" for state 1 and "1" for state 2 when the record is
                    // mailed.
                    intent.putExtra("xy_disease_send_list_eight", "0");
                    startActivity(intent);
                } else if (orderState == 2) {
                    if (sendType == 0) {
                        Intent intent = new Intent(activity, XYIndentPayLookActivity.class);
                        intent.putExtra("xy_disease_send_list_five", ordersCode);
                        intent.putExtra("xy_disease_send_list_eight", "1");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, XYIndentParticularsActivity.class);
                        intent.putExtra("xy_disease_send_list_four", ordersCode);
                        startActivity(intent);
                    }
                } else if (orderState == 3) {
                    if (sendType == 0) {
                        Intent intent = new Intent(activity, XYIndentParticularsActivity.class);
                        intent.putExtra("xy_disease_send_list_four", ordersCode);
                        startActivity(intent);
                    }
                } else if (orderState == 5) {
                    if (sendType == 0) {
                        Intent intent = new Intent(activity, XYIndentParticularsActivity.class);
                        intent.putExtra("xy_disease_send_list_four", ordersCode);
                        startActivity(intent);
                    }
                } else if (orderState == 7) {
                    Intent intent = new Intent(activity, XYMaterialCertifyActivity.class);
                    // ordersType goes as text, with 3 when null. The order code is sent with a
                    // fixed prefix in front of it, not bare.
                    intent.putExtra("xy_order_apply_for_one", ordersType + "");
                    intent.putExtra("xy_order_apply_for_two", "&#@#&" + ordersCode);
                    startActivity(intent);
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                loadOrders();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                page = 1;
                loadOrders();

                mSwipeRefreshLayout.setEnableRefresh(true); //启用下拉刷新功能
            }
        });


        signDate = DateUtils.getCurrentDate();
        DatePickerHelper.getInstance().bind(activity, tvTitleCenter, new ValueCallback<String>() {
            @Override
            public void onResult(String date) {
                signDate = date;
                String contentText = "确认您病历自取日期为:" + signDate;
                new ConfirmDialog8().show(activity, "病历自取时间确认", contentText, new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        signOrder(selectedOrdersCode, date);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xy_activity_disease_send_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this page reloads from page 1 and replaces the list. That way, changes
        // made in the detail, pay or sign pages are shown.
        isRefreshing = true;
        page = 1;
        loadOrders();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_net_error, R.id.tv_title_right, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            /*隐藏返回键退出页面*/
            case R.id.tv_title_close:
            case R.id.tv_title_left:
                resetSession();
                break;
            case R.id.tv_net_error:
                // A retry reuses the current page number and flags as they are.
                loadOrders();
                break;
            case R.id.tv_title_right:
                loadApplyNotice();
                break;
        }
    }

    /*取材提醒*/
    private void loadApplyNotice() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        // The notice is fetched by this fixed reminder code for the user's hospital.
        params.put("reminderCode", "medicalSendNotice");

        HttpObserver<String> httpObserver = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(String noticeBean) {
                // The notice must split into exactly three parts on "###": head, remark and foot.
                // Any other shape opens nothing and shows nothing. Inside the remark, "##" becomes
                // a line break, so "A###x##y###B" gives head "A", remark "x\r\ny" and foot "B". A
                // trailing empty part is dropped by split, so "A###x###" yields two parts and is
                // ignored.
                if (noticeBean != null && !TextUtils.isEmpty(noticeBean)) {
                    if (noticeBean.contains("###")) {
                        String[] notice = noticeBean.split("###");
                        if (notice.length == 3) {
                            String headText = notice[0] == null ? "" : notice[0];
                            String remarkText = notice[1] == null ? "" : notice[1];
                            String footText = notice[2] == null ? "" : notice[2];

                            if (remarkText.contains("##")) {
                                applyRemark = remarkText.replaceAll("##", "\r\n");
                            } else {
                                applyRemark = remarkText;
                            }

                            Intent intent = new Intent(activity, XYOrderApplyForActivity.class);
                            intent.putExtra("xy_disease_send_list_one", headText);
                            intent.putExtra("xy_disease_send_list_two", applyRemark);
                            intent.putExtra("xy_disease_send_list_three", footText);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                String em = e.getMessage();
                // Any failure only shows a generic toast, and the apply page does not open.
                ToastUtils.show("请求异常");
            }
        };
        ApiService.queryReminder(new RequestObserver<String>(this, loadingDialog, httpObserver), params);
    }

    /*加载列表数据*/
    private void loadOrders() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("page", page);
        // Each request asks for up to 50 rows.
        params.put("rows", 50);

        HttpObserver<List<XYDiseaseSendListBean>> httpObserver = new HttpObserver<List<XYDiseaseSendListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XYDiseaseSendListBean> list) {
                // A result that arrives after the page started finishing is dropped before it
                // touches any view. Each callback below does the same.
                if (activity.isFinishing()) {
                    return;
                }
                if (list != null && list.size() > 0) {
                    // The page number moves on only after a non-empty result. An empty or failed
                    // load leaves it pointing at the same page.
                    page++;
                    //显示刷新内容
                    if (isRefreshing) {
                        isRefreshing = false;
                        orders.clear();
                        orders.addAll(list);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }

                    if (isLoadingMore) {
                        isLoadingMore = false;
                        orders.addAll(list);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        // After rows are appended, load-more is switched off.
                        mSwipeRefreshLayout.setEnableLoadMore(false);
                    }
                    hideStatusViews();
                } else {
                    if (isRefreshing) {
                        isRefreshing = false;
                        mSwipeRefreshLayout.finishRefresh();
                        // On an empty refresh the empty view is shown, but the list keeps whatever
                        // rows it already held.
                        showEmptyState();
                    }

                    if (isLoadingMore) {
                        adapter.notifyDataSetChanged();
                        isLoadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setEnableRefresh(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setEnableLoadMore(false);
                }

                // A body that cannot be parsed is shown as "no data", not as a network error.
                // Every other failure shows the retry view.
                if(e instanceof JsonSyntaxException) {
                    showEmptyState();
                } else {
                    showNetError();
                }

                String emg = e.getMessage();
            }
        };
        ApiService.getOrders(new RequestObserver<List<XYDiseaseSendListBean>>(this, loadingDialog, httpObserver), params);
    }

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
            public void onSuccess(XSEmptyBean res) {
                if (activity.isFinishing()) {
                    return;
                }
                /*取消订单成功刷新界面*/
                isRefreshing = true;
                page = 1;
                loadOrders();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                String em = e.getMessage();
            }
        };
        ApiService.cancelOrder(new RequestObserver<XSEmptyBean>(this, loadingDialog, httpObserver), params);
    }

    /**
     * 扫描之后回调判断签收结果
     */
    private void querySignResult() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        // Uses the code stored when the scan started, not anything read from the scanned text.
        params.put("ordersCode", scanOrdersCode);

        HttpObserver<XYOneselfSignBean> httpObserver = new HttpObserver<XYOneselfSignBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYOneselfSignBean res) {
                if (activity.isFinishing()) {
                    return;
                }
                if (res != null) {
                    String windowsCode = res.getWindowsCode() == null ? "" : res.getWindowsCode();
                    // The result page opens with "1" and the returned bean only when windowsCode
                    // is non-empty. Any other success shows nothing.
                    if (!windowsCode.equals("")) {
                        Intent sign1Intent = new Intent(activity, XYSignResultActivity.class);
                        sign1Intent.putExtra("xy_disease_send_list_six", "1");
                        sign1Intent.putExtra("xy_disease_send_list_seven", res);
                        startActivity(sign1Intent);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // On failure the result page still opens, marked "2" and with no bean.
                Intent sign2Intent = new Intent(activity, XYSignResultActivity.class);
                sign2Intent.putExtra("xy_disease_send_list_six", "2");
                startActivity(sign2Intent);

                String em = e.getMessage();
            }
        };
        ApiService.checkSignStatus(new RequestObserver<XYOneselfSignBean>(this, loadingDialog, httpObserver), params);
    }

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
            public void onSuccess(XSEmptyBean res) {
                if (activity.isFinishing()) {
                    return;
                }
                /*确认收货刷新界面*/
                isRefreshing = true;
                page = 1;
                loadOrders();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                String em = e.getMessage();
            }
        };
        ApiService.confirmReceipt(new RequestObserver<XSEmptyBean>(this, loadingDialog, httpObserver), params);
    }

    private void checkSignStatus(String ordersCode, String patientId) {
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
            public void onSuccess(XYOneselfSignBean res) {
                if (activity.isFinishing()) {
                    return;
                }
                // Same rule as after a scan: only a non-empty windowsCode opens the result page.
                // Unlike the scan path, an error here shows nothing.
                if (res != null) {
                    String windowsCode = res.getWindowsCode() == null ? "" : res.getWindowsCode();
                    if (!windowsCode.equals("")) {
                        Intent intent = new Intent(activity, XYSignResultActivity.class);
                        intent.putExtra("xy_disease_send_list_six", "1");
                        intent.putExtra("xy_disease_send_list_seven", res);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                String em = e.getMessage();
            }
        };
        ApiService.checkSignStatus(new RequestObserver<XYOneselfSignBean>(this, loadingDialog, httpObserver), params);
    }

    /**
     * 签收
     */
    private void signOrder(String ordersCode, String signDate) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("ordersCode", ordersCode);
        // The date string is passed exactly as the picker returned it.
        params.put("signDate", signDate);

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean res) {
                if (activity.isFinishing()) {
                    return;
                }
                /*签收刷新界面*/
                isRefreshing = true;
                page = 1;
                loadOrders();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                String em = e.getMessage();
            }
        };
        ApiService.signOrder(new RequestObserver<XSEmptyBean>(this, loadingDialog, httpObserver), params);
    }

    /**
     * 扫签入口
     */
    private void checkNetThenSign() {
        // Without a network connection the user only gets a toast, and no request is made.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        querySignResult();
    }

    /**
     * 扫描失败需要重新开始扫描
     */
    private void showScanFailedDialog() {
        new ConfirmDialog8().show(activity, "温馨提示", "扫描失败", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming reopens the scanner. The stored order code is kept, so the next valid
                // scan checks the same order.
                ScanHelper.getInstance().startScan(activity);
            }
        });
    }

    /*隐藏返回键退出页面*/
    @Override
    public void onBackPressed() {
        // super is not called, so Back never does the default action. It only runs resetSession,
        // the same as the title-bar back and close buttons.
        resetSession();
    }

    /*显示错误提示界面*/
    private void showNetError() {
        // fl holds both messages. Showing it with only one of the two texts visible keeps exactly
        // one message on screen.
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

    /*显示空数据界面*/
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
     * Called only after a non-empty load, so the status views stay up until real rows arrive.
     */
    private void hideStatusViews() {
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
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 272 is handled. Every other code is ignored.
                case 272:
                    if(data != null) {
                        String qr = data.getStringExtra("codedContent");
                        // A scan only counts when its text holds "###" and the part after the
                        // first marker is exactly "medicalSend", e.g. "x###medicalSend" splits to
                        // ["x", "medicalSend"]. Everything else opens the failure dialog. The
                        // scanned text is not sent anywhere: the request uses the order code
                        // stored before scanning.
                        if(qr != null && qr.contains("###")) {
                            String[] content = qr.split("###");
                            if(content.length > 1 && content[1].equals("medicalSend")){
                                checkNetThenSign();
                            } else {
                                showScanFailedDialog();
                            }
                        } else {
                            showScanFailedDialog();
                        }
                    } else {
                        showScanFailedDialog();
                    }
                    break;

                default:
                    break;
            }
        } else if(resultCode == RESULT_CANCELED) {
            if(activity.isDestroyed()) return;
        }
    }
}
