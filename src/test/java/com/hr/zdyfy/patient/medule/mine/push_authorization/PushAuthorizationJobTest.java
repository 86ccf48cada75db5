package com.hr.zdyfy.patient.medule.mine.push_authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Push authorisation: Mine tab > message centre lists the notice groups; switches are saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class PushAuthorizationJobTest extends MineTestSupport {

    @Test
    public void theGroupsAndTheirNoticesAreListedAndASwitchIsSaved() throws Exception {
        HPushAuthorizationActivity push = openFromMine(R.id.tv_message_center, HPushAuthorizationActivity.class);
        waitForRequest("loadPushAuthorizations");

        RecyclerView list = push.findViewById(R.id.ry);
        // Two groups and their three notices, each group followed by its own.
        assertEquals(5, list.getAdapter().getItemCount());
        View registration = item(list, 1);
        assertTrue(shows(registration, "挂号提醒"));
        assertTrue(registration.findViewById(R.id.tv_switch).isSelected());
        assertTrue(!item(list, 2).findViewById(R.id.tv_switch).isSelected());
        // a group's notices stand indented under its row
        assertTrue(registration.getPaddingLeft() > item(list, 0).getPaddingLeft());

        registration.performClick();
        waitForRequest("savePushAuthorizations");
        String saved = backend.lastRequest("savePushAuthorizations").get("messageList");
        assertTrue(saved, saved.contains("\"state\":\"0\""));
        assertTrue(saved, saved.contains("挂号提醒"));
        // The reloaded list shows what was saved; a second notice is turned on the same way.
        waitFor("the saved switch", () -> list.getAdapter().getItemCount() == 5
                && !item(list, 1).findViewById(R.id.tv_switch).isSelected());
        item(list, 2).performClick();
        waitFor("the second saved switch", () -> list.getAdapter().getItemCount() == 5
                && item(list, 2).findViewById(R.id.tv_switch).isSelected());

        // Opened again, the screen still shows both.
        HPushAuthorizationActivity again = launch(HPushAuthorizationActivity.class, null);
        RecyclerView reloaded = again.findViewById(R.id.ry);
        waitFor("the list", () -> reloaded.getAdapter().getItemCount() == 5);
        assertTrue(!item(reloaded, 1).findViewById(R.id.tv_switch).isSelected());
        assertTrue(item(reloaded, 2).findViewById(R.id.tv_switch).isSelected());
        assertTrue(item(reloaded, 0).findViewById(R.id.tv_switch).isSelected());
    }

    @Test
    public void aGroupReadsOnWhileOneOfItsNoticesIsOnWhicheverWasSavedLast() throws Exception {
        HPushAuthorizationActivity push = openFromMine(R.id.tv_message_center, HPushAuthorizationActivity.class);
        waitForRequest("loadPushAuthorizations");
        RecyclerView list = push.findViewById(R.id.ry);

        // 候诊 turned on and off again, 挂号 never saved (on, as the seed has it): the group reads on.
        item(list, 2).performClick();
        waitFor("候诊 on", () -> list.getAdapter().getItemCount() == 5 && item(list, 2).findViewById(R.id.tv_switch).isSelected());
        item(list, 2).performClick();
        waitFor("候诊 off", () -> list.getAdapter().getItemCount() == 5 && !item(list, 2).findViewById(R.id.tv_switch).isSelected());
        assertTrue(item(list, 0).findViewById(R.id.tv_switch).isSelected());

        // The other order than above: 候诊 turned on first, then 挂号 off; the group still reads on.
        item(list, 2).performClick();
        waitFor("候诊 on", () -> list.getAdapter().getItemCount() == 5 && item(list, 2).findViewById(R.id.tv_switch).isSelected());
        item(list, 1).performClick();
        waitFor("挂号 off", () -> list.getAdapter().getItemCount() == 5 && !item(list, 1).findViewById(R.id.tv_switch).isSelected());
        assertTrue(item(list, 0).findViewById(R.id.tv_switch).isSelected());

        // Tapped, the group that reads on turns both its notices off.
        item(list, 0).performClick();
        waitFor("the group and its notices off", () -> list.getAdapter().getItemCount() == 5 && !item(list, 0).findViewById(R.id.tv_switch).isSelected()
                && !item(list, 1).findViewById(R.id.tv_switch).isSelected() && !item(list, 2).findViewById(R.id.tv_switch).isSelected());
    }

    @Test
    public void aGroupSwitchTurnsAllItsNoticesTheOtherWay() throws Exception {
        HPushAuthorizationActivity push = launch(HPushAuthorizationActivity.class, null);
        waitForRequest("loadPushAuthorizations");
        RecyclerView list = push.findViewById(R.id.ry);

        item(list, 3).performClick();
        waitForRequest("savePushAuthorizations");
        String saved = backend.lastRequest("savePushAuthorizations").get("messageList");
        assertTrue(saved, saved.contains("待缴费提醒"));
        assertTrue(saved, saved.contains("\"state\":\"1\""));
        assertTrue(saved, !saved.contains("挂号提醒"));
        waitFor("the group's notice on", () -> list.getAdapter().getItemCount() == 5
                && item(list, 4).findViewById(R.id.tv_switch).isSelected());
        assertTrue(item(list, 1).findViewById(R.id.tv_switch).isSelected());

        // The group follows what was sent: tapped off, then on again, its notices come back on.
        item(list, 0).performClick();
        waitFor("the group off", () -> list.getAdapter().getItemCount() == 5
                && !item(list, 0).findViewById(R.id.tv_switch).isSelected() && !item(list, 1).findViewById(R.id.tv_switch).isSelected());
        item(list, 0).performClick();
        waitFor("the group and its notices on", () -> list.getAdapter().getItemCount() == 5 && item(list, 0).findViewById(R.id.tv_switch).isSelected()
                && item(list, 1).findViewById(R.id.tv_switch).isSelected() && item(list, 2).findViewById(R.id.tv_switch).isSelected());
    }
}
