/*
 * Holds the address being edited and the list of selectable tags, and sends the save request.
 * start loads the tags from the server and marks the address's current tag, adding that tag at the
 * front if the server list lacks it. Text-change callbacks write form input straight into the
 * shared Address. onSaveClick checks the required fields, copies the chosen tag into the address,
 * decides the default flag from the caller type, saves, posts an AddressEvent and closes the
 * activity. A location picked on the search page arrives through whenChoosedSearchAddress.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressEdit;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerFragment;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerViewmodel;
import com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchActivity;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.AddressEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AddressTag;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AddressTagList;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AfterSave;
import com.drarilin.jule.logutillibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditAddressViewmodel extends LoadingStatusViewModel {
    private static final String TAG = "EditAddressViewmodel";
    /**
     * Filled by start and read by the tag list. At most one entry should be chosen;
     * changeChoosedTag keeps that true.
     */
    public List<AddressTag> addressTags = new ArrayList<>();
    /**
     * Cleared while a save request is running and set again on success or error.
     */
    public ObservableBoolean subEnable = new ObservableBoolean(true);
    private int mFromType;

    public EditAddressViewmodel(Address address, Activity activity, int fromType) {
        this.address = address;
        this.activity = activity;
        mFromType = fromType;
    }

    @Override
    public void start() {
        RetrofitInstance.getAddressService().getAddressTags().compose(new OringalTransform<>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<AddressTagList>() {
                    @Override
                    public void onNext(AddressTagList addressTagList) {
                        addressTags.clear();
                        addressTags.addAll(addressTagList.getTag_list());
                        // Finds the stored tag with indexOf, so matching depends on
                        // AddressTag.equals. Example: the server returns [home, company] and the
                        // address's tag name is "gym". If no entry equals the built tag, the list
                        // becomes [gym(chosen), home, company]; if one does, that entry is marked
                        // chosen instead.
                        String choosedAddressTagName = address.getTag_name();
                        if (!TextUtils.isEmpty(choosedAddressTagName)) {
                            AddressTag choosedAddressTag = new AddressTag();
                            choosedAddressTag.setChoosed(true);
                            choosedAddressTag.setName(choosedAddressTagName);
                            choosedAddressTag.setId(address.getTag_id());
                            int index = addressTags.indexOf(choosedAddressTag);
                            if (index == -1) {
                                addressTags.add(0, choosedAddressTag);
                            } else {
                                addressTags.get(index).setChoosed(true);
                            }
                        }
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // Refreshes bindings on failure as well, so the view leaves its loading
                        // state even when no tags arrived.
                        notifyChange();
                    }
                }, false, activity));
    }

    @Override
    public void onFragmentViewDestoryed() {

    }

    public void onConsigneeChanged(CharSequence s) {
        // Consignee and mobile are trimmed; property name and additional info are stored exactly
        // as typed.
        address.setConsignee(s.toString().trim());
    }

    public void onMobileChanged(CharSequence s) {
        address.setMobile(s.toString().trim());

    }

    public void onPropertyChanged(CharSequence s) {
        address.setProperty_name(s.toString());
    }

    public void onAdditionChanged(CharSequence s) {
        address.setAddition_info(s.toString());
    }


    public void onSaveClick(View view) {
        String property_name = address.getProperty_name();
        String addition_info = address.getAddition_info();
        String consignee = address.getConsignee();
        String mobile = address.getMobile();
        // Checks consignee, then mobile, then property name. Only the first empty field shows a
        // message, and the request is not sent.
        if (TextUtils.isEmpty(consignee)) {
            Toast.makeText(activity, "请填写收货人", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(activity, "请填联系电话", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(property_name)) {
            Toast.makeText(activity, "请填写街道物业", Toast.LENGTH_SHORT).show();
        } else {

            // The last chosen tag wins. If none is chosen, the address keeps whatever tag it
            // already had.
            for (AddressTag addressTag : addressTags) {
                if (addressTag.isChoosed()) {
                    address.setTag_id(addressTag.getId());
                    address.setTag_name(addressTag.getName());
                }
            }
            subEnable.set(false);
            boolean isDefault = false;
            // No existing addresses, or a caller of host or deal type, always gives "1". The
            // personal-centre caller keeps the address's own is_default flag, and any other caller
            // gives "0". Example: from the personal centre, with 3 saved addresses and is_default
            // 0, the request sends "0".
            if (AddressManagerViewmodel.addressSize == 0) {
                //地址管理中没有地址 自动设为默认
                isDefault = true;
            } else if (mFromType == AddressManagerFragment.FROM_LIKE_HOST) {
                isDefault = true;
            } else if (mFromType == AddressManagerFragment.FROM_DEAL_CENTER) {
                isDefault = true;
            } else if (mFromType == AddressManagerFragment.FROM_PERSONAL_CENTER) {
                if(address.getIs_default()==1){
                    isDefault = true;
                }else{
                    isDefault = false;
                }
            }

            // Latitude and longitude are sent as strings through concatenation.
            RetrofitInstance.getAddressService().saveAddress(address.getAddress_id(), CommenDao.getUpUID(), address.getProvince(), address.getCity(),
                    address.getDistrict(), property_name, address.getStreet(), addition_info, address.getLatitude() + "", address.getLongitude() + "", consignee, mobile, address.getTag_id(), isDefault ? "1" : "0")
                    .compose(new OringalTransform<>()).subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<AfterSave>() {
                @Override
                public void onNext(AfterSave afterSave) {
                    subEnable.set(true);
                    // Uses the address returned by the server, not the edited object, for the
                    // event and the stored default.
                    Address address = afterSave.getAddress_info();
                    if (mFromType == AddressManagerFragment.FROM_LIKE_HOST) {
                        EventBus.getDefault().post(new AddressEvent(address, AddressEvent.SAVE_FROM_HOST_ADDRESS));
                        NewAddressDao.setDefaultAddress(address);
                    } else if (mFromType == AddressManagerFragment.FROM_DEAL_CENTER) {
                        EventBus.getDefault().post(new AddressEvent(address, AddressEvent.SAVE_FROM_DEAL_ADDRESS));
                        NewAddressDao.setDefaultAddress(address);
                    } else if (mFromType == AddressManagerFragment.FROM_PERSONAL_CENTER) {
                        EventBus.getDefault().post(new AddressEvent(address, AddressEvent.SAVE_FROM_PERSONAL));
                    }
                    // Any saved address the server marks as default also becomes the stored
                    // default, whatever the caller type.
                    if (address.getIs_default() == 1) {
                        NewAddressDao.setDefaultAddress(address);
                    }
                    activity.finish();

                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    notifyChange();
                    // Re-enables the save button so the user can try again after a failure.
                    subEnable.set(true);
                }
            }, activity));
        }
    }

    /**
     * Every tag equal to the clicked one is set chosen and every other tag is cleared.
     */
    public void changeChoosedTag(AddressTag choosedAddressTag) {
        for (AddressTag addressTag : addressTags) {
            if (addressTag.equals(choosedAddressTag)) {
                addressTag.setChoosed(true);
            } else {
                addressTag.setChoosed(false);
            }
        }
    }

    public void whenChoosedSearchAddress(Address choosedAddress) {
        // Only the location fields are copied. Consignee, mobile, additional info and tag stay as
        // the user entered them.
        Address nowAddress = address;
        nowAddress.setLatitude(choosedAddress.getLatitude());
        nowAddress.setLongitude(choosedAddress.getLongitude());
        nowAddress.setProvince(choosedAddress.getProvince());
        nowAddress.setCity(choosedAddress.getCity());
        nowAddress.setDistrict(choosedAddress.getDistrict());
        nowAddress.setProperty_name(choosedAddress.getProperty_name());
        nowAddress.setStreet(choosedAddress.getStreet());
        LogUtil.i(TAG, "choosed address" + choosedAddress.toString());
        notifyChange();
    }

    public void onPropertyClick(View view) {
        // The search page opens with the current property name; its result comes back as a
        // CHOOSED_SEARCH_ADDRESS event handled by EditAddressFragment.
        AddressSearchActivity.skipTo(view.getContext(), address.getProperty_name());
    }


    /**
     * The same instance the activity holds, so changes made here are visible to it.
     */
    public Address address;
    private Activity activity;
}
