package com.hr.zdyfy.patient.base;

import android.view.View;

/** A click on the item at a position of a list. */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
