/*
 * Shows first-level categories as radio buttons in leftRg and loads the chosen category's
 * second-level page into second_category_container. onCreateContentView creates and binds the
 * viewmodel, and onActivityCreated starts it. The viewmodel calls updateUI with the fetched list.
 * Each button, when clicked, replaces the child SecondCategoryFragment. After the buttons are
 * built, the preselected one is clicked in code, so the first second-level page loads without user
 * input.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.categoryBean.FisrtCategory;
import com.melralin.healthexpress.databinding.CategaorySecondPageFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.SecondeCategoryPage.SecondCategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class CategorySecondPageFragment extends LoadingStatusFragment {
    private String mChoosedCategoryId;
    private CategaorySecondPageFragmentBinding mCategaorySecondPageFragmentBinding;
    private CategorySecondPageViewmodel mCategaorySecondPageViewmodel;
    /**
     * Sentinel category id: when it is passed, updateUI selects the first button instead of
     * matching the id.
     */
    public static final String NON_CHOOSED = "NON_CHOOSED";
    /**
     * Buttons in the order they were added; choosedPosition indexes into this list when the
     * initial click is made.
     */
    private List<RadioButton> mRadioButtonList = new ArrayList<>();

    public static CategorySecondPageFragment newInstance(String choosedCategoryId) {
        CategorySecondPageFragment categaorySecondPageFragment = new CategorySecondPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("choosedCategoryId", choosedCategoryId);
        categaorySecondPageFragment.setArguments(bundle);
        return categaorySecondPageFragment;
    }

    public void setCategaorySecondPageViewmodel(CategorySecondPageViewmodel categaorySecondPageViewmodel) {
        mCategaorySecondPageViewmodel = categaorySecondPageViewmodel;
    }

    /**
     * Returns whatever the field holds, which is set in onCreateContentView or through the setter;
     * it is null before either runs.
     */
    public LoadingStatusViewModel configStatusViewModel() {
        return mCategaorySecondPageViewmodel;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //额，不传值默认分类的第一个
        mChoosedCategoryId = this.getArguments().getString("choosedCategoryId");
    }

    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mCategaorySecondPageFragmentBinding = (CategaorySecondPageFragmentBinding) DataBindingUtil.inflate(inflater,
                R.layout.categaory_second_page_fragment, container, false);
        // The viewmodel keeps this fragment so that it can call updateUI when data arrives.
        mCategaorySecondPageViewmodel = new CategorySecondPageViewmodel(this.getActivity(), this);
        mCategaorySecondPageFragmentBinding.setViewmodel(mCategaorySecondPageViewmodel);
        return mCategaorySecondPageFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run after onCreateContentView, because that is where the viewmodel is created.
        mCategaorySecondPageViewmodel.start();
    }

    protected int getEmptyLaoutId() {
        return R.layout.x_layout_category_empty;
    }

    public void updateUI(List<FisrtCategory> fisrtCategories) {
        int choosedPosition = 0;
        int position = 0;
        for (FisrtCategory fisrtCategory : fisrtCategories) {
            RadioGroup categoryContainer = mCategaorySecondPageFragmentBinding.leftRg;
            final RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_kinds_rb, categoryContainer, false);
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Every click builds a fresh STYLE_CATEGORY page for this button's category
                    // and replaces the child container's content, so only one second-level page is
                    // shown at a time.
                    SecondCategoryFragment secondCategoryFragment = SecondCategoryFragment.newInstance(fisrtCategory.getId(), SecondCategoryFragment.STYLE_CATEGORY);
                    ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(),
                            secondCategoryFragment, R.id.second_category_container);
                }
            });
            categoryContainer.addView(radioButton);
            radioButton.setText(fisrtCategory.getName());



            // Calling equals on the constant tolerates a null id. With a null id the match branch
            // runs, no category matches, and choosedPosition stays 0. Example: ids a, b, c with
            // "b" chosen leaves b checked and choosedPosition 1.
            if (!NON_CHOOSED.equals(mChoosedCategoryId)) {
                if (fisrtCategory.getId().equals(mChoosedCategoryId)) {
                    radioButton.setChecked(true);
                    choosedPosition = position;
                }

            } else {
                if (position == 0) {
                    radioButton.setChecked(true);
                    choosedPosition = 0;
                }
            }

            mRadioButtonList.add(radioButton);
            position++;
        }

        // 模拟点击选中项，加载其二级分类
        if (!mRadioButtonList.isEmpty()) {
            // The emptiness check avoids get(0) on an empty list. If no id matched, this clicks
            // the first button; a radio button's click also checks it.
            mRadioButtonList.get(choosedPosition).performClick();
        }
    }
}
