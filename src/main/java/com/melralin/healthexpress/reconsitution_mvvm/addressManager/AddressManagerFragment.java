/*
 * Shows the address list in a RecyclerView bound to the shared AddressManagerViewmodel, which the
 * activity injects before the view is created. The from-type comes from the fragment arguments and
 * is pushed into the view model and into every row's item view model. While it exists, the
 * fragment listens on the default EventBus for address events: deletions and personal-center saves
 * reload the list through start(), and host and deal saves close the screen. Loading, empty and
 * error views come from the base LoadingStatusFragment, through the view model returned by
 * configStatusViewModel.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressManager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.databinding.AddressManagerFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.AddressEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManagerFragment extends LoadingStatusFragment {

    /**
     * Argument and intent extra key holding one of the three FROM_ values below, which identify
     * the screen that opened the list.
     */
    public static final String FROM_NAME ="fromType";
    public static final int FROM_LIKE_HOST=1;
    public static final int FROM_DEAL_CENTER=2;
    public static final int FROM_PERSONAL_CENTER=3;

    private AddressManagerFragmentBinding mAddressManagerFragmentBinding ;

    private AddressManagerViewmodel mAddressManagerViewmodel;
    private int mFromType;

    public static AddressManagerFragment newInstance(){
        return new AddressManagerFragment();
    }

    public void setAddressManagerViewmodel(AddressManagerViewmodel addressManagerViewmodel){
        this.mAddressManagerViewmodel = addressManagerViewmodel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mAddressManagerViewmodel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime, including while another screen such as the editor is on top.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressEvent addressEvent){

        // Event types that match no case, for example CHOOSED_ADDRESS_FROM_DEAL, are ignored here.
        switch (addressEvent.type){
            case AddressEvent.DELETE_FROM_HOST_ADDRESS:
            case AddressEvent.DELETE_FROM_DEAL_ADDRESS:
            case AddressEvent.DELETE_FROM_PERSNAL_ADDRESS:
                Address address = addressEvent.address ;
                // A delete event without an address leaves the list untouched; otherwise the whole
                // list is fetched again rather than one row being removed.
                if(address!=null){
                    mAddressManagerViewmodel.start();
                }
                break;
            case AddressEvent.SAVE_FROM_HOST_ADDRESS: //选择地址退出界面
                getActivity().finish();
                break;
            case AddressEvent.SAVE_FROM_DEAL_ADDRESS:
                getActivity().finish();
                break;
            case AddressEvent.SAVE_FROM_PERSONAL:
                mAddressManagerViewmodel.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAddressManagerFragmentBinding =   DataBindingUtil.inflate(inflater,
                R.layout.address_manager_fragment,container,false);
        mAddressManagerFragmentBinding.setViewmodel(mAddressManagerViewmodel);
        // getInt returns 0 when the key is absent, and 0 matches none of the FROM_ constants.
        mFromType = getArguments().getInt(FROM_NAME);
        mAddressManagerViewmodel.setFromType(mFromType);
        return mAddressManagerFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // First load; after this the list is reloaded only from the event handler.
        mAddressManagerViewmodel.start();
    }

    private void initView(){
        RecyclerView mListRecyclerView = mAddressManagerFragmentBinding.listRecyclerView;
        mListRecyclerView.setLayoutManager(new LinearLayoutManager(
                getActivity(),LinearLayoutManager.VERTICAL,false
        ));

        mListRecyclerView.setAdapter(new RecyclerViewBaseAdapter<Address,AddressManangerItemViewModel>(){

            @Override
            protected AddressManangerItemViewModel getViewModelForPosition(MyViewHolder holder, int position) {
                 Address address = getItem(position);
                 return new AddressManangerItemViewModel(getActivity(),address,mFromType);
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                return R.layout.address_manager_item;
            }
        });
    }

    @Override
    protected int getEmptyLaoutId() {
        return R.layout.empty_address_add;
    }
}
