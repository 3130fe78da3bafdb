/*
 * Runs a settings screen whose rows read and write stored preferences, the protection state,
 * fingerprint and vault-entry choices, and a notification flag held by a setting-manager client.
 * onCreate binds the row views and sets up the rows that need setting only once. onResume re-runs
 * refreshSettings, plus the shortcut and screen-capture setup, so rows that depend on protection
 * reflect changes made elsewhere. Switch listeners write straight back to the matching preference
 * or manager as the user toggles. Protection-off and reinstall confirmations go through
 * AlertDialogs kept in fields, and a language observer registered in onCreate keeps the language
 * row current until onDestroy removes it.
 */
package com.seltatra.hider.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.seltatra.commons.model.ChangeListener;
import com.seltatra.commons.ui.settings.SettingEntryLayout;
import com.seltatra.commons.ui.settings.SettingEntryRightIconLayout;
import com.seltatra.commons.ui.settings.SettingEntrySwitchLayout;
import com.seltatra.commons.utils.AppStoreUtils;
import com.seltatra.commons.utils.DialogUtils;
import com.seltatra.commons.utils.LanguageUtils;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.AppStateUtils;
import com.seltatra.gaia.client.ipc.SettingManagerClient;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.ui.AppDetailsActivity;
import com.seltatra.hider.utils.HiderPreferenceUtils;
import com.seltatra.hider.vault.commons.certifier.CertifierManager;
import com.seltatra.hider.vault.commons.VaultProvider;
import com.seltatra.hider.vault.commons.VaultEntry;
import com.seltatra.hider.vault.commons.VaultFeatures;
import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.ui.EntryPicker;
import com.seltatra.remoteconfig.RemoteConfig;
import com.seltatra.lib.upgrade.UpgradeManager;
import language.LanguageItem;
import shortcut.ShortcutHelper;
import feedback.FeedbackItem;
import feedback.ContactProvider;

public class SettingActivity extends AppCompatActivity {
    private static final String TAG = LogUtils.getTag(SettingActivity.class);

    /**
     * Intent extra key: when the launching intent carries true under it, onCreate opens the icon
     * picker straight away.
     */
    public static final String CHANGE_ICON_FLAG = "change_icon_flag";
    public static String floatEnable = "FLOAT_ENABLE";

    private static final String URL_WHATSAPP_GROUP = "url_whatsapp_group";

    /**
     * Row views are bound in onCreate and stay null until then, so every setup method that touches
     * them must run after that binding.
     */
    SettingEntryLayout vipLayout;
    SettingEntrySwitchLayout protectSwitch;
    SettingEntryLayout resetPinLayout;
    SettingEntryLayout reinstallLayout;
    SettingEntrySwitchLayout useFingerprintSwitch;
    SettingEntrySwitchLayout showTipsLaunchSwitch;
    SettingEntrySwitchLayout showTipsUpdateSwitch;

    TextView titleView;
    ImageView iconView;

    private SettingEntryLayout languageLayout;
    /**
     * Dialog for protection turning off
     */
    AlertDialog protectDialog;
    /**
     * Kept in a field so onReinstall can dismiss a copy that is still showing before building a
     * new one, and so its button handlers can dismiss it.
     */
    private AlertDialog reinstallDialog;
    private SettingEntryRightIconLayout selectIconLayout;
    private SettingEntryRightIconLayout enhanceHiderLayout;

    /**
     * Observer for the stored language id; it rewrites the language row's value text with the
     * display name. An id that findLanguage cannot resolve leaves the row text unchanged.
     */
    private ChangeListener<String> languageListener = new ChangeListener<String>() {
        @Override
        public void onChanged(String languageId) {
            Log.d(TAG, "languageId changed: " + languageId);
            LanguageItem languageItem = LanguageUtils.findLanguage(languageId);

            if (languageItem != null) {
                SettingActivity.this.languageLayout.setValueText(languageItem.getDisplayName(SettingActivity.this));
            }
        }
    };

