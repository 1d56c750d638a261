/*
 * Shows pre-sale goods from a ChoicenessPreSale bean followed by a trailing footer cell.
 * getItemCount adds one slot to the goods count, and getItemViewType types every index past the
 * goods as the footer. onCreateViewHolder turns the footer type into a FooterHolder and the rest
 * into PreSaleListHolder. Product taps open the goods detail screen and a tap on the footer image
 * opens the pre-sale list named after the bean; both first record a user action.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XPreSaleListActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessPreSale;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;

import java.util.List;

public class ChoicenessPreSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = "ChoicenessPreSaleAdapter";

    private Context mContext;
    private List<ChoicenessPreSale.PreSaleGoods> mGoodsList;
    private final static int TYPENormal = 0;
    private final static int TYPEFooter = 1;
    /**
     * The whole bean is kept besides its goods list because the footer click needs its name.
     */
    private ChoicenessPreSale mChoicenessPreSale;

    public ChoicenessPreSaleAdapter(ChoicenessPreSale preSale, Context context) {
        mGoodsList = preSale.getGoods_list();
        mContext = context;
        mChoicenessPreSale = preSale;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only these two codes, so one of the branches below runs and the
        // returned holder is set.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPENormal) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_item_choiceness_pre_sale_inner, parent, false);
            holder = new PreSaleListHolder(view);
        } else if (viewType == TYPEFooter) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_item_choiceness_pre_sale_inner_footer, parent, false);
            holder = new FooterHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PreSaleListHolder) {
            PreSaleListHolder preSaleListHolder = (PreSaleListHolder) holder;
            final ChoicenessPreSale.PreSaleGoods preSaleGoods = mGoodsList.get(position);
            LoadUtil.loadeImage(holder.itemView.getContext(), preSaleListHolder.image, preSaleGoods.getImage_url());
            preSaleListHolder.desc.setText(preSaleGoods.getSale_point());
            String tag = preSaleGoods.getTag();
            preSaleListHolder.tagTV.setText(tag);
            // Empty or null tags collapse the tag view with GONE. Setting visibility in both cases
            // resets recycled holders that showed a tag before.
            preSaleListHolder.tagTV.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);

            // Id and sale point are read once into finals for the listener. The recorded label
            // wraps the id in parentheses, e.g. id 12 with sale point X becomes "(12)X".
            final String goodsId = preSaleGoods.getId();
            final String salePoint = preSaleGoods.getSale_point();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserActionRecordQuery.startQuery("精选", "pre-sale", "(" + goodsId + ")" + salePoint);
                    XProcuctDetailActivity.skipToThe(mContext, goodsId);
                }
            });
        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            // Only the footer image reacts to taps, not the whole footer cell. The name is read
            // from the bean at tap time, not at bind time.
            footerHolder.footerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserActionRecordQuery.startQuery("精选", "pre-sale", "all");
                    XPreSaleListActivity.skipToThe(mContext, mChoicenessPreSale.getName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no goods the adapter still shows one item, the footer.
        return mGoodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < mGoodsList.size()) {
            return TYPENormal;
        } else {
            return TYPEFooter;
        }
    }
}
