/*
 * Shows an image, a line of text and an OK button from a fixed layout. onCreate looks up the three
 * views, and the setters write straight to them. The views are found only in onCreate, so
 * setImage, setContent and setOnclick must be called after the dialog has been created. Before
 * that the fields are null. The OK button neither acts nor dismisses until a listener is set.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;

public class SmallTitleImageDialog extends BaseMyDialog {


    ImageView mImageViewe;
    TextView mContentTV;

    Button mOkBtn;

    public SmallTitleImageDialog(Context context) {
        super(context);
    }

    public SmallTitleImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Comes after requestWindowFeature because features must be requested before content is
        // set.
        this.setContentView(R.layout.dialog_small_tile_image_layout);
        mImageViewe = (ImageView) this.findViewById(R.id.image);
        mContentTV = (TextView) this.findViewById(R.id.content);
        mOkBtn = (Button) this.findViewById(R.id.ok_btn);
    }

    public void setImage(int res) {
        mImageViewe.setImageResource(res);
    }

    public void setContent(String conent) {
        mContentTV.setText(conent);
    }

    public void setOnclick(View.OnClickListener onclick) {
        mOkBtn.setOnClickListener(onclick);
    }
}
