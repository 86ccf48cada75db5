package com.hr.zdyfy.patient.medule.mine.quick.pending_payment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.PendingPaymentModel;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Lists the payments awaiting payment. The list is held by reference, so the caller's later
 * changes to it show here once the adapter is notified.
 */
public class HPendingPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     *  context
     */
    private BaseActivity activity;

    private List<PendingPaymentModel> payments;

    private Pair<PendingPaymentModel, Integer> listener;

    private ValueCallback<Integer> countdownListener;

    public HPendingPaymentAdapter (BaseActivity activity, List<PendingPaymentModel> payments, Pair<PendingPaymentModel, Integer> listener, ValueCallback<Integer> countdownListener) {
        this.activity = activity;
        this.payments = payments;
        this.listener = listener;
        this.countdownListener = countdownListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int i) {
        return new ViewHolder (LayoutInflater.from (activity).inflate (R.layout.layout_h_pending_payment_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry is skipped entirely, so its row keeps whatever views the recycled holder
        // last showed.
        final PendingPaymentModel payment = payments.get (position);
        if (payment == null) return;

        String encode = StringUtils.nullToEmpty(payment.getEncode());
        String encodeName = StringUtils.nullToEmpty(payment.getEncodeName());
        String createDate = StringUtils.nullToEmpty(payment.getCreateDate());
        String registerDeptName = StringUtils.nullToEmpty(payment.getRegisterDeptName());
        String doctorName = StringUtils.nullToEmpty(payment.getDoctorName());
        String reDate = StringUtils.nullToEmpty(payment.getReDate());
        String cost = StringUtils.formatMoney(payment.getCost());

        holder.tvName.setText(encodeName);  // 名字
        holder.tvTime.setText(createDate);   // 时间

        holder.tv4.setText(cost);

        // A countdown runs only when a countdown callback was given. The payment end time must be
        // a decimal int string: a null value becomes "" and Integer.valueOf("") throws
        // NumberFormatException.
        if (countdownListener != null)
            DensityUtils2.getInstance().startCountDown(activity,
                holder.tvCountdown,
                Long.valueOf(Integer.valueOf(StringUtils.nullToEmpty(payment.getPaymentEndTime())).intValue()), position,
                R.string.h_advisory_pay_remaining_time, 3, countdownListener);

        // Encode "1" fills three detail lines and "2" fills two and hides tv3. Any other encode
        // leaves tv1 to tv3 as a recycled holder last had them.
        if (TextUtils.equals(encode, "1")) {
            holder.tv1.setText(activity.getString(R.string.h_pending_payment_tv1, registerDeptName));
            holder.tv2.setText(activity.getString(R.string.h_pending_payment_tv2, doctorName));
            holder.tv3.setText(activity.getString(R.string.h_pending_payment_tv3, reDate));
            holder.tv3.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(encode, "2")) {
            holder.tv1.setText(activity.getString(R.string.h_pending_payment_tv5, registerDeptName));
            holder.tv2.setText(activity.getString(R.string.h_pending_payment_tv6, doctorName));
            holder.tv3.setVisibility(View.GONE);
        }

        // New listeners are set on every bind so a recycled holder reports its current row. The
        // listener gets 0 from the cancel button and 1 from the pay button.
        holder.tvCancelPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                if (listener != null) listener.onResult(payment, 0);
            }
        });
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                if (listener != null) listener.onResult(payment, 1);
            }
        });
    }

    @Override
    public int getItemCount () {
        // The list must not be null; there is no guard here.
        return payments.size ();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.tv_countdown)
        TextView tvCountdown;
        @BindView(R.id.tv_cancel_pay)
        TextView tvCancelPay;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        View rootView;

        ViewHolder (View rootView) {
            super (rootView);
            ButterKnife.bind (this,rootView);
            this.rootView = rootView;
        }
    }
}
