// Stand-in for com.wzq.mvvmsmart (MVVMSmart BaseApplicationMVVM), which no registry here serves.
package com.wzq.mvvmsmart.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BaseApplicationMVVM extends Application {
    private static Application sInstance;

    public static Application getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Keeps AppManagerMVVM's activity stack in step with the activities' lives.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManagerMVVM.getAppManager().activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManagerMVVM.getAppManager().activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
