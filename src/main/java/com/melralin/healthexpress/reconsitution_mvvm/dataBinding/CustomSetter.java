/*
 * Static data-binding adapters that layouts call by custom attribute name. They load images
 * through LoadUtil, set margins, sizes and padding, and drive RecyclerView and SmartRefreshLayout
 * state. They also build rounded-rectangle backgrounds and size or indent tag text. Each adapter
 * acts only on the view it is given. None of them keeps state between calls, so rebinding simply
 * applies the new value again.
 */
package com.melralin.healthexpress.reconsitution_mvvm.dataBinding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.HSpaceItemDecorOld;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.util.Util;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.drarilin.jule.logutillibrary.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CustomSetter {


    @BindingAdapter("my_text")
    public static void setMyText(TextView textView, String msg) {
        textView.setText("自定义setter");
    }

    /**
     * Both my_src_drawable and my_src go through the same LoadUtil.loadeImage call; the crop and
     * no-default variants below differ only in which LoadUtil method they pick.
     */
    @BindingAdapter("my_src_drawable")
    public static void setMySrcDrawable(ImageView imageView, String url) {
        LoadUtil.loadeImage(imageView.getContext(), imageView, url);

    }

    @BindingAdapter("my_src")
    public static void setMySrc(ImageView imageView, String url) {
        LoadUtil.loadeImage(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("my_src_crop")
    public static void setMySrcCrop(ImageView imageView, String url) {
        LoadUtil.loadeImageCenterCrop(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("my_src_crop2")
    public static void setMySrcCrop2(ImageView imageView, String url) {
        LoadUtil.loadeImageCenterCrop2(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("my_src_crop_no_default")
    public static void setMySrcCropNoDefault(ImageView imageView, String url) {
        LoadUtil.loadeImageCenterCropNodefault(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("my_src_no_default")
    public static void setMySrcNoDefault(ImageView imageView, String url) {
        LoadUtil.loadeImageNoDefault(imageView.getContext(), imageView, url);
    }


    @BindingAdapter("my_text")
    public static void setText(TextView textView, String tagName) {
        textView.setText(tagName);
    }

    @BindingAdapter("text_line")
    public static void setLine(TextView textView, int flag) {
        textView.getPaint().setAntiAlias(true);

        if (flag == 0) {
            textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        } else if (flag == 1) {
            textView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        }

    }

    /**
     * Requires the view's layout params to be MarginLayoutParams, or the cast throws; the float
     * value is truncated to whole pixels, and setLayoutParams is called so the change triggers a
     * new layout.
     */
    @BindingAdapter("android:layout_marginBottom")
    public static void setLayoutMarginBottom(View view, float dimension) {

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        lp.bottomMargin = (int) dimension;

        view.setLayoutParams(lp);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(View view, float dimension) {

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        lp.topMargin = (int) dimension;

        view.setLayoutParams(lp);
    }

    @BindingAdapter("android:layout_below")
    public static void setLayoutBelow(View view, float dimension) {

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        lp.topMargin = (int) dimension;

        view.setLayoutParams(lp);
    }

    /**
     * Replaces only the top padding and keeps the other three sides as they are.
     */
    @BindingAdapter("android:paddingTop")
    public static void setPaddingTop(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Height is taken as a raw pixel value, with no dp conversion.
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, int dimension) {

        ViewGroup.LayoutParams lp = view.getLayoutParams();

        lp.height = dimension;

        view.setLayoutParams(lp);
    }


    @BindingAdapter("recyclerViewToPosition")
    public static void setRecyclerViewToPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, position);
        }
    }

    /**
     * The adapter must be a RecyclerViewBaseAdapter; data is pushed only when both the adapter and
     * the list exist, but an ongoing refresh or load-more on a direct SmartRefreshLayout parent is
     * finished either way, so its indicator stops even when null arrives.
     */
    @BindingAdapter("recyclerViewItems")
    public static void setRecyclerViewItems(RecyclerView recyclerView, List items) {
        RecyclerViewBaseAdapter adapter = (RecyclerViewBaseAdapter) recyclerView.getAdapter();
        if (adapter != null && items != null) {
            adapter.setDatas(items);
        }

        if (recyclerView.getParent() instanceof SmartRefreshLayout) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) recyclerView.getParent();

            // Refresh takes precedence: if both states were somehow set, only finishRefresh is
            // called.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadmore();
            }
        }
    }

    /**
     * Needs an adapter of type RecyclerViewBaseAdapter already set on the RecyclerView; the
     * removal itself is left to removeData.
     */
    @BindingAdapter("recylerViewRemove")
    public static void recyclerViewItemRemove(RecyclerView recyclerView, Object data) {
        RecyclerViewBaseAdapter adapter = (RecyclerViewBaseAdapter) recyclerView.getAdapter();
        adapter.removeData(data);
    }

    @BindingAdapter("srlEnableLoadmore")
    public static void setSrlEnableLoadmore(SmartRefreshLayout refreshLayout, boolean enbale) {
        refreshLayout.setEnableLoadMore(enbale);
    }

    @BindingAdapter("srlNoMoreData")
    public static void setSrlNoMoreData(SmartRefreshLayout refreshLayout, boolean noMoreData) {
        refreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * A false value leaves the refresh state untouched rather than restarting it.
     */
    @BindingAdapter("srlRefreshFinish")
    public static void setSrlRefreshFinish(SmartRefreshLayout refreshLayout, boolean finish) {
        if (finish) {
            refreshLayout.finishRefresh();
        }
    }


    /**
     * All four attributes must be set together for this adapter to apply; the radius and stroke
     * width are given in dp and converted to pixels, while both colours are used as given.
     */
    @BindingAdapter({"bg_shape_radius_dp", "bg_shape_fill_color", "bg_shape_stroke_width_dp", "bg_shape_stroke_color"})
    public static void setBgShape(View view, int radius, int fillColor, int strokeWitdh, int strokColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(fillColor);
        gd.setCornerRadius(MyUtil.dpToPx(view.getContext(), radius));
        gd.setStroke((int) MyUtil.dpToPx(view.getContext(), strokeWitdh), strokColor);
        gd.setGradientType(GradientDrawable.RECTANGLE);
        view.setBackgroundDrawable(gd);
    }

    /**
     * Height is a fraction of the window width, multiplied before the integer division: width
     * 1080, height_scale 1, screen_scale 2 gives 540px; a screen_scale of 0 throws
     * ArithmeticException.
     */
    @BindingAdapter({"height_scale", "screen_scale"})
    public static void setHeightScreenScale(View view, int height_scale, int screen_scale) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        lp.height = Util.getWindowWidth(view.getContext()) * height_scale / screen_scale;

        view.setLayoutParams(lp);
    }

    /**
     * Width and height use the same window-width base, so width_scale 3, height_scale 2,
     * screen_scale 4 on a 1080px window gives 810 by 540.
     */
    @BindingAdapter({"width_scale", "height_scale", "screen_scale"})
    public static void setWidthHeightScreenScale(View view, int width_scale, int height_scale, int screen_scale) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        lp.height = Util.getWindowWidth(view.getContext()) * height_scale / screen_scale;

        lp.width = Util.getWindowWidth(view.getContext()) * width_scale / screen_scale;

        view.setLayoutParams(lp);
    }


    /**
     * Always installs a fresh LinearLayoutManager, replacing any previous one, with the
     * orientation passed as the attribute value.
     */
    @BindingAdapter("recyclerview_linear_layout")
    public static void setRecyclerviewLayout(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(recyclerView.getContext());
        layoutmanager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutmanager);
    }

    /**
     * Both spacings are given in dp and converted; every call adds another decoration instead of
     * replacing an existing one.
     */
    @BindingAdapter(value = {"recyclerview_spaceItemDecor_between", "recyclerview_spaceItemDecor_edge"})
    public static void setRecyclerviewSpaceItemDecor(RecyclerView recyclerView, int between, int edge) {
        HSpaceItemDecorOld spaceItemDecor = new HSpaceItemDecorOld();
        spaceItemDecor.setEdgeSpace((int) MyUtil.dpToPx(recyclerView.getContext(), edge));
        spaceItemDecor.setBetweenSpace((int) MyUtil.dpToPx(recyclerView.getContext(), between));

        recyclerView.addItemDecoration(spaceItemDecor);
    }

    /**
     * Puts the cursor after the last character; the selection step is skipped for null text.
     */
    @BindingAdapter("text_cursor_end")
    public static void setTextCursor_end(EditText editText, String text) {
        editText.setText(text);
        if (text != null)
            editText.setSelection(text.length());
    }


    @BindingAdapter(value = {"left_more", "top_more", "right_more", "bottom_more"})
    public static void addDefaultScreenArea(View view, int left_more, int top_more, int right_more, int bottom_more) {

        MyUtil.addDefaultScreenArea(view, left_more, top_more, right_more, bottom_more);
    }

    /**
     * When a tag name is present, the first line of the content text is indented by the tag's
     * width, so the tag view can sit at the start of that line while later lines start at the left
     * edge.
     */
    @BindingAdapter(value = {"ajdust_tag_tv", "ajdust_tag_content", "ajdust_tag_name"})
    public static void ajustTag(TextView tagContentTV, TextView tagTV, String tagContent, String actualTagName) {
        if (!TextUtils.isEmpty(actualTagName)) {
            Context context = tagTV.getContext();
            int calWidth;
            // Width the tag text needs: measured text width plus the tag view's left and right
            // padding.
            calWidth = (int) (tagTV.getPaint().measureText(actualTagName) + tagTV.getPaddingLeft() + tagTV.getPaddingRight());

            int minWidth = context.getResources().getDimensionPixelOffset(R.dimen.tag_min_width);
            // 首行缩进出标签的宽度
            float intent = Math.max(calWidth, minWidth) + MyUtil.dpToPx(context, 2);
            SpannableString tagMsgSpannableString = new SpannableString(tagContent);
            LogUtil.i("ajustTag", tagTV.getText() + "-" + tagContent + ":" + intent);
            // LeadingMarginSpan.Standard(first, 0) indents only the first line of each paragraph;
            // the span covers the whole content.
            tagMsgSpannableString.setSpan(new LeadingMarginSpan.Standard((int) intent, 0), 0, tagMsgSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tagContentTV.setText(tagMsgSpannableString);


        } else {
            // Without a tag name the content is shown plain, with no indent.
            tagContentTV.setText(tagContent);
        }

    }


    //按标签长度设置字体大小, 按样式设置背景
    @BindingAdapter(value = {"my_text_bgres", "my_text_tag"})
    public static void setMyTextBackgroundres(TextView textView, int tagStyle, String tag) {


        // Longer tags get smaller text, for example "ab" is 8sp, "abcd" 7sp, "abcdef" 5sp and 7 or
        // more characters 4sp; an empty tag leaves both size and text unchanged.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.length() < 3) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else if (tag.length() < 5) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
            } else if (tag.length() < 7) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4);
            }

            textView.setText(tag);
        }


        // Only styles 1 to 3 set a background; any other value keeps the current background.
        switch (tagStyle) {
            case 1:
                textView.setBackgroundResource(R.drawable.icon_tag_time);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.icon_tag_new);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.icon_tag_sale);
                break;
        }

    }


    /**
     * 按标签长度设置字体大小, 按样式设置背景
     */

    @BindingAdapter(value = {"my_text_bgres_rmdsale", "my_text_rmdsale"})
    public static void setMyTextBackgroundresrmdsale(TextView textView, int tagStyle, String tag) {


        // Same idea as the adapter above with one size larger per step: lengths 1-2 give 9sp, 3-4
        // give 8sp, 5 gives 7sp, 6 gives 6sp and longer 5sp.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.length() < 3) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            } else if (tag.length() < 5) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else if (tag.length() < 6) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
            } else if (tag.length() < 7) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
            }
            textView.setText(tag);
        }


        // Background choice is the same as in setMyTextBackgroundres, and any style outside 1 to 3
        // is ignored.
        switch (tagStyle) {
            case 1:
                textView.setBackgroundResource(R.drawable.icon_tag_time);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.icon_tag_new);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.icon_tag_sale);
                break;
        }

    }

}
