/*
 * Bundles one permission requester and one activity-result helper, both built from the same
 * AppCompatActivity at construction, and routes permission and result requests to them. Permission
 * requests first write the two flags onto the shared requester and then call request, so those
 * flag values stay on the requester for any later request made through it.
 */
package com.seltatra.commons.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.seltatra.commons.permission.PermissionItem;
import com.seltatra.commons.permission.PermissionRequester;

public class ActivityComponents {
    private final PermissionRequester permissionHelper;
    private final ActivityResultHelper resultHelper;

    public ActivityComponents(AppCompatActivity activity) {
        this.permissionHelper = new PermissionRequester(activity);
        this.resultHelper = new ActivityResultHelper(activity);
    }

    public ActivityResultHelper getResultHelper() {
        return resultHelper;
    }

    public PermissionRequester getPermissionHelper() {
        return permissionHelper;
    }

    public void requestPermissions(Activity activity, PermissionItem[] permissions,
            PermissionRequester.Callback callback) {
        // Both flags default to true, so background location and notification are asked for unless
        // the caller uses the flagged variant.
        requestPermissionsWithFlags(activity, permissions, callback, true, true);
    }

    public void requestPermissionsWithFlags(Activity activity, PermissionItem[] permissions,
            PermissionRequester.Callback callback, boolean requestLocationBackground, boolean requestNotification) {
        // The flags are set before request so that this request sees them.
        permissionHelper.setRequestLocationBackground(requestLocationBackground);
        permissionHelper.setRequestNotification(requestNotification);
        permissionHelper.request(activity, permissions, callback);
    }

    public void startActivityForResult(Activity activity, Intent intent,
            ActivityResultHelper.ResultCallback callback) {
        resultHelper.launch(activity, intent, callback);
    }
}
