/*
 * Hosts a two-page login screen, SMS quick login and account/password login, in a pager with a tab
 * strip, and reacts to a successful login. onCreate builds both pages once; onCreateView binds the
 * views, registers with EventBus and installs the adapter, and onDestroyView undoes both, so event
 * delivery follows the view's lifetime. On a HostLoginSuccessEvent inside HostActivity it calls
 * autoSign, refreshes the parent account page and fetches the server cart on an IO thread, keeping
 * only type "1" goods. It then updates the cart badge on the main thread. Outside HostActivity it
 * closes the activity instead. The WeChat button sends an authorization request, and
 * changeToSmsLogin switches to page 0.
 */
package com.melralin.healthexpress.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.AccountNewFragment;
import com.melralin.healthexpress.activity.ForgetPwdFisrtActivity;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.HttpResultFunc;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.HostLoginSuccessEvent;
import com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginFragment;
import com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;
import com.melralin.healthexpress.reconsitution_mvvm.view.MyViewPager;
import com.melralin.healthexpress.util.CartData;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.xinterface.ChangeToSmsLogin;
import com.google.gson.JsonObject;
import com.drarilin.jule.logutillibrary.LogUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginFragment extends MyBaseFragment implements ChangeToSmsLogin {

	/**
	 * Set by the view binder in onCreateView and nulled in onDestroyView, so it is only valid
	 * while the view exists.
	 */
	@Bind(R.id.view_pager)
	MyViewPager mViewPager;
	@Bind(R.id.smart_tab_layout)
	MySmartTableLayout mSmartTabLayout;

	/**
	 * Built in onCreate and handed out by the adapter as page 1.
	 */
	private LoginByPwdFragment mLoginByPwdFragment;
	private SmsLoginFragment mSmsLoginFragment;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Both pages are built once here, so the adapter hands back the same instances each time
		// the view is rebuilt. The SMS page gets its view model before it is shown; after a
		// recreation that is the page the child manager has restored (the pager's tag of item 0).
		mLoginByPwdFragment = LoginByPwdFragment.newInstance();
		Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
		mSmsLoginFragment = restored instanceof SmsLoginFragment ? (SmsLoginFragment) restored : createFragment();
		// getActivity is non-null here because onCreate runs after onAttach.
		SmsLoginViewModel smsLoginViewModel = createViewModel();
		mSmsLoginFragment.setViewModel(smsLoginViewModel);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.login_layout, container, false);
		ButterKnife.bind(this, view);
		// Must stay paired with the unregister in onDestroyView, because EventBus throws when an
		// already registered subscriber registers again.
		EventBus.getDefault().register(this);
		initView();
		return view;
	}

	private void initView() {
		// The child fragment manager keeps the pages tied to this fragment, not to the activity.
		mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public CharSequence getPageTitle(int position) {
				String string;
				// Position 0 is the phone quick login title and 1 the account password title; any
				// other position falls back to the first.
				switch (position) {
					case 0:
						string = "手机快捷登录";
						break;
					case 1:
						string = "账号密码登录";
						break;
					default:
						string = "手机快捷登录";
						break;

				}
				return string;
			}

			@Override
			public Fragment getItem(int position) {
				MyBaseFragment fragment;
				// FragmentPagerAdapter calls this only when no fragment with the page's tag exists
				// yet, so a restored page skips it.
				switch (position) {
					case 0:
						fragment = mSmsLoginFragment;
						break;
					case 1:
						fragment = mLoginByPwdFragment;
						break;
					default:
						fragment = mSmsLoginFragment;
						break;
				}
				return fragment;
			}

			@Override
			public int getCount() {
				// Must match the cases above; both switches only know positions 0 and 1.
				return 2;
			}
		});
		mSmartTabLayout.setViewPager(mViewPager);
	}

	private SmsLoginFragment createFragment() {
		return SmsLoginFragment.newInstance();
	}

	private SmsLoginViewModel createViewModel() {
		return new SmsLoginViewModel(getActivity());
	}

	/**
	 * MAIN delivers the event on the main thread whatever thread posted it, so views and
	 * activities can be touched directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(HostLoginSuccessEvent hostLoingSuccessEvent) {
		Activity activity = getActivity();
		if (activity instanceof HostActivity) {
			HostActivity hostActivity = (HostActivity) activity;
			//自动签到
			hostActivity.autoSign();
			//刷新账户页面的显示
			Fragment fragment = getParentFragment();
			if (fragment != null && fragment instanceof AccountNewFragment) {
				AccountNewFragment accountNewFragment = (AccountNewFragment) fragment;
				accountNewFragment.choosePage();
			}
			//拉取云端购物车并保存到本地
			RetrofitInstance.getCartService().get_list(CommenDao
				.getUpUID(), PrefeHelper.getUniqueId(), NewAddressDao.getAddressId(), "0")
				.map(new HttpResultFunc<JsonObject>())
				.subscribeOn(Schedulers.io())
				.map(new Func1<JsonObject, Object>() {
					// Runs on the IO scheduler chosen by subscribeOn, so parsing and saving the
					// cart stay off the main thread.
					@Override
					public Object call(JsonObject jsonObject) {
						LogUtil.i(TAG, "解析购物车数据");
						// A JSONException is swallowed: the cart stays as it was and the stream
						// still completes, so the badge refresh still runs.
						try {
							// Reparsing into org.json gives opt accessors that return defaults for
							// missing keys instead of throwing.
							JSONObject json = new JSONObject(jsonObject.toString());
							// With no goods_list array the local cart is left untouched and
							// nothing is saved.
							JSONArray ja = json.optJSONArray("goods_list");
							if (ja != null) {
								List<CartBean> normalGoods = new ArrayList<CartBean>();
								for (int i = 0; i < ja.length(); i++) {
									JSONObject cartBeanJsonObject = ja.optJSONObject(i);
									CartBean bean = new CartBean();

									//cat_id和 cart_id 是同一个
									bean.setCart_id(cartBeanJsonObject.optString("cat_id"));
									bean.setPrice(cartBeanJsonObject.optString("shop_price"));//价格
									bean.setMarket_price(cartBeanJsonObject.optString("market_price"));
									bean.setName(cartBeanJsonObject.optString("goods_name"));
									bean.setId(cartBeanJsonObject.optString("goods_id"));
									bean.setImg(cartBeanJsonObject.optString("goods_img"));
									bean.setFlag(cartBeanJsonObject.optString("goods_flag"));
									bean.setUse_coupon(cartBeanJsonObject.optString("use_coupon"));
									// optInt yields 0 when the key is absent or not a number.
									bean.setA_time(cartBeanJsonObject.optInt("goods_arrival_time"));
									bean.setIs_no_express(cartBeanJsonObject.optString("is_free_shipping"));
									bean.setIs_on_sale(cartBeanJsonObject.optString("is_on_sale"));
									bean.setIs_checked(cartBeanJsonObject.optString("is_check"));
									bean.setType(cartBeanJsonObject.optString("goods_type"));
									bean.setNum(cartBeanJsonObject.optInt("goods_num"));
									bean.setTitle(cartBeanJsonObject.optString("title"));
									bean.setSecond_special_price(cartBeanJsonObject.optString("second_special_price"));
									try {
										// old_goods_num arrives as text: "3" becomes 3, while a
										// missing or empty value throws and falls back to 0,
										// logging the goods id.
										bean.setOld_goods_num(Integer.parseInt(cartBeanJsonObject.optString("old_goods_num")));
									} catch ( NumberFormatException e ) {
										Log.e("错误parseCatyList", e.getLocalizedMessage() + bean.getId());
										bean.setOld_goods_num(0);
									}
									// Only type "1" items go into the local cart, which is
									// stored once all are read, so with none it is emptied.
									if(bean.getType().equals("1")){
										normalGoods.add(bean);
									}
								}
								// The list built above replaces the cart in UsefulData, and
								// keepData is called after it.
								UsefulData.setCartList(normalGoods);
								CartData.keepData();
							}
						} catch ( JSONException e ) {
						}
						// The value is ignored downstream; only completion matters to the
						// subscriber.
						return null;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SimpleSubscriber<Object>() {
					@Override
					public void onCompleted() {
						// observeOn moves completion to the main thread; the static badge view may
						// be null if HostActivity has not set it.
						if (HostActivity.cartNumTextView != null)
							UsefulData.showCartNum(HostActivity.cartNumTextView);
					}
				});

		} else {
			activity.finish();
		}
		// Runs in both branches, closing the forgot-password screen if its static reference is
		// still set.
		if (ForgetPwdFisrtActivity.activity != null) {
			ForgetPwdFisrtActivity.activity.finish();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the view fields, and unregistering stops login events from reaching a
		// fragment that has no view.
		ButterKnife.unbind(this);
		EventBus.getDefault().unregister(this);
	}

	public static LoginFragment newInstance() {
		return new LoginFragment();
	}

	@OnClick(R.id.wechat_login_im)
	public void onViewClicked() {
		// The API object is created and the app registered before sending, as the WeChat SDK
		// requires.
		IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
		api.registerApp("YOUR_WECHAT_APP_ID");
		SendAuth.Req req = new SendAuth.Req();
		// snsapi_userinfo asks for user info authorization, and state comes back unchanged with
		// the response.
		req.scope = "snsapi_userinfo";
		req.state = "none";
		api.sendReq(req);
	}

	@Override
	public void changeToSmsLogin() {
		// Page 0 is the SMS login page in the adapter's order.
		mViewPager.setCurrentItem(0);
	}
}
