/*
 * A TextView that sets the typeface from FontUtil.getNumTypeface in each constructor, so instances
 * made in code or inflated from layouts both use it.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melralin.healthexpress.util.FontUtil;

/**
 * 数字字体
 */
public class NumberFontTextView extends TextView {

	public NumberFontTextView(Context context) {
		super(context);
		Typeface typeface = FontUtil.getNumTypeface(context);
		this.setTypeface(typeface);
	}

	public NumberFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Set after super, so it replaces any typeface applied from XML attributes or style.
		Typeface typeface = FontUtil.getNumTypeface(context);
		this.setTypeface(typeface);
	}

	public NumberFontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Typeface typeface = FontUtil.getNumTypeface(context);
		this.setTypeface(typeface);
	}
}
