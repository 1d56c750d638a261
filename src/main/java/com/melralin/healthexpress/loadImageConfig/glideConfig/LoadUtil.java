/*
 * Static helpers that start Glide loads into an ImageView and differ in placeholder, error image,
 * bitmap or gif decoding, center-crop and animation. Every method that takes a Context, plus
 * loadeImageForRound with its activity, first calls stopLoadImage and returns without loading when
 * that context is an Activity that ActivityUtil reports as finished. The center-crop variants also
 * return on a null ImageView. Every load attaches an ImageRequestListener, which only logs and
 * returns false, so Glide still applies its default handling to the result or error.
 */
package com.melralin.healthexpress.loadImageConfig.glideConfig;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.ImageView;

import com.melralin.healthexpress.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarilin.jule.logutillibrary.ActivityUtil;

public class LoadUtil {

    static class ImageRequestListener implements RequestListener {

        @Override
        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
            // The ternary binds the concatenation after the colon as one expression, so when e is
            // null the message also includes model and isFirstResource, and a null localized
            // message prints as the text null.
            String msg = e != null ? "" + e.getLocalizedMessage() : "exception is null "
                    + model + " " + isFirstResource;
            Log.e("loadeImage", msg);
            // Returning false lets Glide go on and set the error drawable on the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {

            Log.i("loadeImage", "isFromMemoryCache" + isFromMemoryCache + "\n");
            // Returning false lets Glide place the resource into the target as usual.
            return false;
        }
    }

    /**
     * ERROR and PLACE_HOLDER refer to the same mipmap.
     */
    static final int ERROR = R.mipmap.place_holder;
    static final int PLACE_HOLDER = R.mipmap.place_holder;

    public static void loadeDrawable(Context context, ImageView imageView, int res) {

        if (stopLoadImage(context)) {
            return;
        }
        Glide.with(context).load(res).listener(new ImageRequestListener()).into(imageView);
    }

    public static void loadeImage(Context context, ImageView imageView, String url) {

        if (stopLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url)
                .listener(new ImageRequestListener())
                .placeholder(PLACE_HOLDER).error(ERROR).into(imageView);
    }

    public static void loadeImageNoDefault(Context context, ImageView imageView, String url) {

        if (stopLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url)
                .listener(new ImageRequestListener())
                .into(imageView);
    }

    public static void loadeImageCenterCrop(Context context, ImageView imageView, String url) {

        if (imageView == null) {
            return;
        }

        if (stopLoadImage(context)) {
            return;
        }
        // asBitmap decodes the source as a still bitmap, so an animated gif shows only one frame.
        Glide.with(context).load(url).asBitmap()
                .listener(new ImageRequestListener())
                .placeholder(PLACE_HOLDER)
                .centerCrop()
                .error(ERROR).into(imageView);
    }

    /**
     * Same as loadeImageCenterCrop except that the placeholder is the shape_palce_hold drawable.
     */
    public static void loadeImageCenterCrop2(Context context, ImageView imageView, String url) {

        if (imageView == null) {
            return;
        }

        if (stopLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).asBitmap()
                .listener(new ImageRequestListener())
                .placeholder(R.drawable.shape_palce_hold)
                .centerCrop()
                .error(ERROR).into(imageView);
    }

    /**
     * Like loadeImageCenterCrop, but with no placeholder; the error image is still set.
     */
    public static void loadeImageCenterCropNodefault(Context context, ImageView imageView, String url) {

        if (imageView == null) {
            return;
        }

        if (stopLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).asBitmap()
                .listener(new ImageRequestListener())
                .centerCrop()
                .error(ERROR).into(imageView);
    }

    /**
     * Glide.with(fragment) ties the request to the fragment's lifecycle; there is no stopLoadImage
     * check because no Context is passed.
     */
    public static void loadeImageF(Fragment fragment, ImageView imageView, String url) {

        Glide.with(fragment).load(url)
                .listener(new ImageRequestListener())
                .placeholder(PLACE_HOLDER).error(ERROR).into(imageView);
    }

    public static void loadeImageFGif(Fragment fragment, ImageView imageView, String url) {

        // With asGif, a url that does not decode as a gif fails the load and shows ERROR.
        Glide.with(fragment).load(url).asGif()
                .listener(new ImageRequestListener())
                .placeholder(PLACE_HOLDER).error(ERROR).into(imageView);
    }

    public static void loadeImageForRound(Fragment fragment, Activity activity, ImageView imageView, String url) {

        if (stopLoadImage(activity)) {
            return;
        }

        RequestManager requestManager;

        // The fragment is preferred so the request follows its lifecycle, with the activity used
        // when fragment is null; the finished check above always uses the activity.
        if (fragment != null) {
            requestManager = Glide.with(fragment);
        } else {
            requestManager = Glide.with(activity);
        }

        // dontAnimate skips the fade, so the bitmap replaces the placeholder at once.
        requestManager.load(url)
                .asBitmap()
                .listener(new ImageRequestListener())
                .placeholder(PLACE_HOLDER).error(ERROR).dontAnimate().into(imageView);
    }

    /**
     * Returns true only for an Activity that ActivityUtil reports as finished; any other Context,
     * including an application context or null, returns false and the load goes ahead.
     */
    private static boolean stopLoadImage(Context context) {

        if (context instanceof Activity) {
            boolean isFinished = ActivityUtil.isFinished((Activity) context);

            if (isFinished) {
                return true;
            }
        }

        return false;
    }
}
