/*
 * Stand-in for the parking plate keyboard library (com.parkingwang.keyboard): the key layout
 * options (only whether the OK key shows).
 */
package com.parkingwang.keyboard;

public class KeyboardEngine {

    private boolean hideOKKey;

    public void setHideOKKey(boolean hide) {
        this.hideOKKey = hide;
    }
}
