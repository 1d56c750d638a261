/*
 * Shows an order's goods in a RecyclerView. getItemViewType picks the detailed row when the list
 * holds exactly one item, and image rows otherwise. onCreateViewHolder inflates the matching
 * layout and holder, whose fields ButterKnife fills. onBindViewHolder sets the image, gift tag and
 * stock note on both kinds of row, and adds price, quantity and name only on the detailed row. The
 * list passed to the constructor is used directly, so size and item lookups always reflect that
 * list.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

//订单中心产品适配器
public class DealCenterProductAdapater extends RecyclerView.Adapter {
    /**
     * View type values. 1 is an image row used when there are several goods, 0 is the detailed row
     * used for a lone item. onCreateViewHolder switches on these constants.
     */
    private final int TYPE_ONE=1;
    private final int TTYPE_TWO=0;
    Context context;
    List<CommenGoods> cartBeanList;

    public DealCenterProductAdapater(Context context,List<CommenGoods> preSaleBeanList) {
        this.context = context;
        this.cartBeanList = preSaleBeanList;
    }

    //创建ViewHolder视图容器
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for a viewType other than the two constants. Only
        // getItemViewType's values reach here.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TTYPE_TWO: {
                View onlyOneView = LayoutInflater.from(context).inflate(R.layout.x_item_deal_product_only_one, parent, false);
                holder = new DealCenterProductAdapater.TypeTwoViewHoler(onlyOneView);
                break;
            }
            case TYPE_ONE: {
                View imgView = LayoutInflater.from(context).inflate(R.layout.x_item_deal_img, parent, false);
                holder = new DealCenterProductAdapater.TypeOneViewHoler(imgView);
                break;
            }
        }
        return holder;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    //将列表的数据绑定到视图容器
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stock count and bought count drive the stock note shown on either kind of row.
        CommenGoods commenGoods = cartBeanList.get(position);
        final int goods_num = commenGoods.getGoods_num();
        final int buy_goods_num = commenGoods.getBuy_goods_num();
        boolean isGift;
        // goods_type is turned into text and compared with "1". Any other value marks a gift: type
        // 2 shows the gift tag and hides the stock note.
        if(!(commenGoods.getGoods_type()+"").equals("1")){
            isGift = true;
        }else {
            isGift = false;
        }
        if (holder instanceof TypeOneViewHoler) {
            TypeOneViewHoler typeOneViewHoler = (TypeOneViewHoler)holder;
            LoadUtil.loadeImage(context, typeOneViewHoler.img,commenGoods.getImage_url());
            if (isGift) {
                typeOneViewHoler.giftTagTv.setVisibility(View.VISIBLE);
                typeOneViewHoler.goods_note.setVisibility(View.GONE);
            } else {
                typeOneViewHoler.giftTagTv.setVisibility(View.GONE);
                // Zero stock is checked before a shortage. With stock 0 and 2 bought, the row
                // shows 补货中. With stock 3 and 5 bought, it shows 库存不足. With stock 3 and 3 bought,
                // the note is hidden.
                if (goods_num == 0) {
                    typeOneViewHoler.goods_note.setVisibility(View.VISIBLE);
                    typeOneViewHoler.goods_note.setText("补货中");
                } else if (buy_goods_num > goods_num) {
                    typeOneViewHoler.goods_note.setVisibility(View.VISIBLE);
                    typeOneViewHoler.goods_note.setText("库存不足");
                } else {
                    typeOneViewHoler.goods_note.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof TypeTwoViewHoler)

        {
            // The detailed row repeats the same gift and stock rules on its kc view, then adds
            // price, quantity and name.
            TypeTwoViewHoler typeTwoViewHoler = (TypeTwoViewHoler) holder;
            LoadUtil.loadeImage(context,typeTwoViewHoler.image,commenGoods.getImage_url());
            if (isGift) {
                typeTwoViewHoler.giftTagTv.setVisibility(View.VISIBLE);
                typeTwoViewHoler.kc.setVisibility(View.GONE);
            } else {
                typeTwoViewHoler.giftTagTv.setVisibility(View.GONE);
                if (goods_num == 0) {
                    typeTwoViewHoler.kc.setVisibility(View.VISIBLE);
                    typeTwoViewHoler.kc.setText("补货中");
                } else if (buy_goods_num > goods_num) {
                    typeTwoViewHoler.kc.setVisibility(View.VISIBLE);
                    typeTwoViewHoler.kc.setText("库存不足");
                } else {
                    typeTwoViewHoler.kc.setVisibility(View.GONE);
                }
            }
            // The price is prefixed with ¥ and the quantity with ×; for example, 2 bought shows
            // "×2".
            typeTwoViewHoler.priceTv.setText("¥" + commenGoods.getShop_price());
            typeTwoViewHoler.numTv.setText("×" + commenGoods.getBuy_goods_num());
            typeTwoViewHoler.name.setText(commenGoods.getGoods_name());
        }
    }

    @Override
    public int getItemCount() {
        return cartBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on the list size, not on the position. A one-item list gives 0 for its only row;
        // a three-item list gives 1 for every row.
        return cartBeanList.size()==1?TTYPE_TWO:TYPE_ONE;
    }

    /**
     * Image row holder; ButterKnife.bind fills its three fields through the matching
     * TypeOneViewHoler ViewBinder.
     */
    class TypeOneViewHoler extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.gift_tag_tv)
        TextView giftTagTv;
        @Bind(R.id.idi_kc)
        TextView goods_note;

        public TypeOneViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Detailed row holder; its six fields are filled in the constructor through the matching
     * TypeTwoViewHoler ViewBinder.
     */
    class TypeTwoViewHoler extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.kc)
        TextView kc;
        @Bind(R.id.gift_tag_tv)
        TextView giftTagTv;
        @Bind(R.id.price_tv)
        TextView priceTv;
        @Bind(R.id.num_tv)
        TextView numTv;
        public TypeTwoViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
