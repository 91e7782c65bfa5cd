package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.app.Application;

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
        instance = new ActivityHelper();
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
