package com.hr.zdyfy.patient.medule.mine.quick.advisory.adapter;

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
import com.hr.zdyfy.patient.bean.HAdvisoryModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.ArrayList;

/**
 * Each row shows one consultation order. Taps go to itemClickListener as (model, code): 0 whole
 * row, 1 refund, 2 order details, 3 condition description, 4 pay, 5 evaluate.
 */
public class HNewAdvisoryAdapter extends RecyclerView.Adapter {

    private BaseActivity context;
    private ArrayList<HAdvisoryModel> models;
    private Pair<HAdvisoryModel, Integer> itemClickListener;
    /**
     * Handed to the countdown started for unpaid rows, together with the row position.
     */
    private ValueCallback<Integer> countDownCallback;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds only while createItemViewHolder is the sole source of holders. A second
        // view type would have to be handled here first.
        bindItemView((ViewHolderList) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * The list is kept as given, not copied. The caller's later changes show up here and need a
     * notify call. A null list fails in getItemCount.
     */
    public HNewAdvisoryAdapter(BaseActivity context, ArrayList<HAdvisoryModel> models, Pair<HAdvisoryModel, Integer> itemClickListener, ValueCallback<Integer> countDownCallback) {
        this.context = context;
        this.models = models;
        this.itemClickListener = itemClickListener;
        this.countDownCallback = countDownCallback;
    }

    @NonNull
    public ViewHolderList createItemViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_h_new_advisory_item,parent,false);
        return new ViewHolderList(view);
    }

    public void bindItemView(@NonNull ViewHolderList holder,final int position){
        final HAdvisoryModel model = models.get(position);
        // A null entry leaves the recycled holder with the text, visibility and listeners of the
        // row it last showed.
        if(model == null){
            return;
        }
        String employeePhoto = model.getEmployeePhoto();
        String employeeName = model.getEmployeeName();
        String registerDeptName = model.getRegisterDeptName();
        String title1Name = model.getTitle1Name();
        String inquiryTypeName = model.getInquiryTypeName();
        String inquiryName = model.getInquiryName();
        // Final so that the row click listener tests the status read at bind time.
        final int inquiryStatus = model.getInquiryStatus();

        // Sets status colours, button visibility and the time text. The status name is written to
        // tvPayStatue afterwards.
        updateStatusViews(holder, model, position);

        holder.tvPayStatue.setText(StringUtils.nullToEmpty(inquiryName));
        ImageLoader2.loadImage(context,employeePhoto,holder.tvDoctorPic);
        holder.tvDoctorName.setText(StringUtils.nullToEmpty(employeeName));
        holder.tvJobName.setText(StringUtils.nullToEmpty(title1Name));
        holder.tvDeptName.setText(StringUtils.nullToEmpty(registerDeptName));
        holder.tvDescription.setText(StringUtils.nullToEmpty(inquiryTypeName));
        holder.tvPatientName.setText(StringUtils.nullToEmpty(StringUtils.nullToEmpty(model.getPatientName())));
        // All listeners are set again on every bind. A recycled holder must report this position's
        // model, not the one it showed before.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //仅已支付、已接诊、未完成接诊状态响应整项点击
                if((inquiryStatus == 1 || inquiryStatus == 2 || inquiryStatus == 3)) {
                    if (itemClickListener != null) {
                        itemClickListener.onResult(model, 0);
                    }
                }
            }
        });
        holder.tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退款
                if(itemClickListener != null){
                    itemClickListener.onResult(model,1);
                }
            }
        });
        holder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //订单详情
                if(itemClickListener != null){
                    itemClickListener.onResult(model,2);
                }
            }
        });
        holder.tvConditionDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //病情描述
                if(itemClickListener != null){
                    itemClickListener.onResult(model,3);
                }
            }
        });
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去支付
                if(itemClickListener != null){
                    itemClickListener.onResult(model,4);
                }
            }
        });
        holder.tvToEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去评价
                if(itemClickListener != null){
                    itemClickListener.onResult(model,5);
                }
            }
        });
    }

    /**
     * Every branch sets the visibility of all five buttons. A recycled holder would otherwise keep
     * the previous row's buttons, so a new status branch must set them all.
     */
    private void updateStatusViews(@NonNull ViewHolderList holder, HAdvisoryModel model, int position) {
        int evaluate = model.getEvaluate();           //0为未评价；1为已评价
        int inquiryStatus = model.getInquiryStatus(); //0-待支付,1-已支付,2-已接诊,3-未完成接诊,4-已完成,5-已关闭
        int orderStatus = model.getOrderStatus();     //订单状态(1：待支付、2：已支付、3：已取消 、4：已退款)
        String createTime = model.getCreateTime();
        switch (inquiryStatus){
            case 0://0-待支付
                holder.tvPayTime.setTextColor(context.getResources().getColor(R.color.advisory_pay_statue));
                holder.tvPayStatue.setTextColor(context.getResources().getColor(R.color.advisory_pay_statue));
                //0-待支付展示倒计时，其它状态展示创建时间
                Long payTime = model.getPayTime();
                // Only unpaid rows start a countdown in tvPayTime. Every other branch overwrites
                // that text with the creation time.
                DensityUtils2.getInstance().startCountDown(context, holder.tvPayTime, payTime, position, R.string.h_advisory_pay_remaining_time1,3, countDownCallback);
                holder.tvRefund.setVisibility(View.GONE);
                holder.tvOrderDetails.setVisibility(View.VISIBLE);
                holder.tvConditionDescription.setVisibility(View.VISIBLE);
                holder.tvPay.setVisibility(View.VISIBLE);
                holder.tvToEvaluation.setVisibility(View.GONE);
                break;
            case 1://1-已支付
                holder.tvPayTime.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvPayTime.setText(StringUtils.nullToEmpty(createTime));
                holder.tvPayStatue.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvRefund.setVisibility(View.GONE);
                holder.tvOrderDetails.setVisibility(View.VISIBLE);
                holder.tvConditionDescription.setVisibility(View.VISIBLE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvToEvaluation.setVisibility(View.GONE);
                break;
            case 2://2-已接诊
                holder.tvPayTime.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvPayTime.setText(StringUtils.nullToEmpty(createTime));
                holder.tvPayStatue.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvRefund.setVisibility(View.GONE);
                holder.tvOrderDetails.setVisibility(View.GONE);
                holder.tvConditionDescription.setVisibility(View.VISIBLE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvToEvaluation.setVisibility(View.GONE);
                break;
            case 3://3-未完成接诊
                holder.tvPayTime.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvPayTime.setText(StringUtils.nullToEmpty(createTime));
                holder.tvPayStatue.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvRefund.setVisibility(View.GONE);
                holder.tvOrderDetails.setVisibility(View.VISIBLE);
                holder.tvConditionDescription.setVisibility(View.VISIBLE);
                holder.tvPay.setVisibility(View.GONE);
                // The evaluate button appears only here: status 3 with evaluate 0.
                if(evaluate == 0){
                    holder.tvToEvaluation.setVisibility(View.VISIBLE);
                }else{
                    holder.tvToEvaluation.setVisibility(View.GONE);
                }
                break;
            case 4://4-已完成
                holder.tvPayTime.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvPayTime.setText(StringUtils.nullToEmpty(createTime));
                holder.tvPayStatue.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvOrderDetails.setVisibility(View.VISIBLE);
                holder.tvConditionDescription.setVisibility(View.VISIBLE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvToEvaluation.setVisibility(View.GONE);
                // Refund appears only for a completed consultation whose order status is 2 (paid).
                // Cancelled and refunded orders get no button.
                if(orderStatus == 2){
                    holder.tvRefund.setVisibility(View.VISIBLE);
                }else{
                    holder.tvRefund.setVisibility(View.GONE);
                }
                break;
            case 5://5-已关闭
                holder.tvPayTime.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvPayTime.setText(StringUtils.nullToEmpty(createTime));
                holder.tvPayStatue.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvRefund.setVisibility(View.GONE);
                holder.tvOrderDetails.setVisibility(View.VISIBLE);
                holder.tvConditionDescription.setVisibility(View.VISIBLE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvToEvaluation.setVisibility(View.GONE);
                break;
            // Unknown statuses hide every button. The row click is also ignored, because only
            // statuses 1 to 3 report code 0.
            default:
                holder.tvPayTime.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvPayTime.setText(StringUtils.nullToEmpty(createTime));
                holder.tvPayStatue.setTextColor(context.getResources().getColor(R.color.grey_99));
                holder.tvRefund.setVisibility(View.GONE);
                holder.tvOrderDetails.setVisibility(View.GONE);
                holder.tvConditionDescription.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvToEvaluation.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Holds the row's views. The fields are filled by the generated binding when the holder is
     * constructed.
     */
    static class ViewHolderList extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_pay_statue)
        TextView tvPayStatue;
        @BindView(R.id.tv_doctor_pic)
        RoundRectImageView tvDoctorPic;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_dept_name)
        TextView tvDeptName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_patient_name)
        TextView tvPatientName;
        @BindView(R.id.tv_refund)
        TextView tvRefund;
        @BindView(R.id.tv_order_details)
        TextView tvOrderDetails;
        @BindView(R.id.tv_condition_description)
        TextView tvConditionDescription;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_to_evaluation)
        TextView tvToEvaluation;

        private View rootView;

        ViewHolderList(View itemView) {
            super(itemView);
            // Kept so that bindItemView can attach the whole-row click to the item view itself.
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
