/*
 * Backs one row of the address list: it exposes the Address for binding and handles the row tap,
 * the edit tap and the tag color. What a row tap does depends on the from-type the fragment passed
 * in. For host and deal callers it asks the server, through ServiceHelper, to make this address
 * the default, and the callback it passes stores the address locally and closes the screen.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressManager;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressActivity;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.AddressEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;

import org.greenrobot.eventbus.EventBus;

public class AddressManangerItemViewModel{

    public Address address ;

    private int mFromType ;

    private Activity mActivity;

    public AddressManangerItemViewModel(Activity context ,Address address,int fromType){
        this.address = address;
        this.mFromType = fromType;
        this.mActivity=context;
    }

    public void onItemClick(View view){
        // The deal branch differs from the host branch only by posting CHOOSED_ADDRESS_FROM_DEAL
        // before finishing; the list fragment ignores that event type, so it serves other
        // subscribers. For the personal-center type a row tap does nothing.
        if(mFromType== AddressManagerFragment.FROM_LIKE_HOST){
            ServiceHelper.setDefaultAddressObvious(address.getAddress_id(), mActivity,new Runnable() {
                @Override
                public void run() {
                    //存储默认地址
                    NewAddressDao.setDefaultAddress(address);
                    if(mActivity != null){
                        mActivity.finish();
                    }
                }
            });
        }else if(mFromType== AddressManagerFragment.FROM_DEAL_CENTER){
            ServiceHelper.setDefaultAddressObvious(address.getAddress_id(),mActivity, new Runnable() {
                @Override
                public void run() {
                    //存储默认地址
                    NewAddressDao.setDefaultAddress(address);
                    EventBus.getDefault().post(new AddressEvent(address, AddressEvent.CHOOSED_ADDRESS_FROM_DEAL));
                    if(mActivity != null){
                        mActivity.finish();
                    }
                }
            });
        }else if(mFromType == AddressManagerFragment.FROM_PERSONAL_CENTER){

        }
    }

    public void onEditClick(View view){
        // Each of the three known types opens the editor with this address and the from-type; any
        // other value does nothing.
        if(mFromType == AddressManagerFragment.FROM_LIKE_HOST){
            EditAddressActivity.skipToThe(view.getContext(),address,mFromType);
        }else if(mFromType == AddressManagerFragment.FROM_DEAL_CENTER){
            EditAddressActivity.skipToThe(view.getContext(),address,mFromType);
        }else if(mFromType == AddressManagerFragment.FROM_PERSONAL_CENTER){
            EditAddressActivity.skipToThe(view.getContext(),address,mFromType);
        }
    }

    public int getTagColor(){
        String tagId = address.getTag_id();
        Resources resources = BaseApplication.getApplication().getResources();
        int resultColor;
        // Appending an empty string turns a null tag id into the text "null", so the switch falls
        // through to the default orange instead of throwing; home and school share one color.
        switch (tagId+""){
            case Address.HOME_TAG_ID:
            case Address.SCHOOL_TAG_ID:
                resultColor = resources.getColor(R.color.KJK_qing);
                break;
            case Address.COMPANY_TAG_ID:
                resultColor = resources.getColor(R.color.x_red4);
                break;
            default:
                resultColor = resources.getColor(R.color.x_orange);
        }
        return resultColor;
    }



}
