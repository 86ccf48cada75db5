/*
 * Stand-in for the parking plate keyboard library (com.parkingwang.keyboard). The plate keyboard
 * itself is not drawn: the attached input view takes text from the system keyboard.
 */
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.parkingwang.keyboard.view.InputView;

public class PopupKeyboard {

    private final KeyboardEngine engine = new KeyboardEngine();
    private KeyboardInputController controller;
    private InputView inputView;

    public PopupKeyboard(Context context) {
    }

    public void attach(InputView inputView, Activity activity) {
        this.inputView = inputView;
        this.controller = new KeyboardInputController(inputView);
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public void dismiss(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && inputView != null) {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }
}
