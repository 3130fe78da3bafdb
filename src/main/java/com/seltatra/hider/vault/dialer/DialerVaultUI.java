/*
 * A Dagger module that contributes a singleton VaultUI for this dialer into a string-keyed map
 * under VAULT_UI_ID; that VaultUI opens DialerVaultActivity when launched. It is Parcelable by
 * writing only its meta, so a copy rebuilt through CREATOR carries the same id and title.
 */
package com.seltatra.hider.vault.dialer;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.hider.vault.commons.VaultLauncher;
import com.seltatra.hider.vault.commons.VaultRegistry;
import com.seltatra.hider.vault.commons.VaultUI;
import com.seltatra.hider.vault.commons.VaultUIMeta;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import javax.inject.Singleton;

@Module
public class DialerVaultUI implements VaultUI {

    public static final String VAULT_UI_ID = "vault_ui_id_dialer";
    private final VaultUIMeta meta;

    /**
     * Private, so instances come only from provideVaultUI or from the Parcel constructor.
     */
    private DialerVaultUI(){
        this.meta = new VaultUIMeta(VAULT_UI_ID, R.string.dialer_vault_title);
    }
    @Provides
    @IntoMap
    @StringKey(VAULT_UI_ID)
    @Singleton
    public static VaultUI provideVaultUI(){
        return new DialerVaultUI();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VaultUIMeta getMeta() {
        return meta;
    }

    @Override
    public boolean launchVault(Context context) {

        String hostPackageName =  VaultRegistry.hostContext.getPackageName();
        // In the host's own package an explicit intent opens the activity directly; from any other
        // package the intent comes from VaultLauncher instead. True is returned in both cases.
        if(context.getPackageName().equals(hostPackageName)) {
            context.startActivity(new Intent(context, DialerVaultActivity.class));
        }else {
            context.startActivity(VaultLauncher.createLaunchIntent(context, DialerVaultActivity.class));
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only meta is written, and the Parcel constructor reads it back in the same single step.
        parcel.writeParcelable(meta, i);
    }

    public static final Parcelable.Creator<DialerVaultUI> CREATOR = new Parcelable.Creator<DialerVaultUI>() {
        @Override
        public DialerVaultUI createFromParcel(Parcel parcel) {
            return new DialerVaultUI(parcel);
        }

        @Override
        public DialerVaultUI[] newArray(int i) {
            return new DialerVaultUI[i];
        }
    };
    public DialerVaultUI(Parcel in){
        this.meta = in.readParcelable(VaultUIMeta.class.getClassLoader());
    }
}
