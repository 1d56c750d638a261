/*
 * Connects the date-time fragment's confirm button, expandable description and note list to views
 * found in the given source. Confirm clicks pass through a debouncing listener to the fragment's
 * onClick. unbind clears the same three fields again.
 */
package com.melralin.healthexpress.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

public class DateTimeFragment$$ViewBinder<T extends DateTimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, so the layout must
    // hold all three ids.
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.expand_text_view, "field 'mExpandTextView'");
    target.mExpandTextView = finder.castView(view, R.id.expand_text_view, "field 'mExpandTextView'");
    view = finder.findRequiredView(source, R.id.tag_note_listview, "field 'mTagNoteListview'");
    target.mTagNoteListview = finder.castView(view, R.id.tag_note_listview, "field 'mTagNoteListview'");
  }

  @Override public void unbind(T target) {
    target.confirmBtn = null;
    target.mExpandTextView = null;
    target.mTagNoteListview = null;
  }
}
