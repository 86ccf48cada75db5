package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field hold only a number: digits, and, when decimals are allowed, one point
 * followed by at most decimalDigits digits (2 gives "12.25" but not "12.255" or ".5").
 */
public class DecimalInputFilter implements InputFilter {
    private final boolean decimalAllowed;
    private final int decimalDigits;

    public DecimalInputFilter(boolean decimalAllowed, int decimalDigits) {
        this.decimalAllowed = decimalAllowed;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        String pattern = decimalAllowed ? "\\d+(\\.\\d{0," + decimalDigits + "})?" : "\\d+";
        return result.matches(pattern) ? null : "";
    }
}
