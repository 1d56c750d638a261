/*
 * Builds its view in code: a scroll view holding a width-filling image, sized to four fifths of
 * the screen width. The rules image is loaded with Glide from mImageUrl. The url may be set before
 * or after onCreate. Whichever of setImageUrl and onCreate runs second triggers the load, since
 * each checks whether the other has supplied its part.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

/**
 * Shows the points rules picture; a tap closes it.
 */
public class PointRuleDialog extends BaseMyDialog {

    private ImageView mImageView;
    private String mImageUrl;

    public PointRuleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(getContext());
        mImageView = new ImageView(getContext());
        // Adjusting bounds lets the image height follow its aspect ratio at the given width, so a
        // tall picture scrolls inside the ScrollView.
        mImageView.setAdjustViewBounds(true);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        scrollView.addView(mImageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // On a 1080 px wide screen, for example, the content is 864 px wide.
        setContentView(scrollView, new ViewGroup.LayoutParams(metrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        if (mImageUrl != null) {
            load();
        }
    }

    /**
     * Before the dialog is created the url is kept and loaded in onCreate.
     */
    public void setImageUrl(String url) {
        mImageUrl = url;
        if (mImageView != null) {
            load();
        }
    }

    private void load() {
        Glide.with(getContext()).load(mImageUrl).into(mImageView);
    }
}
