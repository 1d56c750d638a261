/*
 * Data-binding adapters for the sale screens. They compose styled point and score text with spans
 * and set slanted-label text. They also choose a pay-type icon through PayTypeUtil and fill a
 * SimpleSliderLayout banner. Each banner slide carries its own BannerBean. A tap on a slide reads
 * that bean back to decide whether to open a sale list or an article page, and records the action.
 */
package com.melralin.healthexpress.reconsitution_mvvm.dataBinding;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import com.melralin.healthexpress.activity.xActivity.XArticleActivity;
import com.melralin.healthexpress.activity.xActivity.XSaleListActivity;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.haozhang.lib.SlantedTextView;

import java.util.List;

import net.cpacm.library.SimpleSliderLayout;
import net.cpacm.library.slider.BaseSliderView;
import net.cpacm.library.slider.ImageSliderView;
import net.cpacm.library.slider.OnSliderClickListener;

public class LimitationCustomSetter {
    @BindingAdapter("point_act_text")
    public static void point_act_text(TextView textView, int point) {
        String pointStr = point + "";
        // The number is rendered at 30dp and followed by two spaces and the label, for example 100
        // becomes "100  积分" with only "100" enlarged.
        SpannableStringBuilder sp = new SpannableStringBuilder(pointStr + "  积分");
        sp.setSpan(new AbsoluteSizeSpan(30, true), 0, pointStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @BindingAdapter("slanted_text_view_text")
    public static void slanted_text_view_text(SlantedTextView slantedTextView, String text) {
        slantedTextView.setText(text);
    }

    @BindingAdapter("dialog_two_text")
    public static void dialog_two_score_text(TextView textView, int score) {
        SpannableStringBuilder sp = new SpannableStringBuilder("获得");
        SpannableStringBuilder sp2 = new SpannableStringBuilder("积分");
        String pointStr = "+" + score;

        SpannableStringBuilder sp3 = new SpannableStringBuilder(pointStr);

        // Size applies from index 1, so the "+" keeps the normal size while the digits grow to
        // 20dp; the colour covers the whole "+N"; for score 50 the result is "获得+50积分".
        sp3.setSpan(new AbsoluteSizeSpan(20, true), 1, pointStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp3.setSpan(new ForegroundColorSpan(Color.parseColor("#e83421")), 0, pointStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.append(sp3);
        sp.append(sp2);

        textView.setText(sp);
    }

    @BindingAdapter("pay_text_icon")
    public static void pay_text_icon(TextView textView, int paytype) {
        PayTypeUtil.setDrawableFromPayType(textView, paytype, textView.getContext());
    }

    @BindingAdapter(value = {"sale_banner"})
    public static void sale_banner(SimpleSliderLayout simpleSliderLayout, final List<BannerBean> beanList) {
        // Existing slides are cleared first, so a new list replaces the banner instead of adding
        // to it, and a null or empty list leaves it empty.
        simpleSliderLayout.removeAllSlider();
        final Context context = simpleSliderLayout.getContext();
        if (beanList == null || beanList.size() == 0) {
            Log.i("sale_banner", "sale_banner: is null or zero");
            return;
        }


        for (int i = 0; i < beanList.size(); i++) {
            final BannerBean bannerBean = beanList.get(i);
            ImageSliderView childView = new ImageSliderView(context);
            LoadUtil.loadeImage(context, childView.getImageView(), bannerBean.getImage_url());
            childView.bundle(new Bundle());
            // The bean is stored in the slide's own bundle so the shared click listener can read
            // back which banner was tapped.
            childView.getBundle().putSerializable(BannerBean.KEY, bannerBean);
            simpleSliderLayout.addSlider(childView);
            childView.setOnSliderClickListener(new OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                    Context mcontext = slider.getContext();
                    BannerBean bannerBean = (BannerBean) slider.getBundle().getSerializable(BannerBean.KEY);
                    // Only SALE_LIST and SOFT_TEXT banners respond; other types ignore the tap.
                    switch (bannerBean.getType()) {
                        case BannerBean.SALE_LIST:
                            Log.d("sale_banner", "SALE_LIST");
                            XSaleListActivity.skipToThe(mcontext, bannerBean.getSale_list_id(), XSaleListActivity.TYPE_SALE);
                            UserActionRecordQuery.startQuery("特卖", "Banner列表", bannerBean.getSale_list_id());
                            break;
                        case BannerBean.SOFT_TEXT:
                            Log.d("sale_banner", "SOFT_TEXT");
                            // The article page receives the article URL, the title and the banner
                            // image URL as extras.
                            Intent intent = new Intent(mcontext, XArticleActivity.class);
                            intent.putExtra("url", bannerBean.getSoft_text_url());
                            intent.putExtra("title", bannerBean.getTitle());
                            intent.putExtra("img_url", bannerBean.getImage_url());
                            mcontext.startActivity(intent);
                            UserActionRecordQuery.startQuery("特卖", "Banner软文", bannerBean.getSoft_text_url());
                            break;

                    }
                }
            });

            // Cycling settings are applied to the whole layout on each pass of the loop.
            simpleSliderLayout.setCycling(true);
            simpleSliderLayout.setLeftCycle(true);
        }
    }


}
