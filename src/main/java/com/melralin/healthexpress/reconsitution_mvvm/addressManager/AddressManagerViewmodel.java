/*
 * Loads the user's addresses from the address service into an observable list that the fragment's
 * RecyclerView is bound to, and moves the inherited loadSuccess status through loading, empty,
 * success and error. Each start() call replaces the whole list and also brings the locally stored
 * default address in line with the server's default flag.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressManager;

import android.app.Activity;
import android.databinding.ObservableArrayList;

import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.UserAddressList;
import com.drarilin.jule.logutillibrary.LogUtil;

public class AddressManagerViewmodel extends LoadingStatusViewModel{

    private final static String TAG ="AddressManagerViewmodel";

    private Activity activity;

    public ObservableArrayList<Address> addressList = new ObservableArrayList<>();

    /**
     * Static, so it holds the size of the last successful load and is shared by every instance.
     */
    public static int addressSize = 0;

    private int mFromType ;

    public AddressManagerViewmodel(Activity activity){
        this.activity = activity;
    }

    public void setFromType(int fromType){
        this.mFromType = fromType;
    }

    @Override
    public void start() {
        // Loading is set before the request so the status view changes at once; the notifyChange
        // after subscribe publishes it.
        loadSuccess.set(LOAD_LOADING);
        RetrofitInstance.getAddressService().getAddressList(CommenDao.getUpUID())
                .compose(new OringalTransform<UserAddressList>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<UserAddressList>() {
                    @Override
                    public void onNext(UserAddressList userAddressList) {
                        // Cleared and refilled rather than merged, so rows deleted on the server
                        // disappear.
                        addressList.clear();
                        addressList.addAll(userAddressList.getAddress_infos());
                        AddressManagerViewmodel.addressSize = addressList.size();
                        boolean flag = false;
                        // Only the first address with is_default equal to 1 is stored; for
                        // example, with three addresses and the second marked default, the second
                        // is stored, addressSize becomes 3 and the status is LOAD_SUCCESS.
                        for (Address address : addressList) {
                            if (address.getIs_default() == 1) {
                                flag = true;
                                //存储默认地址
                                NewAddressDao.setDefaultAddress(address);
                                LogUtil.i(TAG, "getDefault address");
                                break;
                            }
                        }
                        // When the server marks no address as default, the local default is
                        // cleared so it does not go stale.
                        if(!flag){
                            NewAddressDao.clearDefaultAddress();
                        }

                        if(addressList.size() == 0){
                            loadSuccess.set(LOAD_EMPTY);
                        }else {
                            loadSuccess.set(LOAD_SUCCESS);
                        }
                        notifyChange();
                    }
                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // On failure the earlier list contents stay in place; only the status
                        // changes to error.
                        loadSuccess.set(LOAD_ERROR);
                        notifyChange();
                    }
                },false,activity));

        notifyChange();
    }

    @Override
    public void onFragmentViewDestoryed() {

    }

}
