/*
 * Shows a paged list of presale products fetched through the "PreListtwo" web call, which is sent
 * an offset, a page size and a tab flag. onCreate builds the views and loads the first page, and
 * the radio group switches flag between 0 and 1 and then reloads. Pull-to-refresh reloads page
 * one, and pull-up appends the next page to the shared list. Each full reload replaces list,
 * builds a new YushouAdapter and shows either the list or the empty layout. start_num, flag and
 * list are shared by every request and its callback.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.YushouAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebPreListtwo;
import com.melralin.healthexpress.util.ProductInfoData;
import com.melralin.healthexpress.view.XListView;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预售商品列表
 *
 */
public class YuShouListActivity extends BaseActivity implements
		View.OnClickListener, XListView.IXListViewListener {
	private final String mPageName = "预售列表";

	private BitmapUtils bitmapUtils;
	private Button left;
	private TextView title;

	private XListView listView;
	private MyProgressDialog dialog;
	private YushouAdapter adapter;
	private RadioGroup rg;
	private RadioButton rb_left, rb_right;
	/**
	 * Holds the rows on screen: a full reload swaps in a newly parsed list, and load-more appends
	 * to the current one.
	 */
	private List<ProductBean> list = new ArrayList<ProductBean>();
	/**
	 * Offset of the next request: getData and onRefresh reset it to 0, and onLoadMore adds size to
	 * it.
	 */
	private int start_num = 0;
	/**
	 * Page size sent to the server; a reply with fewer rows than this is taken to mean there are
	 * no more pages.
	 */
	private int size = 10;
	private LinearLayout layout_null;
	/**
	 * 0 while rb_yssale is checked and 1 while rb_ysbegin is checked; sent with each request and
	 * passed to the adapter.
	 */
	private int flag = 0;

	/**
	 * 标题
	 */
	private ImageView img_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yushou);
		init();
		// Runs after init because the request and its callback use dialog, listView and
		// layout_null.
		getData();
	}

	private void init() {
		bitmapUtils = BaseDao.bmLong2(this);
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		listView = (XListView) findViewById(R.id.yushou_listview);
		img_title = (ImageView) findViewById(R.id.ys_title);

		dialog = new MyProgressDialog(this);
		dialog.setMessage("请稍候...");
		title.setText("抢鲜预售");

		rg = (RadioGroup) findViewById(R.id.ys_rbs);
		rb_left = (RadioButton) findViewById(R.id.rb_yssale);
		rb_right = (RadioButton) findViewById(R.id.rb_ysbegin);

		left.setBackgroundResource(R.drawable.btn_back_style);
		layout_null = (LinearLayout) findViewById(R.id.ys_null);

		left.setVisibility(View.VISIBLE);
		left.setOnClickListener(this);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);

		// A tab change updates flag before getData, so the reload, which restarts at offset 0,
		// asks for the new tab's rows.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_yssale:
					flag = 0;
					// The checked tab's text turns white and the other tab's turns KJK_qing.
					rb_left.setTextColor(getResources().getColor(R.color.white));
					rb_right.setTextColor(getResources().getColor(
							R.color.KJK_qing));
					getData();
					break;
				case R.id.rb_ysbegin:
					flag = 1;
					rb_left.setTextColor(getResources().getColor(
							R.color.KJK_qing));
					rb_right.setTextColor(getResources().getColor(R.color.white));
					getData();
					break;

				default:
					break;
				}

			}
		});
	}

	/**
	 * Loads the first page behind the progress dialog; the parsed reply replaces list and upUI
	 * redraws from it.
	 */
	private void getData() {
		start_num = 0;

		Map<String, String> mParams = new HashMap<String, String>();
		mParams.put("start_num", "" + start_num);
		mParams.put("size", "" + size);
		mParams.put("flag", "" + flag);

		WebApi.vollyoldDialog(this, dialog, "PreListtwo", mParams,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						dialog.dismiss();
						list = WebPreListtwo.parseXML(response);
						upUI();
					}
				});
	}

	/**
	 * With size 10, a 7-row list hides the footer and disables pull-load, while a 10-row list
	 * shows the footer and re-enables pull-load, since another page may exist.
	 */
	private void upUI() {
		if (list.size() != 0) {
			layout_null.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			// A new adapter is built around the current list object, so rows that onLoadMore later
			// adds to that same list appear after notifyDataSetChanged.
			adapter = new YushouAdapter(YuShouListActivity.this, list, flag,
					bitmapUtils);
			listView.setAdapter(adapter);
			adapter.notifyDataSetInvalidated();

			if (list.size() < size) {
				listView.setFootGone();
				listView.setPullLoadEnable(false);
			} else {
				listView.setFootVisble();
				listView.setPullLoadEnable(true);
			}

		} else {
			layout_null.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}

		/** 设置顶条图片 */
		bitmapUtils.display(img_title, ProductInfoData.url_ys);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			finish();
			break;
		default:
			break;

		}
	}

	@Override
	public void onRefresh() {
		// Refresh starts again from offset 0 with the current flag and shows no progress dialog.
		start_num = 0;
		Map<String, String> mParams = new HashMap<String, String>();
		mParams.put("start_num", "" + start_num);
		mParams.put("size", "" + size);
		mParams.put("flag", "" + flag);

		WebApi.vollyold(this, "PreListtwo", mParams, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				list = WebPreListtwo.parseXML(response);
				if (list.size() != 0) {
					layout_null.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					adapter = new YushouAdapter(YuShouListActivity.this, list,
							flag, bitmapUtils);
					listView.setAdapter(adapter);
					adapter.notifyDataSetInvalidated();

				} else {
					layout_null.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}

				// A short page hides the footer; a full one brings it and pull-load back.
				if (list.size() < size) {
					listView.setFootGone();
				} else {
					listView.setFootVisble();
					listView.setPullLoadEnable(true);
				}
				// Ends the pull-to-refresh animation once the list has been redrawn.
				onLoad();
			}
		});

	}

	@Override
	public void onLoadMore() {
		// The offset advances by size, so each request asks for the next page.
		start_num += size;
		Map<String, String> mParams = new HashMap<String, String>();
		mParams.put("start_num", "" + start_num);
		mParams.put("size", "" + size);
		mParams.put("flag", "" + flag);

		WebApi.vollyold(this, "PreListtwo", mParams, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				// Example: after a first page of 10, start_num becomes 10; a reply of 4 rows
				// brings the list to 14, then the footer is hidden and pull-load is turned off.
				List<ProductBean> temp = WebPreListtwo.parseXML(response);

				// The rows are added to the list object the adapter already holds, so notifying
				// the adapter is enough to show them.
				list.addAll(temp);
				if (temp.size() < size) {
					adapter.notifyDataSetChanged();
					listView.setFootGone();
					listView.setPullLoadEnable(false);
				} else {
					adapter.notifyDataSetChanged();
				}
				onLoad();
			}
		});

	}

	/**
	 * Stops both the refresh and the load-more animations, because refresh and load-more both end
	 * here.
	 */
	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// the adapter only exists once a non-empty list has been loaded
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// A back key press finishes the activity and consumes the event; every other event,
		// including the back key release, goes to the default dispatch.
		boolean ret = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
		} else {
			ret = super.dispatchKeyEvent(event);
		}
		return ret;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the image loader's memory cache once the screen is destroyed.
		bitmapUtils.clearMemoryCache();
	}

	/**
	 * Chooses its work by msg.what: 0 redraws the list after a first load, 1 redraws after a
	 * refresh and stops the animations, 2 refreshes after rows have been appended, and -1 offers a
	 * retry.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// The progress dialog is dismissed first, for any message.
			dialog.dismiss();
			// Row count of the latest page, used only by case 2; Bundle.getInt gives 0 when the
			// key is missing.
			int limit = msg.getData().getInt("limit");
			switch (msg.what) {
			case 0:
				if (list.size() != 0) {
					layout_null.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					adapter = new YushouAdapter(YuShouListActivity.this, list,
							flag, bitmapUtils);
					listView.setAdapter(adapter);
					adapter.notifyDataSetInvalidated();
					if (list.size() < size) {
						listView.setFootGone();
						listView.setPullLoadEnable(false);
					}
				} else {
					layout_null.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
				/** 设置顶条图片 */
			bitmapUtils.display(img_title, ProductInfoData.url_ys);
				break;
			case 1:
				if (list.size() != 0) {
					layout_null.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					adapter = new YushouAdapter(YuShouListActivity.this, list,
							flag, bitmapUtils);
					listView.setAdapter(adapter);
					adapter.notifyDataSetInvalidated();
				} else {
					layout_null.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
				if (list.size() < size) {
					listView.setFootGone();
				}
				onLoad();
				break;
			case 2:
				// Fewer rows than size means the last page, so pull-load is turned off.
				if (limit < size) {
					adapter.notifyDataSetChanged();
					listView.setFootGone();
					listView.setPullLoadEnable(false);
				} else {
					adapter.notifyDataSetChanged();
				}
				onLoad();
				break;
			case -1:

				// The timeout prompt lets the user cancel or retry.
				MyAlertDialog.Builder builder = new MyAlertDialog.Builder(
						YuShouListActivity.this);
				builder.setTitle("快健康提示");
				builder.setMessage("网络超时，是否重试?");
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// A retry calls getData, which starts again from the first page of the
						// current tab.
						getData();
					}
				});
				builder.show();

				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
}
