/*
 * Shows the user's orders in a pull-to-refresh list filtered by one of four status tabs, loading
 * only when UserInfoData.user_id is set. Nearly all state is static: the order list, adapter, page
 * offset, tab flag and views. Static entry points such as choseList and deletOrder therefore act
 * on the instance last registered through setAValue. Loads run on worker threads handed to
 * BaseApplication.checkNet or checkNetDialog2. Each worker fetches a page of five orders through
 * WebGetUserOrderListTwo and posts a code to the shared handler, which updates the adapter and the
 * empty-state views. On tab 0, the countdown timers of the stored view holders are cancelled
 * before each first-page reload.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.OrderNewAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.OrderBean;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebGetUserOrderListTwo;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.view.PullToRefreshView;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener, View.OnClickListener {

	/**
	 * Reloads assign a new list to this field, and handler codes 0 and 3 then build a new adapter
	 * around it; footer loads append to it in place.
	 */
	public static List<OrderBean> list = new ArrayList<>();
	private View view;
	private static OrderListActivity activity;	
	private static OrderNewAdapter adapter;
	private static PullToRefreshView mPullToRefreshView;
	private TextView title;
	private Button left;
	private static ListView listView;
	private static BitmapUtils utils;
	/**
	 * Offset of the next page. Every reload resets it to 0, and each footer fetch advances it by
	 * size first, so with size 5 the second page asks for offset 5 and the third for 10.
	 */
	private static int start = 0;  //分页起始位置		
	private final static int size =5;
	/**
	 * Selected status tab, 0 to 3, matching rb1 to rb4 and the four indicator lines. It is passed
	 * as the third argument of every getWeb call and to each new adapter.
	 */
	private static int flag=0; 
	private static ViewGroup order_null;
	private static LinearLayout list_layout;
	/**
	 * Created in init and handed to checkNetDialog2. Every handler message dismisses it, and
	 * onResume skips its reload while it is showing.
	 */
	private static  MyProgressDialog dialog;
	private MyProgressDialog dialog2;	
    private static RadioButton rb1,rb2,rb3,rb4; //订单状态筛选，共四个Radio
    private RadioGroup rg;
    public static int back_flag=1;
    private final String mPageName = "订单列表";
	/**
	 * View holders whose countdown timers are cancelled before a first-page reload on tab 0 and
	 * when the registered activity is destroyed. Each such reload swaps in a new empty list.
	 */
	private static List<OrderNewAdapter.ViewHolder> vlist;
	
	// binder绑定界面指示条
	@Bind(R.id.line1) View line1;
	@Bind(R.id.line2) View line2;
	@Bind(R.id.line3) View line3;
	@Bind(R.id.line4) View line4;

	public static List<OrderNewAdapter.ViewHolder> getVlist() {
		return vlist;
	}

	public static void setVlist(List<OrderNewAdapter.ViewHolder> vlist) {
		OrderListActivity.vlist = vlist;
	}

	// 单例模式获取activity
    public static OrderListActivity getOrderListActivity()
    {
    	return activity;
    }
    
    /**
     * Registers the instance all static members act on; onCreate calls this through setA, so the
     * most recently created activity takes over.
     */
    public static void setAValue(OrderListActivity value)
    {
    	activity=value;
    }
    
    // 刷新数据
    private static Handler handler = new Handler() {
		// Every message first dismisses the shared progress dialog. Codes: -1 offers a retry, 0
		// and 3 rebuild the adapter from list, 1 means the footer page came back empty, 4 appends
		// the footer page carried in obj, 5 only refreshes tab 0.
		public void handleMessage(Message msg) {
			dialog.dismiss();
			switch (msg.what) {
			case -1:
				MyAlertDialog.Builder builder = new MyAlertDialog.Builder(activity);
				builder.setTitle("快健康提示");
				builder.setMessage("网络超时，是否重试?");
	 
	            // 设置取消按钮
	            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
	            
	            // Confirming the retry reloads the current tab from offset 0 through checkData.
	            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						checkData();
					}
				});
        		
        		builder.show();
				break;				
			case 0:				
				 if(list.size()!=0){
					    adapter = new OrderNewAdapter(activity, list ,utils,flag);					
					    listView.setAdapter(adapter);
					    adapter.notifyDataSetInvalidated();
					    // Only a first-page load on tab 0 cancels running countdown timers and
					    // starts a fresh holder list; other tabs leave vlist as it is.
					    if (start == 0&&(flag==0)) {  
					    	if(vlist!=null&&vlist.size()!=0){
 								for(OrderNewAdapter.ViewHolder vh:vlist){
 									if(vh!=null&&vh.getCountDownTimer()!=null){
 										vh.getCountDownTimer().cancel();
 									}
 								}
 							}
 							vlist = new ArrayList<OrderNewAdapter.ViewHolder>();
 							vlist.removeAll(vlist);
 						}
					    list_layout.setVisibility(View.VISIBLE);
					    order_null.setVisibility(View.GONE);
				}else{
						list_layout.setVisibility(View.GONE);
					    order_null.setVisibility(View.VISIBLE);
				}
				break;
			//上拉加载，已无更多数据
			case 1:
				mPullToRefreshView.onFooterRefreshComplete();
				// Nothing was appended, so this only redraws the current rows once the footer
				// spinner closes.
				adapter.notifyDataSetChanged();
				BaseDao.toast(activity, "已加载所有订单信息");
				break;
			
			//上拉加载完成
			case 4:		
				mPullToRefreshView.onFooterRefreshComplete();
				// The page is appended here rather than on the worker thread, and the adapter is
				// notified right after.
				list.addAll((List<OrderBean>) msg.obj);
				adapter.notifyDataSetChanged();
				// Posting the scroll lets the list take in the new rows first; it then moves 400
				// pixels down with a duration of 0.
				handler.post(new Runnable(){					
					public void run() {						
					    listView.smoothScrollBy(400, 0);
					}
				});				
				break;
				
			//下拉刷新	
			case 3:	
				 // Same rebuild as code 0, plus closing the header spinner; vlist is left alone
				 // because the worker that posts 3 has already reset it on tab 0.
				 mPullToRefreshView.onHeaderRefreshComplete();				
				 if(list.size()!=0){
					    adapter = new OrderNewAdapter(activity, list ,utils,flag);					
					    listView.setAdapter(adapter);
					    adapter.notifyDataSetInvalidated();					    
					    list_layout.setVisibility(View.VISIBLE);
					    order_null.setVisibility(View.GONE);
				}else{
						list_layout.setVisibility(View.GONE);
					    order_null.setVisibility(View.VISIBLE);
				}
				break;
				
			case 5:
				// Code 5 starts no load; it redraws only when tab 0 is selected and an adapter
				// exists.
				if (flag == 0 && adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * 删除订单
	 * @param where
	 * 位置
	 */
    public static void deletOrder(int where){
    	// An index at or past the end is ignored. Removing the last row calls checkData, so a
    	// fresh load decides whether the empty layout shows.
    	if(list.size()>where){
    		list.remove(where);
    		adapter.notifyDataSetChanged();
    		if(list.size()==0){
    			checkData();
    		}
    	}
    } 
    
    /**
     *  选择订单列表
     * @param deal_flag
     */
    public static void choseList(int deal_flag){
    	// Checking a radio button here can fire the group's listener, which sets flag again and
    	// may start its own checkData before the call below.
    	flag = deal_flag;
		switch (deal_flag) {
		case 0:
			  rb1.setChecked(true);
		      rb2.setChecked(false);
			  rb3.setChecked(false);
			  rb4.setChecked(false);
			break;
		case 1:
			rb1.setChecked(false);
		    rb2.setChecked(true);
			rb3.setChecked(false);
			rb4.setChecked(false);
			break;
		case 2:
			rb1.setChecked(false);
			rb2.setChecked(false);
			rb3.setChecked(true);
			rb4.setChecked(false);
			break;
		case 3:
			rb1.setChecked(false);
			rb2.setChecked(false);
			rb3.setChecked(false);
			rb4.setChecked(true);
			break;
		default:
			break;
		}
		
		// Clearing list in place empties the visible rows while the new page is fetched; this is
		// skipped before the first adapter exists.
		if (adapter != null) {
			list.removeAll(list);
			adapter.notifyDataSetChanged();
		}
		checkData();
    }
    
    /**
     * 检测数据
     */
    private static void checkData(){
		// The worker thread and the shared dialog go to checkNetDialog2. The thread resets start,
		// cancels tab-0 timers, fetches the first page into list and posts code 3.
		BaseApplication.checkNetDialog2(activity, new Thread(new Runnable() {
			
			@Override
			public void run() {
				start = 0;
				if (flag == 0) {
					if (vlist != null) {
						for (OrderNewAdapter.ViewHolder view : vlist) {
							if (view.getCountDownTimer() != null) {
								view.getCountDownTimer().cancel();
							}
						}
					}
					vlist = new ArrayList<OrderNewAdapter.ViewHolder>();
					vlist.removeAll(vlist);
				}
				// Arguments go as strings, so the first page of tab 2 is requested as "0", "5",
				// "2".
				list = WebGetUserOrderListTwo.getWeb(start + "", size + "",flag + "");
			    Message msg = new Message();
			    msg.what = 3;
			    handler.sendMessage(msg);					
			}
		}),dialog);
     }
     
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_list);
		// Binding must come before indicaterList is built, or the list would hold four nulls.
		ButterKnife.bind(this);
		// 加载指示条界面
		indicaterList = new ArrayList<>();
		indicaterList.add(line1);
		indicaterList.add(line2);
		indicaterList.add(line3);
		indicaterList.add(line4);
		setA(this);
		utils = BaseDao.bm2(this);
		init();

	}
	public void setA(OrderListActivity v) {
		setAValue(v);
	}

	// 界面指示条
	private static List<View> indicaterList;
	
	private void init() {
		dialog = BaseDao.getProgressDialog(this);
		mPullToRefreshView=(PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);		
		listView = (ListView) findViewById(R.id.order_listview);
		order_null = (ViewGroup) findViewById(R.id.tab_order_null);
		list_layout = (LinearLayout) findViewById(R.id.tab_b_listlayout);
		rg = (RadioGroup) findViewById(R.id.order_rbs);
		rb1 = (RadioButton) findViewById(R.id.rb_order1);
		rb2 = (RadioButton) findViewById(R.id.rb_order2);
		rb3 = (RadioButton) findViewById(R.id.rb_order3);
		rb4 = (RadioButton) findViewById(R.id.rb_order4);
				
		title.setText("订单");	
		left.setVisibility(View.VISIBLE);	
		left.setBackgroundResource(R.drawable.v3_back);		
	    //注册listVeiw滑动刷新监听事件 
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
				
		//注册点击监听事件
		left.setOnClickListener(this);
		// Without a user id no load runs and the empty layout is shown; otherwise the initial tab
		// comes from UsefulData.getOrder_list().
		if (UserInfoData.user_id != null) {
			choseList(UsefulData.getOrder_list());
			visibleIndicater(UsefulData.getOrder_list());
		} else {
			list_layout.setVisibility(View.GONE);
			order_null.setVisibility(View.VISIBLE);
		}
     	title.setText("订单"); 
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		// The listener is attached after choseList has run, so the initial selection in init does
		// not fire it.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) { 
			    case R.id.rb_order1:					
						flag = 0;	
						visibleIndicater(0);
				    break;
			    case R.id.rb_order2:
					    flag = 1;	
					    visibleIndicater(1);
					break;
			    case R.id.rb_order3:
  			            flag = 2;
  			            visibleIndicater(2);
						break;
			    case R.id.rb_order4:
					    flag = 3;	
					    visibleIndicater(3);
						break;
				default:
					break;
				}
				if (UserInfoData.user_id != null) {
					checkData();
				}			
			}
		});
	}
		

	@Override
	public void onClick(View v) { 
		switch (v.getId()) {
		case R.id.title_left:
			// Both this title button and the hardware back key call BaseDao.toMall instead of
			// finishing this activity.
			BaseDao.toMall(activity);
			break;
		default:
			break;
		}
	}
	// activity-topmall,防止系统返回键退出
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the ACTION_DOWN of back is consumed; its ACTION_UP still reaches
		// super.dispatchKeyEvent.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			BaseDao.toMall(activity);
			return true;
		}
		return super.dispatchKeyEvent(event);
	}


	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();            	
	}

	@Override
	public void onResume() {
		super.onResume();
		// A reload happens only while the shared dialog is hidden, so returning during a running
		// checkData does not start another.
		if(!dialog.isShowing()){			
			dialog2 = new MyProgressDialog(this, R.style.MyDialog);	
			dialog2.setMessage("请稍候...");
			if (UserInfoData.user_id != null) {
				checkData();
			}
		}	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		utils.clearMemoryCache();
		// Because state is static, pending messages and timers are cleared only while this
		// instance is still the registered one; a newer instance keeps its own.
		if (activity == this) {
			handler.removeCallbacksAndMessages(null);
			if (vlist != null) {
				for (OrderNewAdapter.ViewHolder vh : vlist) {
					if (vh != null && vh.getCountDownTimer() != null) {
						vh.getCountDownTimer().cancel();
					}
				}
			}
		}
		setContentView(R.layout.view_null);
		BaseApplication.getInstance().removeActivity(this);		
	}
	
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		BaseApplication.checkNet(activity,new Thread(new Runnable() {
		public void run() {
				// start grows before the fetch, including when the page comes back empty.
				start += size;
				List<OrderBean> temp = WebGetUserOrderListTwo.getWeb(start + "",size + "", flag + "");
				Message msg = new Message();
				msg.obj = new ArrayList<OrderBean>(temp);
				// An empty page posts code 1 and a non-empty one code 4.
				if (temp.size() == 0) {
					msg.what = 1;
				} else {
					msg.what = 4;
				}
				// msg.obj already holds a copy of the page, so clearing temp leaves it intact.
				temp.removeAll(temp);
				handler.sendMessage(msg);
			}
		}));
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		BaseApplication.checkNet(activity, new Thread(new Runnable() {

			@Override
			public void run() {
				// 起始值
				start = 0;
				if (flag == 0) {
					if (vlist != null) {
						for (OrderNewAdapter.ViewHolder view : vlist) {
							if (view.getCountDownTimer() != null) {
								view.getCountDownTimer().cancel();
							}
						}
					}
					vlist = new ArrayList<OrderNewAdapter.ViewHolder>();
					vlist.removeAll(vlist);
				}
				// The fetched page replaces list outright, and code 3 then rebuilds the adapter
				// around it.
				list = WebGetUserOrderListTwo.getWeb(start + "", size + "", flag + "");
				Message msg = new Message();
				msg.what = 3;
				handler.sendMessage(msg);
			}
		}));
	}
	
	/**
	 * 根据flag来显示指示条
	 * @param where 要显示的指示条位置
	 */
	private void visibleIndicater(int where) {
		// For where 0 to 3 exactly one line is visible. Any other value hides all four while
		// INVISIBLE keeps their layout space.
		for (int i = 0; i < indicaterList.size(); i++) {
			if(where==i){
				indicaterList.get(i).setVisibility(View.VISIBLE);
			}else{
				indicaterList.get(i).setVisibility(View.INVISIBLE);
			}
		}
	}

}
