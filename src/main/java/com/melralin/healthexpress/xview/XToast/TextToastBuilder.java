/*
 * A text-only toast builder: the message given to setmMessage goes into the text_toast layout, and
 * ceartToast centres the toast, shows it, then returns it.
 */
package com.melralin.healthexpress.xview.XToast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;

public class TextToastBuilder {
    String mMessage = null;

    public TextToastBuilder setmMessage(String mMessage) {
        this.mMessage = mMessage;
        return this;
    }

    public
    Toast ceartToast(Context context) {
        // A custom view replaces the default toast look, and no duration is set here.
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.text_toast, null);
        TextView toast_tv = (TextView) view.findViewById(R.id.toast_tv);
        toast_tv.setText(mMessage);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }
}
