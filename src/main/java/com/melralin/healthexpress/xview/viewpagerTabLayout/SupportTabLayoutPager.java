/*
 * A frame that overlays a grid of tabs (TabLayoutViewPager) with a circle page indicator and a
 * gray backdrop, and tapping the backdrop hides the overlay. setContentViewPager hands the content
 * pager to the tab grid and shows the indicator only when the content has more pages than one grid
 * page holds. show and hide change this frame's own visibility and notify an optional
 * ShowListener; hide waits 300 ms before doing either.
 */
package com.melralin.healthexpress.xview.viewpagerTabLayout;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.xview.XSliderIndicator.XCirclePageIndicator;

public class SupportTabLayoutPager extends FrameLayout {
    private TabLayoutViewPager mTabLayoutViewPager;

    private XCirclePageIndicator mXCirclePageIndicator;
    private ShowListener mShowListener;

    private ViewGroup mGrayFrame;


    public SupportTabLayoutPager(Context context) {
        super(context);
        init(context);
    }


    public SupportTabLayoutPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SupportTabLayoutPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void setShowListener(ShowListener showListener) {
        mShowListener = showListener;
    }

    public void init(Context context) {
        // attachToRoot is true, so the layout's views become children of this frame, and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.support_tablayout_viewpater_layout, this, true);
        mTabLayoutViewPager = (TabLayoutViewPager) findViewById(R.id.tab_layout_view_pager);
        mXCirclePageIndicator = (XCirclePageIndicator) findViewById(R.id.indicator);
        mGrayFrame = (ViewGroup) findViewById(R.id.gray_area);

        mGrayFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

    }

    public void setContentViewPager(ViewPager contentViewPager) {
        mTabLayoutViewPager.setContentViewPager(contentViewPager);
        // Col times Row is how many cells one grid page holds; for example, if that product is 8,
        // nine content pages show the indicator and eight leave it at its layout visibility. The
        // content pager needs an adapter before this call.
        if (contentViewPager.getAdapter().getCount() > TabLayoutViewPager.Col * TabLayoutViewPager.Row) {
            mXCirclePageIndicator.setViewPager(mTabLayoutViewPager);
            mXCirclePageIndicator.setVisibility(VISIBLE);
        }
    }


    public void show() {
        setVisibility(VISIBLE);
        if (mShowListener != null) {
            mShowListener.show();
        }
    }

    public void hide() {

        // new Handler() binds to the calling thread's looper, so the call needs a looper thread
        // such as the main thread. If show is called within the 300 ms, the delayed runnable still
        // hides the frame afterwards.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                if (mShowListener != null) {
                    mShowListener.hide();
                }
            }
        },300L);

    }


    /**
     * Callbacks that follow each visibility change: show runs at once, and hide runs from the
     * delayed runnable.
     */
    public interface ShowListener {

        void show();

        void hide();
    }

}
