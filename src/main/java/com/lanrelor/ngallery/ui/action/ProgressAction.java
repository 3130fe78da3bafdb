/*
 * Adds a loading dialog to the Action lifecycle: notifyStart shows it, and finish, cancel, error
 * and success each hide it before passing on to the base class. The dialog exists only after
 * createDialog; until then showing and hiding do nothing. Both steps are posted to the main pool,
 * so the dialog is only touched there whatever thread calls notify.
 */
package com.lanrelor.ngallery.ui.action;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.ui.LoadingDialog;
import com.seltatra.commons.action.Action;
import com.seltatra.commons.async.AsyncUtils;

public abstract class ProgressAction<Actor, Result> extends Action<Actor, Result> {

    @Nullable
    private LoadingDialog progressDialog;

    @Override
    protected void notifyFinish() {
        hideProgress();
        super.notifyFinish();
    }

    @Override
    protected void notifyStart() {
        showProgress();
        super.notifyStart();
    }

    @Override
    protected void notifyCancel() {
        hideProgress();
        super.notifyCancel();
    }

    @Override
    protected void notifyError(Throwable thr, String message) {
        hideProgress();
        super.notifyError(thr, message);
    }

    @Override
    protected void notifySuccess(Result result) {
        hideProgress();
        super.notifySuccess(result);
    }

    protected void hideProgress() {
        if (progressDialog == null) {
            return;
        }

        // The field is read again when the posted task runs, so it acts on whichever dialog is
        // current at that time.
        AsyncUtils.getPools().main().execute(this::dismissDialogSafely);
    }

    private void dismissDialogSafely() {
        try {
            // Exceptions from the dialog are swallowed so a failed dismissal cannot stop the
            // notify call that follows.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Throwable ignore) {
        }
    }

    public void createDialog(Activity activity) {
        progressDialog = new LoadingDialog(activity, ResourceIds.StringIds3.loading_dialog_theme);
    }

    protected void showProgress() {
        if (progressDialog == null) {
            return;
        }

        AsyncUtils.getPools().main().execute(this::showDialogSafely);
    }

    private void showDialogSafely() {
        try {
            // Dismissing first means a repeated notifyStart leaves one dialog showing instead of
            // calling show on a visible one.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        } catch (Throwable ignore) {
        }
    }
}
