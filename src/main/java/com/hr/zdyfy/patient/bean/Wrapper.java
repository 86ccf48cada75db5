package com.hr.zdyfy.patient.bean;

import android.view.ViewGroup;

public class Wrapper {
    private ViewGroup mTarget; // ViewGroup

    public Wrapper(ViewGroup target){
        mTarget = target;
    }

    /**
     * The target's layout params must be MarginLayoutParams, or the cast throws
     * ClassCastException.
     */
    public int getLeftMargin(){
        return ((ViewGroup.MarginLayoutParams)mTarget.getLayoutParams()).leftMargin;
    }
    public void setLeftMargin(int leftMargin){
        ((ViewGroup.MarginLayoutParams)mTarget.getLayoutParams()).leftMargin = leftMargin;
        // Setting the field alone does not relayout; requestLayout applies the change.
        mTarget.requestLayout();
    }
}
