package com.hr.zdyfy.patient.base.fragment;

/** The result of a request made on a screen's behalf. */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onError(Throwable e);
}
