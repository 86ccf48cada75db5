package com.hr.zdyfy.patient.medule.xsmodule.util;

import android.app.Activity;

import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideOverlay;

import java.util.List;

/** The guide over the doctors of a registration day. */
public class GuideViewBuilder extends GuideOverlay<GuideViewBuilder> {

    public interface GuideListener {
        void onFinish();

        void onSkip();
    }

    private GuideViewBuilder(Activity activity) {
        super(activity);
    }

    public static GuideViewBuilder getInstance(Activity activity) {
        return new GuideViewBuilder(activity);
    }

    private List<?> forenoon;
    private List<?> afternoon;

    public GuideViewBuilder setData(List<?> forenoon, List<?> afternoon) {
        this.forenoon = forenoon;
        this.afternoon = afternoon;
        return this;
    }

    public GuideViewBuilder setListener(final GuideListener listener) {
        onDone = listener::onFinish;
        onCancelled = listener::onSkip;
        return this;
    }
}
