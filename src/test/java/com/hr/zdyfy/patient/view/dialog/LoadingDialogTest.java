package com.hr.zdyfy.patient.view.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.hr.zdyfy.patient.observer.ActionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Cancelling the loading dialog (back key) cancels the screen's request; closing it does not. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void cancelAsksTheListenerToCancelTheRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] cancelled = {0};
        LoadingDialog dialog = new LoadingDialog(activity, new ActionListener() {
            @Override
            public void cancelRequest() {
                cancelled[0]++;
            }
        });
        dialog.show();
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals("a finished request closes the dialog without cancelling", 0, cancelled[0]);
        dialog.show();
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(1, cancelled[0]);
    }
}
