package com.hr.zdyfy.patient.util.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 下拉列表的展开/收起, 箭头随之旋转
 */
public class ArrowAnimator {

    private static final long DURATION = 300;
    private boolean expanded;

    /** 收起时展开到 height, 展开时收起到 0; 返回切换后是否展开 */
    public boolean toggle(int height, final View list, View arrow) {
        expanded = !expanded;
        int from = expanded ? 0 : height;
        int to = expanded ? height : 0;
        if (arrow != null) {
            arrow.animate().rotation(expanded ? 180f : 0f).setDuration(DURATION).start();
        }
        if (list == null) {
            return expanded;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = list.getLayoutParams();
                if (params != null) {
                    params.height = (int) animation.getAnimatedValue();
                    list.setLayoutParams(params);
                }
            }
        });
        animator.start();
        return expanded;
    }

    public boolean isCollapsed() {
        return !expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
