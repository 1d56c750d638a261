/*
 * Holds the views of one pre-sale product row; the constructor passes the item view to
 * ButterKnife, which fills the three @Bind fields by id.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

/**
 * Holder for one pre-sale product: image, selling point and tag.
 */
class PreSaleListHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.tag_tv)
    TextView tagTV;

    public PreSaleListHolder(View view) {
        super(view);
        // This runs in the constructor so the fields are set before any adapter writes data into
        // them.
        ButterKnife.bind(this, view);
    }
}
