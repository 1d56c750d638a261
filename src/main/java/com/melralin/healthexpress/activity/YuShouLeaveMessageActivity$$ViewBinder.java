/*
 * Assigns YuShouLeaveMessageActivity's message field, delivery checkbox and two buttons from views
 * found in the source, and nulls them on unbind. Every lookup is required, so binding fails if the
 * layout lacks any of the four ids; click handling is attached by the activity itself, not here.
 */
package com.melralin.healthexpress.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class YuShouLeaveMessageActivity$$ViewBinder<T extends com.melralin.healthexpress.activity.YuShouLeaveMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msg_edit_text, "field 'msgEditText'");
    target.msgEditText = finder.castView(view, R.id.msg_edit_text, "field 'msgEditText'");
    view = finder.findRequiredView(source, R.id.on_deliver_checkbox, "field 'onDeliverCheckbox'");
    target.onDeliverCheckbox = finder.castView(view, R.id.on_deliver_checkbox, "field 'onDeliverCheckbox'");
    view = finder.findRequiredView(source, R.id.not_leave_msg, "field 'notLeaveMsg'");
    target.notLeaveMsg = finder.castView(view, R.id.not_leave_msg, "field 'notLeaveMsg'");
    view = finder.findRequiredView(source, R.id.confirm_leave_msg_btn, "field 'confirmLeaveMsgBtn'");
    target.confirmLeaveMsgBtn = finder.castView(view, R.id.confirm_leave_msg_btn, "field 'confirmLeaveMsgBtn'");
  }

  /**
   * Clearing the references lets the views be released; the listeners the activity set on the
   * buttons are not touched here.
   */
  @Override public void unbind(T target) {
    target.msgEditText = null;
    target.onDeliverCheckbox = null;
    target.notLeaveMsg = null;
    target.confirmLeaveMsgBtn = null;
  }
}
