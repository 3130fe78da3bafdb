/*
 * Hosts a guest activity inside the host app and keeps the activity service's books on it. Each
 * instance makes its own binder token, enters itself in a static registry under it, and reports
 * its creation with both the launch's token and its own. The gateway's answer decides whether the
 * later visibility and release reports are sent at all. A token names an instance only between
 * onCreate and onDestroy.
 */
package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;

import com.seltatra.gaia.client.core.ClientHooks;
import com.seltatra.gaia.remote.RemoteIntent;
import com.seltatra.gaia.server.am.ActivityManagerGateway;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host activity that a guest activity runs in: one class per virtual pid (C200 to C250, the
 * foreground pool), so each guest process has its own. It reports its life to the activity
 * service under its token; it shows the guest activity's name, as guest code isn't loaded here.
 */
public class StubActivity extends Activity {
    /**
     * Static in the base class, so every subclass shares one map; ConcurrentHashMap rejects null
     * keys, which is why findByToken checks for null first.
     */
    private static final Map<IBinder, StubActivity> LIVE = new ConcurrentHashMap<>();

    /**
     * A new Binder per instance that serves as its identity; it is not the launch's token, which
     * onCreate passes to the gateway beside it.
     */
    private final IBinder token = new Binder();
    /**
     * Set only from onActivityCreated's answer; while it is false, no visibility or release report
     * reaches the gateway.
     */
    private boolean recorded;

    /** The live stub activity with the token, or null. */
    public static StubActivity findByToken(IBinder token) {
        return token == null ? null : LIVE.get(token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemoteIntent launch = new RemoteIntent(getIntent());
        // Without a launch intent the activity finishes before it enters the registry or reports
        // anything, so recorded stays false and onDestroy only removes an absent key.
        if (launch.intent == null) {
            finish();
            return;
        }
        // Entered before the gateway call, so a findByToken made during or after onActivityCreated
        // already finds this activity.
        LIVE.put(token, this);
        recorded = ActivityManagerGateway.get().onActivityCreated(launch.token, token, getTaskId(), launch.intent);
        String guest = launch.component.getPackageName();
        // The guest's package name is passed as both arguments.
        ClientHooks.get().onGuestProcessStart(guest, guest);
        // Only the guest activity's class name is shown, in a bare TextView that fills the
        // content.
        TextView name = new TextView(this);
        name.setText(launch.component.getClassName());
        setContentView(name);
    }

    /** A new intent for the guest activity that runs here. */
    public void deliverNewIntent(Intent intent) {
        // Only replaces what getIntent returns; nothing is re-created or re-reported.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recorded) {
            // Visibility is 1 while resumed and 0 after onStop, so an activity that is paused but
            // not yet stopped keeps reporting 1.
            ActivityManagerGateway.get().setTaskVisible(token, 1);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (recorded) {
            ActivityManagerGateway.get().setTaskVisible(token, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed before the release report, whether or not the creation was recorded.
        LIVE.remove(token);
        if (recorded) {
            ActivityManagerGateway.get().releaseActivityToken(token);
        }
    }

    /**
     * C200 to C250 are 51 empty subclasses; each behaves exactly as StubActivity, and only the
     * class name differs.
     */
    public static class C200 extends StubActivity {
    }

    public static class C201 extends StubActivity {
    }

    public static class C202 extends StubActivity {
    }

    public static class C203 extends StubActivity {
    }

    public static class C204 extends StubActivity {
    }

    public static class C205 extends StubActivity {
    }

    public static class C206 extends StubActivity {
    }

    public static class C207 extends StubActivity {
    }

    public static class C208 extends StubActivity {
    }

    public static class C209 extends StubActivity {
    }

    public static class C210 extends StubActivity {
    }

    public static class C211 extends StubActivity {
    }

    public static class C212 extends StubActivity {
    }

    public static class C213 extends StubActivity {
    }

    public static class C214 extends StubActivity {
    }

    public static class C215 extends StubActivity {
    }

    public static class C216 extends StubActivity {
    }

    public static class C217 extends StubActivity {
    }

    public static class C218 extends StubActivity {
    }

    public static class C219 extends StubActivity {
    }

    public static class C220 extends StubActivity {
    }

    public static class C221 extends StubActivity {
    }

    public static class C222 extends StubActivity {
    }

    public static class C223 extends StubActivity {
    }

    public static class C224 extends StubActivity {
    }

    public static class C225 extends StubActivity {
    }

    public static class C226 extends StubActivity {
    }

    public static class C227 extends StubActivity {
    }

    public static class C228 extends StubActivity {
    }

    public static class C229 extends StubActivity {
    }

    public static class C230 extends StubActivity {
    }

    public static class C231 extends StubActivity {
    }

    public static class C232 extends StubActivity {
    }

    public static class C233 extends StubActivity {
    }

    public static class C234 extends StubActivity {
    }

    public static class C235 extends StubActivity {
    }

    public static class C236 extends StubActivity {
    }

    public static class C237 extends StubActivity {
    }

    public static class C238 extends StubActivity {
    }

    public static class C239 extends StubActivity {
    }

    public static class C240 extends StubActivity {
    }

    public static class C241 extends StubActivity {
    }

    public static class C242 extends StubActivity {
    }

    public static class C243 extends StubActivity {
    }

    public static class C244 extends StubActivity {
    }

    public static class C245 extends StubActivity {
    }

    public static class C246 extends StubActivity {
    }

    public static class C247 extends StubActivity {
    }

    public static class C248 extends StubActivity {
    }

    public static class C249 extends StubActivity {
    }

    public static class C250 extends StubActivity {
    }
}
