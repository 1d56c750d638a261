/*
 * Shows the second-level categories of one first-level category as tabs over a ViewPager. onCreate
 * attaches an adapter that reads mSecondCategoryList live, then requestData fetches the
 * sub-categories. On success it refills that list, notifies the adapter, rebinds the tab strip and
 * jumps to the tab whose id matches subCatId. The header observables are captured in configHeader,
 * and onNext writes mHeaderName without a null check, so configHeader must have run before a
 * response arrives. On failure an error layout appears, and its retry view repeats the same
 * request. getRightPointTextView exposes the header cart badge so goods cells can target it.
 */
package com.melralin.healthexpress.reconsitution_mvvm.category;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.bean.categoryBean.SecondCategory;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.net.retrofitweb.query.CategoriesService;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.SubCategoriesBean;
import com.melralin.healthexpress.util.UsefulData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击商品分类后进行的分类页面
 */

public class CategoryPageActivity extends HeaderAppCompatActivity {
    private static final String TAG = "CategoryPageActivity";
    /**
     * One list instance, cleared and refilled in place, because the pager adapter reads its size,
     * ids and names on each call.
     */
    List<SecondCategory> mSecondCategoryList;

    ViewPager mViewPager;
    SmartTabLayout mSmartTabLayout;

    /**
     * subCatId may be empty or unmatched, in which case the pager stays on the first tab.
     */
    public static void skipToThe(Context context, String categoryId, String subCatId) {
        Intent intent = new Intent(context, CategoryPageActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("subCatId", subCatId);
        context.startActivity(intent);
    }

    ObservableField<String> mCartNum;
    ObservableField<String> mHeaderName;
    PagerAdapter mPagerAdapter;
    private TextView mTitleCartNum;

    /**
     * These "" defaults are replaced in onCreate by getStringExtra, which yields null when the
     * extra is absent.
     */
    private String mCategoryId = "", mSubCatId = "";
    private ViewGroup mErrorLayout;
    private View mRequestAagin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_page);
        mSecondCategoryList = new ArrayList<>();

        mCategoryId = getIntent().getStringExtra("categoryId");
        mSubCatId = getIntent().getStringExtra("subCatId");

        mErrorLayout = (ViewGroup) findViewById(R.id.error_result_content);
        mRequestAagin = findViewById(R.id.again_request);
        // Hidden at start and shown only from onError.
        mErrorLayout.setVisibility(View.GONE);
        mRequestAagin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // Keeps two pages on each side of the current one alive, so neighbouring tabs keep their
        // loaded goods.
        mViewPager.setOffscreenPageLimit(2);
        mSmartTabLayout = (SmartTabLayout) findViewById(R.id.smart_tab_layout);

        // getItem runs each time a page is instantiated. It builds a fresh fragment and a fresh
        // CategoryPageViewModel tied to this Activity.
        mViewPager.setAdapter(mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // position is always below getCount, meaning the current list size.
                CategoryPageFragment fragment = CategoryPageFragment.newInstance(mCategoryId, mSecondCategoryList.get(position).getId());
                CategoryPageViewModel categoryPageViewModel = new CategoryPageViewModel(CategoryPageActivity.this);
                // The view model is injected before the fragment is attached. A fragment recreated
                // without getItem builds its own in onActivityCreated.
                fragment.setCategoryPageViewModel(categoryPageViewModel);
                return fragment;
            }

            @Override
            public int getCount() {
                return mSecondCategoryList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mSecondCategoryList.get(position).getName();
            }
        });
        // The first bind happens while the list is empty. onNext binds again once tabs exist.
        mSmartTabLayout.setViewPager(mViewPager);
        requestData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mCartNum stays null until configHeader runs. Refreshing it here keeps the badge current
        // after returning from other screens.
        if (mCartNum != null)
            mCartNum.set(UsefulData.getTotal_Num() + "");
    }

    private void requestData() {
        // Requests the sub-categories of mCategoryId with page 1, the current address id and
        // CategoriesService.RMD_NOT.
        RetrofitInstance.getCategoriesService().getCategories(mCategoryId, 1, NewAddressDao.getAddressId(), CategoriesService.RMD_NOT)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject JsonObject) {
                        SubCategoriesBean categoryPageSubCatBean = new Gson().fromJson(JsonObject, SubCategoriesBean.class);
                        mErrorLayout.setVisibility(View.GONE);
                        mHeaderName.set(categoryPageSubCatBean.getCat_name());
                        // The list is replaced rather than appended, so a retry after an error
                        // leaves no duplicate tabs.
                        mSecondCategoryList.clear();
                        mSecondCategoryList.addAll(categoryPageSubCatBean.getItems());
                        mPagerAdapter.notifyDataSetChanged();
                        // Binding again makes the tab strip rebuild its titles from the refilled
                        // adapter.
                        mSmartTabLayout.setViewPager(mViewPager);

                        //跳转到二级目录
                        for (int position = 0; position < mSecondCategoryList.size(); ++position) {
                            // For example, subCatId "12" with item ids "10" and "12" matches at
                            // position 1, and comingPosition(1) is scheduled. Without a match
                            // nothing is scheduled.
                            if (!TextUtils.isEmpty(mSubCatId) && mSubCatId.equals(mSecondCategoryList.get(position).getId())) {
                                final int where = position;
                                comingPosition(where);
                                break;

                            }
                        }
                    }

                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    private void comingPosition(final int where) {
                        // Below JELLY_BEAN no jump happens and the first tab stays selected.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            //等smartTabLayout绘制时再切换到指定页，切换后移除监听
                            mSmartTabLayout.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                                @Override
                                public void onDraw() {
                                    // Jumps without animation; the listener removes itself after
                                    // this draw, as a draw listener may not remove itself while it runs.
                                    mViewPager.setCurrentItem(where, false);
                                    // Inside the Runnable, this would mean the Runnable itself, so
                                    // the listener is captured first for removal.
                                    final ViewTreeObserver.OnDrawListener listener = this;
                                    mSmartTabLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mSmartTabLayout.getViewTreeObserver().removeOnDrawListener(listener);
                                        }
                                    });
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // Shows the retry layout. Tabs from an earlier success are left as they
                        // are.
                        mErrorLayout.setVisibility(View.VISIBLE);
                    }
                }, CategoryPageActivity.this));
    }


    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        // Both fields are kept so onNext can set the title and onResume can refresh the cart
        // count.
        mHeaderName = headerViewModel.headerName;
        mCartNum = headerViewModel.rightPiontText;

        headerViewModel.rightImage = R.mipmap.cart;
        headerViewModel.rightPointVisible = true;
        int cartNum = UsefulData.getTotal_Num();
        headerViewModel.rightPiontText.set(cartNum + "");
        // Replaces the true set just above, hiding the badge when the cart count is 0.
        headerViewModel.rightPointVisible = cartNum == 0 ? false : true;
        headerViewModel.setOutInterface(new HeaderViewModel.OutInterface() {
            @Override
            public void rightImageOnclick(View view) {
                HostActivity.skipToCart(CategoryPageActivity.this);
                // Finishing after opening the cart means Back does not return to this page.
                CategoryPageActivity.this.finish();
            }
        });

        // Stays null until configHeader runs. This is why CategoryGoodsItemViewModel checks the
        // getter for null.
        mTitleCartNum = activityBaseBinding.titleCartNum;
    }


    public TextView getRightPointTextView() {
        return mTitleCartNum;
    }
}
