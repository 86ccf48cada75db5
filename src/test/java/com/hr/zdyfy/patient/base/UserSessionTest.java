package com.hr.zdyfy.patient.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session as a logout (or a lapsed login) leaves it: cleared, but for what is written back. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void clearEndsTheLoginButKeepsWhatIsWrittenBack() {
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = UserSession.getInstance(context);
        session.setToken("t-1");
        session.setAccount("13800000000");
        session.setUsername("13800000000");
        assertTrue(LoginChecker.isLoggedIn());

        String name = session.getUsername();
        session.clear();
        session.setUsername(name);

        assertFalse(LoginChecker.isLoggedIn());
        assertEquals("", UserSession.getInstance(context).getAccount());
        assertEquals("13800000000", UserSession.getInstance(context).getUsername());
        // The session keeps its own file: other preferences' clear() can't end a login.
        assertEquals("13800000000", context.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("username", ""));
    }
}
