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
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 医生职称筛选; 选中后回调名称和职称编码 ("" 为不限)
 */
public class FilterPopup extends PopupWindow {

    private static final String[] NAMES = {"不限", "主任医师", "副主任医师", "主治医师", "住院医师"};
    private static final String[] IDS = {"", "1", "2", "3", "4"};

    public interface FilterSelectListener {
        void onFilterSelected(String selectedFilter, String title1Id, FilterPopup filterPopup);
    }

    public FilterPopup(Context context, String selectedFilter, String title1Id, final FilterSelectListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp2px(12);
        for (int i = 0; i < NAMES.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(IDS[i].equals(title1Id)
                    ? context.getResources().getColor(R.color.colorAccent) : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFilterSelected(index == 0 ? "" : NAMES[index], IDS[index], FilterPopup.this);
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
