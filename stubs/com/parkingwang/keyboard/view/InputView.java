/*
 * Stand-in for the parking plate keyboard library's plate input view
 * (com.parkingwang.keyboard.view.InputView): an upper-case text field of 7 (or 8) characters.
 */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.parkingwang.keyboard.KeyboardInputController;

public class InputView extends AppCompatEditText {

    private int plateLength = 7;
    private KeyboardInputController controller;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (controller != null) {
                    controller.notifyChanged(getNumber(), isCompleted());
                }
            }
        });
    }

    public void setController(KeyboardInputController controller) {
        this.controller = controller;
    }

    public void setPlateLength(int length) {
        this.plateLength = length;
    }

    public String getNumber() {
        return getText() == null ? "" : getText().toString();
    }

    public boolean isCompleted() {
        return getNumber().length() == plateLength;
    }
}
