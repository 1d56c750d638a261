/*
 * Binds a product list whose rows show image, name, badge, prices and a buy button, with an
 * optional "load more" footer row. When the footer is enabled, the last position returns a single
 * lazily built FooterView instead of a product, and its clicks are forwarded to the listener set
 * by setOnFooterViewClickListener. Buy adds one unit to the cart through UsefulData.checkGoods and
 * refreshes the cart count shown by ProductListActivity. In that activity's "collect" mode, a long
 * press offers to delete the saved item over the network and hands the response back to the
 * activity. The flag given at construction hides the buy button for "collect" and "buy".
 */
package com.melralin.healthexpress.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.ProductListActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebCollect;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.view.FooterView;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;

import java.util.List;

public class ProductBAdapter extends BaseAdapter {
    /**
     * ml : --------------------->"加载更多"的监听器
     */
    private View.OnClickListener ml;
    /**
     * This value is compared against "collect" and "buy" on every product row, so it must not be
     * null.
     */
    private String flag;

    /**
     * The footer is built on first need and reused for every later footer bind; getFooterView
     * returns null until then.
     */
    private FooterView footerView;
    /**
     * footerViewEnable : --------------------->记录是否已经开启"加载更多"
     */
    private boolean footerViewEnable = false;
    private List<ProductBean> list;
    private BitmapUtils bitmapUtils;
    private Context context;

    /**
     * The list is kept by reference, so items the caller adds appear after the list view is
     * refreshed.
     */
    public ProductBAdapter(Context context, List<ProductBean> list, String flag, BitmapUtils bitmapUtils) {
        if (list != null) {
            this.list = list;
        }
        this.context = context;
        this.flag = flag;
        this.bitmapUtils = bitmapUtils;
    }

    /**
     * 获取"加载更多"是否已经开启
     */
    public boolean isFooterViewEnable() {
        return footerViewEnable;
    }

    /**
     * 打开"加载更多"
     */
    public void setFootreViewEnable(boolean enable) {
        // The change takes effect on the next getView pass, which decides whether the last
        // position is the footer.
        footerViewEnable = enable;
    }

    /**
     * 设置"加载更多"的监听器
     */
    public void setOnFooterViewClickListener(View.OnClickListener l) {
        ml = l;
    }


