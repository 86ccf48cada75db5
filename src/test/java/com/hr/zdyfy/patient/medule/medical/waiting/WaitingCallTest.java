package com.hr.zdyfy.patient.medule.medical.waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.MedicalTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The waiting-call status of the signed-in registration. */
@RunWith(RobolectricTestRunner.class)
public class WaitingCallTest extends MedicalTestSupport {

    @Test
    public void theQueueOfTheSignedInRegistration() throws Exception {
        HWaitingCallActivity waiting = openFromMenu("候诊叫号", HWaitingCallActivity.class);
        // The queue of the desk: the others masked, each with its state.
        waitForText(waiting, "3 王*");
        assertTrue(shows(root(waiting), "诊中"));
        assertTrue(shows(root(waiting), "候诊"));
        assertEquals("S11", backend.lastRequest("getWaitingQueue").get("schemaID"));
    }
}
