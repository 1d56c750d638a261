/*
 * Lets the user review the goods of one order and its courier, then submits both reviews. Two
 * background threads, started through BaseApplication.checkNetDialog2 with a shared progress
 * dialog, do the network work and report back through one Handler: message 0 after the order's
 * courier data is fetched, message 1 after submission. Per-goods ids, ranks and texts live in
 * static lists of OrderCommentListData, which init resets and the submit path reads by index. On
 * success an OrderCommentedEvent carrying the numeric order id is posted and the screen closes.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.InputCommentAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.InputCommentBean;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.WebGetOrderShippinger;
import com.melralin.healthexpress.net.WebGetStartImages;
import com.melralin.healthexpress.net.WebUserAddComment;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.OrderCommentedEvent;
import com.melralin.healthexpress.util.OrderCommentListData;
import com.melralin.healthexpress.util.OrderInfoData;
import com.melralin.healthexpress.view.Utility;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交评论
 */
public class OrderCommentActivity extends BaseActivity implements
		View.OnClickListener {
	private String order_id, courier_id;
	private TextView name;
	private ImageView pic;
	private RatingBar star;
	private EditText input;
	private InputCommentAdapter adapter;
	private MyProgressDialog dialog;
	private List<InputCommentBean> list = new ArrayList<InputCommentBean>();
	private ListView listView;
	/**
	 * Written by the postComment thread before it sends message 1 and read in the handler; "1"
	 * means both submissions succeeded, "0" means the goods submission did not return "1".
	 */
	private String out = null;
	ArrayList<CommenGoods> commenGoodses;
	/**
	 * Created on the main thread, so the UI work after each background thread happens here; every
	 * message dismisses the progress dialog first.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			dialog.dismiss();
			switch (msg.what) {
			case 0:
				showCommentForm();
				break;
			case 1:
				mRightTextView.setEnabled(true);
				if (out.equals("1")) {
					try {
						// This local shadows the field; the string extra is parsed so subscribers
						// get an int, e.g. "1024" becomes 1024. A non-numeric id is reported
						// through UploadException and the event is skipped, but the success toast
						// and finish still run.
						int order_id = Integer.parseInt(OrderCommentActivity.this.order_id);
						EventBus.getDefault().post(new OrderCommentedEvent(order_id));
					}catch (NumberFormatException e){
						UploadException.upException(e);
					}


					Toast.makeText(OrderCommentActivity.this, "评价成功!",
							Toast.LENGTH_SHORT).show();
					finish();
				} else {
					Toast.makeText(OrderCommentActivity.this, "评价失败,请重试!",
							Toast.LENGTH_SHORT).show();
				}
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment);
		init();
	}
	/**
	 *
	 * @param context
	 * @param order_ID
	 * @param commenGoodses 待评价的商品
	 */
	public static void skipToThe(Context context,String order_ID,ArrayList<CommenGoods> commenGoodses) {
		// init reads both extras: the order id for the courier fetch and the serializable goods
		// list; a null list shows no goods rows.
		Intent intent = new Intent(context, OrderCommentActivity.class);
		intent.putExtra("order_id",order_ID);
		intent.putExtra("commentGoodses",commenGoodses);
		context.startActivity(intent);
	}
	private void init() {
		// The three static lists are replaced with fresh empty ones, so nothing from a previous
		// order's review survives into this one.
		OrderCommentListData.goods_rank = new ArrayList<String>();
		OrderCommentListData.goods_content = new ArrayList<String>();
		OrderCommentListData.goods_id = new ArrayList<String>();
		OrderCommentListData.clearOrderCommentListData();
		order_id = getIntent().getStringExtra("order_id");
		commenGoodses = (ArrayList<CommenGoods>)getIntent().getSerializableExtra("commentGoodses");
		dialog = new MyProgressDialog(this);
		dialog.setMessage("请稍候...");
		OrderCommentListData.clearOrderCommentListData();
		mCenterTextView.setText("评价");
		mRightTextView.setText("提交");
		mRightTextView.setVisibility(View.VISIBLE);
		mRightTextView.setOnClickListener(this);
		pic = (ImageView) findViewById(R.id.comment_pic);
		name = (TextView) findViewById(R.id.comment_exname);
		star = (RatingBar) findViewById(R.id.comment_exstar);
		input = (EditText) findViewById(R.id.comment_exinput);
		listView = (ListView) findViewById(R.id.comment_i_listview);
		// getData runs last because message 0 leads to showCommentForm, which uses pic, name and
		// listView bound above.
		getData();
	}

	private void getData() {// 得到数据线程
		BaseApplication.checkNetDialog2(this, new Thread(new Runnable() {
			@Override
			public void run() {
				// The return value is not used; showCommentForm reads the courier id, picture and
				// name from OrderInfoData afterwards.
				WebGetOrderShippinger.getData(order_id);
				Message msg = new Message();
				msg.what = 0;
				handler.sendMessage(msg);
			}
		}), dialog);

	}

	private void showCommentForm() {
		courier_id = OrderInfoData.courier_id;
		LoadUtil.loadeImageForRound(null,this,pic,OrderInfoData.courier_pic);
		name.setText(OrderInfoData.courier_name);
		// Each CommenGoods becomes one InputCommentBean with its id turned into a string, plus
		// thumbnail, name and shop price.
		if (commenGoodses != null) {
			for(CommenGoods commenGoods : commenGoodses){
				InputCommentBean beanc = new InputCommentBean(
						commenGoods.getGoods_id()+"",commenGoods.getGoods_thumb(),
						commenGoods.getGoods_name(), commenGoods.getShop_price());
				list.add(beanc);
			}
		}
		adapter = new InputCommentAdapter(this, list, BaseDao.bitmapUtils);
		listView.setAdapter(adapter);
		// Sets the list view's height from its children so every goods row is laid out at once.
		Utility u = new Utility();
		u.setListViewHeightBasedOnChildren(listView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_text_view:
			checkInput();
			break;
		case R.id.title_left:
			finish();
			break;
		default:
			break;
		}
	}

	private void checkInput() {
		String out = "";
		String content_courier;

		content_courier = input.getText().toString();

		// Indexes goods_content by goods_id's size, so the lists must stay the same length. The
		// joined text is non-blank if at least one goods text is; with no goods it stays empty and
		// the prompt dialog is shown.
		for (int i = 0; i < OrderCommentListData.goods_id.size(); i++) {
			out = out + OrderCommentListData.goods_content.get(i);
		}

		if (out.trim().equals("") || content_courier.trim().equals("")) {
			AlertDialogUtil.XAlertOneDefault(this, getString(R.string.input_comment)).show();
		} else {
			postComment();
		}
	}

	private void postComment() {
		// Disabled until message 1 re-enables it, so a second tap cannot start another submission
		// while one is running.
		mRightTextView.setEnabled(false);
		BaseApplication.checkNetDialog2(this, new Thread(new Runnable() {

			@Override
			public void run() {
				String goods_id = null;
				String comment_rank = null;
				String content = null;
				String content_courier = input.getText().toString();
				// Builds parallel strings: ids and ranks joined by commas, texts joined by the
				// literal aanndd; e.g. ids 5 and 9 with ranks 4 and 5 give "5,9" and "4,5". The
				// first item starts each string, so with no goods all three stay null.
				for (int i = 0; i < OrderCommentListData.goods_id.size(); i++) {
					if (goods_id == null) {
						goods_id = OrderCommentListData.goods_id.get(i);
						comment_rank = OrderCommentListData.goods_rank.get(i);
						content = OrderCommentListData.goods_content.get(i);
					} else {
						goods_id = goods_id + ","
								+ OrderCommentListData.goods_id.get(i);
						comment_rank = comment_rank + ","
								+ OrderCommentListData.goods_rank.get(i);
						content = content + "aanndd"
								+ OrderCommentListData.goods_content.get(i);
					}
				}
				// The same endpoint is called twice: first the goods reviews with courier id "0",
				// then, only if that returned "1", the courier review with goods id "0" and the
				// star rating as text, e.g. 4.5 becomes "4.5".
				String goods_out = WebUserAddComment.getData(goods_id, "0", content, comment_rank,
						order_id);
				if ("1".equals(goods_out)) {
					out = WebUserAddComment.getData("0", courier_id,
							content_courier, star.getRating() + "", order_id);
				} else {
					out = "0";
				}
				// getWeb runs only after both submissions succeed, and before the handler is
				// notified.
				if (out.equals("1")) {
					WebGetStartImages.getWeb();
				}
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}), dialog);
	}
}
