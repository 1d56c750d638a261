/*
 * Shows a theme's goods as a RecyclerView list with one extra footer row at the end. setInfo
 * replaces the goods and remembers the list id, and the item count and view types are derived from
 * the goods list: positions below its size get product rows and the last position gets the footer.
 * Product rows fill the image, prices, unit and selling point, and route taps either to the
 * product detail screen or to the buy action. The footer opens the full sale list for the stored
 * list id, and every tap also records a user action.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.activity.xActivity.XSaleListActivity;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeListModule;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as one final instance and refilled in place by setInfo, so count, view type and binding
     * all read the same list.
     */
    private final List<CommenGoods> mGoodsList = new ArrayList<>();
    private final String TAG="LabelAdapter";
    private final int NORMAL = 0;
    private final int FOOTER = 1;
    private Context context;
    private Activity mactivity;//参与添加进入购物车动画
    private TextView mtvcart;
    /**
     * Id of the current theme list, set by setInfo and passed to the full list screen when the
     * footer is tapped; it is null until setInfo runs.
     */
    private String mListId;

    public ThemeListAdapter(Context context, Activity activity, TextView cartv) {
        this.context = context;
        mactivity = activity;
        mtvcart = cartv;
    }

    /**
     * Clears before adding so earlier goods never mix with the new ones, then notifies the
     * RecyclerView so the rows, including the footer, are rebound.
     */
    public void setInfo(ThemeListModule listBean){
        mListId = listBean.getId();
        mGoodsList.clear();
        mGoodsList.addAll(listBean.getGoods_list());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType; anything other than NORMAL is inflated as the
        // footer.
        if(viewType==NORMAL){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_item_choiceness_list_inner_constraint, parent, false);
            holder = new ListProductListHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_item_sale_module_list_footer, parent, false);
            holder =  new ThemeListAdapter.FooterViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, final int position) {
        if (viewholder instanceof ListProductListHolder) {
            final ListProductListHolder holder = (ListProductListHolder) viewholder;
            // Only reached for positions below the goods count, since only those get NORMAL
            // holders from getItemViewType.
            final CommenGoods listProduct = mGoodsList.get(position);
            LoadUtil.loadeImage(holder.itemView.getContext(), holder.image, mGoodsList.get(position).getImage_url());
            String market_price = listProduct.getMarket_price();
            if (!TextUtils.isEmpty(market_price)) {
                holder.marketPrice.setText("¥" + market_price);
                holder.marketPrice.setVisibility(View.GONE);
            } else {
                holder.marketPrice.setVisibility(View.GONE);
            }
            // String concatenation turns the unit into text; a null unit shows as the word null.
            holder.tvuniit.setText(""+listProduct.getUnit());
            holder.platPrice.setText("¥" + listProduct.getShop_price());
            holder.desc.setText(listProduct.getSale_point());

            String tag = listProduct.getTag();
            holder.tag_tv.setText(tag);
            holder.tag_tv.setVisibility(View.GONE);

            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UserActionRecordQuery.startQuery("特卖", "list_goods_"+listProduct.getGoods_id(), listProduct.getSale_point());
                    XProcuctDetailActivity.skipToThe(context, listProduct.getGoods_id() + "");
                }
            });

            holder.img_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the row's image, the cart text view and the activity from the
                    // constructor to BuyDao, together with the goods flag and id.
                    BuyDao.clickBuyBtn(view, context, mactivity, holder.image, mtvcart, listProduct.getGoods_flag(), listProduct.getGoods_id() + "");
                }
            });

        }else if (viewholder instanceof FooterViewHolder){
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewholder;
            footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UserActionRecordQuery.startQuery("特卖", "list_goods_all", "查看所有精选列表商品");
                    // Opens the full list for the id stored by setInfo, in choiceness mode.
                    XSaleListActivity.skipToThe(context,mListId,XSaleListActivity.TYPE_CHOICENESS);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: with 5 goods the count is 6 and position 5 is the footer;
        // with no goods only the footer shows.
        return mGoodsList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {

        // The lower bound also sends any negative position to FOOTER.
        if(position>=0&& position<mGoodsList.size()) {
            return NORMAL;
        }else{
            return FOOTER;
        }
    }

    class FooterViewHolder extends  RecyclerView.ViewHolder{

        @Bind(R.id.image)
        ImageView image;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class ListProductListHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.plat_price)
        TextView platPrice;
        @Bind(R.id.market_price)
        TextView marketPrice;
        @Bind(R.id.desc)
        TextView desc;
        @Bind(R.id.tag_tv)
        TextView tag_tv;
        @Bind(R.id.buy_text_view)
        ImageView img_buy;
        @Bind(R.id.unit)
        TextView tvuniit;

        public ListProductListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs once per holder when it is created, not on every bind.
            MyUtil.addTextStrike(marketPrice);
        }
    }
}
