package com.hr.zdyfy.patient.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.gen.DaoMaster;
import com.hr.zdyfy.patient.gen.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps its context, the main thread id, the open activities and the session of
 * the message database.
 */
public class MyApplication extends Application {

    private static Context appContext;
    private static int mainThreadId;
    private static DaoSession daoSession;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        mainThreadId = Process.myTid();
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "hr_patient.db").getWritableDb()).newSession();
        // the stored session (its hospital) is read before the first screen asks AppConfig.isDemoMode
        UserSession.getInstance(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
