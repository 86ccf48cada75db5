package com.hr.zdyfy.patient.util;

import com.hr.zdyfy.patient.util.utils.ActivityStack;

/**
 * How this build of the app runs. isDemoMode gives the start a default hospital (id "1", which
 * the server knows) before the user picks one; singleHospital hides the hospital exchange.
 */
public class AppConfig {

    /**
     * True while the session holds no hospital: UserSession keeps it so (clear, setHospitalId, its
     * load at the start), so the demo hospital (BaseActivity.loadDemoData) never replaces one chosen.
     */
    public static boolean isDemoMode = true;
    public static boolean singleHospital = false;

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** Leaves the app: every open screen is closed. */
    public void exit() {
        ActivityStack.getInstance().clear();
    }
}
