package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.seltatra.commons.utils.ArrayUtils;
import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.ResourceIds;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.gclient.GuestAppClient;

import java.net.URISyntaxException;

/**
 * The host activity that a guest's shortcut on the device's home starts: it starts the guest app
 * that the shortcut's target names for the shortcut's virtual user, asking first for the runtime
 * permissions that the host lacks, and finishes.
 */
public class ShortcutHandleActivity extends Activity {
    /**
     * createIntent and onCreate must use the same extra keys.
     */
    private static final String EXTRA_TARGET_URI = "GaiaKey@_target_uri_";
    private static final String EXTRA_VUSER_ID = "GaiaKey@_vuser_id_";
    private static final int REQUEST_PERMISSIONS = 1;

    private String packageName;
    private int userId;

    /** The intent that starts the guest's launch intent for the virtual user, as a shortcut does. */
    public static Intent createIntent(Intent launch, int userId) {
        // The launch intent travels as its toUri(0) string, and onCreate parses it back with the
        // same flags.
        return new Intent(Intent.ACTION_MAIN)
                .setClassName(GaiaClient.get().getHostPackageName(), GaiaConstants.SHORTCUT_ACTIVITY)
                .putExtra(EXTRA_TARGET_URI, launch.toUri(0))
                .putExtra(EXTRA_VUSER_ID, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent target;
        try {
            // A missing extra reaches parseUri as null and throws NullPointerException, and a
            // malformed one throws URISyntaxException; either way the activity just finishes.
            target = Intent.parseUri(getIntent().getStringExtra(EXTRA_TARGET_URI), 0);
        } catch (URISyntaxException | NullPointerException e) {
            finish();
            return;
        }
        // An explicit target names its package by component, an implicit one by setPackage.
        packageName = target.getComponent() != null ? target.getComponent().getPackageName() : target.getPackage();
        // Without the extra, the guest starts for virtual user 0.
        userId = getIntent().getIntExtra(EXTRA_VUSER_ID, 0);
        Intent ask = GuestAppClient.getInstance().getPermissionIntent(packageName);
        // Permissions the host lacks are asked for first, and the guest then starts from
        // onActivityResult.
        if (ask != null) {
            startActivityForResult(ask, REQUEST_PERMISSIONS);
        } else {
            startGuest();
        }
    }

    /** The permission list's result: all granted starts the guest, else the launch ends. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String[] denied = data == null ? null : data.getStringArrayExtra("rlt_permissions_denied");
        // A result without data has no denied list, so only RESULT_OK with nothing denied starts
        // the guest.
        if (resultCode == RESULT_OK && ArrayUtils.isEmpty(denied)) {
            startGuest();
            return;
        }
        // Any other result ends the launch; the toast appears only when some permission was
        // actually denied.
        if (!ArrayUtils.isEmpty(denied)) {
            Toast.makeText(this, getString(ResourceIds.StringIds.permission_denied, TextUtils.join(", ", denied)),
                    Toast.LENGTH_LONG).show();
        }
        finish();
    }

    private void startGuest() {
        GuestAppClient.getInstance().startApp(packageName, userId);
        finish();
    }
}
