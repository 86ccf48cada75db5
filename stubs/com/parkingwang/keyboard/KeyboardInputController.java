/*
 * Stand-in for the parking plate keyboard library (com.parkingwang.keyboard): ties the plate
 * input view to its listeners. A plate is complete with 7 characters, or 8 in new-energy mode
 * (toggled through the lock-type proxy's button).
 */
package com.parkingwang.keyboard;

import android.view.View;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    /** The button that switches between normal (7) and new-energy (8) plates. */
    public static class ButtonProxyImpl {
        private final View button;

        public ButtonProxyImpl(View button) {
            this.button = button;
        }

        public void onNumberTypeChanged(boolean numberType) {
            button.setSelected(numberType);
        }
    }

    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private MessageHandler messageHandler;
    private boolean newEnergy;

    KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
        inputView.setController(this);
    }

    public KeyboardInputController setDebugEnabled(boolean enabled) {
        return this;
    }

    public KeyboardInputController setSwitchVerify(boolean verify) {
        return this;
    }

    public KeyboardInputController setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
        return this;
    }

    public KeyboardInputController bindLockTypeProxy(final ButtonProxyImpl proxy) {
        proxy.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newEnergy = !newEnergy;
                inputView.setPlateLength(newEnergy ? 8 : 7);
                proxy.onNumberTypeChanged(newEnergy);
            }
        });
        return this;
    }

    public void addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
    }

    /** Called by the input view on every change. */
    public void notifyChanged(String number, boolean completed) {
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
    }
}
