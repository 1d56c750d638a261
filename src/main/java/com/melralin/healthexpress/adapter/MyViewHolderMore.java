/*
 * A RecyclerView holder that caches only the goods_im image; OrderRecyclerAdapter2 uses it for
 * orders with several items.
 */
package com.melralin.healthexpress.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melralin.healthexpress.R;

class MyViewHolderMore extends RecyclerView.ViewHolder {
    ImageView im;

    public MyViewHolderMore(View view) {
        super(view);
        im = (ImageView) view.findViewById(R.id.goods_im);

    }
}
