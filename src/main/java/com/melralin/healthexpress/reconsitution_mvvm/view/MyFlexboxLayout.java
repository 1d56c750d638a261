/*
 * Builds one child view per data item: setData copies the given list into mData, removes every
 * existing child and adds the view the Adapter returns for each item, in list order. Set the
 * adapter before setData, because items are skipped while it is null and nothing adds their views
 * later. Calling setAdapter alone does not rebuild the children.
 */
package com.melralin.healthexpress.reconsitution_mvvm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFlexboxLayout<T> extends FlexboxLayout {

    public MyFlexboxLayout(Context context) {
        super(context);
    }

    public MyFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    List<T> mData = new ArrayList<>();

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> datas) {
        mData.clear();
        mData.addAll(datas);
        removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            T item = mData.get(i);
            if (mAdapter != null) {
                View view = mAdapter.getItem(item);
                addView(view);
            }
        }
    }

   public interface Adapter<T> {
        public View getItem(T item);
    }


    Adapter<T> mAdapter;

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

}
