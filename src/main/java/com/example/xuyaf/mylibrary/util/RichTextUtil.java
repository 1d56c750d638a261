/*
 * Concatenates the text of each map in the list into one SpannableStringBuilder and styles each
 * piece over its own character range with a size span and a colour span where those keys hold
 * numbers.
 */
package com.example.xuyaf.mylibrary.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;

/**
 * Builds one styled text from pieces. Each map is a piece: "string" the text, optional "size"
 * in sp and optional "color" as a color int.
 */
public class RichTextUtil {

    private RichTextUtil() {
    }

    /**
     * Ranges are taken from the builder's length before and after each append, so pieces "ab" then
     * "cd" get spans 0..2 and 2..4. Keys whose values are not Numbers are ignored.
     */
    public static CharSequence getSpannableStringFromList(List<HashMap<String, Object>> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null list gives an empty builder rather than null, so callers can pass the result
        // straight to setText.
        if (list == null) {
            return builder;
        }
        for (HashMap<String, Object> map : list) {
            Object strObj = map.get("string");
            // A missing "string" adds nothing, so any size or colour for that map covers an empty
            // range.
            String str = strObj == null ? "" : strObj.toString();
            int start = builder.length();
            builder.append(str);
            int end = builder.length();
            Object size = map.get("size");
            if (size instanceof Number) {
                // The true flag reads the size as density-independent units rather than pixels;
                // EXCLUSIVE_EXCLUSIVE keeps text added later at either edge from taking this
                // style.
                builder.setSpan(new AbsoluteSizeSpan(((Number) size).intValue(), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            Object color = map.get("color");
            if (color instanceof Number) {
                builder.setSpan(new ForegroundColorSpan(((Number) color).intValue()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
