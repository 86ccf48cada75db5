package com.hr.zdyfy.patient.medule.introduce;

import com.hr.zdyfy.patient.AppTestSupport;

import org.junit.Before;
import org.robolectric.annotation.Config;

/**
 * The introduce part's tests run on a tall phone screen (so that lists show all their rows), with the
 * demo account logged in.
 */
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public abstract class IntroduceTestSupport extends AppTestSupport {

    @Before
    public void loggedIn() {
        logIn();
    }
}
