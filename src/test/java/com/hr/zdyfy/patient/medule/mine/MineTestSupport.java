package com.hr.zdyfy.patient.medule.mine;

import com.hr.zdyfy.patient.AppTestSupport;

import org.junit.Before;

/** The Mine part's tests start with the demo account logged in. */
public abstract class MineTestSupport extends AppTestSupport {

    @Before
    public void loggedIn() {
        logIn();
    }
}
