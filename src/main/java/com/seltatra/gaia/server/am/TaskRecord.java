package com.seltatra.gaia.server.am;

import android.content.Intent;

import java.util.LinkedList;

/**
 * A task of guest activities, the root first; its id is the stub activities' real task id.
 */
public class TaskRecord {
    public final int taskId;
    public final LinkedList<ActivityRecordG> activities = new LinkedList<>();
    public ActivityRecordG rootActivity;
    public Intent intent;
    public String affinity;

    public TaskRecord(int taskId, ActivityRecordG root) {
        this.taskId = taskId;
        this.rootActivity = root;
        this.intent = root.intent;
        this.affinity = root.taskAffinity;
    }

    /** The root is the oldest activity still alive; the task's intent is the root's. */
    public void updateState() {
        // Walks from the root end, so the first live activity is the oldest one; when none is
        // alive, the old root and intent stay.
        for (ActivityRecordG activity : activities) {
            if (activity.isAlive()) {
                rootActivity = activity;
                intent = activity.intent;
                return;
            }
        }
    }

    /** The record would start the same as the task's root did. */
    public boolean matchesRootIntent(ActivityRecordG record) {
        // filterEquals compares action, data, type, class and categories but not extras; false
        // while the task has no intent.
        return intent != null && intent.filterEquals(record.intent);
    }
}
