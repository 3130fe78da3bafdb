/*
 * Writes the given ComponentName into a RecentTaskInfo's public topActivity field, replacing any
 * earlier value; a null taskInfo throws.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.app.ActivityManager;
import android.content.ComponentName;

/**
 * ActivityManager.RecentTaskInfo 对象的字段设置器
 */
public final class RecentTaskTopActivitySetter {

    public static void setTopActivity(ActivityManager.RecentTaskInfo taskInfo, ComponentName componentName){
        taskInfo.topActivity = componentName;
    }
}
