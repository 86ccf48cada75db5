package com.hr.zdyfy.patient.medule.mine.quick.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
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
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.registerrecord.adapter.RegisterRecordAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineConfirmOrderActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineOrderDetailActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExaminePatientMsgActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineRegisterSelectDateActivity;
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
 * Order list for physical examinations. Taps and adapter buttons open detail, payment, date or
 * patient pages, keyed by the order's list number. Pull-to-refresh reloads page 1; load-more
 * appends the next page.
 */
public class MyOrderPhysicalExamineFragment extends BaseFragment {
    @BindView(R.id.examine_rcv)
    RecyclerView orderRcv;
    @BindView(R.id.examine_srl)
    SmartRefreshLayout orderSrl;

    private Context context;
    private boolean isLoadingMore = false;
    /**
     * Starts true so the first successful load replaces the list instead of appending to it.
     */
    private boolean isRefreshing = true;
    private List<ExamineOrderDataBean> orderList = new ArrayList<>();
    private String orderStatusType = "1";
    /**
     * One-based page number. Every successful load advances it, and refresh or a patient change
     * resets it to 1.
     */
    private int pageIndex = 1;
    private ExamineOrderAdapter adapter;
    private String patientId;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questionnaire_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach and used for intents, the session and casts. It must be the host
        // activity for the BaseActivity and MyOrderActivity casts below to succeed.
        this.context = context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        orderSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                loadOrders();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                pageIndex = 1;
                loadOrders();
            }
        });
        adapter = new ExamineOrderAdapter(context, orderList, orderStatusType, actionListener, countdownListener);
        orderRcv.setLayoutManager(new LinearLayoutManager(context));
        orderRcv.setAdapter(adapter);
        ((SimpleItemAnimator) orderRcv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any exception here is dropped, including a stale position after the list
                // changed, so the tap simply does nothing.
                try {
                    ExamineOrderDataBean orderBean = orderList.get(position);
                    if ("1".equals(orderStatusType)) {
                        int ordersStatus = orderBean.getOrdersStatus();
                        int paymentStatus = orderBean.getPaymentStatus();
                        String ordersStatusName = orderBean.getOrdersStatusName();
                        switch (ordersStatus) {
                            case 1:
                                Intent intent1 = new Intent(context, ExamineOrderDetailActivity.class);
                                intent1.putExtra("examine_orders_list_no", orderBean.getOrdersListNo());
                                intent1.putExtra("examine_order_status", ordersStatus);
                                intent1.putExtra("examine_order_status_name", ordersStatusName);
                                intent1.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
                                startActivity(intent1);
                                break;
                            case 2:
                                // Payment status 1 opens the confirm page as not yet paid. Any
                                // other value opens it as paid. Both pass the payment end date.
                                if (paymentStatus == 1) {
                                    Intent intent = new Intent(context, ExamineConfirmOrderActivity.class);
                                    intent.putExtra("examine_orders_list_no", orderList.get(position).getOrdersListNo());
                                    intent.putExtra("examine_order_have_pay", false);
                                    intent.putExtra("examine_order_pay_time", orderList.get(position).getPaymentEndDate());
                                    intent.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, ExamineConfirmOrderActivity.class);
                                    intent.putExtra("examine_orders_list_no", orderList.get(position).getOrdersListNo());
                                    intent.putExtra("examine_order_have_pay", true);
                                    intent.putExtra("examine_order_pay_time", orderList.get(position).getPaymentEndDate());
                                    intent.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
                                    startActivity(intent);
                                }
                                break;
                            case 3:
                                Intent intent2 = new Intent(context, ExamineOrderDetailActivity.class);
                                intent2.putExtra("examine_orders_list_no", orderBean.getOrdersListNo());
                                intent2.putExtra("examine_order_status", ordersStatus);
                                intent2.putExtra("examine_order_status_name", ordersStatusName);
                                intent2.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
                                startActivity(intent2);
                                break;
                            case 4:
                                Intent intent3 = new Intent(context, ExamineOrderDetailActivity.class);
                                intent3.putExtra("examine_orders_list_no", orderBean.getOrdersListNo());
                                intent3.putExtra("examine_order_status", ordersStatus);
                                intent3.putExtra("examine_order_status_name", ordersStatusName);
                                intent3.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
                                startActivity(intent3);
                                break;
                            case 5:
                                Intent intent4 = new Intent(context, ExamineOrderDetailActivity.class);
                                intent4.putExtra("examine_orders_list_no", orderBean.getOrdersListNo());
                                intent4.putExtra("examine_order_status", ordersStatus);
                                intent4.putExtra("examine_order_status_name", ordersStatusName);
                                intent4.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
                                startActivity(intent4);
                                break;
                        }
                    } else if ("2".equals(orderStatusType)) {
                        String ordersStatusName = orderBean.getOrdersStatusName();
                        int ordersStatus = orderBean.getOrdersStatus();
                        int paymentStatus = orderBean.getPaymentStatus();
                        switch (ordersStatus) {
                            case 6:
                                Intent intent = new Intent(context, ExamineOrderDetailActivity.class);
                                intent.putExtra("examine_orders_list_no", orderBean.getOrdersListNo());
                                intent.putExtra("examine_order_status", ordersStatus);
                                intent.putExtra("examine_order_status_name", ordersStatusName);
                                intent.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
                                startActivity(intent);
                                break;
                            // Statuses 7, 8 and 9 open the detail page without the serialized
                            // order bean, unlike status 6.
                            case 7:
                            case 8:
                                Intent intent1 = new Intent(context, ExamineOrderDetailActivity.class);
                                intent1.putExtra("examine_orders_list_no", orderBean.getOrdersListNo());
                                intent1.putExtra("examine_order_status", ordersStatus);
                                intent1.putExtra("examine_order_status_name", ordersStatusName);
                                startActivity(intent1);
                                break;
                            case 9:
                                Intent intent2 = new Intent(context, ExamineOrderDetailActivity.class);
                                intent2.putExtra("examine_orders_list_no", orderBean.getOrdersListNo());
                                intent2.putExtra("examine_order_status", ordersStatus);
                                intent2.putExtra("examine_order_status_name", ordersStatusName);
                                startActivity(intent2);
                                break;
                            default:
                                // Payment status 4 opens the detail page as status 9
                                if (paymentStatus == 4) {
                                    Intent intent3 = new Intent(context, ExamineOrderDetailActivity.class);
                                    intent3.putExtra("examine_orders_list_no", orderBean.getOrdersListNo());
                                    intent3.putExtra("examine_order_status", 9);
                                    intent3.putExtra("examine_order_status_name", ordersStatusName);
                                    startActivity(intent3);
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    ExamineOrderAdapter.OrderActionListener actionListener = new ExamineOrderAdapter.OrderActionListener() {
        @Override
        public void onChatClick(int position) {
            // Only checks that the list is non-empty. The position must still be within range.
            if (orderList != null && orderList.size() > 0) {
                ExamineOrderDataBean orderBean = orderList.get(position);
                // Requires the host activity to be a BaseActivity, otherwise the cast throws
                // ClassCastException.
                ImManager.getInstance().openChat((BaseActivity) context, orderBean);
            }
        }

        @Override
        public void onPayClick(int position) {
            // Opens the confirm page as unpaid and, unlike onPaidClick, sends no payment time.
            Intent intent = new Intent(context, ExamineConfirmOrderActivity.class);
            intent.putExtra("examine_orders_list_no", orderList.get(position).getOrdersListNo());
            intent.putExtra("examine_order_have_pay", false);
            intent.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
            startActivity(intent);
        }

        @Override
        public void onAppointClick(int position) {
            Intent intent = new Intent(context, ExamineConfirmOrderActivity.class);
            intent.putExtra("examine_orders_list_no", orderList.get(position).getOrdersListNo());
            intent.putExtra("examine_order_pay_time", orderList.get(position).getPaymentEndDate());
            intent.putExtra("examine_order_have_pay", true);
            intent.putExtra("examine_order_data_bean", (Serializable) orderList.get(position));
            startActivity(intent);
        }

        @Override
        public void onSelectDateClick(int position) {
            Intent intent = new Intent(context, ExamineRegisterSelectDateActivity.class);
            intent.putExtra("examine_orders_list_no", orderList.get(position).getOrdersListNo());
            startActivity(intent);
        }

        @Override
        public void onConsultClick(int position) {
            ToastUtils.show(getString(R.string.is_building));
        }

        @Override
        public void onFillFormClick(int position) {
            Intent intent = new Intent(context, ExaminePatientMsgActivity.class);
            intent.putExtra("examine_patient_msg_order_list_no", orderList.get(position).getOrdersListNo());
            startActivity(intent);
        }
    };
    RegisterRecordAdapter.CountdownListener countdownListener = new RegisterRecordAdapter.CountdownListener() {
        @Override
        public void startCountdown(long remainTime) {
            // Ticks once per second until remainTime milliseconds run out. The field holds this
            // timer so onDestroy can cancel it.
            countDownTimer = new CountDownTimer(remainTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Requires the host to be a MyOrderActivity. Ticks after it starts finishing
                    // leave the adapter untouched.
                    if (!((MyOrderActivity) context).isFinishing()) {
                        // Example: 125000 ms gives minute 2 and second 5, shown as "02" and "05".
                        // Values of 100 minutes or more print with three digits.
                        long minute = millisUntilFinished / 60000;
                        long second = millisUntilFinished % 60000 / 1000;
                        String min = String.valueOf(minute);
                        String sec = String.valueOf(second);
                        if (minute < 10) {
                            min = "0" + minute;
                        }
                        if (second < 10) {
                            sec = "0" + second;
                        }
                        adapter.updateCountdown(min, sec);
                    }
                }

                @Override
                public void onFinish() {
                    // Fetches the orders again from page 1 once the remaining time reaches zero.
                    isRefreshing = true;
                    pageIndex = 1;
                    loadOrders();
                }
            };
            countDownTimer.start();
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks and the onFinish reload from reaching the adapter after
        // the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void loadOrders() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(context).getHospitalId());
        params.put("account", UserSession.getInstance(context).getAccount());
        params.put("page", pageIndex);
        // Null until reloadWithPatient sets it.
        params.put("patientId", patientId);
        // Requests 50 orders per page.
        params.put("rows", 50);
        HttpObserver<List<ExamineOrderDataBean>> httpObserver = new HttpObserver<List<ExamineOrderDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<ExamineOrderDataBean> data) {
                FragmentActivity activity = getActivity();
                // The response can arrive after the host activity has gone. The views are then
                // left alone.
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                adapter.resetCountdown();
                // Advanced before the mode checks, so the next load-more asks for the following
                // page.
                pageIndex++;
                // Refresh mode replaces the whole list with the new page.
                if (isRefreshing) {
                    isRefreshing = false;
                    orderList.clear();
                    orderList.addAll(data);
                    adapter.notifyDataSetChanged();
                    orderSrl.finishRefresh();
                }
                // Load-more mode appends, then disables further load-more after this single extra
                // page.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    orderList.addAll(data);
                    adapter.notifyDataSetChanged();
                    orderSrl.finishLoadMore();
                    orderSrl.setEnableLoadMore(false);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The refresh flag is kept on error, so a later success still completes the pending
                // refresh; a failed load-more is over, so its page is not appended to that refresh.
                isLoadingMore = false;
                FragmentActivity activity = getActivity();
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // Both indicators are stopped because either mode may have started the request.
                if (orderSrl != null) {
                    orderSrl.finishRefresh();
                    orderSrl.finishLoadMore();
                    orderSrl.setEnableLoadMore(false);
                }
            }
        };
        ApiService.getExamineOrders(new RequestObserver<>(context, loadingDialog, httpObserver), params);
    }

    /**
     * Switches to another patient and reloads from page 1 in replace mode. The patient must not be
     * null.
     */
    public void reloadWithPatient(RegisterPatientMessageBean patient) {
        this.patientId = patient.getId();
        pageIndex = 1;
        isRefreshing = true;
        loadOrders();
    }
}
