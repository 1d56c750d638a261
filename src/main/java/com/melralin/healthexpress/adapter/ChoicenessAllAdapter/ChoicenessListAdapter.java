/*
 * Lists the goods of a featured-list module followed by one footer cell. The constructor pulls the
 * goods list and list id out of the bean. getItemViewType marks every index below the goods count
 * as a product row and the extra last index as the footer. onBindViewHolder fills product rows
 * from the goods list, or wires the footer to open the full list. Both click paths first record
 * the action through UserActionRecordQuery and then start a detail or list activity.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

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
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessLists;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.List;

/**
 * 精选列表商品
 */
public class ChoicenessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = "LabelAdapter";

    private Context context;
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; any value
     * other than NORMAL produces a footer.
     */
    private final int NORMAL = 0x0;
    private final int FOOTER = 0x1;

    private final List<ChoicenessLists.FineListModule.Goods> mGoodsList;
    /**
     * Kept from the constructor so the footer click can open the complete list for this module.
     */
    private String mListId;

    public ChoicenessListAdapter(ChoicenessLists choicenessLists, Context context) {
        ChoicenessLists.FineListModule fine_list_module = choicenessLists.getFine_list_module();
        mGoodsList = fine_list_module.getGoods_list();
        this.mListId = fine_list_module.getId(); // 商品列表Id
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_item_choiceness_list_inner_constraint, parent, false);
            holder = new ListProductListHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_item_sale_module_list_footer, parent, false);
            holder = new FooterViewHolder(view);

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, int position) {
        if (viewholder instanceof ListProductListHolder) {
            ListProductListHolder holder = (ListProductListHolder) viewholder;
            // The position is always below mGoodsList.size() here, because only those positions
            // get the NORMAL type and so this holder.
            final ChoicenessLists.FineListModule.Goods listProduct = mGoodsList.get(position);
            // load image
            LoadUtil.loadeImage(holder.itemView.getContext(), holder.image, mGoodsList.get(position).getImage_url());

            String market_price = listProduct.getMarket_price();
            // An empty or null market price hides the view with INVISIBLE rather than GONE, so it
            // still takes its space and the row layout does not shift. Visibility is set in both
            // branches because holders are recycled.
            if (!TextUtils.isEmpty(market_price)) {
                holder.marketPrice.setText("￥" + market_price);
                holder.marketPrice.setVisibility(View.VISIBLE);
            } else {
                holder.marketPrice.setVisibility(View.INVISIBLE);
            }
            holder.platPrice.setText("￥" + listProduct.getPlat_price());
            holder.desc.setText(listProduct.getSale_point());
            String tag = listProduct.getTag();
            holder.tag_tv.setText(tag);
            // Unlike the market price, the tag is GONE when empty, so it gives up its space.
            holder.tag_tv.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);

            // Replacing the listener on every bind keeps a recycled row from reporting the item it
            // showed before. listProduct is final so the listener captures this position's goods.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserActionRecordQuery.startQuery("精选", "list_goods_" + listProduct.getId(), listProduct.getSale_point());
                    XProcuctDetailActivity.skipToThe(context, listProduct.getId());
                }
            });
        } else if (viewholder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewholder;
            footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserActionRecordQuery.startQuery("精选", "list_goods_all", "查看所有精选列表商品");
                    XSaleListActivity.skipToThe(context, mListId, XSaleListActivity.TYPE_CHOICENESS);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer: with 3 goods, positions 0 to 2 are products and 3 is
        // the footer, and an empty list still shows the footer alone.
        return mGoodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < mGoodsList.size()) {
            return NORMAL;
        } else {
            return FOOTER;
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

        public ListProductListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Strike-through is applied once when the holder is created, so it stays on the market
            // price across every later rebind.
            MyUtil.addTextStrike(marketPrice);
        }

    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView image;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
