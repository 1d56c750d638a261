/*
 * Builds progress and alert dialogs for a context without showing them; the caller calls show().
 * The progress variants differ in cancelability and style. The alert variants run the caller's
 * listener on confirm: one has a cancel button that only dismisses, and the other has no cancel
 * path at all, where back finishes the host activity instead.
 */
package com.drarilin.jule.logutillibrary.factory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogFactory {

    /**
     * 返回一个动态转动的ProgressDialg对象
     */
    public static ProgressDialog showProgress(Context mContext) {

        // Default style is the spinner, and the dialog stays cancelable.
        return new ProgressDialog(mContext);
    }

    /**
     * 返回动态的 ProgressDialg对象
     * 不可取消
     *
     * @param mContext 上下文
     */
    public static ProgressDialog showProgressCantCancel(Context mContext) {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * 返回一个动态转动的ProgressDialg对象 固定长度
     *
     * @param mContext
     * @param maxProgress 最大长度
     */
    public static ProgressDialog showHorizontalProgress(Context mContext, int maxProgress) {
        ProgressDialog dialog;
        dialog = new ProgressDialog(mContext);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The message is fixed; call setMessage afterwards to change it, and setProgress with
        // values from 0 to maxProgress.
        dialog.setMessage("更新应用");
        dialog.setMax(maxProgress);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 弹出一个ALerDialog
     *
     * @param mContext
     * @param mmessage 消息内容
     * @param confirm  ALertDialog确定按钮响应监听
     */
    public static AlertDialog showAlertDialog(Context mContext, String mmessage, DialogInterface.OnClickListener confirm) {
        AlertDialog confirmDialog = new AlertDialog.Builder(mContext).setMessage(mmessage)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", confirm).create();
        return confirmDialog;
    }

    /**
     * 弹出一个无法移出屏幕的非cancel的AlertDialog
     *
     * @param mContext
     * @param mmessage
     * @param confirm
     */
    public static AlertDialog showAlertDialogCancelSerious(final Context mContext, String mmessage, DialogInterface.OnClickListener confirm) {
        AlertDialog confirmDialog = new AlertDialog.Builder(mContext).setMessage(mmessage)
                .setPositiveButton("确定", confirm).create();
        // These block closing by back key or outside touch, leaving the confirm button as the way
        // out.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only back on key-down acts, and only when the context is an Activity; elsewhere
                // the press does nothing.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        activity.finish();
                    }
                }
                // Returning true consumes every key event the dialog gets, so none reaches its
                // default handling.
                return true;
            }
        });
        return confirmDialog;
    }
}
