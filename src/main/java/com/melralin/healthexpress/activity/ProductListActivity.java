/*
 * Shows a paged product grid in one of three modes chosen by the "flag" intent extra: "class" (a
 * category, using the "id" extra), "collect" or "buy". init reads the intent, sets the title and
 * request parameters, and calls checkNet. checkNet either runs loadFirstPage, which creates the
 * adapter and DataLoader, or offers a retry dialog. Later pages are started by scrolling to the
 * end or by clicking the footer, and both DataLoader callbacks update list, start and the footer
 * state. Deletions reported through upAdapter reach the list through handler; flag and activity
 * are static, so the latest instance overwrites them.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.ProductBAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.dao.BaseContans;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.view.DataLoader;
import com.melralin.healthexpress.view.FooterView;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//商品列表（分类、收藏夹、常购买商品）
public class ProductListActivity extends BaseActivity implements
									DataLoader.OnCompletedListener, View.OnClickListener {

	/**
	 * Rows shown by the adapter; after a full page it ends with a null placeholder, which
	 * onCompletedSucceed removes before appending the next page.
	 */
	private List<ProductBean> list = new ArrayList<ProductBean>();
	private ProductBAdapter adapter;
	/**
	 * Static, so every instance shares it; init sets it from the intent and it is passed to the
	 * adapter.
	 */
	public static String flag;
	private TextView title;
	private GridView gridView;
	private DataLoader loader;
	/**
	 * Set once a page shorter than PAGE_SIZE arrives; from then on scrolling no longer requests
	 * pages.
	 */
	private boolean isLoadFinished = false;
	/**
	 * Request parameters reused for every page; only start (and subject_id) are rewritten between
	 * requests.
	 */
	private HashMap<String, String> loaderMap = new HashMap<String, String>();
	public static final int PAGE_SIZE = 10;
	/**
	 * Offset of the last requested page: 0, then 10, 20, and so on; onCompletedFailed steps it
	 * back one page.
	 */
	private int start = 0;
	private String subject_id;
	private Button right,left;
	private RelativeLayout list_layout;
	private MyProgressDialog dialog ;
	private TextView pro_null;
	private BitmapUtils bitmapUtils;
	/**
	 * When true, leaving the screen opens HostActivity at tab 3 before finishing.
	 */
	private boolean push_flag = false;
	public TextView num ;
	public static ProductListActivity activity;
	private final String mPageName = "商品列表";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_list);
		// Publishes this instance through the static field, replacing any earlier one.
		activity = this;
		// Image helper passed to the adapter; its memory cache is cleared in onDestroy.
		bitmapUtils = BaseDao.bm2(this);
		init();
	}

	/**
	 * Needs gridView already looked up, so it runs from loadFirstPage after init. The scroll
	 * listener loads the next page only when scrolling stops with the last row visible.
	 */
	private void initGridView() {
		adapter = new ProductBAdapter(this, list, flag,bitmapUtils);
		adapter.setOnFooterViewClickListener(this);
		gridView.setAdapter(adapter);
		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// getCount includes the trailing null row, so with 20 products plus the
					// placeholder the check passes when position 20 is visible.
					if(view.getLastVisiblePosition() == view.getCount() - 1){
						// 2：底部视图正在加载
						if (!isLoadFinished
							&& (adapter.getFooterView().getStatus()) != FooterView.LOADING) {
							loadMoreData();
						}
					}
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								int visibleItemCount, int totalItemCount) {
			}
		});
	}
	
	private String name;
	/**
	 * Wraps the delete result ("1" means success) and the row index in a what=0 message, so the
	 * list is changed inside handler rather than in the caller.
	 */
	public void upAdapter(String out,int position){
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("out",out);
		bundle.putInt("position", position);
		msg.setData(bundle);
		msg.what = 0;
		handler.sendMessage(msg);
	}
	
	/**
	 * Created while the activity is constructed, so it is bound to that thread's looper, normally
	 * the main one.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what){
			case 0:
				Bundle bundle = msg.getData();
				String out = bundle.getString("out");
				int position = bundle.getInt("position");
				if(out.equals("1")){
					Toast.makeText(ProductListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
					// position indexes list directly, placeholder included, so it must come from
					// the adapter's current data.
					list.remove(position);
					
					adapter.notifyDataSetChanged();
					// When the last row goes, the list is hidden and the favourites empty state is
					// shown, whatever flag is.
					if(list.size() == 0){
						setImg(pro_null, R.drawable.collection404);
						pro_null.setText("暂无收藏");
						list_layout.setVisibility(View.GONE);
						pro_null.setVisibility(View.VISIBLE);
					}
				}else{
					Toast.makeText(ProductListActivity.this, "删除失败,请重试", Toast.LENGTH_SHORT).show();
				}
				break;
				
				
			}
			super.handleMessage(msg);
		};
	};



	/**
	 * Creates loader, so loadMoreData does nothing until this has run. The first page is requested
	 * with start 0.
	 */
	private void loadFirstPage() {
		initGridView();
		loaderMap.put("flag", flag);
		// String concatenation turns a null subject_id into the text "null" for non-category
		// modes.
		loaderMap.put("subject_id", subject_id + "");
		
		loaderMap.put("start", start + "");
		{	
			loader = new DataLoader(this);
			loader.setOnCompletedListerner(this);
			loader.startLoading(loaderMap);
			// The progress dialog appears only for the first page; both DataLoader callbacks
			// dismiss it.
			dialog.show();
		}
	}

	/**
	 * If the "flag" extra is missing, no load starts and only the title buttons are wired.
	 */
	private void init() {
		Intent intent = getIntent();
		flag = intent.getStringExtra("flag");
		dialog = new MyProgressDialog(this);
		dialog.setMessage("请稍候...");
		title = (TextView) findViewById(R.id.title_middle);
		right = (Button) findViewById(R.id.title_right);
		left = (Button)findViewById(R.id.title_left);
		
		num = (TextView) findViewById(R.id.title_o);
		list_layout = (RelativeLayout) findViewById(R.id.pro_list_layout);
		pro_null = (TextView) findViewById(R.id.pro_list_null);
		
		left.setBackgroundResource(R.drawable.btn_back_style);
		right.setBackgroundResource(R.drawable.v3_titlebari_cart);
		right.setVisibility(View.VISIBLE);
		left.setVisibility(View.VISIBLE);
		gridView = (GridView) findViewById(R.id.product_gridview);
		if (flag != null) {
			if (flag.equals("class")) {
				name = intent.getStringExtra("name");
				if( name != null){
					title.setText(name);
				}else {
					title.setText("商品列表");
				}
			} else if (flag.equals("collect")) {
				title.setText("收藏夹");
			} else if (flag.equals("buy")) {
				title.setText("我的常购买商品");
			}
			if (flag.equals("class")) {
				// Only category mode reads an id; the other modes leave subject_id null.
				subject_id = intent.getExtras().getString("id");
				
			}
			loaderMap.put("flag", flag + "");
			loaderMap.put("subject_id", subject_id + "");
			loaderMap.put("start", start + "");
			checkNet();
		}
		left.setOnClickListener(this);
		right.setOnClickListener(this);
	}
	
	/**
	 * On each retry tap the dialog is dismissed and the check runs again, so a new dialog appears
	 * while still offline.
	 */
	private void checkNet() {
        if (BaseApplication.isNetworkConnected(this)){
        	loadFirstPage();
        } else {
        	AlertDialogUtil.XAlertTwoCancelDefault(this, "小主，您的网络无法连接", "重 试", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					checkNet();
				}
			}).show();
        }
    }
	
	@Override
	public void onClick(android.view.View paramView) {
		switch (paramView.getId()) {
		case R.id.title_left:
			// Back navigation shares this rule with dispatchKeyEvent.
			if (push_flag == true){
				Intent intent = new Intent(ProductListActivity.this,HostActivity.class);
				intent.putExtra("tab", 3);
				startActivity(intent);
			}
			finish();
			break;
		case R.id.title_right:
			// Any existing HostActivity is finished first, so the new one opens on the cart tab.
			if (HostActivity.host != null)
				HostActivity.host.finish();
			Intent intent = new Intent(ProductListActivity.this,HostActivity.class);
			intent.putExtra("tab", BaseContans.cart_tab);
			startActivity(intent);
			finish();
			break;
		case R.id.foot_view_layout:
		   // 1：底部视图可点击加载
		   if (adapter != null
		    && adapter.getFooterView().getStatus() == FooterView.MORE) {
		    loadMoreData();
		   }
		   break;
		  case R.id.footview_button:
		   loadMoreData();
		   break;

		default:
			break;
		}
	}
	
	/**
	 * Moves start forward before the request, e.g. from 0 to 10 for the second page. It is a no-op
	 * before loadFirstPage.
	 */
	private void loadMoreData() {
		if (loader != null) {
			start += PAGE_SIZE;
			loaderMap.put("subject_id", subject_id);
			loaderMap.put("start", start + "");
			if (adapter != null) {
				adapter.setFooterViewStatus(FooterView.LOADING);
			}
			loader.startLoading(loaderMap);
		}
	}

	@Override
	public void onCompletedSucceed(List<ProductBean> l) {
		dialog.dismiss();
		if (adapter.isFooterViewEnable()){
			list.remove(list.get(list.size() - 1));
		}
		if (l.size() < PAGE_SIZE) {
			isLoadFinished = true;
			list.addAll(l);
			adapter.setFootreViewEnable(false);
			adapter.notifyDataSetChanged();
			
			// Only the favourites and frequent-purchase modes get an empty state; category mode
			// just hides pro_null.
			if(!flag.equals("class")){
				if(list.size() == 0){
					if(flag.equals("collect")){
						setImg(pro_null, R.drawable.collection404);
						pro_null.setText("暂无收藏");
					}else if(flag.equals("buy")){
						setImg(pro_null, R.drawable.usuallybuy404);
						pro_null.setText("暂无常购买商品");
					}
					list_layout.setVisibility(View.GONE);
					pro_null.setVisibility(View.VISIBLE);
				}
			}else{
				pro_null.setVisibility(View.GONE);
			}
			
		} else {
			list.addAll(l);
			list.add(null);
			adapter.setFootreViewEnable(true);
			adapter.notifyDataSetChanged();
		}
	}
	
	public void Alpha_Translate(ImageView img) {
		// Over 2 seconds, moves the image from (1,1) to (0,3) pixels, fades it out, and shrinks it
		// to half size around its top centre.
		TranslateAnimation animation = new TranslateAnimation(1, 0, 1, 3); // 平移动画
		AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0); // 透明度动画
		// 缩放动画
		Animation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0);
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(animation);
		set.addAnimation(alphaAnimation);
		set.addAnimation(scaleAnimation);
		set.setDuration(2000);
		img.startAnimation(set);
	}

	/**
	 * Puts the drawable above the text. Bounds must be set first because setCompoundDrawables does
	 * not size drawables itself.
	 */
	private void setImg(TextView text, int id) {
		Resources resources = getResources();
		Drawable Drawable_off = resources.getDrawable(id);
		Drawable_off.setBounds(0, 0, Drawable_off.getMinimumWidth(),
				Drawable_off.getMinimumHeight());
		text.setCompoundDrawables(null, Drawable_off, null, null);
	}

	@Override
	public void getCount(int count) {
	}

	@Override
	public void onCompletedFailed(String num) {
		Toast.makeText(this, "出错啦！", Toast.LENGTH_LONG).show();
		dialog.dismiss();
		if (start >= PAGE_SIZE) {
			start -= PAGE_SIZE;
		}
		if (adapter != null) {
			// MORE lets the footer click in onClick trigger the retry.
			adapter.setFooterViewStatus(FooterView.MORE);
		}
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Handles back on key-down exactly like the title back button and consumes the event.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (push_flag == true){
				Intent intent = new Intent(ProductListActivity.this,HostActivity.class);
				intent.putExtra("tab", 3);
				startActivity(intent);
			}
			finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	};

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the cart count badge each time the screen returns to the foreground.
		UsefulData.showCartNum(num);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees images cached in memory for this screen.
		bitmapUtils.clearMemoryCache();
	}

}
