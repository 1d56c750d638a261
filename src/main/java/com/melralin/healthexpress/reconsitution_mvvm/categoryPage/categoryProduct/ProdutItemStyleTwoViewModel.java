/*
 * Item viewmodel for the grid style; it fills the tag text view and picks the tag's background
 * drawable from the goods' tag style.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.BaseCategoryItemViewModel;

public class ProdutItemStyleTwoViewModel extends BaseCategoryItemViewModel {

    @Override
    public Drawable getTagDrawable(TextView tagTextView , Context context) {
        Drawable drawableTag = null;
        // Tag style 1, 2 or 3 picks a drawable; any other style returns null while the text still
        // shows. An empty tag hides the view with GONE and returns null.
        if (!TextUtils.isEmpty(getCommenGoods().getTag())){
            int tagStyle = commenGoods.getTag_style();
            Resources resources = context.getResources();
            switch (tagStyle){
                case 1:
                    drawableTag = resources.getDrawable(R.drawable.sale_flash) ;
                    break;
                case 2:
                    drawableTag = resources.getDrawable(R.drawable.sale_new_tag) ;
                    break;
                case 3:
                    drawableTag = resources.getDrawable(R.drawable.shape_rect_red) ;
                    break;

            }
            String tag_text = getCommenGoods().getTag() ;

            // 四字标签折成两行
            if ((tagStyle == 1 || tagStyle == 2 ) && !TextUtils.isEmpty(tag_text) && tag_text.length() == 4){

                tag_text = tag_text.substring(0 , 2)+"\n"+tag_text.substring(2 ,tag_text.length() ) ;
            }
            tagTextView.setText(tag_text);
            tagTextView.setVisibility(View.VISIBLE);
        }else {
            tagTextView.setVisibility(View.GONE);
        }

        return drawableTag;
    }
}
