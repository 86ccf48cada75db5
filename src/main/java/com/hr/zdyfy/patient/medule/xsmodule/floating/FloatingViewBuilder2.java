package com.hr.zdyfy.patient.medule.xsmodule.floating;

import android.app.Activity;

import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideOverlay;

import java.util.List;

/** The guide over a department's home page (its introduction, doctors and groups). */
public class FloatingViewBuilder2 extends GuideOverlay<FloatingViewBuilder2> {

    private int deptType;
    private List<?> doctors;
    private int groupType;
    private int userState;

    public interface FloatingViewListener {
        void onClose();

        void onShow();
    }

    private FloatingViewBuilder2(Activity activity) {
        super(activity);
    }

    public static FloatingViewBuilder2 with(Activity activity) {
        return new FloatingViewBuilder2(activity);
    }

    public FloatingViewBuilder2 setParams(int deptType, List<?> doctors, int groupType, int userState) {
        this.deptType = deptType;
        this.doctors = doctors;
        this.groupType = groupType;
        this.userState = userState;
        return this;
    }

    public FloatingViewBuilder2 setListener(final FloatingViewListener listener) {
        onShown = listener::onShow;
        onDone = listener::onClose;
        onCancelled = listener::onClose;
        return this;
    }
}