    /**
     * Callers must be on API level N_MR1 or later; the annotation is how lint enforces that on
     * each call site.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void setSystemShortcut(boolean pIsEnable) {
        if (pIsEnable) {
            ShortcutHelper.addShortcuts(this);
        } else {
            ShortcutHelper.removeShortcuts(this);
        }
    }

    /**
     * Called from every onResume, so the switch always shows the stored value even if it changed
     * while the screen was hidden.
     */
    private void setupScreenCapture() {
        SettingEntrySwitchLayout screenCaptureLayout = findViewById(R.id.setting_allow_screen_capture);
        screenCaptureLayout.setChecked(HiderPreferenceUtils.ALLOW_SCREEN_CAPTURE.get(this).getValue());
        screenCaptureLayout.setOnCheckedChangeListener(this::onAllowScreenCapture);
    }


    /**
     * The parameter shadows the field of the same name; the row gets a fixed icon and, when
     * clicked, opens a download screen.
     */
    private void setupEnhanceHider(SettingEntryRightIconLayout enhanceHiderLayout) {
        enhanceHiderLayout.setIconDrawable(getResources().getDrawable(R.drawable.hide_ic_enhance_hide_active));
        enhanceHiderLayout.setClickable(true);
        enhanceHiderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The target is named by a string, so nothing checks it at compile time; if no
                // such activity is declared, startActivity throws ActivityNotFoundException.
                intent.setClassName(getPackageName(), "com.seltatra.module.user.ui.EnhancedHiderDownloadActivity");
                startActivity(intent);
            }
        });
    }

    /**
     * The preference is an int: only 1 counts as on, so any other stored value shows the switch
     * off, and setHideFromRecent writes back 1 or 0.
     */
    private void setupHideFromRecent() {
        SettingEntrySwitchLayout hideFromRecentLayout = findViewById(R.id.setting_hide_from_recent);
        hideFromRecentLayout.setChecked(HiderPreferenceUtils.HIDE_FROM_RECENT.get(this).getValue() == 1);
        hideFromRecentLayout.setOnCheckedChangeListener(this::setHideFromRecent);
    }

    /**
     * Flag 0 checks the all-notifications radio, 1 the number radio and 2 the none radio; any
     * other value leaves the radios as laid out. onNotificationRadioButtonClicked writes the same
     * mapping in reverse.
     */
    private void setupNotificationSetting() {
        int notifyMethod = SettingManagerClient.getInstance().getSettingsFlags();
        Log.d(TAG, "setupNotificationSetting notifyMethod:" + notifyMethod);
        switch (notifyMethod) {
            case 0:
                Log.d(TAG, "setupNotificationSetting notifyMethod: set every");
                RadioButton radiobuttonEvery = findViewById(R.id.radio_notification_all);
                radiobuttonEvery.setChecked(true);
                break;
            case 1:
                RadioButton radiobuttonNumber = findViewById(R.id.radio_notification_number);
                radiobuttonNumber.setChecked(true);
                break;
            case 2:
                RadioButton radiobuttonNone = findViewById(R.id.radio_notification_none);
                radiobuttonNone.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * A URL resource that resolves to an empty string hides the row; otherwise a click opens the
     * URL in WebViewActivity under the row's own title.
     */
    private void setupLinkEntry(SettingEntryLayout entryLayout, @StringRes int resId) {
        String url = getString(resId);
        if (url.isEmpty()) {
            entryLayout.setVisibility(View.GONE);
        }

        entryLayout.setOnClickListener((view) -> openWebPage(entryLayout, url, view));
    }

    private void showReinstall() {
        reinstallLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The reset-PIN row is always shown but is only enabled while protection is on.
     */
    private void setupResetPin() {
        resetPinLayout.setVisibility(View.VISIBLE);
        resetPinLayout.setEnabled(VariantManager.getInstance().isProtected(this));
    }

    /**
     * The icon row appears only when the provider offers more than one entry: with 1 entry it is
     * hidden, with 3 it shows the current entry's icon and is enabled only while protected.
     */
    private void setupSelectIcon() {
        VaultProvider vaultProvider = VariantManager.getInstance().getVaultProvider(this);
        if (vaultProvider.getEntries(this).size() > 1) {
            selectIconLayout.setVisibility(View.VISIBLE);
            VaultEntry entry = vaultProvider.getCurrentEntry(this);
            selectIconLayout.setIcon(entry.getIcon());
            selectIconLayout.setEnabled(VariantManager.getInstance().isProtected(this));
        } else {
            selectIconLayout.setVisibility(View.GONE);
        }
    }

    private void setupLaunchTips() {
        // The listener is cleared before setChecked, so loading the stored value cannot write it
        // back through setShowLaunchTips; it is reattached afterwards.
        showTipsLaunchSwitch.setOnCheckedChangeListener(null);
        boolean showLaunchTipsEnabled = HiderPreferenceUtils.SHOW_TIPS_WHEN_LAUNCH_GUEST.get(this).getValue();
        showTipsLaunchSwitch.setChecked(showLaunchTipsEnabled);
        showTipsLaunchSwitch.setOnCheckedChangeListener(this::setShowLaunchTips);
        showTipsLaunchSwitch.setVisibility(View.VISIBLE);
    }

    private void setupUpdateTips() {
        // Same detach, seed and reattach order as the launch-tips switch, for the update-available
        // preference.
        showTipsUpdateSwitch.setOnCheckedChangeListener(null);
        boolean showUpdateTipsEnabled = HiderPreferenceUtils.SHOW_TIPS_WHEN_UPDATE_AVAILABLE.get(this).getValue();
        showTipsUpdateSwitch.setChecked(showUpdateTipsEnabled);
        showTipsUpdateSwitch.setOnCheckedChangeListener(this::setShowUpdateTips);
    }

    private void hideSystemShortcut() {
        SettingEntrySwitchLayout useSystemShortcutSwitch = findViewById(R.id.setting_use_system_shortcut);
        useSystemShortcutSwitch.setVisibility(View.GONE);
    }

    /**
     * On devices without fingerprint support the row is hidden and no listener is wired at all.
     * Otherwise the switch mirrors CertifierManager and is enabled only while protected.
     */
    private void setupFingerprint() {
        if (!VaultFeatures.isFingerprintSupported(this)) {
            useFingerprintSwitch.setVisibility(View.GONE);
            return;
        }

        useFingerprintSwitch.setVisibility(View.VISIBLE);
        useFingerprintSwitch.setOnCheckedChangeListener(null);
        boolean isFingerprintEnabled = CertifierManager.getInstance().isFingerprintEnabled(this);
        useFingerprintSwitch.setChecked(isFingerprintEnabled);

        useFingerprintSwitch.setOnCheckedChangeListener(this::setUseFingerprint);
        useFingerprintSwitch.setEnabled(VariantManager.getInstance().isProtected(this));
    }

    /**
     * Re-evaluates every row whose state depends on protection; it runs on each resume and after
     * the unprotect dialog is confirmed or cancelled.
     */
    private void refreshSettings() {
        hideProtectSwitch();
        setupResetPin();
        setupFingerprint();

        // Select Icon
        setupSelectIcon();
    }

    /**
     * A dialog still showing is dismissed first, so repeated requests never stack two confirmation
     * dialogs. Negative unprotects, neutral re-requests protection and positive cancels.
     */
    private void showUnprotectDialog() {
        if ((protectDialog != null) && protectDialog.isShowing()) {
            protectDialog.dismiss();
        }

        protectDialog = new AlertDialog.Builder(this)
                .setIcon(0)
                .setTitle(getResources().getString(R.string.protect_on_dialog_head_text))
                .setMessage(getResources().getString(R.string.protect_on_dialog_mesg_text))
                .setNegativeButton(getResources().getString(R.string.protect_on_dialog_unprotect),
                        this::onUnprotectConfirmed)
                .setNeutralButton(getResources().getString(R.string.protect_on_dialog_reset),
                        (dialog, which) -> enableProtection()
                )
                .setPositiveButton(getResources().getString(R.string.protect_on_dialog_cancel),
                        this::onUnprotectCanceled
                ).create();
        protectDialog.show();
        DialogUtils.applyStyle(this, protectDialog);
    }


    /**
     * Saves the chosen entry and then rebuilds the icon row from the provider, so the row icon
     * matches what was stored.
     */
    private void applySelectedIcon(VaultProvider vaultProvider, Context context, VaultEntry vaultEntry) {
        vaultProvider.setCurrentEntry(context, vaultEntry);
        setupSelectIcon();
    }

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.hider_activity_setting);
        Toolbar toolbar = findViewById(R.id.setting_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vipLayout = findViewById(R.id.setting_vip);
        // Only a remote value of exactly 1 shows the row; 0 is the fallback passed in, so an
        // absent key hides it.
        long vipEnable = RemoteConfig.getInstance().getConfig().getLong("enable_iab", 0);
        if (vipEnable == 1) {
            vipLayout.setVisibility(View.VISIBLE);
        } else {
            vipLayout.setVisibility(View.GONE);
        }

        protectSwitch = findViewById(R.id.setting_protect);
        resetPinLayout = findViewById(R.id.setting_reset_pin);
        reinstallLayout = findViewById(R.id.setting_reinstall);

        useFingerprintSwitch = findViewById(R.id.setting_use_fingerprint);

        showTipsLaunchSwitch = findViewById(R.id.setting_show_tips_when_launch_guest);
        showTipsUpdateSwitch = findViewById(R.id.setting_show_tips_when_update_available);

        selectIconLayout = findViewById(R.id.setting_select_icon);
        enhanceHiderLayout = findViewById(R.id.setting_enhance_hider);

        // The protect switch is hidden here and again on each refresh, so it never appears.
        hideProtectSwitch();

        setupNotificationSetting();

        setupLaunchTips();
        setupUpdateTips();
        setupHideFromRecent();
        setupGoHome();

        languageLayout = findViewById(R.id.setting_launguage);
        // Registered with this activity as owner; onDestroy removes the same listener instance.
        HiderPreferenceUtils.LANGUAGE_ID.observe(this, languageListener);

        SettingEntryLayout versionLayout = findViewById(R.id.setting_app_version);
        // A fixed string is shown as the version text.
        String versionName = "3.4.5_3784ff920(304010)";
        versionLayout.setValueText(versionName);

        // The version row becomes clickable for an upgrade check only when upgrades are enabled;
        // otherwise it has no click listener.
        if (UpgradeManager.getInstance().isUpgradeEnabled()) {
            versionLayout.setOnClickListener(v -> checkUpgrade(v));
        }

        SettingEntryLayout appStateLayout = findViewById(R.id.setting_app_state);
        appStateLayout.setOnClickListener((view) -> showAppState(view));

        setupLinkEntry(findViewById(R.id.setting_privacy_policy), R.string.hider_url_privacy_policy);
        setupLinkEntry(findViewById(R.id.setting_user_agreement), R.string.hider_url_user_agreement);
        // onClickSelectIcon ignores its view argument, so passing null here is harmless.
        if (getIntent().getBooleanExtra(CHANGE_ICON_FLAG, false)) {
            onClickSelectIcon(null);
        }

        Log.d(TAG, "interactiveConfig languageStr: " + LanguageUtils.getCurrentLanguage());

        LinearLayout feedbackContainer = findViewById(R.id.ll_feedback_container);
        // Contact items for the current language are loaded under a fixed key, and each item the
        // callback receives becomes one row in the container.
        ContactProvider.loadItems(LanguageUtils.getCurrentLanguage(), "vip_contact_us", (item)->{addFeedbackItem(feedbackContainer, item);});
        // With no contact rows, Feedback has nothing to show.
        if (feedbackContainer.getChildCount() == 0) {
            findViewById(R.id.setting_feedback).setVisibility(View.GONE);
        }
    }

    private void onFeedbackItemClick(FeedbackItem feedbackItem, View view) {
        feedbackItem.open(this);
    }

    /**
     * The row is inflated with attachToRoot false so it takes the container's layout params, then
     * it is added explicitly, which keeps the order the items arrive in.
     */
    private void addFeedbackItem(LinearLayout feedbackContainer, FeedbackItem feedbackItem) {
        SettingEntryRightIconLayout feedbackLayout = (SettingEntryRightIconLayout) getLayoutInflater().inflate(R.layout.hider_item_feedback, feedbackContainer, false);
        feedbackLayout.setTitleText(feedbackItem.getTitle(this));
        feedbackLayout.setValueText(feedbackItem.getSummary(this));
        feedbackLayout.setIconDrawable(feedbackItem.getIcon(this));

        feedbackLayout.setOnClickListener((view)->{feedbackItem.open(this);});

        feedbackContainer.addView(feedbackLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, requestCode + " " + resultCode + " " + data);
    }

    /**
     * Removes the observer added in onCreate, so the listener, which holds this activity, does not
     * outlive it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        HiderPreferenceUtils.LANGUAGE_ID.removeObserver(languageListener);
    }

    /**
     * Stores the toggle straight away, with no confirmation.
     */
    private void setGoHomeWhenFlipOver(CompoundButton buttonView, boolean isChecked) {
        HiderPreferenceUtils.GO_HOME_WHEN_FLIP_OVER.get(this).setValue(isChecked);
    }

    private void setupGoHome() {
        SettingEntrySwitchLayout goHomeSwitch = findViewById(R.id.setting_go_home_when_flip_over);
        goHomeSwitch.setChecked(HiderPreferenceUtils.GO_HOME_WHEN_FLIP_OVER.get(this).getValue());
        goHomeSwitch.setOnCheckedChangeListener(this::setGoHomeWhenFlipOver);
    }

    /**
     * FLAG_SECURE stops screenshots and recording of this window; the stored preference and the
     * window flag are changed together, so the switch state and the window never disagree.
     */
    private void onAllowScreenCapture(CompoundButton buttonView, boolean isChecked) {
        HiderPreferenceUtils.ALLOW_SCREEN_CAPTURE.get(this).setValue(isChecked);
        if (isChecked) {
            Log.d(TAG, "clear FLAG_SECURE ");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            Log.d(TAG, "add FLAG_SECURE ");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * The activity is finished first, then the guest apps are cleared through the client.
     */
    public void exitAndClearGuest() {
        finish();
        GuestAppClient.getInstance().clearGuestApps();
    }

    public void hideProtectSwitch() {
        protectSwitch.setVisibility(View.GONE);
    }

    /**
     * Shared by the PIN-reset row, the protect switch and the dialog's reset button; all of them
     * go through the same protection request.
     */
    public void enableProtection() {
        VariantManager.getInstance().requestProtection(this, true);
    }

    /**
     * Writes the int form read by setupHideFromRecent: checked becomes 1, unchecked becomes 0.
     */
    private void setHideFromRecent(CompoundButton buttonView, boolean isChecked) {
        HiderPreferenceUtils.HIDE_FROM_RECENT.get(this).setValue(isChecked ? 1 : 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume picks up protection changes made by screens this one launched, such
        // as the protection request.
        refreshSettings();
        hideSystemShortcut();
        setupScreenCapture();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The row's current title goes in as an extra, so the web page header matches the row the user
     * tapped.
     */
    private void openWebPage(SettingEntryLayout entryLayout, String url, View view) {
        Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
        intent.putExtra("EXTRA_KEY_TITLE", entryLayout.getTitleText());
        intent.putExtra("EXTRA_KEY_URL", url);
        startActivity(intent);
    }

    /**
     * Turning the switch on asks for protection at once; turning it off only opens the
     * confirmation dialog, which decides whether protection is actually removed.
     */
    private void onProtectionChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d(TAG, "protection switch change " + isChecked);
        if (isChecked) {
            enableProtection();
        } else {
            showUnprotectDialog();
        }
    }

    private void setShowLaunchTips(CompoundButton buttonView, boolean isChecked) {
        HiderPreferenceUtils.SHOW_TIPS_WHEN_LAUNCH_GUEST.get(this).setValue(isChecked);
    }

    private void setShowUpdateTips(CompoundButton buttonView, boolean isChecked) {
        HiderPreferenceUtils.SHOW_TIPS_WHEN_UPDATE_AVAILABLE.get(this).setValue(isChecked);
    }

    /**
     * Stores the choice and then adds or removes the system shortcuts, which is allowed only on
     * API N_MR1 or later.
     */
    private void setUseSystemShortcut(CompoundButton buttonView, boolean isChecked) {
        HiderPreferenceUtils.USE_SYSTEM_SHORTCUT.get(this).setValue(isChecked);
        setSystemShortcut(isChecked);
    }

    /**
     * Fingerprint use is kept by CertifierManager rather than in the preference store.
     */
    private void setUseFingerprint(CompoundButton buttonView, boolean isChecked) {
        CertifierManager.getInstance().setFingerprintEnabled(this, isChecked);
    }

    /**
     * Unprotects and then refreshes, so the rows that depend on protection become disabled
     * immediately.
     */
    private void onUnprotectConfirmed(DialogInterface dialog, int which) {
        protectDialog.dismiss();
        VariantManager.getInstance().unprotect(this);
        refreshSettings();
    }

    private void onResetProtection(DialogInterface dialog, int which) {
        enableProtection();
    }

    /**
     * Refreshes before dismissing, so the rows show the unchanged protection state again.
     */
    private void onUnprotectCanceled(DialogInterface dialog, int which) {
        refreshSettings();
        protectDialog.dismiss();
    }


    /**
     * Returns true for every item, so all menu selections are consumed here; only the home item
     * acts, and it finishes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onClickLanguageSetting(View view) {
        // The launcher reload intent goes to the picker so that a language change can restart the
        // launcher in the new language.
        LanguageUtils.showLanguagePicker(this, Launcher.getReloadIntent(this));
    }

    /**
     * The provider is fetched before the picker opens, and the chosen entry is applied to that
     * same provider.
     */
    public void onClickSelectIcon(View view) {
        VaultProvider vaultProvider = VariantManager.getInstance().getVaultProvider(this);
        EntryPicker.show(this, VariantManager.getInstance(), (vaultEntry) -> {
            applySelectedIcon(vaultProvider, this, vaultEntry);
        });
    }

    public void onResetPin(View view) {
        enableProtection();
    }

    /**
     * Each radio writes its flag only when it ends up checked: all writes 0, number writes 1, none
     * writes 2, and any other id does nothing.
     */
    public void onNotificationRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_notification_all:
                if (checked) {
                    SettingManagerClient.getInstance().setSettingsFlags(0);
                }
                break;
            case R.id.radio_notification_number:
                if (checked) {
                    SettingManagerClient.getInstance().setSettingsFlags(1);
                }
                break;
            case R.id.radio_notification_none:
                if (checked) {
                    SettingManagerClient.getInstance().setSettingsFlags(2);
                }
                break;
            default:
                break;
        }
    }

    /** Shows the contact rows for feedback. */
    public void onFeedback(View view) {
        findViewById(R.id.ll_feedback_container).setVisibility(View.VISIBLE);
    }

    /**
     * The rate-us prompt preference is set to false before the store page opens.
     */
    public void onRateUs(View view) {
        HiderPreferenceUtils.SHOW_RATE_US.get(view.getContext()).setValue(Boolean.FALSE);
        AppStoreUtils.openAppPage(this, getPackageName(), true);
    }

    public void onAppDetails(View view) {
        startActivity(new Intent(this, AppDetailsActivity.class));

    }

    public void onOpenIabPage(View view) {
    }

    /**
     * Any reinstall dialog still showing is replaced. Confirming finishes this screen and clears
     * the guest apps; cancelling only closes the dialog.
     */
    public void onReinstall(View view) {
        if ((reinstallDialog != null) && reinstallDialog.isShowing()) {
            reinstallDialog.dismiss();
        }

        reinstallDialog = new AlertDialog.Builder(this)
                .setIcon(0)
                .setTitle(R.string.reinstall_dialog_head_text)
                .setMessage(R.string.reinstall_dialog_mesg_text)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reinstallDialog.dismiss();
                        exitAndClearGuest();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reinstallDialog.dismiss();
                    }
                }).create();
        reinstallDialog.show();
        DialogUtils.applyStyle(this, reinstallDialog);
    }

    private void checkUpgrade(View view) {
        UpgradeManager.getInstance().checkUpgrade(this, true, true);
    }

    /**
     * The state text is copied as a plain-text clip labelled "copy", and then the dialog closes.
     */
    private void copyToClipboard(String appState, DialogInterface dialogInterface, int i) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", appState));
        dialogInterface.dismiss();
    }

    /**
     * Static so it can serve as a method reference for the cancel button; it only closes the
     * dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showAppState(View view) {
        // The state is read once, so the Copy button copies exactly the text shown in the dialog.
        String appState = AppStateUtils.getInstance().getAppState();
        AlertDialog stateDialog = new AlertDialog.Builder(this)
                .setIcon(0)
                .setTitle(getResources().getString(R.string.text_setting_state_title))
                .setMessage(appState)
                .setPositiveButton(getResources().getString(R.string.copy), (dialogInterface, i) -> copyToClipboard(appState, dialogInterface, i))
                .setNegativeButton(getResources().getString(R.string.cancel), SettingActivity::dismissDialog)
                .create();
        stateDialog.show();
        DialogUtils.applyStyle(this, stateDialog);
    }
}
