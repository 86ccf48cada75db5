package com.hr.zdyfy.patient.util.callback;

/**
 * 双值回调
 */
public interface Pair<A, B> {
    void onResult(A first, B second);
}
