/*
 * Hosts one or two product-list pages in a swipeable pager with optional tabs. The title list, the
 * type list and the chosen type all come from the launch intent. skipToThe packs these extras.
 * onCreate reads them back, builds the fragments from the types, binds the views, installs the
 * adapter and the page listener, and then selects the starting page. The header model handed over
 * in configHeader is shared by the page listener and the start-page logic, which both write the
 * current page title into its header name.
 */
package com.melralin.healthexpress.reconsitution_mvvm.flashSaleAndRmd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.flashSale.FlashSaleFragment;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HostSaleBean;
import com.melralin.healthexpress.reconsitution_mvvm.recommendGoods.RecommendGoodsFragment;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 承载 推荐商品 特价活动的Activity
 */

public class FlashSaleAndRmdActivity extends HeaderAppCompatActivity implements CartNumberTextViewExit {
    @Bind(R.id.smart_tab_layout)
    MySmartTableLayout mSmartTabLayout;
    @Bind(R.id.product_viewpager)
    ViewPager mProductViewpager;
    private HeaderViewModel mHeaderViewModel;
    private List<String> mSaleAndRmdNewTitleList=new ArrayList<>();
    private List<Integer> mSaleAndRmdNewTypeList=new ArrayList<>();
    private List<Fragment> mFragmentList=new ArrayList<>();
    /**
     * Default start type, kept when the intent carries no "choosedType" extra.
     */
    private int mShoosedType=HostSaleBean.FLASH_SALE;

    /**
     * The extra keys written here must match the ones read in onCreate. Titles and types are
     * expected to line up one-to-one, because the pager takes titles by position and orders
     * fragments by the types.
     */
    public static void skipToThe(Context context, ArrayList<String> saleAndRmdNewList,
                                 ArrayList<Integer> saleAndRmdNewTypeList,int choosedType){
        Intent i = new Intent(context,FlashSaleAndRmdActivity.class);
        i.putStringArrayListExtra("saleAndRmdNewList",saleAndRmdNewList);
        i.putIntegerArrayListExtra("saleAndRmdNewTypeList",saleAndRmdNewTypeList);
        i.putExtra("choosedType",choosedType);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        // Replaces the empty initial lists with the lists from the intent.
        mSaleAndRmdNewTitleList=intent.getStringArrayListExtra("saleAndRmdNewList");
        mSaleAndRmdNewTypeList=intent.getIntegerArrayListExtra("saleAndRmdNewTypeList");
        mShoosedType=intent.getIntExtra("choosedType",mShoosedType);
        // Fragments are built before the adapter is created, because getItem only reads from
        // mFragmentList.
        getFragments();
        setContentView(R.layout.activity_flash_sale_and_rmd);
        ButterKnife.bind(this);
        mSmartTabLayout.setAccurateDistributeEvenly(true);
        // The page count comes from the title list, so every title needs a fragment at the same
        // index in mFragmentList.
        mProductViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mSaleAndRmdNewTitleList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mSaleAndRmdNewTitleList.get(position);
            }
        });
        mProductViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header text in step with the page the user swipes to.
                mHeaderViewModel.headerName.set(mSaleAndRmdNewTitleList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tabs are only attached and shown when there are at least two titles. With a single title
        // the strip is hidden and never linked to the pager.
        if (mSaleAndRmdNewTitleList.size()>1){
            mSmartTabLayout.setViewPager(mProductViewpager);
            mSmartTabLayout.setVisibility(View.VISIBLE);
        }else {
            mSmartTabLayout.setVisibility(View.GONE);
        }
        getChoosedPage();
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        // Stored for later use by the page listener and getChoosedPage, which both set headerName
        // on it.
        mHeaderViewModel=headerViewModel;
        showCart(mHeaderViewModel);
    }

    /**
     * Maps types to fragments. A single type adds its matching fragment, or nothing if the type is
     * unknown. Two types add both fragments, with flash sale first only when the first type is
     * FLASH_SALE. For example, [RECOMMEND_NEW, FLASH_SALE] gives recommend, then flash sale. Any
     * other size adds nothing.
     */
    private void getFragments() {
            int size=mSaleAndRmdNewTypeList.size();
            if (size<=0){
                return;
            }
            int firstType=mSaleAndRmdNewTypeList.get(0);
            FlashSaleFragment flashSaleFragment=new FlashSaleFragment();
            RecommendGoodsFragment recommendGoodsFragment=new RecommendGoodsFragment();
            if (size==1){
                   switch (firstType){
                       case HostSaleBean.FLASH_SALE:
                           mFragmentList.add(flashSaleFragment);
                           break;
                       case HostSaleBean.RECOMMEND_NEW:
                           mFragmentList.add(recommendGoodsFragment);
                           break;
                       default:
                           break;
                   }
            }else if (size==2){
                if (firstType==HostSaleBean.FLASH_SALE){
                    mFragmentList.add(flashSaleFragment);
                    mFragmentList.add(recommendGoodsFragment);
                }else {
                    mFragmentList.add(recommendGoodsFragment);
                    mFragmentList.add(flashSaleFragment);
                }
            }
    }

    /**
     * If the first type equals the chosen type, page 0 is shown. Otherwise page 1 is shown, but
     * only when the adapter has more than one page.
     */
    private void getChoosedPage() {
        if (mSaleAndRmdNewTypeList.isEmpty()){
            return;
        }
        int firstType=mSaleAndRmdNewTypeList.get(0);
        if (firstType==mShoosedType){
            //可以显示第一页
            mProductViewpager.setCurrentItem(0,false);
            // Selecting page 0 while it is already current fires no page-selected event, so the
            // header is set here directly. Moving to page 1 gets its title through the listener
            // instead.
            mHeaderViewModel.headerName.set(mSaleAndRmdNewTitleList.get(0));
        }else {
            //显示第二页
            if (mProductViewpager.getAdapter().getCount()>1){
                mProductViewpager.setCurrentItem(1,false);
            }
        }
    }

    @Override
    public TextView getCartTextView() {
        return getCartNumTextView();
    }
}
