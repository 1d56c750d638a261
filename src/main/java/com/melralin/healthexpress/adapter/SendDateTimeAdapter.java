/*
 * Shows the delivery times of a SendTime as single-choice rows and reports which one is checked.
 * The constructor copies the time strings once. getView styles each row from mCheckedPosition, and
 * a row click moves that index and calls notifyDataSetChanged so every row redraws. getCheckedTime
 * reads the same index, so it follows the last click.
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

import com.melralin.healthexpress.bean.SendTime;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery date/time choices of a "datetime" SendTime, one row each; tapping a row checks
 * it. The first row starts checked.
 */
public class SendDateTimeAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Filled only by the constructor, so getCount stays fixed. It stays empty when the SendTime,
     * its data or its datetime list is null.
     */
    private final List<String> mDateTimes = new ArrayList<>();
    private int mCheckedPosition = 0;

    public SendDateTimeAdapter(SendTime sendTime, Context context) {
        mContext = context;
        if (sendTime != null && sendTime.getData() != null && sendTime.getData().getDatetime() != null) {
            mDateTimes.addAll(sendTime.getData().getDatetime());
        }
    }

    /**
     * The checked date/time, "" when there is none.
     */
    public String getCheckedTime() {
        // Covers the empty list: with no times, 0 is not below size 0, so "" comes back instead of
        // an IndexOutOfBoundsException.
        return mCheckedPosition < mDateTimes.size() ? mDateTimes.get(mCheckedPosition) : "";
    }

    @Override
    public int getCount() {
        return mDateTimes.size();
    }

    @Override
    public String getItem(int position) {
        return mDateTimes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            row = new CheckedTextView(mContext);
            // Converts 12 dp to pixels for the current screen, e.g. 24 px at density 2.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Text, check, color and mark are set on every bind, since a recycled row may still show
        // another position's state.
        boolean checked = position == mCheckedPosition;
        row.setText(getItem(position));
        row.setChecked(checked);
        row.setTextColor(checked ? Color.parseColor("#ff3233") : Color.parseColor("#333333"));
        row.setCheckMarkDrawable(checked ? android.R.drawable.checkbox_on_background : 0);
        // A new listener is set on each bind, so the captured position matches the row's current
        // position even when the view is recycled.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckedPosition = position;
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
