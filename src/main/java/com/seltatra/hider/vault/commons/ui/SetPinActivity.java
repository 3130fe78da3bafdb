/*
 * Collects a new PIN of a fixed length from an on-screen keypad and saves it once the user
 * confirms. Keypad buttons append a digit to the PIN field or delete its last one. A text watcher
 * opens PinConfirmDialog as soon as the text reaches the configured length. Confirming stores the
 * PIN through PinCertifier, then notifies the static PinSetListener, Vault's pinSetCallback and
 * Vault's pinListener in that order before finishing; cancelling clears the field so the user
 * types again.
 */
package com.seltatra.hider.vault.commons.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltatra.hider.vault.commons.PinSetCallback;
import com.seltatra.hider.vault.commons.PinSetter;
import com.seltatra.hider.vault.commons.Vault;
import com.seltatra.hider.vault.commons.certifier.PinCertifier;

/**
 * Launched by {@link SetPinLauncher}.
 */
public class SetPinActivity extends AppCompatActivity implements PinSetter {
    private static final String TAG = "SetPinActivity";

    public static final String EXTRA_KEY_RESET = "extra_key_reset";

    public interface PinSetListener {
        void onPinSet(SetPinActivity activity);
    }

    /**
     * Static so a caller can register before the activity exists, and volatile so a write from
     * another thread is seen here; it stays set across activity instances until replaced.
     */
    private static volatile PinSetListener pinSetListener;
    private PinConfirmDialog confirmDialog;
    TextView titleView;
    UnderLinePinEditText pinEditText;
    private boolean resetMode = false;
    /**
     * Loaded from resources in onCreate; until then it is 0.
     */
    private int pinLength = 0;

    private void clearPin() {
        pinEditText.getEditableText().clear();
    }

    /**
     * With no text, len - 1 would be -1, so the delete is skipped and an empty field stays empty.
     */
    private void deleteLast() {
        Editable editable = pinEditText.getEditableText();
        int len = editable.length();
        if (len > 0) {
            editable.delete(len - 1, len);
        }
    }

    private void appendDigit(int digit) {
        this.pinEditText.append(String.valueOf(digit));
    }

    public static void setPinSetListener(PinSetListener listener) {
        pinSetListener = listener;
    }

    /**
     * Replaces any dialog still showing, so dialogs never stack. message is the typed PIN itself
     * and is saved unchanged on confirm.
     */
    private void showConfirmDialog(final String message) {
        if (this.confirmDialog != null && this.confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }


        this.confirmDialog = new PinConfirmDialog(this);
        this.confirmDialog.setTitleText(this.getResources().getString(R.string.pin_confirm_title));
        this.confirmDialog.setMessageText(message);

        this.confirmDialog.setConfirmButton(this.getResources().getString(R.string.pin_confirm_ok), new PinConfirmDialog.ConfirmListener() {
            public void onConfirm() {
                PinCertifier.getInstance(SetPinActivity.this).setPin(SetPinActivity.this, message);

                if (pinSetListener != null) {
                    pinSetListener.onPinSet(SetPinActivity.this);
                }
                // Copied to a local so the null check and the call see the same value even if the
                // static field changes meanwhile.
                final PinSetCallback pinSetCallback = Vault.pinSetCallback;
                if (pinSetCallback != null) {
                    pinSetCallback.afterPinSet(SetPinActivity.this);
                }

                Vault.pinListener.onPinSet(SetPinActivity.this);


                // The activity finishes before the dialog is dismissed; both happen inside the
                // same confirm click.
                SetPinActivity.this.finish();
                confirmDialog.dismiss();
            }
        });


        this.confirmDialog.setCancelButton(this.getResources().getString(R.string.pin_confirm_cancel), new PinConfirmDialog.CancelListener() {
            public void onCancel() {
                // Clearing drops the length to 0, so the watcher won't reopen the dialog until
                // pinLength digits are typed again.
                clearPin();
                confirmDialog.dismiss();
            }
        });


        this.confirmDialog.show();
    }

    protected void watchPinInput() {
        this.pinEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Runs after every edit; with pinLength 4, typing the fourth digit opens the
                // dialog, while deleting back to 3 does nothing.
                if (s != null && s.length() == pinLength) {
                    showConfirmDialog(s.toString());
                }
            }
        });
    }


    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Maps each keypad button id to its digit or to delete; any other id is ignored.
     */
    public void onButtonClick(View v) {
        int vid = v.getId();
        if (vid == R.id.btn_num_0) {
            appendDigit(0);
        } else if (vid == R.id.btn_num_1) {
            appendDigit(1);
        } else if (vid == R.id.btn_num_2) {
            appendDigit(2);
        } else if (vid == R.id.btn_num_3) {
            appendDigit(3);
        } else if (vid == R.id.btn_num_4) {
            appendDigit(4);
        } else if (vid == R.id.btn_num_5) {
            appendDigit(5);
        } else if (vid == R.id.btn_num_6) {
            appendDigit(6);
        } else if (vid == R.id.btn_num_7) {
            appendDigit(7);
        } else if (vid == R.id.btn_num_8) {
            appendDigit(8);
        } else if (vid == R.id.btn_num_9) {
            appendDigit(9);
        } else if (vid == R.id.btn_delete) {
            deleteLast();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pin);
        this.pinEditText = findViewById(R.id.et_pin);
        this.titleView = findViewById(R.id.tv_pin_title);

        pinLength = this.getResources().getInteger(
                R.integer.pin_length
        );
        // The length is passed as a format argument, so the title states how many digits to type.
        String title = getString(R.string.set_pin_title, pinLength);
        this.titleView.setText(title);

        // Registered before any input arrives, so every digit typed afterwards is checked.
        watchPinInput();

        // SetPinLauncher stores its askConfirm flag under this key; a missing extra reads as
        // false.
        this.resetMode = getIntent().getBooleanExtra(EXTRA_KEY_RESET, false);
        Log.e(TAG, "Is ReSet" + resetMode);

    }

}
