/*
 * Static helpers that fire one-shot network calls through RetrofitInstance services and push the
 * results into shared app state: the cart list, preference keys, static UsefulData fields and
 * BaseApplication settings. Each method builds an Observable from a Retrofit service, composes it
 * with OringalTransform or SchedulersTransform, and subscribes with a SimpleSubscriber or
 * ProgressSubscriber whose callbacks do the writing. parseConfig is the one place that maps the
 * system config response into stored values, and getSystemConfig feeds it. Calls that need a user
 * id read CommenDao.getUpUID(); getUserInfo and the two default-address getters skip the request
 * entirely when that id equals "0".
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.constant.XmlKeyUsefulData;
import com.melralin.healthexpress.dao.CartDao;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.net.retrofitweb.rxFunc.AddressInfoFunc;
import com.melralin.healthexpress.net.retrofitweb.rxFunc.UserInfoFunc;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber2;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.model.ConfigBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.users.UserInfo;
import com.melralin.healthexpress.util.CartData;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class ServiceHelper
{
	private static final String TAG = "ServiceHelper";

	/**
	 * Requests the cart for the current uid and device id, replaces the shared cart list with the
	 * parsed goods_list, then calls CartData.keepData. The count is drawn into textView only when
	 * one is given, so null can be passed to refresh the data alone.
	 */
	public static void get_cart_goods_num(final TextView textView)
	{
		RetrofitInstance.getCartService().get_cart_goods_num(CommenDao.getUpUID(), PrefeHelper.getUniqueId())
				.compose(new OringalTransform<JsonObject>())
				.subscribe(new SimpleSubscriber<JsonObject>()
				{
					@Override
					public void onCompleted()
					{

					}

					@Override
					public void onError(Throwable e)
					{
						super.onError(e);
					}

					@Override
					public void onNext(JsonObject jsonObject)
					{
						// getAsJsonArray returns null when goods_list is absent, and that null
						// goes straight to parsCartGoodsNum.
						JsonArray jsonArray = jsonObject.getAsJsonArray("goods_list");
						List<CartBean> cartBeanList = CartDao.parsCartGoodsNum(jsonArray);
						UsefulData.setCartList(cartBeanList);
						CartData.keepData();
						if (textView != null)
							UsefulData.showCartNum(textView);
					}
				});
	}

	/**
	 * Reports an app launch with uid, device id and app version. onError is overridden with an
	 * empty body and does not call super, so a failed report is dropped without reaching the
	 * parent handler.
	 */
	public static void log_launch_times()
	{
		RetrofitInstance.getLogsService()
				.launch(CommenDao.getUpUID(), Util.getDeviceUniqID(), Util.getVersion())
				.compose(new SchedulersTransform<HttpResult<JsonObject>>())
				.subscribe(new SimpleSubscriber<HttpResult<JsonObject>>()
				{
					@Override
					public void onError(Throwable e)
					{

					}
				});
	}

	/**
	 * Fetches the server configuration and hands it to parseConfig, which stores every section
	 * that is present.
	 */
	public static void getSystemConfig()
	{
		RetrofitInstance.getSystemSettingService().configs()
				.compose(new OringalTransform<>())
				.subscribe(new SimpleSubscriber2<ConfigBean>()
				{
					@Override
					public void onNext(ConfigBean configBean)
					{
						super.onNext(configBean);
						parseConfig(configBean);
						if (configBean.getWelfare() != null)
						{
							PrefeHelper.putBooleanValue("show_welfare_point", configBean.getWelfare().isIs_show());
						}
					}
				});
	}

	/**
	 * Registers the push token for the given platform against the current uid, with the third
	 * argument sent as null. The platform string prefixes the log tag, so results from different
	 * push channels can be told apart in the log.
	 */
	public static void upPushToken(String token, final String platform)
	{
		RetrofitInstance.getPushService()
				.upload_client_token(token, platform, null, CommenDao.getUpUID())
				.compose(new OringalTransform<JsonObject>())
				.subscribe(new SimpleSubscriber<JsonObject>()
				{
					@Override
					public void onNext(JsonObject jsonObject)
					{
						super.onNext(jsonObject);
						Log.i(platform + " upPushToken", "onNext: 上传成功");
					}

					@Override
					public void onError(Throwable e)
					{
						super.onError(e);
						Log.i(platform + " upPushToken", "onNext: 上传失败");
					}
				});
	}

	/**
	 * Copies each non-null section of the config into preferences, the application instance or
	 * static fields. A missing section is skipped, so the values stored for it earlier stay in
	 * place.
	 */
	public static void parseConfig(ConfigBean configBean)
	{
		ConfigBean.Welfare welfare = configBean.getWelfare();
		ConfigBean.HomePage homePage = configBean.getHome_page();
		ConfigBean.DateTime date_time = configBean.getDate_time();
		ConfigBean.ShippingFee shipping_fee = configBean.getShipping_fee();
		ConfigBean.Other other = configBean.getOther();
		ConfigBean.Advertising advertising = configBean.getAdvertising();
		List<ConfigBean.PayType> pay_list = configBean.getPay_list();
		if (welfare != null)
		{
			PrefeHelper.putBooleanValue("show_welfare_point", welfare.isIs_show());
		}

		if (homePage != null)
		{
			PrefeHelper.putIntValue("initial_showed_page", homePage.getInitial_showed_page());
			PrefeHelper.putIntValue("onsale", homePage.getOnsale());
			PrefeHelper.putIntValue("mypage", homePage.getMypage());
		}

		if (date_time != null)
		{
			ConfigBean.DateTime.Validate validate = date_time.getValidate();
			if (validate != null)
			{
				// Concatenating with "" turns the value into a string, e.g. a flag of 1 becomes
				// "1".
				UsefulData.TODAY_FLAG = validate.getToday_flag() + "";
			}
			String presellTime = date_time.getDynamic_time();
			BaseApplication.editor.putString("dynamic_time", presellTime);
			BaseApplication.editor.commit();

			String payTimeOut = date_time.getPay_time_out() + "";
			PrefeHelper.putStringVallue("pay_time_out", payTimeOut);

			String customer_service_time = date_time.getCustomer_service_time();
			PrefeHelper.putStringVallue("customer_service_time", customer_service_time);
		}

		if (other != null)
		{
			BaseApplication.editor.putString("afterSaleRule", other.getAfter_sale_rule());
			BaseApplication.editor.commit();

			BaseApplication.editor.putString("copyright_desc", other.getCopyright_desc());
			BaseApplication.editor.commit();

			String checkPhoneNum = other.getCheck_phone_num() + "";
			PrefeHelper.putStringVallue("check_phone_num", checkPhoneNum);

			// The raw number is stored as given. A second key gets a copy with the dashes removed,
			// e.g. 400-123-4567 becomes 4001234567, and that copy is written only when the number
			// is non-empty.
			String tellFour = other.getTel_four();
			BaseApplication.getEditor().putString(XmlKeyUsefulData.tellFour, tellFour).commit();
			if (!TextUtils.isEmpty(tellFour))
			{
				String kftel = tellFour.replace("-", "");
				BaseApplication.getEditor().putString(XmlKeyUsefulData.kftel, kftel).commit();
			}
		}

		// Advertising values go to static UsefulData fields rather than preferences, so they last
		// only as long as the current process.
		if (advertising != null)
		{
			UsefulData.Advertising_id = advertising.getId() + "";
			UsefulData.Advertising_img = advertising.getImg_url();
			UsefulData.Advertising_type = advertising.getType() + "";
			UsefulData.Advertising_type_id = advertising.getType_id() + "";
			UsefulData.Advertising_name = advertising.getName();
			UsefulData.promotion_img = advertising.getPromotion_img();
		}

		if (pay_list != null && pay_list != null)
		{
			// Each pay type is stored under a key built from its id, e.g. pay_id 3 goes to
			// "pay_id_3". Ids absent from this list keep whatever value was written for them
			// before.
			for (int i = 0; i < pay_list.size(); i++)
			{
				ConfigBean.PayType payType = pay_list.get(i);
				BaseApplication.editor.putString("pay_id_" + payType.getPay_id(), payType.getPay_name());
				BaseApplication.editor.commit();
			}
		}

		if (shipping_fee != null)
		{
			String start_shipping_amount = shipping_fee.getStart_shipping_amount();
			PrefeHelper.putStringVallue("start_shipping_amount", start_shipping_amount);
			BaseApplication.editor.putString("postage_description", shipping_fee.getPostage_description());
			BaseApplication.editor.commit();
			// Shipping thresholds go to the application instance, while point_redemption is stored
			// as a string in UsefulData.points.
			BaseApplication.getInstance().setShipping_min(shipping_fee.getShipping_min());
			BaseApplication.getInstance().setShipping_fee(shipping_fee.getShipping_fee());
			BaseApplication.getInstance().setEnable_shipping_min(shipping_fee.getEnable_shipping_min());
			UsefulData.points = shipping_fee.getPoint_redemption() + "";
		}
	}

	/**
	 * Reports that a push message was received or clicked. It is private and reached only through
	 * messge_receip, after the message id has been pulled out of the payload.
	 */
	private static void message_receipt(String token, final String platform, String msg_id, String clicked)
	{
		RetrofitInstance.getPushService().message_receipt(token, platform, msg_id, clicked)
				.compose(new OringalTransform<JsonObject>())
				.subscribe(new SimpleSubscriber<JsonObject>()
				{
					@Override
					public void onNext(JsonObject jsonObject)
					{
						super.onNext(jsonObject);
						Log.i(platform + " message_receipt", "onNext: 上传成功");
					}

					@Override
					public void onError(Throwable e)
					{
						super.onError(e);
						Log.i(platform + " message_receipt", "onNext: 上传失败");
					}
				});

	}

	public static void messge_receip(String customCotent, String token, String platform, String clicked)
	{
		try
		{
			// optString returns a default instead of throwing when msg_id is missing, so only
			// malformed JSON reaches the catch block. In that case no receipt request is sent.
			String msg_id = new JSONObject(customCotent).optString("msg_id");
			message_receipt(token, platform, msg_id, clicked);
		} catch (JSONException e)
		{
			String infoE = UploadException.collectionExceptionInfo(e);
			Log.e(TAG, "messge_receip: " + infoE);
		}
	}

	/**
	 * Fetches the user profile when the uid is not "0". The SimpleSubscriber adds no callbacks, so
	 * any work on the result happens inside UserInfoFunc.
	 */
	public static void getUserInfo()
	{
		if (!CommenDao.getUpUID().equals("0"))
		{
			RetrofitInstance.getUsersService()
					.user_info(CommenDao.getUpUID())
					.compose(new OringalTransform<>())
					.map(new UserInfoFunc())
					.subscribe(new SimpleSubscriber());
		}

	}

	/**
	 * Marks an address as default without any UI feedback and without checking the uid. Only
	 * success is logged.
	 */
	public static void setDefaultAddress(String addressId)
	{
		RetrofitInstance.getAddressService().setDefault(addressId, CommenDao.getUpUID())
				.compose(new OringalTransform<JsonObject>())
				.subscribe(new SimpleSubscriber<JsonObject>()
				{
					@Override
					public void onNext(JsonObject o)
					{
						super.onNext(o);
						Log.i(TAG, "setDefaultAddress success");
					}
				});
	}

	/**
	 * Sends the same request as setDefaultAddress, but wrapped in a ProgressSubscriber tied to
	 * activity. runnable runs only after a successful response and must not be null, because it is
	 * called without a check.
	 */
	public static void setDefaultAddressObvious(String addressId, final Activity activity, final Runnable runnable)
	{
		RetrofitInstance.getAddressService().setDefault(addressId, CommenDao.getUpUID())
				.compose(new OringalTransform<JsonObject>())
				.subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>()
				{
					@Override
					public void onNext(JsonObject res)
					{
						runnable.run();
					}

					@Override
					public void onError(Exception exception)
					{
						super.onError(exception);
					}
				}, activity));
	}

	/**
	 * Loads the default address for a uid other than "0" and passes the mapped Address to
	 * runnable, which may be null. With uid "0" nothing is requested and runnable is never called.
	 */
	public static void getDefaultAddress(final FuncOne<Address> runnable)
	{
		String userId = CommenDao.getUpUID();
		if (!userId.equals("0"))
		{
			RetrofitInstance.getAddressService().getDefault(userId)
					.compose(new OringalTransform<>())
					.map(new AddressInfoFunc())
					.subscribe(new SimpleSubscriber<Address>()
					{
						@Override
						public void onNext(Address address)
						{
							super.onNext(address);
							if (runnable != null)
							{
								runnable.run(address);
							}
						}
					});
		}
	}

	public static void getDefaultAddressAndUserInfo(final Activity activity, final Runnable runnable)
	{
		String userId = CommenDao.getUpUID();
		if (!userId.equals("0"))
		{
			Observable<Address> addressObservable = RetrofitInstance.getAddressService().getDefault(userId)
					.compose(new OringalTransform<>())
					.map(new AddressInfoFunc());
			Observable<UserInfo> userObservable = RetrofitInstance.getUsersService()
					.user_info(CommenDao.getUpUID())
					.compose(new OringalTransform<>())
					.map(new UserInfoFunc());
			// The subscriber depends on activity. Without one, runnable runs on completion; with
			// one, a ProgressSubscriber runs it from onNext.
			Subscriber<Object> subscriber;
			if (activity == null)
			{
				subscriber = new SimpleSubscriber()
				{
					@Override
					public void onCompleted()
					{
						super.onCompleted();
						if (runnable != null)
						{
							runnable.run();
						}
					}
				};
			} else
			{
				subscriber = new ProgressSubscriber<Object>(new SimpleSubscriberOnNextListener<Object>()
				{
					@Override
					public void onNext(Object o)
					{
						if (runnable != null)
						{
							runnable.run();
						}
					}
				}, activity);
			}
			// Only waits for both requests to finish; the results are handled by the map functions
			Observable.zip(addressObservable, userObservable, new Func2<Address, UserInfo, Object>()
			{
				@Override
				public Object call(Address address, UserInfo userInfo)
				{
					// The combined value is discarded, so the subscriber receives null. If either
					// request fails, zip ends with an error before emitting or completing, and
					// runnable does not run.
					return null;
				}
			}).subscribe(subscriber);
		}
	}

	/**
	 * Single-argument callback used by getDefaultAddress to receive the loaded Address.
	 */
	public interface FuncOne<T>
	{
		void run(T data);
	}
}
