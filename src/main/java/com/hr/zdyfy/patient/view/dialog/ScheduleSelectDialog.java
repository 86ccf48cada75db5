package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.bean.DoctorSchemaAmPmBean;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.util.List;

/**
 * 选择上午/下午的号源
 */
public class ScheduleSelectDialog extends Dialog {

    public interface ScheduleItemListener {
        void onItemSelected(DoctorSchemaAmPmBean schedule);
    }

    public ScheduleSelectDialog(Context context, List<DoctorSchemaAmPmBean> schedules, final ScheduleItemListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp2px(14);
        for (final DoctorSchemaAmPmBean schedule : schedules) {
            TextView item = new TextView(context);
            item.setText(schedule.getSeeDate() + " " + schedule.getNoonName() + "  " + schedule.getBeginTime() + "-" + schedule.getEndTime());
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onItemSelected(schedule);
                }
            });
            root.addView(item);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
