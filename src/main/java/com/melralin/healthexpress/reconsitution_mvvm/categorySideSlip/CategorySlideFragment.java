/*
 * Shows first-level categories as a column of radio buttons, each linked to a second-level
 * category page. The fragment creates its view model in onCreate and registers itself with it.
 * Once the activity exists, it calls start, and the model calls updateUI back when the network
 * result arrives. updateUI builds the buttons and pages together and hands both to a tab adapter
 * that switches pages on selection. That adapter's fragments are cleared when the view is
 * destroyed.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categorySideSlip;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.FormatFragmentTabAdapterInFragment;
import com.melralin.healthexpress.bean.categoryBean.FisrtCategory;
import com.melralin.healthexpress.databinding.CategorySlideFragmentBinding;
import com.melralin.healthexpress.fragment.SecondeCategoryFragment;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;

import java.util.ArrayList;
import java.util.List;

public class CategorySlideFragment extends LoadingStatusFragment {

    public static CategorySlideFragment newInstance() {
        return new CategorySlideFragment();
    }

    private CategorySlideViewModel mCategorySlideViewModel;

    public void setCategorySlideViewModel(CategorySlideViewModel categorySlideViewModel) {
        mCategorySlideViewModel = categorySlideViewModel;
    }

    CategorySlideFragmentBinding mCategorySlideFragmentBinding;

    private FormatFragmentTabAdapterInFragment mFormatFragmentTabAdapterInFragment;
    private List<RadioButton> mRadioButtonList = new ArrayList<>();
    private List<Fragment> mSecondCategaryFragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the host activity and linked both ways, since the view model calls updateUI
        // on this fragment when data arrives.
        CategorySlideViewModel categorySlideViewModel = new CategorySlideViewModel(getActivity());
        setCategorySlideViewModel(categorySlideViewModel);
        categorySlideViewModel.setCategorySlideFragment(this);
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mCategorySlideViewModel;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mCategorySlideFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.category_slide_fragment, container, false);
        return mCategorySlideFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Loading starts only after initView and after onCreateContentView has set the binding,
        // because updateUI reads mCategorySlideFragmentBinding.leftRg.
        mCategorySlideViewModel.start();
    }

    private void initView() {

    }

    /**
     * For each category, one radio button and one second-level fragment are appended at the same
     * position in their lists. The adapter then pairs button i with fragment i. For example, three
     * categories give three buttons and three pages.
     */
    public void updateUI(List<FisrtCategory> firstCategoryList) {
        for (FisrtCategory fisrtCategory : firstCategoryList) {
            RadioGroup categoryRg = mCategorySlideFragmentBinding.leftRg;
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.layout_choiceness_kinds_rb, categoryRg, false);
            categoryRg.addView(radioButton);
            radioButton.setText(fisrtCategory.getName());
            mRadioButtonList.add(radioButton);
            SecondeCategoryFragment secondeCategoryFragment = SecondeCategoryFragment.getInstance(fisrtCategory.getId(), fisrtCategory.getName(), fisrtCategory.getSee_all_url());
            mSecondCategaryFragments.add(secondeCategoryFragment);
        }
        mFormatFragmentTabAdapterInFragment = new FormatFragmentTabAdapterInFragment(this, mSecondCategaryFragments,
                R.id.second_categary_page, mRadioButtonList);
        mFormatFragmentTabAdapterInFragment.setOnRgsExtraCheckedChangedListener(
                new FormatFragmentTabAdapterInFragment.OnRgsExtraCheckedChangedListener() {
                    @Override
                    public void OnRgsExtraCheckedChanged(RadioButton radioButton, int checkedId, int index) {
                        super.OnRgsExtraCheckedChanged(radioButton, checkedId, index);
                        try {
                            // checkedId is used directly as a list index. Any exception from the
                            // lookup or the logging call is caught and ignored, so tab switching
                            // still happens.
                            FisrtCategory fisrtCategory = firstCategoryList.get(checkedId);
                            UserActionRecordQuery.startQuery("精选", "top_category", "(" + fisrtCategory.getId() + ")" + fisrtCategory.getName());
                        } catch (Exception e) {
                        }
                    }
                });
        // Opens the first page so a category is selected as soon as the list is shown. An empty
        // category list still reaches this call.
        mFormatFragmentTabAdapterInFragment.showFragment(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter exists only after updateUI has run, so the view can be destroyed before data
        // arrives without a null dereference.
        if (mFormatFragmentTabAdapterInFragment != null) {
            mFormatFragmentTabAdapterInFragment.clearAllFragment();
        }
    }
}
