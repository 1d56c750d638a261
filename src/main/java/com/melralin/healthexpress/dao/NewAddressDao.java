/*
 * Reads, replaces and clears the default delivery address held on the `BaseApplication` instance,
 * and decides whether an address has changed. A caller keeps an earlier `Address` and later passes
 * it to `defaultAddressIsChange` to compare it with the current default. The comparison is by
 * address id first, then by coordinates. The id helpers return "0" when no address exists.
 */
package com.melralin.healthexpress.dao;

import android.util.Log;

import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.util.Arith;
import com.drarilin.jule.logutillibrary.LogUtil;

public class NewAddressDao {
    private static final String TAG = "NewAddressDao";


    public static final String No_Address = "请选择收货地址";
    /*** 获取 默认的收获人的地址*/
    public static Address getDefaultAddress() {
        return BaseApplication.getApplication().getNewDefaultAddress();
    }

    public static void setDefaultAddress(Address address){
        BaseApplication.getApplication().setNewDefaultAddress(address);
    }
    /*** 清空 默认的地址*/
    public static void clearDefaultAddress(){
        BaseApplication.getApplication().setNewDefaultAddress(null);
    }





    /*** 默认的地址，是否有变化*/
    public static boolean defaultAddressIsChange(Address oldAddressBean) {
        Address nowAddressBean = getDefaultAddress();
        return addressIsChangea(oldAddressBean, nowAddressBean);
    }


    /**
     * Two nulls count as unchanged, and exactly one null counts as changed. Otherwise differing
     * ids mean changed, and equal ids fall back to comparing latitude and longitude.
     */
    public static boolean addressIsChangea(Address oldAddress, Address nowAddress) {

        boolean isChange = true;
        boolean oldIsEmpty = oldAddress==null;
        boolean nowIsEmpty = nowAddress==null;


        if(oldIsEmpty && nowIsEmpty){
            isChange = false;
            LogUtil.i(TAG,"oldAddress and  nowAddress is empty");

        }else if(oldIsEmpty && !nowIsEmpty){
            isChange = true;
            LogUtil.i(TAG,"oldAddress is empty");

        }else if(!oldIsEmpty && nowIsEmpty){
            isChange = true;
            LogUtil.i(TAG,"nowAddress is empty");

        } else{
            // Concatenation turns a null old id into "null". A null new id never equals it, so
            // that case reports a change.
            String oldAddressId = oldAddress.getAddress_id()+"";
            String newAddressIdS = nowAddress.getAddress_id();
            if (!oldAddressId.equals(newAddressIdS)) {
                isChange = true;
            }else {

                double nowLat = nowAddress.getLatitude();
                double nowLng = nowAddress.getLongitude();
                double oldLat = oldAddress.getLatitude();
                double oldLng = oldAddress.getLongitude();

                Log.i(TAG, "nowLat:" + nowLat);
                Log.i(TAG, "nowLng:" + nowLng);
                Log.i(TAG, "oldLat:" + oldLat);
                Log.i(TAG, "oldLng:" + oldLng);

                // Coordinates are compared through their text form by `Arith.compareTwoNumber`,
                // where a non-zero result means they differ. For example, the same id with
                // latitude 31.2 versus 31.21 reports a change.
                isChange = Arith.compareTwoNumber(nowLat+"",oldLat+"")!=0||Arith.compareTwoNumber(nowLng+"",oldLng+"")!=0;
            }
        }
        return isChange;
    }




    /*** 判断是否已经录入地址了*/
    public static boolean noAddressChoosed() {
        Address defaultAddress = getDefaultAddress();
        return defaultAddress==null;
    }
    /**获取 地址 id*/
    public static String getAddressId(Address address) {
        // "0" is returned as the id when there is no address.
        return address==null?"0":address.getAddress_id();
    }

    public static String getAddressId() {
        Address address = getDefaultAddress();
        return address==null?"0":address.getAddress_id();
    }
}
