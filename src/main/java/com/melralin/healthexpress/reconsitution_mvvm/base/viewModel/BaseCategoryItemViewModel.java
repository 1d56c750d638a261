/*
 * Goods view model that styles a tag TextView from the goods' tag text and tag_style.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.viewModel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.melralin.healthexpress.R;

public class BaseCategoryItemViewModel extends CommenGoodsViewModel {

    /**
     * Hides the view and returns null when the tag is empty; otherwise picks a background for
     * tag_style 1, 2 or 3 (any other style gives null), shows the text, and returns the drawable
     * for the caller to apply.
     */
    public Drawable getTagDrawable(TextView textView, Context context) {
        Drawable drawable = null;
        if (TextUtils.isEmpty(getCommenGoods().getTag())) {
            textView.setVisibility(View.GONE);
        } else {
            int tag_style = commenGoods.getTag_style();
            Resources resources = context.getResources();
            switch (tag_style) {
                case 1:
                    drawable = resources.getDrawable(R.drawable.sale_flash);
                    break;
                case 2:
                    drawable = resources.getDrawable(R.drawable.sale_new_tag);
                    break;
                case 3:
                    drawable = resources.getDrawable(R.drawable.shape_rect_red);
                    break;
            }
            String tag = getCommenGoods().getTag();
            // Four-character tags on styles 1 and 2 are split into two centered lines of two
            // characters, so "ABCD" becomes "AB\nCD"; every other tag stays on one left-aligned
            // line.
            if ((tag_style == 1 || tag_style == 2) && !TextUtils.isEmpty(tag) && tag.length() == 4) {
                tag = tag.substring(0, 2) + "\n" + tag.substring(2, tag.length());
                textView.setGravity(Gravity.CENTER);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
            textView.setText(tag);
            textView.setVisibility(View.VISIBLE);
        }

        return drawable;
    }


}
