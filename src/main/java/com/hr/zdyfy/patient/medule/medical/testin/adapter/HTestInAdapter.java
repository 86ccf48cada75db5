package com.hr.zdyfy.patient.medule.medical.testin.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HTestInModel;
import com.hr.zdyfy.patient.medule.medical.testin.HTestInCodeActivity;
import com.hr.zdyfy.patient.medule.medical.testin.HTestInSignInformationActivity;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 描    述:检验列表的adapter
 */

public class HTestInAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as is, not copied. getItemCount reads its size on every call, so
     * changes made outside need a notify call.
     */
    private ArrayList<HTestInModel> models;//主数据类
    /**
     * Any value other than 1 takes the 已检验 path for tvCheckMonry, but only exactly 2 gets the
     * layout changes at the end of fillViewHolder.
     */
    private int type;    //标记区分待检验和已检验，1代表待检验，2代表已检验
    private BaseActivity activity;

    public HTestInAdapter(BaseActivity activity, ArrayList<HTestInModel> models, int type) {
        super();
        this.activity = activity;
        this.models = models;
        this.type=type;

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolderList inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the item gets layout params from the
        // RecyclerView, which does the attaching itself.
        View root = LayoutInflater.from(activity).inflate(R.layout.adapter_htestin_item, parent, false);
        return new ViewHolderList(root);
    }

    public void fillViewHolder(@NonNull ViewHolderList holder, int position) {
        final HTestInModel model = models.get(position);
        // A null entry returns before any view is touched, so the reused holder keeps whatever an
        // earlier bind left on it.
        if (model == null) {
            return;
        }

        final String itemName = model.getItemName();      //项目名称
        final Integer transType = model.getTransType();   //交易类型
        final String labType = model.getLabType();        //检验类别
        final String applyNo = model.getApplyNo();        //申请单号
        final String matters = model.getMatters();        //检查事项
        final String applyTime = model.getApplyTime();    //申请时间
        final String execDeptName = model.getExecDeptName();      //执行科室
        final String applyAddress = model.getApplyAddress();      //执行地点
        final Double totalCost = model.getTotalCost();            //订单金额
        model.getPayStatus();                                     //订单状态(检验)
        final String createTime = model.getCreateTime();          //缴费时间
        final Integer applyStatus = model.getApplyStatus();      //申请状态(检验)



        //项目名称
        holder.tvCheckProject.setText(StringUtils.nullToEmpty(itemName));

        // transType 0 shows 自费 and 1 shows 医保. Any other code passes an empty string to
        // toDisplayText.
        if(type==1){

            String monry="";
            //交易类型
            if (transType != null && transType == 0) {
                monry="自费";
            }else if(transType != null && transType == 1){
                monry="医保";
            }
            //交易类型状态：
            holder.tvCheckMonry.setText(StringUtils.nullToEmpty(monry));
        }else{
            holder.tvCheckMonry.setText("签到成功");
        }

        if(type==1){
            String signText;
            String signTopText;
            // applyStatus 1 means not yet signed in: the sign button reads 签到 and the queue
            // location block is hidden. Any other status is shown as 已签到 with the queue entry.
            if(applyStatus != null && applyStatus==1){
                signText="签到";
                holder.llCheckLocal.setVisibility(View.GONE);
                signTopText="未签到";
            }else{
                //队列
                signText=activity.getString(R.string.h_check_queue);
                signTopText="已签到";
                holder.llCheckLocal.setVisibility(View.VISIBLE);
            }
            //队列状态：
            holder.tv_check_sign.setText(signTopText);
            holder.tvCheckAdapterSign.setText(signText);
        }
        //检验类别
        holder.tvCheckPart.setText(StringUtils.nullToEmpty(labType));
        //申请单号
        holder.tvCheckNum.setText(StringUtils.nullToEmpty(applyNo));
        //检查事项
        holder.tvCheckMatter.setText(StringUtils.nullToEmpty(matters));
        //申请时间
        holder.tvCheckTime.setText(StringUtils.nullToEmpty(applyTime));
        //执行科室
        holder.tvCheckDept.setText(StringUtils.nullToEmpty(execDeptName));
        //执行地点
        holder.tvCheckLocal.setText(StringUtils.nullToEmpty(applyAddress));

        //订单金额
        holder.tvCheckMonery.setText(StringUtils.formatMoney(totalCost));
        // This fixed text does not depend on getPayStatus().
        holder.tvCheckPayState.setText("已支付");
        //缴费时间
        holder.tvCheckPayTime.setText(StringUtils.nullToEmpty(createTime));


        // These are captured as finals so the click listener below sends this row's values.
        final String barCode=model.getBarCode();
        final String qrCode=model.getQrCode();
        final String id=model.getId();
        final String patientName=model.getPatientName();


        // A new listener replaces the previous one on every bind, so a reused view opens the item
        // now bound, not the earlier one.
        holder.tvCheckAdapterSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same rule as the labels: status 1 opens the code screen with
                // the bar and QR codes, and any other status opens the queue screen titled
                // h_test_queue.
                if(applyStatus != null && applyStatus==1){
                    Intent intent=new Intent(activity,HTestInCodeActivity.class);//签到
                    intent.putExtra("barCode",barCode);  //条形码
                    intent.putExtra("qrCode",qrCode);    //二维码
                    intent.putExtra("patientName",patientName);     //姓名
                    intent.putExtra("id",id);     //id
                    intent.putExtra("itemName",itemName);         //项目名称
                    intent.putExtra("matters",matters);           //检查事项
                    activity.startActivity(intent);
                }else{
                    //队列
                    Intent intent=new Intent(activity,HTestInSignInformationActivity.class);
                    intent.putExtra("id",id);     //id
                    intent.putExtra("patientName",patientName);   //姓名
                    intent.putExtra("itemName",itemName);         //项目名称
                    intent.putExtra("matters",matters);           //检查事项
                    intent.putExtra("title",activity.getString(R.string.h_test_queue));     //队列标题
                    activity.startActivity(intent);
                }


            }
        });



        // For 已检验 rows the payment block is hidden, the status label is recoloured, and the queue
        // block gets extra bottom spacing.
        if (type == 2) {

            holder.tvCheckMonry.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            holder.tvCheckMonry.setBackgroundColor(activity.getResources().getColor(R.color.whiteColor));

            //缴费状态隐藏
            holder.llRoot.setVisibility(View.GONE);
            //队列位置加大间距
            ViewGroup.LayoutParams layoutParams=holder.llCheckLocal.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams;
            // The params type depends on the parent layout. Wrapping non-margin params in
            // MarginLayoutParams keeps their width and height so bottomMargin can be set.
            if(layoutParams instanceof ViewGroup.MarginLayoutParams){
                marginLayoutParams=(ViewGroup.MarginLayoutParams)layoutParams;
            }else{
                marginLayoutParams=new ViewGroup.MarginLayoutParams(layoutParams);
            }
            marginLayoutParams.bottomMargin = DensityUtils.dp2px(10.0F);
            holder.llCheckLocal.setLayoutParams(marginLayoutParams);
        }



    }
    @Override
    public int getItemCount() {
        return models.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ViewHolderList.
        fillViewHolder((ViewHolderList) holder, position);
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {

        /****************************************************************************************************/
        /*****************************  待检验界面（初始界面）  ****************************************************/
        //项目名称
        @BindView(R.id.tv_check_project)
        TextView tvCheckProject;
        //收费(自费,医保)(已检验是：签到成功)
        @BindView(R.id.tv_check_monry)
        TextView tvCheckMonry;
        //初始签到
        @BindView(R.id.ll_check_local)
        LinearLayout llCheckLocal;
        //签到
        @BindView(R.id.tv_check_adapter_sign)
        TextView tvCheckAdapterSign;
                //队列顶部签到
                @BindView(R.id.tv_check_sign)
                TextView tv_check_sign;
        //若待缴费的部分：
        //检查类别
        @BindView(R.id.tv_check_part)
        TextView tvCheckPart;
        //申请单号
        @BindView(R.id.tv_check_num)
        TextView tvCheckNum;
        //检查事项
        @BindView(R.id.tv_check_matter)
        TextView tvCheckMatter;
        //申请时间
        @BindView(R.id.tv_check_time)
        TextView tvCheckTime;
        //执行科室
        @BindView(R.id.tv_check_dept)
        TextView tvCheckDept;
        //执行地点
        @BindView(R.id.tv_check_local)
        TextView tvCheckLocal;

        //若已缴费的部分：
        //订单金额
        @BindView(R.id.tv_check_monery)
        TextView tvCheckMonery;
        //状态（已支付）
        @BindView(R.id.tv_check_pay_state)
        TextView tvCheckPayState;
        //缴费时间
        @BindView(R.id.tv_check_pay_time)
        TextView tvCheckPayTime;
        //缴费界面（初始界面）
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        /****************************************************************************************************/

        ViewHolderList(View view) {
            super(view);
            // ButterKnife fills the @BindView fields here, so every listed id must exist in
            // adapter_htestin_item or holder creation fails.
            ButterKnife.bind(this,view);
        }
    }
}
