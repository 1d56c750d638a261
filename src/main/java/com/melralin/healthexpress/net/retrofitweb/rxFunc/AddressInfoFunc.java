/*
 * Maps a response JSON object to an Address and keeps the stored default address in step with it.
 * An address with a non-empty id is saved as the default and returned. Otherwise the stored
 * default is cleared and null is returned.
 */
package com.melralin.healthexpress.net.retrofitweb.rxFunc;

import android.text.TextUtils;

import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.drarilin.jule.logutillibrary.LogUtil;

import rx.functions.Func1;

public class AddressInfoFunc implements Func1<JsonObject, Address> {
    private static final String TAG = "AddressInfoFunc";

    @Override
    public Address call(JsonObject addressBean) {
        Gson gson = new Gson();
        // When "address_info" is absent, getAsJsonObject returns null and Gson turns that into a
        // null Address, which the next check handles.
        Address address = gson.fromJson(addressBean.getAsJsonObject("address_info"), Address.class);
        if (address == null || TextUtils.isEmpty(address.getAddress_id())) {
            //地址没拿到，之前存的数据应该清空。
            NewAddressDao.clearDefaultAddress();
            // An address parsed without an id is turned into null, so callers get a single "no
            // address" value.
            address = null;
        } else {
            //更新存的地址数据
            NewAddressDao.setDefaultAddress(address);
            LogUtil.i(TAG, "getDefault address");
        }
        return address;
    }
}
