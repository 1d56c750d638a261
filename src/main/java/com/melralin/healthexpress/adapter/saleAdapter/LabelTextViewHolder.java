/*
 * Holds the text and underline views of a text-type label row, looked up by id once when the
 * holder is created so that LabelAdapter can bind them directly.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melralin.healthexpress.R;

class LabelTextViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public View line;

    public LabelTextViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.text);
        this.line = view.findViewById(R.id.line);
    }
}
