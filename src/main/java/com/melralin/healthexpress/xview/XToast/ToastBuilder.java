/*
 * Builds an image-and-message toast from the dialog_toast layout. Chained setters fill two fields,
 * and ceartToast reads them, centres the toast and shows it before returning it.
 */
package com.melralin.healthexpress.xview.XToast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;

public class ToastBuilder {

    /**
     * Stays 0 until setImage is called; the value is passed straight to setImageResource.
     */
    int   mImaRes  = 0 ;
    String mMessage = null ;

    public ToastBuilder   setImage(int res){
        mImaRes = res  ; return this  ;
    }

    public ToastBuilder setmMessage(String mMessage) {
        this.mMessage = mMessage;
        return this ;
    }

    public
    Toast ceartToast(Context  context){
        // Each call creates and inflates a new toast, so calling it twice shows two toasts from
        // the same values.
        Toast toast  =  new Toast(context) ;
        View   view  = LayoutInflater.from(context).inflate( R.layout.dialog_toast, null );
        ImageView toast_image = (ImageView) view.findViewById(R.id.toast_image);
        TextView  toast_tv = (TextView) view.findViewById(R.id.toast_tv);
        toast_image.setImageResource(mImaRes);
        toast_tv.setText(mMessage);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return  toast  ;
    }
}
