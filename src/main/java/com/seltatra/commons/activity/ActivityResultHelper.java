/*
 * Wraps an AndroidX launcher for the start-activity-for-result contract and hands each result to
 * one stored callback. launch stores the callback and starts the intent; when the result arrives,
 * onResult passes its code and data on, or drops the result if no callback was stored. Each launch
 * replaces the callback, so only the latest caller hears back.
 */
package com.seltatra.commons.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ActivityResultHelper {
    public interface ResultCallback {
        void onResult(int resultCode, @Nullable Intent data);
    }

    private final ActivityResultLauncher<Intent> launcher;
    private ResultCallback callback;

    public ActivityResultHelper(@NonNull AppCompatActivity activityx) {
        // AndroidX requires registration before the activity reaches STARTED, which is why the
        // tracker builds this during onActivityCreated.
        launcher = activityx.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);
    }

    public void onResult(ActivityResult result) {
        if (callback == null) return;
        callback.onResult(result.getResultCode(), result.getData());
    }

    public void launch(@NonNull Activity activity, Intent intent, ResultCallback callback) {
        this.callback = callback;
        launcher.launch(intent);
    }

    public ActivityResultHelper(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }
}
