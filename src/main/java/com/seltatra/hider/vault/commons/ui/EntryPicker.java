/*
 * Shows a bottom-sheet list of the entries that the plugin's EntryManager returns and reports the
 * one the user taps. show loads the list and finds the row whose id matches the current entry. It
 * hands the list and that index to EntryAdapter, which marks the row and sends taps back by
 * position. The tap callback closes the sheet and then calls the EntrySelectListener with the
 * entry at that position, taken from the same list the adapter shows.
 */
package com.seltatra.hider.vault.commons.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.hider.vault.commons.EntryInfo;
import com.seltatra.hider.vault.commons.EntryManager;
import com.seltatra.hider.vault.commons.VaultPlugin;

import java.util.List;

public class EntryPicker {

    private static final String TAG = LogUtils.getTag(EntryPicker.class);


    /**
     * Dismisses before notifying, so the listener runs with the sheet already closing; with a null
     * listener the tap only closes the sheet. pos indexes the same list the adapter was built
     * from.
     */
    private static void dismissAndSelect(BottomSheetDialog dialog, EntrySelectListener listener, List<EntryInfo> entryList, int pos) {
        dialog.dismiss();
        if (listener != null) {
            listener.onEntrySelected(entryList.get(pos));
        }
    }

    public static void show(Context context, VaultPlugin vaultPlugin, EntrySelectListener listener) {
        EntryManager entryManager = vaultPlugin.getEntryManager(context);
        List<EntryInfo> entryList = entryManager.getEntries(context);
        Log.d(TAG, "entries:" + entryList.size());
        EntryInfo defaultEntry = entryManager.getCurrentEntry(context);
        // Stays 0, so the first row is marked, when no entry's id equals the current one; with
        // duplicate ids the loop keeps the last match, e.g. ids a, b, b with current b gives 2.
        // getId() is called on the current entry, so getCurrentEntry must return non-null.
        int defaultIndex = 0;
        for (int i = 0; i < entryList.size(); i++) {
            if (defaultEntry.getId().equals(entryList.get(i).getId())) {
                defaultIndex = i;
            }
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.list_bottom_sheet);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.entry_bottom_sheet_title);
        RecyclerView lists = dialog.findViewById(R.id.bottom_list_items);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        lists.setLayoutManager(llm);
        // Each row click routes its position back here; the lambda captures this call's dialog,
        // listener and entryList, so the picked entry comes from the list this sheet shows.
        EntryAdapter adapter = new EntryAdapter(context, entryList, defaultIndex,
                position -> dismissAndSelect(dialog, listener, entryList, position)
        );
        lists.setAdapter(adapter);
        dialog.show();

    }


    /**
     * selectedIndex stays fixed for the sheet's life; it is never updated on click because any
     * click closes the sheet.
     */
    private static class EntryAdapter extends RecyclerView.Adapter {
        private LayoutInflater mInflater;
        private List<EntryInfo> entries;
        private int selectedIndex;
        private ItemClickListener listener;


        public EntryAdapter(Context context, List<EntryInfo> entries,
                            int selectedIndex,
                            ItemClickListener itemClickListener
        ) {
            this.mInflater = LayoutInflater.from(context);
            this.entries = entries;
            this.selectedIndex = selectedIndex;
            this.listener = itemClickListener;
        }

        private void notifyItemClicked(int pos, View v) {
            this.listener.onItemClick(pos);
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EntryInfo entry = entries.get(position);
            View view = holder.itemView;
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(entry.getIconResId());
            ((TextView) view.findViewById(R.id.tv_title)).setText(entry.getLabel());
            // Holders are recycled, so the marker is set either way.
            view.findViewById(R.id.iv_selected).setVisibility(
                    this.selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
            // The lambda captures the bound position, and each bind replaces the listener, so a
            // recycled row reports the position it now shows.
            view.setOnClickListener(v -> notifyItemClicked(position, v));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_entry, parent, false);
            return new EntryViewHolder(view);
        }
    }


    private static class EntryViewHolder extends RecyclerView.ViewHolder {
        public EntryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    interface ItemClickListener {
        void onItemClick(int pos);
    }
}
