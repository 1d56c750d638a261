/*
 * Static shortcuts that pair a message with a fixed icon and pass both to one of the three toast
 * builders. Every method returns a toast that is already showing.
 */
package com.melralin.healthexpress.xview.XToast;

import android.content.Context;
import android.widget.Toast;

import com.melralin.healthexpress.R;

public class ToastFactory {


    public static Toast getSucCollectionToast(Context  context, String msg){
      return  new ToastBuilder().setmMessage(msg).setImage(R.drawable.toast_collect).ceartToast(context);
    }


    public static Toast getWarningToast( Context context, String msg ){
        return  new ToastBuilder().setmMessage(msg).setImage(R.drawable.window_notice).ceartToast(context);
    }

    public static Toast getYesImaToast( Context context, String msg ){
        return  new ToastBuilder().setmMessage(msg).setImage(R.drawable.window_finished).ceartToast(context);

    }

    public static Toast showText( Context context, String msg ){
        return  new TextToastBuilder().setmMessage(msg).ceartToast(context);
    }

    /**
     * Takes no message argument; the Chinese text is fixed, and it uses the NewToastBuilder layout
     * instead of dialog_toast.
     */
    public static Toast showExchangeSuccess(Context context){
        return new NewToastBuilder().setmMessage("兑换成功").setImage(R.mipmap.exchange).ceartToast(context) ;
    }



}
