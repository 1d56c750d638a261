/*
 * Shows a user's orders split across four status tabs, one OrderListFragment page per tab inside a
 * ViewPager tied to a SmartTabLayout. Callers open it through skipToThe with a starting tab index
 * and an optional back flag, and onCreate reads both from the intent. Both the header's left
 * button and the back key run back(), which finishes the current HostActivity if one exists and
 * starts a new one on the account or sale tab, depending on that flag.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OrderListActivity extends HeaderAppCompatActivity {

    private SmartTabLayout mSmartTabLayout;
    private ViewPager mViewPager;
    /**
     * Tab titles, index-aligned with orderFlag; the length of this array is the page count the
     * adapter reports.
     */
    private String[] orderName = new String[]{"待付款", "待确认", "配送中", "已完成"};
    /**
     * Starting page index used when the intent carries no "firstShowPage" extra; 3 selects the
     * last tab.
     */
    private int firstShowPage = 3;
    /**
     * -1 matches no host tab, so back() falls through to the sale tab unless a caller passes
     * HostActivity.ACCOUNT_TAB.
     */
    private int backflag = -1;
    /**
     * Maps page position to the status flag handed to each fragment; must stay in the same order
     * as orderName.
     */
    private int[] orderFlag = new int[]{OrderListFragment.FLAG_NOT_PAY,
            OrderListFragment.FLAG_NOT_CONFIRM, OrderListFragment.FLAG_SENDING,
            OrderListFragment.FLAG_FINISHED};

    /**
     * Passes -1 as the back flag, so leaving this screen returns to the sale tab.
     */
    public static void skipToThe(Context context, int index) {
        skipToThe(context, index, -1);
    }

    /**
     * index is a page position in the range 0 to 3, handed to setCurrentItem in onCreate; backflag
     * is later compared against HostActivity.ACCOUNT_TAB in back().
     */
    public static void skipToThe(Context context, int index, int backflag) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("firstShowPage", index);
        intent.putExtra("backflag", backflag);
        context.startActivity(intent);
    }

    /**
     * The static host is finished before a new one is started, so only the newly started host
     * remains. Only ACCOUNT_TAB gets the left-in and right-out animation; every other flag value
     * opens the sale tab with the default transition.
     */
    public void back(Activity context) {
        if (HostActivity.host != null) {
            HostActivity.host.finish();
        }

        if (backflag == HostActivity.ACCOUNT_TAB) {
            HostActivity.skipToThe(context, HostActivity.ACCOUNT_TAB);
            context.overridePendingTransition(R.anim.from_left_in, R.anim.to_right);
        } else {
            HostActivity.skipToThe(context, HostActivity.SALE_TAB);
        }
        context.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras fall back to the current field values, so the defaults declared above
        // apply.
        firstShowPage = intent.getIntExtra("firstShowPage", firstShowPage);
        backflag = intent.getIntExtra("backflag", backflag);
        setContentView(R.layout.activity_order_list);
        mSmartTabLayout = (SmartTabLayout) findViewById(R.id.smart_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // Keeps two pages on each side of the current one alive. From page 0, pages 1 and 2 stay
        // created, while page 3 may be destroyed.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment already exists for the
                // position. Each new page therefore gets its own view model bound to this
                // activity.
                OrderListFragment orderListFragment = OrderListFragment.newInstance(orderFlag[position]);
                orderListFragment.setViewModel(new OrderListViewModel(OrderListActivity.this));
                return orderListFragment;
            }

            @Override
            public int getCount() {
                return orderName.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return orderName[position];
            }
        });
        // The tab strip is attached before the jump to the start page, so it follows that page
        // change.
        mSmartTabLayout.setViewPager(mViewPager);
        // false jumps straight to the page without a scroll animation.
        mViewPager.setCurrentItem(firstShowPage, false);


    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        headerViewModel.headerName.set("订单");
        HeaderViewModel.OutInterface outInterface = new HeaderViewModel.OutInterface() {
            @Override
            public boolean useNewLeftImageOnClick() {
                // The header's left button takes the same exit path as the back key.
                back(OrderListActivity.this);
                return true;
            }
        };
        headerViewModel.setOutInterface(outInterface);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isConsume;
        // Only the ACTION_DOWN of the back key is handled and consumed, so the default back
        // behaviour never runs; every other key goes to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back(this);
            this.finish();
            isConsume = true;
        } else {
            isConsume = super.dispatchKeyEvent(event);
        }
        return isConsume;
    }
}
