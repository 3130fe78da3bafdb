/*
 * Exercises the settings screen as a user reaches it. Before each test, the launcher is opened
 * through LauncherInstallTest, its settings menu item is clicked, and SettingActivity is built
 * from the intent that click started. restart destroys the current screen and builds a fresh one
 * without that intent, so a test can check that choices survive a new screen. The tests cover
 * stored switches and radios, the face-down sensor, language, feedback rows, PIN reset, icon
 * choice, info rows and reinstall. Several tests set stored values back at their end, such as the
 * language preference or protection.
 */
package com.seltatra.hider.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;

import app.install.LauncherInstallTest;
import com.seltatra.commons.ui.settings.SettingEntryLayout;
import com.seltatra.commons.ui.settings.SettingEntrySwitchLayout;
import com.seltatra.gaia.client.ipc.SettingManagerClient;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.ui.AppDetailsActivity;
import com.seltatra.hider.extension.ExtensionManager;
import com.seltatra.hider.utils.HiderPreferenceUtils;
import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.certifier.PasswordChecker;
import com.seltatra.hider.vault.commons.ui.SetPinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The controller is kept alongside the activity so a test can drive lifecycle steps, such as
     * pause and resume, on the same screen instance.
     */
    private ActivityController<SettingActivity> controller;
    private SettingActivity screen;

    /** The user opens the settings from the launcher's menu. */
    @Before
    public void openFromLauncher() {
        Launcher launcher = LauncherInstallTest.openLauncher();
        // Clicking the menu item must start SettingActivity, or the assert below fails the setup,
        // so every test begins from a screen the launcher really opened.
        shadowOf(launcher).clickMenuItem(R.id.menu_settings);
        Intent open = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        controller = Robolectric.buildActivity(SettingActivity.class, open).setup();
        screen = controller.get();
    }

    private void restart() {
        // The old screen is destroyed before the new one is built, so two settings screens are
        // never alive at once.
        controller.pause().stop().destroy();
        // The new screen is built without the launcher's intent, so anything it shows comes from
        // what it reads during setup.
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        screen = controller.get();
    }

    private static boolean secure(Activity activity) {
        // FLAG_SECURE is one bit of the window's flags; masking it out tells whether screenshots
        // and screen recording of this window are blocked.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    /** The phone is turned face down: whether that sends the user to the device's home. */
    private static boolean faceDownGoesHome(SensorManager sensors) {
        // The values (0, 0, -9.8) put gravity along the negative z axis, which means the phone is
        // lying face down; the event goes to every listener registered for the sensor.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0, 0, -9.8f}).build());
        // The home intent is looked up on the application rather than the activity; a null result
        // means nothing was started at all.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null && next.hasCategory(Intent.CATEGORY_HOME);
    }

    @Test
    public void turningThePhoneOverGoesHomeOnlyWhileTheSwitchIsOn() {
        SensorManager sensors = screen.getSystemService(SensorManager.class);
        // The accelerometer is added to the shadow sensor manager so that getDefaultSensor returns
        // it, both for the screen and for the event built below.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        screen.findViewById(R.id.setting_go_home_when_flip_over).performClick();
        // Each click is followed by a pause and a resume before the phone is turned, so the check
        // sees the screen as it is after coming back to the foreground.
        controller.pause().resume();
        assertTrue(faceDownGoesHome(sensors));
        screen.findViewById(R.id.setting_go_home_when_flip_over).performClick();
        controller.pause().resume();
        // The second click turns the switch off again, and the same face-down event must then
        // start nothing with the home category.
        assertFalse(faceDownGoesHome(sensors));
    }

    @Test
    @Config(qualifiers = "fr")
    public void theChosenLanguageHoldsInANewProcess() {
        // Under the fr qualifier, storing en and running the Application's onCreate again must
        // switch both the app's resource configuration and the JVM default locale to English.
        HiderPreferenceUtils.LANGUAGE_ID.of(screen).set("en");
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("en", java.util.Locale.getDefault().getLanguage());
        HiderPreferenceUtils.LANGUAGE_ID.of(screen).set("");
    }

    @Test
    public void feedbackShowsTheContactRowsAndIsHiddenWithoutAny() {
        // Before any contact rows are stored, both the feedback row and the enhance row start out
        // gone.
        assertEquals(View.GONE, screen.findViewById(R.id.setting_feedback).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.setting_enhance_hider).getVisibility());
        // A JSON array with one object holding a title and a url is written with commit, which
        // writes synchronously, so the screen built by restart can read it during setup.
        screen.getSharedPreferences("remote_config", 0).edit()
                .putString("vip_contact_us", "[{\"title\":\"Mail us\",\"url\":\"mailto:help@example.com\"}]").commit();
        restart();
        View container = screen.findViewById(R.id.ll_feedback_container);
        // The contact container stays collapsed until the feedback row is clicked; it then holds
        // one child for the one stored entry.
        assertEquals(View.GONE, container.getVisibility());
        screen.findViewById(R.id.setting_feedback).performClick();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, ((android.view.ViewGroup) container).getChildCount());
    }

    private boolean switchOn(int id) {
        // The found view is assigned to a SettingEntrySwitchLayout, so an id that points at
        // another kind of view throws ClassCastException here.
        SettingEntrySwitchLayout row = screen.findViewById(id);
        return row.isChecked();
    }

    private Intent clickRow(int id) {
        screen.findViewById(id).performClick();
        // The main looper is idled so that work posted by the click has run before the started
        // activity is read; the result is null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void switchesAndRadiosAreStoredAndReadBack() throws Exception {
        // waitFor blocks until the install manager reports a launcher, because the asserts after
        // restart also check a newly opened launcher's window.
        LauncherInstallTest.waitFor(() -> ExtensionManager.getInstance().getInstallManager().getLauncher() != null);
        // The screen-capture switch starts on, so this one click turns it off, and FLAG_SECURE
        // must then be set on this window right away.
        screen.findViewById(R.id.setting_allow_screen_capture).performClick();
        assertTrue(secure(screen));
        screen.findViewById(R.id.setting_hide_from_recent).performClick();
        screen.findViewById(R.id.setting_show_tips_when_launch_guest).performClick();
        screen.findViewById(R.id.setting_go_home_when_flip_over).performClick();
        screen.findViewById(R.id.radio_notification_none).performClick();

        assertEquals(1, (int) HiderPreferenceUtils.EXCLUDE_FROM_RECENTS_MODE.of(screen).get());
        assertEquals(1, SettingManagerClient.getInstance().getSettingsMode());
        assertEquals(2, SettingManagerClient.getInstance().getSettingsFlags());
        restart();
        // Screenshots off: every screen of the app is secure, the reopened settings too.
        assertTrue(secure(screen) && secure(LauncherInstallTest.openLauncher()));
        // Each of the four switches was clicked once, so after the restart each one reads back
        // flipped from where it started, and the none radio is still checked.
        assertFalse(switchOn(R.id.setting_allow_screen_capture));
        assertTrue(switchOn(R.id.setting_hide_from_recent));
        assertFalse(switchOn(R.id.setting_show_tips_when_launch_guest));
        assertTrue(switchOn(R.id.setting_go_home_when_flip_over));
        assertTrue(((RadioButton) screen.findViewById(R.id.radio_notification_none)).isChecked());

        screen.findViewById(R.id.setting_allow_screen_capture).performClick();
        // Turning screen capture back on must clear FLAG_SECURE on both the settings window and a
        // newly opened launcher.
        assertFalse(secure(screen) || secure(LauncherInstallTest.openLauncher()));
        screen.findViewById(R.id.setting_hide_from_recent).performClick();
        // Turning hide-from-recent back off brings the client's mode from 1 to 0, and picking the
        // all radio brings the flags from 2 to 0.
        assertEquals(0, SettingManagerClient.getInstance().getSettingsMode());
        screen.findViewById(R.id.radio_notification_all).performClick();
        assertEquals(0, SettingManagerClient.getInstance().getSettingsFlags());
    }

    @Test
    public void languageRowPicksALanguageAndReloads() {
        screen.findViewById(R.id.setting_launguage).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The second item of the picker's list is English; clicking it stores en, and the screen
        // then starts the Launcher.
        assertEquals("English", picker.getListView().getAdapter().getItem(1).toString());
        shadowOf(picker.getListView()).performItemClick(1);
        // The looper is idled before the preference and the started activity are read, so anything
        // the click posted has already run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en", HiderPreferenceUtils.LANGUAGE_ID.of(screen).get());
        assertEquals(Launcher.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        HiderPreferenceUtils.LANGUAGE_ID.of(screen).set("");
    }

    @Test
    public void resetPinSetsThePinThatTheDialerAccepts() {
        Activity setter = Robolectric.buildActivity(Activity.class).get();
        // A plain Activity that is built but not set up is passed to onPinSet; the screen is then
        // restarted so it is built after that call.
        VariantManager.getInstance().onPinSet(setter);
        restart();
        Intent setPin = clickRow(R.id.setting_reset_pin);
        assertEquals(SetPinActivity.class.getName(), setPin.getComponent().getClassName());
        SetPinActivity pinScreen = Robolectric.buildActivity(SetPinActivity.class, setPin).setup().get();
        // Keys 4, 7, 1 and 1 type the PIN 4711; the fourth digit brings up a dialog, and
        // confirming it must store a PIN that PasswordChecker matches.
        for (int key : new int[]{com.seltatra.hider.vault.commons.ui.R.id.btn_num_4, com.seltatra.hider.vault.commons.ui.R.id.btn_num_7,
                com.seltatra.hider.vault.commons.ui.R.id.btn_num_1, com.seltatra.hider.vault.commons.ui.R.id.btn_num_1}) {
            pinScreen.findViewById(key).performClick();
        }
        ShadowAlertDialog.getLatestDialog().findViewById(com.seltatra.hider.vault.commons.ui.R.id.btn_confirm).performClick();
        assertTrue(PasswordChecker.getInstance(pinScreen).matches("4711"));
    }

    @Test
    public void selectIconChangesTheEntry() {
        Activity setter = Robolectric.buildActivity(Activity.class).get();
        VariantManager.getInstance().onPinSet(setter);
        VariantManager.getInstance().setUnlocked(true);
        restart();
        // Only the entry's toString form is compared, before and after the second row of the icon
        // list is picked.
        String before = VariantManager.getInstance().getVaultProvider(screen).getCurrentEntry(screen).toString();
        screen.findViewById(R.id.setting_select_icon).performClick();
        android.app.Dialog picker = ShadowAlertDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(com.seltatra.hider.vault.commons.ui.R.id.bottom_list_items);
        // The dialog's RecyclerView is measured and laid out by hand at 480 by 800 so it creates
        // child rows; getChildAt(1) is then the second row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        assertFalse(before.equals(VariantManager.getInstance().getVaultProvider(screen).getCurrentEntry(screen).toString()));
        VariantManager.getInstance().unprotect(screen);
    }

    @Test
    public void infoRowsOpenTheirPagesAndDialogs() {
        // The app-state dialog's message must begin with the package line, and its positive button
        // must copy that exact text to the clipboard.
        screen.findViewById(R.id.setting_app_state).performClick();
        AlertDialog state = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(state).getMessage().toString();
        assertTrue(text.startsWith("package: com.app.hider.master.vault.dialer"));
        state.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The privacy and agreement rows both open WebViewActivity, passing a bundled asset page
        // under EXTRA_KEY_URL.
        Intent page = clickRow(R.id.setting_privacy_policy);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy_policy.html", page.getStringExtra("EXTRA_KEY_URL"));
        assertEquals("file:///android_asset/user_agreement.html",
                clickRow(R.id.setting_user_agreement).getStringExtra("EXTRA_KEY_URL"));

        // onRateUs is called directly with the version view; it must open this package's market
        // details page and leave RATE_PROMPT_READY false.
        screen.onRateUs(screen.findViewById(R.id.setting_app_version));
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getData().toString());
        assertFalse(HiderPreferenceUtils.RATE_PROMPT_READY.of(screen).get());


        // Here and in the reinstall test these handlers are called with null, so they must work
        // without the clicked view.
        screen.onAppDetails(null);
        assertEquals(AppDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reinstallAsksThenClearsTheHiddenApps() throws Exception {
        // The APK is first put on the device, then GuestAppClient installs that package, so
        // getGuestApp finds it before reinstall is asked.
        LauncherInstallTest.installOnDevice(RuntimeEnvironment.getApplication(), LauncherInstallTest.GUEST, "target/guest.apk", "Guest");
        GuestAppClient.getInstance().install(LauncherInstallTest.GUEST, 0);
        screen.onReinstall(null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reinstall", shadowOf(ask).getTitle().toString());
        // The negative button backs out, and the guest app must still be there.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(GuestAppClient.getInstance().getGuestApp(LauncherInstallTest.GUEST));

        screen.onReinstall(null);
        // Confirming with the positive button must finish the settings screen and remove the guest
        // app.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertNull(GuestAppClient.getInstance().getGuestApp(LauncherInstallTest.GUEST));
    }
}
