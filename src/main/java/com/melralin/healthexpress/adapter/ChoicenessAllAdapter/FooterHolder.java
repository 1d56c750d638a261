/*
 * Holder for the pre-sale footer cell; the constructor binds footerImage through ButterKnife so
 * the adapter can attach the footer's click listener to it.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

class FooterHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.image)
    ImageView footerImage;

    public FooterHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
