/*
 * Backs a cart row for a zero-quantity item. A long press asks the user to confirm and then passes
 * the item to the registered EmptyItemEvent for deletion. A tap can open the product detail page
 * by the item's id.
 */
package com.melralin.healthexpress.reconsitution_mvvm.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;

public class ItemEmptyViewModel {
    public CartBean cartBean;

    private EmptyItemEvent mEmptyItemEvent;

    public void setEmptyItemEvent(EmptyItemEvent emptyItemEvent) {
        mEmptyItemEvent = emptyItemEvent;
    }

    public ItemEmptyViewModel(CartBean cartBean) {
        this.cartBean = cartBean;
    }


    /**
     * With no listener set, no dialog appears. The method returns true either way, so the long
     * press is always consumed.
     */
    public boolean onLongClick(View view) {
        if (mEmptyItemEvent!=null){
            final Context context = view.getContext();
            AlertDialogUtil.XAlertTwoCancelDefault(context, context.getString(R.string.delete_goods), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mEmptyItemEvent.deleteGoods(cartBean);
                    dialog.dismiss();
                }
            }).show();
        }

        return true;
    }

    public void skipToProductDetail(Context context){
        XProcuctDetailActivity.skipToThe(context,cartBean.getId());
    }


    /**
     * Implemented by the cart screen to delete the item behind an empty row.
     */
    interface EmptyItemEvent {
        void deleteGoods(CartBean cartBean);
    }
}
