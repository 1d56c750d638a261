/*
 * Binds shopping-cart rows in which each entry pairs one regular item with its gift items, which
 * are shown in a nested list under it. getView fills the row from the entry's regular CartBean and
 * builds a fresh gift adapter. The check box, plus and minus handlers only report the item id and
 * the requested state or count through OuterInterface; they never edit the list themselves. The
 * host must set the interface with setmOuterInterface before any row is tapped. Calling
 * notifyDataSetChanged after the data changes redraws the rows and also passes the host's
 * cart-number view to UsefulData.showCartNum.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.cartBean.GoodsAndGifts;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.util.MoneyCalcLogicUtil;
import com.melralin.healthexpress.util.UsefulData;
import com.example.xuyaf.mylibrary.simpleAdapter.CommonAdapter;

import java.util.List;

public class GoodsAndGiftsAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsAndGifts> list;
    private String TAG = "GoodsAndGiftsAda";
    /**
     * Receives check and quantity requests. It stays null until setmOuterInterface is called, and
     * every click handler calls it directly.
     */
    OuterInterface mOuterInterface;
    /**
     * Loads both the regular item's image and every gift image.
     */
    private BitmapUtils bitmapUtils;

    public GoodsAndGiftsAdapter(Context context, List<GoodsAndGifts> list, BitmapUtils bitmapUtils) {
        this.context = context;
        this.list = list;
        this.bitmapUtils = bitmapUtils;
    }

    public void setmOuterInterface(OuterInterface outerInterface) {
        mOuterInterface = outerInterface;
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
        // Row ids are just positions, so an id shifts when entries before it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GoodsAndGifts goodsAndGifts = list.get(position);
        // The entry's regular item drives every field of the row; its gifts are bound separately
        // below.
        CartBean cartBean = goodsAndGifts.getmNormalGoods();
        if (cartBean == null) {
            Log.e(TAG, "商品为空");
        }
        ViewHolder holder;
        // Recycled rows carry their ViewHolder in the tag set by the ViewHolder constructor, so
        // the view lookups run only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_new_for_goods_and_gift, parent, false);
            holder = new ViewHolder(convertView);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Regular-item fields and their click listeners are bound only when the count is non-zero.
        if (cartBean.getNum() != 0) {
            bitmapUtils.display(holder.img, cartBean.getImg());
            holder.name.setText(cartBean.getName());
            holder.shop_price.setText("￥" + cartBean.getPrice());
            final String market_price = cartBean.getMarket_price();
            // The market price shows only when present; INVISIBLE rather than GONE keeps its space
            // in the layout.
            if (!TextUtils.isEmpty(market_price)) {
                holder.market_price.setText("￥" + market_price);
                holder.market_price.setVisibility(View.VISIBLE);
            }else{
                holder.market_price.setVisibility(View.INVISIBLE);
            }
            // The strike-through flag is OR-ed into the existing paint flags, so repeating it on
            // each rebind leaves the paint unchanged.
            holder.market_price.getPaint().setFlags(holder.market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A missing check state counts as checked and is written back into the bean as "1", so
            // the cart data itself now records the item as selected.
            if (cartBean.getIs_checked() == null || cartBean.getIs_checked().equals("1")) {
                cartBean.setIs_checked("1");
                holder.cb.setChecked(true);
            } else {
                holder.cb.setChecked(false);
            }
            if (cartBean.getKc_show() == null || cartBean.getKc_show().equals("")) {
                holder.kc.setVisibility(View.GONE);
            } else {
                holder.kc.setVisibility(View.VISIBLE);
                holder.kc.setText(cartBean.getKc_show());
            }
            // A use_coupon value of "1" hides the no-coupon label; any other value shows it.
            if (cartBean.getUse_coupon().equals("1")) {
                holder.conpon.setVisibility(View.GONE);
            } else {
                holder.conpon.setVisibility(View.VISIBLE);
            }
            holder.num.setText(cartBean.getNum() + "");
            // The second-item special price label shows whenever that price is set, but the
            // savings text needs at least two units. For example, a count of 1 hides it, and a
            // count of 2 shows the amount from MoneyCalcLogicUtil.
            if (cartBean.getSecond_special_price() == null || cartBean.getSecond_special_price().equals("")) {
                holder.secondeSpecailPrice.setVisibility(View.GONE);
                holder.extra_info.setVisibility(View.GONE);
            } else {
                holder.secondeSpecailPrice.setVisibility(View.VISIBLE);
                if (cartBean.getNum() >= 2) {
                    holder.extra_info.setVisibility(View.VISIBLE);
                    String saveMoney = MoneyCalcLogicUtil.getSecondPriceSaveMoney(cartBean);
                    holder.extra_info.setText("已为您省" + saveMoney + "元!");

                } else {
                    holder.extra_info.setVisibility(View.GONE);
                }
            }
            if (cartBean.getIs_no_express().equals("1")) {
                holder.myf.setVisibility(View.VISIBLE);
            } else {
                holder.myf.setVisibility(View.GONE);
            }
            // The darker minus icon marks counts of 2 or more. This matches MyAddCut, which sends
            // a reduction only when the count is above 1.
            if (cartBean.getNum() >= 2) {
                holder.cut.setImageResource(R.drawable.shape_remove_deep_13dp);
            } else {
                holder.cut.setImageResource(R.drawable.shape_remove_13dp);
            }

            // Listeners get the position and the list rather than the bean, and look the item up
            // again at click time.
            holder.cb.setOnClickListener(new MyCB(position, list));
            holder.add.setOnClickListener(new MyAddCut(1, position, list));
            holder.cut.setOnClickListener(new MyAddCut(0, position, list));

        }
        // With no gifts, the separator line shows instead of the nested list.
        if (goodsAndGifts.getmGiftGoods().size() == 0) {
            holder.listView.setVisibility(View.GONE);
            holder.line1.setVisibility(View.VISIBLE);
        } else {
            // A new CommonAdapter is built on every bind, so the nested list always shows this
            // entry's gifts even on a recycled row.
            holder.listView.setAdapter(new CommonAdapter<CartBean>(context, goodsAndGifts.getmGiftGoods(), R.layout.item_cart_new_gift) {
                @Override
                public void convert(com.example.xuyaf.mylibrary.simpleAdapter.ViewHolder helper, CartBean bean, int position) {
                    ImageView imageView = (ImageView) helper.getView(R.id.ic2g_img);
                    TextView name = (TextView) helper.getView(R.id.ic2g_name);
                    TextView num = (TextView) helper.getView(R.id.ic2g_num);
                    bitmapUtils.display(imageView, bean.getImg());
                    name.setText(bean.getName());
                    // The gift count is shown as a multiplier, for example "×2".
                    num.setText("×" + bean.getNum());
                    // The id is captured as final so the image's click listener opens this gift's
                    // detail page.
                    final String goodsId = bean.getId();
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转至商品详情页面
                            XProcuctDetailActivity.skipToThe(context, goodsId);
                        }
                    });
                }
            });
            holder.listView.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.GONE);

        }
        // This is bound outside the count check, so tapping the image opens the item's detail page
        // even on a zero-count row.
        final String good_id = cartBean.getId();

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至商品详情页面
                XProcuctDetailActivity.skipToThe(context, good_id);
            }
        });
        return convertView;

    }

    @Override
    public void notifyDataSetChanged() {
        // The cart-number refresh runs before the rows are redrawn, on every notify call.
        UsefulData.showCartNum(HostActivity.cartNumTextView);

        super.notifyDataSetChanged();
    }

    /**
     * Each callback carries the item id; add and reduce also carry the requested new count, not a
     * delta.
     */
    public interface OuterInterface {
        void checked(String ids);

        void unchecked(String ids);

        void add(String ids, int num);

        void reduce(String ids, int num);
    }

    /**
     * Caches a row's child views. It must be built on a freshly inflated row, since it stores
     * itself as that view's tag.
     */
    class ViewHolder {
        CheckBox cb;
        ImageView img;
        TextView name;
        TextView shop_price;
        TextView conpon;
        TextView kc;
        TextView num;
        ImageView cut;
        ImageView add;
        TextView myf;
        TextView secondeSpecailPrice;
        ListView listView;
        View line1;
        TextView extra_info;
        TextView market_price;

        public ViewHolder(View view) {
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
            listView = (ListView) view.findViewById(R.id.gift_list_view);
            line1 = view.findViewById(R.id.line1);
            extra_info = (TextView) view.findViewById(R.id.extra_info_text_view);
            view.setTag(this);
        }
    }

    class MyCB implements View.OnClickListener {

        private int position;
        private List<GoodsAndGifts> list;

        public MyCB(int position, List<GoodsAndGifts> list) {
            this.position = position;
            this.list = list;
        }

        @Override
        public void onClick(View view) {
            CartBean clilckedCartBean = this.list.get(position).getmNormalGoods();

            CheckBox checkBox = (CheckBox) view;
            String goodsId = clilckedCartBean.getId();

            // By the time onClick runs, the box has already toggled, so isChecked reports the
            // state the user asked for. The box is then set back, which leaves the shown state to
            // the next getView, where it comes from is_checked.
            if (checkBox.isChecked()) {
                mOuterInterface.checked(goodsId);
                checkBox.setChecked(false);
            } else {
                mOuterInterface.unchecked(goodsId);
                checkBox.setChecked(true);
            }

        }

    }

    class MyAddCut implements View.OnClickListener {

        private int position;
        private int flag;//1:加,不是1:减
        private List<GoodsAndGifts> list;

        public MyAddCut(int flag, int position, List<GoodsAndGifts> list) {
            this.flag = flag;
            this.position = position;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            // The count is read at click time; for example, a count of 3 sends add with 4 or
            // reduce with 2.
            CartBean clickedCartBean = this.list.get(position).getmNormalGoods();
            int num = clickedCartBean.getNum();
            if (flag == 1) {
                mOuterInterface.add(clickedCartBean.getId(), num + 1);
            } else {
                // A count of 1 or less sends nothing, so the minus button never requests zero.
                if (num > 1) {
                    mOuterInterface.reduce(clickedCartBean.getId(), num - 1);
                }
            }
        }

    }


}
