/*
 * Stand-in for the parking plate keyboard library (com.parkingwang.keyboard): plate input changes.
 */
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutomatic);
}
