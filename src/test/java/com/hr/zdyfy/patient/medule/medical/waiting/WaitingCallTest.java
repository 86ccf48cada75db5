package com.hr.zdyfy.patient.medule.medical.waiting;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.platform.app.InstrumentationRegistry;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The waiting-call status of the signed-in registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class WaitingCallTest extends AppTestSupport {

    @Test
    public void theQueueOfTheSignedInRegistration() throws Exception {
        HWaitingCallActivity waiting = openFromMenu("候诊叫号", HWaitingCallActivity.class);
        // The queue of the desk: the others masked, each with its state.
        waitFor("\"" + "3 王*" + "\" shown", () -> shows(root(waiting), "3 王*"));
        assertTrue(shows(root(waiting), "诊中"));
        assertTrue(shows(root(waiting), "候诊"));
        // the doctor header of the queue (its row): the doctor and the room
        assertTrue(shows(root(waiting), "王明") && shows(root(waiting), "门诊楼2层3诊室"));
        // the row called first stands out, readable on the white row
        assertTrue(android.graphics.Color.red(findText(root(waiting), "5 李*").getCurrentTextColor()) < 0x80);
        // the patient picker stays closed over the queue until tapped
        assertEquals(0, waiting.findViewById(R.id.ry_select).getHeight());
        assertEquals("S11", backend.lastRequest("getWaitingQueue").get("schemaID"));
    }

    /** A patient verified on the identify screen gets the queue on the way back to the waiting call. */
    @Test
    public void aPatientVerifiedMeanwhileGetsTheQueueOnReturn() throws Exception {
        restartBackend(seed().replaceFirst("\"isautonym\": 1", "\"isautonym\": 0"));
        logIn();
        HWaitingCallActivity waiting = launch(HWaitingCallActivity.class, null);
        clickInDialog("身份证认证");
        started(IdentifyCodeActivity.class);
        assertNull(backend.lastRequest("getPatientTriages"));

        // verified meanwhile, the user comes back
        restartBackend(seed());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(waiting);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(waiting);
        waitFor("the queue", () -> shows(root(waiting), "3 王*"));
        assertEquals("P1", backend.lastRequest("getPatientTriages").get("patientId"));
    }

    /** A queue entry that comes without a name still shows its number, and the rest of the queue with it. */
    @Test
    public void aQueueEntryWithoutANameShowsItsNumber() throws Exception {
        restartBackend(seed().replaceFirst("\"TL_Name\": \"李四\",", ""));
        HWaitingCallActivity waiting = openFromMenu("候诊叫号", HWaitingCallActivity.class);
        waitFor("\"3 王*\" shown", () -> shows(root(waiting), "3 王*"));
        assertNotNull(findText(root(waiting), "5 "));
    }
}
