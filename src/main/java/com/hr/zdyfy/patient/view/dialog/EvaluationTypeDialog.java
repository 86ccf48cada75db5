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

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 我的评价的筛选: "0" 待评价, "1" 已评价, "2" 全部; 选中后回调类型 (创建即弹出)
 */
public class EvaluationTypeDialog extends Dialog {

    public EvaluationTypeDialog(Context context, String selectedType, final ValueCallback<String> callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int[] names = {R.string.h_my_evaluation_comment, R.string.h_my_evaluation_payment_reviewed, R.string.h_my_evaluation_all};
        int padding = DensityUtils.dp2px(14);
        for (int i = 0; i < names.length; i++) {
            final String type = String.valueOf(i);
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(type.equals(selectedType)
                    ? context.getResources().getColor(R.color.colorAccent) : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    callback.onResult(type);
                }
            });
            root.addView(item);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }
}
