/*
 * A dialpad screen that doubles as a hidden way into a vault. Each key press plays a DTMF tone and
 * feeds the digit into the text field. After every key press the current text is checked against
 * the stored password; a match notifies the global vault listener and closes the screen. The call
 * button instead asks for the call permission and, once it is granted, starts an ACTION_CALL
 * intent built from the typed text. The tone generator is shared under toneLock: it is created in
 * onStart and released in onStop, so no tones play outside that window. On resume, if the
 * certifier manager is enabled, a certifier is created whose success also opens the vault; it is
 * cancelled on stop and is passed permission results.
 */
package com.seltatra.hider.vault.dialer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.text.Editable;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.phone.common.dialpad.DialpadKeyButton;
import com.android.phone.common.dialpad.DialpadView;
import com.seltatra.commons.permission.PermissionItem;
import com.seltatra.commons.permission.PermissionRequester;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.hider.vault.commons.VaultActivity;
import com.seltatra.hider.vault.commons.VaultListener;
import com.seltatra.hider.vault.commons.VaultRegistry;
import com.seltatra.hider.vault.commons.certifier.Certifier;
import com.seltatra.hider.vault.commons.certifier.CertifierManager;
import com.seltatra.hider.vault.commons.certifier.PasswordChecker;

import java.util.HashSet;

