package com.hr.zdyfy.patient.util.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.hr.zdyfy.patient.util.callback.ValueCallback;

/**
 * 数字输入限制: 整数部分最多 integerDigits 位, 小数最多 decimalDigits 位; 每次变化回调当前文本
 */
public class DecimalInputWatcher implements TextWatcher {

    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;
    private final ValueCallback<String> callback;

    public DecimalInputWatcher(EditText editText, int integerDigits, int decimalDigits, ValueCallback<String> callback) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String limited = limit(text);
        if (!limited.equals(text)) {
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), limited);
            editText.addTextChangedListener(this);
        }
        if (callback != null) {
            callback.onResult(s.toString());
        }
    }

    private String limit(String text) {
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        int dot = text.indexOf('.');
        String integer = dot < 0 ? text : text.substring(0, dot);
        if (integer.length() > integerDigits) {
            integer = integer.substring(0, integerDigits);
        }
        if (dot < 0) {
            return integer;
        }
        if (decimalDigits <= 0) {
            return integer;
        }
        String decimal = text.substring(dot + 1).replace(".", "");
        if (decimal.length() > decimalDigits) {
            decimal = decimal.substring(0, decimalDigits);
        }
        return integer + "." + decimal;
    }
}
