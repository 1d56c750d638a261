/*
 * Lays its children out left to right in rows, wrapping to a new row when the next child would
 * pass the width given by the parent. onMeasure records that width in maxWidth and measures every
 * child at its own wanted size. onLayout reads those measured sizes, so it depends on measure
 * having run first. Children are spaced by LRGap across and rows by TBGap down, both converted
 * from dp once in init.
 */
package com.example.xuyaf.mylibrary.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.xuyaf.mylibrary.util.MyUtil;

/**
 * 横向流水式布局
 */

public class HorizantalFallWaterLayout extends ViewGroup {

    /**
     * Width from the parent's spec in the last onMeasure; onLayout wraps any child whose right
     * edge would pass it.
     */
    private int maxWidth;

    private int LRGap;

    private int TBGap;

    public HorizantalFallWaterLayout(Context context) {
        super(context);
        init();
    }


    public HorizantalFallWaterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public HorizantalFallWaterLayout(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        LRGap = (int)MyUtil.dpToPx(getContext(),14);
        TBGap = (int)MyUtil.dpToPx(getContext(),10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        //获取最大宽度,子view的宽由静态设置决定，高根据宽自己调整
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int containorMaxHeight = 0;
        for(int i = 0,n = getChildCount();i < n;i++){
            View view = getChildAt(i);
            // A spec of 0 is UNSPECIFIED mode with size 0, so each child reports its own wanted
            // size with no width limit.
            view.measure(0,0);
            // The reserved height is the sum of all child heights and the gaps between them, as if
            // every child had its own row.
            if(i > 0){
                containorMaxHeight += TBGap;
            }
            containorMaxHeight += view.getMeasuredHeight();
        }

        setMeasuredDimension(maxWidth, containorMaxHeight);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int layout_x = 0;
        int TBArrage = 1;
        int lastY = 0;
        int rowTop = 0;
        int rowHeight = 0;

        invalidate();
        for (int i = 0, n = getChildCount(); i < n; i++) {
            int tempTBGap;
            if(TBArrage == 1){
                tempTBGap = 0;
            }else{
                tempTBGap = TBGap;
            }
            int tempLRGap = LRGap;
            if(i == 0){
                tempLRGap = 0;
            }
            View child = getChildAt(i);
            int measureW = child.getMeasuredWidth();
            int measureH = child.getMeasuredHeight();
            int left = layout_x + tempLRGap;
            layout_x = left + measureW;
            // Row top is the sum of the tallest child of each earlier row plus the row gaps.
            int top = rowTop;
            int bottom = top + measureH;
            //超出最大宽度时换到下一行
            if (layout_x > this.maxWidth) {
                TBArrage ++;
                tempTBGap = TBGap;
                left = 0;
                layout_x = measureW;
                rowTop += rowHeight + tempTBGap;
                rowHeight = 0;
                top = rowTop;
                bottom = top + measureH;
            }
            // Updated after the wrap reset, so the height covers only children placed in the
            // current row.
            rowHeight = Math.max(rowHeight, measureH);
            child.layout(left, top, layout_x, bottom);
            if(i == (n - 1)){
                lastY = bottom;
            }

        }
        setMeasuredDimension(maxWidth, lastY);
    }


}
