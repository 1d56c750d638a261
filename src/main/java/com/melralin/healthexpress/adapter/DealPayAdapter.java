/*
 * Feeds a list of PayTypeBean into a list view as CheckedTextView rows built in code rather than
 * from a layout. Each row shows the bean's name and gets an icon that PayTypeUtil picks from the
 * bean's pay type. The check mark follows the bean's chose flag, so the mark moves when the chosen
 * bean changes and the adapter is refreshed.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.util.PayTypeUtil;

import java.util.List;

/**
 * The pay-type choices of the checkout popup: icon, name and a check mark on the chosen one.
 */
public class DealPayAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PayTypeBean> mPayTypes;

    public DealPayAdapter(Context context, List<PayTypeBean> payTypes) {
        mContext = context;
        mPayTypes = payTypes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows and getItem is never reached.
        return mPayTypes == null ? 0 : mPayTypes.size();
    }

    @Override
    public PayTypeBean getItem(int position) {
        return mPayTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its styling, which is set only when a row is first made; every
        // field below is set on each call, so a reused row keeps nothing from its old item.
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            row = new CheckedTextView(mContext);
            // This is 14dp converted to pixels for the screen's density and used for both the
            // padding and the icon gap; at density 2.0 it is 28 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, mContext.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setCompoundDrawablePadding(padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(Color.parseColor("#333333"));
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        PayTypeBean bean = getItem(position);
        row.setText(bean.getName());
        PayTypeUtil.setDrawableFromPayType(row, bean.getPay_type(), mContext);
        row.setChecked(bean.isChose());
        // A drawable id of zero removes the check mark, so an unchosen row shows no box at all
        // rather than an empty one.
        row.setCheckMarkDrawable(bean.isChose() ? android.R.drawable.checkbox_on_background : 0);
        return row;
    }
}
