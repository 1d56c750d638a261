/*
 * setContentViewPager builds one TextView per content page and hands the list to an inner adapter.
 * That adapter lays the tabs out page by page in a Row-by-Col grid of equal cells, padding the
 * last page with empty cells. A listener on the content pager calls select, which recolours every
 * tab and turns this pager to the page holding the selected tab. Tapping a tab only sets the
 * content pager's item, which in turn fires that listener. Col and Row are static, shared by every
 * instance, and read again each time a page is counted or built.
 */
package com.melralin.healthexpress.xview.viewpagerTabLayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of tabs, Col x Row a page, one tab a page of the content ViewPager it follows (named by
 * the content adapter's page titles). Tapping a tab shows that page; the tab of the page shown
 * is highlighted.
 */
public class TabLayoutViewPager extends ViewPager {

    public static int Col = 4;
    public static int Row = 3;

    private static final int SELECTED_COLOR = Color.parseColor("#35B597");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final int mRowHeight;
    /**
     * The same tab views are moved between pages; a tab's index in this list is its content page
     * index.
     */
    private final List<TextView> mTabs = new ArrayList<>();
    private ViewPager mContentViewPager;

    public TabLayoutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) (44 * getResources().getDisplayMetrics().density);
    }

    public void setContentViewPager(ViewPager contentViewPager) {
        mContentViewPager = contentViewPager;
        PagerAdapter contentAdapter = contentViewPager.getAdapter();
        mTabs.clear();
        for (int i = 0; i < contentAdapter.getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            CharSequence title = contentAdapter.getPageTitle(i);
            // A page without a title is named by its 1-based number.
            tab.setText(title == null ? String.valueOf(i + 1) : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContentViewPager.setCurrentItem(index);
                }
            });
            mTabs.add(tab);
        }
        // Colours and the tab page change only through this listener, so a tap and a swipe of the
        // content both end here.
        contentViewPager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        setAdapter(new TabPageAdapter());
        // Highlights the tab of the page already showing when the tabs are built, because no
        // selection event fires for it.
        select(contentViewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (!mTabs.isEmpty()) {
            // Integer division finds the tab page: with 12 tabs a page, content page 13 sits on
            // tab page 1.
            setCurrentItem(position / (Col * Row));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only when the parent does not fix the height is the pager made exactly Row rows of 44dp
        // plus padding; at 3 rows and density 2 that is 264 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = Row * mRowHeight + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class TabPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int perPage = Col * Row;
            // This is ceiling division: 13 tabs at 12 a page make 2 pages, and 0 tabs make 0
            // pages.
            return (mTabs.size() + perPage - 1) / perPage;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            int first = position * Col * Row;
            for (int r = 0; r < Row; r++) {
                LinearLayout row = new LinearLayout(getContext());
                for (int c = 0; c < Col; c++) {
                    int index = first + r * Col + c;
                    // Zero width with weight 1 splits each row evenly among its Col cells.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, mRowHeight, 1f);
                    if (index < mTabs.size()) {
                        TextView tab = mTabs.get(index);
                        // A tab may still sit in a row of a page built earlier, and a view can
                        // have only one parent, so addView would throw without this detach.
                        if (tab.getParent() != null) {
                            ((ViewGroup) tab.getParent()).removeView(tab);
                        }
                        row.addView(tab, params);
                    } else {
                        // Blank views fill the leftover cells so that tabs on the last page keep
                        // the width they have on full pages.
                        row.addView(new View(getContext()), params);
                    }
                }
                page.addView(row);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the page is removed; its tabs stay in mTabs and are moved into whichever page
            // is built next to show them.
            container.removeView((View) object);
        }
    }
}
