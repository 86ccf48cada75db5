package com.hr.zdyfy.patient.medule.xsmodule.floating;

import android.app.Activity;

import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideOverlay;

import java.util.List;

/** The guide over the department lists. */
public class FloatingHintBuilder extends GuideOverlay<FloatingHintBuilder> {

    public interface HintListener {
        void onConfirm();

        void onDismiss();
    }

    private FloatingHintBuilder(Activity activity) {
        super(activity);
    }

    public static FloatingHintBuilder create(Activity activity) {
        return new FloatingHintBuilder(activity);
    }

    private List<?> childDepts;
    private List<?> depts;

    public FloatingHintBuilder setData(List<?> childDepts, List<?> depts) {
        this.childDepts = childDepts;
        this.depts = depts;
        return this;
    }

    public FloatingHintBuilder setListener(final HintListener listener) {
        onDone = listener::onConfirm;
        onCancelled = listener::onDismiss;
        return this;
    }
}
