/*
 * Shows a two-action dialog whose layout is built by data binding in onCreate. One button
 * dismisses the dialog and then runs the caller's mGoToSale callback. The other opens the address
 * manager screen and leaves the dialog open. setGoToSale can be called before or after show,
 * because the callback is read only at click time.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.databinding.DialogPointNoAddressLayoutBinding;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerActivity;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerFragment;

public class PointNoAddressDialog extends BaseMyDialog {


    public void setGoToSale(Runnable goToSale) {
        mGoToSale = goToSale;
    }

    /**
     * Optional; when it is null the sale button only dismisses the dialog.
     */
    Runnable mGoToSale;

    public PointNoAddressDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public PointNoAddressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent; the root is attached by setContentView at the end of
        // onCreate.
        DialogPointNoAddressLayoutBinding dialogPointNoAddressLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_point_no_address_layout, null, false);
        dialogPointNoAddressLayoutBinding.goToSaleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointNoAddressDialog.this.dismiss();
                if (mGoToSale != null) {
                    mGoToSale.run();
                }
            }
        });

        dialogPointNoAddressLayoutBinding.goToAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open on this path; only the sale button dismisses it.
                AddressManagerActivity.skipTo(getContext(), AddressManagerFragment.FROM_LIKE_HOST);
            }
        });
        this.setContentView(dialogPointNoAddressLayoutBinding.getRoot());
    }

}
