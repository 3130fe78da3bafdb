package app.vault;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.Launcher;
import com.seltatra.hider.utils.HiderPreferenceUtils;
import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.VaultHelper;

/**
 * Locks each activity but the vault's own behind the vault UI when it resumes while protection is
 * on and the vault is not open; the vault closes again when the app leaves the foreground. While
 * protection is off, each start of the launcher asks for a first PIN. Every screen of the app is
 * kept from screenshots unless they are allowed, and while "go home when flipped over" is on, a
 * screen in front sends the user home when the phone lies face down.
 */
public class VaultLockGuard extends VaultActivityGuard implements Application.ActivityLifecycleCallbacks {
    /** Below this acceleration along the screen's normal, in m/s², the phone lies face down. */
    private static final float FACE_DOWN = -0.8f * SensorManager.GRAVITY_EARTH;

    /**
     * Activities started and not yet stopped. When it falls back to 0 the app has left the
     * foreground and the vault is closed again.
     */
    private int startedCount;
    private Activity front;
    /**
     * Registered only while a resumed activity is in front and the flip preference was on at its
     * resume.
     */
    private final SensorEventListener flipListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[2] is the acceleration along the screen's normal: about +9.81 face up and
            // about -9.81 face down, so the -7.85 threshold needs a nearly flat, face-down phone.
            if (front != null && event.values[2] < FACE_DOWN) {
                // Going home pauses the front activity, which unregisters this listener; events
                // that arrive before that pause start home again.
                front.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    public VaultHelper getVaultHelper(Activity activity) {
        // Every activity shares the VariantManager singleton as its vault helper.
        return VariantManager.getInstance();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The one-argument overload inherited from VaultActivityGuard runs first.
        onActivityCreated(activity);
        // Runs on every creation of a Launcher, including a recreated one, as long as protection
        // is still off.
        if (activity instanceof Launcher && !VariantManager.getInstance().isProtected(activity)) {
            VariantManager.getInstance().requestProtection(activity, true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Read again on each resume, so a change to the preference takes effect when the next
        // screen resumes.
        if (HiderPreferenceUtils.ALLOW_SCREEN_CAPTURE.get(activity).getValue()) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (HiderPreferenceUtils.GO_HOME_WHEN_FLIP_OVER.get(activity).getValue()) {
            // Set before registering so the first sensor event already has a target.
            front = activity;
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            sensors.registerListener(flipListener, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (shouldLockOnResume(activity)) {
            VariantManager.getInstance().lock(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Only the activity that registered unregisters, so the pause of a screen that never
        // registered leaves the listener alone.
        if (front == activity) {
            front = null;
            ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(flipListener);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Decrements before comparing: the stop of the last started activity reaches 0.
        if (--startedCount == 0) {
            VariantManager.getInstance().setUnlocked(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
