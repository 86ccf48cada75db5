package com.hr.zdyfy.patient.medule.xsmodule.xabrainpower;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.hr.zdyfy.patient.R;

/**
 * Shows the body image of the child container: male or female, front (body_front_child) or back
 * (body_back_child), and records the side in BodyState for the region lookup.
 */
public class ChildBodyPresenter {
    private final ImageView frontImage;
    private final ImageView backImage;
    private boolean male = true;

    public ChildBodyPresenter(Context context, WaveEffectLayoutChild container, Bundle savedInstanceState) {
        frontImage = container.findViewById(R.id.body_front_child);
        backImage = container.findViewById(R.id.body_back_child);
        update();
    }

    /**
     * @param showBack true turns the body to its back, false to its front
     */
    public void onReturnBack(boolean showBack) {
        BodyState.showBack = showBack;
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
        if (frontImage != null) {
            frontImage.setImageResource(male ? R.drawable.introduce_body_male_front : R.drawable.introduce_body_female_front);
            frontImage.setVisibility(BodyState.showBack ? View.GONE : View.VISIBLE);
        }
        if (backImage != null) {
            backImage.setImageResource(male ? R.drawable.introduce_body_male_back : R.drawable.introduce_body_female_back);
            backImage.setVisibility(BodyState.showBack ? View.VISIBLE : View.GONE);
        }
    }
}
