/*
 * Writes the given ComponentName into a RunningTaskInfo's public baseActivity field, replacing any
 * earlier value; a null taskInfo throws.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.app.ActivityManager;
import android.content.ComponentName;

/**
 * ActivityManager.RunningTaskInfo 对象的字段设置器
 */
public final class RunningTaskBaseActivitySetter {
    public static void setBaseActivity(ActivityManager.RunningTaskInfo taskInfo, ComponentName componentName){
        taskInfo.baseActivity = componentName;
    }
}
