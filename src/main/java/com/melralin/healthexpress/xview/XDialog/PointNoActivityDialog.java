/*
 * Centred dialog whose content comes from the dialog_point_no_activity data-binding layout.
 * onCreate inflates the binding and registers a listener for its two actions. setPointDialogBean
 * pushes a PointDialogBean into the binding and so must follow onCreate. The exchange action runs
 * an optional caller Runnable then dismisses, the other action only dismisses, and showInCenter
 * makes the window background transparent.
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
import com.melralin.healthexpress.databinding.DialogPointNoActivityBinding;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean;

public class PointNoActivityDialog extends BaseMyDialog {


    private PointDialogBean mPointDialogBean;
    private DialogPointNoActivityBinding dialogPointNoActivityBinding;
    /**
     * Optional action for the exchange button. A null value means the button only closes the
     * dialog.
     */
    private Runnable mClickExchangeButton;

    public void setclickExchangeButton(Runnable clickExchangeButton) {
        this.mClickExchangeButton = clickExchangeButton;

    }
    public PointNoActivityDialog(Context context) {
        super(context);
    }

    public PointNoActivityDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PointDialogBean getPointDialogBean() {
        return mPointDialogBean;
    }

    /**
     * dialogPointNoActivityBinding is created in onCreate, so calling this before the dialog is
     * created would dereference null. executePendingBindings applies the bean immediately instead
     * of on the next frame.
     */
    public void setPointDialogBean(PointDialogBean mPointDialogBean) {
        this.mPointDialogBean = mPointDialogBean;
        dialogPointNoActivityBinding.setPointDialogBean(mPointDialogBean);
        dialogPointNoActivityBinding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and attached through setContentView below, after the listener is
        // set.
        dialogPointNoActivityBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_point_no_activity, null, false);
        dialogPointNoActivityBinding.setListener(new PointActivityDialogListener() {
            @Override
            public void goToExchangeButton(View view) {
                // Runs the caller's action first, then closes the dialog whether or not an action
                // was set.
                if(mClickExchangeButton!=null){
                    mClickExchangeButton.run();
                }
                dismiss();
            }


            @Override
            public void disDialog(View view) {
                dismiss();
            }
        });
        setContentView(dialogPointNoActivityBinding.getRoot());

    }


    /**
     * 展示
     */
    @Override
    public void showInCenter() {
        super.showInCenter();
        // Replaces the window background with a transparent one so only the layout's own drawing
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
