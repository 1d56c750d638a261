package com.melralin.healthexpress.helpClazz;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the field's clear icon while it holds text and hides it when empty.
 */
public class LengthTextWatch implements TextWatcher {

    private final View mDeleteView;

    public LengthTextWatch(View deleteView) {
        mDeleteView = deleteView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mDeleteView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
