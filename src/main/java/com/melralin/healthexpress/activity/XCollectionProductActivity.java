/*
 * Shows the favourites list as a paged ListView, always requesting flag "collect" from a
 * DataLoader in pages of PAGE_SIZE. onCreate binds views with ButterKnife, then init sets the
 * title and parameters and calls checkNet. checkNet either loads the first page or offers a retry
 * dialog. Scrolling to the end or clicking the footer calls loadMoreData, and the two DataLoader
 * callbacks adjust list, start and the footer. Deletion results from upAdapter pass through
 * handler, which shows noCommnetContent once the list is empty.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.XCollectionProductAdapter;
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

//收藏
public class XCollectionProductActivity extends BaseActivity implements DataLoader.OnCompletedListener, View.OnClickListener {

    /**
     * Products plus, after a full page, a trailing null placeholder that onCompletedSucceed
     * removes before appending more.
     */
    private List<ProductBean> list = new ArrayList<ProductBean>();
    private XCollectionProductAdapter adapter;
    private TextView title;
    private ListView listView;
    private DataLoader loader;
    /**
     * Becomes true after a short page and stops scroll-triggered loading.
     */
    private boolean isLoadFinished = false;
    private HashMap<String, String> loaderMap = new HashMap<String, String>();
    public static final int PAGE_SIZE = 10;
    /**
     * Offset of the last requested page; it advances by PAGE_SIZE and is rolled back on a failed
     * later page.
     */
    private int start = 0;
    private Button right, left;
    private RelativeLayout list_layout;
    private MyProgressDialog dialog;
    private BitmapUtils bitmapUtils;
    public TextView num;
    public static XCollectionProductActivity activity;

    /**
     * Empty-state view, shown when the list has no products.
     */
    @Bind(R.id.no_commnet_content)
    RelativeLayout noCommnetContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Binding must come before init, because the handler and the load callbacks use
        // noCommnetContent.
        ButterKnife.bind(this);
        activity = this;
        bitmapUtils = BaseDao.bm2(this);
        init();
    }

    /**
     * Runs from loadFirstPage. When scrolling stops on the last row, including the placeholder, a
     * page is loaded unless loading is finished or already running.
     */
    private void initListView() {
        adapter = new XCollectionProductAdapter(this, list, bitmapUtils);
        adapter.setOnFooterViewClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // 2：底部视图正在加载
                        if (!isLoadFinished && (adapter.getFooterView().getStatus()) != FooterView.LOADING) {
                            loadMoreData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem,
                                 int visibleItemCount,
                                 int totalItemCount) {
            }
        });
    }

    /**
     * Posts the delete result ("1" for success) and the row index as a what=0 message, so handler
     * does the list change.
     */
    public void upAdapter(String out, int position) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("out", out);
        bundle.putInt("position", position);
        msg.setData(bundle);
        msg.what = 0;
        handler.sendMessage(msg);
    }

    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    String out = bundle.getString("out");
                    int position = bundle.getInt("position");
                    if (out.equals("1")) {
                        Toast.makeText(XCollectionProductActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        // position is an index into list, placeholder included.
                        list.remove(position);

                        adapter.notifyDataSetChanged();
                        // Only the empty view is shown; list_layout is left visible.
                        if (list.size() == 0) {
                            noCommnetContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(XCollectionProductActivity.this, "删除失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    /**
     * Creates loader, which loadMoreData requires, and requests offset 0 with the progress dialog
     * shown.
     */
    private void loadFirstPage() {
        initListView();
        loaderMap.put("flag", "collect");
        loaderMap.put("start", start + "");
        loader = new DataLoader(this);
        loader.setOnCompletedListerner(this);
        loader.startLoading(loaderMap);
        dialog.show();
    }

    /**
     * Unlike the multi-mode list, there is no subject id or mode switch: the flag is fixed to
     * "collect".
     */
    private void init() {
        dialog = new MyProgressDialog(this);
        dialog.setMessage("请稍候...");
        title = (TextView) findViewById(R.id.title_middle);
        right = (Button) findViewById(R.id.title_right);
        left = (Button) findViewById(R.id.title_left);

        num = (TextView) findViewById(R.id.title_o);
        list_layout = (RelativeLayout) findViewById(R.id.pro_list_layout);

        left.setBackgroundResource(R.drawable.btn_back_style);
        right.setBackgroundResource(R.drawable.v3_titlebari_cart);
        right.setVisibility(View.VISIBLE);
        left.setVisibility(View.VISIBLE);
        // The ListView uses the id product_gridview.
        listView = (ListView) findViewById(R.id.product_gridview);
        title.setText("收藏夹");
        loaderMap.put("flag", "collect");
        loaderMap.put("start", start + "");
        checkNet();
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        // go_to_sale_btn is handled in onClick like the other buttons.
        findViewById(R.id.go_to_sale_btn).setOnClickListener(this);
    }

    /**
     * While offline, each retry tap dismisses the dialog and checks again.
     */
    private void checkNet() {
        if (BaseApplication.isNetworkConnected(this)) {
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
                finish();
                break;
            case R.id.title_right:
                if (HostActivity.host != null)
                    HostActivity.host.finish();
                Intent intent = new Intent(XCollectionProductActivity.this, HostActivity.class);
                intent.putExtra("tab", BaseContans.cart_tab);
                startActivity(intent);
                finish();
                break;
            case R.id.foot_view_layout:
                // 1：底部视图可点击加载
                if (adapter != null && adapter.getFooterView().getStatus() == FooterView.MORE) {
                    loadMoreData();
                }
                break;
            case R.id.footview_button:
                loadMoreData();
                break;
            case R.id.go_to_sale_btn:
                // Finishes any existing HostActivity, then opens a new one on the sale tab.
                if (HostActivity.host != null)
                    HostActivity.host.finish();
                Intent intent1 = new Intent(XCollectionProductActivity.this, HostActivity.class);
                intent1.putExtra("tab", HostActivity.SALE_TAB);
                startActivity(intent1);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Advances start before requesting, e.g. from 10 to 20 for the third page; it does nothing
     * until loadFirstPage has set loader.
     */
    private void loadMoreData() {
        if (loader != null) {
            start += PAGE_SIZE;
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
        if (adapter.isFooterViewEnable()) {
            list.remove(list.get(list.size() - 1));
        }
        if (l.size() < PAGE_SIZE) {
            isLoadFinished = true;
            list.addAll(l);

            adapter.setFootreViewEnable(false);
            adapter.notifyDataSetChanged();

            if (list.size() == 0) {
                noCommnetContent.setVisibility(View.VISIBLE);
            }

        } else {
            list.addAll(l);
            list.add(null);
            adapter.setFootreViewEnable(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Places the drawable above the text, sized to its minimum width and height.
     */
    private void setImg(TextView text, int id) {
        Resources resources = getResources();
        Drawable Drawable_off = resources.getDrawable(id);
        Drawable_off.setBounds(0, 0, Drawable_off.getMinimumWidth(), Drawable_off.getMinimumHeight());
        text.setCompoundDrawables(null, Drawable_off, null, null);
    }

    @Override
    public void getCount(int count) {
    }

    @Override
    public void onCompletedFailed(String num) {
        dialog.dismiss();
        if (start > 0 && adapter != null && adapter.getFooterView().getStatus() == FooterView.LOADING) {
            start -= PAGE_SIZE;
            loaderMap.put("start", start + "");
            adapter.setFooterViewStatus(FooterView.MORE);
        }
        Toast.makeText(this, "出错啦！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the cart count badge each time the screen resumes.
        UsefulData.showCartNum(num);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees this screen's in-memory image cache.
        bitmapUtils.clearMemoryCache();
    }
}
