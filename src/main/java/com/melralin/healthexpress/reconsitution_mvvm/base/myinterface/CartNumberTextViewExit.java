/*
 * Gives cart-adding screens the main screen's cart badge TextView.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.myinterface;

import android.widget.TextView;

/**
 * 一些需要在主界面添加购物车的接口，此处返回主界面的购物车红点
 */

public interface CartNumberTextViewExit {

    TextView getCartTextView();

}
