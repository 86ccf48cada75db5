package com.hr.zdyfy.patient.medule.medical.checkin_new;

import android.support.v7.widget.RecyclerView;

/**
 * Fills and handles the rows of a top selection dialog (HDialogTopAdapter): bindItem fills row
 * position with item, onItemClick is told of a tapped row.
 */
public interface DialogItemListener<T> {

    void bindItem(RecyclerView.ViewHolder viewHolder, int position, T item);

    void onItemClick(int position, T item);
}
