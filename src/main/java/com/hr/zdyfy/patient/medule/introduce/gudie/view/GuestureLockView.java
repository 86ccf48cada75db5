package com.hr.zdyfy.patient.medule.introduce.gudie.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The gesture password pad: a square holding the nine points (Drawl) that is put into the
 * screen's frame with setParentView.
 */
public class GuestureLockView extends FrameLayout {

    public GuestureLockView(Context context, Drawl.OnGestureDrawListener listener) {
        super(context);
        addView(new Drawl(context, listener), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setParentView(ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = MeasureSpec.getSize(widthMeasureSpec);
        int square = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(square, square);
    }
}
