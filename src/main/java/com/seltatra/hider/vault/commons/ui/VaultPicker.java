/*
 * Shows a bottom sheet listing the vault UIs from the plugin's VaultUIManager and reports the one
 * the user taps. show finds the row whose meta id matches the current vault UI and passes the list
 * and that index to VaultAdapter. The adapter marks that row and sends taps back by position. A
 * tap closes the sheet and then calls VaultSelectListener with the vault UI at that position.
 */
package com.seltatra.hider.vault.commons.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.hider.vault.commons.VaultPlugin;
import com.seltatra.hider.vault.commons.VaultUI;
import com.seltatra.hider.vault.commons.VaultUIManager;

import java.util.List;

public class VaultPicker {

    private static final String TAG = LogUtils.getTag(VaultPicker.class);
    /**
     * Closes the sheet before notifying; a null listener only closes it. pos indexes the list the
     * adapter was built from.
     */
    private static void dismissAndClick(BottomSheetDialog dialog, VaultSelectListener listener, List<VaultUI> vaultUIs, int pos){
        dialog.dismiss();
        if (listener != null) {
            listener.onVaultSelected(vaultUIs.get(pos));
        }
    }

    public static void show(Context context, VaultPlugin vaultPlugin, VaultSelectListener listener) {
        VaultUIManager vaultUIManager = vaultPlugin.getVaultUIManager(context);
        List<VaultUI> vaultUIs = vaultUIManager.getVaultUIs();
        Log.d(TAG, "vaultUIs:" + vaultUIs.size());
        // The current vault UI and its meta must be non-null for this lookup.
        String defaultVaultId = vaultUIManager.getCurrentVaultUI(context).getMeta().getId();
        // Stays 0, the first row, when no id matches; with duplicate ids the last match wins, e.g.
        // ids a, b, b with current b gives 2.
        int defaultIndex = 0;
        for (int i = 0; i < vaultUIs.size(); i++) {
            if (defaultVaultId.equals(vaultUIs.get(i).getMeta().getId())) {
                defaultIndex = i;
            }
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.vault_list_bottom_sheet);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.vault_bottom_sheet_title);
        RecyclerView lists = dialog.findViewById(R.id.bottom_vault_items);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        lists.setLayoutManager(llm);
        // The lambda captures this call's dialog, listener and list, so each sheet reports from
        // the list it shows.
        VaultAdapter adapter = new VaultAdapter(context, vaultUIs, defaultIndex,position ->{
            dismissAndClick(dialog, listener, vaultUIs, position);
        });
        lists.setAdapter(adapter);
        dialog.show();

    }


    /**
     * selectedIndex stays fixed for the sheet's life, since any tap closes the sheet.
     */
    private static class VaultAdapter extends RecyclerView.Adapter {
        private LayoutInflater mInflater;
        private List<VaultUI> vaults;
        private int selectedIndex;
        private ItemClickListener listener;


        public VaultAdapter(Context context, List<VaultUI> vaults,
                            int selectedIndex,
                            ItemClickListener itemClickListener
        ) {
            this.mInflater = LayoutInflater.from(context);
            this.vaults = vaults;
            this.selectedIndex = selectedIndex;
            this.listener = itemClickListener;
        }

        private void notifyItemClicked(int pos, View v) {
            this.listener.onItemClick(pos);
        }

        @Override
        public int getItemCount() {
            return vaults.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VaultUI vaultUI = vaults.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tv_title)).setText(vaultUI.getMeta().getNameResId());
            // Rows are recycled, so the selection marker is set either way.
            view.findViewById(R.id.iv_selected).setVisibility(
                    this.selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
            // Rebound on every bind, so a recycled row reports the position it now shows.
            view.setOnClickListener(v -> notifyItemClicked(position, v));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_vault, parent, false);
            return new VaultViewHolder(view);
        }
    }


    private static class VaultViewHolder extends RecyclerView.ViewHolder {
        public VaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Public callback for the chosen vault UI, called after the sheet is dismissed.
     */
    public interface VaultSelectListener {
        void onVaultSelected(VaultUI vaultUI);
    }

    /**
     * Carries only the tapped position from a row back to show's lambda.
     */
    interface ItemClickListener {
        void onItemClick(int pos);
    }
}
