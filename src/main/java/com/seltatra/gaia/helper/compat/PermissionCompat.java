package com.seltatra.gaia.helper.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.seltatra.gaia.client.GaiaClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permission helpers: which permissions are not granted yet, and a chain of activity
 * requests that run one after another and report the permissions they were denied.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** The permissions that the context (the host's when null) does not hold, in their order. */
    public static String[] findUngranted(Context context, String[] permissions) {
        // A null context falls back to the host, so the check is against the host's grants.
        if (context == null) {
            context = GaiaClient.get().getHostContext();
        }
        List<String> ungranted = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                ungranted.add(permission);
            }
        }
        return ungranted.toArray(new String[0]);
    }

    /** Hears the end of a chain: its request code and the permissions denied, empty when none. */
    public interface ResultCallback {
        void onResult(int requestCode, String[] deniedPermissions);
    }

    /** One activity to start for a result; a null intent is skipped. */
    public static class IntentRequest {
        final Intent intent;

        public IntentRequest(Intent intent) {
            this.intent = intent;
        }
    }

    /**
     * Starts its requests' activities for a result one at a time, each when the previous result
     * has arrived through {@link #dispatchActivityResult}, and collects the permissions that each
     * result lists in its "rlt_permissions_denied" extra.
     */
    public static class RequestChain {
        private final List<IntentRequest> requests = new ArrayList<>();
        /**
         * A permission denied by several requests is reported once, in the order it was first
         * denied.
         */
        private final Set<String> denied = new LinkedHashSet<>();
        private Activity activity;
        private int requestCode;
        private ResultCallback callback;
        private int next;

        public void add(IntentRequest request) {
            requests.add(request);
        }

        public void start(Activity activity, int requestCode, ResultCallback callback) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.callback = callback;
            // Resets only the position and the denials, so a chain can be started again with the
            // same requests.
            next = 0;
            denied.clear();
            startNext();
        }

        public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
            // Ignores results that arrive after the chain has finished (activity is null) or that
            // carry another request code.
            if (activity == null || requestCode != this.requestCode) {
                return;
            }
            // A missing data intent or extra counts as nothing denied. The chain moves on whatever
            // the resultCode.
            String[] deniedPermissions = data == null ? null : data.getStringArrayExtra("rlt_permissions_denied");
            if (deniedPermissions != null) {
                Collections.addAll(denied, deniedPermissions);
            }
            startNext();
        }

        private void startNext() {
            while (next < requests.size()) {
                // next moves past this request before the start, so the coming result resumes at
                // the following one.
                Intent intent = requests.get(next++).intent;
                if (intent != null) {
                    activity.startActivityForResult(intent, requestCode);
                    return;
                }
            }
            // State is cleared before the callback, so late results are ignored and the callback
            // may start the chain again. If no request has an intent, the callback runs inside
            // start with an empty array.
            ResultCallback done = callback;
            activity = null;
            callback = null;
            done.onResult(requestCode, denied.toArray(new String[0]));
        }
    }
}
