/*
 * Builds a centred toast whose custom view holds an image and a message, and shows it at once. The
 * setters return the builder so calls can chain, and ceartToast reads both values when it inflates
 * the dialog_new_toast layout.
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

public class NewToastBuilder {

    /**
     * Stays 0 until setImage is called and is passed unchanged to setImageResource.
     */
    int   mImaRes  = 0 ;
    String mMessage = null ;

    public NewToastBuilder   setImage(int res){
        mImaRes = res  ; return this  ;
    }

    public NewToastBuilder setmMessage(String mMessage) {
        this.mMessage = mMessage;
        return this ;
    }

    public
    Toast ceartToast(Context context){
        Toast toast  =  new Toast(context) ;
        View   view  = LayoutInflater.from(context).inflate( R.layout.dialog_new_toast, null );
        ImageView toast_image = (ImageView) view.findViewById(R.id.toast_image);
        TextView  toast_tv = (TextView) view.findViewById(R.id.toast_tv);
        toast_image.setImageResource(mImaRes);
        toast_tv.setText(mMessage);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The toast is already shown here, so callers get one that is on screen and need not call
        // show again.
        toast.show();
        return  toast  ;
    }
}
