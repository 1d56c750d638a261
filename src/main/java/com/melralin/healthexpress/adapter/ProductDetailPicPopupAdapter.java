/*
 * Supplies a ViewPager with one ImageView per URL, creating each page on demand and removing it
 * when the pager releases it. Each page loads its picture through LoadUtil and finishes the
 * hosting activity when tapped, so the viewer closes from any page.
 */
package com.melralin.healthexpress.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;

import java.util.List;

/**
 * Full-screen product pictures, one page each; tapping a picture closes the viewer.
 */
public class ProductDetailPicPopupAdapter extends PagerAdapter {

    private final Activity mActivity;
    private final List<String> mUrls;

    public ProductDetailPicPopupAdapter(Activity activity, List<String> urls) {
        mActivity = activity;
        mUrls = urls;
    }

    @Override
    public int getCount() {
        // A null URL list shows as zero pages, so instantiateItem is never called on it.
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so matching is by
        // identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // MATCH_PARENT in both directions with FIT_CENTER scales the whole picture to fit the page
        // without cropping.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LoadUtil.loadeImage(mActivity, imageView, mUrls.get(position));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem added and returned as the page object.
        container.removeView((View) object);
    }
}
