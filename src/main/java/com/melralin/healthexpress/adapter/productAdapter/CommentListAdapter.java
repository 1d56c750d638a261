/*
 * Shows product comments in a RecyclerView: each row is inflated from the comment item layout into
 * a CommentViewHolder and filled with the star rating, phone, time and content of the comment at
 * that position. The list given to the constructor is kept by reference, so the row count follows
 * its current size.
 */
package com.melralin.healthexpress.adapter.productAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.productBean.ProductCommentList;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    private List<ProductCommentList.Data.Comment> mComments;

    public CommentListAdapter(List<ProductCommentList.Data.Comment> comments) {
        mComments = comments;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_comment_item, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mComments.size();
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // The position comes from RecyclerView and is always below getItemCount, so the get stays
        // within the list.
        final ProductCommentList.Data.Comment comment = mComments.get(position);
        holder.ratingBar.setRating(comment.getStar_num());
        holder.telTextView.setText(comment.getComment_tel());
        holder.dateTextView.setText(comment.getComment_time());
        holder.contentTextView.setText(comment.getComment_content());
    }
}
