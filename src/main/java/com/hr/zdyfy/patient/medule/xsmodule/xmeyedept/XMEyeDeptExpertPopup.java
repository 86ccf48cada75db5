package com.hr.zdyfy.patient.medule.xsmodule.xmeyedept;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hr.zdyfy.patient.bean.XMEyeDeptLineUpCallNumberBean;

import java.util.List;

/**
 * The expert teams of the eye department under the title's right button; the team queued for now
 * (itemCode) is marked. Picking one tells the listener its position.
 */
public class XMEyeDeptExpertPopup extends PopupWindow {
    private OnItemSelectListener listener;

    public XMEyeDeptExpertPopup(Activity activity, List<XMEyeDeptLineUpCallNumberBean.ExpertTeamListBean> teams, String itemCode) {
        super(new LinearLayout(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        LinearLayout content = (LinearLayout) getContentView();
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < teams.size(); i++) {
            final int position = i;
            XMEyeDeptLineUpCallNumberBean.ExpertTeamListBean team = teams.get(i);
            TextView tv = new TextView(activity);
            tv.setText(team.getItemName() == null ? "" : team.getItemName());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            boolean current = team.getItemCode() != null && team.getItemCode().equals(itemCode);
            tv.setTextColor(current ? Color.parseColor("#2D8CF0") : Color.parseColor("#333333"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(position);
                    }
                }
            });
            content.addView(tv);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /** Opens the list under the anchor. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