    /**
     * Returns the screen width in pixels. The context must be an Activity, or the cast at the call
     * site fails.
     */
    private int getDisplayWidth(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        return display.getWidth();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The footer takes the last position itself, and getCount adds nothing for it. For
        // example, with 20 items and the footer on, positions 0 to 18 are products and 19 is the
        // footer.
        if (footerViewEnable && position == list.size() - 1) {
            if (footerView == null) {
                footerView = new FooterView(parent.getContext());
                // The footer spans the full display width and wraps its height; AbsListView params
                // are the type a list child needs.
                AbsListView.LayoutParams pl = new AbsListView.LayoutParams(getDisplayWidth((Activity) context), ViewGroup.LayoutParams.WRAP_CONTENT);
                footerView.setLayoutParams(pl);
                footerView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ml != null) {
                            ml.onClick(v);
                        }
                    }
                });
            }
            // Each bind of the footer row resets its status to MORE, overriding any status set
            // earlier through setFooterViewStatus.
            setFooterViewStatus(FooterView.MORE);
            return footerView;
        }
        final ProductBean bean = list.get(position);
        ViewHolder holder;
        // A recycled footer carries no ViewHolder tag, so it is never reused as a product row and
        // a fresh item view is inflated instead.
        if (convertView == null || (convertView != null && convertView == footerView)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_b, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.item_product_b_img);
            holder.name = (TextView) convertView.findViewById(R.id.item_product_b_name);
            holder.market_price = (TextView) convertView.findViewById(R.id.item_product_b_market_price);
            holder.real_price = (TextView) convertView.findViewById(R.id.item_product_b_real_price);
            holder.buy = (Button) convertView.findViewById(R.id.item_product_b_buy);
            holder.mark = (ImageView) convertView.findViewById(R.id.item_product_b_mark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(bean.getName());
        bitmapUtils.display(holder.img, bean.getImg());
        // The flag maps 0 to no badge and 1, 2 and 3 to the fire, good and new drawables. A null
        // flag or any other number leaves the badge as the recycled row had it, and a non-numeric
        // flag throws.
        if (bean.getFlag() != null) {
            switch (Integer.valueOf(bean.getFlag())) {
                case 0:
                    holder.mark.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.mark.setBackgroundResource(R.drawable.logo_fire);
                    holder.mark.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.mark.setBackgroundResource(R.drawable.logo_good);
                    holder.mark.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.mark.setBackgroundResource(R.drawable.logo_new);
                    holder.mark.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Only the exact string "0.00" hides the market price. OR-ing in the strike flag keeps the
        // paint's other flags.
        if (bean.getMarket_price().equals("0.00")) {
            holder.market_price.setVisibility(View.GONE);
        } else {
            holder.market_price.setVisibility(View.VISIBLE);
            holder.market_price.setText("￥" + bean.getMarket_price());
            holder.market_price.getPaint().setFlags(holder.market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        holder.real_price.setText("￥" + bean.getShop_price());
        // Stock "0" shows the sold-out background. Otherwise type 0 gets the common style and type
        // 1 the reserve style; other types also get the common style.
        if (bean.getNumber().equals("0")) {
            holder.buy.setBackgroundResource(R.drawable.btn_list_buy_soldout);
        } else {
            switch (Integer.valueOf(bean.getType())) {
                case 0:
                default:
                    holder.buy.setBackgroundResource(R.drawable.btn_buy_commen_style);
                    break;
                case 1:

                    // For reserve items, the disabled style is used when UsefulData.isFive() is
                    // true. A TODAY_FLAG of "1" then overrides both choices with the reserve
                    // style.
                    if (UsefulData.isFive()) {
                        holder.buy.setBackgroundResource(R.drawable.btn_list_reserve_disable);
                    } else {
                        holder.buy.setBackgroundResource(R.drawable.btn_yd_style);
                    }
                    if (UsefulData.TODAY_FLAG.equals("1")) {
                        holder.buy.setBackgroundResource(R.drawable.btn_yd_style);
                    }
                    break;
            }
        }

        // Any other flag leaves the button's visibility untouched.
        if (flag.equals("collect")) {
            holder.buy.setVisibility(View.GONE);
        } else if (flag.equals("buy")) {
            holder.buy.setVisibility(View.GONE);
        }

        // The values are copied to finals so the listeners act on this position's product even
        // after the row is recycled.
        final String getId = bean.getId();
        final String getImg = bean.getImg();
        final String getName = bean.getName();
        final String getNow_price = bean.getShop_price();
        final String getType = bean.getType();
        final String getA_time = bean.getA_time();
        final String num = bean.getNumber();
        final String is_no_express = bean.getIs_no_express();
        final String use_coupon = bean.getUse_coupon();


        // 单个购买
        holder.buy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A stock of "0" only shows a sold-out toast. Otherwise a one-unit CartBean is
                // built from the product; a_time must parse as an integer, or the tap throws.
                if (!num.equals("0")) {
                    CartBean cartbean = new CartBean();
                    cartbean.setId(getId);
                    cartbean.setImg(getImg);
                    cartbean.setName(getName);
                    cartbean.setNum(1);
                    cartbean.setPrice(getNow_price);
                    cartbean.setType(getType);
                    cartbean.setA_time(Integer.valueOf(getA_time));
                    cartbean.setIs_no_express(is_no_express);
                    cartbean.setUse_coupon(use_coupon);
                    boolean key = UsefulData.checkGoods(context, cartbean, "1");
                    // The count view of the current ProductListActivity instance is refreshed only
                    // when checkGoods returns true.
                    if (key) {
                        UsefulData.showCartNum(ProductListActivity.activity.num);
                    }
                } else {
                    Toast.makeText(context, "已售罄", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //  删除收藏
        if (ProductListActivity.flag.equals("collect")) {
            // This check reads ProductListActivity's static flag, not this adapter's own flag.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    MyAlertDialog.Builder builder = new MyAlertDialog.Builder(context);
                    builder.setTitle("快健康提示");
                    builder.setMessage("确定删除该商品");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The delete request is wrapped in a Thread and handed to
                            // BaseApplication.checkNet. upAdapter receives the raw response and
                            // this row's position, so the activity decides how to update the list.
                            BaseApplication.checkNet(context, new Thread(new Runnable() {
                                public void run() {
                                    String out = WebCollect.getWeb(getId, "del");
                                    ProductListActivity.activity.upAdapter(out, position);
                                }

                            }));

                        }
                    });
                    builder.show();
                    return true;
                }
            });
        }

        final String goods_flag = bean.getType();
        // Every row tap opens the product detail screen with this product's id, whatever its type.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (goods_flag.equals("3")){
                    XProcuctDetailActivity.skipToThe(context,getId);
                }else{
                    XProcuctDetailActivity.skipToThe(context,getId);
                }
            }
        });

        return convertView;
    }

    public FooterView getFooterView() {
        return footerView;
    }

    /**
     * Does nothing until getView has built the footer, so a status set earlier is lost.
     */
    public void setFooterViewStatus(int status) {
        if (footerView != null) {
            footerView.setStatus(status);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * 视图复用
     */
    static class ViewHolder {
        ImageView img;
        ImageView mark;
        TextView name;
        TextView market_price;
        TextView real_price;
        Button buy;

    }
}
