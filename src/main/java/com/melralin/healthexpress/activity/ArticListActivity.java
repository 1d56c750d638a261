/*
 * Shows a paged list of articles in an XListView. Pages of size 10 are fetched on background
 * threads and the results are handed to a main-thread Handler, keyed by msg.what. checkData loads
 * the first page (what 0), onRefresh reloads it (what 3), and onLoadMore appends the next page
 * (what 1). The Handler rebuilds or updates the ArticleAdapter and shows or hides the load-more
 * footer. The page offset start is static, so every instance of the activity shares it, and the
 * two pull callbacks update it while holding a lock on the class.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.ArticleAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.IndexBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebIndexPostList;
import com.melralin.healthexpress.view.XListView;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ArticListActivity extends BaseActivity implements XListView.IXListViewListener,View.OnClickListener{
	private final String mPageName = "文章列表";
	
	/******** 标题  **********/
	private TextView middle;
	private Button left;
	
	/********* 加载项  ********/
	private XListView listView;
	
	/******* 数据  **********/
	private List<IndexBean> list = new ArrayList<IndexBean>();
	
	/********* 参数  ***********/
	private final static int size = 10;
	/**
	 * Offset of the next page to request. The first load and refresh reset it to 0, and each
	 * load-more advances it by size. Being static, it outlives the activity.
	 */
	private static int start = 0;
	private BitmapUtils bitmapUtils;
	private ArticleAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_list);
		bitmapUtils = new BitmapUtils();
		init();
	}
	private void init() {
		middle = (TextView) findViewById(R.id.title_middle);//标题
		left = (Button) findViewById(R.id.title_left);//返回
		listView = (XListView) findViewById(R.id.taba_listview);//主界面列表
		middle.setText("文章列表");//标题
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);

		checkData();//获取数据
		listView.setPullLoadEnable(true);//加载更多
		listView.setXListViewListener(this);//刷新事件
		left.setOnClickListener(this);
	}
	
	/**
	 * Runs the first-page fetch through BaseApplication.checkNetDialog2 with the host's shared
	 * dialog, which the Handler dismisses on every message. The fetched list replaces the field
	 * list before message 0 is sent, so case 0 reads the field instead of msg.obj.
	 */
	private void checkData(){
		BaseApplication.checkNetDialog2(ArticListActivity.this, new Thread(new Runnable() {
			@Override
			public void run() {
				start = 0;
				list = WebIndexPostList.getWeb(start + "", size + "");
				Message msg = new Message();
				msg.what = 0;
				handler.sendMessage(msg);
			}
		}), HostActivity.dialog);
	}
	
	/**
	 * Handler
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// 取消加载
			HostActivity.dialog.dismiss();
			
			// Only load-more messages carry a bundle; for the others getData returns an empty
			// Bundle and limit reads as 0.
			Bundle data = msg.getData();
			int limit = data.getInt("limit");
			switch (msg.what) {
			case 0://加载数据
				adapter = new ArticleAdapter(ArticListActivity.this,list,bitmapUtils);
				listView.setAdapter(adapter);
				adapter.notifyDataSetInvalidated();
				// A first page shorter than size means there is nothing more to load: 7 items with
				// size 10 hides the footer, while exactly 10 keeps it visible.
				if(list.size()<size){//加载更多是否消失	
					listView.setFootGone();
				}else{
					listView.setFootVisble();
				}
				break;	
			case 1://加载更多
				// The new page is appended to the list the current adapter already holds, so
				// notifyDataSetChanged is enough. limit is that page's item count, and fewer than
				// size hides the footer.
				list.addAll((List<IndexBean>) msg.obj);
				if(limit<size){
					adapter.notifyDataSetChanged();
					listView.setFootGone();
					onLoad();
				}else{
					adapter.notifyDataSetChanged();
					onLoad();
				}
				
				break;			
			case -1://网络超时处理
				// Offers a retry that calls checkData again, which resets start to 0 and reloads
				// from the first page.
				final MyAlertDialog.Builder builder = new MyAlertDialog.Builder(
						ArticListActivity.this);
					builder.setTitle("              快健康提示");
					builder.setMessage("网络超时，是否重新加载");
					builder.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									checkData();
								}
							});
					builder.show();
				break;
			case 3://刷新
				// A refresh replaces the list object, so a new adapter is built on it. The two
				// branches differ only in footer visibility.
				list = (List<IndexBean>) msg.obj;
				if(list.size()<size){
					adapter = new ArticleAdapter(ArticListActivity.this,list,bitmapUtils);
					listView.setAdapter(adapter);
					adapter.notifyDataSetInvalidated();
					listView.setFootGone();
				}else{
					adapter = new ArticleAdapter(ArticListActivity.this,list,bitmapUtils);
					listView.setAdapter(adapter);
					adapter.notifyDataSetInvalidated();
					listView.setFootVisble();
				}
				onLoad();
				break;
			
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onRefresh() {
		BaseApplication.checkNet(this, new Thread(new Runnable() {	
			@Override
			public void run() {
				// Locking on the class object serializes the refresh and load-more threads, so
				// start is never reset and advanced at the same time.
				synchronized (ArticListActivity.class) {
					start = 0;
					Message msg = new Message();
					msg.obj = WebIndexPostList.getWeb(start + "", size + "");
					msg.what = 3;
					handler.sendMessage(msg);
				}
			}
		}));
	}

	@Override
	public void onLoadMore() {
		BaseApplication.checkNet(this, new Thread(new Runnable() {	
			@Override
			public void run() {
				synchronized (ArticListActivity.class) {
					// Advances the offset before the request, for example from 0 to 10 for the
					// second page.
					start = start + size;
					List<IndexBean> temp = WebIndexPostList.getWeb(start + "", size + "");
					Message msg = new Message();
					msg.obj = temp;
					//传参数
					Bundle data = new Bundle();
					// Item count of this page, read by the Handler as limit to decide whether the
					// footer stays.
					data.putInt("limit", temp.size());
					msg.setData(data);
					msg.what = 1;
					handler.sendMessage(msg);
				}
			}
		}));
	}


	/**
	 * Ends both pull animations and sets the header's last-refresh label.
	 */
	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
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
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
