package com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment;

import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;

/**
 * The list setup a screen hands to a refresh fragment (HChronicSwipRefreshFragment,
 * HNewMedicalRefreshFragment): what ListFragmentConfig asks, plus whether pull-to-refresh is on.
 * The fragment loads the list itself when it is built.
 */
public abstract class ChronicListCallback implements ListFragmentConfig {

    public abstract boolean isRefreshEnabled();

    /** The fragment clears and loads the list as soon as its view is built. */
    public boolean isAutoLoad() {
        return true;
    }
}
