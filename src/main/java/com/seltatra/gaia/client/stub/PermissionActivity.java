/*
 * Runs one of three short tasks chosen by a Mode ordinal carried in its launch intent, then
 * finishes with a result for the caller. The static factories build those intents, and onStart
 * runs once per instance, checks the ordinal and dispatches to a handler. The handlers request
 * runtime permissions, initialize the guest process, or open notification-access settings.
 * Permission answers come back through onRequestPermissionsResult under request code 743 and are
 * reduced to a list of denied names. Every path ends in finish(), with RESULT_OK unless the intent
 * is missing or the user presses back.
 */
package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.seltatra.commons.utils.ArrayUtils;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.ResourceIds;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.helper.compat.PermissionCompat;
import com.seltatra.gaia.remote.PermissionGroup;
import com.seltatra.gaia.server.GuestProcessTaskManagerProvider;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PermissionActivity extends Activity
{
    /**
     * Extra key holding the Mode ordinal; onStart reads it with a default of -1, so an intent
     * without it counts as out of range.
     */
    private static final String modeKey = "modeInt";

    /**
     * Extra key for the String[] of permissions that handleTranslucentPerms reads back.
     */
    private static final String requestPermissionKey = "need_request_permission";

    private static final String TAG = ClassLogTag.getTag(PermissionActivity.class);

    /**
     * Set on the first onStart so the mode handler runs only once; onStart fires again when the
     * activity returns to the foreground after a system permission dialog or a settings screen.
     */
    private boolean started = false;

    /**
     * Targets this activity inside the given package; FLAG_ACTIVITY_NEW_TASK lets the intent be
     * started from a non-Activity context.
     */
    public static Intent newInitProcessIntent(String pkgName)
    {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkgName, PermissionActivity.class.getCanonicalName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(modeKey, Mode.INIT_PROCESS.ordinal());
        return intent;
    }

    /**
     * Same shape as newInitProcessIntent, but the component's package is a fixed string rather
     * than a parameter.
     */
    public static Intent newObserveNotificationIntent()
    {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.app.hider.master.vault.dialer", PermissionActivity.class.getCanonicalName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(modeKey, Mode.OBSERVE_NOTIFICATION.ordinal());
        return intent;
    }

    /**
     * Returns null when the group has no permissions, so callers must check before launching.
     * Unlike the other factories it adds no FLAG_ACTIVITY_NEW_TASK, so it has to be started from
     * an Activity context.
     */
    @Nullable
    public static Intent newPermissionIntent(PermissionGroup permissionGroup)
    {
        if (ArrayUtils.isEmpty(permissionGroup.permissions)) {
            return null;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(permissionGroup.pkgName, PermissionActivity.class.getCanonicalName()));
        intent.putExtra(modeKey, Mode.TRANSLUCENT_PERMS.ordinal());
        intent.putExtra(requestPermissionKey, permissionGroup.permissions);
        return intent;
    }

    private void requestPermissions(String[] permissions)
    {
        // Null or empty input, or any Throwable from the request, finishes as granted; otherwise
        // the outcome arrives later in onRequestPermissionsResult under the same request code 743.
        if ((permissions == null) || (permissions.length == 0)) {
            finishGranted();
        } else {
            try {
                ActivityCompat.requestPermissions(this, permissions, 743);
            } catch (Throwable t) {
                finishGranted();
            }
        }
    }

    private boolean openNotificationSettings()
    {
        // First tries the standard notification-listener settings action. On
        // ActivityNotFoundException it falls back to an explicit com.android.settings component
        // with a fragment extra, and if that also throws it shows a toast and returns false.
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setComponent(
                        new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
                return true;
            } catch (Exception e2) {
                e2.printStackTrace();
                Toast.makeText(this, "Sorry! Your device is not supporting Notification-Manager!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }

    private void handleTranslucentPerms(Intent intent)
    {
        String[] permissions = intent.getStringArrayExtra(requestPermissionKey);
        if (ArrayUtils.isEmpty(permissions)) {
            finishGranted();
            return;
        }

        // Drops permissions already granted, and if none remain the activity finishes as granted
        // without a system prompt. Example: [CAMERA, RECORD_AUDIO] with CAMERA already held
        // becomes [RECORD_AUDIO].
        permissions = PermissionCompat.findUngranted(null, permissions);

        if (ArrayUtils.isEmpty(permissions)) {
            getPackageName();
            finishGranted();
            return;
        }
        requestPermissions(permissions);
    }

    private void handleInitProcess(Intent intent)
    {
        // Runs the guest-process init for the client's current process synchronously, then reports
        // OK.
        GuestProcessTaskManagerProvider.initProcess(GaiaClient.get().getCurrentProcess());
        finishGranted();
    }

    private void handleObserveNotification(Intent intent)
    {
        // The boolean from openNotificationSettings is ignored; the activity reports OK once the
        // settings screen is launched or the toast shown.
        openNotificationSettings();
        finishGranted();
    }

    private void finishCancelled()
    {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void finishGranted()
    {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Denials are reported as RESULT_OK plus a "rlt_permissions_denied" extra; with none denied
     * it finishes as granted.
     */
    private void finishWithDenied(String[] permissionDenied)
    {
        if (permissionDenied == null || permissionDenied.length == 0) {
            finishGranted();
            return;
        }
        Intent resultData = new Intent();
        resultData.putExtra("rlt_permissions_denied", permissionDenied);
        setResult(Activity.RESULT_OK, resultData);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        Log.d(TAG, "onBackPressed()");
        // finishCancelled sets RESULT_CANCELED before super.onBackPressed, so the caller sees a
        // cancel.
        finishCancelled();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setTheme has to come before super.onCreate so the window is created with this theme.
        setTheme(ResourceIds.ResourceGroup.permissionTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull
    String permissions[], @NonNull
    int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 743 is handled. Each index whose result is not PERMISSION_GRANTED is
        // collected; e.g. permissions [A, B] with results [GRANTED, DENIED] yield denied [B] and
        // go to finishWithDenied. An empty result array, as when the request is interrupted,
        // yields no denials and finishes as granted.
        switch (requestCode) {
        case 743:
            LinkedList<String> deniedPermissions = new LinkedList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i]);
                }
            }
            String[] denied = deniedPermissions.toArray(new String[0]);
            if (denied.length == 0) {
                List<String> granted = Arrays.asList(permissions);
                finishGranted();
            } else {
                List<String> denied_list = Arrays.asList(denied);
                finishWithDenied(denied);
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.d(TAG, "onStart()");
        if (started) {
            return;
        }
        started = true;
        Intent intent = getIntent();
        // A null intent finishes as cancelled.
        if (intent == null) {
            finishCancelled();
            return;
        }
        // A missing extra (-1) or a value past the last constant finishes as granted instead of
        // throwing on Mode.values()[...]. Example: ordinal 3 with three constants is rejected.
        int modeValue = intent.getIntExtra(modeKey, -1);
        if (modeValue < 0 || modeValue >= Mode.values().length) {
            finishGranted();
            return;
        }
        final Mode mode = Mode.values()[modeValue];
        switch (mode) {
        case INIT_PROCESS: {
            handleInitProcess(intent);
            break;
        }
        case OBSERVE_NOTIFICATION: {
            handleObserveNotification(intent);
            break;
        }
        // TRANSLUCENT_PERMS and any unmatched constant fall through to the permission request
        // path.
        case TRANSLUCENT_PERMS:
        default: {
            // translucent style
            handleTranslucentPerms(intent);
            break;
        }
        }
    }

    @Override
    protected void onStop()
    {
        Log.d(TAG, "onStop()");
        super.onStop();
    }

    /**
     * Constants travel as int ordinals (TRANSLUCENT_PERMS 0, INIT_PROCESS 1, OBSERVE_NOTIFICATION
     * 2), so reordering them changes what already-built intents mean.
     */
    public enum Mode
    {

        TRANSLUCENT_PERMS, INIT_PROCESS, OBSERVE_NOTIFICATION,
    }
}
