/*
 * Asks the user to confirm a PIN in a modal dialog with an optional checkbox. Callers set the
 * title, message, button texts and listeners first; onCreate then inflates the layout, finds the
 * views and copies the stored texts onto them, so a setter called after the dialog is first shown
 * doesn't reach the views. Confirming saves the checkbox state in CertifierSettings before calling
 * the confirm listener. Neither button closes the dialog by itself, so the listeners must dismiss
 * it.
 */
package com.seltatra.hider.vault.commons.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.seltatra.hider.vault.commons.VaultFeatures;
import com.seltatra.hider.vault.commons.certifier.CertifierSettings;

public class PinConfirmDialog extends Dialog {
    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }


    private Button confirmButton;
    private Button cancelButton;
    private TextView titleView;
    private TextView messageView;
    private CheckBox optionCheckBox;
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    public PinConfirmDialog(Context context) {
        super(context, R.style.PinConfirmDialog);

    }

    private String title;
    private String message;
    private String confirmText;
    private String cancelText;

    /**
     * A null field leaves the text the layout already supplies.
     */
    private void applyTexts() {
        if (title != null) {
            titleView.setText(title);
        }
        if (message != null) {
            messageView.setText(message);
        }
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }

        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Runs only when a confirm listener is set; when the option is unsupported the
                    // box was unchecked and hidden in onCreate, so false is stored.
                    CertifierSettings.getInstance().setOptionChecked(getContext(), optionCheckBox.isChecked());
                    confirmListener.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cancelListener != null) {
                    PinConfirmDialog.this.cancelListener.onCancel();
                }
            }
        });
    }

    private void bindViews() {
        this.confirmButton = this.findViewById(R.id.btn_confirm);
        this.cancelButton = this.findViewById(R.id.btn_cancel);
        this.titleView = this.findViewById(R.id.tv_dialog_title);
        this.messageView = this.findViewById(R.id.tv_dialog_message);
    }


    public void setMessageText(String messageText) {
        message = messageText;
    }


    /**
     * A null text keeps the earlier text, but the listener is always replaced, even with null,
     * which leaves the cancel button doing nothing.
     */
    public void setCancelButton(String cancelButtonText, CancelListener listener) {
        if (cancelButtonText != null) {
            cancelText = cancelButtonText;
        }
        cancelListener = listener;
    }


    public void setTitleText(String titleText) {
        title = titleText;
    }


    public void setConfirmButton(String confirmText, ConfirmListener confirmLis) {
        if (confirmText != null) {
            this.confirmText = confirmText;
        }
        confirmListener = confirmLis;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pin_confirm);
        optionCheckBox = findViewById(R.id.cb_option);
        if (!VaultFeatures.isOptionSupported(getContext())){
            optionCheckBox.setChecked(false);
            optionCheckBox.setVisibility(View.GONE);
        }
        // Touching outside won't cancel, so only a button or the back key ends the dialog.
        this.setCanceledOnTouchOutside(false);
        bindViews();
        // Must follow bindViews, which fills the view fields that applyTexts and bindListeners
        // read.
        applyTexts();
        bindListeners();

    }
}
