package com.hr.zdyfy.patient.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 悬浮按钮弹出的菜单: 内容为 layoutRes, 其前三个子 View 依次对应三个操作
 */
public class ExamineTopPopup extends PopupWindow {

    public interface PopupActionListener {
        void onFirstAction();

        void onSecondAction();

        void onThirdAction();
    }

    public ExamineTopPopup(Context context, int layoutRes, final PopupActionListener listener) {
        super(context);
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        if (content instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) content;
            for (int i = 0; i < Math.min(3, group.getChildCount()); i++) {
                final int index = i;
                group.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (index == 0) {
                            listener.onFirstAction();
                        } else if (index == 1) {
                            listener.onSecondAction();
                        } else {
                            listener.onThirdAction();
                        }
                    }
                });
            }
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAtAnchor(View anchor, int xOffset, int yOffset) {
        showAsDropDown(anchor, xOffset, yOffset);
    }
}