public class DialerVaultActivity extends AppCompatActivity implements
        DialpadKeyButton.OnPressedListener,
        View.OnClickListener,
        View.OnLongClickListener, VaultActivity {

    public static final int KEY_1 = 1;
    public static final int KEY_2 = 2;
    public static final int KEY_3 = 3;
    public static final int KEY_4 = 4;
    public static final int KEY_5 = 5;
    public static final int KEY_6 = 6;
    public static final int KEY_7 = 7;
    public static final int KEY_8 = 8;
    public static final int KEY_9 = 9;
    public static final int KEY_10 = 10;
    public static final int KEY_11 = 11;
    public static final int KEY_12 = 12;
    private static final int TONE_DURATION_MS = 150;
    private static final int NO_DURATION = -1; // inifinity duration, means tone will stop on key-up


    /**
     * Volume handed to ToneGenerator, which takes 0 to 100 relative to the DTMF stream's maximum.
     */
    private static final int TONE_VOLUME = 80;
    private static final int DTMF_STREAM = AudioManager.STREAM_DTMF;
    private static final String DEFAULT_KEY_PREFIX = "DEFAULT_KEY_";
    /**
     * Passed to the shared permission requester when placing a call; it is distinct from
     * VAULT_REQUEST_CODE so the two kinds of results can be told apart in
     * onRequestPermissionsResult.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 1001;
    private static final int VAULT_REQUEST_CODE = 1002;
    /**
     * createCallIntent puts this key inside the outgoing-call extras bundle, not directly on the
     * intent.
     */
    public static final String EXTRA_CALL_INITIATION_TYPE_KEY = "com.android.dialer.EXTRA_CALL_INITIATION_TYPE";
    public static final int INITIATION_TYPE_DIALPAD = 0;
    private static final String TAG = LogUtils.getTag(DialerVaultActivity.class);
    /**
     * Static, so every instance of this activity shares one requester, built once when the class
     * loads with a single CALL_PHONE item and its rationale string.
     */
    private static PermissionRequester permissionRequester;

    static {

        permissionRequester = new PermissionRequester(new PermissionItem[]{
                new PermissionItem(
                        Manifest.permission.CALL_PHONE,
                        R.string.call_permission_rationale, true)
        });
    }

    private DialpadView dialpadView;
    /**
     * Guards toneGenerator, because onStart and onStop create and release it while playTone and
     * stopTone use it.
     */
    private final Object toneLock = new Object();

    private EditText digitsField;

    private int initiationType;
    /**
     * Set of dialpad keys that are currently being pressed
     */
    private final HashSet<View> pressedViews = new HashSet<>(12);
    /**
     * Set to true when the current input should be cleared as soon as the dialpad
     * gets hidden.
     */
    private boolean clearDigitsOnStop;
    private View dialpadContainer;
    private PopupMenu overflowMenu;
    private View deleteButton;
    private ToneGenerator toneGenerator;
    private View keypadContainer;
    private CancellationSignal cancellationSignal;
    /**
     * Set only in onResume when the certifier manager is enabled and stays null otherwise, so
     * every use of it checks for null first.
     */
    private Certifier authenticator;
    private boolean resultDelivered = false;

    /**
     * Clear the digits in the EditText used to enter the number.
     */
    private void clearDigits() {
        // digitsField is assigned in onCreate, so clearing is skipped if this runs before that.
        if (digitsField != null) {
            digitsField.getText().clear();
        }
    }

    private void bindDialpadKeys() {
        // Binds all twelve keys, digits plus star and pound, so each one reports both press and
        // release to onPressed; the cast requires every id to be a DialpadKeyButton in the layout.
        for (int id : new int[]{
                R.id.key_1,
                R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9,
                R.id.key_star, R.id.key_0, R.id.key_pound
        }
        ) {
            ((DialpadKeyButton) findViewById(id)).setOnPressedListener(this);
        }
    }


    /**
     * The video state goes directly on the intent as an extra, while the initiation type is
     * wrapped in a Bundle stored under the outgoing-call extras key.
     */
    public static Intent createCallIntent(Uri uri,
                                          PhoneAccountHandle phoneAccount,
                                          int videoState, int initiationType) {
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        intent.putExtra(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, videoState);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CALL_INITIATION_TYPE_KEY, initiationType);
        intent.putExtra(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, bundle);
        return intent;
    }

    /**
     * Collects the target URI, initiation type and video flag, then hands them to createCallIntent
     * in build().
     */
    public static class CallIntentBuilder {
        private Uri uri;
        private int callInitiationType;
        private PhoneAccountHandle phoneAccount;

        /**
         * Defaults to false, so a builder with no setVideoCall call produces an audio-only call.
         */
        private boolean videoCall = false;

        public CallIntentBuilder(Uri uri) {
            this.uri = uri;
        }

        /**
         * The recipient string goes through toUri, so "123" becomes a tel: URI and "x@host"
         * becomes a sip: URI.
         */
        public CallIntentBuilder(String recipient) {
            this(toUri(recipient));
        }

        public Intent build() {
            // The boolean is mapped to a VideoProfile state: true gives STATE_BIDIRECTIONAL and
            // false gives STATE_AUDIO_ONLY.
            return createCallIntent(uri, phoneAccount, videoCall ? VideoProfile.STATE_BIDIRECTIONAL : VideoProfile.STATE_AUDIO_ONLY, callInitiationType);
        }

        public CallIntentBuilder setCallInitiationType(int callInitiationType) {
            this.callInitiationType = callInitiationType;
            return this;
        }

        public CallIntentBuilder setVideoCall(boolean videoCall) {
            this.videoCall = videoCall;
            return this;
        }

        public CallIntentBuilder setPhoneAccount(PhoneAccountHandle phoneAccount) {
            this.phoneAccount = phoneAccount;
            return this;
        }

    }

    public static Uri toUri(String recipient) {
        // For example, "1234@host" or "1234%40host" gives a sip: URI, while "*#123" gives a tel:
        // URI.
        if (isSipAddress(recipient)) {
            return Uri.fromParts(PhoneAccount.SCHEME_SIP, recipient, null);
        } else { // Treat anything else as a tel: URI, which will catch things like "#2345"
            return Uri.fromParts(PhoneAccount.SCHEME_TEL, recipient, null);
        }
    }

    /**
     * go to the launcher app
     */
    private void goHome() {
        // Starts the home screen instead of finishing, so this activity stays in its task and is
        // only moved to the background.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    /**
     * Place a call using the digits that were dialed.
     */
    private void placeCall() {
        // With no digits, nothing happens and no permission prompt is shown.
        if (isDigitsEmpty()) return;
        // The text is captured before the permission request runs asynchronously, so the call uses
        // what was typed when the button was clicked.
        final String value = digitsField.getText().toString();
        // Only onGranted acts; a denial or a raw result leaves the screen unchanged.
        permissionRequester.request(DialerVaultActivity.this, CALL_PERMISSION_REQUEST_CODE, new PermissionRequester.Callback() {
            @Override
            public void onResult(int requestCode, PermissionRequester permissionRequester, @NonNull String[] permissions, @NonNull int[] permissionStates) {

            }

            @Override
            public void onDenied(int requestCode, PermissionRequester permissionRequester) {

            }

            @Override
            public void onGranted(int requestCode, PermissionRequester permissionRequester) {
                // No phone account or video flag is set, so the builder yields an audio-only call
                // to the captured text.
                Intent intent = new CallIntentBuilder(value).setCallInitiationType(2).build();
                startActivity(intent);
            }
        });
    }

    private boolean isDigitsEmpty() {
        // Depends on digitsField having been set in onCreate.
        return digitsField.length() == 0;
    }

    /**
     * @return true if the phoneNumber is a SIP address
     */
    public static boolean isSipAddress(String phoneNumber) {
        // A null number gives false; a literal "@" or the URL-encoded "%40" anywhere in the string
        // gives true.
        return phoneNumber != null &&
                (phoneNumber.contains("@") || phoneNumber.contains("%40"));
    }


    /**
     * Shared by the dialpad keys and the delete button. KEYCODE_DEL matches no case below, so
     * deleting plays no tone but still goes through the haptic feedback, text edit and password
     * check that follow.
     */
    private void handleKeyPress(int keyCode, View view) {

        switch (keyCode) {

            case KeyEvent.KEYCODE_0:
                playTone(ToneGenerator.TONE_DTMF_0, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_1:
                playTone(ToneGenerator.TONE_DTMF_1, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_2:
                playTone(ToneGenerator.TONE_DTMF_2, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_3:
                playTone(ToneGenerator.TONE_DTMF_3, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_4:
                playTone(ToneGenerator.TONE_DTMF_4, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_5:
                playTone(ToneGenerator.TONE_DTMF_5, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_6:
                playTone(ToneGenerator.TONE_DTMF_6, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_7:
                playTone(ToneGenerator.TONE_DTMF_7, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_8:
                playTone(ToneGenerator.TONE_DTMF_8, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_9:
                playTone(ToneGenerator.TONE_DTMF_9, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_STAR:
                playTone(ToneGenerator.TONE_DTMF_S, NO_DURATION);
                break;
            case KeyEvent.KEYCODE_POUND:
                playTone(ToneGenerator.TONE_DTMF_P, NO_DURATION);
                break;
        }
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // A synthetic ACTION_DOWN lets the EditText insert or delete at the cursor exactly as
        // hardware typing would.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        digitsField.onKeyDown(keyCode, event);
        // If the cursor is at the end of the text we hide it.
        final int length = digitsField.length();
        if (length == digitsField.getSelectionStart() && length == digitsField.getSelectionEnd()) {
            digitsField.setCursorVisible(false);
        }
        // The length test runs first, so the password lookup only happens for candidate lengths.
        // Because this runs after every key press, including delete, erasing characters until the
        // text equals the password also opens the vault.
        if (PasswordChecker.isCandidateLength(length) && PasswordChecker.getInstance(this).matches(digitsField.getText().toString())) {
            completeVaultAccess();
        }

    }

    /**
     * Duration NO_DURATION keeps the tone sounding until stopTone is called from onPressed.
     */
    private void playTone(int tone, int durationMs) {

        // Do nothing if the phone is in silent or vibrate mode.
        AudioManager audioManager =
                (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        if ((ringerMode == AudioManager.RINGER_MODE_SILENT)
                || (ringerMode == AudioManager.RINGER_MODE_VIBRATE)) {
            return;
        }

        // The lock keeps onStop from releasing the generator while a tone is starting; the
        // generator is null after onStop or when creation failed, and then the tone is skipped
        // with a warning.
        synchronized (toneLock) {
            if (toneGenerator == null) {
                Log.w(TAG, "playTone: mToneGenerator == null, tone: " + tone);
                return;
            }

            // Start the new tone
            toneGenerator.startTone(tone, durationMs);
        }

    }

    private void stopTone() {
        // Same lock and null handling as playTone, so a release that arrives after onStop only
        // logs a warning.
        synchronized (toneLock) {
            if (toneGenerator == null) {
                Log.w(TAG, "stopTone: mToneGenerator == null");
                return;
            }
            toneGenerator.stopTone();
        }
    }

    /**
     * Reached from a password match in handleKeyPress or from a successful certifier. The activity
     * is passed to the listener and then finished whether or not a listener is registered.
     */
    private void completeVaultAccess() {
        Log.d(DialerVaultActivity.TAG, "GlobalVaultListener  :" + VaultRegistry.globalVaultListener);
        VaultListener listener = VaultRegistry.globalVaultListener;
        if (listener != null) {

            listener.onVaultOpened(this);

        } else {
            Log.d(DialerVaultActivity.TAG, "GlobalVaultListener Not Found");
        }
        resultDelivered = false;
        finish();
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    @Override
    public void onClick(View view) {
        // The delete button goes through handleKeyPress with KEYCODE_DEL, so deleting uses the
        // same path as typing.
        int resId = view.getId();
        Log.d(TAG, "onCLick resId:" + resId);
        if (resId == R.id.call_button) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            placeCall();
        } else if (resId == R.id.delete_button) {
            final int keyCode = KeyEvent.KEYCODE_DEL;
            handleKeyPress(keyCode, view);
        } else if (resId == R.id.digits_field) {
            // The cursor is revealed only when there is text to place it in.
            if (!isDigitsEmpty()) {
                digitsField.setCursorVisible(true);

            }
        } else if (resId == R.id.overflow_button) {
            overflowMenu.show();
        } else {
            Log.wtf(TAG, "Unexpected onClick() event from: " + view);
            return;
        }
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // digitsField must be read from the dialpad view before keys can be pressed, because
        // handleKeyPress writes to it.
        setContentView(R.layout.dialer_layout);
        dialpadView = findViewById(R.id.dialpad_view);
        dialpadView.setCanDigitsBeEdited(true);
        digitsField = dialpadView.getDigits();
        bindDialpadKeys();
        deleteButton = dialpadView.getDeleteButton();
        // The delete button gets both listeners: a click deletes one character, and a long click
        // clears everything.
        if (deleteButton != null) {
            deleteButton.setOnClickListener(this);
            deleteButton.setOnLongClickListener(this);
        }

        ImageButton callButton = findViewById(R.id.call_button);
        callButton.setOnClickListener(this);
    }

    @Override
    public boolean onLongClick(View view) {
        final Editable digits = digitsField.getText();
        final int id = view.getId();
        // Returning true consumes the long press, so no click, and therefore no single delete,
        // follows it.
        if (id == R.id.delete_button) {
            digits.clear();
            return true;
        } else if (id == R.id.digits_field) {
            digitsField.setCursorVisible(true);
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Held keys are forgotten when the screen pauses, so a release that arrives later is a
        // harmless removal from an empty set.
        pressedViews.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to both the call-permission requester and, if one exists, the certifier,
        // which may have requested its own permissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (authenticator != null)
            authenticator.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new certifier is created on every resume, replacing any earlier one, and authenticates
        // with VAULT_REQUEST_CODE; its success callback runs completeVaultAccess just as a typed
        // password does.
        pressedViews.clear();
        if (CertifierManager.getInstance().isEnabled(this)) {
            authenticator = CertifierManager.getInstance().createCertifier(this, () -> completeVaultAccess());
            authenticator.authenticate(this, VAULT_REQUEST_CODE);

        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Creation is timed, and anything over 50 ms is logged.
        long startTime = System.currentTimeMillis();
        synchronized (toneLock) {
            if (toneGenerator == null) {
                try {
                    // If creation throws, the field stays null and later tones are skipped rather
                    // than crashing.
                    toneGenerator = new ToneGenerator(DTMF_STREAM, TONE_VOLUME);
                } catch (RuntimeException e) {
                    Log.w(TAG, "Exception caught while creating local tone generator: " + e);
                    toneGenerator = null;
                }
            }
        }
        long delay = System.currentTimeMillis() - startTime;
        if (delay > 50) {
            Log.i(TAG, "Time for ToneGenerator creation: " + delay);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing under the lock and nulling the field makes later playTone and stopTone calls
        // no-ops until onStart runs again.
        synchronized (toneLock) {
            if (toneGenerator != null) {
                toneGenerator.release();
                toneGenerator = null;
            }
        }
        if (clearDigitsOnStop) {
            // One-shot flag: it is reset before clearing, so the digits are cleared only on the
            // first stop after it was set.
            clearDigitsOnStop = false;
            clearDigits();
        }
        // Stops any authentication still in progress once the screen is no longer visible.
        if (authenticator != null)
            authenticator.cancel();

    }

    @Override
    public void onPressed(View view, boolean pressed) {
        if (pressed) {
            final int keyCode;
            int id = view.getId();
            if (id == R.id.key_1) {
                keyCode = KeyEvent.KEYCODE_1;
            } else if (id == R.id.key_2) {
                keyCode = KeyEvent.KEYCODE_2;
            } else if (id == R.id.key_3) {
                keyCode = KeyEvent.KEYCODE_3;
            } else if (id == R.id.key_4) {
                keyCode = KeyEvent.KEYCODE_4;
            } else if (id == R.id.key_5) {
                keyCode = KeyEvent.KEYCODE_5;
            } else if (id == R.id.key_6) {
                keyCode = KeyEvent.KEYCODE_6;
            } else if (id == R.id.key_7) {
                keyCode = KeyEvent.KEYCODE_7;
            } else if (id == R.id.key_8) {
                keyCode = KeyEvent.KEYCODE_8;
            } else if (id == R.id.key_9) {
                keyCode = KeyEvent.KEYCODE_9;
            } else if (id == R.id.key_0) {
                keyCode = KeyEvent.KEYCODE_0;
            } else if (id == R.id.key_pound) {
                keyCode = KeyEvent.KEYCODE_POUND;
            } else if (id == R.id.key_star) {
                keyCode = KeyEvent.KEYCODE_STAR;
            } else {
                Log.wtf(TAG, "Unexpected onTouch(ACTION_DOWN) event from: " + view);
                // An unknown view is still recorded so its later release pairs up and can trigger
                // stopTone.
                pressedViews.add(view);
                return;
            }
            handleKeyPress(keyCode, view);
            pressedViews.add(view);
        } else {
            pressedViews.remove(view);
            if (pressedViews.isEmpty()) {
                stopTone();
            }
        }
    }

}
