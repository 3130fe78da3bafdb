package com.seltatra.hider;

import android.app.Application;

/**
 * The app's Application: creates the program's parts and joins them when the process starts.
 */
public class HiderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
