/*
 * Shows a confirm dialog in front of ExportMediaAction. On OK it builds an ExportMediaAction for
 * the same files with the current keepOriginal and preserveNames values and runs it. It connects
 * the inner action's start, finish, cancel, error and success callbacks to this action's own
 * notify methods, so callers only listen to this action. On success it shows a toast with the
 * count and the export path and forwards the list. On error it shows a dialog that cannot be
 * cancelled, and closing it reports the error.
 */
package com.lanrelor.ngallery.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.action.BaseAction;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.ToastUtils;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.util.List;

import com.seltatra.commons.utils.DialogUtils;

public class ExportConfirmAction extends BaseAction<AppCompatActivity, List<ExchangeFile>> {

    private static final String TAG = LogUtils.getTag(ExportConfirmAction.class);
    private final MediaFile[] files;
    /**
     * Defaults: the originals are kept and the file names are not preserved. They are copied into
     * the inner action only when OK is tapped.
     */
    private boolean keepOriginal = true;
    private boolean preserveNames = false;

    public ExportConfirmAction(List<MediaFile> files) {
        this(files.toArray(new MediaFile[0]));
    }

    public ExportConfirmAction(MediaFile... files) {
        super();
        this.files = files;
    }

    private void onExportConfirmed(AppCompatActivity context, DialogInterface dialog, int which) {
        dialog.dismiss();

        // The export action is built at tap time, so setter calls made before this point take
        // effect.
        ExportMediaAction action = createExportTask(context);
        action.execute(context);
    }

    private void onExportCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        notifyCancel();
    }

    /**
     * These static relays forward the inner action's lifecycle events to this action's own
     * listeners.
     */
    private static void runBeforeHook(ExportConfirmAction action) {
        action.notifyStart();
    }

    private static void runAfterHook(ExportConfirmAction action) {
        action.notifyFinish();
    }

    private static void runCancelHook(ExportConfirmAction action) {
        action.notifyCancel();
    }

    /**
     * Only the throwable is used; the error message is not passed on and is not shown.
     */
    private void onExportError(Activity activity, Throwable throwable, String msg) {
        showErrorDialog(activity, throwable);
    }

    private void onExportSuccess(Activity activity, List exports) {
        // Formatted with the number of files exported and the path of the export target, for
        // example 3 and that folder.
        String message = Gallery.getContext().getString(ResourceIds.StringResources.export_success,
                exports.size(), PrivateFileSystem.getExportDefault().getResidePath());
        ToastUtils.showToast(activity, message, -2);
        // The inner action's list is forwarded unchanged as this action's result.
        notifySuccess(exports);
    }

    private void onRetryDismissed(Throwable throwable, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The error is reported only after the user closes the dialog, using the throwable's
        // message.
        notifyError(throwable, throwable.getMessage());
    }

    private void showErrorDialog(Context context, Throwable throwable) {
        AlertDialog dialog =
                new AlertDialog.Builder(context)
                        .setTitle(ResourceIds.StringResources.export_failed_title)
                        .setMessage(context.getString(ResourceIds.StringResources.export_failed_message, files.length,
                                PrivateFileSystem.getExportDefault().getResidePath()))
                        .setCancelable(false)
                        .setPositiveButton(ResourceIds.StringResources.ok,
                                (dialogInterface, which) -> onRetryDismissed(throwable, dialogInterface, which))
                        .create();
        DialogUtils.applyStyle(context, dialog);
        dialog.show();
    }

    private ExportMediaAction createExportTask(Activity activity) {
        ExportMediaAction action = new ExportMediaAction(files)
                .setKeepOriginal(keepOriginal)
                .setPreserveNames(preserveNames);
        // Each hook passes this outer action, so the relayed notify calls reach the outer action's
        // listeners.
        action.setOnStart(() -> runBeforeHook(ExportConfirmAction.this));
        action.setOnFinish(() -> runAfterHook(ExportConfirmAction.this));
        action.setOnCancel(() -> runCancelHook(ExportConfirmAction.this));
        action.setOnError((t, message) -> onExportError(activity, t, message));
        action.setOnSuccess(exports -> onExportSuccess(activity, exports));
        return action;
    }

    /**
     * Chainable; it must be called before OK is tapped to affect the export.
     */
    public ExportConfirmAction setKeepOriginal(boolean value) {
        keepOriginal = value;
        return this;
    }

    public ExportConfirmAction setPreserveNames(boolean exportWithName) {
        preserveNames = exportWithName;
        return this;
    }

    @Override
    public void execute(final AppCompatActivity context) {
        AlertDialog dialog =
                new AlertDialog.Builder(context)
                        .setTitle(ResourceIds.StringResources.export_title)
                        .setMessage(ResourceIds.StringResources.export_message)
                        .setPositiveButton(ResourceIds.StringResources.ok,
                                (dialogInterface, which) -> onExportConfirmed(context, dialogInterface, which))
                        .setNegativeButton(ResourceIds.StringResources.cancel,
                                (dialogInterface, which) -> onExportCancelled(dialogInterface, which))
                        .create();
        DialogUtils.applyStyle(context, dialog);
        dialog.show();
    }
}
