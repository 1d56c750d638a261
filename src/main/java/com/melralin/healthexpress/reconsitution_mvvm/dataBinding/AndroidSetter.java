/*
 * Lets layouts bind android:src to an int drawable resource id, which is applied through
 * ImageView.setImageResource.
 */
package com.melralin.healthexpress.reconsitution_mvvm.dataBinding;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

/**
 * 安卓数据绑定属性设置类.
 */

public class AndroidSetter {

    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView imageView, int image_id) {
        imageView.setImageResource(image_id);
    }
}
