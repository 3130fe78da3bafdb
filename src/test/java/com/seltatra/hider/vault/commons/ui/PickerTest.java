/*
 * Tests the two bottom-sheet pickers: the entry picker and the vault UI picker. shownList idles
 * the main looper, then finds the list in the latest dialog. row renders a visible child as its
 * title, plus " *" when its selected mark is visible. rows gathers these strings into a set, so
 * the order of the rows does not matter to the asserts. rowTitled returns the first child whose
 * rendering starts with the given title, or null.
 */
package com.seltatra.hider.vault.commons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.VaultProvider;
import com.seltatra.hider.vault.commons.VaultUI;
import com.seltatra.hider.vault.dialer.DialerVaultUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * Because this is a field initializer and JUnit makes a new instance for each test method,
     * every test gets a freshly built launcher.
     */
    private final Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();

    private RecyclerView shownList(int listId) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(listId);
    }

    private static String row(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_title)).getText()
                + (row.findViewById(R.id.iv_selected).getVisibility() == View.VISIBLE ? " *" : "");
    }

    private static Set<String> rows(RecyclerView list) {
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(row(list, i));
        }
        return rows;
    }

    private static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (row(list, i).startsWith(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void entryPickerMarksTheCurrentEntryAndSwitchesToThePickedOne() {
        VaultProvider provider = VariantManager.getInstance().getVaultProvider(launcher);
        // The callback makes the picked entry current through the vault provider; the later show
        // passes no callback and is only read.
        EntryPicker.show(launcher, VariantManager.getInstance(), entry -> provider.setCurrentEntry(launcher, entry));
        RecyclerView list = shownList(R.id.bottom_list_items);
        assertEquals(Set.of("App Hider *", "Phone"), rows(list));

        rowTitled(list, "Phone").performClick();
        // Picking a row dismisses the sheet, and switching to Phone swaps the enabled settings of
        // the DialerEntry and HiderEntry components under the package.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        PackageManager pm = launcher.getPackageManager();
        String pkg = launcher.getPackageName();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(pkg, pkg + ".entry.DialerEntry")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(pkg, pkg + ".entry.HiderEntry")));

        EntryPicker.show(launcher, VariantManager.getInstance(), null);
        list = shownList(R.id.bottom_list_items);
        assertEquals(Set.of("App Hider", "Phone *"), rows(list));
        // A recycled row that showed the mark loses it when bound to another entry.
        View marked = rowTitled(list, "Phone");
        RecyclerView.ViewHolder holder = list.getChildViewHolder(marked);
        // Binding the Phone row's holder to the App Hider position must set the mark back to
        // INVISIBLE instead of keeping it from the earlier bind.
        list.getAdapter().onBindViewHolder(holder, list.getChildAdapterPosition(rowTitled(list, "App Hider")));
        assertEquals(View.INVISIBLE, marked.findViewById(R.id.iv_selected).getVisibility());
    }

    @Test
    public void vaultPickerListsTheVaultUis() {
        List<VaultUI> picked = new ArrayList<>();
        VaultPicker.show(launcher, VariantManager.getInstance(), picked::add);
        RecyclerView list = shownList(R.id.bottom_vault_items);
        // Only one vault UI, Dialer, is listed, and it is marked as current; clicking it passes
        // that UI to the callback and closes the sheet.
        assertEquals(1, list.getChildCount());
        assertEquals("Dialer *", row(list, 0));
        list.getChildAt(0).performClick();
        assertEquals(DialerVaultUI.VAULT_UI_ID, picked.get(0).getMeta().getId());
        assertFalse(((BottomSheetDialog) ShadowDialog.getLatestDialog()).isShowing());
    }
}
