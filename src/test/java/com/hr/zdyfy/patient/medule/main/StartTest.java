package com.hr.zdyfy.patient.medule.main;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.im.ImClient;
import com.hr.zdyfy.patient.medule.main.cdactivity.GuidePagesActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.PrivacyNoticeActivity;
import com.hr.zdyfy.patient.view.dialog.GuidePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import imserver.ImServer;

/** The start: the privacy notice, the guide pages and the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void agreeingToThePrivacyNoticeLeadsThroughTheGuidePagesToTheMainScreen() throws Exception {
        PrivacyNoticeActivity notice = Robolectric.buildActivity(PrivacyNoticeActivity.class).setup().get();

        // The policy's title in the notice is the link (characters 4..19).
        Spanned text = (Spanned) ((TextView) notice.findViewById(R.id.tv_notice_content)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("《用户服务协议与隐私保护政策》",
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        notice.findViewById(R.id.tv_agree).performClick();
        assertTrue(notice.isFinishing());
        Intent toGuide = shadowOf(notice).getNextStartedActivity();
        assertEquals(GuidePagesActivity.class.getName(), toGuide.getComponent().getClassName());

        GuidePagesActivity guide = Robolectric.buildActivity(GuidePagesActivity.class, toGuide).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_pager);
        LinearLayout dots = guide.findViewById(R.id.ll_dot);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());

        pager.setCurrentItem(2);
        settle();
        assertTrue(dots.getChildAt(2).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());

        // Only the last page has the button.
        Fragment first = guide.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, first.getView().findViewById(R.id.tv_guide_start).getVisibility());
        View start = guide.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.tv_guide_start);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        assertTrue(guide.isFinishing());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen it opens starts on the medical tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_home_pager)).getCurrentItem());

        // The agreement is kept: the next start goes straight on to the main screen.
        PrivacyNoticeActivity again = Robolectric.buildActivity(PrivacyNoticeActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoppedAppShowsItsNoticeAtTheStart() throws Exception {
        restartBackend(seed().replaceFirst("\"reminderCode\": \"patient_app_status\",\n     \"value\": \"1\"",
                "\"reminderCode\": \"patient_app_status\",\n     \"value\": \"2\""));
        Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRequest("queryReminder");
        assertTrue("the notice shows", ShadowDialog.getLatestDialog() instanceof GuidePopup && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFourTabsShowTheirContent() throws Exception {
        ImServer im = new ImServer().start(0);
        ImClient.SERVER_URL = im.baseUrl();
        logIn();
        // A notice the IM stand-in holds for the account (a card of the messages tab).
        im.deliver("13800000000", "{\"msgId\":\"N1\",\"chatType\":0,\"content1\":\"门诊告知\","
                + "\"content\":\"明日门诊时间调整为8:00开始\",\"jump_flg\":0}");
        try {
            final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            final ViewPager pager = main.findViewById(R.id.vp_home_pager);
            assertEquals(4, pager.getAdapter().getCount());

            // Medical (the first shown): the hospital's menu from the stand-in.
            assertEquals(1, pager.getCurrentItem());
            waitFor("the medical menu", () -> findText(pager, "预约挂号") != null);
            // its banner, with the picture the stand-in serves
            final ViewPager banners = main.findViewById(R.id.vp_new_medical_pager);
            waitFor("the banner's picture", () -> banners.getChildCount() > 0
                    && ((android.widget.ImageView) banners.getChildAt(0)).getDrawable() != null);

            // Mine: the account's name.
            main.findViewById(R.id.home_me).performClick();
            assertEquals(3, pager.getCurrentItem());
            assertEquals("演示用户", ((TextView) main.findViewById(R.id.fra_my_tv_account)).getText().toString());

            // Service: its columns from the stand-in.
            main.findViewById(R.id.home_message).performClick();
            assertEquals(2, pager.getCurrentItem());
            final View columns = main.findViewById(R.id.sliding_tabs);
            final String first = backend.records("programas").get(0).getAsJsonObject().get("name").getAsString();
            final String second = backend.records("programas").get(1).getAsJsonObject().get("name").getAsString();
            waitFor("the service tab's columns", () -> findText(columns, first) != null && findText(columns, second) != null);

            // Messages: the notice the IM stand-in delivered.
            main.findViewById(R.id.menu_home).performClick();
            assertEquals(0, pager.getCurrentItem());
            final View messages = main.findViewById(R.id.rv);
            waitFor("the notice", () -> findText(messages, "门诊告知") != null);
            assertNotNull(findText(messages, "明日门诊时间调整为8:00开始"));
        } finally {
            im.stop();
        }
    }
}
