/*
 * Passes a UserInfo through unchanged. Along the way it copies fields of its nested user into the
 * static fields of UserInfoData as strings, for the rest of the app to read.
 */
package com.melralin.healthexpress.net.retrofitweb.rxFunc;

import com.melralin.healthexpress.reconsitution_mvvm.model.users.UserInfo;
import com.melralin.healthexpress.util.UserInfoData;
import com.drarilin.jule.logutillibrary.LogUtil;

import rx.functions.Func1;

public class UserInfoFunc implements Func1<UserInfo, UserInfo> {
    private static final String TAG = "UserInfoFunc";

    @Override
    public UserInfo call(UserInfo userInfo) {

        UserInfo.User user = userInfo.getUser();
        // Without a user object, the globals keep their earlier values and the response is still
        // passed on.
        if (user != null) {
            UserInfoData.mobile_account = user.getUser_phone();
            // Each value is stored as its string form through concatenation, so a getter returning
            // 120 stores "120".
            UserInfoData.creadits = user.getUser_points() + "";
            UserInfoData.birthday = user.getUser_birthday();
            UserInfoData.collect = user.getUser_collection_num() + "";
            UserInfoData.user_coupon = user.getUser_coupon_num() + "";
            UserInfoData.GetUSerNotify = user.getUser_notify() + "";
            UserInfoData.GetUserCouponNoSeeNum = user.getUser_coupon_no_see_num() + "";

            LogUtil.i(TAG, "给用户的全局静态变量信息赋值\n");
        }
        return userInfo;
    }
}
