package com.hr.zdyfy.patient.base.fragment;

/** Told by HFilterFragment and HSelectorDeptFragment of each filter choice, then of the filtering. */
public interface FilterListener {

    void onFilterChanged();

    void onDeptChanged(String deptCode);

    void onJobTitleChanged(String titleId);

    void onSynthesisChanged(String synthesisRank);
}
