/*
 * Confirms a successful points exchange in a data-bound dialog. onCreate inflates the layout and
 * attaches a listener with two actions: one opens the coupon screen, the other closes the dialog
 * and runs the cancel callback. setPointDialogBean writes the name and date through the binding,
 * so onCreate must already have run. Before that the binding field is null. showInCenter also
 * makes the window background transparent after the base class shows it.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.AccountCouponActivity;
import com.melralin.healthexpress.databinding.DialogPointSuccessLayoutBinding;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeSuccessDialogListener;

public class PointSuccessDialog extends BaseMyDialog {
    /**
     * Stores the callback that runs when the dialog is closed through disDialog; the coupon action
     * does not run it.
     */
    public PointSuccessDialog(Context context, Runnable mCancelDo) {
        super(context);
        this.mCancalDo = mCancelDo;
    }


    private Runnable mCancalDo;

    private DialogPointSuccessLayoutBinding dialogPointActivityBinding;

    /**
     * Leaves mCancalDo null, so closing the dialog runs no callback.
     */
    public PointSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setPointDialogBean(String name, String date) {
        dialogPointActivityBinding.setName(name);
        dialogPointActivityBinding.setDate(date);
        // Pushes the new name and date into the views at once rather than on the next frame.
        dialogPointActivityBinding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPointActivityBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_point_success_layout, null, false);
        dialogPointActivityBinding.setListener(new PointExchangeSuccessDialogListener() {
            @Override
            public void goToCouponActivity(View view) {
                // Dismisses only after starting the coupon screen, and skips the cancel callback.
                AccountCouponActivity.skipToThe(getContext(), 0);
                PointSuccessDialog.this.dismiss();
            }

            @Override
            public void disDialog(View view) {
                PointSuccessDialog.this.dismiss();
                if (mCancalDo != null) {
                    mCancalDo.run();
                }
            }
        });
        this.setContentView(dialogPointActivityBinding.getRoot());
    }


    @Override
    public void showInCenter() {
        super.showInCenter();
        // Clears the window background so only the layout's own drawn shape is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
