package com.hr.zdyfy.patient.medule.mine.quick.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks2;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.PayRegisterChargeActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.XPayRegisterChargeActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordItemDetailActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.adapter.RegisterRecordAdapter;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the register records inside MyOrderActivity. Every cast of context assumes the host is
 * MyOrderActivity, and any other host throws ClassCastException.
 */
public class MyOrderRegisterFragment extends BaseFragment {
    private Context context;
    @BindView(R.id.ocf_rcv)
    RecyclerView ocfRcv;
    @BindView(R.id.ocf_srl)
    SwipeRefreshLayout ocfSrl;
    private RegisterRecordAdapter adapter;
    /**
     * The adapter was given this same list, so setRecords and updateRecords clear and refill it in
     * place rather than replacing it.
     */
    private List<RegisterRecordBean> records = new ArrayList<>();
    private CountDownTimer countDownTimer;

    RegisterRecordAdapter.ItemActionListener itemListener = new RegisterRecordAdapter.ItemActionListener() {
        @Override
        public void onAction(int action, int position) {
            // The position indexes records directly, so it must match the adapter row for the same
            // record.
            RegisterRecordBean record = records.get(position);

            // Action codes are 0 pay, 1 cancel, 2 open chat, 3 case record, and 4 and 5 only show
            // a not-built toast.
            switch (action) {
                case 0:
                    // 缴费按钮
                    if (record.getType() == 2) {
                        Bundle mbundless = new Bundle();
                        mbundless.putSerializable("register_record_bean", record);
                        mbundless.putSerializable("order_register_patient_message_bean", ((MyOrderActivity) context).patientMessage);
                        ((MyOrderActivity) context).navigateTo(XPayRegisterChargeActivity.class, mbundless);
                    } else {
                        Bundle mbundleph = new Bundle();
                        mbundleph.putSerializable("register_record_bean", record);
                        mbundleph.putSerializable("order_register_patient_message_bean", ((MyOrderActivity) context).patientMessage);
                        ((MyOrderActivity) context).navigateTo(PayRegisterChargeActivity.class, mbundleph);
                    }
                    break;

                //取消按钮
                case 1:
                    String preregisterNo = record.getPreregisterNo();
                    String orderNumber = record.getOrderNumber();
                    String id = record.getId();
                    // cancelListener reloads the records once the dialog is dismissed.
                    new ConfirmDialog8().show(
                            context,
                            preregisterNo,
                            orderNumber,
                            id,
                            getString(R.string.rr_detail_cancel_register),
                            getString(R.string.rr_detail_cancel_register_confirm),
                            ((MyOrderActivity) context).disposable,
                            ((MyOrderActivity) context).loadingDialog,
                            cancelListener);
                    break;
                case 2:
                    // cancelListener is passed here as well, so the list also reloads after the
                    // chat flow dismisses.
                    ImManager.getInstance().openConsultation(context, disposable, ((MyOrderActivity) context).loadingDialog, cancelListener, record.getRegisterDate(), record.getId(), record.getClinicCode());
                    break;

                //病历按钮
                case 3:
                    Intent intent = new Intent(context, XSDiseaseCaseDescribeActivity.class);
                    intent.putExtra("register_record_case_describe_record_bean", record.getPreregisterNo());
                    intent.putExtra("register_patient_message_bean", ((MyOrderActivity) context).patientMessage.getId());
                    startActivity(intent);
                    break;
                case 4:
                    ToastUtils.show(getString(R.string.is_building));
                    break;
                case 5:
                    ToastUtils.show(getString(R.string.is_building));
                    break;
            }
        }

    };

    /**
     * getActivity() is null after detach, so the reload only runs while the host is attached and
     * not destroyed.
     */
    DialogCallbacks2.DismissListener cancelListener = new DialogCallbacks2.DismissListener() {
        @Override
        public void onDismiss() {
            MyOrderActivity activity = (MyOrderActivity) getActivity();
            if (activity != null) {
                if (!activity.isDestroyed()) {
                    activity.loadRegisterRecords();
                }
            }

        }

    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the MyOrderActivity casts below, since this is the host activity.
        this.context = context;
    }

    /**
     * The adapter is reset and the timer stopped before the list is emptied, then the activity is
     * asked to load fresh orders.
     */
    private void clearAndReload() {
        adapter.resetItems();
        cancelCountDown();
        records.clear();
        adapter.refreshItems();
        ((MyOrderActivity) context).reloadOrders();
    }

    RegisterRecordAdapter.CountdownListener countDownListener = new RegisterRecordAdapter.CountdownListener() {
        @Override
        public void startCountdown(long ms) {
            // ms is the remaining time, and it ticks once per second.
            countDownTimer = new CountDownTimer(ms, 1000) {
                @Override
                public void onTick(long millis) {
                    // Ticks that arrive while the activity is finishing are dropped.
                    if (((MyOrderActivity) context).isFinishing()) {
                        return;
                    }
                    // For example, 125000 ms gives minutes 2 and seconds 5, shown as "02" and
                    // "05". Seconds stay in 0 to 59, but minutes are not capped, so 3600000 ms
                    // shows "60".
                    long minutes = millis / 1000 / 60;
                    long seconds = millis % 60000 / 1000;
                    String minutesStr = String.valueOf(minutes);
                    String secondsStr = String.valueOf(seconds);
                    if (minutes < 10) {
                        minutesStr = "0" + minutesStr;
                    }
                    if (seconds < 10) {
                        secondsStr = "0" + secondsStr;
                    }
                    adapter.updateCountdown(minutesStr, secondsStr);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the list is cleared and reloaded from the activity.
                    clearAndReload();
                }
            };

            countDownTimer.start();
        }
    };

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ocfSrl.setColorSchemeResources(R.color.colorAccent);
        ocfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, and the reload runs without it.
                ocfSrl.setRefreshing(false);
                ((MyOrderActivity) context).reloadOrders();
            }
        });

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new RegisterRecordAdapter(context, records, countDownListener,itemListener);

        ocfRcv.setLayoutManager(new LinearLayoutManager(context));
        ocfRcv.setAdapter(adapter);
        ((SimpleItemAnimator) ocfRcv.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Clicks at or past the end of records are ignored.
                if (pos < records.size()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("register_record_bean", records.get(pos));
                    bundle1.putSerializable("order_register_patient_message_bean", ((MyOrderActivity) context).patientMessage);
                    ((MyOrderActivity) context).navigateTo(RegisterRecordItemDetailActivity.class, bundle1);
                }
            }
        });

    }

    /**
     * Full replace. The adapter items are reset and every row is notified. Before initView the
     * adapter is null, so only the list is filled.
     */
    public void setRecords(List<RegisterRecordBean> records) {
        try {
            if (this.records != null) {
                this.records.clear();
                this.records.addAll(records);
            }
            if (adapter != null) {
                adapter.resetItems();
                adapter.notifyAllChanged();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Same list refill as setRecords, but the adapter only refreshes its items and is not reset.
     */
    public void updateRecords(List<RegisterRecordBean> records) {
        try {
            if (this.records != null) {
                this.records.clear();
                this.records.addAll(records);
            }
            if (adapter != null) {
                adapter.refreshItems();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so onFinish cannot reload after the fragment is destroyed.
        cancelCountDown();
        super.onDestroy();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_check_fragment;
    }
}
