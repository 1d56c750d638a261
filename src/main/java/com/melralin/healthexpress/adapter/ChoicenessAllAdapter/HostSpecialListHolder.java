/*
 * Holder for one album image cell; binding in the constructor gives ChoicenessHotSpecialAdapter
 * the image field it loads, resizes and makes clickable.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

class HostSpecialListHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.hot_specail_img)
    ImageView image;

    public HostSpecialListHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
