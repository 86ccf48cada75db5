package com.hr.zdyfy.patient.medule.xsmodule.floating;

import android.app.Activity;

import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideOverlay;

import java.util.List;

/** The guide over the morning and afternoon doctors of a day. */
public class FloatingViewBuilder extends GuideOverlay<FloatingViewBuilder> {

    public interface FloatingViewListener {
        void onConfirm();

        void onCancel();
    }

    private FloatingViewBuilder(Activity activity) {
        super(activity);
    }

    public static FloatingViewBuilder with(Activity activity) {
        return new FloatingViewBuilder(activity);
    }

    private List<?> forenoon;
    private List<?> afternoon;

    public FloatingViewBuilder setDoctors(List<?> forenoon, List<?> afternoon) {
        this.forenoon = forenoon;
        this.afternoon = afternoon;
        return this;
    }

    public FloatingViewBuilder setListener(final FloatingViewListener listener) {
        onDone = listener::onConfirm;
        onCancelled = listener::onCancel;
        return this;
    }
}
