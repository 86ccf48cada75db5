package com.hr.zdyfy.patient.medule.medical.checkin_new.adapter;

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
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Lists check-in records. Each row has a sign button, shown only for status 1, that passes its
 * record to clickListener.
 */
public class HCheckInNew2Adapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    private List<HCheckInListModel> checkInList;
    private ValueCallback<HCheckInListModel> clickListener;

    public HCheckInNew2Adapter(BaseActivity activity, List<HCheckInListModel> checkInList, ValueCallback<HCheckInListModel> clickListener) {
        this.activity = activity;
        // The list is kept by reference, so the caller's later changes show once it notifies the
        // adapter.
        this.checkInList = checkInList;
        this.clickListener = clickListener;
    }

    @android.support.annotation.NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.adapter_hcheckin_new_item, parent, false);
        return new ViewHolderList(inflate);
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder holder, final int i) {
        ViewHolderList holderList = (ViewHolderList)holder;
        final HCheckInListModel bean = checkInList.get(i);
        // Null entries are left unbound.
        if(bean == null) return;

        bean.getExamItem();
        String examName = bean.getExamName();
        String examBody = bean.getExamBody();

        String tl_time = bean.getTL_Time();
        String deptName = bean.getDeptName();
        String roomName = bean.getRoomName();
        int tl_stype = bean.getTL_Stype();
        String tl_TimeType = bean.getTL_TimeType();

        // Keeps only the first 11 characters before the period label is added. For example, a
        // 19-character time value is cut to 11; shorter values stay whole.
        if(!TextUtils.isEmpty(tl_time) && tl_time.length() >= 11) tl_time = tl_time.substring(0, 11);
        // Period codes: "1" morning, "2" afternoon, "3" evening. Any other code adds nothing.
        if (TextUtils.equals(tl_TimeType, "1")) {
            tl_time += "上午";
        } else if (TextUtils.equals(tl_TimeType, "2")) {
            tl_time += "下午";
        } else if (TextUtils.equals(tl_TimeType, "3")) {
            tl_time += "晚上";
        }

        holderList.tvCheckProject.setText(StringUtils.nullToEmpty(examName));
        holderList.tvCheckPart.setText(StringUtils.nullToEmpty(examBody));
        holderList.tvCheckTime.setText(StringUtils.nullToEmpty(tl_time));
        holderList.tvCheckDept.setText(StringUtils.nullToEmpty(deptName));
        holderList.tvCheckLocal.setText(StringUtils.nullToEmpty(roomName));

        // 排队状态：1 可签到，2 已过号，8 已呼叫，9 已就诊
        String stateText = "";
        // Status 1 gets no label because the sign row shows instead. Codes other than 1, 2, 8 and
        // 9 also get no label.
        if(tl_stype == 1) {
            stateText = "";
        }else if(tl_stype == 2) {
            stateText = "已过号";
        }else if(tl_stype == 8) {
            stateText = "已呼叫";
        } else if(tl_stype == 9) {
            stateText = "已就诊";
        }
        holderList.tvCheckMonry.setText(StringUtils.nullToEmpty(stateText));

        // Set both ways because rows are reused and would otherwise keep a previous row's
        // visibility.
        if(tl_stype == 1){
            holderList.llSignRoot.setVisibility(View.VISIBLE);
        }else{
            holderList.llSignRoot.setVisibility(View.GONE);
        }

        // Set anew on each bind, so the click reports this row's record and not that of a reused
        // row.
        holderList.tvCheckSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    clickListener.onResult(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return checkInList.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_check_project) TextView tvCheckProject;
        @BindView(R.id.tv_check_monry) TextView tvCheckMonry;
        @BindView(R.id.tv_check_part) TextView tvCheckPart;
        @BindView(R.id.tv_check_time) TextView tvCheckTime;
        @BindView(R.id.tv_check_dept) TextView tvCheckDept;
        @BindView(R.id.tv_check_local) TextView tvCheckLocal;
        @BindView(R.id.ll_sign_root) LinearLayout llSignRoot;
        @BindView(R.id.tv_check_sign) TextView tvCheckSign;

        ViewHolderList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
