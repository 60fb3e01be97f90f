// Stand-in for com.wzq.mvvmsmart (MVVMSmart AppManagerMVVM), which no registry here serves.
package com.wzq.mvvmsmart.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Stack of the live activities, oldest first; filled by BaseApplicationMVVM. */
public class AppManagerMVVM {
    private static final AppManagerMVVM INSTANCE = new AppManagerMVVM();
    final List<Activity> activities = new ArrayList<>();

    public static AppManagerMVVM getAppManager() {
        return INSTANCE;
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishExceptForTheTopOfTheStackAllActivity() {
        for (int i = 0; i < activities.size() - 1; i++) {
            activities.get(i).finish();
        }
    }
}
