/*
 * Logs the user out by clearing the in-memory account fields and removing the saved login keys
 * from preferences. It commits that removal, then resets the unseen-coupon count, the default
 * address and today's sign-in state.
 */
package com.melralin.healthexpress.dao;

import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.util.Util_Logic;

public class UserDefaultDao
{
	public static void quitAccount()
	{
		UserInfoData.mobile_account = null;
		BaseApplication.editor.remove("tel");
		BaseApplication.editor.remove("user_id");
		BaseApplication.editor.remove("pwd");
		BaseApplication.editor.remove("web_unique_id");
		BaseApplication.editor.remove("logintoken");
		BaseApplication.editor.commit();
		UserInfoData.user_id = null;
		UserInfoData.GetUserCouponNoSeeNum = "0";

		NewAddressDao.clearDefaultAddress();

		Util_Logic.clearSignedToday();
	}
}
