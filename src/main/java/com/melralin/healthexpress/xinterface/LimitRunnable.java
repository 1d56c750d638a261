package com.melralin.healthexpress.xinterface;

import android.widget.TextView;

import com.melralin.healthexpress.dao.BuyDao;

/**
 * Run when a product's purchase limit is reached: turns its buy button into the "limit
 * reached" state.
 */
public class LimitRunnable implements Runnable {

    private final TextView mBuyView;

    public LimitRunnable(TextView buyView) {
        mBuyView = buyView;
    }

    @Override
    public void run() {
        BuyDao.diableLimitNumTextView(mBuyView);
    }
}
