package com.hr.zdyfy.patient.medule.xsmodule.util;

import android.app.Activity;

import com.hr.zdyfy.patient.bean.DepartmentMessage;
import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideOverlay;

import java.util.Collections;
import java.util.List;

/**
 * The guide over the department lists; sort() puts child departments in the order of their codes.
 */
public class DepartmentSorter extends GuideOverlay<DepartmentSorter> {

    private List<?> departments;

    public interface OnSortListener {
        void onConfirm();

        void onCancel();
    }

    private DepartmentSorter(Activity activity) {
        super(activity);
    }

    public static DepartmentSorter with(Activity activity) {
        return new DepartmentSorter(activity);
    }

    public DepartmentSorter setData(List<?> departments) {
        this.departments = departments;
        return this;
    }

    public DepartmentSorter setListener(final OnSortListener listener) {
        onDone = listener::onConfirm;
        onCancelled = listener::onCancel;
        return this;
    }

    public static void sort(List<DepartmentMessage> children, List<DepartmentMessage> parents) {
        Collections.sort(children, (a, b) -> String.valueOf(a.getDeptCode()).compareTo(String.valueOf(b.getDeptCode())));
    }
}
