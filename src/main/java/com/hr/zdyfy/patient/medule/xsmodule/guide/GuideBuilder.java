package com.hr.zdyfy.patient.medule.xsmodule.guide;

import android.app.Activity;

import java.util.List;

/** The guide over a doctor list. */
public class GuideBuilder extends GuideOverlay<GuideBuilder> {

    private List<?> doctors;

    public interface GuideListener {
        void onSkip();

        void onFinish();
    }

    private GuideBuilder(Activity activity) {
        super(activity);
    }

    public static GuideBuilder create(Activity activity) {
        return new GuideBuilder(activity);
    }

    public static GuideBuilder with(Activity activity) {
        return new GuideBuilder(activity);
    }

    public GuideBuilder setData(List<?> doctors) {
        this.doctors = doctors;
        return this;
    }

    public GuideBuilder addHighlights(List<?> doctors) {
        return setData(doctors);
    }

    public GuideBuilder setListener(final GuideListener listener) {
        onDone = listener::onFinish;
        onCancelled = listener::onSkip;
        return this;
    }
}
