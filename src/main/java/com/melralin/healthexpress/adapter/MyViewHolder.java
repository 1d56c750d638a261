package com.melralin.healthexpress.adapter;

import android.view.View;

/**
 * The thumbnail holder of OrderRecyclerAdapter; it is MyViewHolderMore under the name that
 * adapter uses.
 */
class MyViewHolder extends MyViewHolderMore {

    public MyViewHolder(View view) {
        super(view);
    }
}
