/*
 * Robolectric tests of the ActivityTracker singleton. The first test builds an activity and checks
 * that the tracker holds it as current and active. It then pauses and stops the activity while
 * reading started counts through the IActivityLifecycle binder that BinderRegistry gives for
 * ACTIVITY_LIFECYCLE_KEY. The second test routes a camera permission request through the tracker,
 * answers it by hand, and repeats it once the permission is granted. The third starts an activity
 * for a result and answers it through the shadow.
 */
package com.seltatra.commons.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.seltatra.commons.ipc.BinderRegistry;
import com.seltatra.commons.ipc.IActivityLifecycle;
import com.seltatra.commons.permission.PermissionItem;
import com.seltatra.commons.permission.PermissionRequester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    /**
     * The same instance that the assertions expect to hold each activity built in these tests.
     */
    private final ActivityTracker tracker = ActivityTracker.getInstance();

    @Test
    public void tracksTheCurrentActivityAndReportsStartedCountsOverItsBinder() throws Exception {
        // Counts are read through the AIDL interface over the registry's binder, not from the
        // tracker itself.
        IActivityLifecycle service = IActivityLifecycle.Stub.asInterface(BinderRegistry.getInstance()
                .getBinder(RuntimeEnvironment.getApplication(), ActivityTracker.ACTIVITY_LIFECYCLE_KEY));
        // setup() takes the activity through create, start and resume, so it is current and active
        // by the next assertions.
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertSame(controller.get(), tracker.getCurrentActivity());
        assertTrue(tracker.isActive());
        int started = service.countActivityStarted("probe", 0);
        // Only a lower bound is checked, since other activities the tracker sees may also count;
        // the value read here becomes the baseline.
        assertTrue(started >= 1);

        controller.pause();
        assertTrue(tracker.isPaused());
        // Pausing alone leaves the count as it was; stopping lowers it by one, e.g. from a
        // baseline of 1 to 0.
        controller.stop();
        assertEquals(started - 1, service.countActivityStarted("probe", 0));
    }

    @Test
    public void requestsPermissionsThroughTheActivitysHelper() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        // Only the denied and granted outcomes are recorded; onResult is left empty.
        PermissionRequester.Callback callback = new PermissionRequester.Callback() {
            @Override
            public void onResult(int requestCode, PermissionRequester requester, String[] permissions, int[] states) {
            }

            @Override
            public void onDenied(int requestCode, PermissionRequester requester) {
                outcomes.add("denied");
            }

            @Override
            public void onGranted(int requestCode, PermissionRequester requester) {
                outcomes.add("granted");
            }
        };
        PermissionItem[] camera = {new PermissionItem(Manifest.permission.CAMERA, 0, true)};

        tracker.requestPermissions(activity, camera, callback);
        // The shadow keeps what the tracker asked the activity for, including the request code to
        // answer with.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Delivering the denial by hand is what reaches the callback, which adds "denied".
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("denied"), outcomes);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission already held, no result is delivered, yet "granted" is in the list
        // right after the call, so the callback fires at once.
        tracker.requestPermissions(activity, camera, callback);
        assertEquals(List.of("denied", "granted"), outcomes);
    }

    @Test
    public void startsAnActivityForItsResult() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_PICK);
        tracker.startActivityForResult(activity, intent, (resultCode, data) -> results.add(resultCode));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, started.getAction());
        // The started intent is answered with RESULT_OK, which the tracker passes to the lambda as
        // its result code.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(List.of(Activity.RESULT_OK), results);
    }
}
