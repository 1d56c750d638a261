/*
 * Holds the four child views of one comment row. They are looked up by id once, when the holder is
 * built, so an adapter can fill them for each bound comment without searching the view again.
 */
package com.melralin.healthexpress.adapter.productAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melralin.healthexpress.R;

/**
 * One comment row of x_layout_comment_item: stars, phone, time and text.
 */
class CommentViewHolder extends RecyclerView.ViewHolder {
    RatingBar ratingBar;
    TextView telTextView;
    TextView dateTextView;
    TextView contentTextView;

    public CommentViewHolder(View view) {
        super(view);
        ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        telTextView = (TextView) view.findViewById(R.id.tel_text_view);
        dateTextView = (TextView) view.findViewById(R.id.date_text_view);
        contentTextView = (TextView) view.findViewById(R.id.content_text_view);
    }
}
