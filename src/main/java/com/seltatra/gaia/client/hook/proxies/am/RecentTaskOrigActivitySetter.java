/*
 * Writes the given ComponentName into a RecentTaskInfo's public origActivity field, replacing any
 * earlier value; a null taskInfo throws.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.app.ActivityManager;
import android.content.ComponentName;

/**
 * ActivityManager.RecentTaskInfo 对象的字段设置器
 */
public final class RecentTaskOrigActivitySetter {

    public static void setOrigActivity(ActivityManager.RecentTaskInfo taskInfo, ComponentName componentName){
        taskInfo.origActivity = componentName;
    }
}
