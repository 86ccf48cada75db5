package com.hr.zdyfy.patient.base.fragment;

/** Told by HMessageDeleteFragment of its buttons; gives their starting state. */
public interface DeleteSelectionListener {

    boolean isDeleteVisible();

    boolean isAllSelected();

    void onDeleteClicked();

    void onCancelSelect();

    void onSelectAll();

    void onUnselectAll();
}
