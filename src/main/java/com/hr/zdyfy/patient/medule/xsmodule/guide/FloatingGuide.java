package com.hr.zdyfy.patient.medule.xsmodule.guide;

import android.app.Activity;

import java.util.List;

/** The guide over a doctor's schedule. */
public class FloatingGuide extends GuideOverlay<FloatingGuide> {

    private int which;
    private int anchorY;
    private Object doctor;
    private List<?> schemas;

    public interface FloatingGuideListener {
        void onDismiss();

        void onShow();
    }

    private FloatingGuide(Activity activity) {
        super(activity);
    }

    public static FloatingGuide with(Activity activity) {
        return new FloatingGuide(activity);
    }

    public FloatingGuide setData(int which, int anchorY, Object doctor, List<?> schemas) {
        this.which = which;
        this.anchorY = anchorY;
        this.doctor = doctor;
        this.schemas = schemas;
        return this;
    }

    public FloatingGuide setListener(final FloatingGuideListener listener) {
        onShown = listener::onShow;
        onDone = listener::onDismiss;
        onCancelled = listener::onDismiss;
        return this;
    }
}
