/*
 * Requests runtime permissions and reports one outcome per request. request drops the switched-off
 * items and finds the ones not yet held. When none are missing it delivers at once; otherwise it
 * stores the request under its code and asks the system, through the launcher if one was
 * registered, else through ActivityCompat. The result comes back into onRequestPermissionsResult,
 * either directly from the activity or converted from the launcher's map, which takes the pending
 * request and hands it to deliver. deliver calls onResult, then calls onDenied at the first
 * required item not granted, or otherwise onGranted.
 */
package com.seltatra.commons.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions. Made with the items to ask for, it asks through the activity and
 * hears the result from its onRequestPermissionsResult; made for an AppCompatActivity while it is
 * created, it asks through a registered result launcher. Permissions already granted are not asked
 * again. A denied required item shows its rationale and fails the request.
 */
public class PermissionRequester {
    /**
     * All launcher requests share this code, so a second launcher request made before the first
     * returns replaces it in pending.
     */
    private static final int LAUNCHER_REQUEST_CODE = 0;

    public interface Callback {
        void onResult(int requestCode, PermissionRequester permissionRequester,
                @NonNull String[] permissions, @NonNull int[] permissionStates);

        void onDenied(int requestCode, PermissionRequester permissionRequester);

        void onGranted(int requestCode, PermissionRequester permissionRequester);
    }

    private static final class Request {
        final Activity activity;
        final PermissionItem[] items;
        final Callback callback;

        Request(Activity activity, PermissionItem[] items, Callback callback) {
            this.activity = activity;
            this.items = items;
            this.callback = callback;
        }
    }

    private PermissionItem[] items;
    private ActivityResultLauncher<String[]> launcher;
    /**
     * Both flags default to true, so background-location and notification items are asked for
     * unless a setter turns them off.
     */
    private boolean requestLocationBackground = true;
    private boolean requestNotification = true;
    /**
     * Requests waiting for a result, keyed by request code; an entry is removed when its result
     * arrives.
     */
    private final SparseArray<Request> pending = new SparseArray<>();

    /**
     * Items given here serve request(activity, requestCode, callback). launcher stays null, so
     * requests go through ActivityCompat, and the activity must pass its results into
     * onRequestPermissionsResult.
     */
    public PermissionRequester(PermissionItem[] items) {
        this.items = items;
    }

    /**
     * registerForActivityResult must run before the activity starts. items stays null here, so
     * each request must pass its own items.
     */
    public PermissionRequester(AppCompatActivity activity) {
        launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onLauncherResult);
    }

    /**
     * Whether background location is asked for when an item names it.
     */
    public PermissionRequester setRequestLocationBackground(boolean requestLocationBackground) {
        this.requestLocationBackground = requestLocationBackground;
        return this;
    }

    /**
     * Whether the notification permission is asked for when an item names it.
     */
    public PermissionRequester setRequestNotification(boolean requestNotification) {
        this.requestNotification = requestNotification;
        return this;
    }

    public void request(Activity activity, int requestCode, Callback callback) {
        request(activity, requestCode, items, callback);
    }

    public void request(Activity activity, PermissionItem[] items, Callback callback) {
        request(activity, LAUNCHER_REQUEST_CODE, items, callback);
    }

    private void request(Activity activity, int requestCode, PermissionItem[] items, Callback callback) {
        List<PermissionItem> asked = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            // A skipped item is left out of the request entirely, so it is neither asked for nor
            // checked as required in deliver.
            if ((!requestLocationBackground && Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(item.permission))
                    || (!requestNotification && Manifest.permission.POST_NOTIFICATIONS.equals(item.permission))) {
                continue;
            }
            asked.add(item);
            // Permissions already held stay in asked, so deliver still counts them through
            // isGranted's fallback check.
            if (ContextCompat.checkSelfPermission(activity, item.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item.permission);
            }
        }
        Request request = new Request(activity, asked.toArray(new PermissionItem[0]), callback);
        // With nothing missing, the callback runs at once with empty arrays, and isGranted then
        // finds each item already held.
        if (missing.isEmpty()) {
            deliver(requestCode, request, new String[0], new int[0]);
            return;
        }
        // Stored before asking, because the result is matched back to its request only by code.
        pending.put(requestCode, request);
        String[] permissions = missing.toArray(new String[0]);
        if (launcher != null) {
            launcher.launch(permissions);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Request request = pending.get(requestCode);
        // Codes this requester did not make are ignored, so the activity can pass every result
        // through here.
        if (request == null) {
            return;
        }
        // Removed before delivering, so a callback that starts a new request with the same code
        // does not lose that new request.
        pending.remove(requestCode);
        deliver(requestCode, request, permissions, grantResults);
    }

    private void onLauncherResult(Map<String, Boolean> results) {
        // Turns the launcher's map into parallel arrays: true becomes PERMISSION_GRANTED, and
        // false or missing becomes PERMISSION_DENIED; {CAMERA: false} gives [CAMERA] and [DENIED].
        String[] permissions = results.keySet().toArray(new String[0]);
        int[] states = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            states[i] = Boolean.TRUE.equals(results.get(permissions[i]))
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        onRequestPermissionsResult(LAUNCHER_REQUEST_CODE, permissions, states);
    }

    private void deliver(int requestCode, Request request, String[] permissions, int[] states) {
        // Without a callback the result is dropped, and no rationale is shown.
        if (request.callback == null) {
            return;
        }
        request.callback.onResult(requestCode, this, permissions, states);
        for (PermissionItem item : request.items) {
            // Items are checked in order, and only the first failing required item shows its
            // rationale; a rationale of 0 shows nothing. Items that aren't required never fail the
            // request.
            if (item.required && !isGranted(request.activity, item.permission, permissions, states)) {
                if (item.rationale != 0) {
                    Toast.makeText(request.activity, item.rationale, Toast.LENGTH_LONG).show();
                }
                request.callback.onDenied(requestCode, this);
                return;
            }
        }
        request.callback.onGranted(requestCode, this);
    }

    /**
     * Granted in the result, or already held; an interrupted request gives an empty result.
     */
    private static boolean isGranted(Activity activity, String permission, String[] permissions, int[] states) {
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(permission)) {
                // The first entry naming the permission decides.
                return states[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
