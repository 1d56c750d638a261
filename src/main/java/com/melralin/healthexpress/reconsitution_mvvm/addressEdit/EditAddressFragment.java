/*
 * Fragment that shows the address edit form and the horizontal list of address tags. The activity
 * must inject its EditAddressViewmodel before the view is built; that view model also acts as the
 * loading-status model. The fragment listens on EventBus between onCreate and onDestroy for
 * addresses picked on the search page and copies each one into the view model. Each tag row gets a
 * fresh AddressTagViewModel whose click makes that tag the only chosen one and redraws the list.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressEdit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.HSpaceItemDecor;
import com.melralin.healthexpress.databinding.EditAddressFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.AddressEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AddressTag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditAddressFragment extends LoadingStatusFragment {
    private EditAddressViewmodel mEditAddressViewmodel;

    public static EditAddressFragment newInstance() {
        return new EditAddressFragment();
    }
    public static final String DEFAULT_NAME = "setToDefault";
    public void setEditAddressViewmodel(EditAddressViewmodel editAddressViewmodel) {
        mEditAddressViewmodel = editAddressViewmodel;
    }

    /**
     * Returns the injected view model, so loading states shown by the base fragment follow that
     * view model.
     */
    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mEditAddressViewmodel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole lifetime, including while its view is being recreated.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread because the handler updates bound views through notifyChange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressEvent event) {
        // type 1: an address was picked on the search page
        if (event.type == AddressEvent.CHOOSED_SEARCH_ADDRESS) {
            Address address = event.address;
            // Events with a null address are ignored.
            if (address != null)
                mEditAddressViewmodel.whenChoosedSearchAddress(address);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private EditAddressFragmentBinding mEditAddressFragmentBinding;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEditAddressFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.edit_address_fragment, container, false);
        // The layout binds to the view model field, so it must already be set here.
        mEditAddressFragmentBinding.setViewmodel(mEditAddressViewmodel);
        return mEditAddressFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before start, so the tag list already has its layout manager and adapter
        // when the tag request goes out.
        initView();
        mEditAddressViewmodel.start();
    }

    private void initView() {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mEditAddressFragmentBinding.tagRecyclerview.setLayoutManager(layout);
        RecyclerViewBaseAdapter<AddressTag, AddressTagViewModel> baseAdapter = new RecyclerViewBaseAdapter<AddressTag, AddressTagViewModel>() {
            @Override
            protected int getLayoutIdForPosition(int position) {
                return R.layout.address_tag_item;
            }

            @Override
            protected AddressTagViewModel getViewModelForPosition(RecyclerViewBaseAdapter.MyViewHolder holder, int position) {
                // A new view model is built on every bind and wraps the tag at that position, so
                // its colours reflect the tag's current chosen flag.
                AddressTagViewModel addressTagViewModel = new AddressTagViewModel(getItem(position));
                addressTagViewModel.setViewModelOuter(new AddressTagViewModel.ViewModelOuter() {
                    @Override
                    public void onChoosed(AddressTag addressTag) {
                        // Marks only this tag as chosen, then redraws every row, because the
                        // previously chosen chip must lose its colours too.
                        mEditAddressViewmodel.changeChoosedTag(addressTag);
                        notifyDataSetChanged();
                    }
                });
                return addressTagViewModel;
            }
        };
        mEditAddressFragmentBinding.tagRecyclerview.setAdapter(baseAdapter);
        mEditAddressFragmentBinding.tagRecyclerview.addItemDecoration(new HSpaceItemDecor(getActivity(), 10, 0, 10));
    }
}
