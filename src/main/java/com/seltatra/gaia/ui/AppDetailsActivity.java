/*
 * Builds a plain list screen of the guest apps reported by PackageManagerClient in onCreate, with
 * one two-line text row per app.
 */
package com.seltatra.gaia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.remote.GuestAppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the hidden apps with their version, virtual users and state.
 */
public class AppDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        // The list is fetched once, on the main thread, and is not refreshed while the screen
        // stays open.
        for (GuestAppInfo app : PackageManagerClient.getInstance().getGuestApps()) {
            // For example, an app for users 0 and 10 shows "users [0, 10]" on its second line,
            // after the package name.
            rows.add(app.getApkInfo().getName() + " " + app.versionName + "\n" + app.packageName
                    + ", users " + java.util.Arrays.toString(app.vuserIds) + ", " + app.stateCode);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
