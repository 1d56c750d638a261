/*
 * Singleton that loads a url into an ImageView through Glide with configurable placeholder and
 * error drawables, skipping the memory cache. The config setters change fields of the single
 * shared instance, and display reads them each time it is called. Every display builds a new
 * SimpleTransformation that copies the current Bitmap.Config, so a config change applies only to
 * later calls.
 */
package com.melralin.healthexpress.loadImageConfig.glideConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BitmapUtils {

    /**
     * Created eagerly, so every caller shares the same settings.
     */
    private static BitmapUtils instance = new BitmapUtils();
    private Bitmap.Config mConfig;
    /**
     * The loading and failure defaults start as the same drawable until they are configured.
     */
    private int mDefautLoadingImage = R.drawable.abc_ab_share_pack_mtrl_alpha;
    private int mDefaultFailedImage = R.drawable.abc_ab_share_pack_mtrl_alpha;
    private int mScale = 0;

    public static BitmapUtils getInstance() {
        return instance;
    }

    public void display(ImageView image, String url) {

        Glide.with(BaseApplication.getInstance())
                .load(url)
                .placeholder(mDefautLoadingImage)
                .error(mDefaultFailedImage)
                .load(url)
                .skipMemoryCache(true)
                .transform(new SimpleTransformation(BaseApplication.getInstance()))
                .into(image);
    }

    public void clearMemoryCache() {

    }

    /**
     * 设置默认的加载图片
     */
    public void configDefaultLoadingImage(int resur) {
        mDefautLoadingImage = resur;
    }

    /**
     * 设置默认的加载失败图片
     */
    public void configDefaultLoadFailedImage(int drawable) {
        mDefaultFailedImage = drawable;
    }

    /**
     * 设置默认的图片config
     */
    public void configDefaultBitmapConfig(Bitmap.Config config) {
        mConfig = config;
    }

    /**
     * 设置默认的图片加载动画
     */

    public void configDefaultImageLoadAnimation(AlphaAnimation alphaAnimation) {
        //TODO 设置未定
    }

    /**
     * 设置默认的图片最大值
     */

    public void configDefaultBitmapMaxSize(int size) {
        mScale = size;
    }

    /**
     * When a config is set, this returns a copy of the bitmap in that config, and Glide takes the
     * source back into its pool. Otherwise it returns the input unchanged.
     */
    class SimpleTransformation extends BitmapTransformation {

        private Bitmap.Config mConfig;

        public SimpleTransformation(Context context) {
            super(context);
            // The outer config is captured when the transformation is constructed, so a later
            // configDefaultBitmapConfig does not affect an existing instance; only setConfig
            // changes it.
            mConfig = BitmapUtils.this.mConfig;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            if (mConfig != null) {
                // Passing true makes the copy mutable.
                return toTransform.copy(mConfig, true);
            }
            return toTransform;
        }

        @Override
        public String getId() {
            // Glide uses this fixed id as the transformation's contribution to the cache key.
            return "SimpleTransformation";
        }

        public void setConfig(Bitmap.Config config) {
            mConfig = config;
        }
    }
}
