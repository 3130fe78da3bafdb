/*
 * Tests the two permission screens. PermissionListActivity shows permission groups and, on apply,
 * starts one PermissionActivity per group in turn, collecting the denied permissions.
 * PermissionActivity requests only the ungranted permissions of one group and finishes with those
 * that were denied. The helpers play the user and the system: request builds a screen and idles
 * the main looper, answer returns one grant result for everything the screen last asked for, and
 * receiveResult hands a finished screen's result back to the list. Permissions granted on the
 * shadow application are what the screens see as already held.
 */
package com.seltatra.gaia.client.stub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.android.launcher3.R;
import com.seltatra.gaia.remote.PermissionGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    /**
     * Package that the list's PermissionActivity intents must target, as the component check on
     * the started intent shows.
     */
    private static final String HOST = "com.app.hider.master.vault.dialer";
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * setup runs the activity through create, start and resume. The main looper is then idled so
     * anything the activity posted has run before the test inspects it.
     */
    private static PermissionActivity request(Intent intent) {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void answer(PermissionActivity activity, int grantResult) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Fills every slot with the same result, so one call answers a whole group.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grantResult);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Robolectric's package manager holds no platform permissions: the device's are defined here. */
    private static void definePermission(String name, String label) {
        // Supplies the labels that the list rows must show, such as "Camera".
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.packageName = "android";
        info.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
    }

    @Test
    public void listChainsOneRequestPerGroupAndReportsTheDenied() {
        definePermission(CAMERA, "Camera");
        definePermission(RECORD_AUDIO, "Microphone");
        // 512 × 512 pixels × 4 bytes is 1,048,576 bytes, four times the 256 KiB allowed in the
        // intent below. createIntent must therefore shrink the icon before storing it as app_icon.
        Bitmap icon = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Intent intent = PermissionListActivity.createIntent(HOST, "Guest", icon,
                new PermissionGroup(HOST, new String[] {CAMERA}), new PermissionGroup(HOST, new String[] {RECORD_AUDIO}));
        assertTrue(((Bitmap) intent.getParcelableExtra("app_icon")).getByteCount() <= 256 * 1024);
        PermissionListActivity list = Robolectric.buildActivity(PermissionListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView permissions = list.findViewById(R.id.lv_permissions);
        // One row per group, in the order the groups were passed to createIntent.
        assertEquals(2, permissions.getChildCount());
        assertEquals("Camera", ((TextView) permissions.getChildAt(0).findViewById(R.id.tv_permission_name)).getText().toString());
        assertEquals("Microphone", ((TextView) permissions.getChildAt(1).findViewById(R.id.tv_permission_name)).getText().toString());

        // Apply starts only the first group's screen: the null next start shows that the groups
        // are chained one at a time.
        list.findViewById(R.id.tv_click_apply).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(HOST, camera.intent.getComponent().getPackageName());
        // The list uses request code 743 for its permission screens.
        assertEquals(743, camera.requestCode);
        assertArrayEquals(new String[] {CAMERA}, camera.intent.getStringArrayExtra("need_request_permission"));
        assertNull(shadowOf(list).getNextStartedActivityForResult());

        // The user denies the camera.
        PermissionActivity cameraScreen = request(camera.intent);
        // The user's denial is fed to the camera screen, whose result is then handed back to the
        // list.
        answer(cameraScreen, PackageManager.PERMISSION_DENIED);
        shadowOf(list).receiveResult(camera.intent, shadowOf(cameraScreen).getResultCode(), shadowOf(cameraScreen).getResultIntent());
        // Lets the list react to the result, which is when it starts the next group's screen.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult audio = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), audio.intent.getComponent().getClassName());
        assertArrayEquals(new String[] {RECORD_AUDIO}, audio.intent.getStringArrayExtra("need_request_permission"));
        // Not finishing yet, because the microphone group is still pending.
        assertFalse(list.isFinishing());

        // The user grants the microphone.
        PermissionActivity audioScreen = request(audio.intent);
        // Granted on the application before answering, so the permission is held as the user's
        // grant says.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        answer(audioScreen, PackageManager.PERMISSION_GRANTED);
        shadowOf(list).receiveResult(audio.intent, shadowOf(audioScreen).getResultCode(), shadowOf(audioScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // With the last group answered, the list finishes with RESULT_OK even though one group was
        // denied. Only the camera permission is reported denied.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertArrayEquals(new String[] {CAMERA}, shadowOf(list).getResultIntent().getStringArrayExtra("rlt_permissions_denied"));
    }

    @Test
    public void requestAsksForTheUngrantedAndFinishesWithTheDenied() {
        // RECORD_AUDIO is already held, so the screen must ask only for CAMERA.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        Intent intent = PermissionActivity.newPermissionIntent(new PermissionGroup(HOST, new String[] {CAMERA, RECORD_AUDIO}));

        PermissionActivity denied = request(intent);
        assertArrayEquals(new String[] {CAMERA}, shadowOf(denied).getLastRequestedPermission().requestedPermissions);
        // A denial ends the screen with RESULT_OK and a result intent that names the denied
        // CAMERA.
        answer(denied, PackageManager.PERMISSION_DENIED);
        assertTrue(denied.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(denied).getResultCode());
        assertArrayEquals(new String[] {CAMERA}, shadowOf(denied).getResultIntent().getStringArrayExtra("rlt_permissions_denied"));

        // The same intent again, with CAMERA still ungranted on the application, so the screen
        // asks once more. Answering granted leaves no result intent: the screen goes by the grant
        // results it receives, not by the application's state.
        PermissionActivity granted = request(intent);
        answer(granted, PackageManager.PERMISSION_GRANTED);
        assertTrue(granted.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(granted).getResultCode());
        assertNull(shadowOf(granted).getResultIntent());

        // With every permission held, it finishes granted without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        PermissionActivity held = request(intent);
        // With both permissions held, no request is made at all, yet the screen still finishes
        // with RESULT_OK.
        assertNull(shadowOf(held).getLastRequestedPermission());
        assertTrue(held.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(held).getResultCode());
    }
}
