/*
 * startLoading reads the params on the calling thread and runs the blocking web call on a new
 * thread. It then posts the outcome to a Handler on the main looper, where whichever listener is
 * set at that moment is told. A null list or a RuntimeException counts as failure; otherwise
 * getCount receives the size before onCompletedSucceed. Each call starts its own thread, so
 * overlapping calls may report back in any order.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.net.WebCollectOrOfen;
import com.melralin.healthexpress.net.WebProductList;

import java.util.HashMap;
import java.util.List;

/**
 * Loads one page of a goods list off the main thread and reports it back on the main thread.
 * The params hold "flag" ("class" for a category's goods by "subject_id", "collect" or "buy"
 * for the user's favourites or often-bought goods) and "start", the offset of the page.
 */
public class DataLoader {

    public interface OnCompletedListener {
        void onCompletedSucceed(List<ProductBean> list);

        void onCompletedFailed(String msg);

        void getCount(int count);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread when the result arrives, so a listener set or cleared after
     * startLoading still decides who is told.
     */
    private OnCompletedListener mListener;

    public DataLoader(Context context) {
    }

    public void setOnCompletedListerner(OnCompletedListener listener) {
        mListener = listener;
    }

    public void startLoading(HashMap<String, String> params) {
        final String flag = params.get("flag");
        final String subjectId = params.get("subject_id");
        final String start = params.get("start");
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ProductBean> list = null;
                String error = null;
                try {
                    // Any flag other than "class", including a missing one, goes to
                    // WebCollectOrOfen with the flag passed as given.
                    if ("class".equals(flag)) {
                        list = WebProductList.getData(subjectId, start);
                    } else {
                        list = WebCollectOrOfen.getData(start, flag);
                    }
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught. Its message may be null, which becomes ""
                    // below.
                    error = e.getMessage();
                }
                final List<ProductBean> result = list;
                final String message = error == null ? "" : error;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener == null) {
                            return;
                        }
                        // A call that returns null without throwing also counts as failure, with
                        // an empty message.
                        if (result == null) {
                            mListener.onCompletedFailed(message);
                        } else {
                            // getCount comes before onCompletedSucceed: a page of 10 items reports
                            // 10, then the list.
                            mListener.getCount(result.size());
                            mListener.onCompletedSucceed(result);
                        }
                    }
                });
            }
        }).start();
    }
}
