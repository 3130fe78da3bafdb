/*
 * Trampolines a guest's chooser through the host. launchChooser retargets a copy of the chooser
 * intent at this activity and adds the virtual user. onCreate then sends the wrapped EXTRA_INTENT
 * to a matching guest activity for that user or, when none matches, to the device chooser with the
 * original title.
 */
package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.client.ipc.PackageManagerClient;

/**
 * Opens a guest's chooser (ACTION_CHOOSER) in the host: a guest activity that takes the chosen
 * intent starts through the activity service; otherwise the device's chooser opens.
 */
public class HostSupervisorChooserActivity extends Activity {
    static final String EXTRA_USER = "gaia_chooser_user";

    public static boolean isChooserIntent(Intent intent) {
        return Intent.ACTION_CHOOSER.equals(intent.getAction());
    }

    /** Starts the chooser for the guest of the virtual user. */
    public static void launchChooser(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int userId) {
        // Copying keeps every extra, EXTRA_INTENT and EXTRA_TITLE included, while setClassName
        // replaces the component; NEW_TASK is needed because the host context is not an activity.
        Intent chooser = new Intent(intent)
                .setClassName(GaiaClient.get().getHostPackageName(), HostSupervisorChooserActivity.class.getName())
                .putExtra(EXTRA_USER, userId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GaiaClient.get().getHostContext().startActivity(chooser, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent target = getIntent().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // Without the extra, the user defaults to 0.
        int userId = getIntent().getIntExtra(EXTRA_USER, 0);
        if (target != null) {
            ResolveInfo guest = PackageManagerClient.getInstance().resolveActivity(target, target.getType(), 0, userId);
            if (guest != null && guest.activityInfo != null) {
                ActivityManagerClient.getInstance().startActivity(target, null, null, -1, null, userId);
            } else {
                CharSequence title = getIntent().getCharSequenceExtra(Intent.EXTRA_TITLE);
                startActivity(Intent.createChooser(target, title));
            }
        }
        // Finishing in every branch, including when no EXTRA_INTENT is present, closes this
        // activity once it has handed the intent on.
        finish();
    }
}
