/*
 * Shows the address list screen: it reads the caller's from-type from the launch intent, uses it
 * to pick the header title, passes it to the list fragment, and gives the fragment a view model it
 * creates itself. The header's right-hand text opens the address editor on a new, empty Address
 * with the same from-type.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressActivity;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;

public class AddressManagerActivity extends HeaderAppCompatActivity {

    /**
     * Caller type, one of the AddressManagerFragment FROM_ constants; it decides the title and is
     * passed on to the fragment and the editor.
     */
    private int mFromType;

    private AddressManagerViewmodel mAddressManagerViewmodel ;

    /**
     * Entry point for other screens; fromType is stored under FROM_NAME, which onCreate reads
     * back.
     */
    public static void skipTo(Context context,int fromType){
        Intent intent =new Intent(context,AddressManagerActivity.class);
        intent.putExtra(AddressManagerFragment.FROM_NAME,fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate so it is already set if the base class calls configHeader
        // from its own onCreate; a missing extra falls back to FROM_LIKE_HOST.
        mFromType = getIntent().getIntExtra(AddressManagerFragment.FROM_NAME,AddressManagerFragment.FROM_LIKE_HOST);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        AddressManagerFragment addressManagerFragment = findOrCreateFragment(mFromType);
        mAddressManagerViewmodel = createViewModel();
        // The fragment's onCreateContentView and onActivityCreated use this view model with no
        // null check, so it must be set before they run.
        addressManagerFragment.setAddressManagerViewmodel(mAddressManagerViewmodel);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding baseBinding) {
        String titleName ;
        // Only the personal-center type gets the management title; host and deal callers get the
        // choose-address title.
        if(mFromType == AddressManagerFragment.FROM_PERSONAL_CENTER){
            titleName = "收货地址管理";
        }else {
            titleName = "选择地址收货";
        }
        headerViewModel.headerName.set(titleName);
        headerViewModel.rightTextVisible = true;
        headerViewModel.rightPlainText.set("新增地址");

        headerViewModel.setRightPlainTextCallBack(new HeaderViewModel.RightPlainTextCallBack() {
            @Override
            public void onClick(View view) {
                Address address =new Address();
                EditAddressActivity.skipToThe(AddressManagerActivity.this,address,mFromType);
            }
        });
    }

    /**
     * A fragment already in content_container, such as one restored after recreation, is reused
     * and keeps its old arguments; only a newly created one gets fromType as an argument.
     */
    private AddressManagerFragment findOrCreateFragment(int fromType){
        AddressManagerFragment addressManagerFragment = (AddressManagerFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_container);
        if(addressManagerFragment == null){
            addressManagerFragment = AddressManagerFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    addressManagerFragment,R.id.content_container);
            Bundle bundle = new Bundle();
            bundle.putInt(AddressManagerFragment.FROM_NAME,fromType);
            addressManagerFragment.setArguments(bundle);
        }
        return addressManagerFragment;
    }

    private AddressManagerViewmodel createViewModel(){
        return new AddressManagerViewmodel(this);
    }
}
