/*
 * Writes the given Intent into a RecentTaskInfo's public baseIntent field, replacing any earlier
 * value; a null taskInfo throws.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.app.ActivityManager;
import android.content.Intent;

/**
 * ActivityManager.RecentTaskInfo 对象的字段设置器
 */
public final class RecentTaskBaseIntentSetter {

    public static void setBaseIntent(ActivityManager.RecentTaskInfo taskInfo, Intent baseIntent){
        taskInfo.baseIntent = baseIntent;
    }
}
