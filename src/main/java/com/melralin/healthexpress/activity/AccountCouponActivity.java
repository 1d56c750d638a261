/*
 * Shows the user's coupons in three pager tabs, unused, used and expired, in that order. getData
 * runs a worker thread that fetches an unseen-coupon reply and the three coupon lists into static
 * fields, then posts what = 0 or, on a timeout reply, what = 1. On what = 0 the handler rebuilds
 * three CouponListViewFragment pages with index arguments 0 to 2, attaches a new pager adapter and
 * restores the tab in chose. Page scrolling and tab taps both route through changeIndex, which
 * recolours the tab labels and underlines and records the tab in chose. chose is sent to the
 * add-coupon screen so the user can come back to the same tab.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.net.WebGetUserCoupon;
import com.melralin.healthexpress.net.WebUserConponIsSee;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class AccountCouponActivity extends BaseActivity implements
		View.OnClickListener {

	private final String mPageName = "账户优惠券";

	private TextView title;
	private Button left;
	private Button right;
	private TextView tv_unuse;// 我的优惠券
	private TextView tv_used;// 使用记录
	private TextView tv_pass;// 失效优惠券
	private TextView mBottomLine1;
	private TextView mBottomLine2;
	private TextView mBottomLine3;
	private ViewPager mViewPager;

	private int screenWidth = 0;

	/**
	 * Selected tab, 0 unused, 1 used, 2 expired; set from the intent, while scrolling and in
	 * changeIndex, and passed to the add-coupon screen.
	 */
	private int chose;
	/**
	 * Public static, so the lists outlive this activity and are reachable without a reference to
	 * it; the worker replaces them whole rather than filling them, and their order matches tab
	 * indexes 0, 1, 2.
	 */
	public static List<CouponBean> unuse_list = new ArrayList<CouponBean>();
	public static List<CouponBean> used_list = new ArrayList<CouponBean>();
	public static List<CouponBean> pass_list = new ArrayList<CouponBean>();

	/**
	 * Static and written only by the scroll callback once a page settles.
	 */
	private static int currentIndex = 0;

	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	private CouponListViewFragment usedFragment;
	private CouponListViewFragment unuseFragment;
	private CouponListViewFragment passFragment;

	private MyPagerAdapter myPagerAdapter;

	/**
	 * Nothing adds to this list in this class, so getPageTitle returns "" for every page.
	 */
	private List<String> mTitleList = new ArrayList<String>();

	private MyProgressDialog dialog;

	/**
	 * Raw reply of WebUserConponIsSee, overwritten on each load; it is not checked for the timeout
	 * text.
	 */
	public static String out_conpon_see = "0";// 新优惠券个数

	public static void skipToThe(Context context,int chose) {
		Intent intent =new Intent(context, AccountCouponActivity.class);
		intent.putExtra("chose", chose);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_coupon);
		BaseApplication.getInstance().addActivity(this);
		init();
	}

	private void init() {
		screenWidth = UsefulData.width;
		dialog = new MyProgressDialog(this);
		dialog.setMessage("请稍候...");
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		right = (Button) findViewById(R.id.title_right);
		title.setText("我的优惠券");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		right.setBackgroundResource(R.drawable.addaddress);
		right.setVisibility(View.VISIBLE);
		tv_pass = (TextView) this.findViewById(R.id.ac_tv3);
		tv_unuse = (TextView) this.findViewById(R.id.ac_tv1);
		tv_used = (TextView) this.findViewById(R.id.ac_tv2);
		mBottomLine1 = (TextView) this.findViewById(R.id.ac_line);
		mBottomLine2 = (TextView) this.findViewById(R.id.ac_line2);
		mBottomLine3 = (TextView) this.findViewById(R.id.ac_line3);
		mViewPager = (ViewPager) this.findViewById(R.id.ac_pager);

		// Read before getData so the handler can restore this tab once the pages exist.
		chose = getIntent().getIntExtra("chose", 0);

		getData();

		left.setOnClickListener(this);
		right.setOnClickListener(this);
	}

	private void getData() {
		// All network calls run on this worker; the UI is touched only in the handler.
		BaseApplication.checkNetDialog2(this, new Thread(
				new Runnable() {
					public void run() {
						out_conpon_see = WebUserConponIsSee.getWeb();
						// The three requests run one after another on the worker thread. Each
						// is checked for the timeout text. On a timeout all three lists keep their
						// previous contents and what = 1 is sent.
						final String out1 = WebGetUserCoupon.post("0");
						final String out2 = WebGetUserCoupon.post("1");
						final String out3 = WebGetUserCoupon.post("2");
						if (out1.equals("网络超时") || out2.equals("网络超时")
								|| out3.equals("网络超时")) {
							Message msg = new Message();
							msg.what = 1;
							handler.sendMessage(msg);
						} else {
							// Parsing happens only after all three replies passed the timeout
							// check, so the lists are replaced together.
							unuse_list = WebGetUserCoupon.parseXML(out1);
							used_list = WebGetUserCoupon.parseXML(out2);
							pass_list = WebGetUserCoupon.parseXML(out3);
							Message msg = new Message();
							msg.what = 0;
							handler.sendMessage(msg);
						}
					}
				}), dialog);
	}

	/**
	 * Main-thread receiver for the worker: 0 rebuilds the pages, 1 shows a timeout toast.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Closed for both outcomes so the spinner never stays up after a reply.
			dialog.dismiss();
			switch (msg.what) {
			case 0:
				// Reset to "0" once the coupons have loaded and are about to be shown.
				UserInfoData.GetUserCouponNoSeeNum = "0";
				// Emptied first so a repeat load still ends with exactly three pages, not six.
				mFragmentList.removeAll(mFragmentList);
				unuseFragment = new CouponListViewFragment();
				Bundle bundleUn = new Bundle();
				// Each page gets only its position, 0, 1 or 2, in the same order as the tabs and
				// the static lists.
				bundleUn.putInt("index", 0);
				unuseFragment.setArguments(bundleUn);
				mFragmentList.add(unuseFragment);
				
				Bundle bundleUse = new Bundle();
				usedFragment = new CouponListViewFragment();
				bundleUse.putInt("index", 1);
				usedFragment.setArguments(bundleUse);
				mFragmentList.add(usedFragment);
				
				Bundle bundleP = new Bundle();
				passFragment = new CouponListViewFragment();
				bundleP.putInt("index", 2);
				passFragment.setArguments(bundleP);
				mFragmentList.add(passFragment);

				// A new adapter is made on each load, over the same mFragmentList object rather
				// than a copy.
				myPagerAdapter = new MyPagerAdapter(
						getSupportFragmentManager(), mFragmentList, mTitleList);
				mViewPager.setAdapter(myPagerAdapter);
				
				mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int pos) {
					}
		
					@Override
					public void onPageScrolled(int pos, float offset,
							int distance) {
						// pos is the leftmost visible page. Swiping from tab 0 to 1 first reports
						// pos 0 with a growing pixel offset, then pos 1 with distance 0, and only
						// that settled call moves the highlight to tab 1.
						chose = pos;
						if (distance == 0) {
							currentIndex = pos;
							changeIndex(currentIndex);
						}
					}
		
					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
				TopTabClickListener clickListener = new TopTabClickListener();
				tv_pass.setOnClickListener(clickListener);
				tv_unuse.setOnClickListener(clickListener);
				tv_used.setOnClickListener(clickListener);
				// changeIndex is called directly as well, so the highlight is set without relying
				// on a scroll callback, for example when chose is already 0.
				mViewPager.setCurrentItem(chose);
				changeIndex(chose);
				break;
			case 1:
				Toast.makeText(AccountCouponActivity.this, "网络超时", Toast.LENGTH_SHORT).show();
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Only the three tab labels are given this listener; any id other than unused or used falls to
	 * the expired tab.
	 */
	private class TopTabClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (v.getId() == tv_unuse.getId()) {
				mViewPager.setCurrentItem(0);
			} else if (v.getId() == tv_used.getId()) {
				mViewPager.setCurrentItem(1);
			} else {
				mViewPager.setCurrentItem(2);
			}
			// Reads the pager back so the highlight matches the page actually selected.
			changeIndex(mViewPager.getCurrentItem());
		}
	}

	/**
	 * Also stores i in chose. 0 and 1 highlight their own tab; any other value, negatives
	 * included, highlights the expired tab.
	 */
	private void changeIndex(int i) {
		chose = i;
		if (i == 0) {
			tv_unuse.setTextColor(this.getResources().getColor(R.color.KJK_qing));
			tv_used.setTextColor(this.getResources().getColor(R.color.KJK_ntv));
			tv_pass.setTextColor(this.getResources().getColor(R.color.KJK_ntv));

			mBottomLine1.setBackgroundColor(this.getResources().getColor(R.color.KJK_qing));
			mBottomLine2.setBackgroundColor(this.getResources().getColor(R.color.trans));
			mBottomLine3.setBackgroundColor(this.getResources().getColor(R.color.trans));

		} else if (i == 1) {
			tv_unuse.setTextColor(this.getResources().getColor(R.color.KJK_ntv));
			tv_used.setTextColor(this.getResources().getColor(R.color.KJK_qing));
			tv_pass.setTextColor(this.getResources().getColor(R.color.KJK_ntv));

			mBottomLine1.setBackgroundColor(this.getResources().getColor(R.color.trans));
			mBottomLine2.setBackgroundColor(this.getResources().getColor(R.color.KJK_qing));
			mBottomLine3.setBackgroundColor(this.getResources().getColor(R.color.trans));
		} else {
			tv_unuse.setTextColor(this.getResources().getColor(R.color.KJK_ntv));
			tv_used.setTextColor(this.getResources().getColor(R.color.KJK_ntv));
			tv_pass.setTextColor(this.getResources().getColor(R.color.KJK_qing));

			mBottomLine1.setBackgroundColor(this.getResources().getColor(R.color.trans));
			mBottomLine2.setBackgroundColor(this.getResources().getColor(R.color.trans));
			mBottomLine3.setBackgroundColor(this.getResources().getColor(R.color.KJK_qing));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_right:
			// Passes the current tab and finishes; the add screen starts a new list activity,
			// which reloads from the network.
			AccountAddCouponActivity.skipToThe(AccountCouponActivity.this,chose);
			finish();
			break;
		case R.id.title_left:
			finish();
			break;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}

	}

	/**
	 * Wraps the activity's own fragment and title lists by reference, so clearing mFragmentList
	 * changes what this adapter sees.
	 */
	private class MyPagerAdapter extends FragmentPagerAdapter {

		private List<Fragment> fragmentList;

		private List<String> titleList;

		public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList,
				List<String> titleList) {
			super(fm);
			this.fragmentList = fragmentList;
			this.titleList = titleList;
		}

		@Override
		public Fragment getItem(int postion) {
			// Returns null for an empty list; getCount is then 0, so the pager asks for no page.
			if (fragmentList == null || fragmentList.size() == 0) {
				return null;
			}
			return fragmentList.get(postion);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// An index past the end of the title list gives an empty title instead of an
			// exception.
			return titleList.size() > position ? titleList.get(position) : "";
		}

		@Override
		public int getCount() {
			return fragmentList == null ? 0 : fragmentList.size();
		}

	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
