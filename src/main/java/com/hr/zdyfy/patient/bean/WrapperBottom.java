package com.hr.zdyfy.patient.bean;

import android.view.ViewGroup;

public class WrapperBottom {
    private ViewGroup mTarget; // ViewGroup

    public WrapperBottom(ViewGroup target){
        mTarget = target;
    }

    /**
     * The target's layout params must be MarginLayoutParams, or the cast throws
     * ClassCastException.
     */
    public int getTopMargin(){
        return ((ViewGroup.MarginLayoutParams)mTarget.getLayoutParams()).topMargin;
    }
    public void setTopMargin(int topMargin){
        ((ViewGroup.MarginLayoutParams)mTarget.getLayoutParams()).topMargin = topMargin;
        // Setting the field alone does not relayout; requestLayout applies the change.
        mTarget.requestLayout();
    }
}
