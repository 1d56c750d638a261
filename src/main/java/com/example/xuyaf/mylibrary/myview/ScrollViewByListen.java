/*
 * Relays a ScrollView's size changes and scroll offsets to one optional CallBack, after the
 * ScrollView's own handling runs. Each scroll report carries the new and old offsets together with
 * getScrollX and getScrollY read at that moment. With no CallBack set, both events are handled
 * only by ScrollView.
 */
package com.example.xuyaf.mylibrary.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its size and scroll changes to a CallBack.
 */
public class ScrollViewByListen extends ScrollView {

    private CallBack mCallBack;

    public ScrollViewByListen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mCallBack != null) {
            mCallBack.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallBack != null) {
            mCallBack.onScrollChanged(l, t, oldl, oldt, getScrollX(), getScrollY());
        }
    }

    public interface CallBack {
        void onSizeChanged(int w, int h, int oldw, int oldh);

        void onScrollChanged(int l, int t, int oldl, int oldt, int scrollX, int scrollY);
    }
}
