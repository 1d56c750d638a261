/*
 * Connects the note text view in a cart fragment's layout to its mNoteMsgTV field when bound, and
 * clears that field when unbound.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class CartFragment$$ViewBinder<T extends CartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the bound view has no note_msg_1
    // child.
    view = finder.findRequiredView(source, R.id.note_msg_1, "field 'mNoteMsgTV'");
    target.mNoteMsgTV = finder.castView(view, R.id.note_msg_1, "field 'mNoteMsgTV'");
  }

  @Override public void unbind(T target) {
    target.mNoteMsgTV = null;
  }
}
