package com.seltatra.hider;

import android.app.Application;

import com.seltatra.commons.activity.ActivityLifecycleService;
import com.seltatra.commons.activity.ActivityTracker;
import com.seltatra.commons.ipc.BinderRegistry;

/**
 * The app's Application: creates the program's parts and joins them when the process starts.
 */
public class HiderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BinderRegistry.getInstance().register(ActivityTracker.ACTIVITY_LIFECYCLE_KEY, new ActivityLifecycleService());
        ActivityTracker.getInstance().register(this);
        ActivityTracker.getInstance().init(this);
    }
}
