/*
 * Holds the list behind a ListView and answers count, item and id from it; subclasses build the
 * rows.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.listviewAdapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseAdapter over a typed list; subclasses write getView.
 */
public abstract class SimpleAdapter<T> extends BaseAdapter {

    protected List<T> mDatas;

    public SimpleAdapter() {
        // Starts with an empty list, so the count is 0 until data arrives.
        this(new ArrayList<T>());
    }

    public SimpleAdapter(List<T> datas) {
        mDatas = datas;
    }

    public void replaceDatas(List<T> datas) {
        // Keeps the caller's list itself, not a copy.
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change when items move.
        return position;
    }
}
