/*
 * Writes the given ComponentName into a RecentTaskInfo's public baseActivity field, replacing any
 * earlier value; a null taskInfo throws.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.app.ActivityManager;
import android.content.ComponentName;

/**
 * ActivityManager.RecentTaskInfo 对象的字段设置器
 */
public final class RecentTaskBaseActivitySetter {

    public static void setBaseActivity(ActivityManager.RecentTaskInfo taskInfo, ComponentName componentName){
        taskInfo.baseActivity = componentName;
    }
}
