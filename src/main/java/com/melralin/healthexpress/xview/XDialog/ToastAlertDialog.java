/*
 * Shows a toast-like dialog that closes itself. showInCenter turns dimming off, shows the dialog,
 * then posts a dismiss on the image view to run 1500 ms later. showLoading, showCollection and
 * showHandleYes all take that same path. onCreate finds the image and text views, but none of the
 * methods here fill them.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;

public class ToastAlertDialog extends BaseMyDialog {
    public ToastAlertDialog(Context context) {
        super(context);
    }

    public ToastAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private ImageView mImageView;
    private TextView mTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_toast);
        mImageView = (ImageView) findViewById(R.id.toast_image);
        mTextView = (TextView) findViewById(R.id.toast_tv);

    }

    @Override
    public void showInCenter() {
        // Set before showing so the screen behind the toast is not darkened.
        setDimEnable(false);
        super.showInCenter();
        // Each show posts its own dismiss; showing again within 1500 ms leaves the earlier dismiss
        // pending, so it can close the newer showing early.
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastAlertDialog.this.dismiss();
            }
        }, 1500);
    }

    public void showLoading() {
        showInCenter();
    }

    public void showCollection() {
        showInCenter();
    }

    public void showHandleYes() {
        showInCenter();
    }
}
