package com.hr.zdyfy.patient.base.fragment;

/** What HSearchFragment asks of its screen: the hint, the starting text, and the search itself. */
public interface SearchListener {

    String getHint();

    String getDefaultText();

    void onSearch();

    void onTextChanged(String key);
}
