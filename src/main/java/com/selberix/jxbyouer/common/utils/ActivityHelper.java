package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens, so that logout and exit can close them all at once. Each screen adds
 * itself when it is created.
 */
public class ActivityHelper {

    private static ActivityHelper instance;

    private final List<Activity> activities = new ArrayList<Activity>();

    /**
     * Called once by the application when it starts.
     */
    public static void initInstance(Application application) {
        final ActivityHelper helper = new ActivityHelper();
        instance = helper;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                helper.activities.remove(activity);
            }
        });
    }

    public static ActivityHelper getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every screen added so far and empties the stack.
     */
    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
