package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Context;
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
import com.hr.zdyfy.patient.bean.XZFRenewRecordBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Shows renewal order records. Each row's texts, colours and buttons depend on the order status
 * code and the approval status code, and button taps go to the optional listener with the row
 * position.
 */
public class XZFRenewRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<XZFRenewRecordBean> items;
    private OnItemActionListener listener;

    public XZFRenewRecordAdapter(BaseActivity context, ArrayList<XZFRenewRecordBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.xzf_adapter_renew_record, viewGroup, false);
        return new XZFRenewRecordAdapter.ViewHolder(itemView);
    }

    public void setOnItemActionListener(OnItemActionListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        XZFRenewRecordAdapter.ViewHolder holder = (XZFRenewRecordAdapter.ViewHolder) viewHolder;
        // A null list binds nothing, and the row keeps its previous content.
        if (items == null) {
            return;
        }


        // Nulls become empty strings so the equals and contains checks below never see null.
        String status = items.get(position).getOrdersStatus() == null ? "" : items.get(position).getOrdersStatus();
        String tvOneText = items.get(position).getCreateTime() == null ? "" : items.get(position).getCreateTime();
        String tvOneEndTimeText = items.get(position).getPaymentEndTime() == null ? "" : items.get(position).getPaymentEndTime();

        // Status "0" shows payment time left in tvOne instead of the creation time. An empty end
        // time leaves tvOne as it was.
        if(status.equals("0")){
            if(!tvOneEndTimeText.equals("")){
                // A '-' anywhere in the end time is read as a passed deadline.
                if(tvOneEndTimeText.contains("-")){
                    holder.tvOne.setText("支付超时");
                    holder.tvOne.setTextColor(Color.parseColor("#ff0000"));
                }else{
                    // Without a '-', the value must parse as a long count of milliseconds left. It
                    // becomes the timer length, with one tick per second.
                    long millisLeft = Long.parseLong(tvOneEndTimeText);
                    CountDownTimer countDownTimer = new CountDownTimer(millisLeft, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // For example, 3725000 ms gives seconds=3725, minutes=62 and hours=1, so the text is
                            // "1时2分". Exactly 3600 s gives "60分0秒", and exactly 60 s gives "60秒".
                            String remaining="";
                            // At 1000 ms or less, remaining stays empty and only the prefix is shown.
                            if(millisUntilFinished > 1000){
                                int seconds = (int) (millisUntilFinished/1000);
                                if(seconds > 60){
                                    int minutes = seconds/60;
                                    if(minutes > 60){
                                        int hours = minutes/60;
                                        remaining = hours + "时" + (minutes-(hours*60)) + "分";
                                    }else{
                                        remaining = minutes + "分" + (seconds-(minutes*60)) + "秒";
                                    }
                                }else{
                                    remaining = seconds + "秒";
                                }
                            }
                            holder.tvOne.setText("支付时间剩余" + remaining);
                            holder.tvOne.setTextColor(Color.parseColor("#ff0000"));
                        }

                        @Override
                        public void onFinish() {
                            cancel();
                        }
                    };
                    countDownTimer.start();
                }
            }
        }else{
            holder.tvOne.setText(tvOneText);
            holder.tvOne.setTextColor(Color.parseColor("#333333"));
        }

        String tvTwoText = items.get(position).getOrdersStatusName() == null ? "" : items.get(position).getOrdersStatusName();//订单状态
        String tvThreeStateText = items.get(position).getOrderApprovalStatus() == null ? "" : items.get(position).getOrderApprovalStatus();//审批状态code
        String tvThreeStateNameText = items.get(position).getOrderApprovalStatusName() == null ? "" : items.get(position).getOrderApprovalStatusName();//审批状态
        holder.tvTwo.setText(tvTwoText);
        // Status 0 gets the cancel, details and pay buttons, and status 2 gets details only with
        // refund styling. Statuses 1, 4 and 5 get details only. Any other code leaves the buttons
        // as the recycled row had them.
        if(status.equals("0")){
            bindCancelState(holder);
        }else if(status.equals("1")){
            bindDetailOnly(holder);
        }else if(status.equals("2")){
            bindRefundState(holder);
        }else if(status.equals("4")){
            bindDetailOnly(holder);
        }else if(status.equals("5")){
            bindDetailOnly(holder);
        }

        holder.tvThreeState.setText(tvThreeStateNameText);
        // Only approval codes "1" and "2" show the label, each with its own colours. Any other
        // code hides it.
        if(tvThreeStateText.equals("1")){
            holder.tvThreeState.setVisibility(View.VISIBLE);
            holder.tvThreeState.setTextColor(Color.parseColor("#fda65a"));
            holder.tvThreeState.setBackgroundColor(Color.parseColor("#fcf5f5"));
        }else if(tvThreeStateText.equals("2")){
            holder.tvThreeState.setVisibility(View.VISIBLE);
            holder.tvThreeState.setTextColor(Color.parseColor("#8bd991"));
            holder.tvThreeState.setBackgroundColor(Color.parseColor("#f0faf1"));
        }else{
            holder.tvThreeState.setVisibility(View.GONE);
        }

        // A null value still shows the label with nothing after it. The patient name is masked
        // before display.
        holder.tvThree.setText(items.get(position).getPatientName()==null?"患者姓名:  ":"患者姓名:  "+ PrivacyUtils.maskName(items.get(position).getPatientName()));
        holder.tvFour.setText(items.get(position).getRenewalYearsCodeName()==null?"续费年限:  ":"续费年限:  "+ items.get(position).getRenewalYearsCodeName());
        holder.tvSix.setText(items.get(position).getClinicCode()==null?"就诊流水号:  ":"就诊流水号:  "+ items.get(position).getClinicCode());

        String payCost = items.get(position).getPayCost() == null ? "" : items.get(position).getPayCost();
        // An empty or non-numeric cost throws here, the exception is swallowed, and tvSeven keeps
        // its previous text.
        try {
            Double aDouble = Double.parseDouble(payCost);
            holder.tvSeven.setText(StringUtils.formatMoney(aDouble.doubleValue()));
        }catch (Exception e){
        }

        // position is the value captured at bind time, not a fresh adapter position. Taps are
        // ignored while no listener is set.
        holder.tvEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onFirstActionClick(v,position);
                }
            }
        });

        holder.tvNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onSecondActionClick(v,position);
                }
            }
        });
        holder.tvTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onThirdActionClick(v,position);
                }
            }
        });
    }

    /**
     * Used for statuses 1, 4 and 5, so tvTen is the only visible button.
     */
    private void bindDetailOnly(XZFRenewRecordAdapter.ViewHolder holder) {
        holder.tvTwo.setTextColor(Color.parseColor("#666666"));
        //按钮
        holder.tvEight.setVisibility(View.GONE);
        holder.tvNine.setVisibility(View.GONE);
        holder.tvTen.setVisibility(View.VISIBLE);
        holder.tvTen.setText("查看详情");
        holder.tvTen.setTextColor(Color.parseColor("#666666"));
        holder.tvTen.setBackgroundResource(R.drawable.shape_cancel_sign_bg);
    }

    /**
     * Status 2 styles tvNine as refund but leaves it GONE, so only the details button shows.
     */
    private void bindRefundState(XZFRenewRecordAdapter.ViewHolder holder) {
        holder.tvTwo.setTextColor(Color.parseColor("#6bce73"));
        //按钮
        holder.tvEight.setVisibility(View.GONE);
        holder.tvNine.setVisibility(View.GONE);
        holder.tvNine.setText("退款");
        holder.tvNine.setTextColor(Color.parseColor("#666666"));
        holder.tvNine.setBackgroundResource(R.drawable.shape_cancel_sign_bg);
        holder.tvTen.setVisibility(View.VISIBLE);
        holder.tvTen.setText("查看详情");
        holder.tvTen.setTextColor(Color.parseColor("#666666"));
        holder.tvTen.setBackgroundResource(R.drawable.shape_cancel_sign_bg);
    }

    /**
     * Status 0 shows cancel, details and pay. Only pay uses the highlighted background and green
     * text.
     */
    private void bindCancelState(XZFRenewRecordAdapter.ViewHolder holder) {
        holder.tvTwo.setTextColor(Color.parseColor("#ff0000"));
        //按钮
        holder.tvEight.setVisibility(View.VISIBLE);
        holder.tvEight.setText("取消订单");
        holder.tvEight.setTextColor(Color.parseColor("#666666"));
        holder.tvEight.setBackgroundResource(R.drawable.shape_cancel_sign_bg);
        holder.tvNine.setVisibility(View.VISIBLE);
        holder.tvNine.setText("查看详情");
        holder.tvNine.setTextColor(Color.parseColor("#666666"));
        holder.tvNine.setBackgroundResource(R.drawable.shape_cancel_sign_bg);
        holder.tvTen.setVisibility(View.VISIBLE);
        holder.tvTen.setText("去支付");
        holder.tvTen.setTextColor(Color.parseColor("#6bce73"));
        holder.tvTen.setBackgroundResource(R.drawable.shape_cancel_bg);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the generated
     * binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_three_state)
        TextView tvThreeState;
        @BindView(R.id.tv_four)
        TextView tvFour;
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

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * First, second and third map to tvEight, tvNine and tvTen. Their meaning depends on the row's
     * status, e.g. tvTen is pay for status 0 but details otherwise.
     */
    public interface OnItemActionListener{
        void onFirstActionClick(View view, int position);
        void onSecondActionClick(View view, int position);
        void onThirdActionClick(View view, int position);
    }

    /**
     * Rebinds every row, which also starts a new countdown timer for each unpaid row that has a
     * numeric end time.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
