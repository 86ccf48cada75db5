package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XYDiseaseSendListBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * Shows one order per row: a status line and up to two action buttons (tvSix, tvSeven). Their
 * labels and visibility depend on ordersState, sendType and orderStatus. Taps are passed to
 * OnButtonClickListener with the row position.
 */
public class XYDiseaseSendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<XYDiseaseSendListBean> items;
    private final BaseActivity activity;
    private OnButtonClickListener listener;

    /**
     * Milliseconds left to pay, shared by every row. A running timer overwrites it on each tick.
     */
    private long paymentRemaining = 0;
    /**
     * Stays true until a payment end time parses as a long. After that, no later bind reads the
     * field again.
     */
    private boolean needsPaymentTime = true;

    public XYDiseaseSendListAdapter(BaseActivity activity, List<XYDiseaseSendListBean> items) {
        this.activity = activity;
        this.items = items;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.xy_adapter_disease_send_list, parent, false);
        return new ViewHolder(itemView);
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (items == null) {
            return;
        }

        // Null fields below get defaults that match no real branch. A null ordersState becomes 100
        // and falls to the final else. A null sendType becomes 2 and counts as "not 0". A null
        // orderStatus becomes 0 and matches none of 1..4.
        viewHolder.tvOne.setText("患者姓名：" + PrivacyUtils.maskName(items.get(position).getPatientName() == null ? "" : items.get(position).getPatientName()));
        //订单状态
        Integer ordersState = items.get(position).getOrdersState() == null ? 100 : items.get(position).getOrdersState();
        //快递配送
        Integer sendType = items.get(position).getSendType() == null ? 2 : items.get(position).getSendType();
        //线下领取状态
        Integer orderStatus = items.get(position).getOrderStatus() == null ? 0 : items.get(position).getOrderStatus();
        // the remaining payment time is read only once, from the first item that carries one
        if (needsPaymentTime) {
            // A missing or empty end time leaves the flag set, so the next bound row is tried.
            final String paymentEndTime = items.get(position).getPaymentEndTime() == null ? "" : items.get(position).getPaymentEndTime();
            if (!paymentEndTime.equals("")) {
                try {
                    // The value is used directly as a countdown length in milliseconds. A
                    // non-numeric string throws, the exception is ignored, and the flag stays
                    // true.
                    paymentRemaining = Long.parseLong(paymentEndTime);
                    needsPaymentTime = false;
                } catch (Exception ignore) {

                }
            }
        }

        // Holders are recycled, so each branch sets visibility explicitly rather than relying on
        // the view's previous state.
        if (ordersState == 0) {
            viewHolder.tvFive.setVisibility(View.INVISIBLE);
            viewHolder.tvSix.setVisibility(View.VISIBLE);
            viewHolder.tvSeven.setVisibility(View.VISIBLE);
            viewHolder.tvSix.setText("取消订单");
            viewHolder.tvSeven.setText("查看订单");
            viewHolder.tvTwo.setTextColor(Color.parseColor("#6bce73"));
        } else if (ordersState == 1) {
            viewHolder.tvFive.setVisibility(View.VISIBLE);
            viewHolder.tvSix.setVisibility(View.VISIBLE);
            viewHolder.tvSeven.setVisibility(View.VISIBLE);
            viewHolder.tvSix.setText("取消订单");
            viewHolder.tvSeven.setText("去支付");
            viewHolder.tvTwo.setTextColor(Color.parseColor("#FF3232"));
            // A holder may still be running a timer from an earlier bind. Cancel it first so two
            // timers never write to the same tvFive.
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
            }

            // More than one second must remain. Otherwise the row shows a timeout and hides both
            // buttons.
            if (paymentRemaining > 1000) {
                viewHolder.countDownTimer = new CountDownTimer(paymentRemaining, 1000) {
                    @Override
                    public void onTick(long remaining) {
                        // Ticks can keep arriving after the activity is destroyed. Stop the timer
                        // instead of touching its views.
                        if (activity.isDestroyed()) {
                            cancel();
                            return;
                        }
                        // Writing back to the shared field means a later rebind starts from the
                        // time left, not from the parsed value.
                        paymentRemaining = remaining;
                        // Formatting in GMT turns a millisecond count into a clock-style duration.
                        // For example, 3725000 ms shows as "01:02:05". HH wraps after 24 hours.
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        String timeBtn = sdf.format(remaining);
                        viewHolder.tvFive.setText("支付时间剩余" + timeBtn);
                    }

                    @Override
                    public void onFinish() {
                        // Rebinds every row so each re-evaluates against the remaining time.
                        cancel();
                        notifyDataSetChanged();
                    }
                }.start();

            } else {
                if (ordersState == 1) {
                    viewHolder.tvFive.setText("支付时间超时");
                    viewHolder.tvSix.setVisibility(View.INVISIBLE);
                    viewHolder.tvSeven.setVisibility(View.INVISIBLE);
                    viewHolder.tvSix.setText("");
                    viewHolder.tvSeven.setText("");
                }
            }

        } else if (ordersState == 2) {
            // Only courier delivery (sendType 0) asks for a shipping fee here. Any other value,
            // including a null sendType, shows just the view button.
            if (sendType == 0) {
                viewHolder.tvFive.setVisibility(View.VISIBLE);
                viewHolder.tvFive.setText("请支付运费");
                viewHolder.tvSix.setVisibility(View.INVISIBLE);
                viewHolder.tvSeven.setVisibility(View.VISIBLE);
                viewHolder.tvSeven.setText("去支付");
                viewHolder.tvTwo.setTextColor(Color.parseColor("#FF3232"));
            } else {
                viewHolder.tvFive.setVisibility(View.INVISIBLE);
                viewHolder.tvSix.setVisibility(View.INVISIBLE);
                viewHolder.tvSeven.setVisibility(View.VISIBLE);
                viewHolder.tvSeven.setText("查看订单");
                viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
            }
        } else if (ordersState == 3) {
            viewHolder.tvFive.setVisibility(View.INVISIBLE);
            if (sendType == 0) {
                viewHolder.tvSix.setVisibility(View.INVISIBLE);
                viewHolder.tvSeven.setVisibility(View.VISIBLE);
                viewHolder.tvSeven.setText("查看订单");
            } else {
                viewHolder.tvSix.setVisibility(View.INVISIBLE);
                viewHolder.tvSeven.setVisibility(View.INVISIBLE);
            }
            viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
        } else if (ordersState == 4) {
            viewHolder.tvFive.setVisibility(View.INVISIBLE);
            if (sendType == 0) {//快递配送
                viewHolder.tvSix.setVisibility(View.INVISIBLE);
                viewHolder.tvSeven.setVisibility(View.VISIBLE);
                viewHolder.tvSeven.setText("查看订单");
            } else {
                // orderStatus is read only for non-courier orders in state 4. Values outside 1..4
                // hide all three views with GONE, which also removes their space.
                if (orderStatus == 1) {//选择自取日期
                    viewHolder.tvSix.setVisibility(View.VISIBLE);
                    viewHolder.tvSeven.setVisibility(View.VISIBLE);
                    viewHolder.tvSix.setText("选择自取日期");
                    viewHolder.tvSeven.setText("查看订单");
                } else if (orderStatus == 2) {
                    viewHolder.tvSix.setVisibility(View.INVISIBLE);
                    viewHolder.tvSeven.setVisibility(View.VISIBLE);
                    viewHolder.tvSeven.setText("查看订单");
                    // tvEight's text comes from signDate further down, and it is hidden there when
                    // signDate is empty.
                    viewHolder.tvEight.setVisibility(View.VISIBLE);
                } else if (orderStatus == 3) {//扫码签到
                    viewHolder.tvSix.setVisibility(View.VISIBLE);
                    viewHolder.tvSeven.setVisibility(View.VISIBLE);
                    viewHolder.tvSix.setText("扫码签到");
                    viewHolder.tvSeven.setText("查看订单");
                    viewHolder.tvEight.setVisibility(View.VISIBLE);
                } else if (orderStatus == 4) {//  重新预约
                    viewHolder.tvSix.setVisibility(View.VISIBLE);
                    viewHolder.tvSeven.setVisibility(View.VISIBLE);
                    viewHolder.tvSix.setText("重新预约");
                    viewHolder.tvSeven.setText("查看订单");
                    viewHolder.tvEight.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvSix.setVisibility(View.GONE);
                    viewHolder.tvSeven.setVisibility(View.GONE);
                    viewHolder.tvEight.setVisibility(View.GONE);
                }
            }
            viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
        } else if (ordersState == 5) {
            if (sendType == 0) {//快递配送
                viewHolder.tvFive.setVisibility(View.INVISIBLE);
                viewHolder.tvSix.setVisibility(View.VISIBLE);
                viewHolder.tvSeven.setVisibility(View.VISIBLE);
                viewHolder.tvSix.setText("确认收货");
                viewHolder.tvSeven.setText("查看订单");
            } else {
                viewHolder.tvFive.setVisibility(View.INVISIBLE);
                viewHolder.tvSix.setVisibility(View.VISIBLE);
                viewHolder.tvSeven.setVisibility(View.VISIBLE);
                viewHolder.tvSix.setText("签到信息");
                viewHolder.tvSeven.setText("查看订单");
            }
            viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
        } else if (ordersState == 6) {
            viewHolder.tvFive.setVisibility(View.INVISIBLE);
            viewHolder.tvSix.setVisibility(View.INVISIBLE);
            viewHolder.tvSeven.setVisibility(View.VISIBLE);
            viewHolder.tvSeven.setText("查看订单");
            viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
        } else if (ordersState == 7) {
            viewHolder.tvFive.setVisibility(View.INVISIBLE);
            viewHolder.tvSix.setVisibility(View.VISIBLE);
            viewHolder.tvSeven.setVisibility(View.VISIBLE);
            viewHolder.tvSix.setText("取消订单");
            viewHolder.tvSeven.setText("修改申请");
            viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
        } else if (ordersState == 8) {
            viewHolder.tvFive.setVisibility(View.INVISIBLE);
            viewHolder.tvSix.setVisibility(View.INVISIBLE);
            viewHolder.tvSeven.setVisibility(View.VISIBLE);
            viewHolder.tvSeven.setText("查看订单");
            viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
        } else if (ordersState == 9) {
            viewHolder.tvFive.setVisibility(View.INVISIBLE);
            viewHolder.tvSix.setVisibility(View.INVISIBLE);
            viewHolder.tvSeven.setVisibility(View.VISIBLE);
            viewHolder.tvSeven.setText("查看订单");
            viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
        } else {
            viewHolder.tvFive.setVisibility(View.INVISIBLE);
            viewHolder.tvSix.setVisibility(View.GONE);
            viewHolder.tvSeven.setVisibility(View.GONE);
            viewHolder.tvTwo.setTextColor(Color.parseColor("#999999"));
        }
        //状态描述
        viewHolder.tvTwo.setText(items.get(position).getOrdersStateName() == null ? "" : items.get(position).getOrdersStateName());

        viewHolder.tvThree.setText(items.get(position).getOrdersCode() == null ? "预  约  号：" : "预  约  号：" + items.get(position).getOrdersCode());
        //申请时间
        viewHolder.tvFour.setText(items.get(position).getApplicationTime() == null ? "申请日期：" : "申请日期：" + items.get(position).getApplicationTime());
        //选择自取日期
        String date = items.get(position).getSignDate() == null ? "" : items.get(position).getSignDate();
        if (!date.equals("")) {
            // Keeps only the first 10 characters. Shorter strings are shown whole.
            if (date.length() > 10) {
                String s = date.substring(0, 10);
                viewHolder.tvEight.setText("选择自取日期：" + s);
            } else {
                viewHolder.tvEight.setText("选择自取日期：" + date);
            }
        } else {
            // This only hides tvEight. A non-empty date never makes it visible, so visibility
            // comes from the state branches above.
            viewHolder.tvEight.setVisibility(View.GONE);
        }

        // Listeners are reset on every bind so the captured position matches the row currently
        // shown.
        viewHolder.tvSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLeftClick(view, position);
                }
            }
        });
        viewHolder.tvSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRightClick(view, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        /**
         * Kept on the holder so the next bind of this holder can cancel the timer it started.
         */
        private CountDownTimer countDownTimer;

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

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Left is tvSix and right is tvSeven. position is the value captured at bind time.
     */
    public interface OnButtonClickListener {

        void onLeftClick(View v, int position);

        void onRightClick(View v, int position);
    }

}
