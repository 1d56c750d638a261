/*
 * Holds the image and underline views of an image-type label row, looked up by id once when the
 * holder is created so that LabelAdapter can bind them directly.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melralin.healthexpress.R;

class LabelImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View line;

    public LabelImageViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.image);
        this.line = view.findViewById(R.id.line);
    }
}
