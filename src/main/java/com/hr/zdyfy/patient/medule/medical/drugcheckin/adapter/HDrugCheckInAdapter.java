package com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HDrugModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.HDrugCheckInCodeActivity;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.HDrugCheckInSignActivity;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 取药签到 列表Adapter
 */

public class HDrugCheckInAdapter extends RecyclerView.Adapter<HDrugCheckInAdapter.ViewHolderList> {
    /**
     * A null entry in models is allowed. fillItem skips it.
     */
    private BaseActivity activity;
    private ArrayList<HDrugModel> models;
    /**
     * A value of 1 shows the action button row. Any other value hides that row and shows only the
     * status text.
     */
    private int checkInType;
    private RegisterPatientMessageBean registerInfo;
    /**
     * These are copied from registerInfo on each bind, not held per row. The click handler reads
     * them when tapped, so every row sends the values from the most recent bind.
     */
    private String idcardCode;
    private String patientId;


    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        fillItem(holder, position);
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * models is kept by reference, not copied. After changing the list, the caller must notify the
     * adapter so the rows redraw.
     */
    public HDrugCheckInAdapter(BaseActivity activity, ArrayList<HDrugModel> models, int checkInType) {
        this.activity = activity;
        this.models = models;
        this.checkInType = checkInType;
    }

    /**
     * The patient the list is for. In mode 1 its card code and id go to the screens a row opens.
     */
    public void setRegisterInfo(RegisterPatientMessageBean registerInfo) {
        this.registerInfo = registerInfo;
    }

    @NonNull
    public ViewHolderList createItemHolder(@NonNull ViewGroup parent, int viewType) {

        // The view is inflated against parent without being attached. Its layout params then come
        // from the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_hdrug_checkin_item, parent, false);
        ViewHolderList holder = new ViewHolderList(view);

        return holder;
    }

    /**
     * This runs on every bind of a recycled holder, so each visible field and the click listener
     * are set again here. A null entry returns early and leaves the holder showing whatever it
     * last bound.
     */
    public void fillItem(@NonNull final ViewHolderList holder, int position) {
        final HDrugModel model = models.get(position);
        if (model == null) {
            return;
        }
        String deptName = model.getDeptName();
        String windowName = model.getWindowName();
        final String medicineAddress = model.getMedicineAddress();
        String medicineTime = model.getMedicineTime();
        final String checkIn = model.getCheckIn();
        // With deptName "A" and windowName "B", the title reads "A：B", joined by a full-width
        // colon.
        String title = StringUtils.nullToEmpty(deptName) + "：" + StringUtils.nullToEmpty(windowName);
        holder.tvTitle.setText(title);
        holder.tvDrugPart.setText(activity.getString(R.string.h_drug_adapter_part, StringUtils.nullToEmpty(medicineAddress)));
        holder.tvDrugTime.setText(activity.getString(R.string.h_drug_adapter_time, StringUtils.nullToEmpty(medicineTime)));
        String textDrugSign = "";
        String textCheckInSign = "";
        // In mode 1, "1" shows 未签到 with a 签到 button, and "2" shows 已签到 with 排队信息. "3" shows 已取药
        // with a greyed 签到 button. Any other value leaves both texts empty and removes the button
        // background.
        if (checkInType == 1) {
            if (TextUtils.equals("1", checkIn)) {//签到状态，1-未签到，2-已签到
                textDrugSign = "未签到";
                textCheckInSign = "签到";

                holder.tvCheckAdapterSign.setBackground(activity.getResources().getDrawable(R.drawable.shape_cancel_bg));
                holder.tvCheckAdapterSign.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            } else if (TextUtils.equals("2", checkIn)) {
                textDrugSign = "已签到";
                textCheckInSign = "排队信息";

                holder.tvCheckAdapterSign.setBackground(activity.getResources().getDrawable(R.drawable.shape_cancel_bg));
                holder.tvCheckAdapterSign.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            } else if (TextUtils.equals("3", checkIn)) {
                textDrugSign = "已取药";
                textCheckInSign = "签到";

                holder.tvCheckAdapterSign.setBackground(activity.getResources().getDrawable(R.drawable.shape_cancel_sign_bg));
                holder.tvCheckAdapterSign.setTextColor(activity.getResources().getColor(R.color.grey_cb));
            } else {
                holder.tvCheckAdapterSign.setBackground(null);
            }
            holder.llRoot.setVisibility(View.VISIBLE);
        } else {
            // Outside mode 1, only "2" and "3" produce status text. "1" and unknown values show
            // nothing, and the button row is hidden.
            if (TextUtils.equals("2", checkIn)) {//签到状态，1-未签到，2-已签到
                textDrugSign = "签到成功";
            } else if (TextUtils.equals("3", checkIn)) {
                textDrugSign = "已取药";
            }
            holder.llRoot.setVisibility(View.GONE);
        }
        holder.tvDrugSign.setText(StringUtils.nullToEmpty(textDrugSign));
        holder.tvCheckAdapterSign.setText(StringUtils.nullToEmpty(textCheckInSign));
        final String barCode = model.getBarCode();
        final String qrCode = model.getQrCode();
        if (registerInfo != null) {
            idcardCode = registerInfo.getIdcardCode();
            patientId = registerInfo.getId();
        }
        final String signInId = model.getSignInId();
        // checkIn is captured at bind time, so a row whose status changes must be rebound before a
        // tap reflects it. Only "1" and "2" open a screen. "3" and other values ignore the tap
        // even when a button label is shown.
        holder.tvCheckAdapterSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("1", checkIn)) {//签到状态，1-未签到，2-已签到
                    Intent intent = new Intent(activity, HDrugCheckInCodeActivity.class);
                    // barCode and qrCode are passed as they are and may be null. The id extras go
                    // through safeText.
                    intent.putExtra("barCode", barCode);
                    intent.putExtra("qrCode", qrCode);
                    intent.putExtra("idcardCode", StringUtils.nullToEmpty(idcardCode));
                    intent.putExtra("patientId", StringUtils.nullToEmpty(patientId));
                    intent.putExtra("signInId", StringUtils.nullToEmpty(signInId));
                    activity.startActivity(intent);
                } else if (TextUtils.equals("2", checkIn)) {//签到状态，1-未签到，2-已签到
                    // The queue screen receives only idcardCode.
                    Intent intent = new Intent(activity, HDrugCheckInSignActivity.class);
                    intent.putExtra("idcardCode", StringUtils.nullToEmpty(idcardCode));
                    activity.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // models must not be null. The count follows the list directly.
        return models.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_drug_part)
        TextView tvDrugPart;
        @BindView(R.id.tv_drug_sign)
        TextView tvDrugSign;
        @BindView(R.id.tv_drug_time)
        TextView tvDrugTime;
        @BindView(R.id.tv_check_adapter_sign)
        TextView tvCheckAdapterSign;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolderList(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
