/*
 * Shows the address search UI. It inflates a data-bound layout tied to a view model that is set
 * from outside, wires the search-bar animation, the back button and the result list, then calls
 * start() on the view model. The list adapter builds one item view model per Address. Each item
 * gets a flag saying whether it is the current-location row, and a callback object that closes the
 * activity and highlights the typed keyword in the place name. setAddressSearchViewmodel must be
 * called before the view is created, because the status, binding and start steps all read that
 * field.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressSearch;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.DividerItemDecoration;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.databinding.AddressSearchFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.drarilin.jule.logutillibrary.LogUtil;

/**
 * 地址搜索界面的视图层
 */
public class AddressSearchFragment extends LoadingStatusFragment {

    private AddressSearchViewmodel mAddressSearchViewmodel;
    private AddressSearchFragmentBinding mAddressSearchFragmentBinding;

    public static AddressSearchFragment newInstance() {
        return new AddressSearchFragment();
    }

    public void setAddressSearchViewmodel(AddressSearchViewmodel addressSearchViewmodel) {
        mAddressSearchViewmodel = addressSearchViewmodel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        // The search view model also serves as the loading-status model; its searches switch
        // loadSuccess between loading and success.
        return mAddressSearchViewmodel;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAddressSearchFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.address_search_fragment, container, false);
        mAddressSearchFragmentBinding.setViewmodel(mAddressSearchViewmodel);
        return mAddressSearchFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views, listeners and the adapter are set up before the view model starts its
        // asynchronous searches.
        initView();
        mAddressSearchViewmodel.start();
    }

    private void initView() {

        EditText searchEditText = mAddressSearchFragmentBinding.searchEditText;
        TextView searchTextView = mAddressSearchFragmentBinding.searchTextView;
        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the label horizontally by the gap between the two views plus the edit
                // text's drawable padding. For example, with the edit text at x=40, the label at
                // x=200 and padding 10, deltaX = 40 - 200 + 10 = -150, so the label moves 150 px
                // left.
                TranslateAnimation mTranslateAnimation = new TranslateAnimation(0,
                        searchEditText.getX() - searchTextView.getX()+searchEditText.getCompoundDrawablePadding(), 0, 0);

                mTranslateAnimation.setDuration(500);
                searchTextView.startAnimation(mTranslateAnimation);
                mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // When the slide ends, the label is replaced by the real edit text, which
                        // is made focusable, focused and given the soft keyboard so the user can
                        // type at once.
                        searchTextView.setVisibility(View.GONE);
                        searchEditText.setVisibility(View.VISIBLE);
                        searchEditText.setFocusable(true);
                        searchEditText.setFocusableInTouchMode(true);
                        searchEditText.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) searchEditText.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(searchEditText, 0);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        mAddressSearchFragmentBinding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        RecyclerView addressRecyclerView = mAddressSearchFragmentBinding.addressRecyclerView;
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decor = new DividerItemDecoration();
        decor.setDivider(Color.parseColor("#6fa0a0a0"), 1);
        addressRecyclerView.addItemDecoration(decor);

        RecyclerViewBaseAdapter<Address, SearchedAddressItemViewModel> mAdapter = new RecyclerViewBaseAdapter<Address, SearchedAddressItemViewModel>() {
            @Override
            protected SearchedAddressItemViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
                // A fresh item view model is built on every bind. isNowLoaction is true only for
                // position 0 of a nearby-search result.
                SearchedAddressItemViewModel searchedAddressItemViewModel = new SearchedAddressItemViewModel(getItem(position), mAddressSearchViewmodel.isNowLoaction(position));
                SearchedAddressItemViewModel.OutInterface outInterface = new SearchedAddressItemViewModel.OutInterface() {

                    @Override
                    public void finishPage() {
                        getActivity().finish();
                    }

                    @Override
                    public CharSequence colourPropertyName(String propertyName) {
                        // Highlights the first exact, case-sensitive occurrence of the current
                        // input in the name. With input "公园" and name "人民公园北门", indexOf is 2 and
                        // the span covers [2,4). An empty input, or an input that is not found,
                        // returns the plain name.
                        String keyString = mAddressSearchViewmodel.inputString.get();
                        if (TextUtils.isEmpty(keyString)) {
                            return propertyName;
                        } else {
                            int color = BaseApplication.getInstance().getResources().getColor(R.color.KJK_qing);
                            SpannableStringBuilder builder = new SpannableStringBuilder(propertyName);
                            int indexOf = propertyName.indexOf(keyString);
                            if (indexOf >= 0) {
                                // A bad range is logged instead of crashing the bind; the builder
                                // is then returned without a span.
                                try {
                                    builder.setSpan(new ForegroundColorSpan(color), indexOf,
                                            indexOf + keyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } catch (IndexOutOfBoundsException e) {
                                    LogUtil.e(TAG, "下标越界" + e.getMessage());
                                }
                                return builder;
                            } else {
                                return propertyName;
                            }
                        }
                    }
                };
                searchedAddressItemViewModel.setOutInterface(outInterface);
                return searchedAddressItemViewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                return R.layout.searched_address_item;
            }
        };

        addressRecyclerView.setAdapter(mAdapter);
    }

}
