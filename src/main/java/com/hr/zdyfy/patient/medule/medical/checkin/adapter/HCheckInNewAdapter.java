package com.hr.zdyfy.patient.medule.medical.checkin.adapter;

import android.content.Intent;
import android.os.Bundle;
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
import com.hr.zdyfy.patient.bean.HCheckInModel;
import com.hr.zdyfy.patient.medule.medical.checkin.HCheckSignNewInformationActivity;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Lists check-in items. Mode 1 shows queue status and a sign-in row; any other mode shows every
 * item as signed in.
 */
public class HCheckInNewAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;

    private ArrayList<HCheckInModel> models;

    /**
     * Only the value 1 selects the queue layout; every other value, including 0, uses the
     * signed-in layout.
     */
    private int mode;

    /**
     * Sent as the "idcardCode" extra when sign-in is opened, as an empty string when null.
     */
    private String idCard;

    /**
     * models is kept by reference; the caller notifies the adapter after changing it.
     */
    public HCheckInNewAdapter(BaseActivity activity, ArrayList<HCheckInModel> models, int mode, String idCard) {
        this.activity = activity;
        this.models = models;
        this.mode = mode;
        this.idCard = idCard;
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_project)
        TextView tvCheckProject;
        @BindView(R.id.tv_check_monry)
        TextView tvCheckMonry;
        @BindView(R.id.tv_check_part)
        TextView tvCheckPart;
        @BindView(R.id.tv_check_time)
        TextView tvCheckTime;
        @BindView(R.id.tv_check_dept)
        TextView tvCheckDept;
        @BindView(R.id.tv_check_local)
        TextView tvCheckLocal;
        @BindView(R.id.ll_sign_root)
        LinearLayout llSignRoot;

        @BindView(R.id.tv_check_sign)
        TextView tvCheckSign;


        ViewHolderList(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolderList) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public ViewHolderList inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_hcheckin_new_item, parent, false);
        return new ViewHolderList(view);
    }

    public void bindHolder(@NonNull ViewHolderList holder, int position) {

        HCheckInModel model = models.get(position);
        if (model == null) return;

        String examItem = model.getExamItem();
        String examName = model.getExamName();
        String examBody = model.getExamBody();
        String time = model.getTL_Time();
        String deptName = model.getDeptName();
        String roomname = model.getRoomName();
        int stype = model.getTL_Stype();
        String timetype = model.getTL_TimeType();

        // Keeps the first 11 characters when there are at least 11, e.g. a 19-character timestamp
        // is cut to 11. Shorter values stay unchanged.
        if (!TextUtils.isEmpty(time) && time.length() >= 11) {
            time = time.substring(0, 11);
        }

        // Time type "1", "2" and "3" append a period label. Any other value, including null,
        // appends nothing.
        if (TextUtils.equals(timetype, "1")) {
            time = time + "上午";
        } else if (TextUtils.equals(timetype, "2")) {
            time = time + "下午";
        } else if (TextUtils.equals(timetype, "3")) {
            time = time + "晚上";
        }


        holder.tvCheckProject.setText(StringUtils.nullToEmpty(examName));
        holder.tvCheckPart.setText(StringUtils.nullToEmpty(examBody));
        holder.tvCheckTime.setText(StringUtils.nullToEmpty(time));
        holder.tvCheckDept.setText(StringUtils.nullToEmpty(deptName));
        holder.tvCheckLocal.setText(StringUtils.nullToEmpty(roomname));

        // Status text: stype 1 shows empty text with the sign-in row, 2, 8 and 9 get their labels,
        // and unknown values show empty text.
        if (mode == 1) {
            String status = "";
            if (stype == 1) {
                status = "";
            } else if (stype == 2) {
                status = "已过号";
            } else if (stype == 8) {
                status = "已呼叫";
            } else if (stype == 9) {
                status = "已就诊";
            }
            holder.tvCheckMonry.setText(StringUtils.nullToEmpty(status));

            // Visibility is set both ways because recycled holders keep their previous state.
            if (stype == 1) {
                holder.llSignRoot.setVisibility(View.VISIBLE);
            } else {
                holder.llSignRoot.setVisibility(View.GONE);
            }


        } else {
            // Outside mode 1 both the sign button and its row are hidden.
            holder.tvCheckMonry.setText("签到成功");
            holder.tvCheckSign.setVisibility(View.GONE);
            holder.llSignRoot.setVisibility(View.GONE);
        }

        // Read into locals so the click listener captures this item's values rather than reading
        // the model later.
        String tl_id = model.getTL_ID();
        String fztId = model.getFztId();
        String deptID = model.getDeptID();

        // The listener is replaced on every bind, so a recycled holder never opens an earlier
        // item. Taps do nothing unless stype is 1.
        holder.tvCheckSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //开启预约签到
                if (stype == 1) {
                    Intent intent = new Intent(activity, HCheckSignNewInformationActivity.class);
                    // "type" travels inside a nested bundle under "bundle_login". All other values
                    // are top-level extras, sent as empty strings when null.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    intent.putExtra("bundle_login", bundle);
                    intent.putExtra("TL_DeptID", StringUtils.nullToEmpty(deptID));
                    intent.putExtra("TL_TimeType", StringUtils.nullToEmpty(timetype));
                    intent.putExtra("TL_ID", StringUtils.nullToEmpty(tl_id));
                    intent.putExtra("fztId", StringUtils.nullToEmpty(fztId));
                    intent.putExtra("ExamItem", StringUtils.nullToEmpty(examItem));
                    intent.putExtra("idcardCode", StringUtils.nullToEmpty(idCard));
                    intent.putExtra("roomName",StringUtils.nullToEmpty(roomname));
                    activity.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

}
