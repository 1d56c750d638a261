/*
 * Shows a title bar with a back button and displays, through BitmapUtils, the image whose source
 * is held in UserInfoData.User_Sign_Rule. The title button and the hardware back key both just
 * finish the screen.
 */
package com.melralin.healthexpress.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.util.UserInfoData;

public class RuleActivity extends BaseActivity implements View.OnClickListener {

    private Button left;
    private TextView title;
    private BitmapUtils bitmapUtils;
    private ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rule);
        bitmapUtils = new BitmapUtils();
        left = (Button) findViewById(R.id.title_left);
        title = (TextView) findViewById(R.id.title_middle);
        img = (ImageView) findViewById(R.id.rule_img);
        title.setText("活动规则");
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(this);
        // The image source is read once here, so a later change to User_Sign_Rule is not shown
        // while the screen stays open.
        bitmapUtils.display(img, UserInfoData.User_Sign_Rule);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;

            default:
                break;
        }
    }

    //监听返回
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back is consumed. The matching key-up and all other keys go to the
        // default handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            finish();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

}
