/*
 * Dialog with a picture, a text and one button, drawn from dialog_image_layout. Its views are
 * looked up only in onCreate, which the platform runs on the first show(). Because of that,
 * setImage, setContent and both setOnclick overloads must be called after show(). Until then the
 * view fields are null.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;

public class ImageAldert extends BaseMyDialog {

    ImageView mImageViewe;
    TextView  mContentTV;
    Button    mOkBtn;

    /**
     * Uses R.style.MyDialog as the default theme.
     */
    public ImageAldert(Context context) {
        this(context, R.style.MyDialog);
    }

    public ImageAldert(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_image_layout);
        mImageViewe = (ImageView) findViewById(R.id.image);
        mContentTV   =  (TextView) findViewById(R.id.content);
        mOkBtn      = (Button) findViewById(R.id.ok_btn);
    }


    public void setImage(int res){
        mImageViewe.setImageResource(res);
    }

    public void setContent(String conent){
        mContentTV.setText(conent);
    }

    public void setOnclick(View.OnClickListener onclick){
        mOkBtn.setOnClickListener(onclick);
    }

    /**
     * Adapts a DialogInterface listener to the button click. It passes this dialog and which = 0,
     * the same value MyAlertDialog uses for its positive button.
     */
    public void setOnclick(final DialogInterface.OnClickListener onclick){
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onClick(ImageAldert.this,0);
            }
        });
    }
}
