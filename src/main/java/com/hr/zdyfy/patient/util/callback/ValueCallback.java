package com.hr.zdyfy.patient.util.callback;

/**
 * 单值回调
 */
public interface ValueCallback<T> {
    void onResult(T value);
}
