package com.hr.zdyfy.patient.medule.xsmodule.guide;

import android.app.Activity;

import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideOverlay;

import java.util.List;

/** The guide over the department tab. */
public class GuideHintBuilder extends GuideOverlay<GuideHintBuilder> {

    public interface GuideListener {
        void onFinish();

        void onCancel();
    }

    private GuideHintBuilder(Activity activity) {
        super(activity);
    }

    public static GuideHintBuilder with(Activity activity) {
        return new GuideHintBuilder(activity);
    }

    private List<?> depts;

    public GuideHintBuilder setData(List<?> depts) {
        this.depts = depts;
        return this;
    }

    public GuideHintBuilder setListener(final GuideListener listener) {
        onDone = listener::onFinish;
        onCancelled = listener::onCancel;
        return this;
    }
}
