/*
 * Stand-in for AOSP Launcher3's Launcher, which no registry serves: the hider's home screen. It
 * shows the app's name, the search bar and the hidden apps' shortcuts, opens one on a tap, lists
 * the device's apps to import from the hotseat's all-apps button, and passes a rightward drag to
 * the -1 screen overlay; its menu opens the settings and the gallery. It holds only the members that the program calls.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatra.commons.model.PreferenceValue;
import com.lanrelor.ngallery.ui.GalleryActivity;
import com.seltatra.hider.extension.ExtensionManager;
import com.seltatra.hider.negativescreen.SearchWidgetHostView;
import com.seltatra.hider.ui.SettingActivity;
import com.seltatra.hider.utils.HiderPkgUtils;
import com.seltatra.hider.utils.HiderPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import app.install.HiderLauncherManager;

/**
 * AOSP Launcher3 inflates its layout and binds items through the loader's callbacks; this stub
 * builds a plain vertical box in code and rebinds every shortcut as a text row whenever the model
 * reports a change.
 */
public class Launcher extends Activity {
    private LinearLayout workspace;
    private Hotseat hotseat;
    private LauncherOverlay overlay;
    private float dragStartX;
    private boolean dragging;

    public static Launcher getLauncher(Context context) {
        while (!(context instanceof Launcher) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Launcher) context;
    }

    /** Starts the launcher afresh, for instance after the language changed. */
    public static Intent getReloadIntent(Context context) {
        return new Intent(context, Launcher.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceValue<Integer> launchTimes = HiderPreferenceUtils.LAUNCH_TIMES.of(this);
        launchTimes.set(launchTimes.get() + 1);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        root.addView(title);
        root.addView(SearchWidgetHostView.inflateSearchBar(root));
        workspace = new LinearLayout(this);
        workspace.setOrientation(LinearLayout.VERTICAL);
        root.addView(workspace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        hotseat = new Hotseat(this);
        hotseat.getAllAppsButton().setOnClickListener(v -> showAllApps());
        root.addView(hotseat);
        root.setOnTouchListener(this::dragOverlay);
        setContentView(root);

        LauncherModel model = ExtensionManager.getInstance().getLauncherModel();
        model.setOnItemsChanged(() -> runOnUiThread(this::bindItems));
        bindItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HiderLauncherManager.getInstance().scheduleLoad(this, false, launcher -> runOnUiThread(() -> {
            HiderLauncherManager.showTapTip(this);
            HiderLauncherManager.showFirstRunHint();
        }));
    }

    /** Lists the model's shortcuts; one that is still installing shows its progress. */
    private void bindItems() {
        List<ItemInfo> items;
        synchronized (LauncherModel.sBgDataModel) {
            items = new ArrayList<>(LauncherModel.sBgDataModel.itemsIdMap);
        }
        workspace.removeAllViews();
        for (ItemInfo item : items) {
            if (!(item instanceof ShortcutInfo)) {
                continue;
            }
            ShortcutInfo shortcut = (ShortcutInfo) item;
            TextView view = new TextView(this);
            // Launcher3 draws install progress on the shortcut's icon; this stub only appends it
            // to the label, so a title "Maps" at 40 shows "Maps 40%".
            view.setText(shortcut.installProgress < 100
                    ? shortcut.title + " " + shortcut.installProgress + "%" : shortcut.title);
            view.setOnClickListener(v -> openShortcut(shortcut));
            workspace.addView(view);
        }
    }

    private void openShortcut(ShortcutInfo shortcut) {
        String pkg = shortcut.getPackageNameInComponent();
        if (HiderPkgUtils.isGuestComponentPackage(pkg)) {
            ExtensionManager.getInstance().getInstallManager().startGuestAppAsync(HiderPkgUtils.toGuestPackage(pkg), shortcut.vuserId, null);
        }
    }

    /** Lists the device's apps; picking one imports it. */
    private void showAllApps() {
        // Launcher3 opens its all-apps drawer here; this stub lists the launchable apps in a
        // dialog, skips its own package, and a pick goes straight to the install manager.
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo ri : pm.queryIntentActivities(main, 0)) {
            if (getPackageName().equals(ri.activityInfo.packageName)) {
                continue;
            }
            AppInfo app = new AppInfo();
            app.packageName = ri.activityInfo.packageName;
            app.title = ri.loadLabel(pm);
            apps.add(app);
        }
        CharSequence[] labels = new CharSequence[apps.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = apps.get(i).title;
        }
        new AlertDialog.Builder(this).setItems(labels, (dialog, which) ->
                ExtensionManager.getInstance().getInstallManager().installAppInfo(apps.get(which))).show();
    }

    /** A drag to the right scrolls the -1 screen in. */
    private boolean dragOverlay(View view, MotionEvent event) {
        if (overlay == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - dragStartX;
                if (!dragging && dx > ViewConfiguration.get(this).getScaledTouchSlop()) {
                    dragging = true;
                    overlay.onScrollInteractionBegin();
                }
                if (dragging) {
                    overlay.onScrollChange(Math.min(1f, dx / view.getWidth()), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    overlay.onScrollInteractionEnd();
                }
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_settings, Menu.NONE, R.string.settings);
        menu.add(Menu.NONE, R.id.menu_gallery, Menu.NONE, R.string.gallery_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.menu_gallery) {
            startActivity(new Intent(this, GalleryActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Searches the web for the query, as the launcher's search bar does. */
    @Override
    public void startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch) {
        startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, initialQuery));
    }

    public void setLauncherOverlay(LauncherOverlay overlay) {
        this.overlay = overlay;
        overlay.setOverlayCallbacks(progress -> workspace.setTranslationX(progress * workspace.getWidth()));
    }

    public Hotseat getHotseat() {
        return hotseat;
    }

    /** The -1 screen, scrolled in from the left of the workspace. */
    public interface LauncherOverlay {
        void onScrollInteractionBegin();

        void onScrollInteractionEnd();

        void onScrollChange(float progress, boolean rtl);

        void setOverlayCallbacks(LauncherOverlayCallbacks callbacks);
    }

    /** How far the -1 screen is open, told to the launcher. */
    public interface LauncherOverlayCallbacks {
        void onScrollChanged(float progress);
    }
}
