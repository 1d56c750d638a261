/*
 * Holds the views of one single-product row and sizes its image when created.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.util.Util;
import com.example.xuyaf.mylibrary.util.MyUtil;

class SingleProductListHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.plat_price)
    TextView platPriceTV;
    @Bind(R.id.market_price)
    TextView marketPriceTV;
    @Bind(R.id.buy_text_view)
    Button buyBtn;
    @Bind(R.id.tag_tv)
    TextView tagTV;
    @Bind(R.id.desc)
    TextView desc;

    /**
     * After binding, the market price gets MyUtil.addTextStrike and the image is made a square one
     * third of the window width; with integer division a 1080-pixel-wide window gives 360 by 360
     * and a 1000-pixel one gives 333 by 333.
     */
    public SingleProductListHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        MyUtil.addTextStrike(marketPriceTV);
        int screenWidth = Util.getWindowWidth(itemView.getContext());
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = screenWidth / 3;
        lp.height = screenWidth / 3;
        image.setLayoutParams(lp);
    }
}
