package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.registerrecord.adapter.RegisterRecordAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.examine.adapter.ExamineOrderAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page-able list of examine orders. orderType "1" is the pending list with payment
 * countdowns, "2" the completed list, and any other value loads nothing. setOrderType must run
 * before initView, because the adapter receives orderType when it is built.
 */
public class OrderFragment extends BaseFragment {
    @BindView(R.id.examine_rcv)
    RecyclerView orderRcv;
    @BindView(R.id.examine_srl)
    SmartRefreshLayout orderSrl;
    private String orderType;
    private Context mContext;
    private boolean loadingMore = false;
    private boolean firstLoad = true;
    private List<ExamineOrderDataBean> orderList = new ArrayList<>();
    private ExamineOrderAdapter orderAdapter;
    private int pageNumber = 1;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        // This layout must contain examine_rcv and examine_srl, because the generated binding
        // requires both views.
        return R.layout.fragment_questionnaire_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen starts again from page 1 and replaces the list, so statuses
        // changed on other screens show up.
        firstLoad = true;
        pageNumber = 1;
        refreshOrders();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        orderSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                loadingMore = true;
                refreshOrders();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                firstLoad = true;
                pageNumber = 1;
                refreshOrders();
            }
        });

        // The adapter reads orderList directly, so the list is changed in place and never
        // reassigned.
        orderAdapter = new ExamineOrderAdapter(mContext, orderList, orderType, actionListener, countDownListener);
        orderRcv.setLayoutManager(new LinearLayoutManager(mContext));
        orderRcv.setAdapter(orderAdapter);
        ((SimpleItemAnimator) orderRcv.getItemAnimator()).setSupportsChangeAnimations(false);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // This guards taps that arrive while the list is empty, for example between clear
                // and a new page.
                if (orderList == null || orderList.size() <= 0) return;
                ExamineOrderDataBean bean = orderList.get(postion);
                // Pending orders: status 2 opens the confirm screen, and 1, 3, 4 and 5 open the
                // detail screen. Other statuses do nothing.
                if ("1".equals(orderType)) {
                    int ordersStatus = bean.getOrdersStatus();
                    int paymentStatus = bean.getPaymentStatus();
                    String ordersStatusName = bean.getOrdersStatusName();
                    switch (ordersStatus) {
                        case 1:
                            Intent intent1 = new Intent(mContext, ExamineOrderDetailActivity.class);
                            intent1.putExtra("examine_orders_list_no", bean.getOrdersListNo());
                            intent1.putExtra("examine_order_status", ordersStatus);
                            intent1.putExtra("examine_order_status_name", ordersStatusName);
                            // The bean is cast to Serializable for the extra. If the bean class
                            // stops implementing it, this throws ClassCastException.
                            intent1.putExtra("examine_order_data_bean", (Serializable) orderList.get(postion));
                            startActivity(intent1);
                            break;
                        case 2:
                            // paymentStatus 1 opens the confirm screen as unpaid. Every other
                            // value is treated as already paid.
                            if (paymentStatus == 1) {
                                Intent intent2 = new Intent(mContext, ExamineConfirmOrderActivity.class);
                                intent2.putExtra("examine_orders_list_no", orderList.get(postion).getOrdersListNo());
                                intent2.putExtra("examine_order_have_pay", false);
                                intent2.putExtra("examine_order_pay_time", orderList.get(postion).getPaymentEndDate());
                                intent2.putExtra("examine_order_data_bean", (Serializable) orderList.get(postion));
                                startActivity(intent2);
                            } else {
                                Intent intent3 = new Intent(mContext, ExamineConfirmOrderActivity.class);
                                intent3.putExtra("examine_orders_list_no", orderList.get(postion).getOrdersListNo());
                                intent3.putExtra("examine_order_have_pay", true);
                                intent3.putExtra("examine_order_pay_time", orderList.get(postion).getPaymentEndDate());
                                intent3.putExtra("examine_order_data_bean", (Serializable) orderList.get(postion));
                                startActivity(intent3);
                            }
                            break;
                        case 3:
                            Intent intent4 = new Intent(mContext, ExamineOrderDetailActivity.class);
                            intent4.putExtra("examine_orders_list_no", bean.getOrdersListNo());
                            intent4.putExtra("examine_order_status", ordersStatus);
                            intent4.putExtra("examine_order_status_name", ordersStatusName);
                            intent4.putExtra("examine_order_data_bean", (Serializable) orderList.get(postion));
                            startActivity(intent4);
                            break;
                        case 4:
                            Intent intent5 = new Intent(mContext, ExamineOrderDetailActivity.class);
                            intent5.putExtra("examine_orders_list_no", bean.getOrdersListNo());
                            intent5.putExtra("examine_order_status", ordersStatus);
                            intent5.putExtra("examine_order_status_name", ordersStatusName);
                            intent5.putExtra("examine_order_data_bean", (Serializable) orderList.get(postion));
                            startActivity(intent5);
                            break;
                        case 5:
                            Intent intent6 = new Intent(mContext, ExamineOrderDetailActivity.class);
                            intent6.putExtra("examine_orders_list_no", bean.getOrdersListNo());
                            intent6.putExtra("examine_order_status", ordersStatus);
                            intent6.putExtra("examine_order_status_name", ordersStatusName);
                            intent6.putExtra("examine_order_data_bean", (Serializable) orderList.get(postion));
                            startActivity(intent6);
                            break;
                        default:
                            break;

                    }
                } else if ("2".equals(orderType)) {
                    String ordersStatusName = bean.getOrdersStatusName();
                    int ordersStatus = bean.getOrdersStatus();
                    int paymentStatus = bean.getPaymentStatus();
                    switch (ordersStatus) {
                        case 6:
                            Intent intent7 = new Intent(mContext, ExamineOrderDetailActivity.class);
                            intent7.putExtra("examine_orders_list_no", bean.getOrdersListNo());
                            intent7.putExtra("examine_order_status", ordersStatus);
                            intent7.putExtra("examine_order_status_name", ordersStatusName);
                            intent7.putExtra("examine_order_data_bean", (Serializable) orderList.get(postion));
                            startActivity(intent7);
                            break;

                        // Statuses 7, 8 and 9 open the detail screen without the bean extra,
                        // unlike 6.
                        case 9:
                        case 7:
                        case 8:
                            Intent intent8 = new Intent(mContext, ExamineOrderDetailActivity.class);
                            intent8.putExtra("examine_orders_list_no", bean.getOrdersListNo());
                            intent8.putExtra("examine_order_status", ordersStatus);
                            intent8.putExtra("examine_order_status_name", ordersStatusName);
                            startActivity(intent8);
                            break;

                        default:
                            // Other statuses open the detail screen only when paymentStatus is 4,
                            // and then the status is sent as 9.
                            if (paymentStatus == 4) {
                                Intent intent10 = new Intent(mContext, ExamineOrderDetailActivity.class);
                                intent10.putExtra("examine_orders_list_no", bean.getOrdersListNo());
                                intent10.putExtra("examine_order_status", 9);
                                intent10.putExtra("examine_order_status_name", ordersStatusName);
                                startActivity(intent10);
                            }
                            break;
                    }
                }
            }
        });
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    private void refreshOrders() {
        if ("1".equals(orderType)) {
            // Only the pending list runs a countdown. The running timer is cancelled before
            // reloading, so an old timer cannot keep ticking alongside a new one.
            if (countDownTimer != null) {
                orderAdapter.resetCountdown();
                countDownTimer.cancel();
            }
            loadPendingOrders();
        } else if ("2".equals(orderType)) {
            loadCompletedOrders();
        }
    }

    private void loadPendingOrders() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(mContext).getHospitalId());
        params.put("account", UserSession.getInstance(mContext).getAccount());
        params.put("page", pageNumber);
        // The page size is 50. After page 1 succeeds, pageNumber is 2, so the next load-more asks
        // for rows 51 to 100.
        params.put("rows", 50);
        HttpObserver<List<ExamineOrderDataBean>> observer = new HttpObserver<List<ExamineOrderDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited field.
                disposable = d;
            }

            @Override
            public void onSuccess(List<ExamineOrderDataBean> list) {
                // Countdown state is reset before the rows it belongs to are replaced.
                orderAdapter.resetCountdown();
                // The page counter moves on after every success, whichever branch below runs.
                pageNumber++;
                // The first load or a pull-to-refresh replaces the list. Load-more appends to it.
                // With neither flag set, the reply leaves the list as it is.
                if (firstLoad) {
                    //第一次加载
                    firstLoad = false;
                    orderList.clear();
                    orderList.addAll(list);
                    orderAdapter.refreshData();
                    orderSrl.finishRefresh();
                }
                if (loadingMore) {
                    loadingMore = false;
                    orderList.addAll(list);
                    orderAdapter.refreshData();
                    orderSrl.finishLoadMore();
                    orderSrl.setNoMoreData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more is over, so a later refresh's page is not appended as well.
                loadingMore = false;
                // orderSrl is null once the binding is cleared, so this check covers replies that
                // arrive after that.
                if (orderSrl != null) {
                    orderSrl.finishRefresh();
                    orderSrl.finishLoadMore();
                    orderSrl.setNoMoreData(false);
                }
                e.getMessage();

            }
        };
        ApiService.getPendingExamineOrders(new RequestObserver<>(mContext, loadingDialog, observer), params);
    }

    private void loadCompletedOrders() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(mContext).getHospitalId());
        params.put("account", UserSession.getInstance(mContext).getAccount());
        params.put("page", pageNumber);
        params.put("rows", 50);
        HttpObserver<List<ExamineOrderDataBean>> observer = new HttpObserver<List<ExamineOrderDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<ExamineOrderDataBean> list) {
                // The paging is the same as the pending list, but without countdown handling.
                pageNumber++;
                if (firstLoad) {
                    //第一次加载
                    firstLoad = false;
                    orderList.clear();
                    orderList.addAll(list);
                    orderAdapter.refreshData();
                    orderSrl.finishRefresh();
                }
                if (loadingMore) {
                    loadingMore = false;
                    orderList.addAll(list);
                    orderAdapter.refreshData();
                    orderSrl.finishLoadMore();
                    orderSrl.setNoMoreData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingMore = false;
                orderSrl.finishRefresh();
                orderSrl.finishLoadMore();
                orderSrl.setNoMoreData(false);
                e.getMessage();

            }
        };
        ApiService.getCompletedExamineOrders(new RequestObserver<>(mContext, loadingDialog, observer), params);
    }

    ExamineOrderAdapter.OrderActionListener actionListener = new ExamineOrderAdapter.OrderActionListener() {
        @Override
        public void onChatClick(int position) {
            if (orderList == null || orderList.size() <= 0) return;
            ExamineOrderDataBean orderDataBean = orderList.get(position);
            // mContext must be a BaseActivity, or this cast throws.
            ImManager.getInstance().openChat((BaseActivity) mContext, orderDataBean);//点击跳转im
        }

        @Override
        public void onPayClick(int position) {
            //去支付
            Intent intent3 = new Intent(mContext, ExamineConfirmOrderActivity.class);
            intent3.putExtra("examine_orders_list_no", orderList.get(position).getOrdersListNo());
            // Paying opens the confirm screen as unpaid and sends no payment time.
            intent3.putExtra("examine_order_have_pay", false);
            intent3.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
            startActivity(intent3);
        }

        @Override
        public void onAppointClick(int position) {
            //去预约
            Intent intent = new Intent(mContext, ExamineConfirmOrderActivity.class);
            intent.putExtra("examine_orders_list_no", orderList.get(position).getOrdersListNo());
            intent.putExtra("examine_order_pay_time", orderList.get(position).getPaymentEndDate());
            // Booking opens the confirm screen as paid, with the payment end date.
            intent.putExtra("examine_order_have_pay", true);
            intent.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
            startActivity(intent);
        }

        @Override
        public void onSelectDateClick(int position) {
            //选择预约时间
            Intent intent = new Intent(mContext, ExamineRegisterSelectDateActivity.class);
            intent.putExtra("examine_orders_list_no", orderList.get(position).getOrdersListNo());
            startActivity(intent);
        }

        @Override
        public void onConsultClick(int position) {
            //咨询护士
            ToastUtils.show(getString(R.string.is_building));

        }

        @Override
        public void onFillFormClick(int position) {
            //填写表单
            Intent intent6 = new Intent(mContext, ExaminePatientMsgActivity.class);
            intent6.putExtra("examine_patient_msg_order_list_no", orderList.get(position).getOrdersListNo());
            startActivity(intent6);
        }
    };
    RegisterRecordAdapter.CountdownListener countDownListener = new RegisterRecordAdapter.CountdownListener() {
        @Override
        public void startCountdown(long time) {
            // `time` is the remaining duration in milliseconds, counted down in 1-second ticks.
            // The timer is kept in the field so refreshOrders can cancel it.
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The host must be MyExamineActivity, or this cast throws. Ticks are skipped
                    // while it is finishing.
                    if (!((MyExamineActivity) mContext).isFinishing()) {
                        // 剩余的分钟和秒
                        long minutes = (millisUntilFinished / (60 * 1000));
                        long second = ((millisUntilFinished % (60 * 1000)) / 1000);
                        String minuteStr = minutes < 10L ? "0" + minutes : String.valueOf(minutes);
                        String secondStr = second < 10L ? "0" + second : String.valueOf(second);
                        orderAdapter.updateCountdown(minuteStr, secondStr);
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown expires, the pending list is requested again from page 1.
                    firstLoad = true;
                    pageNumber = 1;
                    loadPendingOrders();//重新加载
                }
            };
            countDownTimer.start();
        }
    };
}
