package com.hr.zdyfy.patient.medule.xsmodule.guide;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * A first-use guide laid over a screen: a layout shown page by page, a tap going to the next page.
 * After the last page the guide is done; closing it earlier (back) cancels it. The guides of the
 * screens (GuideBuilder, FloatingHintBuilder...) differ only in the data and listener they take.
 */
public class GuideOverlay<T extends GuideOverlay<T>> {

    protected final Activity activity;
    private int layoutId;
    private int pages = 1;
    private int page;
    protected Runnable onShown;
    protected Runnable onDone;
    protected Runnable onCancelled;
    protected StepListener onStep;

    interface StepListener {
        void onStep(int step);
    }

    protected GuideOverlay(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public T setLayout(int layoutId, int pages) {
        this.layoutId = layoutId;
        this.pages = Math.max(1, pages);
        return (T) this;
    }

    public T setFloatingView(int layoutId, int pages) {
        return setLayout(layoutId, pages);
    }

    public void build() {
        show();
    }

    public void show() {
        if (activity.isFinishing()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        View view = activity.getLayoutInflater().inflate(layoutId, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page++;
                if (onStep != null) onStep.onStep(page);
                if (page >= pages) {
                    dialog.dismiss();
                    run(onDone);
                }
            }
        });
        dialog.setOnCancelListener(d -> run(onCancelled));
        dialog.show();
        run(onShown);
    }

    private static void run(Runnable runnable) {
        if (runnable != null) runnable.run();
    }
}
