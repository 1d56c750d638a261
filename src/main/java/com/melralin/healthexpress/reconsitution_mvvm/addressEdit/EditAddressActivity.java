/*
 * Screen that creates or edits one delivery address. It reads the address and the caller type from
 * the launch intent. It hosts EditAddressFragment and hands that fragment an EditAddressViewmodel
 * built on the same Address object. For an address that already exists, the header gets a delete
 * icon. Delete asks for confirmation, calls the server, posts an AddressEvent whose type depends
 * on the caller, refreshes the default address when needed and closes the screen.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressEdit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.AddressEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends HeaderAppCompatActivity {

    private int mFromType;
    private Address mAddress;

    /**
     * The address must be Serializable, since it travels as an intent extra. fromType is one of
     * the AddressManagerFragment FROM_ constants and later picks the event types posted on save
     * and delete.
     */
    public static void skipToThe(Context context, @NonNull Address address, int fromType) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so mAddress and mFromType are already set
        // while the base class runs its own setup.
        mAddress = (Address) getIntent().getSerializableExtra("address");
        // If the caller passed no type, the screen acts as if opened from FROM_LIKE_HOST.
        mFromType = getIntent().getIntExtra("fromType", AddressManagerFragment.FROM_LIKE_HOST);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        // findOrCreateFragment reuses a fragment the manager already holds, but a new view model
        // is built every time. The fragment binds that view model in onCreateContentView and calls
        // start in onActivityCreated, so it has to be set before those run.
        EditAddressFragment editAddressFragment = findOrCreateFragment();
        EditAddressViewmodel editAddressViewmodel = createViewModel();
        editAddressFragment.setEditAddressViewmodel(editAddressViewmodel);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding binding) {
        // An empty address_id marks an address that the server has not stored yet. Such an address
        // gets the "add" title and no delete action. Any other address gets the "edit" title plus
        // the delete icon.
        if (TextUtils.isEmpty(mAddress.getAddress_id())) {
            headerViewModel.headerName.set("新增收货地址");
        } else {
            headerViewModel.headerName.set("编辑收货地址");
            headerViewModel.rightImage = R.drawable.address_delete;
            headerViewModel.setOutInterface(new HeaderViewModel.OutInterface() {
                @Override
                public void rightImageOnclick(View view) {
                    super.rightImageOnclick(view);
                    // The delete request is sent only when the user confirms the dialog.
                    AlertDialogUtil.XAlertTwoCancelDefault(EditAddressActivity.this, "小主，你要删除这个收货地址吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RetrofitInstance.getAddressService().delAddress(CommenDao.getUpUID(), mAddress.getAddress_id())
                                    .compose(new OringalTransform<>()).subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    // Picks the event type from the caller type. Any other value
                                    // keeps DELETE_FROM_HOST_ADDRESS.
                                    int deleteAddresType = AddressEvent.DELETE_FROM_HOST_ADDRESS;
                                    if (mFromType == AddressManagerFragment.FROM_LIKE_HOST) {
                                        deleteAddresType = AddressEvent.DELETE_FROM_HOST_ADDRESS;
                                    } else if (mFromType == AddressManagerFragment.FROM_DEAL_CENTER) {
                                        deleteAddresType = AddressEvent.DELETE_FROM_DEAL_ADDRESS;
                                    } else if (mFromType == AddressManagerFragment.FROM_PERSONAL_CENTER) {
                                        deleteAddresType = AddressEvent.DELETE_FROM_PERSNAL_ADDRESS;
                                    }
                                    EventBus.getDefault().post(new AddressEvent(mAddress, deleteAddresType));

                                    // If the deleted address equals the stored default, the
                                    // default is fetched again.
                                    if (mAddress != null && mAddress.equals(NewAddressDao.getDefaultAddress())) {
                                        ServiceHelper.getDefaultAddress(null);
                                    }
                                    // The screen closes only when the server reports success; on
                                    // error it stays open.
                                    finish();
                                }
                            }, false, EditAddressActivity.this));
                        }
                    }).show();
                }
            });
        }
    }

    /**
     * Looks in content_container first and adds a new EditAddressFragment only when that container
     * is empty.
     */
    private EditAddressFragment findOrCreateFragment() {
        EditAddressFragment editAddressFragment = (EditAddressFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (editAddressFragment == null) {
            editAddressFragment = EditAddressFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), editAddressFragment, R.id.content_container);
        }
        return editAddressFragment;
    }

    private EditAddressViewmodel createViewModel() {
        // The view model gets the same Address instance as the activity, so edits made on the form
        // change mAddress directly.
        return new EditAddressViewmodel(mAddress, this, mFromType);
    }

}
