/*
 * Shows the second-level categories under one first-level id as tabs over a ViewPager, with each
 * page a CategoryProductFragment. The arguments carry that id and a style, and onCreateContentView
 * passes both to a new SecondCategoryViewmodel. onActivityCreated runs initView and then start.
 * When data arrives, the viewmodel calls upDataUI, which loads the banner, attaches the tab strip
 * and the popup indicator, and refreshes the adapter. The adapter reads the count, titles and ids
 * directly from the viewmodel's list. The fragment also implements CategoryprouctCachPool by
 * handing out one RecycledViewPool per fragment instance.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage.SecondeCategoryPage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.categoryBean.SecondCategory;
import com.melralin.healthexpress.databinding.SecondCategoryFragmentBinding;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.CategoryProductFragment;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.CategoryprouctCachPool;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;
import com.melralin.healthexpress.reconsitution_mvvm.view.MyViewPager;
import com.melralin.healthexpress.xview.viewpagerTabLayout.SupportTabLayoutPager;
import com.drarilin.jule.logutillibrary.LogUtil;

public class SecondCategoryFragment extends LoadingStatusFragment implements CategoryprouctCachPool {
    private SecondCategoryFragmentBinding mSecondCategoryFragmentBinding;
    private SecondCategoryViewmodel mSecondCategoryViewmodel;
    private String mFirstCategoryId;
    private FragmentStatePagerAdapter mPagerAdapter;
    private MyViewPager mViewPager;
    private MySmartTableLayout smartTabLayout;
    private SupportTabLayoutPager popIndicator;
    /**
     * Created once per fragment instance in the constructor and returned by getRecycledViewPool,
     * so every caller of that method shares one view pool.
     */
    private RecyclerView.RecycledViewPool mProductRecyedViewPoll;
    /**
     * These are plain ints, not constants; mStyle is compared against them with ==.
     */
    public static int STYLE_CATEGORY = 0;
    public static int STYLE_RECOMMEND = 1;
    /**
     * This default is replaced in onCreate. Bundle.getInt returns 0 when "style" is absent, which
     * equals STYLE_CATEGORY.
     */
    private int mStyle = STYLE_CATEGORY;// 1.代表明日日报，
    /**
     * Inflated only for STYLE_RECOMMEND and stays null otherwise, yet upDataUI still passes it to
     * LoadUtil.
     */
    private ImageView bannerImageView;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the view
     * pool is made here instead of in a lifecycle method.
     */
    public SecondCategoryFragment () {
        mProductRecyedViewPoll = new RecyclerView.RecycledViewPool();
    }

    public static SecondCategoryFragment newInstance(String firstCategoryId, int style) {
        SecondCategoryFragment secondCategoryFragment = new SecondCategoryFragment();
        Bundle args = new Bundle();
        args.putString("FirstCategoryId", firstCategoryId);
        //判断是属于明日日报，还是属于分类下的二级分类
        args.putInt("style", style);
        secondCategoryFragment.setArguments(args);
        return secondCategoryFragment;
    }

    public void setSecondCategoryViewmodel(SecondCategoryViewmodel secondCategoryViewmodel) {
        mSecondCategoryViewmodel = secondCategoryViewmodel;
    }

    public LoadingStatusViewModel configStatusViewModel() {
        return mSecondCategoryViewmodel;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments is null unless the fragment was built through newInstance, in which case
        // reading from it fails here.
        mFirstCategoryId = bundle.getString("FirstCategoryId");
        mStyle = bundle.getInt("style");

    }

    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSecondCategoryFragmentBinding = (SecondCategoryFragmentBinding) DataBindingUtil.inflate(inflater,
                R.layout.second_category_fragment, container, false);
        // The viewmodel must receive the id and style before start runs in onActivityCreated.
        mSecondCategoryViewmodel = new SecondCategoryViewmodel(getActivity(), this);
        mSecondCategoryFragmentBinding.setViewmodel(mSecondCategoryViewmodel);
        mSecondCategoryViewmodel.setFirstCategoryId(mFirstCategoryId);
        mSecondCategoryViewmodel.setStyle(mStyle);
        return mSecondCategoryFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, because upDataUI, called from start's callback, uses the
        // pager, adapter, tab layout and indicator set up there.
        initView();
        mSecondCategoryViewmodel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView is non-null here because the content view was created earlier in the lifecycle.
        int left = getView().getLeft();
        LogUtil.i(TAG, mFirstCategoryId + "left is " + left);
    }

    /**
     * Runs after the viewmodel has refilled its list. Attaching the tab strip now builds its tabs
     * from the adapter's current titles. notifyDataSetChanged is needed because getCount moved
     * from its old size, for example 0, to the new size, for example 3, giving 3 tabs and 3 pages.
     */
    public void upDataUI() {
        String bannerImageUrl = mSecondCategoryViewmodel.getBannerImageUrl();
        LoadUtil.loadeImageCenterCrop(getContext(), bannerImageView, bannerImageUrl);
        smartTabLayout.setViewPager(mViewPager);
        mPagerAdapter.notifyDataSetChanged();
        popIndicator.setContentViewPager(mViewPager);

    }

    private void initView() {
        mViewPager = mSecondCategoryFragmentBinding.viewPager;
        smartTabLayout = mSecondCategoryFragmentBinding.smartTabLayout;
        popIndicator = mSecondCategoryFragmentBinding.popIndicator;
        // The stub can be inflated only once; this happens on each initView call for the recommend
        // style.
        if (mStyle == STYLE_RECOMMEND) {
            bannerImageView = (ImageView) mSecondCategoryFragmentBinding.bannerImageview.getViewStub().inflate();
        }
        // Keeps the arrow icon in step with the popup: up while it is shown, down while it is
        // hidden.
        popIndicator.setShowListener(new SupportTabLayoutPager.ShowListener() {
            @Override
            public void show() {
                mSecondCategoryFragmentBinding.downImageView.setImageResource(R.drawable.up);
            }

            @Override
            public void hide() {
                mSecondCategoryFragmentBinding.downImageView.setImageResource(R.drawable.down);
            }
        });
        mSecondCategoryFragmentBinding.downImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow acts as a toggle based on the popup's current visibility.
                if (popIndicator.getVisibility() == View.VISIBLE) {
                    popIndicator.hide();
                } else {
                    popIndicator.show();
                }
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any page, whether by swiping or from the popup, closes the popup.
                popIndicator.hide();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        // Uses the child fragment manager so the product pages belong to this fragment. Because
        // the adapter is state-based, pages far from the current one are destroyed, and only their
        // saved state is kept.
        mViewPager.setAdapter(mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets the shared first-level id, its own second-level id and the style.
                // position must be less than getCount.
                return CategoryProductFragment.newInstance(mFirstCategoryId, mSecondCategoryViewmodel.getSecondCategoryId(position), mStyle);
            }

            @Override
            public int getCount() {
                // Read on every call, so the count is 0 until the first successful response fills
                // the list.
                return mSecondCategoryViewmodel.getSecondCategoryList().size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mSecondCategoryViewmodel.getSecondCategoryList().get(position).getName();
            }
        });
    }

    @Override
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return mProductRecyedViewPoll;
    }
}
