/*
 * Builds one editable comment row per InputCommentBean in code and mirrors its inputs into the
 * static lists of OrderCommentListData. The constructor clears those lists and refills them in the
 * adapter's order, so index i of goods_id, goods_rank and goods_content belongs to row i. getView
 * reads the stored values back each time it builds a row and writes every star or text change to
 * the same index. Creating another adapter resets those shared lists.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melralin.healthexpress.bean.InputCommentBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.util.OrderCommentListData;

import java.util.List;

/**
 * One comment form per ordered product: picture, name, star rating and text. What the user
 * enters goes straight into OrderCommentListData at the product's index (id, rank, content),
 * which OrderCommentActivity submits. Ratings start at 5 stars.
 */
public class InputCommentAdapter extends BaseAdapter {

    /**
     * Stored as the text "5" because goods_rank holds strings; getView parses it back to a float
     * for the bar.
     */
    private static final int DEFAULT_RANK = 5;

    private final Context mContext;
    private final List<InputCommentBean> mList;
    private final BitmapUtils mBitmapUtils;

    public InputCommentAdapter(Context context, List<InputCommentBean> list, BitmapUtils bitmapUtils) {
        mContext = context;
        mList = list;
        mBitmapUtils = bitmapUtils;
        // Clearing first keeps all three lists the same length as mList; entries left from an
        // earlier form would otherwise shift every index.
        OrderCommentListData.clearOrderCommentListData();
        for (InputCommentBean bean : list) {
            OrderCommentListData.goods_id.add(bean.getGoods_id());
            OrderCommentListData.goods_rank.add(String.valueOf(DEFAULT_RANK));
            OrderCommentListData.goods_content.add("");
        }
    }

    @Override
    public int getCount() {
        // There is no null check here; the list must be non-null, because the constructor already
        // iterates it.
        return mList.size();
    }

    @Override
    public InputCommentBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Converts dp to pixels for the current screen; 60 dp at density 1.5 gives the picture 90 px.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are not recycled: each holds the live inputs of its product.
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(10), dp(10), dp(10), dp(10));
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout top = new LinearLayout(mContext);
        top.setGravity(Gravity.CENTER_VERTICAL);
        ImageView pic = new ImageView(mContext);
        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        top.addView(pic, new LinearLayout.LayoutParams(dp(60), dp(60)));
        LinearLayout right = new LinearLayout(mContext);
        right.setOrientation(LinearLayout.VERTICAL);
        right.setPadding(dp(10), 0, 0, 0);
        TextView name = new TextView(mContext);
        name.setMaxLines(2);
        right.addView(name);
        // The small indicator style is used for its size, and setIsIndicator(false) then lets the
        // bar take touches.
        RatingBar star = new RatingBar(mContext, null, android.R.attr.ratingBarStyleSmall);
        star.setIsIndicator(false);
        star.setNumStars(5);
        // A step size of 1 keeps ratings whole, so the int cast in the listener loses nothing; a
        // 3.0 rating is stored as "3".
        star.setStepSize(1);
        right.addView(star, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        top.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(top);

        EditText input = new EditText(mContext);
        input.setMinLines(2);
        input.setGravity(Gravity.TOP);
        row.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        InputCommentBean bean = getItem(position);
        mBitmapUtils.display(pic, bean.getGoods_thumb());
        name.setText(bean.getGoods_name());
        // Values come from the shared lists rather than from the bean, so a row rebuilt after
        // scrolling shows what the user already entered.
        star.setRating(Float.parseFloat(OrderCommentListData.goods_rank.get(position)));
        input.setText(OrderCommentListData.goods_content.get(position));
        // The listeners are attached after setRating and setText, so restoring the stored values
        // does not write them back.
        star.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // position is captured per row, so each listener writes only to its own product's
                // slot.
                OrderCommentListData.goods_rank.set(position, String.valueOf((int) rating));
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites the slot with the full current text; an emptied field
                // stores "".
                OrderCommentListData.goods_content.set(position, s.toString());
            }
        });
        return row;
    }
}
