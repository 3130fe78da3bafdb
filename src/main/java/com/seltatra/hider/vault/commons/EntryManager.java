/*
 * Finds the app's launcher aliases by querying its own launcher activities, disabled ones
 * included, and keeping those that point at a target activity. Each alias's enabled state comes
 * from the package manager, falling back to the manifest value. Switching the current entry
 * rewrites the state of every alias. Nothing is cached; each call queries again.
 */
package com.seltatra.hider.vault.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's launcher entries: its launcher activity aliases, of which the enabled one is current.
 * Making an entry current enables its alias and disables the others.
 */
public class EntryManager implements VaultProvider {

    @Override
    public List<EntryInfo> getEntries(Context context) {
        // Entries come in the order of the package manager's query.
        List<EntryInfo> entries = new ArrayList<>();
        for (ActivityInfo alias : queryAliases(context)) {
            entries.add(toEntry(alias));
        }
        return entries;
    }

    /**
     * The enabled entry; the first one when none is.
     */
    @Override
    public EntryInfo getCurrentEntry(Context context) {
        List<ActivityInfo> aliases = queryAliases(context);
        for (ActivityInfo alias : aliases) {
            if (isEnabled(context, alias)) {
                return toEntry(alias);
            }
        }
        // With no aliases this returns null; when none is enabled, the first alias is reported
        // even though it is disabled.
        return aliases.isEmpty() ? null : toEntry(aliases.get(0));
    }

    @Override
    public void setCurrentEntry(Context context, VaultEntry entry) {
        PackageManager pm = context.getPackageManager();
        // The entry must be an EntryInfo or the cast throws; an id that matches no alias leaves
        // every alias disabled.
        String id = ((EntryInfo) entry).getId();
        for (ActivityInfo alias : queryAliases(context)) {
            // DONT_KILL_APP keeps the app's process running while its launcher components change
            // state.
            pm.setComponentEnabledSetting(new ComponentName(context, alias.name),
                    alias.name.equals(id) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    private static EntryInfo toEntry(ActivityInfo alias) {
        return new EntryInfo(alias.name, alias.getIconResource(), alias.labelRes);
    }

    private static boolean isEnabled(Context context, ActivityInfo alias) {
        int state = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, alias.name));
        // DEFAULT means no runtime override, so the manifest's enabled flag decides; any explicit
        // state counts as on only when it is ENABLED.
        return state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ? alias.enabled
                : state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    private static List<ActivityInfo> queryAliases(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ActivityInfo> aliases = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DISABLED_COMPONENTS)) {
            // Only activity aliases have a target activity, so the real launcher activity is left
            // out.
            if (info.activityInfo.targetActivity != null) {
                aliases.add(info.activityInfo);
            }
        }
        return aliases;
    }
}
