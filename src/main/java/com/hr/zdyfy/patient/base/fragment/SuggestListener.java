package com.hr.zdyfy.patient.base.fragment;

/** What HSuggestFragment asks of its screen: the keyword and suggestion type, and where a choice goes. */
public interface SuggestListener {

    String getKeyword();

    int getSuggestType();

    void onSuggestSelected(String keyword);

    void onSuggestConfirmed();

    void onPanelVisible(boolean visible);
}
