/*
 * Generated ButterKnife binder for TimeNormalFragment: bind looks up eight required views in the
 * source, casts each into its field, and routes the confirm button's click to the fragment's
 * onClick(); unbind sets all eight fields back to null.
 */
package com.melralin.healthexpress.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

public class TimeNormalFragment$$ViewBinder<T extends TimeNormalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.service_monney, "field 'mServiceMonney'");
    target.mServiceMonney = finder.castView(view, R.id.service_monney, "field 'mServiceMonney'");
    view = finder.findRequiredView(source, R.id.service_monney_container, "field 'mServiceMonneyContainer'");
    target.mServiceMonneyContainer = finder.castView(view, R.id.service_monney_container, "field 'mServiceMonneyContainer'");
    view = finder.findRequiredView(source, R.id.express_monney, "field 'mExpressMonneyTV'");
    target.mExpressMonneyTV = finder.castView(view, R.id.express_monney, "field 'mExpressMonneyTV'");
    view = finder.findRequiredView(source, R.id.expand_text_view, "field 'mExpandTextView'");
    target.mExpandTextView = finder.castView(view, R.id.expand_text_view, "field 'mExpandTextView'");
    view = finder.findRequiredView(source, R.id.express_monney_container, "field 'expressMonneyContainer'");
    target.expressMonneyContainer = finder.castView(view, R.id.express_monney_container, "field 'expressMonneyContainer'");
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.line2, "field 'mLine2'");
    // mLine2 is declared as a plain View, so no cast is needed.
    target.mLine2 = view;
    view = finder.findRequiredView(source, R.id.tag_note_listview, "field 'mTagNoteListview'");
    target.mTagNoteListview = finder.castView(view, R.id.tag_note_listview, "field 'mTagNoteListview'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.mServiceMonney = null;
    target.mServiceMonneyContainer = null;
    target.mExpressMonneyTV = null;
    target.mExpandTextView = null;
    target.expressMonneyContainer = null;
    target.confirmBtn = null;
    target.mLine2 = null;
    target.mTagNoteListview = null;
  }
}
