package com.hr.zdyfy.patient.medule.medical;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.view.time.DatePickerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the medical screens' tests share beyond AppTestSupport: turning the wheels of the date picker. */
public abstract class MedicalTestSupport extends AppTestSupport {

    /**
     * Turns wheel number {@code wheel} (0 year, 1 month, 2 day...) of the shown date picker by
     * {@code rows} rows, one row at a time as a finger would: a positive count moves to earlier
     * values, a negative one to later values.
     */
    protected static void turnWheel(int wheel, int rows) {
        for (int i = 0; i < Math.abs(rows); i++) {
            DatePickerView view = wheels().get(wheel);
            // a row is 2.8 times the small text size, itself a seventh of the wheel's height / 2.2
            float row = view.getHeight() > 0 ? view.getHeight() / 7f / 2.2f * 2.8f : 112f;
            float step = rows > 0 ? row * 1.3f / 10 : -row * 1.3f / 10;
            float y = view.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
            for (int k = 1; k <= 10; k++) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + k, MotionEvent.ACTION_MOVE, 10, y + step * k, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 10, y + step * 10, 0));
            // the wheel settles on a timer and then reports its new value
            settle();
        }
    }

    /** The wheels of the date picker shown last, laid out. */
    private static List<DatePickerView> wheels() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                View root = dialogs.get(i).getWindow().getDecorView();
                layout(root);
                List<DatePickerView> found = new ArrayList<>();
                collect(root, found);
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        assertNotNull("no date picker shown", null);
        return null;
    }

    private static void collect(View view, List<DatePickerView> out) {
        if (view instanceof DatePickerView && view.getVisibility() == View.VISIBLE) {
            out.add((DatePickerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
