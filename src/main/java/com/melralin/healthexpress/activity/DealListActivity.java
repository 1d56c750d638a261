/*
 * Shows the products of the current order as a read-only list. The list is the static
 * YuShouDealActivity.cartlist, drawn by DealCartAdapter with an image helper from BaseDao.bm2.
 * That helper's memory cache is cleared when the activity is destroyed.
 */
package com.melralin.healthexpress.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.DealCartAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

import java.util.List;

/**
 * 查看订单的真正商品的列表
 */
public class DealListActivity extends BaseActivity implements View.OnClickListener {

  private Button left;
  private TextView title;
  private ListView listView;
  private DealCartAdapter adapter;
  private BitmapUtils utils;
  private List<CartBean> cartlist;
  private int flag;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.deallist);
    // Falls back to 1 when the caller passes no "flag" extra.
    flag = getIntent().getIntExtra("flag", 1);
    // Must exist before init runs, because init hands it to the adapter.
    utils = BaseDao.bm2(this);
    init();
  }

  private void init() {
    left = (Button) findViewById(R.id.title_left);
    title = (TextView) findViewById(R.id.title_middle);
    title.setText("订单商品列表");
    left.setBackgroundResource(R.drawable.btn_back_style);
    left.setVisibility(View.VISIBLE);
    listView = (ListView) findViewById(R.id.dl_listview);
    // Takes the same list object, not a copy, so the screen shows whatever YuShouDealActivity
    // currently holds in it.
    cartlist = YuShouDealActivity.cartlist;
    adapter = new DealCartAdapter(this, cartlist, utils);
    listView.setAdapter(adapter);
    left.setOnClickListener(this);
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
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_DOWN) {
      finish();
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Frees the image memory held for the list rows once the screen is gone.
    utils.clearMemoryCache();
  }

}
