/*
 * Factory helpers for the app's dialogs. The MyAlertDialog variants only fill in a
 * MyAlertDialog.Builder and return it, so nothing appears until the caller calls show() on that
 * builder. The image variants build an ImageAldert or SmallTitleImageDialog, show it at once and
 * then set its picture, text and button action. Every alert variant sets a fixed title and turns
 * each button whose listener is null into a hidden button.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.melralin.healthexpress.R;

public class AlertDialogUtil {
    /**
     * One-button alert whose button only dismisses. No negative listener is set, so when it is
     * shown MyAlertDialog hides the cancel button and the divider line.
     */
    public static MyAlertDialog.Builder XAlertOneDefault(Context context, String msg) {
        MyAlertDialog.Builder builder = new  MyAlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder;
    }

    /**
     * The dialog can't be closed by touching outside it. The back key still cancels it, because
     * cancelable stays true, unless onKeyListener consumes the key. A null onKeyListener is not
     * applied at create, and a null onClickListener leaves the dialog with no visible button at
     * all.
     */
    public static MyAlertDialog.Builder XAlertOneNoCancel(Context context, String msg, String btnMsg, DialogInterface.OnClickListener onClickListener,DialogInterface.OnKeyListener onKeyListener) {
        MyAlertDialog.Builder builder = new  MyAlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
        builder.setPositiveButton(btnMsg, onClickListener);
        builder.setCancelableOutSide(false);
        builder.setOnKeyListener(onKeyListener);
        return builder;
    }

    /**
     * Like XAlertOneDefault, but the caller supplies the label and the action. The action does not
     * dismiss the dialog unless the listener calls dialog.dismiss() itself.
     */
    public static MyAlertDialog.Builder XAlertOneNotDefault(Context context, String msg, String confirmStr, DialogInterface.OnClickListener onClickListener) {
        MyAlertDialog.Builder builder = new  MyAlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
        builder.setPositiveButton(confirmStr, onClickListener);
        return builder;
    }

    /**
     * The title set here contains the text that MyAlertDialog.setTitle rewrites, so the dialog
     * shows the same title as the other variants. The negative button only dismisses. A null
     * listener hides the positive button and the divider, which leaves just the cancel button.
     */
    public static MyAlertDialog.Builder XAlertTwoCancelDefault(Context context, String msg,
                                                               DialogInterface.OnClickListener listener) {
        MyAlertDialog.Builder builder = new  MyAlertDialog.Builder(context);
        builder.setTitle("快健康提示");
        builder.setMessage(msg);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", listener);
        return builder;
    }

    /**
     * Same as the overload above but with a caller-chosen positive label. A two-character label is
     * spread out by MyAlertDialog.addSpace.
     */
    public static MyAlertDialog.Builder XAlertTwoCancelDefault(Context context, String msg, String btnStr,
                                                               DialogInterface.OnClickListener listener) {
        MyAlertDialog.Builder builder = new  MyAlertDialog.Builder(context);
        builder.setTitle("快健康提示");
        builder.setMessage(msg);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(btnStr, listener);
        return builder;
    }


    /**
     * Both buttons are caller-defined. Passing null for either listener hides that button and the
     * divider, so the call can also produce a one-button or buttonless dialog.
     */
    public static MyAlertDialog.Builder XAlertTwo(Context context,
                                                  String msg,
                                                  String okButtonStr,
                                                  DialogInterface.OnClickListener oklistener,
                                                  String cancelStr,
                                                  DialogInterface.OnClickListener canncellistener) {
        MyAlertDialog.Builder builder = new  MyAlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
        builder.setPositiveButton(okButtonStr, oklistener);
        builder.setNegativeButton(cancelStr, canncellistener);
        return builder;
    }

    /**
     * show() must come before the setters. ImageAldert looks up its views in onCreate, which runs
     * on the first show, so calling setImage earlier would dereference a null field.
     */
    public  static  void showYesImgDialog(Context context, String msg){

        final ImageAldert imageAldert = new ImageAldert(context);
        imageAldert.show();
        imageAldert.setImage(R.drawable.window_finished);
        imageAldert.setContent(msg);
        imageAldert.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageAldert.dismiss();
            }
        });
    }

    /**
     * The given listener replaces the default dismissal. Clicking the button does not close the
     * dialog unless the listener arranges that itself.
     */
    public  static  void showYesImgDialog(final Context context, String msg, View.OnClickListener onClickListener){

        final ImageAldert imageAldert = new ImageAldert(context);
        imageAldert.show();
        imageAldert.setImage(R.drawable.window_finished);
        imageAldert.setContent(msg);
        imageAldert.setOnclick(onClickListener);
    }

    public  static  void showWarningImgDialog(final Context context, String msg){

        final ImageAldert imageAldert = new ImageAldert(context);
        imageAldert.show();
        imageAldert.setImage(R.drawable.window_notice);
        imageAldert.setContent(msg);
        imageAldert.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageAldert.dismiss();
            }
        });
    }

    public static void showWarningImgDialog(final Context context, String msg, View.OnClickListener onClickListener) {
        final ImageAldert imageAldert = new ImageAldert(context);
        imageAldert.show();
        imageAldert.setImage(R.drawable.window_notice);
        imageAldert.setContent(msg);
        imageAldert.setOnclick(onClickListener);
    }

    /**
     * Takes the DialogInterface listener form. ImageAldert wraps it and passes the dialog itself
     * with which = 0, so the listener can call dismiss() on it.
     */
    public static void showWarningImgDialog(Context context, String msg,
                                            DialogInterface.OnClickListener onClickListener) {
        final ImageAldert imageAldert = new ImageAldert(context);
        imageAldert.show();
        imageAldert.setImage(R.drawable.window_notice);
        imageAldert.setContent(msg);
        imageAldert.setOnclick(onClickListener);
    }

    /**
     * The dialog is already showing when it is returned. The caller gets the reference so it can
     * dismiss the dialog or change it later.
     */
    public static SmallTitleImageDialog showSendTimeImgDialg(final Context context, String msg) {
        final SmallTitleImageDialog imageAldert = new SmallTitleImageDialog(context);
        imageAldert.show();
        imageAldert.setImage(R.mipmap.window_opooos);
        imageAldert.setContent(msg);
        imageAldert.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageAldert.dismiss();
            }
        });
        return imageAldert;
    }

}
