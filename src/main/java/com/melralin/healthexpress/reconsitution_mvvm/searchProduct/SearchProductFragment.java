/*
 * Builds the search screen's UI. It inflates the data-bound layout, sets up the hot-search tag box
 * and the suggestion and history lists, binds the view model, and calls the view model's start to
 * load hot searches and history. The activity must call setSearchProductViewModel before
 * onActivityCreated, because configStatusViewModel, the binding and every click callback read that
 * field. Tapping a hot tag, a suggestion or a history entry opens the result screen with that text
 * and has the view model record it in history. The soft keyboard is requested shortly after resume
 * and hidden on pause.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchProduct;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.DividerItemDecoration;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.databinding.HotSearchTextviewBinding;
import com.melralin.healthexpress.databinding.SearchProductFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchBean;
import com.melralin.healthexpress.reconsitution_mvvm.searchResult.SearchResultActivity;
import com.melralin.healthexpress.reconsitution_mvvm.view.MyFlexboxLayout;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class SearchProductFragment extends LoadingStatusFragment {
    /**
     * Set in onCreateContentView; all later methods reach their views through it, so none of them
     * may run before the view exists.
     */
    SearchProductFragmentBinding mSearchProductFragmentBinding;

    public static SearchProductFragment newInstance() {
        return new SearchProductFragment();
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mSearchProductViewModel;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; only the root view is returned.
        mSearchProductFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.search_product_fragment, container, false);
        return mSearchProductFragmentBinding.getRoot();
    }

    private SearchProductViewModel mSearchProductViewModel;

    public void setSearchProductViewModel(SearchProductViewModel searchProductViewModel) {
        mSearchProductViewModel = searchProductViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adapters are installed first, then the view model is bound, and start runs last, so the
        // lists that its data fills already have adapters.
        initView();
        mSearchProductFragmentBinding.setViewmodel(mSearchProductViewModel);
        mSearchProductViewModel.start();
    }


    private void initView() {
        hotKeyWords();
        associtationRecyclerView();
        historyRecyclerView();
    }

    private void historyRecyclerView() {
        final RecyclerView historyRecyclerView = mSearchProductFragmentBinding.historyRecyclerview;

        DividerItemDecoration myDividerItemDecoration = new DividerItemDecoration();

        // The colour is ARGB hex, so the alpha byte 0x6f makes the divider about 44% opaque.
        myDividerItemDecoration.setDivider(Color.parseColor("#6fa0a0a0"), 1);
        historyRecyclerView.addItemDecoration(myDividerItemDecoration);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each bind creates a new item view model for the string at that position, so no per-item
        // state survives a rebind.
        historyRecyclerView.setAdapter(new RecyclerViewBaseAdapter() {
            @Override
            protected Object getViewModelForPosition(RecyclerViewBaseAdapter.MyViewHolder viewHolder, int position) {
                String text = (String) getItem(position);
                SearchHistoryItemViewmodel searchHistoryItemViewmodel = new SearchHistoryItemViewmodel(text);
                searchHistoryItemViewmodel.setEventInterface(new SearchHistoryItemViewmodel.EventInterface() {
                    @Override
                    public void onItemClick(String text) {
                        // Opens the results first, then records the term, which also puts it in
                        // the query field and moves it to the top of history.
                        SearchResultActivity.skipToThe(getActivity(), text);
                        mSearchProductViewModel.refreshAndRecodeKeyWord(text);

                    }

                    @Override
                    public void onDeleteClick(String text) {
                        // Removal goes through the view model, which rewrites stored history and
                        // reloads historyStrings.
                        mSearchProductViewModel.removeHistory(text);
                    }
                });
                return searchHistoryItemViewmodel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                return R.layout.item_serch_history;
            }

        });
    }

    private void associtationRecyclerView() {
        final RecyclerView associationRecyclerview = mSearchProductFragmentBinding.associationRecyclerview;
        DividerItemDecoration myDividerItemDecoration = new DividerItemDecoration();
        // Same divider as the history list.
        myDividerItemDecoration.setDivider(Color.parseColor("#6fa0a0a0"), 1);
        associationRecyclerview.addItemDecoration(myDividerItemDecoration);
        associationRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        associationRecyclerview.setAdapter(new RecyclerViewBaseAdapter() {
            @Override
            protected Object getViewModelForPosition(RecyclerViewBaseAdapter.MyViewHolder viewHolder, int position) {
                // Items are cast to AssociationMessageBean, so this adapter may only be given
                // suggestion beans.
                SearchAssociateItemViewmodel searchAssociateItemViewmodel = new SearchAssociateItemViewmodel((AssociationMessageBean) getItem(position));
                searchAssociateItemViewmodel.setEventInterface(new SearchAssociateItemViewmodel.EventInterface() {
                    @Override
                    public void onItemClick(AssociationMessageBean associationMessageBean) {
                        // The suggestion's name is used as the search term both for the result
                        // screen and for history.
                        String name = associationMessageBean.getName();
                        SearchResultActivity.skipToThe(getActivity(), name);
                        mSearchProductViewModel.refreshAndRecodeKeyWord(name);
                    }
                });
                return searchAssociateItemViewmodel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                return R.layout.item_serch_associate;
            }
        });
    }


    private void hotKeyWords() {
        // Each hot-search bean becomes its own inflated tag view, whose click does the same
        // open-and-record step as the two lists.
        MyFlexboxLayout flexboxLayout = mSearchProductFragmentBinding.hotSearchBox;
        flexboxLayout.setAdapter(new MyFlexboxLayout.Adapter<HotSearchBean>() {
            @Override
            public View getItem(final HotSearchBean hotSearchBean) {
                // Inflated with a null parent, so the returned root is not attached to anything
                // yet.
                HotSearchTextviewBinding hotSearchTextviewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hot_search_textview, null, false);
                SearchHotItemViewModel viewmodel = new SearchHotItemViewModel(hotSearchBean);
                viewmodel.setEventInterface(new SearchHotItemViewModel.EventInterface() {
                    @Override
                    public void onItemClick(HotSearchBean hotSearchBean) {
                        String name = hotSearchBean.getName();
                        SearchResultActivity.skipToThe(getActivity(),name );
                        mSearchProductViewModel.refreshAndRecodeKeyWord(name);
                    }
                });
                hotSearchTextviewBinding.setViewmodel(viewmodel);
                return hotSearchTextviewBinding.getRoot();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to a Handler on the current (main) thread and run 100 ms after resume; the edit
        // text is read inside the runnable, so the binding must still exist at that point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EditText searchEditText = mSearchProductFragmentBinding.searchEditText;
                MyUtil.endSelection(searchEditText);
                InputMethodManager systemService = (InputMethodManager) BaseApplication.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService != null) {
                    // SHOW_IMPLICIT only asks for the keyboard, and the system may decline the
                    // request.
                    systemService.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_IMPLICIT_ONLY hides the keyboard only if the user did not open it explicitly;
            // the keyboard requested in onResume was requested implicitly.
            imm.hideSoftInputFromWindow(mSearchProductFragmentBinding.searchEditText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
