/*
 * Horizontal row of star ImageViews whose size, spacing, count and two images come from XML
 * attributes; setLightNum then switches each star between the two images. Stars are created only
 * in the two-argument constructor, and setLightNum expects mTotalNum ImageView children at indexes
 * 0 onward.
 */
package com.melralin.healthexpress.xview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melralin.healthexpress.R;

public class SimpleStart extends LinearLayout {
    private int starWidth;
    private int starHeight;
    private int betweenPadding;
    /**
     * Number of star views created and the number setLightNum walks through.
     */
    private int mTotalNum;

    public SimpleStart(Context context) {
        super(context);
    }

    public SimpleStart(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleStart);
        // Sizes default to 20 px and the count to 5.
        starWidth = ta.getDimensionPixelOffset(R.styleable.SimpleStart_starWidth, 20);
        starHeight = ta.getDimensionPixelOffset(R.styleable.SimpleStart_starHeight, 20);
        betweenPadding = ta.getDimensionPixelOffset(R.styleable.SimpleStart_betweenPadding, 20);
        mTotalNum = ta.getInt(R.styleable.SimpleStart_totalNum, 5);
        // Both images fall back to mipmap resources when the attributes are absent.
        int imageSrcId = ta.getResourceId(R.styleable.SimpleStart_imageSrc, R.mipmap.blackstar);
        int imageSrcHId = ta.getResourceId(R.styleable.SimpleStart_imageSrcH, R.mipmap.blackstar_h);
        drawableS = getResources().getDrawable(imageSrcId);
        drawableH = getResources().getDrawable(imageSrcHId);
        // The TypedArray is recycled only after every attribute has been read.
        ta.recycle();
        for (int i = 0; i < mTotalNum; i++) {//外部提供的值
            ImageView imageView = new ImageView(context);
            // Every star starts with the imageSrc image, which is also drawableS.
            imageView.setImageResource(imageSrcId);
            imageView.setPadding(0, 0, betweenPadding, 0);//注意:此处留的空位问题:此处倒数第一个多留了betweenpadding!!
            // Each star gets a fixed starWidth by starHeight size, and its right padding falls
            // inside that size.
            LayoutParams layoutParams = new LayoutParams(starWidth, starHeight);
            this.addView(imageView, layoutParams);
        }
    }

    public SimpleStart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both drawables are loaded once and shared by all stars.
     */
    private Drawable drawableS;
    private Drawable drawableH;

    /**
     * Children before index get drawableS and the rest get drawableH. With five stars and index 3,
     * children 0 to 2 show drawableS and 3 to 4 show drawableH; index 0 gives all drawableH, and
     * any index of at least five gives all drawableS.
     */
    public void setLightNum(int index) {//1-5，而非0-4
        for (int i = 0; i < mTotalNum; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            if (i < index) {
                imageView.setImageDrawable(drawableS);
            } else {
                imageView.setImageDrawable(drawableH);
            }
        }
    }
}
