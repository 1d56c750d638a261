/*
 * Supplies the pages of a ViewPager banner from a list of ShouYeBinnerBean items, with one image
 * page per item. Each page is inflated when the pager asks for it, and its image is loaded through
 * the given BitmapUtils. The inflated view itself is returned as the page key, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view. Tapping a page
 * opens ArticleActivity for that item's id.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.ArticleActivity;
import com.melralin.healthexpress.bean.ShouYeBinnerBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebApi;

import java.util.List;

public class ShouYeViewPageAdapter extends PagerAdapter {
    private List<ShouYeBinnerBean> list;
    private BitmapUtils bitmapUtils;
    private Context context;
    public ShouYeViewPageAdapter(Context context, List<ShouYeBinnerBean> list, BitmapUtils bitmapUtils){
        this.context=context;
        this.list=list;
        this.bitmapUtils = bitmapUtils;
        // The loading and failure placeholders are set on the passed BitmapUtils here, before any
        // page calls display, so every page shows this drawable while loading or after a failed
        // load.
        bitmapUtils.configDefaultLoadingImage(R.drawable.loading_fenlei);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_fenlei);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works only because instantiateItem returns the inflated layout
        // itself as the key object.
        return view==object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        LayoutInflater layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = layoutInflater.inflate(R.layout.rec_food_image_item,null);
        ImageView imageView = (ImageView) layout.findViewById(R.id.recommendFoodImage);
        // position indexes straight into list, so it must be below list.size(). The layout is
        // attached to the pager before the image load starts.
        final ShouYeBinnerBean bean = list.get(position);
        ((ViewPager)container).addView(layout);
        bitmapUtils.display(imageView,bean.getUrl());
        final String post_id=bean.getId();
        final String img_url=bean.getUrl();
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ArticleActivity.class);
                // The article URL is WebApi.BaseUrl followed by a fixed path and the post id. The
                // id and the image URL are also passed as separate extras.
                intent.putExtra("url",WebApi.BaseUrl+"/wxbackend/goods/indexPostShow/id/"+post_id);
                intent.putExtra("post_id", post_id);
                intent.putExtra("img_url", img_url);
                context.startActivity(intent);
            }
        });
        return layout;
    }
}
