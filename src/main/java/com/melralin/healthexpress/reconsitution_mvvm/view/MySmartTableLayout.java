/*
 * A SmartTabLayout whose default tab views can be padded so the tabs share the window width
 * equally, with a chosen caps setting. setViewPager records the pager adapter's page count before
 * handing over to the superclass, and createDefaultTabView uses that count to size each tab. The
 * flags from setAccurateDistributeEvenly and setAllCap are read when a tab view is created, so set
 * them before the pager.
 */
package com.melralin.healthexpress.reconsitution_mvvm.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.melralin.healthexpress.util.Util;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MySmartTableLayout extends SmartTabLayout {
    private static final String TAG = "MySmartTableLayout";

    public MySmartTableLayout(Context context) {
        super(context);
    }

    public MySmartTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartTableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int mCount = 0;
    private boolean mAccurateDistributeEvenly = false;
    private boolean mAllCap=false;

    @Override
    protected TextView createDefaultTabView(CharSequence title) {
        TextView textView = super.createDefaultTabView(title);

        // Even spreading handles only one, two or three pages. For any other count the tab keeps
        // the superclass padding.
        if (mAccurateDistributeEvenly) {
            if (mCount == 1) {
                float length = textView.getPaint().measureText(title.toString());
                int windowWidth = Util.getWindowWidth(getContext());
                int screenWidth = windowWidth;
                int padding = (int) (screenWidth - length);
                textView.setPadding(padding / 2, 0, padding / 2, 0);
            }
            // The padding fills the rest of the tab's share of the window, split between left and
            // right. With a 1080-pixel window, two pages and a 200-pixel title, halfWidth is 540
            // and padding is 340, giving 170 on each side. setPadding replaces all four paddings,
            // so top and bottom become 0.
            if (mCount == 2) {
                float length = textView.getPaint().measureText(title.toString());
                int windowWidth = Util.getWindowWidth(getContext());
                int halfWidth = windowWidth / 2;
                int padding = (int) (halfWidth - length);
                textView.setPadding(padding / 2, 0, padding / 2, 0);
            } else if (mCount == 3) {
                float length = textView.getPaint().measureText(title.toString());
                int windowWidth = Util.getWindowWidth(getContext());
                int thirdWidth = windowWidth / 3;
                int padding = (int) (thirdWidth - length);
                textView.setPadding(padding / 2, 0, padding / 2, 0);
                Log.i(TAG, "createDefaultTabView: " + length);
            }
        }

        if (typeFace == null) {
            textView.setTypeface(Typeface.DEFAULT);
        } else {
            textView.setTypeface(typeFace);
        }

        // setAllCaps needs API 14. On older systems the default tab view keeps its own caps
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            textView.setAllCaps(mAllCap);
        }
        return textView;
    }

    private Typeface typeFace;

    @Override
    public void setViewPager(ViewPager viewPager) {
        // The count is stored before the super call so that tab views created during it see the
        // new value. With a null pager or adapter the previous count is kept.
        if (viewPager != null && viewPager.getAdapter() != null) {
            mCount = viewPager.getAdapter().getCount();
        }
        super.setViewPager(viewPager);
    }

    public void setAccurateDistributeEvenly(boolean accurateDistributeEvenly) {
        mAccurateDistributeEvenly = accurateDistributeEvenly;
    }

    public boolean isAllCap() {
        return mAllCap;
    }

    public void setAllCap(boolean allCap) {
        mAllCap = allCap;
    }
}
