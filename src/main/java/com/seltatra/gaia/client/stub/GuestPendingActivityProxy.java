package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.os.Bundle;

import com.seltatra.gaia.server.am.ActivityManagerGateway;

/**
 * The activity that a guest's PendingIntent starts: it hands the launch that the PendingIntent
 * carries to the activity service and finishes.
 */
public class GuestPendingActivityProxy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The PendingIntent's intent is passed on as it is. Finishing right away leaves nothing on
        // screen.
        ActivityManagerGateway.get().startActivityAsUser(getIntent(), null, null, -1, null, 0);
        finish();
    }
}
