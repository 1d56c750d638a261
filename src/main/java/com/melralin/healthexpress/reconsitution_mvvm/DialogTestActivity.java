/*
 * Two seconds after the activity is created, it shows three update dialogs one after another: a
 * forced-update dialog, an optional-update dialog and an APK-download dialog at a fixed progress.
 * The delay is posted on a Handler that belongs to the activity. onDestroy clears that Handler, so
 * the delayed work never runs after the activity is gone.
 */
package com.melralin.healthexpress.reconsitution_mvvm;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.xview.XDialog.updateDialog.DownloadingApkDialog;
import com.melralin.healthexpress.xview.XDialog.updateDialog.VersionUpdateChoosableDialog;
import com.melralin.healthexpress.xview.XDialog.updateDialog.VersionUpdateForceDialog;

public class DialogTestActivity extends AppCompatActivity {
    /**
     * Created during construction on the main thread, so the posted Runnable runs on the UI
     * thread. onDestroy removes its pending work.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_test);


        // The 2000 ms delay is the only thing that schedules the dialogs. Nothing else in onCreate
        // touches them.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final VersionUpdateForceDialog versionUpdateForceDialog =
                        new VersionUpdateForceDialog(DialogTestActivity.this, R.style.MyDialog);
                versionUpdateForceDialog.setAlwaysCancelDisable();
                versionUpdateForceDialog.show();
                versionUpdateForceDialog.setUpageMessage("新版驾到 \n1、新增搜索功能；\n 2、修复已知bug，购物更顺畅；");
                versionUpdateForceDialog.setOnlickDownBtn(new Runnable() {
                    @Override
                    public void run() {

                        // Pressing the download button only dismisses the forced dialog. No
                        // download starts from here.
                        versionUpdateForceDialog.dismiss();
                    }
                });


                // This dialog is shown right away, without waiting for the forced dialog to close.
                // All three dialogs end up open at once, and the last one shown sits on top.
                final VersionUpdateChoosableDialog versionUpdateChoosableDialog =
                        new VersionUpdateChoosableDialog(DialogTestActivity.this, R.style.MyDialog);
                versionUpdateChoosableDialog.show();
                versionUpdateChoosableDialog.setUpageMessage("1、新增搜索功能；\n2、修复已知bug，购物更顺畅,购物更顺畅,购物更顺畅");

                DownloadingApkDialog downloadingApkDialog = new DownloadingApkDialog(DialogTestActivity.this, R.style.MyDialog);
                downloadingApkDialog.show();
                downloadingApkDialog.setProgress(50);


            }
        }, 2000);


    }

    @Override
    protected void onDestroy() {
        // A null token removes every callback and message on this Handler, so the pending dialog
        // Runnable cannot run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
