package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class GuideDiagnoseSymptomFragment_ViewBinding implements Unbinder {
    private GuideDiagnoseSymptomFragment target;

    @UiThread
    public GuideDiagnoseSymptomFragment_ViewBinding(GuideDiagnoseSymptomFragment target, View source) {
        this.target = target;

        target.loadNothingFl = Utils.findRequiredViewAsType(source, R.id.load_nothing_fl, "field 'loadNothingFl'", FrameLayout.class);
        target.bodyPartRv = Utils.findRequiredViewAsType(source, R.id.body_part_rv, "field 'bodyPartRv'", RecyclerView.class);
        target.symptomPartRv = Utils.findRequiredViewAsType(source, R.id.symptom_part_rv, "field 'symptomPartRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideDiagnoseSymptomFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected once the fragment's view is gone.
        target.loadNothingFl = null;
        target.bodyPartRv = null;
        target.symptomPartRv = null;
    }
}
