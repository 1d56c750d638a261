/*
 * Runs on the main looper, so a message posted from any thread makes the dialog be built, shown
 * and dismissed on the UI thread. Sending SHOW_PROGRESS_DIALOG creates one MyProgressDialog or
 * reuses the open one; DISMISS_PROGRESS_DIALOG closes it and drops the reference, so the next SHOW
 * builds a new one.
 */
package com.melralin.healthexpress.net.retrofitweb.progress;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

/**
 * Shows (message 1) and dismisses (message 2) a progress dialog on the main thread. Cancelling
 * the dialog tells the ProgressCancelListener.
 */
public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private MyProgressDialog mDialog;
    private final Context context;
    private final boolean cancelable;
    private final ProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        // The main looper makes handleMessage run on the UI thread whichever thread sends the
        // message.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    private void initProgressDialog() {
        // The dialog is built only once per show/dismiss cycle; a second SHOW reuses it.
        if (mDialog == null) {
            mDialog = new MyProgressDialog(context);
            mDialog.setCancelable(cancelable);
            // A cancel listener is set only on a cancelable dialog, so the ProgressCancelListener
            // is called only when the user cancels.
            if (cancelable) {
                mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }
        }
        // Calling show again on an open dialog is skipped.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Cleared so the next SHOW builds a fresh dialog; a DISMISS with no dialog open does
            // nothing.
            mDialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Message codes other than 1 and 2 are ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
