/*
 * Image-loading listener that shows a progress dialog while an image loads and, on failure, swaps
 * the image view for an anchor view that retries the load on click. When loading completes the
 * anchor is hidden and the loaded view shown, and on failure the reverse happens. Clicking the
 * anchor starts a new display of the same url into the same image with a fresh listener, so each
 * retry gets its own dialog.
 */
package com.melralin.healthexpress.listener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

public class ReloadSimpleImageLoadingListener extends SimpleImageLoadingListener {

    String url;
    ImageView img;
    View anchor;
    MyProgressDialog myProgressDialog;

    Activity activity;

    public ReloadSimpleImageLoadingListener(String url, ImageView imageView, View view,
                                            Activity activity) {
        this.url = url;
        this.img = imageView;
        this.anchor = view;
        // A new dialog is built from the given activity for every listener instance.
        myProgressDialog = new MyProgressDialog(activity);
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        myProgressDialog.show();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        super.onLoadingCancelled(imageUri, view);
        myProgressDialog.dismiss();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        myProgressDialog.dismiss();
        // The anchor acts as the retry view, so it is hidden once the image has arrived.
        anchor.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        Log.i(getClass().getSimpleName(), "onLoadingComplete");

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Log.i(getClass().getSimpleName(), "onLoadingFailed");
        myProgressDialog.dismiss();
        anchor.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        // Each failure replaces the anchor's click listener, so only the most recent one runs.
        anchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.mImageLoader.displayImage(url, img,
                        new ReloadSimpleImageLoadingListener(url, img, anchor, activity));
            }
        });
    }
}
