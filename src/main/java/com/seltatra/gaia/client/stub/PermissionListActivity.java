/*
 * Shows a screen listing the permission labels needed by one or more PermissionGroups and drives
 * their request through a PermissionCompat.RequestChain. createIntent packs the groups, package
 * name, app name and a shrunken icon into extras, and onStart unpacks them once into fields and
 * calls buildGrantView. buildGrantView inflates host layouts by name through ResourceHelper and
 * queues one PermissionActivity intent per group. Tapping apply starts the chain, onActivityResult
 * feeds sub-activity results back into it, and its callback stores the denied names and finishes
 * with RESULT_OK. The close button and back finish as cancelled.
 */
package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.seltatra.commons.utils.ArrayUtils;
import com.seltatra.commons.utils.BitmapUtils;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.helper.compat.ParcelableCompat;
import com.seltatra.gaia.helper.compat.PermissionCompat;
import com.seltatra.gaia.remote.PermissionGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class PermissionListActivity extends AppCompatActivity
{

    /**
     * Extra keys shared by createIntent and onStart; both sides must use the same strings.
     */
    private static final String pkgNameKey = "app_pkgname";

    private static final String appIconKey = "app_icon";

    private static final String groupsKey = "permission_groups";

    private static final String appNameKey = "app_name";

    private static final String TAG = ClassLogTag.getTag(PermissionListActivity.class);

    /**
     * Created in buildGrantView and null before that, which is why onActivityResult checks it.
     */
    private PermissionCompat.RequestChain permissionManager;

    /**
     * Handed to the chain in onGrantClick; routes the denied names to onPermissionResult.
     */
    private PermissionCompat.ResultCallback resultCallback;

    /**
     * Guards onStart so the intent is parsed and the view built once, not again each time the
     * activity returns from a sub-activity.
     */
    private boolean started = false;

    /**
     * Denied names reported by the chain; null or empty means finishWithResult reports a plain
     * RESULT_OK.
     */
    private String[] deniedPermissions;

    private String appName;

    private Bitmap appIcon;

    /**
     * Kept so showRationaleDialog can cancel a dialog still on screen before building another.
     */
    private AlertDialog dialog;

    /**
     * Renders each label row from the host's layout_permission_item, looked up by name, writing
     * the string into its tv_permission_name view. The layout id given to the constructor is not
     * used for rendering because getView is overridden.
     */
    public static class PermissionAdapter extends ArrayAdapter<String>
    {

        private final ResourceHelper resourceHelper;

        @NonNull
        @Override
        public View getView(int position, @Nullable
        View convertView, @NonNull
        ViewGroup parent)
        {

            String item = getItem(position);

            View itemView = resourceHelper.inflateLayout(getContext(), "layout_permission_item");
            ((TextView) resourceHelper.findViewByName(itemView, "tv_permission_name")).setText(item);
            return itemView;
        }

        private PermissionAdapter(ResourceHelper resourceHelper, Context context, @LayoutRes
        int resource, @NonNull
        String[] objects)
        {
            super(context, resource, objects);
            this.resourceHelper = resourceHelper;
        }

    }

    private void showRationaleDialog(final String[] permissions)
    {
        List<String> needRationals = new ArrayList<>();
        // shouldShowRequestPermissionRationale exists only from API 23 (M); below that the list
        // stays empty and the settings branch is taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : permissions) {
                if (PermissionListActivity.this.shouldShowRequestPermissionRationale(p)) {
                    needRationals.add(p);
                }
            }
        }

        // dialog
        Context context = GaiaClient.get().getHostContext();
        Resources res = context.getResources();
        // ResourceHelper is given the host context's Resources and the fixed package name, and
        // string and layout lookups below go by name through it.
        ResourceHelper resHelper = new ResourceHelper(res, "com.app.hider.master.vault.dialer");

        String body = new StringBuilder(resHelper.getString("launcher_need_permission_decs")) //
                .append("\n").append(labelsForPermissions(permissions).toString()) //
                .toString();
        // If any permission still warrants a rationale, the positive button re-requests with code
        // 743. Otherwise, for example after the user chose not to be asked again, it opens the
        // app's details page in Settings instead.
        if (!needRationals.isEmpty()) {
            if (dialog != null && dialog.isShowing())
                dialog.cancel();

            dialog = new AlertDialog.Builder(PermissionListActivity.this) //
                    .setTitle(resHelper.getString("permission_need_dialog_header")) //
                    .setMessage(body) //
                    .setPositiveButton(resHelper.getString("to_grant"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    ActivityCompat.requestPermissions(PermissionListActivity.this, permissions, 743);
                }
            }).setNegativeButton(resHelper.getString("deny"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    finishCancelled();
                }
            }) //
                    .create();

            dialog.show();
        } else {
            // go to App-Info setting
            dialog = new AlertDialog.Builder(PermissionListActivity.this) //
                    .setTitle(resHelper.getString("permission_need_dialog_header")) //
                    .setMessage(body) //
                    .setPositiveButton(resHelper.getString("to_grant"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    openAppSettings();
                }
            }).setNegativeButton(resHelper.getString("deny"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    finishCancelled();
                }
            }) //
                    .create();

            dialog.show();
        }
    }

    /**
     * Returns null when called with no groups. The icon is passed through BitmapUtils.shrinkToSize
     * with 1024 * 256 = 262144 before being parceled into the extras. A null icon leaves that
     * extra out, and onStart then reads null.
     */
    public static Intent createIntent(@NonNull
    String pkgName, @Nullable
    String appName, @Nullable
    Bitmap appIcon, PermissionGroup... groups)
    {
        if (groups.length == 0) {
            return null;
        }
        Intent it = new Intent();
        it.setComponent(new ComponentName("com.app.hider.master.vault.dialer", PermissionListActivity.class.getCanonicalName()));
        it.putExtra(groupsKey, groups);
        it.putExtra(pkgNameKey, pkgName);
        it.putExtra(appNameKey, appName);
        if (appIcon != null) {
            it.putExtra(appIconKey, BitmapUtils.shrinkToSize(appIcon, 1024 * 256));
        }
        return it;
    }

    /**
     * Always RESULT_OK; denied names, if any, go in the rlt_permissions_denied extra, the same
     * contract as PermissionActivity.finishWithDenied.
     */
    private void finishWithResult()
    {
        if (ArrayUtils.isEmpty(deniedPermissions)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            Intent resultData = new Intent();
            resultData.putExtra("rlt_permissions_denied", deniedPermissions);
            setResult(Activity.RESULT_OK, resultData);
            finish();
        }
    }

    /**
     * Resolves each permission name to its label through the host package manager. The
     * LinkedHashSet keeps first-seen order and merges duplicates, so a permission listed in two
     * groups, or two permissions sharing a label, give one row. A blank label falls back to the
     * raw name, and a permission whose lookup throws is left out. Example: groups [CAMERA] and
     * [CAMERA, X] with X unknown give one row.
     */
    private String[] labelsForGroups(PermissionGroup[] groups)
    {
        PackageManager packageManager = GaiaClient.get().getHostPackageManager();
        LinkedHashSet<String> labels = new LinkedHashSet<>();
        for (PermissionGroup pg : groups) {
            for (String p : pg.permissions) {
                try {
                    PermissionInfo pi = packageManager.getPermissionInfo(p, PackageManager.GET_META_DATA);
                    String label = String.valueOf(pi.loadLabel(packageManager)).trim();
                    label = label.length() == 0 ? p : label;

                    labels.add(label);
                } catch (Throwable ignore) {
                }
            }
        }
        return labels.toArray(new String[0]);
    }

    /**
     * Same resolution and de-duplication as labelsForGroups, over a flat array.
     */
    private String[] labelsForPermissions(String[] permissions)
    {
        PackageManager packageManager = GaiaClient.get().getHostPackageManager();
        LinkedHashSet<String> labels = new LinkedHashSet<>();

        for (String p : permissions) {
            try {
                PermissionInfo pi = packageManager.getPermissionInfo(p, PackageManager.GET_META_DATA);
                String label = String.valueOf(pi.loadLabel(packageManager)).trim();
                label = label.length() == 0 ? p : label;

                labels.add(label);
            } catch (Throwable ignore) {
            }
        }
        return labels.toArray(new String[0]);
    }

    /**
     * Opens this package's application-details settings page in a new task, where permissions can
     * be granted by hand.
     */
    private void openAppSettings()
    {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void buildGrantView(@NonNull
    Intent intent, @Nullable
    PermissionGroup[] groups)
    {
        // With no groups it finishes at once; deniedPermissions is still null, so the result is a
        // plain RESULT_OK.
        if (groups == null) {
            finishWithResult();
            return;
        }
        String pkg = null;
        // Picks the first group whose package GaiaConstants.isHelperPackage accepts; a match
        // decides whether the header shows a badge.
        for (PermissionGroup pg : groups) {
            if (GaiaConstants.isHelperPackage(pg.pkgName)) {
                pkg = pg.pkgName;
                break;
            }
        }
        permissionManager = new PermissionCompat.RequestChain();
        // One request per group, in array order, each targeting PermissionActivity inside that
        // group's package; newPermissionIntent returns null for a group with no permissions.
        for (PermissionGroup pg : groups) {
            Intent it = PermissionActivity.newPermissionIntent(pg);
            permissionManager.add(new PermissionCompat.IntentRequest(it));
        }

        resultCallback = (requestCode, denied) -> onPermissionResult(requestCode, denied);

        Context context = GaiaClient.get().getHostContext();
        Resources res = context.getResources();
        ResourceHelper resHelper = new ResourceHelper(res, "com.app.hider.master.vault.dialer");

        PackageManager packageManager = GaiaClient.get().getHostPackageManager();

        View view = resHelper.inflateLayout(context, "activity_permission_host");
        setContentView(view);

        ImageView ivClose = (ImageView) resHelper.findViewByName(view, "iv_back");
        ivClose.setOnClickListener(v -> onCloseClick(v));

        final ImageView headerIcon = (ImageView) resHelper.findViewByName(view, "iv_launch_icon");
        final ImageView headerBadge = (ImageView) resHelper.findViewByName(view, "iv_helper_icon");
        final String hostPkg = "com.app.hider.master.vault.dialer";

        // init the icon
        if (appIcon == null && pkg != null) {

            // Reached only when no icon was passed but a helper package was found: the header
            // shows the host app's icon, and the helper's icon becomes the badge. Any failure
            // loading the host icon is ignored, and a NameNotFoundException for the helper hides
            // the badge.
            try {
                headerIcon.setImageDrawable(packageManager.getApplicationIcon(hostPkg));
            } catch (Throwable t) {
            }
            try {
                Drawable badge = packageManager.getApplicationIcon(pkg);
                if (badge != null) {
                    headerBadge.setImageDrawable(badge);
                } else {
                    headerBadge.setVisibility(View.GONE);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // just view gone
                headerBadge.setVisibility(View.GONE);
            }
        } else {
            // Otherwise the passed icon fills the header and the badge is hidden.
            headerIcon.setImageBitmap(appIcon);
            headerBadge.setVisibility(View.GONE);
        }
        TextView applyView = (TextView) resHelper.findViewByName(view, "tv_click_apply");
        applyView.setOnClickListener(v -> onGrantClick(v));

        ListView listView = (ListView) resHelper.findViewByName(view, "lv_permissions");

        // Rows are the de-duplicated labels from all groups.
        PermissionAdapter adapter = new PermissionAdapter(resHelper, this, android.R.layout.simple_list_item_1, labelsForGroups(groups));
        listView.setAdapter(adapter);
    }

    /**
     * Builds a simpler screen from the host's activity_permission layout. When no app name was
     * passed, the description string is shown in place of the name; when no icon was passed, the
     * host context's own application icon is used.
     */
    private void buildSimpleView(Intent intent, PermissionGroup[] groups)
    {
        Context context = GaiaClient.get().getHostContext();
        Resources res = context.getResources();
        ResourceHelper resHelper = new ResourceHelper(res, "com.app.hider.master.vault.dialer");

        View view = resHelper.inflateLayout(context, "activity_permission");
        setContentView(view);

        ImageView ivClose = (ImageView) resHelper.findViewByName(view, "iv_back");
        ivClose.setOnClickListener(v -> onCloseClick(v));

        ImageView iv = (ImageView) resHelper.findViewByName(view, "iv_guest_icon");
        TextView tvName = (TextView) resHelper.findViewByName(view, "tv_guest_name");

        if (appName == null) {
            TextView tvDesc = (TextView) resHelper.findViewByName(view, "tv_permission_decs");
            tvDesc.setText(resHelper.getString("launcher_need_permission_decs"));
        } else {
            tvName.setText(appName.trim());
        }
        if (appIcon == null) {
            iv.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        } else {
            iv.setImageBitmap(appIcon);
        }
        TextView applyView = (TextView) resHelper.findViewByName(view, "tv_click_apply");
        ListView listView = (ListView) resHelper.findViewByName(view, "lv_permissions");

        PermissionAdapter adapter = new PermissionAdapter(resHelper, this, android.R.layout.simple_list_item_1, labelsForGroups(groups));
        listView.setAdapter(adapter);
    }

    private void onPermissionResult(int requestCode, String[] denied)
    {
        // Called by the chain through resultCallback; stores the denials, which finishWithResult
        // then reports.
        deniedPermissions = denied;
        finishWithResult();
    }

    private void onNegativeClick(View v)
    {
        finishCancelled();
    }

    private void onGrantClick(View v)
    {
        // Starts the queued requests with this activity and request code 743; sub-activity results
        // return through onActivityResult, which forwards them to the same chain.
        permissionManager.start(this, 743, resultCallback);
    }

    private void onCloseClick(View v)
    {
        finishCancelled();
    }

    private void finishCancelled()
    {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable
    Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionCompat.RequestChain manager = permissionManager;
        // Before buildGrantView has created the chain, incoming results are ignored.
        if (manager != null) {
            manager.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed()
    {
        Log.d(TAG, "onBackPressed()");
        // finishCancelled sets RESULT_CANCELED before super.onBackPressed finishes the activity.
        finishCancelled();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate()");
    }

    @Override
    protected void onDestroy()
    {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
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
        // Unlike PermissionActivity, a null intent returns without finishing.
        if (intent == null) {
            return;
        }
        // Groups come back through ParcelableCompat as a typed array, and the icon is read as the
        // Bitmap that createIntent stored.
        PermissionGroup[] groups = ParcelableCompat.getParcelableArrayExtra(intent, groupsKey, PermissionGroup[].class);
        String pkgName = intent.getStringExtra(pkgNameKey);
        appName = intent.getStringExtra(appNameKey);
        appIcon = intent.getParcelableExtra(appIconKey);

        // Only the presence of the package name is checked: a missing one finishes as cancelled,
        // while a missing groups array is handled in buildGrantView.
        if (pkgName == null) {
            finishCancelled();
            return;
        }

        buildGrantView(intent, groups);

    }

    @Override
    protected void onStop()
    {
        Log.d(TAG, "onStop()");
        super.onStop();
    }

}
