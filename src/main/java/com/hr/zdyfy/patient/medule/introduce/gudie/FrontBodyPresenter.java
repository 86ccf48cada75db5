package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.hr.zdyfy.patient.R;

/**
 * Shows the body image of the front container: male or female, seen from the front or the back.
 */
public class FrontBodyPresenter {
    private Context context;
    private WaveEffectLayout container;
    private ImageView bodyImage;
    private boolean male = true;
    private boolean showBack = false;

    public FrontBodyPresenter(Context context, WaveEffectLayout container, Bundle savedInstanceState) {
        this.context = context;
        this.container = container;
        this.bodyImage = (ImageView) container.findViewWithTag("root");
        update();
    }

    /**
     * @param showBack true turns the body to its back, false to its front
     */
    public void onReturnBack(boolean showBack) {
        this.showBack = showBack;
        update();
    }

    /**
     * @param male true shows the male body, false the female one
     */
    public void onSexChanged(Boolean male) {
        this.male = male;
        update();
    }

    private void update() {
        container.setShowBack(showBack);
        if (bodyImage == null) {
            return;
        }
        int res;
        if (male) {
            res = showBack ? R.drawable.introduce_body_male_back : R.drawable.introduce_body_male_front;
        } else {
            res = showBack ? R.drawable.introduce_body_female_back : R.drawable.introduce_body_female_front;
        }
        bodyImage.setImageResource(res);
    }
}
