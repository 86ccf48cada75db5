package com.hr.zdyfy.patient.medule.xsmodule.xabrainpower;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the spots of the touched region on the child body map: a dot at each spot and its name in
 * the label column. Marks of the previous region are removed first; region -1 (outside the body)
 * leaves none.
 */
public class RegionWaveHelper {
    private final WaveEffectLayoutChild layout;
    private final List<View> marks = new ArrayList<>();

    public RegionWaveHelper(WaveEffectLayoutChild layout) {
        this.layout = layout;
    }

    public void showRegion(int regionType) {
        for (View mark : marks) {
            layout.removeView(mark);
        }
        marks.clear();
        BodyRegion[] regions = RegionLayout.regions.get(regionType);
        if (regions == null) {
            return;
        }
        int dot = (int) (10 * layout.getResources().getDisplayMetrics().density);
        for (BodyRegion region : regions) {
            View point = new View(layout.getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(layout.getResources().getColor(R.color.reveal_color));
            point.setBackground(circle);
            FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(dot, dot);
            pointParams.leftMargin = region.getX() - dot / 2;
            pointParams.topMargin = region.getY() - dot / 2;
            layout.addView(point, pointParams);
            marks.add(point);

            TextView label = new TextView(layout.getContext());
            label.setText(region.getLabel());
            label.setTextColor(Color.parseColor("#333333"));
            FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(RegionLayout.regionWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelParams.leftMargin = Math.min(RegionLayout.startX + region.getLabelX(), Math.max(RegionLayout.startX, RegionLayout.endX - RegionLayout.regionWidth));
            labelParams.topMargin = region.getY() - dot;
            layout.addView(label, labelParams);
            marks.add(label);
        }
    }
}
