/*
 * Centred dialog whose content comes from the dialog_point_activity data-binding layout. onCreate
 * inflates the binding and wires the listener. After that, setPointDialogBean can push a
 * PointDialogBean and an isWelfare flag into it. The exchange button runs an optional caller
 * Runnable and then dismisses, the other action only dismisses, and showInCenter clears the window
 * background.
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
import com.melralin.healthexpress.databinding.DialogPointActivityBinding;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean;

public class PointActivityDialog extends BaseMyDialog {

    private PointDialogBean mPointDialogBean;
    private DialogPointActivityBinding dialogPointActivityBinding;
    /**
     * Optional action run before dismissal when the exchange button is pressed. It is checked for
     * null at click time, so it may be set before or after showing.
     */
    private Runnable mClickExchangeButton;
    public void setclickExchangeButton(Runnable clickExchangeButton) {
        this.mClickExchangeButton = clickExchangeButton;
    }

    public PointActivityDialog(Context context) {
        super(context);
    }

    public PointActivityDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PointDialogBean getPointDialogBean() {
        return mPointDialogBean;
    }

    /**
     * The binding exists only after onCreate, so this must be called once the dialog has been
     * shown or created. Earlier, dialogPointActivityBinding is null. executePendingBindings
     * applies the values now rather than on the next frame.
     */
    public void setPointDialogBean(PointDialogBean mPointDialogBean,boolean isWelfare) {
        this.mPointDialogBean = mPointDialogBean;
        dialogPointActivityBinding.setPointDialogBean(mPointDialogBean);
        dialogPointActivityBinding.setIsWelfare(isWelfare);
        dialogPointActivityBinding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The root is inflated with a null parent and attached through setContentView below.
        dialogPointActivityBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_point_activity, null, false);
        dialogPointActivityBinding.setListener(new PointActivityDialogListener() {
            @Override
            public void goToExchangeButton(View view) {
                // The Runnable runs before dismiss(), so it still sees the dialog open.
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
        setContentView(dialogPointActivityBinding.getRoot());

    }


    /**
     * 展示
     */
    @Override
    public void showInCenter() {
        super.showInCenter();
        // Sets the window background to transparent so only the bound layout's own drawing is
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
