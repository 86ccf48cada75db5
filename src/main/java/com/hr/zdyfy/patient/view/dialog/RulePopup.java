package com.hr.zdyfy.patient.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.util.List;

/**
 * 排序规则选择; 选中后回调位置
 */
public class RulePopup extends PopupWindow {

    public interface RuleSelectListener {
        void onRuleSelected(int position, RulePopup rulePopup);
    }

    public RulePopup(Context context, int selectedIndex, List<AddPatientTypeBean> rules, final RuleSelectListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp2px(12);
        for (int i = 0; i < rules.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(rules.get(i).getName());
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(i == selectedIndex
                    ? context.getResources().getColor(R.color.colorAccent) : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRuleSelected(position, RulePopup.this);
                }
            });
            layout.addView(item);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
