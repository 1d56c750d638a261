/*
 * Shows APK download progress as a bar and a percent label. onCreate inflates the layout and finds
 * both views. setProgress then pushes each new value to both.
 */
package com.melralin.healthexpress.xview.XDialog.updateDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.view.IndicateProgressView;
import com.melralin.healthexpress.xview.XDialog.BaseMyDialog;

public class DownloadingApkDialog extends BaseMyDialog {
    private IndicateProgressView mIndicateProgressView;
    private TextView mProgressTextView;

    public DownloadingApkDialog(Context context) {
        super(context);
    }

    public DownloadingApkDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView on the next lines, or the no-title request cannot take
        // effect.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_downloading_apk_layout, null);
        this.setContentView(view);

        mIndicateProgressView = (IndicateProgressView) findViewById(R.id.indicate_progress_view);
        mProgressTextView = (TextView) findViewById(R.id.progress_text_view);
    }


    /**
     * If called before onCreate, the null checks skip the update and the value is dropped, not
     * stored. The value is passed through without clamping; for example, 42 sets the bar to 42 and
     * the label to "42%".
     */
    public void setProgress(int progress) {
        if (mIndicateProgressView != null)
            mIndicateProgressView.setProgress(progress);
        if (mProgressTextView != null)
            mProgressTextView.setText(progress + "%");
    }

}
