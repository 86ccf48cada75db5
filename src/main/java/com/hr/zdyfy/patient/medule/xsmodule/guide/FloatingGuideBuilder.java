package com.hr.zdyfy.patient.medule.xsmodule.guide;

import android.app.Activity;

import java.util.List;

/** The guide over a doctor's page, anchored at the height of its consultation entry. */
public class FloatingGuideBuilder extends GuideOverlay<FloatingGuideBuilder> {

    private int anchorY;
    private int mode;
    private Object doctor;
    private boolean consult;
    private List<?> tags;

    public interface OnFloatingGuideListener {
        void onGuideStep(int stepIndex);

        void onGuideDismiss();
    }

    private FloatingGuideBuilder(Activity activity) {
        super(activity);
    }

    public static FloatingGuideBuilder create(Activity activity) {
        return new FloatingGuideBuilder(activity);
    }

    public FloatingGuideBuilder setAnchor(int anchorY, int mode, Object doctor, boolean consult, List<?> tags) {
        this.anchorY = anchorY;
        this.mode = mode;
        this.doctor = doctor;
        this.consult = consult;
        this.tags = tags;
        return this;
    }

    public FloatingGuideBuilder setListener(final OnFloatingGuideListener listener) {
        onStep = listener::onGuideStep;
        onDone = listener::onGuideDismiss;
        onCancelled = listener::onGuideDismiss;
        return this;
    }
}
