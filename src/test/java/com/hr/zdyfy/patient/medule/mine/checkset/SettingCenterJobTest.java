package com.hr.zdyfy.patient.medule.mine.checkset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings centre: Mine tab > settings: sound and the cache, which keeps the feature switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingCenterJobTest extends MineTestSupport {

    @Test
    public void clearingTheCacheKeepsTheFeatureSwitchesAndTheSoundSwitchIsSaved() throws Exception {
        SpUtils.getInstance().putString("xh_wjcx", "0");
        SpUtils.getInstance().putString("bill_type", "1,2,");
        SettingCenterActivity settings = openFromMine(R.id.tv_setting, SettingCenterActivity.class);

        boolean sound = UserSession.getInstance(RuntimeEnvironment.getApplication()).isSoundEnabled();
        click(settings, R.id.switch_sound);
        assertEquals(!sound, UserSession.getInstance(RuntimeEnvironment.getApplication()).isSoundEnabled());

        click(settings, R.id.clear_cache_ll);
        clickInDialog("确定");

        assertEquals("0", SpUtils.getInstance().getString("xh_wjcx"));
        assertEquals("", SpUtils.getInstance().getString("bill_type"));
        assertTrue(UserSession.getInstance(RuntimeEnvironment.getApplication()).getToken().length() > 0);
    }

    @Test
    public void theNavigationHintChoiceIsSaved() throws Exception {
        SettingCenterActivity settings = launch(SettingCenterActivity.class, null);
        click(settings, R.id.tv1);
        assertEquals(1, SpUtils.getInstance().getInt("xt_navigation_hint", 2));
        assertFalse(settings.isFinishing());
    }
}
