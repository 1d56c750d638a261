/*
 * Binds a list of CartBean entries to rows and reuses recycled rows through a ViewHolder kept in
 * each row's tag. getView builds the holder once per inflated row. It then either fills the row
 * from the bean and wires the image to open the product detail screen, or blanks every field. Each
 * call to notifyDataSetChanged also passes HostActivity's static cart count view to
 * UsefulData.showCartNum before the list redraws.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.util.UsefulData;

import java.util.List;

/**
 * Lists cart items that come with a gift. Every row inflates the same layout, and ViewHolder uses
 * the cart2_reach ids for it.
 */
public class FullGiftsAdapter extends BaseAdapter {


    private Context context;
    private List<CartBean> list;
    private BitmapUtils bitmapUtils;


    public FullGiftsAdapter(Context context, List<CartBean> list, BitmapUtils bitmapUtils) {
        this.context = context;
        this.list = list;
        this.bitmapUtils = bitmapUtils;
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CartBean bean = list.get(position);
        // Integer.valueOf parses the type string, so a null or non-numeric type throws
        // NumberFormatException before any view work happens.
        int type = Integer.valueOf(bean.getType());
        ViewHolder holder;
        if (convertView == null) {
                // Inflating against parent with attach set to false gives the row the parent's
                // layout params and leaves attaching to the list itself.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_cart2_reach, parent,false);
                // Flag 0 takes the last branch of the ViewHolder constructor, which also stores
                // the holder as the row's tag for the getTag call below.
                holder = new ViewHolder(convertView, 0);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only rows with a nonzero quantity are filled in and get a click listener; other rows are cleared.
        if (bean.getNum() != 0) {
            LoadUtil.loadeImage(context, holder.img, bean.getImg());
            holder.name.setText(bean.getName());
            holder.shop_price.setText("￥" + bean.getPrice());
            holder.market_price.setText("￥" + bean.getMarket_price());
            // ORs in the strike-through bit and keeps the paint's other flags as they were.
            holder.market_price.getPaint().setFlags(
                    holder.market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The quantity is shown after a multiplication sign, e.g. num 3 gives ×3.
            holder.num.setText("×" + bean.getNum());
            holder.zp.setText("满 赠");

            // The id is copied into a final local so the anonymous listener captures this row's
            // product. Because the listener is replaced on every bind, a recycled row does not
            // keep an earlier product's id.
            final String good_id = bean.getId();
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XProcuctDetailActivity.skipToThe(context,good_id);
                }
            });
        } else {
            // Clearing the drawable and the listener matters for recycled rows: without it a
            // zero-quantity row could still show, and open, the product bound to it before.
            holder.img.setImageDrawable(null);
            holder.img.setOnClickListener(null);
            holder.name.setText("");
            holder.shop_price.setText("");
            holder.market_price.setText("");
            holder.num.setText("");
            holder.zp.setText("");
        }

        return convertView;
    }

    /**
     * Caches the child views of one row. Which ids are looked up depends on the constructor flag,
     * and views that are not looked up stay null.
     */
    class ViewHolder {
        CheckBox cb;
        ImageView img;
        TextView conpon;
        TextView name;
        TextView shop_price;
        TextView market_price;
        TextView num;
        TextView kc;
        ImageView cut;
        ImageView add;
        TextView myf;
        TextView zp;
        TextView secondeSpecailPrice;
        int flag;
        public ViewHolder(View view, int flag) {
            // Flag 1 reads the ic2 ids, flag 2 the ic2g ids, and any other value the reach ids.
            // getView writes zp, which flags 2 and 0 fill but flag 1 leaves null.
            if(flag == 1){
                cb = (CheckBox) view.findViewById(R.id.ic2_cb);
                img = (ImageView) view.findViewById(R.id.ic2_img);
                conpon = (TextView) view.findViewById(R.id.ic2_nocoupon);
                kc = (TextView) view.findViewById(R.id.ic2_kc);
                name = (TextView) view.findViewById(R.id.ic2_name);
                shop_price = (TextView) view.findViewById(R.id.ic2_shopprice);
                market_price = (TextView) view.findViewById(R.id.ic2_marketprice);
                num = (TextView) view.findViewById(R.id.ic2_num);
                cut = (ImageView) view.findViewById(R.id.ic2_cut);
                add = (ImageView) view.findViewById(R.id.ic2_add);
                myf = (TextView) view.findViewById(R.id.ic2_myf);
                secondeSpecailPrice = (TextView) view.findViewById(R.id.scend_special_price);
            }else if(flag ==2){
                img = (ImageView) view.findViewById(R.id.ic2g_img);
                name = (TextView) view.findViewById(R.id.ic2g_name);
                shop_price = (TextView) view.findViewById(R.id.ic2g_shopprice);
                market_price = (TextView) view.findViewById(R.id.ic2g_marketprice);
                num = (TextView) view.findViewById(R.id.ic2g_num);
                zp = (TextView) view.findViewById(R.id.ic2g_zp);
            }else{
                img = (ImageView) view.findViewById(R.id.tv_item_cart2_reach_img);
                name = (TextView) view
                        .findViewById(R.id.tv_item_cart2_reach_name);
                shop_price = (TextView) view
                        .findViewById(R.id.tv_item_cart2_reach_shopprice);
                market_price = (TextView) view
                        .findViewById(R.id.tv_item_cart2_reach_marketprice);
                num = (TextView) view.findViewById(R.id.tv_item_cart2_reach_num);
                zp = (TextView) view.findViewById(R.id.tv_item_cart2_reach_zp);
            }
            // Storing the holder as the tag is what lets getView get it back from a recycled
            // convertView.
            view.setTag(this);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The cart count call runs before the superclass call, so it happens on every data refresh
        // of this adapter.
        UsefulData.showCartNum(HostActivity.cartNumTextView);
        super.notifyDataSetChanged();
    }
}
