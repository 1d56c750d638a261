/*
 * Shows the user's account messages in an XListView, switching to an empty-state layout with
 * buttons that lead elsewhere when there are none. getData fetches the first page under a progress
 * dialog, parses it, calls WebUserNotifyIsSee.getWeb, then signals the main-thread Handler with
 * what 0. onRefresh (what 2) and onLoadMore (what 1) fetch pages of 10 on background threads, and
 * a timeout string from the first fetch yields what -1. The Handler dismisses the dialog and
 * updates the list, adapter and footer. The buttons dial the support line, reopen the host on its
 * sale tab, or open the product list with the collect flag.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.LetterAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.LetterBean;
import com.melralin.healthexpress.constant.XmlKeyUsefulData;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.net.WebUserInformationlist;
import com.melralin.healthexpress.net.WebUserNotifyIsSee;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.view.XListView;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class LetterActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener{
	private final String mPageName = "账户消息";
	private XListView listView;//列表
	/****** 数据  *****/
	private List<LetterBean> list = new ArrayList<LetterBean>(); //数据
	private LetterAdapter adapter;
	/*****  用过信息 *****/
	private LinearLayout null_layout;
	private LinearLayout have_layout;
	private Button tel;
	private Button look;
	private Button sc;
	/******  标头  *****/
	private TextView title;
	private Button left;
	/**
	 * Progress dialog passed to checkNetDialog2 for the first load and dismissed at the start of
	 * every Handler message.
	 */
	private MyProgressDialog dialog;
	private TextView kfdhtv;
	/************* 上拉刷新  ************/
	private final static int size = 10;
	/**
	 * Static paging offset, shared across instances of this activity. It is 0 for the first page
	 * and for refresh, and is advanced by size for each load-more.
	 */
	private static int start = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.letter);
		init();
	}
	private void init() {
		//声明
		dialog = new MyProgressDialog(this);
		dialog.setMessage("请稍候...");
		listView = (XListView) findViewById(R.id.letter_listview);
		tel = (Button) findViewById(R.id.letter_kftel);
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		//标题
		title.setText("消息");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		//用过信息
		null_layout = (LinearLayout) findViewById(R.id.letter_null);
		have_layout = (LinearLayout) findViewById(R.id.letter_layout);
		look = (Button) findViewById(R.id.letter_jrtm);
		sc = (Button) findViewById(R.id.letter_sc);
		kfdhtv = (TextView) findViewById(R.id.letter_rl1);
		// The support number comes from preferences under tellFour, with the literal as fallback
		// when none is stored.
		kfdhtv.setText("客服电话:"+BaseApplication.getPreferences().getString(XmlKeyUsefulData.tellFour, "400-555-0100"));
		//监听
		tel.setOnClickListener(this);
		left.setOnClickListener(this);
		look.setOnClickListener(this);
		sc.setOnClickListener(this);
		//数据
		getData();
		//滑动事件
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
	}
	private void getData() {
		BaseApplication.checkNetDialog2(LetterActivity.this, new Thread(
				new Runnable() {
					public void run() {
						start = 0;
						String out =  WebUserInformationlist.post(start + "", size + "");
						// post returns the raw response string. This exact text marks a timeout
						// and is sent as case -1 instead of being parsed.
						if (out.equals("网络超时")) {
							 Message msg = new Message();
							 msg.what= -1;
							 handler.sendMessage(msg);
						} else {
							/*********** 获取未读标志符  **********/
							list = WebUserInformationlist.parseXML(out);
							WebUserNotifyIsSee.getWeb();
							/********************************************/
							Message msg = new Message();
							msg.what = 0;
							handler.sendMessage(msg);
						}
					}

				}), dialog);
	}
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			dialog.dismiss();
			Bundle data = msg.getData();
			// Only load-more messages attach a bundle; for the others getInt finds no key and
			// returns 0.
			int limit = data.getInt("limit");

			switch (msg.what) {
			case -1:
				BaseDao.netOut(LetterActivity.this);
				break;
			case 0://数据获取
				// Sets UserInfoData.GetUSerNotify to "0" whenever the first page arrives, whether
				// or not it is empty.
				UserInfoData.GetUSerNotify = "0";
				if(list.size() == 0){
					have_layout.setVisibility(View.GONE);
					null_layout.setVisibility(View.VISIBLE);
				}else{
					have_layout.setVisibility(View.VISIBLE);
					null_layout.setVisibility(View.GONE);
					adapter = new LetterAdapter(LetterActivity.this, list);
					listView.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					// The footer is hidden for a short first page, such as 4 items with size 10,
					// and otherwise left as it is.
					if(list.size() < size){
						listView.setFootGone();
					}
				}
				break;
			case 1://加载更多
				// Appends the page even when it is empty. limit 0 means the page held nothing, so
				// a toast reports the last page and the adapter is not notified.
				list.addAll((List<LetterBean>) msg.obj);
				if (limit == 0) {
					// 取消加载
					Toast.makeText(LetterActivity.this, "已经到最后一页了",
							Toast.LENGTH_SHORT).show();
					onLoad();
				} else {
					// 取消加载
					adapter.notifyDataSetChanged();
					onLoad();
				}
				break;
			case 2://刷新
				List<LetterBean> fresh = (List<LetterBean>) msg.obj;
				// An empty refresh result keeps the existing list and adapter. A non-empty one
				// replaces both, and the footer is shown again only for a page of size or more.
				if(fresh.size() != 0){
					list = fresh;
					adapter = new LetterAdapter(LetterActivity.this, list);
					listView.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					if (fresh.size() >= size) {
						listView.setFootVisble();
					}
				}		
				onLoad();
				break;
			}

			super.handleMessage(msg);
		}
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.letter_kftel:
			// Asks for confirmation before dialing. The shown number is read under tellFour but
			// the dialed one under kftel, each with its own fallback.
			final com.melralin.healthexpress.xview.XDialog.MyAlertDialog.Builder builder4 = new MyAlertDialog.Builder(this);
			builder4.setTitle("              快健康提示");
			builder4.setMessage("拨打客服热线"+BaseApplication.getPreferences().getString(XmlKeyUsefulData.tellFour, "400-555-0100"));
			builder4.setNegativeButton("取消",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder4.setPositiveButton("确定",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// ACTION_CALL places the call directly instead of opening the dialer, which
					// needs the CALL_PHONE permission on Android.
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+BaseApplication.getPreferences().getString(XmlKeyUsefulData.kftel, "4005550100")));
					startActivity(intent);
				}
			});
			builder4.show();
			break;
		case R.id.title_left:
			finish();
			break;
		case R.id.letter_jrtm:
			// Finishes the running host through its static reference, starts a new HostActivity
			// with the tab extra set to SALE_TAB, then closes this screen.
			HostActivity.host.finish();
			Intent intentHost = new Intent(LetterActivity.this,HostActivity.class);
			intentHost.putExtra("tab", HostActivity.SALE_TAB);
			startActivity(intentHost);
			finish();
			break;
		case R.id.letter_sc:
			Intent collect_intent = new Intent(LetterActivity.this,ProductListActivity.class);
			collect_intent.putExtra("flag", "collect");
			startActivity(collect_intent);
			finish();
			break;
		}
	}
	/**
	 * 下拉刷新与加载更多
	 */
	@Override
	public void onRefresh() {
		BaseApplication.checkNet(this, new Thread(new Runnable() {
			public void run() {
				// Refresh restarts at offset 0 and sends the page as what 2. getWeb returns a
				// parsed list, so no timeout string is checked here.
				start = 0;
				List<LetterBean> fresh = WebUserInformationlist.getWeb(start + "", size + "");
				Message msg = new Message();
				msg.obj = fresh;
				msg.what = 2;
				handler.sendMessage(msg);
			}
		}));
	}
	@Override
	public void onLoadMore() {
		BaseApplication.checkNet(this, new Thread(new Runnable() {
			public void run() {
				// Advances the shared offset before fetching, for example from 0 to 10 for the
				// second page. It advances even when the page comes back empty.
				start = start + size;
				List<LetterBean> temp = WebUserInformationlist.getWeb(start + "", size + "");
				Message msg = new Message();
				msg.obj = temp;
				// 传参数
				Bundle data = new Bundle();
				// The page's item count travels in the bundle as limit, and the Handler treats 0
				// as the end of the list.
				data.putInt("limit", temp.size());
				msg.setData(data);
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}));
	}

	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	/**
	 * 返回键事件
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean returnValue = true;

		// A back-key press finishes this activity and reports the event consumed. The key release
		// and every other key event go to the default dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			finish();
		} else {
			returnValue = super.dispatchKeyEvent(event);
		}
		return returnValue;
	}
}
