package com.melralin.healthexpress.base.refresh;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A refresh header that takes no room and draws nothing, for lists that refresh without a
 * visible pull header.
 */
public class NullSmartHeader extends View implements RefreshHeader {

    public NullSmartHeader(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
