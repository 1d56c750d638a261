/*
 * Shows one page per theme in a ViewPager, each page a ThemeProductFragment for one theme id, with
 * a tab strip when there is more than one theme. The theme names, ids and preselected id arrive as
 * intent extras from skipToThe. onCreate builds the pager, keeps the header title in step with the
 * selected page and opens on the preselected theme. It also gives out one RecycledViewPool through
 * ThemeProductRecycledPool, and the base class's cart text view through CartNumberTextViewExit.
 */
package com.melralin.healthexpress.reconsitution_mvvm.themeProduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;

public class ThemeProductActivity extends HeaderAppCompatActivity implements CartNumberTextViewExit,ThemeProductRecycledPool {

    @Bind(R.id.smart_tab_layout)
    MySmartTableLayout mSmartTabLayout;
    @Bind(R.id.theme_product_viewpager)
    ViewPager mThemeProductViewpager;

    private String[] themeNames;
    private String[] themeIds;
    private String selectThemeId;

    private HeaderViewModel mHeaderViewModel;
    /**
     * A single pool created with the activity; getRecycledViewPool always returns this same
     * instance, so callers on different pages can share recycled item views.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * themeNames and themeIds are parallel: page i is titled themeNames[i] and loads themeIds[i].
     * The page count comes from themeNames, so themeIds must be at least as long.
     */
    public static void skipToThe(Context context, String[] themeNames, String[] themeIds, String selectThemeId) {
        Intent intent = new Intent(context, ThemeProductActivity.class);
        intent.putExtra("themeNames", themeNames);
        intent.putExtra("themeIds", themeIds);
        intent.putExtra("selectThemeId", selectThemeId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Extras are read before super.onCreate, so the arrays are set before any base class setup
        // runs.
        getIntentData();

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_product);
        ButterKnife.bind(this);
        // Keeps up to two pages on each side of the current one alive instead of the default one.
        mThemeProductViewpager.setOffscreenPageLimit(2);

        mThemeProductViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {


                // FragmentPagerAdapter calls this only when no fragment exists yet for the
                // position; existing ones are reattached.
                return ThemeProductFragment.newInstance(themeIds[position]);
            }

            @Override
            public int getCount() {
                return themeNames.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return themeNames[position];
            }
        });

        if (themeNames.length > 1) {
            mSmartTabLayout.setAccurateDistributeEvenly(true);
            mSmartTabLayout.setViewPager(mThemeProductViewpager);
        } else {
            mSmartTabLayout.setVisibility(View.GONE);
        }

        mThemeProductViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mHeaderViewModel.headerName.set(themeNames[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Uses mHeaderViewModel, which configHeader must already have stored. The title starts at
        // the first theme; when setCurrentItem moves to another page, the listener above replaces
        // it.
        mHeaderViewModel.headerName.set(themeNames[0]);
        mThemeProductViewpager.setCurrentItem(getInitSelectedIndex());
    }




    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        showCart(headerViewModel);
        this.mHeaderViewModel = headerViewModel;

    }


    private void getIntentData() {
        themeNames = getIntent().getStringArrayExtra("themeNames");
        themeIds = getIntent().getStringArrayExtra("themeIds");
        selectThemeId = getIntent().getStringExtra("selectThemeId");
    }

    /**
     * Returns the position of selectThemeId in themeIds, scanning from the start. Example: ids
     * {"a","b","c"} with "b" gives 1; an id not in the array, or null, gives 3, which ViewPager
     * clamps to the last page, 2.
     */
    private int getInitSelectedIndex(){
        int index = 0;
        for (String themeId : themeIds) {
            if (themeId.equals(selectThemeId)){
                break;
            }
            index++;
        }

        return index;
    }

    @Override
    public TextView getCartTextView() {
        return getCartNumTextView();
    }

    @Override
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return mRecycledViewPool;
    }
}
