/*
 * Callback that receives the entry a user picks in the entry bottom sheet.
 */
package com.seltatra.hider.vault.commons.ui;

import com.seltatra.hider.vault.commons.EntryInfo;

public interface EntrySelectListener {
    void onEntrySelected(EntryInfo entryInfo);
}
