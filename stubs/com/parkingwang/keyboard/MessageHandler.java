/*
 * Stand-in for the parking plate keyboard library (com.parkingwang.keyboard). Written from the
 * app's calls: hints and errors raised while typing a plate.
 */
package com.parkingwang.keyboard;

public interface MessageHandler {

    void onMessageTip(int tip);

    void onMessageError(int error);
}
